/*
 * Shows a KPI summary and a paged KPI list for one year and one scope, either company-wide or one
 * department. Two independent requests share the fields currentYear, mGrade and mDeptId:
 * getKpiData fills the header counts and progress bar, and getData fills the list and the pager.
 * The year picker, the department chooser result and the previous/next buttons change those fields
 * (and currentPage), then request again. Tapping an annual or quarter title sends no request; it
 * only swaps the column headers and the adapter's display mode, so the list already loaded is
 * reused.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseKpiData;
import com.welvovel.foundation.api.response.ResponseKpiList;
import com.welvovel.foundation.bean.MessageEvent;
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

/**
 * KpiDc界面
 */
public class PartKpidcFragment extends AbsFragment implements View.OnClickListener {


    /**
     * Shows the chosen year; tapping it opens the year picker set up in selectYear.
     */
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;//选择的年份
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;//年度/季度
    /**
     * Scope label, either the company-level text or the chosen department name; tapping it opens
     * SelectDeptActivity.
     */
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;//进度条
    /**
     * Mirrors the selected period title; initUi sets it again after every list response.
     */
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;//时间类型
    @BindView(R.id.recyclerView_kpidc)
    RecyclerView recyclerViewKpidc;
    /**
     * tvLast and tvNext page the list; tvNum shows "current/total" and is only updated when there
     * is at least one page.
     */
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_bm_num)
    TextView tvBmNum;//部门数
    @BindView(R.id.tv_zb_num)
    TextView tvZbNum;//指标数
    @BindView(R.id.dc_num)
    TextView dcNum;
    @BindView(R.id.tv_dcl)
    TextView tvDcl;//打穿率
    /**
     * The three column headers, whose widths and texts change between the annual layout and the
     * quarter layout.
     */
    @BindView(R.id.tv_title1)
    TextView tvTitle1;//横向指标默认值
    @BindView(R.id.tv_title2)
    TextView tvTitle2;

    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    /**
     * Pager bar, hidden when the server reports zero pages.
     */
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    protected Unbinder unbinder;


    private KpiDcOneAdapter kpiDcOneAdapter;
    private ArrayList<String> titles = new ArrayList<>();//日期数据
    /**
     * Index 0 is the annual view and 1 to 4 are the quarters; the index is stored in
     * mCurrentPosition and passed to the adapter's setShowUi.
     */
    private String[] title = {"年度", "第一季度", "第二季度", "第三季度", "第四季度",};

    /**
     * Not private, so TimePickerCustomLayout can dismiss this picker and submit from it; it is
     * rebuilt on every tap on the year.
     */
    TimePickerView pvTime;
    private String currentYear;//当前年份
    /**
     * One-based; after each list response it is overwritten with the page number the server
     * returns.
     */
    private int currentPage = 1;
    private int totalPages; //总页数
    /**
     * Changed only together with mDeptId in onActivityResult: mDeptId -1 goes with "2", and any
     * other id goes with "1".
     */
    private String mGrade = "2";//1:部门 2:公司
    private int mDeptId = -1;//公司级：-1，部门级 ：部门id
    private int mCurrentPosition = 0;//当前点击位置
    private LocalTitleAdapter localTitleAdapter;
    private List<ResponseKpiList> kpiListData;
    private ResponseKpiData kpiData;

    /**
     * Annual header weights are 3 : 1.5 : 2; the quarter layout gives all three columns params3,
     * so they are equal width.
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);

    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.5f);

    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);

    @Override
    protected int getLayoutId() {
        return R.layout.part_kpidc;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        // Matches the defaults mGrade "2" and mDeptId -1.
        tvXzbm.setText("公司级");
        titles.clear();
        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewKpidc.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Preselects the annual entry before the adapter is attached, so the first render shows
        // position 0 as chosen.
        localTitleAdapter.singleChoose(mCurrentPosition);

        // Only changes the headers and the display mode; the loaded records stay the same.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {

            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;

            tvTimeType.setText(localTitleAdapter.getItem(position));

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

            // Null until the first list response arrives; after that, the new mode applies to the
            // rows already shown.
            if (kpiDcOneAdapter != null) {
                kpiDcOneAdapter.setShowUi(position);
            }

        });

        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Only installs the click listener; no picker is built yet.
        selectYear();


        // Must be set before the two requests below, because both send currentYear.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        // Responses may arrive in either order; each one renders only its own part of the screen.
        getKpiData();
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);

    }


    /********************************* KpiDc部分 *****************************************/

    private void getKpiData() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle; a response whose data
        // is null leaves the header as it was.
        ApiReporsitory.getInstance()
                .kpiData(currentYear, mGrade, mDeptId)
                .compose(this.<HttpResult<ResponseKpiData>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseKpiData>>() {
                    @Override
                    public void onNext(HttpResult<ResponseKpiData> hfqBeanHttpResult) {
                        if (hfqBeanHttpResult.data != null) {
                            kpiData = hfqBeanHttpResult.data;
                            initTopUi();//头部UI
                        }
                    }
                });
    }


    /**
     * 设置头部
     */
    private void initTopUi() {
        // Concatenating with "" passes a String, so setText(CharSequence) is used for numeric
        // values and not the resource-id overload.
        tvBmNum.setText("" + kpiData.deptCount);
        tvZbNum.setText("" + kpiData.totalCount);
        dcNum.setText("" + kpiData.completeCount);
        tvDcl.setText(kpiData.percent + "%");
        // intValue drops the fraction, e.g. a percent of 66.7 shows "66.7%" as text but a progress
        // of 66.
        progressBar.setProgress(kpiData.percent.intValue());
    }


    /**
     * 数据请求
     */
    private void getData() {
        // Requests page currentPage for the current year and scope; the response replaces the
        // page, the page count and the records.
        ApiReporsitory.getInstance()
                .kpiList(currentPage, currentYear, mGrade, mDeptId)
                .compose(this.<HttpResult<HttpListResult<ResponseKpiList>>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseKpiList>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseKpiList>> hfqBeanHttpResult) {
                        if (hfqBeanHttpResult.data != null) {
                            currentPage = hfqBeanHttpResult.data.current;
                            totalPages = hfqBeanHttpResult.data.pages;
                            kpiListData = hfqBeanHttpResult.data.records;
                            initUi();
                        }
                    }
                });

    }


    private void initUi() {

        // Pager states: zero pages hides the bar; one page grays both buttons; otherwise the first
        // page grays only Last, the final page grays only Next, and middle pages show both green.
        // Example: 3 pages on page 3 shows "3/3" with Next gray.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);//总条数为0

        } else {

            rlBottomLastNext.setVisibility(View.VISIBLE);

            if (totalPages == 1) {//1页数据
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {//第一页
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {//最后一页
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                } else {//其他页数
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }

            }
            tvNum.setText(currentPage + "/" + totalPages);

        }


        // Restores the label from mCurrentPosition with the same texts as the title array, because
        // a new list response arrives after a title click.
        if (mCurrentPosition == 0) {
            tvTimeType.setText("年度");

        } else if (mCurrentPosition == 1) {
            tvTimeType.setText("第一季度");

        } else if (mCurrentPosition == 2) {
            tvTimeType.setText("第二季度");

        } else if (mCurrentPosition == 3) {
            tvTimeType.setText("第三季度");

        } else if (mCurrentPosition == 4) {
            tvTimeType.setText("第四季度");
        }

        //RecyclerView数据
        kpiDcOneAdapter = new KpiDcOneAdapter(R.layout.item_part_kpidc, kpiListData, currentPage);
        recyclerViewKpidc.setAdapter(kpiDcOneAdapter);
        kpiDcOneAdapter.setShowUi(mCurrentPosition);//更新UI

    }


    private void selectYear() {

        // Each tap builds a new picker that starts on today's date, not on the year already
        // chosen; setType shows only the year column.
        tvSelectYear.setOnClickListener(view -> {
            Calendar instance = Calendar.getInstance();


            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    // The page goes back to 1 because the new year may have fewer pages.
                    currentPage = 1;
                    getData();
                    getKpiData();

                }
            })
                    .setDate(instance)
                    .setLayoutRes(R.layout.pickerview_custom_time, new TimePickerCustomLayout(this))
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();

        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {//上一页
            // Nothing happens on the first page or when there are no pages; otherwise the page is
            // decremented and the list is requested again.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }

            if (currentPage > 1) {
                currentPage -= 1;
                getData();
            }

        } else if (v.getId() == R.id.tv_next) {//下一页

            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage += 1;
                getData();

                // Posted only when moving forward, after the list request has been started.
                EventBus.getDefault().post(new MessageEvent(17, "kpidc"));


            }
        } else if (v.getId() == R.id.tv_xzbm) {//选择查询的部门

            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 2 is the one that onActivityResult matches.
            startActivityForResult(intent, 2);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // An id of -1 selects company scope; any other id selects department scope and also
            // reads "mDeptName" for the label.
            mDeptId = (int) data.getSerializableExtra("mDeptId");//部门id

            if (mDeptId == -1) {
                tvXzbm.setText("公司级");
                mGrade = "2";
            } else {
                mGrade = "1";
                String mDeptName = (String) data.getSerializableExtra("mDeptName");//部门名称
                tvXzbm.setText(mDeptName);

            }
            // Returns to page 1 and reloads both parts for the new scope.
            currentPage = 1;
            getKpiData();
            getData();
        }
    }
}
