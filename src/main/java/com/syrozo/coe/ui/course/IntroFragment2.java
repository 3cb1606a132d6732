/*
 * Shows the course name and a "讲师：" teacher line, taken from the detail passed to the constructor,
 * once in main. Built through the no-argument constructor, it leaves both text views as the layout
 * has them.
 */
package com.syrozo.coe.ui.course;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.response.ResponseCourseDetail;
import com.syrozo.coe.R;

public class IntroFragment2 extends AbsFragment {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intro)
    TextView tvIntro;

    ResponseCourseDetail mCourse;

    public IntroFragment2() {
    }

    public IntroFragment2(ResponseCourseDetail course) {
        mCourse = course;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        if (mCourse != null) {
            tvName.setText(mCourse.audioName);
            tvIntro.setText("讲师：" + mCourse.teacherName);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detailinfo_layout2;
    }
}
