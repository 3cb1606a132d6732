/*
 * Shows a child task with its completion count and a badge marking it done or not done.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.JinduBean;
import com.syrozo.coe.R;

import java.util.List;

public class MainXiangmuDetailItemAdapter extends BaseQuickAdapter<JinduBean, BaseViewHolder> {

    public MainXiangmuDetailItemAdapter(List<JinduBean> list) {
        super(R.layout.item_jinzhan_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JinduBean item) {

        helper.setText(R.id.tv_title,item.title+item.completeCount+"/"+item.totalCount);

        // The badge depends only on the counts being equal. 5/5 gives "已完成" in green on
        // gray_line_1, and 3/5 gives "未完成" in white on juce. Both branches set background, text
        // and color, so recycled badges are fully reset.
        if(item.completeCount==item.totalCount){
            helper.setBackgroundColor(R.id.tv_status,mContext.getResources().getColor(R.color.gray_line_1));
            helper.setText(R.id.tv_status,"已完成");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.green));
        }else {
            helper.setBackgroundColor(R.id.tv_status,mContext.getResources().getColor(R.color.juce));
            helper.setText(R.id.tv_status,"未完成");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.white));
        }

    }
}
