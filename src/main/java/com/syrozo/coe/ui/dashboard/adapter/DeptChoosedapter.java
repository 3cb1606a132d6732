/*
 * Shows a department tree as an expandable list with a checkbox per department, indenting each row
 * by its level and ticking those whose id is in the supplied list. selectGen tunes the behavior:
 * -1 shows checkboxes only for entries without isGen, 2 turns off expanding, and the first
 * constructor leaves it at 0. Row taps expand or collapse the subtree. Checkbox taps are reported
 * through the adapter's child-click listener, and this adapter never changes the id list itself.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.DeptTreeBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class DeptChoosedapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int PADDING = DpUtil.dp2px(10);
    /**
     * Read on every bind to set each checkbox; the constructor keeps the caller's list object
     * itself.
     */
    List<Integer> mDepts;

    private int selectGen;


    public DeptChoosedapter(List<MultiItemEntity> data, List<Integer> depts) {
        super(data);
        addItemType(DeptTreeBean.TYPE_DEPT_TOP, R.layout.item_department_choose_0);
        addItemType(DeptTreeBean.TYPE_DEPT, R.layout.item_dept_choose);
        mDepts = depts;
    }

    /**
     * @param selectGen 控制选择的层级
     */
    public DeptChoosedapter(List<MultiItemEntity> data, List<Integer> depts, int selectGen) {
        super(data);
        addItemType(DeptTreeBean.TYPE_DEPT_TOP, R.layout.item_department_choose_0);
        addItemType(DeptTreeBean.TYPE_DEPT, R.layout.item_dept_choose);
        mDepts = depts;
        this.selectGen = selectGen;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity itemEntity) {


        // Only TYPE_DEPT rows are bound here; TYPE_DEPT_TOP rows show their layout with no data
        // set.
        switch (helper.getItemViewType()) {
            case DeptTreeBean.TYPE_DEPT: {
                DeptTreeBean deptTreeBean = (DeptTreeBean) itemEntity;
                TextView mTvSecond = helper.getView(R.id.tv_name);
                CheckBox mCb = helper.getView(R.id.cb);
                ImageView mIvPoint = helper.getView(R.id.iv_point);
                mTvSecond.setText(deptTreeBean.organizationFormatName);
                if (selectGen == -1) {
                    if (deptTreeBean.isGen == null) {
                        mCb.setVisibility(View.VISIBLE);
                    } else {
                        mCb.setVisibility(View.GONE);
                    }
                }

                // The arrow shows only for a department that has children and only when expanding
                // is allowed.
                if (deptTreeBean.children.size() == 0) {
                    mIvPoint.setVisibility(View.GONE);
                } else {
                    if (selectGen == 2) {///部门选择
                        mIvPoint.setVisibility(View.GONE);
                    } else {
                        mIvPoint.setVisibility(View.VISIBLE);
                    }
                }
                // e.g. cengji 0 indents by one PADDING, cengji 2 by three.
                int padding = PADDING + PADDING * deptTreeBean.cengji;
                helper.itemView.setPadding(padding, 0, 0, 0);

                helper.setImageResource(R.id.iv_point, deptTreeBean.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
                // Checked state is rewritten on every bind so recycled holders match mDepts.
                if (mDepts.contains(deptTreeBean.organizationFormatId)) {
                    helper.setChecked(R.id.cb, true);
                } else {
                    helper.setChecked(R.id.cb, false);
                }
                helper.addOnClickListener(R.id.cb);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectGen == 2) {
                            return;
                        }
                        // Position is read at tap time, since earlier expands or collapses may
                        // have shifted this row.
                        int pos = helper.getAdapterPosition();
                        if (deptTreeBean.isExpanded()) {
                            collapse(pos, false, false);
                        } else {
                            expand(pos, false, false);
                        }
                        // expand and collapse are told not to notify, so this single full refresh
                        // redraws the rows and flips the arrow icon.
                        notifyDataSetChanged();
                    }
                });
            }

            break;

        }
    }
}
