/*
 * Binds one skill-statistics row: the skill name, its average score, total and new counts, and
 * three count and percentage pairs. Each percentage is also drawn on its own horizontal progress
 * bar. Any null average or proportion is shown as zero rather than as the text "null".
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.syrozo.coe.R;

public class SkillStaAdapter extends BaseQuickAdapter<ResponseTalentStatistics.SkillDtoBean, BaseViewHolder> {

    public SkillStaAdapter() {
        super(R.layout.item_rcpd_zysp);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentStatistics.SkillDtoBean item) {
        // A null avgScore shows "0分" and a null proportion shows "0%". Otherwise the value is
        // shown as it is with the suffix appended, so an avgScore of 85.5 appears as "85.5分".
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_pjf_num, item.avgScore == null ? "0分" : ( item.avgScore + "分" ))
                .setText(R.id.tv_total_num, item.sumCount + "人")
                .setText(R.id.tv_pdjg_num, item.newCount + "人")
                .setText(R.id.tv_percent_1, item.oneProportion == null ? "0%" : ( item.oneProportion + "%" ))
                .setText(R.id.tv_num_1, item.oneCount + "人")
                .setText(R.id.tv_percent_2, item.twoProportion == null ? "0%" : ( item.twoProportion + "%" ))
                .setText(R.id.tv_num_2, item.twoCount + "人")
                .setText(R.id.tv_percent_3, item.threeProportion == null ? "0%" : ( item.threeProportion + "%" ))
                .setText(R.id.tv_num_3, item.threeCount + "人")
        ;
        ProgressBar progressBar1 = helper.getView(R.id.progressBar_1);
        ProgressBar progressBar2 = helper.getView(R.id.progressBar_2);
        ProgressBar progressBar3 = helper.getView(R.id.progressBar_3);

        // The progress drawable is replaced on every bind, before the progress is set, so each of
        // the three bars always uses the same style.
        progressBar1.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_3));
        progressBar2.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_3));
        progressBar3.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_3));
        // intValue truncates rather than rounds, so a proportion of 66.7 sets the bar to 66 while
        // the label above it still reads "66.7%". A null proportion sets the bar to 0, which
        // matches the "0%" label.
        progressBar1.setProgress(item.oneProportion == null ? 0 : item.oneProportion.intValue());
        progressBar2.setProgress(item.twoProportion == null ? 0 : item.twoProportion.intValue());
        progressBar3.setProgress(item.threeProportion == null ? 0 : item.threeProportion.intValue());
    }
}
