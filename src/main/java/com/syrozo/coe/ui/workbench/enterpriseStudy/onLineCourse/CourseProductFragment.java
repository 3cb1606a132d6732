/*
 * Lists course products page by page on top of BaseRefreshFragment, which supplies the manager,
 * adapter and page fields used here. Tapping the student-manage button on a row opens the course
 * product student management page in the common container. The row's id, name, teacher, status
 * text and creation time are passed along.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.CourseProductAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CourseProductFragment extends BaseRefreshFragment<ResponseStudyCommon> {
    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CourseProductAdapter();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only clicks on the tv_student_manage child view open a page; other child clicks do
            // nothing.
            if(view.getId() == R.id.tv_student_manage){
                ResponseStudyCommon item = adapter.getItem(position);
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,
                        BaseContainerActivity.PAGE_COURSE_PRODUCT_STUDENT_MANAGE,item.audiototalId,item.audioName,
                        item.teacherName,item.statusDesc,item.createTime));
            }
        });
    }

    @Override
    public void getData() {
        // Requests the page number kept by the base class and hands the reply to
        // CommonRefreshObserver. The subscription ends when the fragment is destroyed.
        ApiReporsitory.getInstance().coursePage(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
