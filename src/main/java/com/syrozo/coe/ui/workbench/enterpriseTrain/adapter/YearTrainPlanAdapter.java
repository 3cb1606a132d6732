/*
 * Renders one row of the yearly training plan table, with a running number, alternating shading
 * and one group of columns per selected tab. setShowUi stores the tab index and redraws every row.
 * For each row, convert looks up its views, hides the tab-dependent columns, shows those for the
 * current tab and fills the text. The plan status is rendered as a coloured label. The page number
 * given at construction offsets the running number.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class YearTrainPlanAdapter extends BaseQuickAdapter<ResponseTrainCommon,BaseViewHolder> {
    private int lastClickPosition=0;//点击的tab位置
    /**
     * The page this list shows, used only to number rows across pages at 10 rows per page.
     */
    private int mCurrentPage;

    /**
     * These fields are reassigned on every convert call, so they refer to the row bound most
     * recently.
     */
    private TextView xmlb,pxxm,mbxy,jhrs,jhts,kkdd,kkjksj,jhzt;
    private LinearLayout llContainer;


    public YearTrainPlanAdapter(int currentPage) {
        super(R.layout.item_year_train_plan);
        mCurrentPage=currentPage;
    }

    public void setShowUi(int position){
        this.lastClickPosition=position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int index=helper.getAdapterPosition()+1;
        // For example, on page 3 the row at adapter position 0 gets index 1, so its number is
        // (3-1)*10+1 = 21.
        int number=(mCurrentPage-1)*10+index;
        llContainer=helper.getView(R.id.ll_container);
        xmlb=helper.getView(R.id.xmlb);
        pxxm=helper.getView(R.id.pxxm);
        mbxy=helper.getView(R.id.mbxy);
        jhrs=helper.getView(R.id.jhrs);
        jhts=helper.getView(R.id.jhts);
        kkdd=helper.getView(R.id.kkdd);
        kkjksj=helper.getView(R.id.kkjksj);
        jhzt=helper.getView(R.id.jhzt);

        // Even row numbers are shaded and odd ones are white, so neighbouring rows alternate.
        if (index%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (index%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // xmlb and pxxm are never hidden, so they stay visible on every tab; the other columns are
        // reset because rows are recycled.
        hideAll();
        if (lastClickPosition==0){//第1个tab点击
            mbxy.setVisibility(View.VISIBLE);
            jhrs.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==1){//第二个tab点击
            jhts.setVisibility(View.VISIBLE);
            kkdd.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==2){//第3个tab点击
            kkjksj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==3){//第4个tab点击
            jhzt.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num,number+"")
                .setText(R.id.xmlb,item.planTypeName)
                .setText(R.id.pxxm,item.name)
                .setText(R.id.mbxy,item.targetStudent)
                .setText(R.id.jhrs,item.planPeoples)
                .setText(R.id.jhts,item.planDays)
                .setText(R.id.kkdd,item.address)
                .setText(R.id.kkjksj,item.startTime+"-"+item.endTime);
        // Status 0 is shown as unfinished in one colour and status 1 as finished in the hint
        // colour.
        if (item.status==0){
            helper.setText(R.id.jhzt,"未完成");
            jhzt.setTextColor(mContext.getResources().getColor(R.color.juce));
        }else if (item.status==1){
            helper.setText(R.id.jhzt,"已完成");
            jhzt.setTextColor(mContext.getResources().getColor(R.color.black_hint));
        }

    }

    /**
     * Hides every tab-dependent column; it must run after convert has assigned the view fields.
     */
    private void hideAll(){
        mbxy.setVisibility(View.GONE);
        jhrs.setVisibility(View.GONE);
        jhts.setVisibility(View.GONE);
        kkdd.setVisibility(View.GONE);
        kkjksj.setVisibility(View.GONE);
        jhzt.setVisibility(View.GONE);
    }
}
