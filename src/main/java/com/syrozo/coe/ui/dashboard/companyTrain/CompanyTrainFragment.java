/*
 * Hosts five child pages under a tab strip. The fragment list and the title array match by index,
 * so the first title labels the first page. All pages are created when the fragment starts and
 * handed to a shared tab adapter.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyTrainFragment extends AbsFragment {

    @BindView(R.id.tab)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private CommonTabAdapter mAdapter;

    private List<AbsFragment> list = new ArrayList<>();
    /**
     * Must keep the same count and order as the fragments added in main, since each title is
     * paired with the page at its index.
     */
    private String[] title = {"课程管理", "讲师管理", "培训计划", "线上课程", "线上工作营"};

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_bac_gray;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        list.add(new CourseManageFragment());
        list.add(new LecturerManageFragment());
        list.add(new TrainPlanFragment());
        list.add(new OnlineCourseFragment());
        list.add(new OnlineCampFragment());
        tablayout.setTabMode(TabLayout.MODE_AUTO);
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        viewpager.setCanScroll(false);
        // Keeps all five pages alive off screen, so switching tabs does not rebuild their views.
        viewpager.setOffscreenPageLimit(list.size());
        // Runs after the adapter is set, so the tab strip builds its tabs from the adapter's
        // pages.
        tablayout.setupWithViewPager(viewpager);
    }
}
