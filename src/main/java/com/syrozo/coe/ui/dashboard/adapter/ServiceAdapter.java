/*
 * Shows service names as tabs. The one position set through setPosition is highlighted with larger
 * text and a tip marker.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseIndustry2;
import com.syrozo.coe.R;

public class ServiceAdapter extends BaseQuickAdapter<ResponseIndustry2, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until setPosition is called.
     */
    private int mPosition =-1;

    public ServiceAdapter() {
        super(R.layout.item_main_service);
    }


    /**
     * Rebinds every row so the old highlight is cleared and the new one is drawn.
     */
    public void setPosition(int position){
        mPosition=position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ResponseIndustry2 item) {
        TextView title=helper.getView(R.id.title);
        title.setText(item.name);

        if(mPosition == helper.getAdapterPosition()){
            title.setTextSize(14);
            helper.setGone(R.id.iv_tips,true);
        }else {
            title.setTextSize(12);
            helper.setGone(R.id.iv_tips,false);
        }
    }
}
