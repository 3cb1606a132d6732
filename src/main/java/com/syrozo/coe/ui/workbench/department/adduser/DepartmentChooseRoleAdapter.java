/*
 * Renders the post chooser tree with three row types. Types 5 and 6 are expandable group rows
 * without a check mark, and type 7 is a selectable post row, checked when its postId is in the
 * caller's id list. Every row is indented by postLevel. Group rows expand or collapse when tapped,
 * and post rows report name taps as child clicks for the caller to handle.
 */
package com.syrozo.coe.ui.workbench.department.adduser;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class DepartmentChooseRoleAdapter extends BaseMultiItemQuickAdapter<DepartmentPosBean, BaseViewHolder> {

    /**
     * The caller's own list, read on every bind; the caller refreshes the adapter after changing
     * it.
     */
    List<String> mRoles;
    public final static int PADDING = DpUtil.dp2px(10);

    public DepartmentChooseRoleAdapter(List<DepartmentPosBean> data, List<String> roles) {
        super(data);
        // View types 5, 6 and 7 map to these layouts; convert draws nothing for any other type.
        addItemType(5, R.layout.item_department_roletype1);
        addItemType(6, R.layout.item_department_roletype2);
        addItemType(7, R.layout.item_department_choose_role);
        mRoles = roles;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentPosBean dpb) {
        switch (helper.getItemViewType()) {
            case 5:
            case 6:
                helper.setVisible(R.id.view_check, false);

                TextView view = helper.getView(R.id.tv_name);
                view.setText(dpb.postName);

                int left = PADDING;
                // The indent is one step plus one per level: postLevel 2 gives 3 × PADDING, and a
                // zero or negative level keeps one step.
                if (dpb.postLevel > 0) {
                    left += PADDING * dpb.postLevel;
                }
                // Group rows indent the name view, while post rows below indent the whole row.
                view.setPadding(left, 0, 0, 0);
                helper.setImageResource(R.id.iv_point, dpb.isExpanded() ?
                        R.mipmap.icon_point_down : R.mipmap.icon_point_right);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time since expand and collapse shift the
                        // rows.
                        int pos = helper.getAdapterPosition();
                        if (dpb.isExpanded()) {
                            //collapse后面还可以再跟一个布尔值（notify），可以手动控制是否刷新
                            collapse(pos, false, false);
                        } else {
                            expand(pos, false, false);
                        }
                        // Both flags are false, and the whole list then refreshes so the arrows
                        // update.
                        notifyDataSetChanged();
                    }
                });
                break;
            case 7:

                helper.setText(R.id.tv_name, dpb.postName);

                TextView tv = helper.getView(R.id.tv_name);
                tv.setText(dpb.postName);

                int left2 = PADDING;
                if (dpb.postLevel > 0) {
                    left2 += PADDING * dpb.postLevel;
                }
                helper.itemView.setPadding(left2, 0, 0, 0);
                // Name taps go to the caller's child click listener, which owns the selection.
                helper.addOnClickListener(R.id.tv_name);
                if (mRoles.contains(dpb.postId)) {
                    helper.setChecked(R.id.tv_name, true);
                } else {
                    helper.setChecked(R.id.tv_name, false);

                }
                break;
        }
    }
}
