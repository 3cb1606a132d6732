/*
 * Loads a paged list of ResponseNiurenCommon records from interviewEvaluationList for an optional
 * department and shows them in a list. Two tabs switch between two groups of three header columns
 * and the matching adapter layout. main wires the views and sends the first request; getData
 * fetches a page and passes the response to initUi, which restyles the previous/next bar and
 * builds a new InterviewEvaluationRecordAdapter. currentPage, totalPages and mDeptId are shared by
 * all paths into getData: pull-to-refresh and a department pick restart from page 1, and the
 * paging buttons ask for a neighbouring page while leaving currentPage alone until the reply sets
 * it.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.InterviewEvaluationRecordAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InterviewEvaluationRecordFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_ypgw)
    TextView tvYpgw;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msjl)
    TextView tvMsjl;
    @BindView(R.id.tv_fj)
    TextView tvFj;
    @BindView(R.id.tv_mspj)
    TextView tvMspj;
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
     * Selected tab index, either 0 or 1; it is handed to each new adapter so a reload keeps the
     * same column group.
     */
    private int mCurrentPosition = 0;

    private LocalTitleAdapter localTitleAdapter;
    private InterviewEvaluationRecordAdapter adapter;
    /**
     * One-based page number, overwritten by the server's current value in onNext and reset to 1 by
     * refresh and by a department pick.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest reply; 0 hides the paging bar and disables both paging buttons.
     */
    private int totalPages;
    private List<ResponseNiurenCommon> dataList;
    /**
     * Department sent with each request; -1 is the starting value, and a pick that returns -1
     * empties the label.
     */
    private int mDeptId=-1;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Two tab labels whose order matches positions 0 and 1 in the tab listener.
     */
    private String[] title = {"部门/应聘岗位/手机号", "面试记录/附件/面试评价"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview_evaluation_record;
    }



    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Installs the refresh listener before the first load, so any later pull restarts from
        // page 1.
        refreshData();
        titles.addAll(Arrays.asList(title));
        //可换行布局
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        //线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Selects tab 0 at start, matching mCurrentPosition's initial value.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears all six headers before showing the tapped group; for example, position 1
            // leaves only tvMsjl, tvFj and tvMspj visible.
            hideAll();
            if (position== 0) {
                tvBm.setVisibility(View.VISIBLE);
                tvYpgw.setVisibility(View.VISIBLE);
                tvSjh.setVisibility(View.VISIBLE);
            } else if (position== 1) {
                tvMsjl.setVisibility(View.VISIBLE);
                tvFj.setVisibility(View.VISIBLE);
                tvMspj.setVisibility(View.VISIBLE);
            }
            // No adapter exists before the first reply, so an early tap only updates the headers
            // and mCurrentPosition, and initUi applies the tab later.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first request uses page 1 and department -1.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(v -> {
            // Request code 3 is matched in onActivityResult.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
        });

    }


    private void hideAll() {
        tvBm.setVisibility(View.GONE);
        tvYpgw.setVisibility(View.GONE);
        tvSjh.setVisibility(View.GONE);

        tvMsjl.setVisibility(View.GONE);
        tvFj.setVisibility(View.GONE);
        tvMspj.setVisibility(View.GONE);

    }

    /**
     * 网络请求
     */
    private void getData() {
        // The page and department are captured here, so onClick can restore currentPage right
        // after this method returns without affecting the request.
        ApiReporsitory.getInstance().interviewEvaluationList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the dialog and the spinner stop in
                    // each case.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view binding's unbind nulls swipeLayout, so a reply arriving after that
                    // skips this step.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> listHttpResult) {
                        // A reply with null data keeps the previous list and paging state.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * 刷新界面
     */
    private void initUi() {
        //上一页下一页
        if (totalPages == 0) {
            // With zero pages the bar is hidden and tvNum is not updated.
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages != 1) {
                // Green marks a usable direction and gray a blocked one; for example, page 1 of 4
                // grays previous, page 4 of 4 grays next, and page 2 of 4 leaves both green.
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
            } else {
                // Exactly one page grays both buttons.
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }
            // For example, "3/4".
            tvNum.setText(currentPage + "/" + totalPages);
        }


        // A new adapter is created on every load with this page's records and number.
        adapter = new InterviewEvaluationRecordAdapter(R.layout.item_interview_evaluation_record, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        // Reapplies the chosen tab so the rows match the visible headers.
        adapter.setShowUi(mCurrentPosition);

    }

    /**
     * 刷新数据
     */
    public void  refreshData(){
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads page 1 and keeps the department filter.
                currentPage=1;
                getData();
            }
        });

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_last){//上一页
            // Previous is ignored on page 1 or when there are no pages.
            if(currentPage==1){
                return;
            }
            if(totalPages==0){
                return;
            }
            if(currentPage>1){
                // Asks for the previous page but restores currentPage at once; for example, on
                // page 2 the request is for page 1 and currentPage stays 2 until the reply sets
                // it, so a failed request keeps the old page.
                currentPage=currentPage-1;
                getData();
                currentPage=currentPage+1;
            }
        }else if(v.getId()==R.id.tv_next){//下一页
            // Next is ignored on the last page; with no pages the following check also returns.
            if(currentPage==totalPages){
                return;
            }
            if(totalPages==0){
                return;
            }
            if(currentPage<totalPages){
                // For example, page 2 of 4 requests page 3 while currentPage stays 2 until onNext
                // updates it.
                currentPage=currentPage+1;
                getData();
                currentPage=currentPage-1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a positive reply to request code 3 changes the filter; a cancelled pick leaves
        // everything as it was.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The reply must carry an Integer under mDeptId for this unboxing cast.
            mDeptId= (int) data.getSerializableExtra("mDeptId");
            if(mDeptId==-1){
                tvXzbm.setText("");
            }else {
                // The name is read only when a department other than -1 was picked.
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            // Queries from page 1; the response then overwrites currentPage.
            currentPage = 1;
            getData();
        }
    }
}
