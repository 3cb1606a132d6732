/*
 * Shows the user's learning history as a paged list under a summary header. pull2refresh resets
 * page to 1, turns off load-more and fetches. Each later load-more fetches the current page.
 * RecentObserver fills the header (slogan, today figure, streak, total) from every response, then
 * hands the chosen list to dealData. dealData replaces the list on the server's first page and
 * appends otherwise, and it advances page only while more pages remain. Each day's records are
 * flattened into a date row followed by course rows. Tapping a course row opens the screen built
 * by ActivityUtil.
 */
package com.syrozo.coe.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStudyRecent;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.bean.HryMultiItem;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.me.adapter.LearnRecentAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MainLearnMoreRecentFragment extends AbsFragment {
    @BindView(R.id.listview)
    RecyclerView listview;

    protected RecyclerView.LayoutManager manager;
    protected LearnRecentAdapter adapter;
    /**
     * The number of the next page to request. It is shared by pull2refresh, getData,
     * RecentObserver.onError and dealData.
     */
    protected int page = 1;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private TextView tvSlogan, tvToday, tvLast, tvTotal;


    protected View headView = null;

    @Override
    protected void main(Bundle savedInstanceState) {
        tvTitle.setText("我的学习记录");
        // Passing the parent with attachToRoot false gives the header proper layout params without
        // adding it to the view tree; the adapter adds it as a header view.
        headView = getLayoutInflater().inflate(R.layout.item_head_learn_recent, (ViewGroup) listview.getParent(), false);
        tvSlogan = headView.findViewById(R.id.tv_slogan);
        tvToday = headView.findViewById(R.id.tv_today);
        tvLast = headView.findViewById(R.id.tv_last);
        tvTotal = headView.findViewById(R.id.tv_total);
        // Setting a listener makes the header clickable, so taps on it are consumed there and do
        // nothing.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pull2refresh();
            }
        });

        manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);

        adapter = new LearnRecentAdapter();
        adapter.addHeaderView(headView);
        // Load-more reuses getData, which requests whatever page holds at that moment.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                HryMultiItem item = (HryMultiItem) baseQuickAdapter.getItem(i);
                // Type 1 rows are the date headers built in dealMultiData and carry no course, so
                // taps on them are ignored.
                if (item.getItemType() == 1) {

                } else {
                    HryCourse data = (HryCourse) item.getData();
                    Intent intent = ActivityUtil.getLearnRecentIntent(mContext, data.status, data.moduleType,
                            data.totalId, data.detailId, data.audioPowerType, data.courseType, data.couponType, data.isVip);
                    // A null intent means ActivityUtil built no screen for that combination of
                    // course fields, so the tap does nothing.
                    if (intent != null)
                        startActivity(intent);
                }
            }
        });
        adapter.bindToRecyclerView(listview);
        // The first page is loaded as soon as the view is set up.
        pull2refresh();
    }

    private void pull2refresh() {
        page = 1;
        if (null != adapter) {
            //下拉刷新时先禁止加载更多，避免重复加载，数据返回后再重新允许
            adapter.setEnableLoadMore(false);
        }
        getData();
    }

    public void getData() {
        ApiReporsitory.getInstance()
                .queryRecord(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RecentObserver());
    }

    public void dealHeader(HttpResult<ResponseStudyRecent> data) {
    }

    public class RecentObserver extends CommonObserver<HttpResult<ResponseStudyRecent>> {
        /**
         * Chooses which list in the response is shown: 1 reads data.data.data, 2 reads list and 3
         * reads training. This fragment uses only the no-argument constructor, so it always shows
         * key 1; a key outside 1 to 3 updates only the header.
         */
        int listresultkey = 1;

        public RecentObserver() {
            super();
        }

        public RecentObserver(int listresultkey) {
            super();
            this.listresultkey = listresultkey;
        }

        @Override
        public void onNext(HttpResult<ResponseStudyRecent> data) {
            // The hook gets the raw result before the null check, so it is also called when
            // data.data is null.
            dealHeader(data);
            // Returning here, and in the list null checks below, leaves the refresh spinner and
            // the load-more state as they were.
            if (data.data == null)
                return;
            tvSlogan.setText(data.data.proverb);
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            // countDuration divided by 60 with one decimal, e.g. 95 gives 1.5833, shown as "1.6".
            String num = df.format((double) data.data.countDuration / 60);//返回的是String类型

            tvToday.setText(num);
            tvLast.setText(String.valueOf(data.data.continuityStudy));
            DecimalFormat df2 = new DecimalFormat("0.0");//格式化小数
            // totalStudyHour divided by 3600 with one decimal, e.g. 5400 gives "1.5".
            String num2 = df2.format((float) data.data.totalStudyHour / 3600);//返回的是String类型
            tvTotal.setText(num2);

            switch (listresultkey) {
                case 1:
                    if (data.data.data == null)
                        return;
                    dealData(data.data.data);
                    break;
                case 2:
                    if (data.data.list == null)
                        return;
                    dealData(data.data.list);
                    break;
                case 3:
                    if (data.data.training == null)
                        return;
                    dealData(data.data.training);
                    break;
            }
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // page stays at 1 until a non-last page has loaded, so 1 here means a refresh failed:
            // load-more, turned off by pull2refresh, is turned back on and the spinner stops.
            // Otherwise only the load-more attempt is marked as failed.
            if (page == 1) {
                adapter.setEnableLoadMore(true);
                swipeLayout.setRefreshing(false);
            } else {
                adapter.loadMoreFail();
            }
        }
    }


    protected void dealData(HttpListResult<ResponseStudyRecent.Study> data) {
        if (data.records == null)
            return;
        // The server's firstPage flag decides between replacing and appending, not the local page
        // number.
        if (data.firstPage) {
            // 第一页，初始化数据
            adapter.setNewData(dealMultiData(data.records));

            //重新设置允许加载更多
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            //后面几页加载更多
            adapter.addData(dealMultiData(data.records));
        }
        //判断数据是否加载完
        if (data.lastPage) {
            // Passing firstPage hides the end footer when the whole history fits on the first
            // page.
            adapter.loadMoreEnd(data.firstPage);
        } else {
            adapter.loadMoreComplete();
            // page advances only when more pages remain, so the next load-more asks for the
            // following page.
            page++;//页码自增
        }

    }


    /**
     * Each day becomes a type 1 row with its time, then its courses. A single course is type 2.
     * With several courses the first is type 4, the last type 3 and any between are type 5. For
     * example, a day with three courses gives rows 1, 4, 5, 3; a day with one course gives 1, 2. A
     * day with no courses is skipped, date row included.
     */
    private List<HryMultiItem<HryCourse>> dealMultiData(List<ResponseStudyRecent.Study> mData) {
        if (mData == null) {
            // dealData already returns early on null records, so this branch is not reached from
            // there.
            return null;
        }
        List<HryMultiItem<HryCourse>> sub = new ArrayList<>();
        for (int index = 0; index < mData.size(); index++) {
            List<HryCourse> subData = mData.get(index).studyDetail;
            if (subData == null || subData.size() <= 0)
                continue;
            sub.add(new HryMultiItem(1, 1, mData.get(index).time));
            if (subData.size() == 1) {
                sub.add(new HryMultiItem(2, subData.get(0)));
            } else {
                for (int i = 0; i < subData.size(); i++) {
                    if (i == 0) {
                        //分组头部
                        sub.add(new HryMultiItem(4, subData.get(i)));
                    } else if (i == subData.size() - 1) {
                        //分组最后一个
                        sub.add(new HryMultiItem(3, subData.get(i)));
                    } else {
                        sub.add(new HryMultiItem(5, subData.get(i)));
                    }
                }
            }
        }
        return sub;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learnrecent;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Closes the host activity, not just this fragment.
        getActivity().finish();
    }

}
