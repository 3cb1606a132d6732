/*
 * Binds one leave request per row: leave type, start and end time, reason, approvers, creation
 * date, and duration with its unit. A status badge takes its text, color and background from the
 * status code. Only pending requests show a cancel button, and its click goes to the adapter's
 * item-child listener.
 */
package com.syrozo.coe.ui.workbench.hrssc.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.syrozo.coe.R;

public class ApprovalHistoryAdapter extends BaseQuickAdapter<ClockInBean, BaseViewHolder> {

    /**
     * Starts with no data. The list is supplied later through the base adapter.
     */
    public ApprovalHistoryAdapter( ) {
        super(R.layout.item_leave_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInBean item) {
        helper.setText(R.id.tv_name,item.vacationName);
        helper.setText(R.id.tv_leave_type,item.vacationName);
        TextView tvStatus=helper.getView(R.id.tv_status);
        // Codes map as: 0 not yet approved, 1 approved, 2 rejected, 3 withdrawn. Each branch sets
        // the cancel button's visibility because rows are reused. A status outside 0 to 3 changes
        // neither the badge nor the button.
        if(item.status==0){
            helper.setText(R.id.tv_status,"未审批");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_999999_with_10));
            helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_cancel);
        } else if(item.status==1){
            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
            helper.setText(R.id.tv_status,"已同意");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_light_green_with_10));
        } else if(item.status==2){
            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
            helper.setText(R.id.tv_status,"已驳回");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_light_juce_with_10));
        } else if(item.status==3){
            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
            helper.setText(R.id.tv_status,"已撤销");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_999999_with_10));
        }
        helper.setText(R.id.tv_start_time,item.startTime)
              .setText(R.id.tv_end_time,item.endTime)
              .setText(R.id.tv_cause,item.vacationReason)
              .setText(R.id.tv_approver,item.approvers)
              .setText(R.id.tv_date,item.createTime)
              .setText(R.id.tv_approver,item.approvers);
        // Unit 1 appends the word for hours and unit 2 the word for days, so duration 4 with unit
        // 2 reads as 4 days. Any other unit leaves tv_num as it was.
        if(item.unit==1){
            helper.setText(R.id.tv_num,item.vacationDuration+"小时");
        } else if(item.unit==2){
            helper.setText(R.id.tv_num,item.vacationDuration+"天");
        }

    }
}
