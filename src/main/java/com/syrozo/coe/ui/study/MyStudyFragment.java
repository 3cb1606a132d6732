/*
 * Shows the user's study page: a chart header above a list of class and course sections, with
 * pull-to-refresh. main builds the header, the adapter and the click routing. initData and every
 * refresh call getData, which fetches the study info, turns it into typed rows with
 * getSectionMultiData and passes the totals to the header helper. The row type picks the click
 * target: 2 opens a camp, 3 a course detail and 4 a full list page. The swipe spinner stops when
 * the request completes or fails.
 */
package com.syrozo.coe.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseMyStudy;
import com.welvovel.foundation.bean.HryCamp;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.bean.HryMultiItem;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.CampActivity;
import com.syrozo.coe.ui.course.CourseDetailActivity;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class MyStudyFragment extends AbsFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.listview)
    RecyclerView listview;
    MyStudyAdapter mAdapter;

    /**
     * Drives the chart header inflated in main; it shows no data until getData's first response
     * arrives.
     */
    HomeRecordHeaderHelper mHelper;

    /**
     * Its own layout: base_refresh_recyclerview carries the base classes' swipe_layout, not the
     * swipeLayout bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_study;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        // The list's parent is passed only to get matching layout params; false keeps the view
        // detached so the adapter can add it as a header.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_study_chart, (ViewGroup) listview.getParent(), false);
        mHelper = new HomeRecordHeaderHelper(mContext, view);
        listview.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts with no rows; getData fills them through setNewData on each successful response.
        mAdapter = new MyStudyAdapter(null);
        mAdapter.addHeaderView(view);
        listview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HryMultiItem item = (HryMultiItem) adapter.getItem(position);
                // Types follow getSectionMultiData: 0 section title, 1 empty placeholder, 2 camp,
                // 3 course, 4 more button; titles and the placeholder fall to default and open
                // nothing.
                switch (item.getItemType()) {
                    case 2:
                        Intent intentCamp = new Intent(mContext, CampActivity.class);
                        intentCamp.putExtra("campid", ((HryCamp) item.getData()).campId);
                        intentCamp.putExtra("openStatus", ((HryCamp) item.getData()).openStatus);
                        startActivity(intentCamp);
                        break;
                    case 3:
                        Intent intent = new Intent(mContext, CourseDetailActivity.class);
                        intent.putExtra("id", ((HryCourse) item.getData()).audiototalId);
                        intent.putExtra("coursetype", ((HryCourse) item.getData()).courseType);
                        startActivity(intent);
                        break;
                    case 4:
                        // The more button's key repeats its section: key 1 follows the classes and
                        // opens the class list, key 2 follows the courses and opens the course
                        // list.
                        if (item.getKey() == 1) {
                            startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_CAMP_MY_CLASS_LIST));
                        } else {
                            startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_COURSE_MY_COURSE_LIST));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            HryMultiItem item = (HryMultiItem) adapter.getItem(position);
            item.getItemType();
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the same request as the first load; the spinner is
                // cleared in onComplete or onError.
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so results stop being
        // delivered once that lifecycle ends.
        ApiReporsitory.getInstance().myStudyInfo()
                .compose(bindToLifecycle())
                .subscribe(new AbsFragment.CommonObserver<HttpResult<ResponseMyStudy>>() {
                    @Override
                    public void onNext(HttpResult<ResponseMyStudy> responseMyStudyHttpResult) {
                        // A response without data keeps the old rows and header; the spinner still
                        // stops in onComplete.
                        if (responseMyStudyHttpResult.data == null) {
                            return;
                        }
                        ResponseMyStudy responseMyStudy = responseMyStudyHttpResult.data;
                        mAdapter.setNewData(getSectionMultiData(responseMyStudy));
                        mHelper.refreshData(responseMyStudy.countDuration,responseMyStudy.continuityStudy,responseMyStudy.totalStudyHour,responseMyStudy.sevenData);
                        // Status 0 is applied first as a default, so the rank still shows when
                        // signInfo is absent; a present signInfo then overwrites it with the real
                        // status.
                        mHelper.refreshSignInfo(0, responseMyStudy.studyRank);
                        if (responseMyStudy.signInfo != null) {
                            mHelper.refreshSignInfo(responseMyStudy.signInfo.signStatus, responseMyStudy.studyRank);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    //构造我的学习数据
    public List<HryMultiItem<Object>> getSectionMultiData(ResponseMyStudy data) {
        // Rows are built in a fixed order: the classes section, the courses section, then the
        // placeholder. For 3 classes and no courses the list is title (0,1), three camp rows (2),
        // more (4,1), with no placeholder because the counter ends at 1.
        List<HryMultiItem<Object>> list = new ArrayList<>();
        int index = 0;
        List<HryCamp> list1 = data.myClasses;
        int fuckOff = 0;
        if (list1 != null && list1.size() > 0) {
            list.add(new HryMultiItem<Object>(0, 1));
            // After the loop, index equals the list size, so the test below adds a more button
            // only for two or more entries; one class gives just its title and its row.
            for (index = 0; index < list1.size(); index++) {
                list.add(new HryMultiItem(2, list1.get(index)));
            }
            //两个及以上时添加更多按钮
            if (index >= 2) {
                list.add(new HryMultiItem(4, 1));
            }
        } else {
            // Counts sections with no entries; it reaches 2 only when both lists are null or
            // empty, and then the placeholder is the only row.
            fuckOff++;
        }

        List<HryCourse> list2 = data.myCourse;
        if (list2 != null && list2.size() > 0) {
            list.add(new HryMultiItem<Object>(0, 2));
            for (index = 0; index < list2.size(); index++) {
                list.add(new HryMultiItem(3, list2.get(index)));
            }
            //两个及以上时添加更多按钮
            if (index >= 2) {
                list.add(new HryMultiItem(4, 2));
            }
        } else {
            fuckOff++;
        }

        //如果两个都为空，则显示空布局
        if (fuckOff == 2) {
            list.add(new HryMultiItem<Object>(1, 1));
        }
        return list;
    }
}
