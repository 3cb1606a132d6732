/*
 * Binds one homework submission per row, showing its name, score and commit time, and registers
 * the name for child clicks.
 */
package com.syrozo.coe.ui.camp.homework;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryHomeworkStatistics;
import com.syrozo.coe.R;

public class HomeworkCommitRecordAdapter extends BaseQuickAdapter<HryHomeworkStatistics, BaseViewHolder> {
    public HomeworkCommitRecordAdapter() {
        super(R.layout.item_commit_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryHomeworkStatistics item) {
        int position = helper.getAdapterPosition();
        TextView tvScore = helper.getView(R.id.tv_score);
        // The fragment using this adapter adds one header at position 0, so position 1 is the
        // first submission. Only that row draws the score normally and every other row is struck
        // through; setFlags replaces the paint's whole flag set.
        if (position != 1) {
            tvScore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvScore.getPaint().setFlags(0);
        }
        // When homeworkIsGreat is not the empty string it is appended in brackets, so a score of
        // 90 with label A reads 90(A).
        helper.setText(R.id.tv_name, item.homeworkName)
                .setText(R.id.tv_score, item.homeworkIsGreat.equals("") ? item.campHomeworkScore : item.campHomeworkScore + "(" + item.homeworkIsGreat + ")")
                .setText(R.id.tv_commit_time, "提交时间: " + item.homeworkCommitTime);
        helper.addOnClickListener(R.id.tv_name);
    }
}
