/*
 * Shows the paged list of training project plans with a three-tab header that chooses which column
 * group is visible. getData requests the page in currentPage. Each successful response goes to
 * initUi, which redraws the pager bar, builds a new list adapter and attaches its row click
 * handling. Tabs, pager buttons and pull-to-refresh share currentPage, shownPage, totalPages and
 * mCurrentPosition: the buttons and refresh only set the page to ask for, and the page counters
 * change for good only when a response arrives. Taps on three child views of a row open a
 * container page or a file for that row's record.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.TrainProjectPlanAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 培训项目进度表-培训项目计划表
 */
public class TrainingProjectPlanFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_bzr)
    TextView tvBzr;
    @BindView(R.id.tv_ksjssj)
    TextView tvKsjssj;
    @BindView(R.id.tv_mbxy)
    TextView tvMbxy;
    @BindView(R.id.tv_jhrs)
    TextView tvJhrs;
    @BindView(R.id.tv_pxdd)
    TextView tvPxdd;
    @BindView(R.id.tv_kcdg)
    TextView tvKcdg;
    @BindView(R.id.tv_ztrcqd)
    TextView tvZtrcqd;
    @BindView(R.id.tv_pxys)
    TextView tvPxys;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Tab labels filled from title in main; indexes 0 to 2 line up with the header groups in the
     * tab handler and hideAll.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private LocalTitleAdapter localTitleAdapter;

    private String[] title = {"班主任/开始/结束时间", "目标学员/计划人数/培训地点", "课程大纲/整体日程清单/培训预算"};
    /**
     * Selected tab index; initUi passes it to each new adapter so a page change keeps the chosen
     * column group.
     */
    private int mCurrentPosition = 0;
    private TrainProjectPlanAdapter adapter;
    /**
     * Records of the last page that came back with data; row taps read items through adapter
     * rather than from this list.
     */
    private List<ResponseTrainCommon> dataList;
    /**
     * Page to request; pager clicks change it only around the getData call, and onNext overwrites
     * it with the server's page.
     */
    private int currentPage = 1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    /**
     * Page count of the last response, 0 until the first one arrives; onClick ignores the pager
     * while it is 0.
     */
    private int totalPages;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull listener; the first load is the getData call at the end of main,
        // once both lists have layout managers.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Shows tab 0 as chosen before any click, so the bar matches mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears all eight headers, then shows the chosen group; for example, tab 2 shows
            // tvKcdg, tvZtrcqd and tvPxys.
            hideAll();
            if (position == 0) {
                tvBzr.setVisibility(View.VISIBLE);
                tvKsjssj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvMbxy.setVisibility(View.VISIBLE);
                tvJhrs.setVisibility(View.VISIBLE);
                tvPxdd.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvKcdg.setVisibility(View.VISIBLE);
                tvZtrcqd.setVisibility(View.VISIBLE);
                tvPxys.setVisibility(View.VISIBLE);
            }
            // No adapter exists before the first page loads; a tab picked earlier is applied by
            // initUi through mCurrentPosition.
            if (adapter != null) {
                adapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void hideAll() {
        tvBzr.setVisibility(View.GONE);
        tvKsjssj.setVisibility(View.GONE);
        tvMbxy.setVisibility(View.GONE);
        tvJhrs.setVisibility(View.GONE);
        tvPxdd.setVisibility(View.GONE);
        tvKcdg.setVisibility(View.GONE);
        tvZtrcqd.setVisibility(View.GONE);
        tvPxys.setVisibility(View.GONE);
    }

    /**
     * Requests page currentPage of the plan list, with no project filter. The page number is read
     * when the call is built, so onClick can restore currentPage right after this returns.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .trainingPlanProjectList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    // Runs after both success and failure, so the dialog and the refresh spinner
                    // stop in either case; swipeLayout may already be null once the views are
                    // unbound.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {

                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> result) {
                        // Without data, the previous list, counters and pager stay as they were.
                        if (null != result.data) {
                            dataList = result.data.records;
                            // The server's page number wins over the one asked for, and it is
                            // copied into shownPage as the page to fall back to on a failed load.
                            currentPage = result.data.current;
                            shownPage = currentPage;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Pager states by position: one page gives two gray buttons, the first of several makes only
     * next green, the last makes only previous green, and a middle page makes both green. For
     * example, page 1 of 4 shows a gray previous, a green next and 1/4.
     */
    private void initUi() {
        // With no pages the bar is hidden and tvNum is not updated.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // Each load builds a new adapter from currentPage and reapplies the selected tab, so the
        // rows match the visible headers.
        adapter = new TrainProjectPlanAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        // The listener is attached to the new adapter on every load; the adapter field it reads is
        // that same adapter while it is on screen, so position indexes the rows shown.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Each child id opens something for the tapped record. ztrcqd and pxys start a
            // container page keyed by the record's id, with pxys adding an extra string argument.
            // kcdg starts the intent getFileBrowIntent builds from the record's syllabusUrl.
            if (view.getId() == R.id.ztrcqd) {
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PXJH_HXGWXLXM_ZTRCQD, adapter.getItem(position).id));

            } else if (view.getId() == R.id.pxys) {
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PXJH_HXGWXLXM_XMYS, adapter.getItem(position).id, "dcpxb"));

            } else if (view.getId() == R.id.kcdg) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,adapter.getItem(position).syllabusUrl));
            }
        });
    }

    //下拉刷新
    private void refreshData() {
        // A pull resets currentPage to 1 and reloads; if that load fails, doOnError restores the
        // page still on screen.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_project_plan;
    }

    @Override
    public void onClick(View view) {
        // Steps currentPage, calls getData, then steps back: the request already holds the new
        // number, and currentPage keeps naming the page on screen until onNext sets the server's
        // value. For example, with pages 4 and current 3, previous requests page 2, and
        // currentPage stays 3 until the response arrives.
        if (view.getId() == R.id.tv_last) {
            // First page, or no data yet: there is nothing earlier to load.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Last page reached, or no page count yet: there is nothing later to load.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
}
