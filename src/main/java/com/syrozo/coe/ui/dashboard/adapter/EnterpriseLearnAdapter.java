/*
 * Binds one training camp summary per row: title, score, coach, head count, start time, progress,
 * two completion rates, top students and certificates.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.enterpriselearn.EnterpriseLearnBean;
import com.syrozo.coe.R;

import java.text.DecimalFormat;

public class EnterpriseLearnAdapter extends BaseQuickAdapter<EnterpriseLearnBean, BaseViewHolder> {
    public EnterpriseLearnAdapter() {
        super(R.layout.item_enterprise_learn);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseLearnBean item) {
        // Rates are fractions scaled to percent with exactly two decimals; e.g. studyRate 0.8567
        // gives 85.67% and 0.5 gives 50.00%.
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        // setText returns the holder, so the calls chain; numeric fields are joined to their
        // suffixes by string concatenation.
        helper.setText(R.id.tv_title, item.campName)
                .setText(R.id.tv_score, item.star+"分")
                .setText(R.id.tv_coach,"教练: "+item.campCoach)
                .setText(R.id.tv_number,item.studentCount+"人参加")
                .setText(R.id.tv_time,"开营时间 "+item.ctime)
                .setText(R.id.tv_teach_progress,item.progress)
                .setText(R.id.tv_learn_completion_rate,decimalFormat.format(item.studyRate * 100f)+"%")
                .setText(R.id.tv_homework_completion_rate,decimalFormat.format(item.homeworkRatio * 100f)+"%")
                .setText(R.id.tv_excellent_students,item.greatStudent)
                .setText(R.id.tv_graduation_certificate,item.certificateCount);
    }
}
