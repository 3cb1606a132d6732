/*
 * Pages through the list returned by trainingPlanList and shows one page at a time, with a tab
 * strip that picks which pair of column headers and which row fields are visible. main wires
 * pull-to-refresh, builds the four tabs, sets the layout managers and loads the first page.
 * getData requests currentPage; on success it stores the records, page and page count, and initUi
 * then builds a new list adapter and restyles the paging bar. onClick and the refresh listener
 * change currentPage before a request, and shownPage lets a failed request put it back. The
 * selected tab index is kept across loads because initUi hands it to each new adapter.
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
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.YearTrainPlanAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click listener, so one onClick serves both the previous and next buttons that
 * main registers.
 */
public class YearTrainPlanFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * Column headers: the tab click listener hides all six and then shows only those for the
     * chosen tab.
     */
    @BindView(R.id.tv_mbxy)
    TextView tvMbxy;
    @BindView(R.id.tv_jhrs)
    TextView tvJhrs;
    @BindView(R.id.tv_jhts)
    TextView tvJhts;
    @BindView(R.id.tv_kkdd)
    TextView tvKkdd;
    @BindView(R.id.tv_kkjksj)
    TextView tvKkjksj;
    @BindView(R.id.tv_jhzt)
    TextView tvJhzt;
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
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Records of the last page that loaded; each successful load replaces the whole list rather
     * than appending to it.
     */
    private List<ResponseTrainCommon> dataList;
    private YearTrainPlanAdapter adapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels, copied into titles in main; a label's array index is the tab position the click
     * listener tests for, 0 to 3.
     */
    private String[] title = {"目标学员/计划人数", "计划天数/开课地点", "开课/结课时间", "计划状态"};
    /**
     * Selected tab, 0 at start; it lives outside the adapter so that a page load, which builds a
     * new adapter, keeps the chosen columns.
     */
    private int mCurrentPosition = 0;
    /**
     * Pages are 1-based. After every successful load this holds the page number the server
     * returned; after a failed load it goes back to the page still shown.
     */
    private int currentPage = 1;//当前页
    /**
     * Page number of the records currently shown.
     */
    private int shownPage = 1;
    /**
     * Page count reported by the server; it stays 0 until a load succeeds, and 0 hides the paging
     * bar and makes onClick ignore both buttons.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_year_train_plan;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener; the first request is made by getData further down.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights tab 0 so the strip agrees with the initial mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Tabs 0 and 1 show two headers each and tabs 2 and 3 one each, so everything is
            // hidden first and only the new set is shown again.
            hideAll();
            if (position == 0) {
                tvMbxy.setVisibility(View.VISIBLE);
                tvJhrs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJhts.setVisibility(View.VISIBLE);
                tvKkdd.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvKkjksj.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvJhzt.setVisibility(View.VISIBLE);
            }
            // The adapter is still null before the first successful load; the tab is not lost,
            // because initUi applies mCurrentPosition when it creates the adapter.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void hideAll() {
        tvMbxy.setVisibility(View.GONE);
        tvJhrs.setVisibility(View.GONE);
        tvJhts.setVisibility(View.GONE);
        tvKkdd.setVisibility(View.GONE);
        tvKkjksj.setVisibility(View.GONE);
        tvJhzt.setVisibility(View.GONE);
    }

    /**
     * Loads page currentPage; doFinally runs on success and on error, so the loading dialog and
     * the refresh spinner are always stopped. swipeLayout is null-checked there because unbinding
     * sets it to null.
     */
    private void getData() {
        ApiReporsitory.getInstance().trainingPlanList(currentPage).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> result) {
                        // With a null payload, the list, page numbers and paging bar are all left
                        // as they were.
                        if (result.data != null) {
                            dataList = result.data.records;
                            // The page number comes from the response, not from the request, so
                            // both the label and later paging use the page that was actually
                            // returned.
                            currentPage = result.data.current;
                            shownPage = currentPage;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: on page 3, Next sets currentPage to 4 and the request fails;
                        // currentPage goes back to 3, so the label and the next click agree with
                        // what is still shown.
                        currentPage = shownPage;
                    }
                });
    }

    /**
     * Button styling for, say, 5 pages: on page 1 Last is gray and Next green, on page 5 the
     * reverse, on page 3 both green, and the label reads "3/5". The colors are only visual;
     * onClick checks the bounds itself.
     */
    private void initUi() {
        // With no pages the bar is hidden and tvNum keeps its old text.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {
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
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A fresh adapter is built for every page, with the page number passed in; setShowUi must
        // come after setNewData so the new rows use the selected tab.
        adapter = new YearTrainPlanAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);

    }


    /**
     * A pull resets to page 1 and reloads; if that fails, onError puts currentPage back to the
     * page still shown.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Example with 3 pages: on page 3 Next does nothing and Last moves to 2 and loads it.
     * currentPage changes before the request, and getData relies on that.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            } else {
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                    getData();
                }
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) {
                return;
            } else {
                if (currentPage < totalPages) {
                    currentPage = currentPage + 1;
                    getData();
                }
            }
        }
    }
}
