/*
 * Shows the organization function design list page by page, filtered by a department picked in
 * SelectDeptActivity. It has previous/next buttons, a page counter, pull-to-refresh and a preview
 * dialog for each row. initData requests currentPage for mDeptId and, on success, takes the
 * server's page and page count. initUI then restyles the pager, rebuilds the adapter and attaches
 * the preview listener. Page clicks change currentPage only while the request is built, and
 * loadedPage lets a failed request restore the page still shown. Choosing a department resets to
 * page 1 and reloads.
 */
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

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseFunction;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.OrgFunctionPreviewFragment;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.organization.adapter.OrgFunctionAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * @desc : 组织设计-职能设计
 */

public class OrgFunctionDesignFragment extends AbsFragment implements View.OnClickListener {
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
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;

    private int currentPage = 1;
    /**
     * Page of the list currently shown, restored when a request fails.
     */
    private int loadedPage = 1;
    /**
     * Department filter sent with every request. -1 means all departments and is shown as "全部".
     */
    private int mDeptId = -1;


    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setColorSchemeResources(R.color.green);
        //下拉刷新
        refreshData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        // A pull reloads from page 1 and keeps the current department filter.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                initData();
            }
        });
    }

    private List<ResponseFunction> functionList;
    /**
     * Page count from the last successful load; while it is 0, both page buttons return early.
     */
    private int totalPages;

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance()
                .organizationDesignFunctionsList(currentPage, mDeptId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    // doFinally also runs on error or on disposal at DESTROY, so the spinner
                    // always stops. The null check lets it run without the bound view.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseFunction>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseFunction>> listResult) {
                        // A reply without data leaves the list, the page and the pager as they
                        // were.
                        if (listResult.data != null) {
                            functionList = listResult.data.records;
                            currentPage = listResult.data.current;
                            loadedPage = currentPage;
                            totalPages = listResult.data.pages;
                            //设置button
                            initUI();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Restores the page still on screen after a click or a pull moved
                        // currentPage and the request failed.
                        currentPage = loadedPage;
                    }
                });
    }

    private OrgFunctionAdapter orgFunctionAdapter;

    private void initUI() {

        // With no pages the bar is hidden, and with one page both buttons are grey. Otherwise only
        // previous is grey on the first page, only next on the last, and both are green on a
        // middle page. The buttons' actual bounds are enforced in onClick.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//1页，不可点击
                //上一页：白底灰字
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                //下一页：白底灰字
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {//首页
                    //上一页：白底灰字
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    //下一页：白底绿字
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {//尾页
                    //上一页：白底绿字
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    //下一页：白底灰字
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                } else {//中间页
                    //上一页：白底绿字
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    //下一页：白底绿字
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // The adapter is rebuilt on each load because the page goes in through its constructor, so
        // the preview listener below is attached again each time.
        orgFunctionAdapter = new OrgFunctionAdapter(currentPage);
        recyclerView.setAdapter(orgFunctionAdapter);
        orgFunctionAdapter.setNewData(functionList);
        //预览
        orgFunctionAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Tapping the cz child of row i shows that row's function list, under its department
            // name, in a dialog hosted by the child fragment manager.
            if (view.getId() == R.id.cz) {
                List<ResponseFunction.ListBean> list = orgFunctionAdapter.getItem(i).list;

                String deptName = orgFunctionAdapter.getItem(i).deptName;

                OrgFunctionPreviewFragment fragmentPreview = new OrgFunctionPreviewFragment(deptName, list);

                if (!fragmentPreview.isAdded()) {
                    fragmentPreview.show(getChildFragmentManager(), "OrgFunctionPreviewFragment");
                }
            }

        });


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {//上一页
            // Keeps previous inactive on page 1 and both buttons inactive before any pages are
            // known.
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                initData();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {//下一页
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                // currentPage holds the target page only while initData reads it to build the
                // request, and then it goes back. A successful reply then sets it from the server,
                // so next on page 4 ends on 5.
                currentPage = currentPage + 1;
                initData();
                currentPage = currentPage - 1;
            }
        } else if (view.getId() == R.id.tv_xzbm) {//选择部门
            Intent intent1 = new Intent(mContext, SelectDeptActivity.class);
            // Request code 1 ties the picker's reply to onActivityResult below.
            startActivityForResult(intent1, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The result must carry mDeptId, because casting a missing extra to int throws.
            // mDeptName is read only for a real department.
            mDeptId = (int) data.getSerializableExtra("mDeptId");

            if (mDeptId == -1) {
                tvXzbm.setText("全部");
            } else {
                String mDeptNames = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptNames);
            }
            // A new filter changes which pages exist, so loading restarts at page 1.
            currentPage = 1;
            initData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_function_design;
    }
}
