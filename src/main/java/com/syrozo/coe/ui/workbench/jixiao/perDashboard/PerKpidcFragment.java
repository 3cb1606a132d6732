/*
 * Shows a paged list of KPI records for one year and one scope (the company, or a chosen
 * department), with summary counts and a completion bar above the list. main sets up the listeners
 * and starts the first getData. Each reload path first changes currentPage, currentYear, mGrade or
 * mDeptId and then calls getData: pull-to-refresh, the year picker, previous/next, and the
 * department result. Each response stores dto and the paging fields, then calls initTopUi and
 * initUi. The selected period tab (mCurrentPosition) survives reloads because initUi rebuilds the
 * list adapter and applies it again.
 */
package com.syrozo.coe.ui.workbench.jixiao.perDashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseKpiData;
import com.welvovel.foundation.api.response.ResponseKpiList;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.KpiDcOneAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PerKpidcFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;
    @BindView(R.id.recyclerView_kpidc)
    RecyclerView recyclerViewKpidc;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_bm_num)
    TextView tvBmNum;
    @BindView(R.id.tv_zb_num)
    TextView tvZbNum;
    @BindView(R.id.dc_num)
    TextView dcNum;
    @BindView(R.id.tv_dcl)
    TextView tvDcl;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Period tabs: index 0 is the whole year and 1 to 4 are the quarters; mCurrentPosition indexes
     * this array, and initUi maps the same indices back to these labels.
     */
    private String[] title = {"年度", "第一季度", "第二季度", "第三季度", "第四季度"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * One-based page sent to the server; each response replaces it with the server's current page.
     */
    private int currentPage = 1;
    private int totalPages;
    /**
     * mGrade and mDeptId change together: "2" with -1 for company level, "1" with a department id
     * returned by SelectDeptActivity.
     */
    private String mGrade = "2";
    private int mDeptId = -1;
    TimePickerView pvTime;
    private KpiDcOneAdapter kpiDcOneAdapter;
    private List<ResponseKpiList> kpiListData;
    private int mCurrentPosition = 0;
    /**
     * Summary counts from the latest response; null until the first response with data arrives.
     */
    private HttpListResultWithHeader<ResponseKpiList>.Dto dto;
    private ResponseKpiData kpiData;
    /**
     * Header column weights: the year tab uses 3, 1.5 and 2 (out of 6.5, so the first column gets
     * about 46% of the width); quarter tabs use 2 for all three, giving equal thirds.
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f);
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f);
    private String currentYear;

    @Override
    protected int getLayoutId() {
        return R.layout.per_kpidc;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        tvXzbm.setText("公司级");
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; the first load happens later in this method.
        refreshData();
        // titles has to be filled before the adapter below is built on it.
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager flex_translate = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flex_translate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewKpidc.setLayoutManager(linearLayoutManager);
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            tvTimeType.setText(localTitleAdapter.getItem(position));
            // The year tab shows KPI, target and cumulative value, while quarter tabs show target,
            // cumulative value and completion rate, so both the labels and the widths change.
            if (position == 0) {
                tvTitle1.setLayoutParams(params1);
                tvTitle2.setLayoutParams(params2);
                tvTitle3.setLayoutParams(params3);
                tvTitle1.setText("KPI");
                tvTitle2.setText("目标");
                tvTitle3.setText("累计\n完成值");
            } else {
                tvTitle1.setLayoutParams(params3);
                tvTitle2.setLayoutParams(params3);
                tvTitle3.setLayoutParams(params3);
                tvTitle1.setText("目标值");
                tvTitle2.setText("累计\n完成值");
                tvTitle3.setText("完成率");
            }
            // The list adapter exists only once the first response reaches initUi; until then the
            // choice is kept in mCurrentPosition, and initUi applies it.
            if (kpiDcOneAdapter != null){
                kpiDcOneAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        selectYear();
        Calendar calendar = Calendar.getInstance();
        // currentYear must be set before getData, because the request sends it.
        currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);

    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 but keeps the year, period and department.
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Needs dto from a response. The text shows the full percent, while the bar gets
     * percent.intValue(), which drops any fraction.
     */
    private void initTopUi() {
        tvBmNum.setText("" + dto.deptCount);
        tvZbNum.setText("" + dto.totalCount);
        dcNum.setText("" + dto.completeCount);
        tvDcl.setText(dto.percent + "%");
        progressBar.setProgress(dto.percent.intValue());
    }

    private void getData() {
        // The query reads currentPage, currentYear, mGrade and mDeptId at call time, so callers
        // change those fields first; bindToLifecycle ends the request with the fragment's
        // lifecycle.
        ApiReporsitory.getInstance()
                .transformPerformanceDashboardKpiList(currentPage, currentYear, mGrade, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The loading dialog opens on subscribe and is dismissed in doFinally, so it
                    // closes after success, error or disposal alike.
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // unbind clears swipeLayout, so a response that finishes after the view is
                    // gone must not touch it.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResultWithHeader<ResponseKpiList>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResultWithHeader<ResponseKpiList>> result) {
                        // When data is null nothing is updated, and the previous page stays on
                        // screen.
                        if (result.data != null) {
                            dto = result.data.dto;
                            initTopUi();
                            // dto is stored before initTopUi runs and the paging fields before
                            // initUi runs, because both methods read fields rather than
                            // parameters.
                            currentPage = result.data.list.current;
                            totalPages = result.data.list.pages;
                            kpiListData = result.data.list.records;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With zero pages the pager bar is hidden. Otherwise a button is green when it can move
        // and gray when it cannot. For 3 pages: page 1 greys Previous, page 3 greys Next, page 2
        // leaves both green, and tvNum shows "2/3".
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
        // Restores the period label after a reload; an index above 4 leaves the text unchanged.
        if (mCurrentPosition == 0){
            tvTimeType.setText("年度");
        } else if (mCurrentPosition == 1){
            tvTimeType.setText("第一季度");
        } else if (mCurrentPosition == 2){
            tvTimeType.setText("第二季度");
        } else if (mCurrentPosition == 3){
            tvTimeType.setText("第三季度");
        } else if (mCurrentPosition == 4){
            tvTimeType.setText("第四季度");
        }
        // Each response gets a new adapter with that page's records and page number, which is then
        // set to the current period.
        kpiDcOneAdapter = new KpiDcOneAdapter(R.layout.item_part_kpidc, kpiListData,currentPage);
        recyclerViewKpidc.setAdapter(kpiDcOneAdapter);
        kpiDcOneAdapter.setShowUi(mCurrentPosition);
    }

    /**
     * 选择年份
     */
    private void selectYear() {
        // A new picker is built on every tap and starts at today's date.
        tvSelectYear.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvSelectYear.setText(CommonUtils.getYear(date));
                        // A new year has its own page count, so paging restarts at page 1.
                        currentYear = CommonUtils.getYear(date);
                        currentPage = 1;
                        getData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The custom layout supplies the picker's buttons. Submit calls
                            // returnData, which delivers the choice to onTimeSelect, and then
                            // closes the picker; cancel only closes it.
                            final TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(view12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();//弹出时间选择器
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Previous does nothing on page 1 or when there are no pages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            // The request takes the decremented page as its argument, and the field is restored
            // right away; the response later sets currentPage to the server's current page. For
            // example, on page 3 of 4, page 2 is requested.
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }

        } else if (view.getId() == R.id.tv_next) {
            // Next does nothing on the last page or when there are no pages. Otherwise, for
            // example on page 2 of 4, page 3 is requested the same way, and an event with code 17
            // and "kpidc" is posted on the default EventBus.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
                EventBus.getDefault().post(new MessageEvent(17, "kpidc"));
            }
        } else if (view.getId() == R.id.tv_xzbm) {
            // Request code 2 is the one onActivityResult checks.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must carry an Integer mDeptId extra. -1 switches back to company level with
        // grade "2"; any other id sets grade "1" and shows the returned department name.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("公司级");
                mGrade = "2";
            } else {
                mGrade = "1";
                String zName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(zName);
            }
            // A new scope starts again from page 1.
            currentPage = 1;
            getData();
        }
    }

}
