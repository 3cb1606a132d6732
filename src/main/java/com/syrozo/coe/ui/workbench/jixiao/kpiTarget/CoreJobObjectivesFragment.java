/*
 * Shows a paged list of KPI target schemes filtered by year and department, with a three-tab
 * header that switches which columns are visible. main wires up the swipe refresh, the tab list,
 * the year picker and the department picker, then fetches page 1 for the current calendar year.
 * Every filter change resets currentPage to 1 and calls getData. Its response replaces
 * targetSchemes, currentPage and totalPages, and then initUi rebuilds the pager buttons and a
 * fresh adapter. The selected tab index mCurrentPosition drives both the header column visibility
 * and the adapter's setShowUi, so the two must be updated together.
 */
package com.syrozo.coe.ui.workbench.jixiao.kpiTarget;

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
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.CoreJobObjectivesAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the click listener only for the previous and next page buttons; the other clickable
 * views use lambdas.
 */
public class CoreJobObjectivesFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_nd)
    TextView tvNd;
    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.tv_kpi)
    TextView tvKpi;
    @BindView(R.id.tv_ndmb)
    TextView tvNdmb;
    @BindView(R.id.tv_synsjsj)
    TextView tvSynsjsj;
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
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The order of these labels fixes tab positions 0, 1 and 2, which the tab click listener and
     * the adapter's setShowUi both rely on.
     */
    private String[] title = {"年度/KPI", "年度目标/上一年实际数据", "季度目标分解"};
    private LocalTitleAdapter localTitleAdapter;
    private CoreJobObjectivesAdapter coreJobObjectivesAdapter;
    /**
     * totalPages stays 0 until the first response arrives; mDeptId is sent as -1 until a
     * department is picked; mCurrentPosition is the selected tab, starting at 0.
     */
    private int totalPages, mDeptId = -1, mCurrentPosition = 0;
    TimePickerView pvTime;
    /**
     * Sent with every list request; it is set from the calendar in main and from the picker
     * afterwards.
     */
    private String currentYear; //年
    private int currentPage = 1;
    /**
     * Each response replaces this list rather than appending to it, so only one page is held at a
     * time.
     */
    private List<ResponseKpiTargetScheme> targetSchemes;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first fetch happens further down in
        // main.
        refreshData();
        titles.addAll(Arrays.asList(title));
        //FlexboxLayoutManager默认内容横向排列，并且超出后折行
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(mFlexboxLayoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Preselects tab 0 so the highlighted tab matches mCurrentPosition, which initUi later
        // hands to the adapter.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides every column header first, so only the chosen tab's headers end up visible;
            // tvXm is not touched here and keeps its layout visibility.
            hideAll();
            if (position == 0) {//年度/KPI
                tvNd.setVisibility(View.VISIBLE);
                tvKpi.setVisibility(View.VISIBLE);
            } else if (position == 1) {//年度目标/上一年实际数据
                tvNdmb.setVisibility(View.VISIBLE);
                tvSynsjsj.setVisibility(View.VISIBLE);
            } else if (position == 2) {//季度目标分解
                tvDiyijidu.setVisibility(View.VISIBLE);
                tvDierjidu.setVisibility(View.VISIBLE);
                tvDisanjidu.setVisibility(View.VISIBLE);
                tvDisijidu.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first successful response; initUi then applies
            // mCurrentPosition itself, so no tab change is lost.
            if (coreJobObjectivesAdapter != null) {
                coreJobObjectivesAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        // First fetch uses page 1, department -1 and the current year.
        getData();
        tvXzbm.setOnClickListener(v -> {
            Intent href = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the one onActivityResult checks before reading the picked
            // department.
            startActivityForResult(href, 3);
        });
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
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

    private void getData() {
        // Page, department and year are read when this call is made, so later changes to these
        // fields do not alter a request already sent.
        ApiReporsitory.getInstance().kpiTargetPositionKpiKpiTargetSchemeList(currentPage, mDeptId, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The null check guards against doFinally running after the view binding has
                    // cleared swipeLayout.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseKpiTargetScheme>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseKpiTargetScheme>> result) {
                        // When data is null nothing changes: the list, page number and pager keep
                        // their previous state.
                        if (result.data != null) {
                            targetSchemes = result.data.records;
                            // Taking the page number from the response is what makes the temporary
                            // page change in onClick stick.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Zero pages hides the pager entirely, though the adapter below is still rebuilt with the
        // (possibly empty) records.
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
                // Example with totalPages 3: page 1 gives a gray previous and a green next, with
                // label "1/3"; page 3 gives a green previous and a gray next; page 2 makes both
                // green.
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
        // A new adapter replaces the old one on every response, so the current tab has to be
        // reapplied through setShowUi after the data is set.
        coreJobObjectivesAdapter = new CoreJobObjectivesAdapter(currentPage);
        recyclerView.setAdapter(coreJobObjectivesAdapter);
        coreJobObjectivesAdapter.setNewData(targetSchemes);
        coreJobObjectivesAdapter.setShowUi(mCurrentPosition);
    }

    /**
     * Covers the column headers of all three tabs, eight views in total, so the tab listener can
     * then show just one group.
     */
    private void hideAll() {
        tvNd.setVisibility(View.GONE);
        tvKpi.setVisibility(View.GONE);
        tvNdmb.setVisibility(View.GONE);
        tvSynsjsj.setVisibility(View.GONE);
        tvDiyijidu.setVisibility(View.GONE);
        tvDierjidu.setVisibility(View.GONE);
        tvDisanjidu.setVisibility(View.GONE);
        tvDisijidu.setVisibility(View.GONE);
    }

    private void selectYear() {
        // The picker is rebuilt on each click and opens on today's date, not on the year chosen
        // last time.
        tvSelectYear.setOnClickListener(v -> {
            //新建时间对象，添加日期选择器
            final Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The picked year becomes both the label and the filter, and the page resets
                    // to 1 before fetching.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    currentPage = 1;
                    getData();
                }
            }).setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView btnCancel = v.findViewById(R.id.btnCancel);
                            final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel only closes the dialog, so the filter and list stay as they
                            // were.
                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                // returnData passes the wheel selection to onTimeSelect above;
                                // dismiss comes after so the selection is read first.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the filters untouched.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            // A returned -1 clears the department label, and -1 is then sent as the department in
            // the next request.
            if (mDeptId != -1) {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            } else {
                tvXzbm.setText("");
            }
            currentPage = 1;
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // Example: on page 1, or with no pages loaded, the previous button does nothing.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            // Example: from page 2 the field drops to 1, getData sends page 1, and the field goes
            // back to 2. The response's current value then sets it to 1; if the request fails, it
            // stays at 2.
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
                currentPage = currentPage + 1;
            }
        } else if (v.getId() == R.id.tv_next) {
            // Example: with totalPages 3 and currentPage 3, or with no pages loaded, the next
            // button does nothing.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                // Example: from page 2 of 3 the request asks for page 3. The field reverts to 2
                // until the response sets it from the server's current page.
                currentPage = currentPage + 1;
                getData();
                currentPage = currentPage - 1;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_job_objectives;
    }
}
