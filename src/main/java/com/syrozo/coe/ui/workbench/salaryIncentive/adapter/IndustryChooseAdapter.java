/*
 * Binds a tree of industry rows for a multi-select picker. Each row is indented by its level and
 * shows an arrow when it has children. Its checkbox is ticked when the row's id is in the caller's
 * list. Tapping a row body opens or closes its children and redraws the whole list. Checkbox taps
 * go to the adapter's child-click listener, where the host can update that list.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.IndustryTreeBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class IndustryChooseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int PADDING = DpUtil.dp2px(10);
    List<Integer> mIndustryIds;

    public IndustryChooseAdapter(List<MultiItemEntity> data, List<Integer> industryIds) {
        super(data);
        // Only type 0 rows are bound in convert; type 8 rows keep their layout as inflated.
        addItemType(8, R.layout.item_department_choose_0);
        addItemType(0, R.layout.item_dept_choose);
        mIndustryIds = industryIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 0) {
            IndustryTreeBean treeBean = (IndustryTreeBean) item;
            TextView name = helper.getView(R.id.tv_name);
            CheckBox cb = helper.getView(R.id.cb);
            ImageView ivPoint = helper.getView(R.id.iv_point);
            name.setText(treeBean.name);
            // The arrow depends only on whether children is empty, at every level; checkbox
            // visibility is not changed here.
            if (treeBean.children.size() == 0) {
                ivPoint.setVisibility(View.GONE);
            } else {
                ivPoint.setVisibility(View.VISIBLE);
            }
            // Left padding is PADDING times (cengji + 1): cengji 0 gives 10 dp and cengji 3 gives
            // 40 dp.
            int levelPadding = PADDING * treeBean.cengji;
            helper.itemView.setPadding(PADDING + levelPadding, 0, 0, 0);
            helper.setImageResource(R.id.iv_point, treeBean.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
            // Checked state is set from mIndustryIds by id on every bind, so a recycled row never keeps
            // an old tick.
            if (mIndustryIds.contains(treeBean.id)) {
                helper.setChecked(R.id.cb, true);
            } else {
                helper.setChecked(R.id.cb, false);
            }
            helper.addOnClickListener(R.id.cb);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = helper.getAdapterPosition();
                    if (treeBean.isExpanded()) {
                        // Notification is off in these calls, so notifyDataSetChanged redraws
                        // every row and updates the arrow icons.
                        collapse(pos, false, false);
                    } else {
                        expand(pos, false, false);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

}
