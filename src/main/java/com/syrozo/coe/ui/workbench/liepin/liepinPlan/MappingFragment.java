/*
 * Shows one page at a time of records from liepinPlanPlanMappingList, filtered by a department
 * picked in SelectDeptActivity, with tabs that choose which column group the header and rows show.
 * main wires the tabs, pull-to-refresh, the previous/next buttons and the picker, then starts the
 * first load. getData is the only path to the server: its response overwrites dataList,
 * currentPage and totalPages, then calls initUi, which restyles the pager and builds a fresh
 * MappingAdapter. mCurrentPosition is shared by the tab handler and initUi, so a newly loaded page
 * keeps the chosen tab.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinPlan;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.MappingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MappingFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    protected Unbinder unbinder;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_mbgs)
    TextView tvMbgs;
    @BindView(R.id.tv_nx)
    TextView tvNx;
    @BindView(R.id.tv_mbzw)
    TextView tvMbzw;
    @BindView(R.id.tv_mbrxm)
    TextView tvMbrxm;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_mbrwx)
    TextView tvMbrwx;
    @BindView(R.id.tv_jl)
    TextView tvJl;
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
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in the order the click handler's positions 0 to 3 expect; reordering them changes
     * which header views each tab reveals.
     */
    private String[] title = {"目标公司", "年薪(W)/目标职位", "目标人姓名/手机号", "目标人微信/简历"};
    /**
     * Selected tab index; starting at 0 highlights the first label and is passed to each new
     * adapter.
     */
    private int mCurrentPosition = 0;
    private MappingAdapter mappingAdapter;
    /**
     * Page sent with each request; only a response really moves it, since onClick restores it
     * after asking for a neighbouring page.
     */
    private int currentPage = 1;
    private List<ResponseNiurenCommon> dataList;
    /**
     * Stays 0 until a response arrives, and also when the server reports no pages; then initUi
     * hides the pager bar and onClick ignores both buttons.
     */
    private int totalPages;
    /**
     * Department filter sent with every request; -1 is the starting value and can come back from
     * the picker, where it clears the label.
     */
    private int mDeptId = -1;


    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Installs the pull-to-refresh listener; each pull reloads page 1.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Header views: hideAll first, then only the tapped group's views become visible, and a
        // position above 3 leaves all hidden. The adapter is still null if a tab is tapped before
        // the first response.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvMbgs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNx.setVisibility(View.VISIBLE);
                tvMbzw.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvMbrxm.setVisibility(View.VISIBLE);
                tvSjh.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvMbrwx.setVisibility(View.VISIBLE);
                tvJl.setVisibility(View.VISIBLE);
            }
            if (mappingAdapter != null) {
                mappingAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first load uses page 1 and mDeptId -1.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(view -> {
            // Request code 3 is matched in onActivityResult.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
        });
    }

    private void getData() {
        // currentPage and mDeptId are read when this call builds the request, so changing
        // currentPage right after the call does not alter what is sent.
        ApiReporsitory.getInstance().liepinPlanPlanMappingList(currentPage, mDeptId).
                compose(bindToLifecycle()).
                doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show()).
                doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                }).
                subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // With null data nothing changes, and the previous page stays on screen.
                        if (result.data != null) {
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Gray marks a button with nowhere to go, green one that can move. With totalPages 3 and
        // currentPage 1, previous is gray, next is green and the label reads "1/3"; at page 3 the
        // colours flip.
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
        // A new adapter is built on every load, and setShowUi reapplies the selected tab so the
        // visible column group survives page changes.
        mappingAdapter = new MappingAdapter(R.layout.item_mapping, dataList, currentPage);
        recyclerView.setAdapter(mappingAdapter);
        mappingAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvMbgs.setVisibility(View.GONE);
        tvNx.setVisibility(View.GONE);
        tvMbzw.setVisibility(View.GONE);
        tvMbrxm.setVisibility(View.GONE);
        tvSjh.setVisibility(View.GONE);
        tvMbrwx.setVisibility(View.GONE);
        tvJl.setVisibility(View.GONE);
    }

    public void refreshData() {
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
    public void onClick(View v) {
        // Each button steps currentPage, requests, then restores it: with currentPage 2 and
        // totalPages 3, next sends page 3 while currentPage stays 2 until onNext copies
        // result.data.current. If the request fails, the counter still matches the page on screen.
        // The early returns stop moves past either end and clicks before any pages are known.
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (v.getId() == R.id.tv_next) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mapping;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The picker returns the id and, for any id other than -1, the department name as
            // serializable extras.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            // Reloads from page 1 with the new filter. The response then sets
            // currentPage and totalPages.
            currentPage = 1;
            getData();
        }
    }
}
