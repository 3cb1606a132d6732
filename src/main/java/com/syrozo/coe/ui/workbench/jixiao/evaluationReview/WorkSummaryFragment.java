/*
 * Shows one page at a time of work-summary records for a chosen year and, optionally, a chosen
 * department, with two tabs that switch which header views and row layout are shown. main
 * registers the refresh, tab, year-picker, department and paging listeners and then sends the
 * first request. Every later change of year, department, page or a pull-to-refresh goes through
 * getData, which loads one page and passes it to initUi to rebuild the list and the paging bar.
 * The shared state is currentPage, totalPages, currentYear, mDeptId and mCurrentPosition, and
 * mCurrentPosition is reapplied to each new list adapter.
 */
package com.syrozo.coe.ui.workbench.jixiao.evaluationReview;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.WorkSummaryAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkSummaryFragment extends AbsFragment  implements View.OnClickListener{

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nianduzongjie)
    TextView tvNianduzongjie;
    @BindView(R.id.tv_diyijidu)
    TextView tvDiyijidu;
    @BindView(R.id.tv_dierjidu)
    TextView tvDierjidu;
    @BindView(R.id.tv_disanjidu)
    TextView tvDisanjidu;
    @BindView(R.id.tv_disijidu)
    TextView tvDisijidu;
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
    @BindView(R.id.tv_nd)
    TextView tvNd;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    private LocalTitleAdapter localTitleAdapter;
    /**
     * Filled from title in main; tab position 0 and 1 match the two entries in that order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{"年度/姓名/年度总结", "季度总结"};
    /**
     * Starting value, sent unchanged in each request until a department result arrives;
     * onActivityResult treats -1 as the value that clears the department label.
     */
    private int mDeptId = -1;
    private WorkSummaryAdapter workSummaryAdapter;
    /**
     * Selected tab, 0 or 1. It outlives each adapter, because initUi builds a new adapter on every
     * load and must reapply it.
     */
    private int mCurrentPosition = 0;
    TimePickerView pvTime;
    private String currentYear;
    private List<ResponsePlanManage> summaryReplyList;
    /**
     * One-based. After each successful load it is replaced by the page number the server reports.
     */
    private int currentPage = 1;
    /**
     * Zero makes initUi hide the paging bar and makes onClick ignore both arrows.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_summary;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; no request is sent here.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 to match the initial mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clear all seven header views first so nothing from the other tab stays visible;
            // position 0 then shows three of them and position 1 shows four.
            hideAll();
            if (position == 0) {
                tvNd.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                tvNianduzongjie.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvDiyijidu.setVisibility(View.VISIBLE);
                tvDierjidu.setVisibility(View.VISIBLE);
                tvDisanjidu.setVisibility(View.VISIBLE);
                tvDisijidu.setVisibility(View.VISIBLE);
            }
            // The adapter stays null until the first successful response; initUi applies
            // mCurrentPosition itself at that point.
            if (workSummaryAdapter != null) {
                workSummaryAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // currentYear must be set before getData below, or the first request would carry a null
        // year.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        getData();
        tvXzbm.setOnClickListener(view -> {
            // Request code 3 is the one onActivityResult checks.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
        });
        // Both arrows share onClick, which tells them apart by view id.
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            //时间选择器 ，自定义布局
            Calendar selectedDate = Calendar.getInstance();
            // A new picker is built on each tap. setType enables only the first wheel, the year,
            // so only the year of the picked date is used. The picker opens on today's date, not
            // on currentYear.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    // A different year has its own page count, so paging restarts at page 1.
                    currentPage = 1;
                    getData();
                }
            }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    final TextView ivCancel = v.findViewById(R.id.btnCancel);
                    ivCancel.setOnClickListener(view -> pvTime.dismiss());
                    tvSubmit.setOnClickListener(view -> {
                        // returnData hands the date on the wheel to onTimeSelect above, which
                        // stores the year and reloads. Cancel only dismisses, so the filter stays
                        // unchanged.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                }
            })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });

    }

    private void getData() {
        // The page, department and year are read at the moment this call is made. bindToLifecycle
        // ties the request to the fragment's lifecycle. The loading dialog shows on subscribe, and
        // doFinally hides it after success, error or disposal.
        ApiReporsitory.getInstance().summaryReplySummaryReplyList(currentPage, mDeptId, currentYear).
                compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view fields are nulled when the bindings are cleared, and this block can
                    // run after that happens.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponsePlanManage>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponsePlanManage>> microTraining) {
                        // With no data, nothing changes, and the list and paging bar keep showing
                        // the previous page.
                        if (microTraining.data != null) {
                            summaryReplyList = microTraining.data.records;
                            // Taking the server's page number keeps the arrows and the "n/m" label
                            // in line with the page actually loaded.
                            currentPage = microTraining.data.current;
                            totalPages = microTraining.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles the arrows from currentPage and totalPages. Gray means that direction has no page and
     * green means it has one. For example, with 3 pages, page 1 gives a gray previous and green
     * next, page 2 gives both green, and page 3 gives a green previous and gray next. Then it
     * rebuilds the list.
     */
    private void initUi() {
        // With no pages the bar is hidden and tvNum keeps its old text.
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
                if (currentPage == 1) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else {
                    if (currentPage == totalPages) {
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
            }
            // For example, page 2 of 5 reads "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for each load and given the page number. setShowUi comes after
        // setNewData so the rows use the selected tab's layout.
        workSummaryAdapter = new WorkSummaryAdapter(currentPage);
        recyclerView.setAdapter(workSummaryAdapter);
        workSummaryAdapter.setNewData(summaryReplyList);
        workSummaryAdapter.setShowUi(mCurrentPosition);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    private void hideAll() {
        tvNd.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        tvNianduzongjie.setVisibility(View.GONE);
        tvDiyijidu.setVisibility(View.GONE);
        tvDierjidu.setVisibility(View.GONE);
        tvDisanjidu.setVisibility(View.GONE);
        tvDisijidu.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            //返回部门id
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId==-1){
                tvXzbm.setText("");
            }else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // The department filter changes the result set, so paging restarts.
            currentPage = 1;
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // 上一个
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // The lowered page number is passed by value when getData builds the request, so
                // it can be restored at once. currentPage then stays on the shown page, and if the
                // load fails it is left unchanged. A successful response replaces it with the
                // server's page.
                currentPage -= 1;
                getData();
                currentPage += 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            // 下一个
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                // Same pattern as the previous arrow. For example, on page 2 of 4 the request asks
                // for page 3, and currentPage stays 2 until the response sets it to 3.
                currentPage += 1;
                getData();
                currentPage -= 1;
            }
        }
    }
}
