/*
 * Renders ChooseLeadershipItemActivity's list as group rows (type 0) and indented child rows (type
 * 1). A group row's box is ticked from its children, and tapping the row expands or collapses it.
 * Taps on tv_name in either row type go to the item-child listener that the activity sets.
 */
package com.syrozo.coe.ui.workbench.leadership;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.LeadershipLevelBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class ChooseLeadershipItemAdapter extends BaseMultiItemQuickAdapter<LeadershipLevelBean, BaseViewHolder> {
    /**
     * Computed once when the class loads; child rows are indented by twice this value, 20dp.
     */
    public static final int PADDING = DpUtil.dp2px(10);
    public ChooseLeadershipItemAdapter(List<LeadershipLevelBean> data) {
        super(data);
        addItemType(0, R.layout.item_leadership_choose_role_type);
        addItemType(1, R.layout.item_leadership_choose_role);
    }
    @Override
    protected void convert(BaseViewHolder helper, LeadershipLevelBean item) {
        int i = helper.getItemViewType();
        if(i==0){
            helper.setChecked(R.id.checkbox, item.allChildrenChecked());
            helper.setText(R.id.tv_name, item.title);
            helper.setImageResource(R.id.iv_point, item.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because expanding an earlier group
                    // shifts this row.
                    int pos = helper.getAdapterPosition();
                    if (item.isExpanded()) {
                        collapse(pos, false, false);
                    } else {
                        expand(pos, false, false);
                    }
                    // A full redraw so this group's arrow icon matches its new expanded state.
                    notifyDataSetChanged();
                }
            });
            helper.addOnClickListener(R.id.tv_name);
        }else if(i==1){
            helper.setChecked(R.id.checkbox, item.checked == 1);
            helper.setText(R.id.tv_name, item.title);
            helper.itemView.setPadding(PADDING*2, 0, 0, 0);
            helper.addOnClickListener(R.id.tv_name);
        }
    }
}
