/*
 * Shows a paged, refreshable list of courses from courseMyCourse, with the layout manager, adapter
 * and fetch supplied as hooks to BaseRefreshFragment. Tapping an item's learn button starts the
 * video screen for that item's audiototalId.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.response.ResponseRecommend;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.MyCourseAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MyCourseFragment extends BaseRefreshFragment<ResponseStudyCommon> {


    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MyCourseAdapter();
        // Only the tv_learn child responds; clicks on other children are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.tv_learn){
                ResponseStudyCommon item = this.adapter.getItem(position);
                mContext.startActivity(ActivityUtil.getVideoIntent(mContext,item.audiototalId,-1,ResponseRecommend.STUDY_TYPE_COURSE,0));
            }
        });
    }

    @Override
    public void getData() {
        // page comes from the base class. The request is disposed at the fragment's DESTROY event,
        // and CommonRefreshObserver handles its result.
        ApiReporsitory.getInstance().courseMyCourse(page).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }
}
