/*
 * Pages through the list returned by trainingProgramList, one page at a time, with a tab strip
 * that picks which pair of column headers and row fields are visible. main wires pull-to-refresh,
 * builds the three tabs and loads the first page. getData requests currentPage; on success it
 * stores the records, page and page count, and initUi then builds a new adapter, restyles the
 * paging bar and wires a per-row tap that opens the row's file. onClick and the refresh listener
 * change currentPage before a request, and loadedPage lets a failed request undo that. The
 * selected tab index is kept across loads through mCurrentPosition.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject;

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
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.ClassroomResourcesAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click listener, so one onClick serves both the previous and next buttons
 * registered in main.
 */
public class ClassroomResourcesFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * Column headers: each tab shows exactly two of these six, and the rest are hidden.
     */
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_mj)
    TextView tvMj;
    @BindView(R.id.tv_krnrs)
    TextView tvKrnrs;
    @BindView(R.id.tv_fy)
    TextView tvFy;
    @BindView(R.id.tv_zp)
    TextView tvZp;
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
     * Records of the last page that loaded; replaced as a whole on each successful load.
     */
    private List<ResponseTrainCommon> dataList;
    private ClassroomResourcesAdapter adapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels, copied into titles in main; index 0, 1 or 2 is the position the click listener
     * tests for.
     */
    private String[] title = {"位置/设备", "面积/可容纳人数", "费用/照片"};
    /**
     * Selected tab, 0 at start; kept here so that the new adapter built for each page can be given
     * it.
     */
    private int mCurrentPosition = 0;
    private int currentPage = 1;
    /**
     * Page number of the records currently shown; currentPage returns to it when a load fails.
     */
    private int loadedPage = 1;
    /**
     * Page count from the server; 0 until a load succeeds, and 0 hides the paging bar and disables
     * both buttons in onClick.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classroom_resources;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull listener; the first load is the getData call below.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights tab 0 to match the initial mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all six headers first, so that only the pair for the chosen tab ends up
            // visible.
            hideAll();
            if (position == 0) {
                tvWz.setVisibility(View.VISIBLE);
                tvSb.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvMj.setVisibility(View.VISIBLE);
                tvKrnrs.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvFy.setVisibility(View.VISIBLE);
                tvZp.setVisibility(View.VISIBLE);
            }
            // No adapter exists before the first successful load; initUi later passes
            // mCurrentPosition to the adapter it creates.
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
        tvWz.setVisibility(View.GONE);
        tvSb.setVisibility(View.GONE);
        tvMj.setVisibility(View.GONE);
        tvKrnrs.setVisibility(View.GONE);
        tvFy.setVisibility(View.GONE);
        tvZp.setVisibility(View.GONE);
    }

    /**
     * Loads page currentPage; doFinally stops the loading dialog and the refresh spinner after
     * success or error, and checks swipeLayout because unbinding may have set it to null.
     */
    private void getData() {
        ApiReporsitory.getInstance().trainingProgramList(currentPage).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .doOnError(throwable -> currentPage = loadedPage)
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> result) {
                        // With a null payload, the list, page numbers and paging bar stay as they
                        // were.
                        if (result.data != null) {
                            dataList = result.data.records;
                            // Takes the page number from the response, so the label and paging
                            // follow the page actually returned.
                            currentPage = result.data.current;
                            loadedPage = currentPage;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Styling for 4 pages: on page 1 Last is gray and Next green, on page 4 the reverse, on pages
     * 2 and 3 both green, and the label reads "2/4". The colors only signal state; onClick
     * enforces the limits.
     */
    private void initUi() {
        // With zero pages the bar is hidden and tvNum is not updated.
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
        // A new adapter is built for each page, with the page number passed in; the tab and the
        // click listener must be set on it again every time.
        adapter = new ClassroomResourcesAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        // Inside the lambda, this is still the fragment, so this.adapter is the field and not the
        // shadowing lambda parameter; a tap on the view with id zp in a row opens the intent built
        // from that row's fileUrl.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.zp:
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, this.adapter.getItem(position).fileUrl));
                    break;
            }
        });

    }


    /**
     * A pull resets to page 1 and reloads; on failure doOnError restores the page still shown.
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
     * Example with 4 pages: on page 1 Last returns at once, and Next sets 2 and loads it.
     * currentPage changes before the request, and getData reads it then.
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
