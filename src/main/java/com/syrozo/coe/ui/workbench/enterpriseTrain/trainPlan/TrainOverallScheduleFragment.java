/*
 * Shows one project's training schedule as a paged list with a three-tab header. The project id
 * comes from the arguments, and getData fetches the page in currentPage. Each successful response
 * goes to initUi, which redraws the pager bar and replaces the list adapter. Selecting a tab
 * changes which column headers are visible and tells the adapter which column group to draw, and
 * that choice is reapplied to every new adapter. The previous/next buttons and pull-to-refresh
 * only set the page to ask for and call getData; the page counters are taken from a response, or
 * reset to shownPage when a load fails.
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
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.TrainOverallScheduleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 培训项目进度表-整体进度表
 */
public class TrainOverallScheduleFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_pxzt)
    TextView tvPxzt;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_pxfs)
    TextView tvPxfs;
    @BindView(R.id.tv_bz)
    TextView tvBz;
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
     * Tab labels for localTitleAdapter, filled from title in main; indexes 0 to 2 match the
     * branches of the tab click handler.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private LocalTitleAdapter localTitleAdapter;

    private String[] title = {"时间/培训主题", "讲师/时长/培训方式", "备注"};
    /**
     * Index of the selected tab, kept across page loads so initUi can pass it to each newly built
     * adapter.
     */
    private int mCurrentPosition = 0;
    private TrainOverallScheduleAdapter adapter;
    /**
     * Records of the last page that came back with a non-null data body.
     */
    private List<ResponseTrainCommon> dataList;
    /**
     * Page to request next; the pager clicks change it only around the getData call, and onNext
     * replaces it with the page the server reports.
     */
    private int currentPage = 1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    /**
     * Page count from the last response; it stays 0 until one arrives, and while it is 0 the pager
     * clicks return at once.
     */
    private int totalPages;
    /**
     * Project filter sent with every page request, read from the arguments in main.
     */
    private int projectId;

    /**
     * Builds the fragment with mId in its arguments; main reads that entry as projectId, so the
     * fragment needs arguments that carry it.
     */
    public static TrainOverallScheduleFragment getInstance(int mId) {
        TrainOverallScheduleFragment fragment = new TrainOverallScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mId", mId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        projectId = getArguments().getInt("mId");
        // Only registers the pull-to-refresh listener; the first load is the getData call at the
        // end of main, after both lists have layout managers and the tab adapter is attached.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 as chosen up front so the tab bar matches mCurrentPosition before any click.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all six headers first so only the chosen group stays visible; for example,
            // tapping tab 1 leaves tvJs, tvSc and tvPxfs shown.
            hideAll();
            if (position == 0) {
                tvSj.setVisibility(View.VISIBLE);
                tvPxzt.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJs.setVisibility(View.VISIBLE);
                tvSc.setVisibility(View.VISIBLE);
                tvPxfs.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvBz.setVisibility(View.VISIBLE);
            }
            // The list adapter does not exist until the first page arrives; a tab picked before
            // then takes effect when initUi passes mCurrentPosition to it.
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
        tvSj.setVisibility(View.GONE);
        tvPxzt.setVisibility(View.GONE);
        tvJs.setVisibility(View.GONE);
        tvSc.setVisibility(View.GONE);
        tvPxfs.setVisibility(View.GONE);
        tvBz.setVisibility(View.GONE);
    }

    /**
     * Requests currentPage for projectId. The int is read when the call is built, so a caller can
     * change currentPage right after getData returns without changing the request.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .trainingPlanScheduleList(currentPage, projectId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // doFinally runs after both success and failure, so the loading dialog and the
                    // refresh spinner stop in either case; the null check covers a swipeLayout
                    // field already cleared by unbinding.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {

                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> result) {
                        // A response without data changes nothing: page numbers, list and pager
                        // keep their last values.
                        if (null != result.data) {
                            dataList = result.data.records;
                            // Takes the page number from the server rather than from the request,
                            // then copies it into shownPage so a later failed load can return to
                            // it.
                            currentPage = result.data.current;
                            shownPage = currentPage;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Redraws the pager and the list for the page just loaded. With one page, both buttons are
     * gray. On the first of several pages, only next is green; on the last, only previous is
     * green; otherwise both are green. For example, pages 3 and current 2 give two green buttons
     * and the label 2/3.
     */
    private void initUi() {
        // No pages means nothing to page through, so the whole bar is hidden and tvNum keeps its
        // old text.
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

        // Builds a fresh adapter for each page, using currentPage, to replace the previous one;
        // setShowUi reapplies the selected tab so the rows match the visible headers.
        adapter = new TrainOverallScheduleAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        // Only installs the listener. A pull resets currentPage to 1 and reloads; if that load
        // fails, doOnError puts currentPage back to the page still on screen.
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
        return R.layout.fragment_train_overall_schedule;
    }

    @Override
    public void onClick(View view) {
        // The page step is undone right after getData because the request already holds its page
        // number; currentPage keeps naming the page on screen until onNext replaces it with the
        // server's value. For example, with pages 3 and current 2, next requests page 3,
        // currentPage returns to 2, and it becomes 3 when the response arrives.
        if (view.getId() == R.id.tv_last) {
            // Already on the first page, or nothing loaded yet: there is no previous page to ask
            // for.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Same guard at the other end: the last page is reached, or there is no page count
            // yet.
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
