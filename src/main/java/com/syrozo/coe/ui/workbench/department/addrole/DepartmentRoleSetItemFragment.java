/*
 * Shows one top-level module's menu tree and lets the user tick entries in it. The outer list
 * shows the module's direct children, each with a checkbox, and each row nests a DepartmentAdapter
 * listing that child's expandable sub-items. Selection state lives in the FuctionModel nodes
 * themselves: checked means fully selected, and checkid means one or more entries below are
 * selected. Every click either sets flags down a subtree or flips one leaf, then resetStatus
 * recomputes the parent flags and refreshes the header checkbox and the outer list.
 */
package com.syrozo.coe.ui.workbench.department.addrole;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentRoleSetItemFragment extends AbsFragment {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.checkbox)
    CheckedTextView checkbox;


    FuctionModel mModel;
    /**
     * It is set by initDigui and used as the number of recompute passes. Each call adds one and
     * level never exceeds the running total, so it ends equal to the number of nodes visited, root
     * included. A root with two children that each have one child gives 5.
     */
    private int mLevel = 0;

    public int getmLevel() {
        return mLevel;
    }

    /**
     * The model travels in the arguments under "model", and main() reads it back from there.
     */
    public static DepartmentRoleSetItemFragment getInstance(FuctionModel model) {
        DepartmentRoleSetItemFragment fragment = new DepartmentRoleSetItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    RoleItemAdapter mAdapter;

    @Override
    protected void main(Bundle savedInstanceState) {
        mModel = (FuctionModel) getArguments().getSerializable("model");
        // This must run before resetStatus, because resetStatus needs mLevel for its pass count
        // and the sub-item lists that the nested adapters display.
        initDigui(mModel, -1);

        resetStatus();

        listview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RoleItemAdapter();
        listview.setAdapter(mAdapter);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 20;
            }
        });
        mAdapter.setNewData(mModel.children);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_role_set_item;
    }


    @OnClick({R.id.checkbox})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.checkbox) {
            setStatus(mModel, !mModel.checked);
        }
    }

    /**
     * Gives the root's direct children level -1, their children 0, and so on, and registers each
     * child as a sub-item of its parent for expand and collapse. It expects children to be
     * non-null at every node.
     */
    private void initDigui(FuctionModel bean, int level) {
        if (mLevel < level)
            mLevel = level;
        mLevel += 1;
        for (int i = 0; i < bean.children.size(); i++) {
            FuctionModel value = bean.children.get(i);
            value.level = level;
            bean.addSubItem(value);
            initDigui(value, level + 1);
        }
    }

    private void resetStatus() {
        // Forces at least one pass even for a tree that initDigui did not count.
        if (mLevel < 1)
            mLevel = 1;
        Log.e("level", "level:" + mLevel);
        // A parent reads each child's flags before the recursion updates that child, so one pass
        // lifts a change only one level up. Repeating mLevel times, which is at least the tree
        // depth, lets a leaf change reach the root.
        for (int i = 0; i < mLevel; i++) {
            resetCheckStatus(mModel);
        }
        checkbox.setChecked(mModel.checked);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * A node with children becomes checked only if all of them are checked, and gets checkid if
     * any of them is checked or has checkid. Leaves keep their own flags.
     */
    private void resetCheckStatus(FuctionModel bean) {
        if (bean.children != null && bean.children.size() > 0) {
            boolean checkStatus = true;
            boolean checkid = false;// 表示包含一个或者多个选中项
            for (int i = 0; i < bean.children.size(); i++) {
                FuctionModel value = bean.children.get(i);
                if (checkStatus && !value.checked)
                    checkStatus = false;
                if (value.checked || value.checkid)
                    checkid = true;
                resetCheckStatus(value);
            }
            bean.checked = checkStatus;
            bean.checkid = checkid;
        }
    }


    /**
     * Pushes the new value through the whole subtree and then rebuilds the ancestors' flags from
     * it.
     */
    private void setStatus(FuctionModel model, boolean status) {
        setCheckStatus(model, status);
        resetStatus();
    }

    /**
     * Sets the node and every descendant to the same value.
     */
    private void setCheckStatus(FuctionModel bean, boolean status) {
        bean.checked = status;
        for (int i = 0; i < bean.children.size(); i++) {
            FuctionModel value = bean.children.get(i);
            value.checked = status;
            setCheckStatus(value, status);
        }
    }

    public class RoleItemAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {

        public RoleItemAdapter() {
            super(R.layout.item_role_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FuctionModel item) {
            helper.setText(R.id.tv_name, item.menuName);
            helper.setChecked(R.id.checkbox, item.checked);
            // Toggling this checkbox applies to the item's whole subtree, not just the item.
            helper.getView(R.id.checkbox).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setStatus(item, !item.checked);
                }
            });

            RecyclerView listview = helper.getView(R.id.listview);

            listview.setLayoutManager(new LinearLayoutManager(mContext));
            // Recycled rows keep their decorations, so adding one only when none exists stops the
            // offsets from stacking up on each bind.
            if (listview.getItemDecorationCount() <= 0)
                listview.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.top = 2;
                    }
                });
            // A new nested adapter is made on every bind, so mItemAdapter refers only to the most
            // recently bound row.
            mItemAdapter = new DepartmentAdapter(item.getSubItems());
            listview.setAdapter(mItemAdapter);
        }
    }


    DepartmentAdapter mItemAdapter;

    public class DepartmentAdapter extends BaseMultiItemQuickAdapter<FuctionModel, BaseViewHolder> {

        /**
         * One indent step, 10dp converted to pixels.
         */
        public final int PADDING = DpUtil.dp2px(10);

        public DepartmentAdapter(@Nullable List<FuctionModel> data) {
            super(data);
            addItemType(FuctionModel.TYPE_GROUP, R.layout.item_department_roletype5);
            addItemType(FuctionModel.TYPE_ITEM, R.layout.item_department_roletype6);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FuctionModel item) {
            // The indent is one step plus one step per level, so level-0 sub-items get 10dp and
            // level-1 items get 20dp.
            helper.itemView.setPadding(PADDING + PADDING * item.level, 0, 0, 0);
            switch (helper.getItemViewType()) {
                case FuctionModel.TYPE_GROUP:
                    helper.setText(R.id.check_status, item.menuName);
                    helper.setImageResource(R.id.iv_point, item.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
                    helper.getView(R.id.check_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setStatus(item, !item.checked);
                        }
                    });
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = helper.getAdapterPosition();
                            // The false arguments turn off animation and the adapter's own
                            // notification, so the full notifyDataSetChanged below redraws the
                            // rows and the arrow icon.
                            if (item.isExpanded()) // 伸缩类型
                                collapse(pos, false, false);
                            else expand(pos, false, false);

                            DepartmentAdapter.this.notifyDataSetChanged();

                        }
                    });
                    if (item.checked)
                        helper.setChecked(R.id.check_status, true);
                    else helper.setChecked(R.id.check_status, false);
                    break;
                case FuctionModel.TYPE_ITEM:
                    helper.setText(R.id.check_status, item.menuName);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only this item flips, not its children; resetStatus then recomputes
                            // its ancestors.
                            item.checked = !item.checked;
                            resetStatus();
                        }
                    });
                    if (item.checked)
                        helper.setChecked(R.id.check_status, true);
                    else helper.setChecked(R.id.check_status, false);
                    break;
            }

        }
    }

}
