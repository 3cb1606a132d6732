/*
 * Shows a paged, department-filterable list of background-check records, with three tab titles
 * that choose which column group the header and the rows display. main sets up pull-to-refresh,
 * the tabs and the pager buttons, then starts the first load. getData fetches page currentPage for
 * mDeptId, stores the response's records and page numbers, and calls initUi to restyle the pager
 * and build a new row adapter. mCurrentPosition is the selected tab, shared by the tab click
 * handler and initUi, so the choice survives page changes. Tapping the resume or record views in a
 * row opens the matching file URL.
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
import com.syrozo.coe.ui.workbench.liepin.adapter.BackgroundInvestigationRecordAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackgroundInvestigationRecordFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_ypgw)
    TextView tvYpgw;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_bjdcjl)
    TextView tvBjdcjl;
    @BindView(R.id.tv_bdjl)
    TextView tvBdjl;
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
     * Adapter for the tab titles; singleChoose marks which one is selected.
     */
    private LocalTitleAdapter localTitleAdapter;
    protected Unbinder unbinder;
    private BackgroundInvestigationRecordAdapter adapter;
    private List<ResponseNiurenCommon> dataList;
    /**
     * Index of the selected tab, 0 to 2 in the order of title; it starts on the first group.
     */
    private int mCurrentPosition = 0;
    private int currentPage = 1;
    private int totalPages;
    private int mDeptId = -1;//筛选的部门id
    /**
     * List copy of title that is handed to LocalTitleAdapter.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Tab labels; each index selects a header column group: 0 shows tvSjh, 1 shows tvBm and
     * tvYpgw, 2 shows tvJl, tvBjdcjl and tvBdjl.
     */
    private String[] title = {"手机号","部门/应聘岗位","简历/背景调查记录/背调结论"};
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_background_investigation_record;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        /**
         * 下拉刷新
         */
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();

        titles.addAll(Arrays.asList(title));
        // Flexbox lets the tab titles wrap to further lines when they do not fit in one row.
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title,titles);
        // Draws the initial selection from mCurrentPosition before any tap.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all six header columns and then shows only the tapped tab's group, so no
            // column from the previous group stays visible.
            hideAll();
            if (position == 0){
                tvSjh.setVisibility(View.VISIBLE);
            }else if (position == 1){
                tvBm.setVisibility(View.VISIBLE);
                tvYpgw.setVisibility(View.VISIBLE);
            }else if (position == 2){
                tvJl.setVisibility(View.VISIBLE);
                tvBjdcjl.setVisibility(View.VISIBLE);
                tvBdjl.setVisibility(View.VISIBLE);
            }
            // The row adapter exists only after the first response, so an earlier tap changes only
            // the header; initUi applies mCurrentPosition when it creates the adapter.
            if (this.adapter!=null)
                this.adapter.setShowUi(mCurrentPosition);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(v->startActivityForResult(new Intent(mContext, SelectDeptActivity.class),3));//选择部门
    }

    private void hideAll(){
        tvSjh.setVisibility(View.GONE);
        tvBm.setVisibility(View.GONE);
        tvYpgw.setVisibility(View.GONE);
        tvJl.setVisibility(View.GONE);
        tvBjdcjl.setVisibility(View.GONE);
        tvBdjl.setVisibility(View.GONE);
    }
    /**
     * page currentPage and department mDeptId are read when the call is made. The loading dialog
     * covers the request, and doFinally stops both the dialog and the swipe spinner on success or
     * failure.
     */
    private void getData() {
        ApiReporsitory.getInstance().backgroundInvestigationList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // unbind nulls swipeLayout, so a request that finishes after the views are
                    // released skips the spinner.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // A response without data keeps the previous records and page counters.
                        if (result.data!=null){
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }
    /**
     * Gray hint style marks a direction with no page and green one that has a page. Example:
     * totalPages 3 and currentPage 2 makes both buttons green and shows 2/3. With totalPages 0 the
     * bar is hidden, but the list is still rebuilt.
     */
    private void initUi(){
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages==1){//当只有一页的时候
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else if (currentPage == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }else if (currentPage == totalPages){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else{
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage+"/"+totalPages);
        }

        adapter = new BackgroundInvestigationRecordAdapter(R.layout.item_background_investigation_record,dataList,currentPage);
        recyclerView.setAdapter(adapter);
        // Each page gets a new adapter, so the selected tab is applied again to keep the rows
        // matching the header columns.
        adapter.setShowUi(mCurrentPosition);
        // The lambda's adapter parameter shadows the field, which is why the tapped item is read
        // through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Resume views open the record's resumeUrl and check-record views open its fileUrl;
            // other child views do nothing here.
            if (view.getId() == R.id.jl){//查看简历
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,this.adapter.getItem(position).resumeUrl));
            }else if (view.getId() == R.id.bjdcjl){//查看背景调查记录
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,this.adapter.getItem(position).fileUrl));
            }
        });
    }

    /**
     * 刷新
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh returns to page 1 but keeps the department filter and the selected tab.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() ==R.id.tv_last){
            // Taps at either edge, or when there are no pages, send no request.
            if (currentPage==1||totalPages==0)
                return;
            if (currentPage>1){
                // The page is shifted only while the request is built and then restored;
                // currentPage takes the new value only from the response in getData. Example: on
                // page 1 of 3, next requests page 2 while currentPage stays 1 until the reply.
                currentPage--;
                getData();
                currentPage++;
            }
        }else if (v.getId()==R.id.tv_next){
            if (currentPage==totalPages||totalPages==0)
                return;
            if (currentPage<totalPages){
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK){
            // The picker returns the id under mDeptId; -1 empties the label, and any other id
            // shows the name from mDeptName.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1)
                tvXzbm.setText("");
            else {
                String stringExtra = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(stringExtra);
            }
            // A new filter always restarts at page 1.
            currentPage = 1;
            getData();
        }
    }
}
