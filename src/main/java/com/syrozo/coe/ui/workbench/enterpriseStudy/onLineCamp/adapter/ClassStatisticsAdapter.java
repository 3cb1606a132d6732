/*
 * Binds one class statistics row, showing the percentage both as text and as progress on the bar,
 * plus a count with its unit.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class ClassStatisticsAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    public ClassStatisticsAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public ClassStatisticsAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    public ClassStatisticsAdapter() {
        super(R.layout.item_evaluate_result_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // Null values fall back to "0%" and "0个" so the cells never read "null".
        helper.setText(R.id.tv_title,item.name)
                .setText(R.id.tv_percent,item.percent == null ?  "0%" : item.percent+"%")
                .setText(R.id.tv_num,item.totalCount == null ?"0个":item.totalCount+"个");
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // Expects an integer string, so "75" sets progress 75, and a decimal or other text makes
        // parseInt throw. Null gives 0.
        int percent =  item.percent == null ? 0 : Integer.parseInt(item.percent);
        progressBar.setProgress(percent);
    }
}
