/*
 * Renders the rows of a two-tab table, showing only the column group for the selected tab.
 * setShowUi stores the tab index and a background choice, then redraws every row. For each row,
 * convert looks up its views, sets the background and hides the bottom divider on the last row. It
 * then hides all columns, shows the group for the current tab, and fills the text from the item.
 * The view fields hold whichever row was bound last, so hideAll only works after convert has
 * looked them up.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class XmysSecondAdapter extends BaseQuickAdapter<ResponseTrainCommon.ListBean,BaseViewHolder> {

    /**
     * 0 shows km, dw and gg with dividers v1 and v2, while 1 shows sl, dj and hj with v3 and v4;
     * any other value leaves every column hidden.
     */
    private int lastClickPosition=0;//点击的tab位置

    private TextView km,dw,gg,sl,dj,hj;
    private View viewTag; //底部的分割线
    private View v1,v2,v3,v4;
    private LinearLayout llContainer;
    private int colorType;

    /**
     * The same list passed to super, used here only to spot the last row.
     */
    private List<ResponseTrainCommon.ListBean> mList;
    public XmysSecondAdapter(int layoutResId, List<ResponseTrainCommon.ListBean> data) {
        super(layoutResId, data);
        mList=data;
    }

    public void setShowUi(int position,int colorType){
        this.lastClickPosition=position;
        this.colorType=colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon.ListBean item) {
        // A 1-based row number; in a 5-item list the row at adapter position 4 gets index 5, which
        // equals the size, so its divider is hidden.
        int index=helper.getAdapterPosition()+1;
        llContainer=helper.getView(R.id.ll_container);
        viewTag=helper.getView(R.id.view_tag);
        km=helper.getView(R.id.km);
        dw=helper.getView(R.id.dw);
        gg=helper.getView(R.id.gg);
        sl=helper.getView(R.id.sl);
        dj=helper.getView(R.id.dj);
        hj=helper.getView(R.id.hj);
        v1=helper.getView(R.id.v1);
        v2=helper.getView(R.id.v2);
        v3=helper.getView(R.id.v3);
        v4=helper.getView(R.id.v4);

        // The background is chosen for the whole table, not per row: 0 gives the shaded colour and
        // any other value gives white.
        if (colorType==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else {
            llContainer.setBackgroundResource(R.color.white);
        }
        if (mList.size()==index){ //最后一条
            viewTag.setVisibility(View.GONE);
        }else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // Rows are recycled, so every column is hidden first; otherwise columns from the previous
        // tab would stay visible.
        hideAll();
        if (lastClickPosition==0){//第1个tab点击
            km.setVisibility(View.VISIBLE);
            dw.setVisibility(View.VISIBLE);
            gg.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==1){//第二个tab点击
            sl.setVisibility(View.VISIBLE);
            dj.setVisibility(View.VISIBLE);
            hj.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
        }

        // Null numbers become empty text, because concatenating null would display the word
        // "null".
        helper.setText(R.id.km,item.name)
                .setText(R.id.dw,item.unitName)
                .setText(R.id.gg,item.specifications)
                .setText(R.id.sl,item.totalCount==null?"":item.totalCount+"")
                .setText(R.id.dj,item.unitPrice==null?"":item.unitPrice.toString())
                .setText(R.id.hj,item.totalMoney==null?"":item.totalMoney+"");

    }

    private void hideAll(){
        km.setVisibility(View.GONE);
        dw.setVisibility(View.GONE);
        gg.setVisibility(View.GONE);
        sl.setVisibility(View.GONE);
        dj.setVisibility(View.GONE);
        hj.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
    }


}
