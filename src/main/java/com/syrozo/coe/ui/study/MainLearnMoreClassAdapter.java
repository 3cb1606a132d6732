/*
 * Binds camp rows into the class2 row layout: name, score and coach line, a status line whose
 * colour and text depend on openStatus, a score block shown only for status 2, and homework and
 * progress counts.
 */
package com.syrozo.coe.ui.study;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryCamp;
import com.syrozo.coe.R;

import java.util.List;

public class MainLearnMoreClassAdapter extends BaseQuickAdapter<HryCamp, BaseViewHolder> {

    /**
     * These two constructors let a caller supply the layout and data; the no-arg form fixes the
     * layout to the class2 row.
     */
    public MainLearnMoreClassAdapter(int layoutResId, List<HryCamp> data) {
        super(layoutResId, data);
    }

    public MainLearnMoreClassAdapter(List<HryCamp> data) {
        super(data);
    }

    public MainLearnMoreClassAdapter() {
        super(R.layout.item_main_study_list_class2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCamp item) {

        helper.setText(R.id.tv_name, item.campName)
                .setText(R.id.tv_score, item.star + "分")
                .setText(R.id.tv_teacher, "教练：" + item.campCoach + "  " + item.studentCount + "人参加");
        // Status 1 shows green with the start time only; any other status uses the hint colour and
        // adds "-end" when campEndTime is non-empty.
        if (item.openStatus == 1) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.green));
            helper.setText(R.id.tv_status, item.getOpenStatusLabel() + "  " + item.campStartTime);
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_hint));
            if (!TextUtils.isEmpty(item.campEndTime)) {
                helper.setText(R.id.tv_status,
                        item.getOpenStatusLabel() + "  " + item.campStartTime + "-" + item.campEndTime);
            } else {
                helper.setText(R.id.tv_status, item.getOpenStatusLabel() + "  " + item.campStartTime);
            }
        }

        // Visibility is set in both branches because recycled rows would otherwise keep the
        // previous camp's state.
        if (item.openStatus == 2) {
            helper.setVisible(R.id.ll_score, true);
        } else {
            helper.setVisible(R.id.ll_score, false);
        }
        // Homework progress is split over two views, e.g. commitHomework 3 and countHomework 10
        // show as "3/" and "10".
        helper.setText(R.id.tv_progress, item.studyPercentage)
                .setText(R.id.tv_finish, item.commitHomework + "/")
                .setText(R.id.tv_total, String.valueOf(item.countHomework))
                .setText(R.id.tv_good, String.valueOf(item.greatCount))
                .setText(R.id.tv_average, String.valueOf(item.campStudentScore));
    }
}
