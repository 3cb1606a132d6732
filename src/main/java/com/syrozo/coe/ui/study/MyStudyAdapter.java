/*
 * Multi-type list for the study page that mixes section labels, an empty-camp placeholder, camp
 * rows, course rows and "see more" rows. The constructor maps each item type number to a layout,
 * and convert switches on that type to bind fields from the item's key or data. Camp and course
 * rows are bound the same way as in MainLearnMoreClassAdapter and LearnMoreCourseAdapter.
 */
package com.syrozo.coe.ui.study;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryCamp;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.bean.HryMultiItem;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class MyStudyAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<Object>, BaseViewHolder> {

    public MyStudyAdapter(List<HryMultiItem<Object>> data) {
        super(data);
        // Types 0 to 4 are label, empty placeholder, camp, course and more rows; an item with an
        // unregistered type has no layout here, and convert binds nothing for it.
        this.addItemType(0, R.layout.item_main_study_list_label);
        this.addItemType(1, R.layout.item_main_study_list_emptyclass);
        this.addItemType(2, R.layout.item_main_study_list_class2);
        this.addItemType(3, R.layout.item_main_study_list_course);
        this.addItemType(4, R.layout.item_main_study_list_item_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<Object> item) {
        switch (helper.getItemViewType()) {
            case 0:
                // A key of 1 selects the workshop heading; any other key selects the course
                // heading.
                helper.setText(R.id.tv_label, item.getKey() == 1 ? "我的工作坊" : "我的课程");
                break;
            case 1:
                // Registers tv_store as a clickable child, so taps on it go to the adapter's child
                // click listener rather than the row click.
                helper.addOnClickListener(R.id.tv_store);
                break;
            case 2:
                // getData must hold an HryCamp for type 2 and an HryCourse for type 3; any other
                // object fails the cast with a ClassCastException.
                HryCamp camp = (HryCamp) item.getData();
                helper.setText(R.id.tv_name, camp.campName)
                        .setText(R.id.tv_score, camp.star + "分")
                        .setText(R.id.tv_teacher, "教练：" + camp.campCoach + "  " + camp.studentCount + "人参加");
                // Status colour and score-block visibility are set on every branch so recycled
                // rows never keep a previous camp's state.
                if (camp.openStatus == 1) {
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.green));
                    helper.setText(R.id.tv_status, camp.getOpenStatusLabel() + "  " + camp.campStartTime);
                } else {
                    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black_hint));
                    if (!TextUtils.isEmpty(camp.campEndTime)) {
                        helper.setText(R.id.tv_status,
                                camp.getOpenStatusLabel() + "  " + camp.campStartTime + "-" + camp.campEndTime);
                    } else {
                        helper.setText(R.id.tv_status, camp.getOpenStatusLabel() + "  " + camp.campStartTime);
                    }
                }

                if (camp.openStatus == 2) {
                    helper.setVisible(R.id.ll_score, true);
                } else {
                    helper.setVisible(R.id.ll_score, false);
                }

                helper.setText(R.id.tv_progress, camp.studyPercentage)
                .setText(R.id.tv_finish, camp.commitHomework + "/")
                .setText(R.id.tv_total, String.valueOf(camp.countHomework))
                .setText(R.id.tv_good, String.valueOf(camp.greatCount))
                .setText(R.id.tv_average, String.valueOf(camp.campStudentScore));
                break;
            case 3:
                HryCourse course = (HryCourse) item.getData();
                GlideUtil.loadCourseCover(mContext, course.image, (ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_name, course.audioName)
                        .setText(R.id.tv_teacher, "讲师:" + course.teacherName)
                        .setText(R.id.tv_progress, String.valueOf(course.studyCount))
                        .setText(R.id.tv_total, "/" + course.classhour)
                        .setText(R.id.tv_time, course.expire_time);
                break;
            case 4:
                // Same key rule as the section label: 1 means workshops, anything else means
                // courses.
                helper.setText(R.id.tv_content,
                        item.getKey() == 1 ? "查看更多工作坊" : "查看更多课程");
                break;
        }
    }
}
