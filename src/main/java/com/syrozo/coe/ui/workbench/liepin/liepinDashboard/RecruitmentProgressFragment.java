/*
 * Shows a paged list of records loaded through ApiReporsitory.dashboardRecruitmentProgressList,
 * with a two-tab row where each tab reveals a pair of header columns and sets which item fields
 * the adapter shows. main sets up the tabs, pull-to-refresh, the Last/Next buttons and the
 * department picker, then requests the first page. getData is the only loader; its response stores
 * records, current page and page count, and initUi then restyles the paging bar and builds a fresh
 * RecruitmentProgressAdapter. The fields currentPage, totalPages, mDeptId and mCurrentPosition
 * carry state between these calls, and the picker result comes back through onActivityResult with
 * request code 3.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinDashboard;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.RecruitmentProgressAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecruitmentProgressFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_jhzprs)
    TextView tvJhzprs;
    @BindView(R.id.tv_msrs)
    TextView tvMsrs;
    @BindView(R.id.tv_dgrs)
    TextView tvDgrs;
    @BindView(R.id.tv_dqzt)
    TextView tvDqzt;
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
    protected Unbinder unbinder;
    /**
     * Tab labels, copied from title in main and shown by LocalTitleAdapter in a flexbox row.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"计划招聘人数/面试人数", "到岗人数/当前状态"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Index of the chosen tab, 0 or 1; initUi reapplies it so paging keeps the selected columns.
     */
    private int mCurrentPosition = 0;
    private RecruitmentProgressAdapter recruitmentProgressAdapter;
    /**
     * One-based page number sent with each request and replaced by the server's current page on
     * each successful response.
     */
    private int currentPage = 1;
    private List<ResponseNiurenCommon> dataList;
    /**
     * 0 before any data and whenever the server reports no pages; in that case the paging bar is
     * hidden and both buttons return early.
     */
    private int totalPages;
    /**
     * Starts at -1 and goes with every request; only a department picker result changes it.
     */
    private int mDeptId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruitment_progress;
    }

    @Override
    protected void main(Bundle bundle) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Just registers the refresh listener; nothing is loaded until the getData call below.
        refreshData();

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights tab 0 at start, the same index mCurrentPosition begins with.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All four header columns are hidden, then the chosen tab's two are shown. The adapter
            // is null until a response arrives, so an early click is remembered only in
            // mCurrentPosition and applied later by initUi.
            hideAll();
            if (position == 0) {
                tvJhzprs.setVisibility(View.VISIBLE);
                tvMsrs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvDgrs.setVisibility(View.VISIBLE);
                tvDqzt.setVisibility(View.VISIBLE);
            }
            if (recruitmentProgressAdapter != null) {
                recruitmentProgressAdapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvXzbm.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 links this launch to the check in onActivityResult.
            startActivityForResult(intent, 3);
        });
    }

    private void getData() {
        // currentPage and mDeptId are read when the request is built, so onClick can shift
        // currentPage around this call without affecting the request already made.
        ApiReporsitory.getInstance()
                .dashboardRecruitmentProgressList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();

                    // Guards against the views having been nulled by unbind before the request
                    // completes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> commonResult) {
                        // Null data leaves the list, the page number and the page count as they
                        // were.
                        if (commonResult.data != null) {
                            dataList = commonResult.data.records;
                            currentPage = commonResult.data.current;
                            totalPages = commonResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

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
            } else {
                // A greyed button cannot move. For example, page 1 of 3 greys Last and greens
                // Next; page 2 of 3 reaches the final branch and greens both.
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
        // A new adapter is created for each response and is given the current page number.
        recruitmentProgressAdapter = new RecruitmentProgressAdapter(R.layout.item_recruitment_progress, dataList, this.currentPage);
        recyclerView.setAdapter(recruitmentProgressAdapter);
        recruitmentProgressAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvJhzprs.setVisibility(View.GONE);
        tvMsrs.setVisibility(View.GONE);
        tvDgrs.setVisibility(View.GONE);
        tvDqzt.setVisibility(View.GONE);
    }

    public void refreshData() {
        // The refresh handler always resets to page 1 and reloads with the current department.
        super.refresh();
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
            // Returns on the first page or with nothing loaded. Otherwise the page drops just for
            // the request and is then restored: on page 3 of 3, page 2 is requested, currentPage
            // returns to 3, and the response later sets it to 2. A failed load leaves the counter
            // matching the screen.
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Same scheme as Last: on page 1 of 3, page 2 is requested and currentPage stays 1
            // until the response replaces it.
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The id and name come back as serializable extras; an id of -1 empties the label
            // instead of showing a name.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // Reloads with the new department from page 1.
            currentPage = 1;
            getData();
        }
    }
}
