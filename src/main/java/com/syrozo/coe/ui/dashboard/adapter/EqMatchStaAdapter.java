/*
 * Binds one score-distribution row per EqDtoBean: a status title plus six fixed bands, each with a
 * caption, a percentage label, a head count and a progress bar. Band n reads scoreTitleN, percentN
 * and countN. The same percentN string drives both the label and the bar, so the two always agree.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.syrozo.coe.R;

/**
 * Items have no view types. Every row inflates item_rcpd_qscp, which must contain all six band
 * views with the ids used below.
 */
public class EqMatchStaAdapter extends BaseQuickAdapter<ResponseTalentStatistics.EqDtoBean, BaseViewHolder>{


    public EqMatchStaAdapter() {
        super(R.layout.item_rcpd_qscp);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentStatistics.EqDtoBean item) {
        // A null percent is shown as "0%". Counts always get the 人 suffix appended.
        helper.setText(R.id.tv_status,item.title)
                .setText(R.id.tv_score_1,item.scoreTitle1)
                .setText(R.id.tv_percent_1,item.percent1 == null ? "0%" : item.percent1+"%")
                .setText(R.id.tv_num_1,item.count1+"人")
                .setText(R.id.tv_score_2,item.scoreTitle2)
                .setText(R.id.tv_percent_2,item.percent2== null ? "0%" : item.percent2+"%")
                .setText(R.id.tv_num_2,item.count2+"人")
                .setText(R.id.tv_score_3,item.scoreTitle3)
                .setText(R.id.tv_percent_3,item.percent3== null ? "0%" : item.percent3+"%")
                .setText(R.id.tv_num_3,item.count3+"人")
                .setText(R.id.tv_score_4,item.scoreTitle4)
                .setText(R.id.tv_percent_4,item.percent4== null ? "0%" : item.percent4 +"%")
                .setText(R.id.tv_num_4,item.count4+"人")
                .setText(R.id.tv_score_5,item.scoreTitle5)
                .setText(R.id.tv_percent_5,item.percent5== null ? "0%" : item.percent5+"%")
                .setText(R.id.tv_num_5,item.count5+"人")
                .setText(R.id.tv_score_6,item.scoreTitle6)
                .setText(R.id.tv_percent_6,item.percent6== null ? "0%" : item.percent6+"%")
                .setText(R.id.tv_num_6,item.count6+"人");
        ProgressBar progressBar_1 = helper.getView(R.id.progressBar_1);
        ProgressBar progressBar_2 = helper.getView(R.id.progressBar_2);
        ProgressBar progressBar_3 = helper.getView(R.id.progressBar_3);
        ProgressBar progressBar_4 = helper.getView(R.id.progressBar_4);
        ProgressBar progressBar_5 = helper.getView(R.id.progressBar_5);
        ProgressBar progressBar_6 = helper.getView(R.id.progressBar_6);
        // Progress comes from parsing the same percent string, so it must be a plain integer. "45"
        // sets the bar to 45 and null sets 0, while a value such as "45.5" makes Integer.parseInt
        // throw NumberFormatException and aborts the bind.
        progressBar_1.setProgress(item.percent1==null? 0:Integer.parseInt(item.percent1));
        progressBar_2.setProgress(item.percent2==null? 0:Integer.parseInt(item.percent2));
        progressBar_3.setProgress(item.percent3==null? 0:Integer.parseInt(item.percent3));
        progressBar_4.setProgress(item.percent4==null? 0:Integer.parseInt(item.percent4));
        progressBar_5.setProgress(item.percent5==null? 0:Integer.parseInt(item.percent5));
        progressBar_6.setProgress(item.percent6==null? 0:Integer.parseInt(item.percent6));

    }
}
