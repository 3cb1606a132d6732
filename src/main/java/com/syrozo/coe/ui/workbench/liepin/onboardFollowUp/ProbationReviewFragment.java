/*
 * Shows a paged list of employment-approval records with an optional department filter, and two
 * tabs that choose which header columns and row fields appear. main sets up the views and triggers
 * the first getData. getData fetches currentPage for mDeptId, stores the returned records, page
 * number and page count, and calls initUi to redraw the pager bar and replace the list adapter.
 * Pull-to-refresh, the Last/Next buttons and the department picker each adjust currentPage or
 * mDeptId and reload. mCurrentPosition holds the chosen tab across reloads, because each new
 * adapter receives it.
 */
package com.syrozo.coe.ui.workbench.liepin.onboardFollowUp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.liepin.adapter.ProbationReviewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProbationReviewFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_ndbm)
    TextView tvNdbm;
    @BindView(R.id.tv_ndgw)
    TextView tvNdgw;
    @BindView(R.id.tv_ndxc)
    TextView tvNdxc;
    @BindView(R.id.tv_nrzrq)
    TextView tvNrzrq;
    @BindView(R.id.tv_lysp)
    TextView tvLysp;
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
     * Selected tab index, 0 or 1. It is reapplied to each adapter that initUi creates.
     */
    private int mCurrentPosition = 0;
    /**
     * 1-based page number. It is overwritten with the server's current page after every successful
     * response.
     */
    private int currentPage = 1;
    /**
     * Number of pages reported by the last response. It is 0 before any load, which disables both
     * pager buttons.
     */
    private int totalPages;
    private List<ResponseNiurenCommon> dataList;
    private ProbationReviewAdapter adapter;
    /**
     * Department id sent with each request. -1 is the initial value, and a picker result of -1
     * blanks the label.
     */
    private int mDeptId = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_probation_review;
    }

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels, in the same order as the position 0 and position 1 branches below.
     */
    private String[] title = new String[]{"拟定部门/拟定岗位", "拟定薪酬(K)/拟入职日期/录用审批"};
    protected Unbinder unbinder;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every column header is hidden first; then only those belonging to the tapped tab are
            // shown again.
            hideAll();
            if (position == 0) {
                tvNdbm.setVisibility(View.VISIBLE);
                tvNdgw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNdxc.setVisibility(View.VISIBLE);
                tvNrzrq.setVisibility(View.VISIBLE);
                tvLysp.setVisibility(View.VISIBLE);
            }
            // No list adapter exists until data has loaded. A tab tap before then only changes the
            // header, and initUi later applies mCurrentPosition.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }

        });

        recyclerViewTitle.setAdapter(localTitleAdapter);


        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Opens the department picker with request code 3, the code onActivityResult waits for.
        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3));

    }

    private void hideAll() {
        tvNdbm.setVisibility(View.GONE);
        tvNdgw.setVisibility(View.GONE);
        tvNdxc.setVisibility(View.GONE);
        tvNrzrq.setVisibility(View.GONE);
        tvLysp.setVisibility(View.GONE);
    }


    /**
     * currentPage and mDeptId are evaluated as the request is built, which is what lets onClick
     * shift the page just before calling. doFinally hides the loading dialog and stops the swipe
     * spinner whatever the outcome; swipeLayout is checked because it may already be unbound. Null
     * data in the response changes nothing.
     */
    private void getData() {
        ApiReporsitory.getInstance().employmentApprovalList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });

    }


    private void initUi() {
            // No pages hides the pager bar, yet the adapter is still replaced below with the
            // records received.
            if (totalPages == 0) {
                rlBottomLastNext.setVisibility(View.GONE);
            } else {
                rlBottomLastNext.setVisibility(View.VISIBLE);
                // Gray with hint-colored text means the button cannot move; green means it can. A
                // single page grays out both.
                if (totalPages == 1) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                } else {
                    // Example: 4 pages on page 4 hits the second branch, so Last turns green, Next
                    // turns gray, and the counter reads 4/4.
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




        // A fresh adapter is built for each load and receives the page number. setShowUi then
        // restores the selected tab's fields.
        adapter = new ProbationReviewAdapter(R.layout.item_probation_review, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);

    }

    /**
     * 设置刷新数据策略
     */
    public void refreshData() {
        super.refresh();
        // Refreshing resets to page 1 and keeps the department filter.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Blocks Last on page 1 and before any load. The next check also rejects page numbers
            // below 1.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage <= 1) {
                return;
            } else {
                // The page is moved only while the request is built, then restored, so currentPage
                // stays on the displayed page until a response replaces it. Example: on page 3 of
                // 5, Last requests page 2, currentPage returns to 3, and a successful reply sets
                // it to 2.
                currentPage -= 1;
                getData();
                currentPage += 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Next does nothing on the last page or while no page count is known.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage >= totalPages) {
                return;
            } else {
                currentPage += 1;
                getData();
                currentPage -= 1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The extra is unboxed to an int. -1 blanks the label; other ids show the name
            // delivered in mDeptName.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // Reloads with the chosen department from page 1.
            currentPage = 1;
            getData();
        }
    }
}
