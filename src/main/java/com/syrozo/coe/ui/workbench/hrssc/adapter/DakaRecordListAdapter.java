/*
 * Binds one clock-in event per row as a timeline entry: the time, whether it is a start-of-work or
 * end-of-work punch, and a status. Rows with no record show a missed label and an apply button,
 * and that button's click goes to the item-child listener.
 */
package com.syrozo.coe.ui.workbench.hrssc.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.syrozo.coe.R;

import java.util.List;

public class DakaRecordListAdapter extends BaseQuickAdapter<ClockInBean, BaseViewHolder> {

    public DakaRecordListAdapter(int layoutResId, List<ClockInBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInBean item) {
        // Row parity picks which connector is shown. Even positions hide v_top and show v_bottom,
        // and odd positions do the reverse.
        int position = helper.getAdapterPosition();
        TextView tvBukaApply=helper.getView(R.id.tv_buka_apply);
        TextView tvDakaStatus=helper.getView(R.id.tv_daka_status);
        View vTop=helper.getView(R.id.v_top);
        View vBottom=helper.getView(R.id.v_bottom);
        if(position%2==0){
            vTop.setVisibility(View.INVISIBLE);
            vBottom.setVisibility(View.VISIBLE);
        } else{
            vTop.setVisibility(View.VISIBLE);
            vBottom.setVisibility(View.INVISIBLE);
        }

        // A null check-in time shows two dashes.
        helper.setText(R.id.tv_dk_time,item.checkInTime==null?"--":item.checkInTime);
        // Type 1 shows the text for going to work and type 2 the text for leaving work; any other
        // type sets nothing.
        if (item.type==1){
            helper.setText(R.id.tv_daka_describe,"上班");
        } else if(item.type==2){
            helper.setText(R.id.tv_daka_describe,"下班");
        }

        // A zero id is treated as no punch on record. Status 1 (normal) is gray, while 2 (late), 3
        // (left early) and 4 (make-up punch) use the juce color. The apply button is hidden in all
        // of these cases.
        if(item.id!=0){
            if(item.status==1){
                tvDakaStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
                helper.setText(R.id.tv_daka_status,"正常");
            } else if(item.status==2){
                tvDakaStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                helper.setText(R.id.tv_daka_status,"迟到");
            } else if(item.status==3){
                tvDakaStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                helper.setText(R.id.tv_daka_status,"早退");
            }else if(item.status==4){
                tvDakaStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                helper.setText(R.id.tv_daka_status,"补卡");
            }
            tvBukaApply.setVisibility(View.GONE);
        } else{
            // A missing punch gets the not-clocked-in label and shows the make-up apply button.
            tvDakaStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
            helper.setText(R.id.tv_daka_status,"未打卡");
            tvBukaApply.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_buka_apply);
        }
    }
}
