/*
 * Shows one record's meeting schedule as a paged list, with a row of three tabs that chooses which
 * group of column headers and row fields is visible. getInstance stores the record id and a type
 * string in the arguments, and main reads them before loading, so the fragment must be created
 * through getInstance. getData requests currentPage for mResumptionId and type. onNext stores the
 * page, the page count and the rows, then calls initUi, which restyles the pager bar and rebuilds
 * the row adapter. mCurrentPosition carries the chosen tab across these rebuilds.
 */
package com.syrozo.coe.ui.workbench.jixiao.evaluationReview;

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
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.FupanhuiyiScheduleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FupanhuiyiScheduleFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_zjr)
    TextView tvZjr;
    @BindView(R.id.tv_rq)
    TextView tvRq;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_cjry)
    TextView tvCjry;
    @BindView(R.id.tv_dd)
    TextView tvDd;
    @BindView(R.id.tv_jhrs)
    TextView tvJhrs;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    /**
     * Record id read from the arguments in main; the -1 default is replaced before the first
     * request.
     */
    private int mResumptionId = -1;

    private FupanhuiyiScheduleAdapter fupanhuiyiScheduleAdapter;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Index of the selected tab, 0 to 2; it outlives adapter rebuilds, so a reloaded page keeps
     * showing the same field group.
     */
    private int mCurrentPosition = 0;
    private int currentPage = 1;
    /**
     * 0 until the first successful response, which keeps onClick from paging before data arrives.
     */
    private int totalPages;
    private List<ResponsePlanManage> meetingList;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * One tab per entry; a tab's index selects the header views shown in the item click handler
     * and is passed to the row adapter.
     */
    private String[] title = {"主讲人/日期/时间", "参加人员/地点", "计划人数/方式"};
    private String type;
    /**
     * Bundles the record id and type as arguments, so main can read them once the view is created.
     */
    public static FupanhuiyiScheduleFragment getInstance(int resumptionId, String type) {
        FupanhuiyiScheduleFragment fragment = new FupanhuiyiScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("resumptionId", resumptionId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fupanhuiyi_schedule;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The arguments come from getInstance; a fragment created without them fails here.
        mResumptionId = getArguments().getInt("resumptionId");
        type  = getArguments().getString( "type");

        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // Filled before the tab adapter is created, so it starts with all three tabs.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the first tab, matching the initial mCurrentPosition, before any tap.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every header view is hidden first so that only the tapped tab's group stays visible:
            // tab 0 shows three views, tabs 1 and 2 show two each.
            hideAll();
            if (position == 0) {
                tvZjr.setVisibility(View.VISIBLE);
                tvRq.setVisibility(View.VISIBLE);
                tvSj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvCjry.setVisibility(View.VISIBLE);
                tvDd.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJhrs.setVisibility(View.VISIBLE);
                tvFs.setVisibility(View.VISIBLE);
            }
            // The row adapter exists only after the first successful load; until then initUi
            // applies mCurrentPosition when it creates one.
            if (fupanhuiyiScheduleAdapter != null) {
                fupanhuiyiScheduleAdapter.setShowUi(position);
            }
        });

        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }
    private void hideAll() {
        tvZjr.setVisibility(View.GONE);
        tvRq.setVisibility(View.GONE);
        tvSj.setVisibility(View.GONE);
        tvCjry.setVisibility(View.GONE);
        tvDd.setVisibility(View.GONE);
        tvJhrs.setVisibility(View.GONE);
        tvFs.setVisibility(View.GONE);
    }
    private void getData() {
        // Reads currentPage, mResumptionId and type at the moment of the call; lifecycle binding,
        // the loading dialog and the spinner reset work as in the list fragment.
        ApiReporsitory.getInstance().summaryReplyMeetingList(currentPage,mResumptionId,type)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The bound view may already have been set to null by unbind when this runs
                    // late.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponsePlanManage>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponsePlanManage>> result) {
                        // With no data, the previous rows, page and page count stay as they were.
                        if (result.data!=null){
                            meetingList=result.data.records;
                            // The server's page number overrides the requested one, keeping the
                            // counter in step with the rows shown.
                            currentPage= result.data.current;
                            totalPages= result.data.pages;
                            initUi();
                        }
                    }
                });

    }
    private void initUi() {
        // Zero pages hides the whole previous/next bar and leaves tvNum untouched.
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Gray marks a button that leads nowhere and green one that can be used; e.g. with 4
            // pages, page 1 has previous gray and page 4 has next gray.
            if (totalPages==1){
                //第一页且只有一页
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

        // setShowUi is applied after each rebuild so the new adapter shows the field group of the
        // selected tab.
        fupanhuiyiScheduleAdapter = new FupanhuiyiScheduleAdapter(currentPage);
        recyclerView.setAdapter(fupanhuiyiScheduleAdapter);
        fupanhuiyiScheduleAdapter.setNewData(meetingList);
        fupanhuiyiScheduleAdapter.setShowUi(mCurrentPosition);
    }
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新,重置为第一页
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last){
            // These guards stop paging before page 1, past the last page, or before the first load
            // has set totalPages.
            if (currentPage==1||totalPages==0)return;
            if (currentPage>1){
                // Shifted only while the request is built and then restored, so a failed request
                // leaves currentPage naming the page on screen; onNext stores the page the server
                // returns.
                currentPage=currentPage-1;
                getData();
                currentPage=currentPage+1;
            }
        }else if (v.getId() == R.id.tv_next){
            if (currentPage==totalPages||totalPages==0)return;
            if (currentPage<totalPages){
                currentPage=currentPage+1;
                getData();
                currentPage=currentPage-1;
            }
        }
    }
}
