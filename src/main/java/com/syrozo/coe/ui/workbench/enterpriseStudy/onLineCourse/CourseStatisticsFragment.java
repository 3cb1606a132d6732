/*
 * Shows online-course statistics in three parts: summary totals, counts for a picked year, and a
 * paged per-course list whose columns switch between two tabs. main wires up the views, then
 * starts the summary load (getStaData) and the first page load (getData). Each request is bound to
 * the fragment lifecycle and, on a non-null payload, stores its data in fields and calls a
 * matching init*Ui method to render it. Paging state is shared by getData, initUi, onClick and the
 * swipe-refresh listener through currentPage, loadedPage and totalPages. The two year pickers
 * share pvTime and yearType, which tell getYearStaData which year to send and initYearStaUi which
 * views to update.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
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
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.CourseStatisticsAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CourseStatisticsFragment extends AbsFragment implements View.OnClickListener {

    /**
     * Tab labels for localTitleAdapter; main fills this from title before the adapter is built
     * over it.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"讲师/门数/时长(H)","学习人数/完成率"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab, 0 or 1. It is kept here so that the new list adapter built in initUi can be
     * switched to the same columns.
     */
    private int mCurrentPosition = 0;
    /**
     * Total record count from the last page response, shown in tvCourseNum.
     */
    private int mTotal;

    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress_num)
    TextView tvProgressNum;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_xxrs)
    TextView tvXxrs;
    @BindView(R.id.tv_wcl)
    TextView tvWcl;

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
     * Holds whichever year picker was built last. The cancel and submit buttons of the custom
     * layout reach the dialog through this field, so each tap on a year view replaces it before
     * show().
     */
    TimePickerView pvTime;

    //页码
    private int currentPage = 1;//当前页码
    private int totalPages;//总页码数
    /**
     * Last page the server confirmed. getData copies it back into currentPage when a request
     * fails, so a failed previous/next step does not leave the counter on a page that never
     * loaded.
     */
    private int loadedPage = 1;

    private CourseStatisticsAdapter adapter;
    private List<ResponseStudyCommon> dataList;
    private ResponseStudyCommon staData;
    private ResponseStudyCommon staYearData;
    private String currentYearStudent;
    private String currentYearStudy;
    /**
     * 0 until a year view is tapped. 1 pairs with tvSelectYear and tvStudentNum, 2 with
     * tvSelectYear2 and the progress views; both the request and initYearStaUi read it.
     */
    private int yearType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_statistics;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; no data is requested here.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built over titles, which already holds both labels; the initial selection matches
        // mCurrentPosition.
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title,titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every column header is hidden first, then only the chosen tab's headers are shown:
            // position 0 shows tvJs, tvMs and tvSc, and position 1 shows tvXxrs and tvWcl.
            hideAll();
            if(position == 0){
                tvJs.setVisibility(View.VISIBLE);
                tvMs.setVisibility(View.VISIBLE);
                tvSc.setVisibility(View.VISIBLE);
            }else if(position == 1){
                tvXxrs.setVisibility(View.VISIBLE);
                tvWcl.setVisibility(View.VISIBLE);
            }

            // The list adapter exists only after the first page has loaded. A tab tap before that
            // changes only the headers and mCurrentPosition, and initUi applies the stored tab
            // later.
            if(this.adapter!=null){
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // Summary and first page are requested in parallel and render into separate views, so
        // their order of arrival does not matter.
        getStaData();
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelectYear.setOnClickListener(view -> {
            // yearType is set before the picker is built, so getYearStaData, run from
            // onTimeSelect, sends the year for this view.
            yearType = 1;
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked year is both shown and stored; getYearStaData reads the stored
                    // field, not the text.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYearStudent = CommonUtils.getYear(date);
                    getYearStaData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                // returnData passes the wheel's current value to the
                                // OnTimeSelectListener above, which starts the year request;
                                // dismiss then closes the dialog.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2)
                    .setTextXOffset(0,0,0,40,0,-40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });

        tvSelectYear2.setOnClickListener(view -> {
            // Same picker as above, but yearType 2 routes the chosen year into currentYearStudy
            // and the result into the progress views.
            yearType = 2;
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYearStudy = CommonUtils.getYear(date);
                    getYearStaData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2)
                    .setTextXOffset(0,0,0,40,0,-40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();

        });
    }

    /**
     * Loads the overall summary once. The data is kept in staData and rendered by initStaUi only
     * when present, and no loading dialog is shown for this call.
     */
    private void getStaData(){
        ApiReporsitory.getInstance().courseLearningStatistics()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseStudyCommon>>() {
                    @Override
                    public void onNext(HttpResult<ResponseStudyCommon> result) {
                        if (result.data != null) {
                            staData = result.data;
                            initStaUi();
                        }
                    }
                });
    }

    /**
     * Sends yearType and the matching stored year; with yearType 0 the year stays an empty string.
     * A loading dialog covers the request and is dismissed in doFinally on success, error or
     * disposal.
     */
    private void getYearStaData(){
        String year = "";
        if(yearType == 1){
            year = currentYearStudent;
        }else if(yearType == 2){
            year = currentYearStudy;
        }
        ApiReporsitory.getInstance().courseStudyStatistics(yearType,year)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ResponseStudyCommon>>() {
                    @Override
                    public void onNext(HttpResult<ResponseStudyCommon> result) {
                        if (result.data != null) {
                            staYearData = result.data;
                            initYearStaUi();
                        }
                    }
                });
    }

    /**
     * Reads yearType when the response arrives: 1 updates only the student count, and 2 updates
     * the study count, the bar and the percent. Example: percent "75" sets the bar to 75 and the
     * text to 75%.
     */
    private void initYearStaUi() {
        if(yearType == 1){
            tvStudentNum.setText(staYearData.totalCount + "");
        }else if (yearType == 2){
            tvProgressNum.setText(staYearData.totalCount + "人");
            try {
                progressBar.setProgress(Integer.parseInt(staYearData.percent));
                tvPercent.setText(staYearData.percent + "%");
            } catch (NumberFormatException e) {
                // Keep the previous percent text and bar progress.
            }
        }
    }

    /**
     * Fills the progress views and the student count from the summary. An empty percent leaves the
     * bar and the percent text unchanged; any other value is shown with a % suffix and parsed as
     * an integer for the bar.
     */
    private void initStaUi() {
        tvProgressNum.setText(staData.studyInfo.totalCount + "人");
        tvStudentNum.setText(staData.studentInfo.totalCount);
        String percent = staData.studyInfo.percent;
        if(!"".equals(percent)){
            tvPercent.setText(staData.studyInfo.percent + "%");
            progressBar.setProgress(Integer.parseInt(percent));
        }
    }

    private void hideAll(){
        tvJs.setVisibility(View.GONE);
        tvMs.setVisibility(View.GONE);
        tvSc.setVisibility(View.GONE);
        tvXxrs.setVisibility(View.GONE);
        tvWcl.setVisibility(View.GONE);
    }


    /**
     * Requests page currentPage. On success the server's current page replaces currentPage and is
     * copied into loadedPage; on error doOnError rolls currentPage back to loadedPage. Example: on
     * page 2 of 3, tapping next sets currentPage to 3, and if the call fails currentPage returns
     * to 2.
     */
    private void getData(){
        ApiReporsitory.getInstance().courseStatistics(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(throwable -> currentPage = loadedPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view binding's unbind sets swipeLayout to null, and this finish step can
                    // run after the views are released.
                    if(swipeLayout != null){
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> result) {
                        if (result.data != null) {
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            mTotal = result.data.total;
                            loadedPage = currentPage;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Rebuilds the list and the pager from the fields set by getData. With no pages the pager is
     * hidden, and with one page both buttons are grey. Otherwise the first page greys only
     * previous, the last page greys only next, and a middle page shows both in green. Example:
     * page 2 of 3 gives two green buttons and the label 2/3.
     */
    private void initUi() {
        tvCourseNum.setText(mTotal + "");
        if(totalPages == 0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if(totalPages == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if(currentPage == 1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if(currentPage == totalPages){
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

        // A new adapter is made for each page with currentPage passed in, and the stored tab is
        // reapplied so the columns match the headers.
        adapter = new CourseStatisticsAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    private void refreshData(){
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads from page 1.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Previous and next do nothing when there are no pages or the page is already at its
        // limit; otherwise they move one page and reload. The step is applied before the request,
        // and getData restores it if the request fails.
        if (view.getId() == R.id.tv_last){
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1){
                currentPage --;
                getData();
            }
        }else if (view.getId() == R.id.tv_next){
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages){
                currentPage ++;
                getData();
            }
        }
    }
}
