package com.syrozo.coe.ui.workbench.organization.orgDesign;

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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseChain;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.ValueChainAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc : 组织设计-部门价值创造
 */

public class OrgValueChainFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_title_jzl)
    TextView tvTitleJzl;
    @BindView(R.id.tv_title_bxgj)
    TextView tvTitleBxgj;
    @BindView(R.id.tv_title_bxsj)
    TextView tvTitleBxsj;
    @BindView(R.id.tv_title_bz)
    TextView tvTitleBz;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab order fixes positions 0 and 1, which the tab click handler and the adapter's setShowUi
     * use: 0 shows 价值链 and 编写工具, 1 shows 编写时间 and 备注.
     */
    private String[] title = {"价值链/编写工具", "编写时间/备注"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab, kept so that the adapter rebuilt for each page gets the same columns.
     */
    private int mCurrentPosition = 0;
    private ValueChainAdapter valueChainAdapter;

    /**
     * 1-based; after each load it is replaced by the page number the server reports.
     */
    private int currentPage = 1;
    /**
     * Page of the list currently shown, restored when a request fails.
     */
    private int loadedPage = 1;
    private int totalPages;
    private List<ResponseChain> chainList;
    /**
     * -1 means all departments; organizationDesignChainList then sends no deptId.
     */
    private int mDeptId = -1;

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setColorSchemeResources(R.color.green);
        //下拉刷新
        refreshData();

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Switching tabs only changes which columns show; it sends no request.
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            showTitle(position);
            // The adapter exists only after the first response.
            if (valueChainAdapter != null) {
                valueChainAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        showTitle(mCurrentPosition);

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);
    }

    /**
     * Shows the header cells of the chosen column pair, matching ValueChainAdapter.setShowUi.
     */
    private void showTitle(int position) {
        tvTitleJzl.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tvTitleBxgj.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tvTitleBxsj.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        tvTitleBz.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing keeps the department filter and restarts from page 1.
                currentPage = 1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance()
                .organizationDesignChainList(currentPage, mDeptId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseChain>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseChain>> listResult) {
                        // When data is null, the list, the page and the buttons keep their
                        // previous state.
                        if (listResult.data != null) {
                            chainList = listResult.data.records;
                            currentPage = listResult.data.current;
                            loadedPage = currentPage;
                            totalPages = listResult.data.pages;
                            initUI();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        currentPage = loadedPage;
                    }
                });
    }

    /**
     * Gray means the button leads nowhere and green means it does; with 0 pages the bar is hidden.
     */
    private void initUI() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//1页，不可点击
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {//首页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {//尾页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {//中间页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // The adapter takes the page through its constructor, so a new one is built per load and
        // told the selected tab again.
        valueChainAdapter = new ValueChainAdapter(currentPage);
        recyclerView.setAdapter(valueChainAdapter);
        valueChainAdapter.setNewData(chainList);
        valueChainAdapter.setShowUi(mCurrentPosition);
        // The adapter adds the tv_jzl click only to rows that have a file.
        valueChainAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.tv_jzl) {
                ResponseChain item = valueChainAdapter.getItem(i);
                // A null department name gives an empty viewer title; otherwise "价值链" is
                // appended, e.g. "财务部价值链".
                mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, item.fileUrl, item.departName == null ? "" : item.departName + "价值链", 1));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {//上一页
            // Nothing happens at the first page or without pages, matching the gray button.
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                initData();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {//下一页
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                initData();
                currentPage = currentPage - 1;
            }
        } else if (view.getId() == R.id.tv_xzbm) {//选择部门
            // Request code 1 is the one onActivityResult matches.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The picker returns the id as an Integer extra "mDeptId" and the name as "mDeptName".
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("全部");
            } else {
                String mDeptNames = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptNames);
            }
            // A new department can have a different page count, so the list restarts from page 1.
            currentPage = 1;
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_value_chain;
    }
}
