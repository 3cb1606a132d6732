/*
 * Renders the nested salary rows inside one outer row of the industry quantile table. Each row has
 * a label followed by five cells for the 10, 25, 50, 75 and 90 quantile values, and at most one of
 * those cells is visible. The outer adapter calls setShowUi after setAdapter to pass the chosen
 * column and the outer row's stripe colour, and that call redraws every nested row.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHyfwz;
import com.syrozo.coe.R;

import java.util.List;

public class IndustryQuantileValueSecondAdapter extends BaseQuickAdapter<ResponseHyfwz.MyList.QuantileValueListBean, BaseViewHolder> {

    /**
     * Chosen percentile column, 0 to 4. It is -1 until setShowUi is called, and any value outside
     * that range hides all five.
     */
    private int lastClickPosition = -1;
    /**
     * It starts at 0. 0 selects table_title_bac_1 and 1 selects white; any other value leaves
     * whatever background the recycled view already had.
     */
    private int mColorType;
    /**
     * The same list object the adapter was built with, used only to find the last row.
     */
    private List<ResponseHyfwz.MyList.QuantileValueListBean> mList;

    public IndustryQuantileValueSecondAdapter(int layoutResId, List<ResponseHyfwz.MyList.QuantileValueListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int pos, int colorType) {
        this.lastClickPosition = pos;
        this.mColorType = colorType;
        notifyDataSetChanged();
    }


    private TextView shifenwei, ershiwufenwei, wushifenwei,
            qishiwufenwei, jiushifenwei,srlb;
    private LinearLayout llContainer;
    private View viewTag;

    @Override
    protected void convert(BaseViewHolder helper, ResponseHyfwz.MyList.QuantileValueListBean item) {
        // This position is 0-based, unlike the outer adapter's, because it is compared with the
        // last index.
        int pos = helper.getAdapterPosition();
        srlb = helper.getView(R.id.srlb);
        llContainer = helper.getView(R.id.ll_container);
        shifenwei = helper.getView(R.id.shifenwei);
        ershiwufenwei = helper.getView(R.id.ershiwufenwei);
        wushifenwei = helper.getView(R.id.wushifenwei);
        qishiwufenwei = helper.getView(R.id.qishiwufenwei);
        jiushifenwei = helper.getView(R.id.jiushifenwei);
        viewTag = helper.getView(R.id.view_tag);

        if (mColorType == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (mColorType == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // view_tag is hidden on the last row and shown on every other row; with two rows, row 0
        // shows it and row 1 hides it.
        if (pos == (mList.size() - 1)){
            viewTag.setVisibility(View.GONE);
        }else {
            viewTag.setVisibility(View.VISIBLE);
        }

        // Recycled holders may still show an earlier column, so all five are hidden before one is
        // shown.
        hideAll();
        if (lastClickPosition == 0){
            shifenwei.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            ershiwufenwei.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            wushifenwei.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 3){
            qishiwufenwei.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 4){
            jiushifenwei.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.srlb, item.name).setText(R.id.shifenwei, item.quantileValue10)
                .setText(R.id.ershiwufenwei, item.quantileValue25)
                .setText(R.id.wushifenwei, item.quantileValue50)
                .setText(R.id.qishiwufenwei, item.quantileValue75)
                .setText(R.id.jiushifenwei, item.quantileValue90);
    }


    private void hideAll() {
        shifenwei.setVisibility(View.GONE);
        ershiwufenwei.setVisibility(View.GONE);
        wushifenwei.setVisibility(View.GONE);
        qishiwufenwei.setVisibility(View.GONE);
        jiushifenwei.setVisibility(View.GONE);
    }

}
