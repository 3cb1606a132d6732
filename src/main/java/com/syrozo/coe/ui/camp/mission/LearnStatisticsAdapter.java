/*
 * Fills one row of a learning-statistics list from a ResponseLR. Each row shows the video name,
 * the progress as a percentage, and two durations: the total length and the time spent learning.
 * Each duration is written into a value view and a unit view.
 */
package com.syrozo.coe.ui.camp.mission;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseLR;
import com.welvovel.foundation.util.TimeFormatUtil;
import com.syrozo.coe.R;

/**
 * Rows are inflated from item_learn_time. The base adapter calls convert once for each row it
 * binds.
 */
public class LearnStatisticsAdapter extends BaseQuickAdapter<ResponseLR, BaseViewHolder> {

    public LearnStatisticsAdapter() {
        super(R.layout.item_learn_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseLR item) {
        TextView tv_total_unit = helper.getView(R.id.tv_total_unit);
        TextView tv_learn_unit = helper.getView(R.id.tv_learn_unit);
        TextView tv_total_time = helper.getView(R.id.tv_content_time);
        TextView tv_learn_time = helper.getView(R.id.tv_learn_time);
        // Progress is shown with a percent sign, so 45 is shown as 45%.
        helper.setText(R.id.tv_title, item.videoName)
                .setText(R.id.tv_learn_progress, item.progress + "%");

        // An empty or missing value clears these views. Any other value must be a whole number of
        // seconds, or parseLong throws.
        if (!TextUtils.isEmpty(item.duration)) {//总时长
            // The total-length value goes into the view with id tv_content_time. TimeFormatUtil
            // writes into both that view and the unit view.
            TimeFormatUtil.converSeconds2TimeView(Long.parseLong(item.duration), tv_total_time, tv_total_unit);
        } else {
            // Rows are reused, so both views are blanked here. Otherwise an earlier item's time
            // would still show.
            tv_total_time.setText("");
            tv_total_unit.setText("");
        }
        if (!TextUtils.isEmpty(item.cumulativeTime)) {//学习时长
            TimeFormatUtil.converSeconds2TimeView(Long.parseLong(item.cumulativeTime), tv_learn_time, tv_learn_unit);
        } else {
            tv_learn_time.setText("");
            tv_learn_unit.setText("");
        }

    }
}
