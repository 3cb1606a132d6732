/*
 * Binds one certificate statistics row with a title, a percentage, a count and a progress bar
 * driven by the same percentage value.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class CertificateStatisticsAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    public CertificateStatisticsAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public CertificateStatisticsAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    public CertificateStatisticsAdapter() {
        super(R.layout.item_evaluate_result_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // Null percent and totalCount become "0%" and "0个" instead of the text "null".
        helper.setText(R.id.tv_title,item.name)
                .setText(R.id.tv_percent,item.percent == null ?  "0%" : item.percent+"%")
                .setText(R.id.tv_num,item.totalCount == null ?"0个":item.totalCount+"个");
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // percent must be a whole-number string: "40" gives progress 40, while text such as "40.5"
        // makes parseInt throw NumberFormatException. Null maps to 0.
        int percent =  item.percent == null ? 0 : Integer.parseInt(item.percent);
        progressBar.setProgress(percent);
    }
}
