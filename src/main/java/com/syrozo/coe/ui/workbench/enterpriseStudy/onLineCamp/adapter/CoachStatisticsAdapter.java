/*
 * Binds one coach statistics row, showing a title, the percentage as text and as bar progress, and
 * a head count.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class CoachStatisticsAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    public CoachStatisticsAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public CoachStatisticsAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    public CoachStatisticsAdapter() {
        super(R.layout.item_evaluate_result_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // The count suffix here is 人, with "0人" shown for a null totalCount and "0%" for a null
        // percent.
        helper.setText(R.id.tv_title,item.name)
                .setText(R.id.tv_percent,item.percent == null ?  "0%" : item.percent+"%")
                .setText(R.id.tv_num,item.totalCount == null ?"0人":item.totalCount+"人");
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // Only whole-number strings parse, so "60" sets progress 60, and anything else non-null
        // makes parseInt throw. Null gives 0.
        int percent =  item.percent == null ? 0 : Integer.parseInt(item.percent);
        progressBar.setProgress(percent);
    }
}
