/*
 * Renders each LeadershipLevelBean row with its title and the number of checked entries two levels
 * below it, and registers tv_num as a child click target so the owner's OnItemChildClickListener
 * receives taps on the count.
 */
package com.syrozo.coe.ui.workbench.leadership;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.LeadershipLevelBean;
import com.syrozo.coe.R;

import java.util.List;

public class StartLeadershipItemAdapter extends BaseQuickAdapter<LeadershipLevelBean, BaseViewHolder> {

    public StartLeadershipItemAdapter(List<LeadershipLevelBean> data) {
        super(R.layout.item_leadership_start_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeadershipLevelBean item) {

        // Only grandchildren with checked == 1 are counted; direct children are not. For example,
        // children holding [1, 0] and [1] give "2个".
        int count = 0;

        if(item.children != null && item.children.size() > 0){

            for (int i = 0; i < item.children.size(); i++) {
                LeadershipLevelBean item1 = item.children.get(i);
                // Null children and null grandchild lists are skipped and add nothing to the
                // count.
                if(item1 != null){
                    if(item1.children != null){
                        for (int m = 0; m < item1.children.size(); m++) {
                            if(item1.children.get(m).checked == 1){
                                count++;
                            }
                        }
                    }
                }
            }
        }


        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_num, count + "个");

        // Makes tv_num report through the adapter's item child click listener instead of handling
        // the tap itself.
        helper.addOnClickListener(R.id.tv_num);
    }
}
