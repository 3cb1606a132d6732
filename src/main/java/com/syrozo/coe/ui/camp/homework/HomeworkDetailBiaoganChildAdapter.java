/*
 * Binds one benchmark homework entry, showing the homework name, the camp name, and the student
 * and coach with fixed prefixes. The preview view is registered for child clicks, and
 * HomeworkDetailBiaoganAdapter handles those clicks to open the file.
 */
package com.syrozo.coe.ui.camp.homework;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryBiaoGan;
import com.syrozo.coe.R;

import java.util.List;

public class HomeworkDetailBiaoganChildAdapter extends BaseQuickAdapter<HryBiaoGan.BenchmarkingList, BaseViewHolder> {
    public HomeworkDetailBiaoganChildAdapter(int layoutResId, @Nullable List<HryBiaoGan.BenchmarkingList> data) {
        // The parent adapter supplies the layout and the list, passing each task's
        // benchmarkingList.
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HryBiaoGan.BenchmarkingList item) {
        helper.setText(R.id.tv_homework_name, item.homeworkName);
        helper.setText(R.id.tv_camp_name, item.campName);
        helper.setText(R.id.tv_student_name, "学员:" + item.name);
        helper.setText(R.id.tv_coach, "指导教练:" + item.campCoach);
        helper.addOnClickListener(R.id.tv_preview);
    }
}
