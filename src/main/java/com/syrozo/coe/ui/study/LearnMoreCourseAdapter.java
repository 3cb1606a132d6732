/*
 * Binds one course row: cover image through GlideUtil, then name, teacher, progress and expiry
 * text.
 */
package com.syrozo.coe.ui.study;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

public class LearnMoreCourseAdapter extends BaseQuickAdapter<HryCourse, BaseViewHolder> {

    public LearnMoreCourseAdapter() {
        super(R.layout.item_main_study_list_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCourse item) {
        GlideUtil.loadCourseCover(mContext, item.image, (ImageView) helper.getView(R.id.iv_cover));
        // Progress is split over two views, e.g. studyCount 3 and classhour 10 show as "3" and
        // "/10".
        helper.setText(R.id.tv_name, item.audioName)
                .setText(R.id.tv_teacher, "讲师:" + item.teacherName)
                .setText(R.id.tv_progress, String.valueOf(item.studyCount))
                .setText(R.id.tv_total, "/" + item.classhour)
                .setText(R.id.tv_time, item.expire_time);

    }
}
