/*
 * Shows a paged list of exams under a row of four column tabs, with previous/next buttons and
 * pull-to-refresh to move through it. main wires the tabs, the list and the buttons, then fetches
 * the first page. getData requests currentPage from ApiReporsitory; a response with non-null data
 * stores the records and page counters and calls initUi, which restyles the pager and rebuilds the
 * list adapter. The selected tab index mCurrentPosition is shared by the header click handler and
 * initUi, so the visible column survives a page change. currentPage is the page being requested
 * and loadedPage the one on screen; a failed request copies loadedPage back into currentPage.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam;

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
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.adapter.ExamManageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamManageFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjmc)
    TextView tvSjmc;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_dxrq)
    TextView tvDxrq;
    @BindView(R.id.tv_ckry)
    TextView tvCkry;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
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
    private ExamManageAdapter adapter;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab captions in display order. A tab's index is the position the click handler and
     * adapter.setShowUi act on, so reordering them changes which header views each tab reveals.
     */
    private String[] title = {"试卷名称/状态", "对象人群", "参考人员", "考试时间"};

    /**
     * Records of the last successful response; each load replaces the whole list rather than
     * appending to it.
     */
    private List<ResponseStudyCommon> dataList;
    /**
     * Index of the selected tab, starting on the first; initUi reads it so a freshly built adapter
     * shows the same column.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_manage;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; it must run after view binding because it
        // dereferences swipeLayout.
        refreshData();

        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the first tab as chosen before any click happens.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((ba, v, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;

            // Every header view is hidden first, then only the chosen tab's views are shown; for
            // example, position 0 shows tvSjmc and tvZt, and position 3 shows only tvKssj.
            hideAll();
            if (position == 0) {
                tvSjmc.setVisibility(View.VISIBLE);
                tvZt.setVisibility(View.VISIBLE);
            }
            else if (position == 1) {
                tvDxrq.setVisibility(View.VISIBLE);
            }
            else if (position == 2) {
                tvCkry.setVisibility(View.VISIBLE);
            }
            else if (position == 3) {
                tvKssj.setVisibility(View.VISIBLE);
            }

            // Before the first response arrives there is no adapter yet; the choice is still kept
            // in mCurrentPosition, and initUi applies it later.
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });

        recyclerViewTitle.setAdapter(localTitleAdapter);

        // Requests page 1; the list stays empty until the response arrives.
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void hideAll() {
        tvSjmc.setVisibility(View.GONE);
        tvZt.setVisibility(View.GONE);
        tvDxrq.setVisibility(View.GONE);
        tvCkry.setVisibility(View.GONE);
        tvKssj.setVisibility(View.GONE);
    }

    /**
     * Page to request next. The pager moves it, pull-to-refresh resets it to 1, and a successful
     * response overwrites it with the server's current page.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; it is 0 until a response arrives, and 0 makes both pager
     * buttons do nothing.
     */
    private int totalPages;
    /** The page whose data the list currently shows. */
    private int loadedPage = 1;
    private void getData() {
        // The loading dialog is shown on subscribe and dismissed in doFinally, which runs on
        // success, on error or on disposal by bindToLifecycle. On error, currentPage falls back to
        // loadedPage, so a later tap pages from the list actually shown; for example, on page 2
        // next sets currentPage to 3, and if that call fails it returns to 2.
        ApiReporsitory.getInstance().examinationManagerList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = loadedPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout may already be null here if the views were unbound before the
                    // request ended.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> result) {
                        // With no data, the list and the pager keep their previous state.
                        if (result.data != null) {
                            dataList = result.data.records;
                            // The server's page number replaces the requested one, and loadedPage
                            // follows it only on success.
                            currentPage = result.data.current;
                            loadedPage = currentPage;
                            totalPages = result.data.pages;

                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles the pager for the current page and rebuilds the list; it is called only after a
     * response with non-null data.
     */
    private void initUi() {
        // With no pages the pager bar is hidden, but the adapter is still rebuilt below.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        }
        else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // A single page greys both buttons. Otherwise the first page greys only previous, the
            // last page greys only next, and a middle page leaves both green; for example, page 3
            // of 3 gives a green previous and a grey next.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }
            else {
                if (currentPage == 1) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
                else if (currentPage == totalPages) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }
                else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            // Shows the position as current/total, for example 2/5.
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is built for each page, given the page number, then told which column to
        // show, because the header click handler only updates an adapter that already exists.
        adapter = new ExamManageAdapter(R.layout.item_test_paper_design, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);
    }

    /**
     * Each pull reloads from page 1, whatever page is on screen.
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // Blocks moves past either end and any move before a page count is known; on page 1
            // previous does nothing, and with totalPages 4 next stops at page 4. The field changes
            // before getData so the request carries the new page.
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        }
        else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage++;
                getData();
            }
        }
    }
}
