/*
 * Binds one leave request per row in an approval list: applicant name, avatar, leave type, time
 * range, reason, creation date, and duration with its unit. The status badge is filled only when
 * from is 1, using the same status codes and styles as the approval history rows. For any other
 * value of from, this code does not touch the badge's visibility or text.
 */
package com.syrozo.coe.ui.workbench.hrssc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

public class PendingApprovalAdapter extends BaseQuickAdapter<ClockInBean, BaseViewHolder> {
    /**
     * Decides whether rows show the status badge; a value of 1 shows it.
     */
    private int from;
    public PendingApprovalAdapter(int from) {
        // Starts empty, and the data arrives later through the base adapter.
        super(R.layout.item_pending_approval, null);
        this.from=from;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInBean item) {
        helper.setText(R.id.tv_username,item.name);
        helper.setText(R.id.tv_type,item.vacationName);
        helper.setText(R.id.tv_start_time,item.startTime)
                .setText(R.id.tv_end_time,item.endTime)
                .setText(R.id.tv_cause,item.vacationReason)
                .setText(R.id.tv_date,item.createTime);
        // Unit 1 is hours and unit 2 is days, so 3 with unit 1 reads as 3 hours. Any other unit
        // leaves tv_num unchanged.
        if(item.unit==1){
            helper.setText(R.id.tv_num,item.vacationDuration+"小时");
        } else if(item.unit==2){
            helper.setText(R.id.tv_num,item.vacationDuration+"天");
        }

        TextView tvStatus=helper.getView(R.id.tv_status);
        if(from==1){
            tvStatus.setVisibility(View.VISIBLE);
            // Status 0 is not yet approved, 1 approved, 2 rejected, 3 withdrawn. Only status 0
            // registers a click for tv_cancel, and this code does not change that view's
            // visibility.
            if(item.status==0){
                helper.setText(R.id.tv_status,"未审批");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_999999_with_10));
                helper.addOnClickListener(R.id.tv_cancel);
            } else if(item.status==1){
                helper.setText(R.id.tv_status,"已同意");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_light_green_with_10));
            } else if(item.status==2){
                helper.setText(R.id.tv_status,"已驳回");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_light_juce_with_10));
            } else if(item.status==3){
                helper.setText(R.id.tv_status,"已撤销");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_999999_with_10));
            }
        }
        Glide.with(mContext)
                .load(item.headPortrait)
                .apply(GlideUtil.getRoundAvatarOption())
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
