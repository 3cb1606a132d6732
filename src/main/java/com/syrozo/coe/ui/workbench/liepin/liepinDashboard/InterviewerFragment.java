/*
 * Shows a paged list of interview records, optionally filtered by one department. getData requests
 * currentPage with mDeptId and, when the response has data, stores the list and paging fields and
 * calls initUi. initUi restyles the pager and installs a new adapter. Pull-to-refresh, the pager
 * buttons and the department picker result all go through getData, and the refresh and picker
 * paths reset to page 1 first.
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

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.liepin.adapter.InterviewerAdapter;

import java.util.List;

public class InterviewerFragment extends AbsFragment implements View.OnClickListener {

    protected Unbinder unbinder;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.tv_last)  TextView tvLast;
    @BindView(R.id.tv_next)  TextView tvNext;
    @BindView(R.id.tv_num)  TextView tvNum;
    @BindView(R.id.tv_xzbm)  TextView tvXzbm;

    @BindView(R.id.rl_bottom_last_next)  RelativeLayout rlBottomLastNext;


    private List<ResponseNiurenCommon> dataList;
    private InterviewerAdapter interviewerAdapter;

    private int mCurrentPosition=0;
    /**
     * 1-based page to request. After each response it holds the page the server reports.
     */
    private int currentPage=1;
    /**
     * Page count from the last response. A value of 0 hides the pager and makes both buttons
     * return early.
     */
    private int totalPages;
    /**
     * -1 is the unset value at start and whenever the picker returns -1. It is sent as is to the
     * list request.
     */
    private int mDeptId=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interviewer;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the swipe listener. The first load is the getData() call below.
        refreshData();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, SelectDeptActivity.class);
            startActivityForResult(intent,3);
        });
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // currentPage and mDeptId are read when the request is built, and onClick relies on this
        // to request a neighbouring page.
        ApiReporsitory.getInstance()
                .dashboardPersonInterviewList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // When result.data is null, the previous list and paging stay as they were.
                        if (result.data!=null){
                            dataList =result.data.records;
                            // The page is taken from the server's current value, and this is what
                            // makes a pager step stick.
                            currentPage=result.data.current;
                            totalPages=result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Gray marks a direction with no further page, and green marks one that can be stepped to.
     * With 4 pages, page 1 gets gray previous and green next, page 4 the reverse, and pages 2 and
     * 3 both green, with tvNum reading, for example, 3/4.
     */
    private void initUi() {
        // With no pages the pager is hidden, but the adapter below is still replaced.
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if (currentPage==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if (currentPage==totalPages){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }

            tvNum.setText(currentPage+"/"+totalPages);
        }
        // A new adapter is created on every load from the records and the page number.
        interviewerAdapter=new InterviewerAdapter(R.layout.item_interviewer,dataList,currentPage);
        recyclerView.setAdapter(interviewerAdapter);
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        super.refresh();
        // Pull-to-refresh reloads from page 1 and keeps the current department filter.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons move currentPage only for the getData call and then restore it, so the
        // stored page changes when the response sets it. Example: on page 3 of 3, tv_next returns
        // at once, while tv_last requests page 2 and currentPage stays 3 until the response
        // arrives.
        if (v.getId()==R.id.tv_last){
            // At the first page, or when there are no pages, tv_last does nothing.
            if (currentPage==1||totalPages==0){
                return;
            }
            if (currentPage>1){
                currentPage=currentPage-1;
                getData();
                currentPage=currentPage+1;
            }

        }else if (v.getId()==R.id.tv_next){
            // At the last page, or when there are no pages, tv_next does nothing.
            if (currentPage==totalPages||totalPages==0){
                return;
            }
            if (currentPage<totalPages){
                currentPage=currentPage+1;
                getData();
                currentPage=currentPage-1;
            }

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the picker started from tvXzbm. A value of -1 clears the label,
        // and the page number is reset to 1 before reloading.
        if (requestCode==3&&resultCode==Activity.RESULT_OK){
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId ==-1){
                tvXzbm.setText("");
            }else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            currentPage=1;
            getData();

        }
    }

}
