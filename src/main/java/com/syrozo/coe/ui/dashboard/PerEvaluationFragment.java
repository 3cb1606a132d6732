/*
 * Shows evaluation statistics above two tabs, one list page for employees and one for applicants.
 * main builds the tabs once. initData fetches the statistics, fills the header text and writes
 * counts into the tab labels. An EventBus message with code 12 triggers the same fetch again, and
 * the subscription lasts from main until onDestroy.
 */
package com.syrozo.coe.ui.dashboard;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.testStatics.TestHeaderBean;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerEvaluationFragment extends AbsFragment {
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_test_number)
    TextView tvTestNumber;
    @BindView(R.id.tv_candidate_num)
    TextView tvCandidateNum;
    @BindView(R.id.tv_test_report)
    TextView tvTestReport;
    @BindView(R.id.tv_remain_quota)
    TextView tvRemainQuota;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_test_cost)
    TextView tvTestCost;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab labels. initUi writes counts into these entries, so their order must match the page
     * order built from the TestListFragment indexes.
     */
    private String[] title = {"在职员工", "应聘者"};

    private List<AbsFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_per_evaluation;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // There is one page per label: page i is TestListFragment.getInstance(i), so index 0 is
        // the employee page and index 1 the applicant page.
        for (int i = 0; i < title.length; i++) {
            list.add(TestListFragment.getInstance(i));
        }
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both pages alive, so neither page's view is torn
        // down when the other is shown.
        viewpager.setOffscreenPageLimit(list.size());
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance().selectEvaluationStatisticsInfo()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<TestHeaderBean>>() {
                    @Override
                    public void onNext(HttpResult<TestHeaderBean> result) {
                        // A response without data leaves the previous numbers on screen.
                        if (result.data == null) return;
                        initUi(result.data);
                    }
                });
    }

    private void initUi(TestHeaderBean data) {
        tvCompanyNum.setText(data.employeeCount + "人");
        tvTestNumber.setText(data.evaluationCount + "人");
        tvCandidateNum.setText(data.applicantCount + "人");
        tvBalance.setText(data.totalBar + "元");

        // The labels gain counts in brackets; for example, an incumbentCount of 8 makes the first
        // label end in (8). The second label uses applicantCount, the same value shown in
        // tvCandidateNum.
        title[0] = "在职员工(" + data.incumbentCount + ")";
        title[1] = "应聘者(" + data.applicantCount + ")";
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only code 12 causes a reload; any other event reaching this subscriber is ignored.
        if (messageEvent.getCode() == 12) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in main, so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
