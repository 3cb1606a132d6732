/*
 * Shows inventory categories as progress rings. Each count becomes a percentage of the total
 * passed to the constructor, which is drawn on the ring and printed beside it.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.PandianBean2;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.CircularProgressView;

import java.util.List;

public class MainPandianAdapter extends BaseQuickAdapter<PandianBean2, BaseViewHolder> {

    private int count=0;
    public MainPandianAdapter(List<PandianBean2> list,int count) {
        super(R.layout.item_main_pandian, list);
        this.count=count;
    }

    @Override
    protected void convert(BaseViewHolder helper, PandianBean2 item) {

        helper.setText(R.id.tv_name,item.title).setText(R.id.tv_count,item.count+"人");
        CircularProgressView cp_01 = helper.getView(R.id.cp_01);
        TextView tv_detail = helper.getView(R.id.tv_detail);
        // With a total of 3 and an item count of 1, 1*100/3 gives 33 and the ring shows 33%. A
        // total of 0 shows 0% rather than dividing by zero.
        int percent=count==0?0:Math.round(item.count*100/count);
        cp_01.setProgress(percent);
        helper.setText(R.id.tv_value_01,percent+"%");

        helper.addOnClickListener(R.id.tv_detail);

        int pos=helper.getAdapterPosition();
        // Detail is reshown first because position 3 hides it and recycled views keep that state.
        // Positions 0 to 3 each get their own ring color.
        tv_detail.setVisibility(View.VISIBLE);
        if(pos==0){
            cp_01.setProgColor(R.color.cir_01);
        }else if(pos==1){
            cp_01.setProgColor(R.color.cir_02);
        }else if(pos==2){
            cp_01.setProgColor(R.color.cir_03);
        }else if(pos==3){
            cp_01.setProgColor(R.color.cir_04);
            tv_detail.setVisibility(View.INVISIBLE);
        }
    }
}
