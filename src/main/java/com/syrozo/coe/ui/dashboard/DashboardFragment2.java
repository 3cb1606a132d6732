/*
 * Builds a scrollable dashboard of HR charts and lists, showing only the sections the supplied
 * menu model enables, and opens a QR scanner from the header. The model's child route paths set
 * boolean flags in getAllData, which then fires one request per group of sections. Each response
 * handler shows or hides its section and pushes data into charts that main already styled, so
 * chart setup has to run before any request. The y-axis label formatters also track the largest
 * label value per chart and use it to move a small arrow view. A scanned code is split into query
 * values and sent to the server; the reply decides which test screen opens.
 */
package com.syrozo.coe.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.JinduBean;
import com.welvovel.foundation.bean.PandianBean2;
import com.welvovel.foundation.bean.org.OrgBean;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.base.CaptureActivity;
import com.syrozo.coe.ui.dashboard.adapter.MainPandianAdapter;
import com.syrozo.coe.ui.dashboard.adapter.MainXiangmuAdapter;
import com.syrozo.coe.ui.dashboard.adapter.MainXiangmuUnComAdapter;
import com.syrozo.coe.ui.dashboard.adapter.MainZhenduanAdapter;
import com.syrozo.coe.ui.workbench.ProfessionalLevelResultActivity;
import com.syrozo.coe.ui.workbench.leadership.LeadershipTabActivity;
import com.syrozo.coe.ui.workbench.pandian.PandianTabActivity;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.syrozo.coe.ui.workbench.test.TestNineTabActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the dashboard page. It has to be created through getInstantce, because main reads
 * the menu model from the arguments and uses it at once. Charts are set up once in main. Later
 * data loads only replace their data and label formatters.
 */
public class DashboardFragment2 extends AbsFragment {


    /**
     * Menu model read in main. Its children list is scanned on every load to decide which sections
     * to request.
     */
    private FuctionModel mModel;
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.iv_head_action)
    ImageView ivHeadAction;
    @BindView(R.id.head_layout)
    FrameLayout headLayout;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.combineChartRenLi)
    CombinedChart combineChartRenLi;
    @BindView(R.id.tv_edit_reli)
    TextView tvEditReli;
    @BindView(R.id.combineChartRenXiao)
    CombinedChart combineChartRenXiao;
    @BindView(R.id.tv_edit_rexiao)
    TextView tvEditRexiao;
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    @BindView(R.id.tv_hr_score)
    TextView tvHrScore;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.bar_chart_company)
    BarChart barChartCompany;
    @BindView(R.id.lv_xiangmu)
    RecyclerView lvXiangmu;
    @BindView(R.id.lv_un_xiangmu)
    RecyclerView lvUnXiangmu;
    @BindView(R.id.lv_pandian)
    RecyclerView lvPandian;
    @BindView(R.id.tv_com_tag)
    TextView tvComTag;
    @BindView(R.id.tv_learn_number)
    TextView tvLearnNumber;
    @BindView(R.id.tv_pandian_detail)
    TextView tvPandianDetail;
    @BindView(R.id.tv_renli_detail)
    TextView tvRenliDetail;
    @BindView(R.id.tv_renxiao_detail)
    TextView tvRenxiaoDetail;
    @BindView(R.id.tv_zhenduan_detail)
    TextView tvZhenduanDetail;
    @BindView(R.id.tv_xiangmu_detail)
    TextView tvXiangmuDetail;
    @BindView(R.id.tv_xuexi_detail)
    TextView tvXuexiDetail;
    @BindView(R.id.tv_ygzs_detail)
    TextView tvYgzsDetail;
    @BindView(R.id.ll_renli)
    LinearLayout llRenli;
    @BindView(R.id.ll_renxiao)
    LinearLayout llRenxiao;
    @BindView(R.id.ll_zhenduan)
    LinearLayout llZhenduan;
    @BindView(R.id.ll_xiangmu)
    LinearLayout llXiangmu;
    @BindView(R.id.ll_xuexi)
    LinearLayout llXuexi;
    @BindView(R.id.ll_pandian)
    LinearLayout llPandian;
    @BindView(R.id.tv_add_number)
    TextView tvAddNumber;
    @BindView(R.id.tv_compare)
    TextView tvCompare;
    @BindView(R.id.tv_head_title2)
    TextView tvHeadTitle2;
    @BindView(R.id.tv_head_action)
    TextView tvHeadAction;
    @BindView(R.id.arrow)
    View mArrowView;
    @BindView(R.id.arrow2)
    View mArrowView2;
    @BindView(R.id.arrow3)
    View mArrowView3;
    @BindView(R.id.tv_ygzs)
    TextView tvYgzs;

    /**
     * Section flags, set to true in getAllData when a matching route path is found and read in the
     * response handlers to show or hide sections. No shown code sets them back to false, so a
     * refresh keeps any flag already set.
     */
    private boolean pandian;
    private boolean renli;
    private boolean renxiao;
    private boolean hrzhenduan;
    private boolean jindu;
    private boolean xuexi;
    /**
     * Per-dimension diagnose scores kept from the last response; setRadarData reads this field
     * rather than a parameter, so it must be set first.
     */
    List<MajorLevelBean.EachScore> eachScore;

    MainZhenduanAdapter mZhenduanAdapter;
    /**
     * Learning data list, shared with BarXValueFormater, which reads it each time the company bar
     * chart draws its x labels.
     */
    private List<PandianBean2> companyData;
    private List<JinduBean> jinduBeans;
    private List<JinduBean> comJinduBeans;
    private List<JinduBean> unComJinduBeans;
    /**
     * Scoring rules from the diagnose response, handed to ScoreCriteriaFragment when the rules
     * text is tapped. It stays null until that response arrives.
     */
    List<String> ruleList;
    /**
     * Largest y-axis label value each chart's left-axis formatter has seen (RenLi, RenXiao and
     * company bar chart, in that order). They start at 0 and only grow, so the arrow margins
     * reflect the widest label ever drawn in that fragment instance.
     */
    float mMaxValue = 0;
    float mMaxValue2 = 0;
    float mMaxValue3 = 0;

    /**
     * Stores the model as a Serializable under "model", the key main reads back. A fragment built
     * any other way has no arguments, and main would fail on getArguments().
     */
    public static DashboardFragment2 getInstantce(FuctionModel model) {
        DashboardFragment2 fragment = new DashboardFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard2;
    }

    /**
     * Sets up the header, the refresh gesture and all four charts, then loads data. Charts are
     * styled before getAllData because the response handlers only set data and formatters.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        ivHeadBack.setVisibility(View.GONE);
        ivHeadAction.setVisibility(View.VISIBLE);
        ivHeadAction.setImageResource(R.mipmap.img_scan);
        mModel = (FuctionModel) getArguments().getSerializable("model");
        tvHeadTitle.setText(mModel.menuName);
        // The scan icon starts the permission flow; the scanner opens only after the permissions
        // are granted.
        ivHeadAction.setOnClickListener((v) -> {
            requestPermission();
        });
        // The spinner is stopped right after the requests are fired, not when they finish.
        // Responses fill the sections later on their own.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllData();
                swipeLayout.setRefreshing(false);
            }
        });

        // Styling order among these four calls does not matter, but all must finish before
        // getAllData, whose callbacks call setData on these charts.
        initRadarChart();
        initBarCompany();
        initCombineRenLi();
        initCombineRenXiao();

        getAllData();
    }

    /**
     * Styles the second combined chart (bars plus lines for income and profit). Touch, drag and
     * zoom are all turned off, so the chart is display-only.
     */
    private void initCombineRenXiao() {
        combineChartRenXiao.getDescription().setEnabled(false);
        combineChartRenXiao.setBackgroundColor(Color.WHITE);
        combineChartRenXiao.setDrawGridBackground(false);
        combineChartRenXiao.setDrawBarShadow(false);
        combineChartRenXiao.setHighlightFullBarEnabled(false);

        combineChartRenXiao.setDrawBorders(false);


        combineChartRenXiao.setPinchZoom(false);
        combineChartRenXiao.setDragEnabled(false);
        combineChartRenXiao.setTouchEnabled(false);

        combineChartRenXiao.setScaleEnabled(false);
        combineChartRenXiao.getLegend().setEnabled(false);
        combineChartRenXiao.getAxisRight().setDrawGridLines(false);

        // Unlike the RenLi chart, whose left axis is pinned at 0, this axis may start above zero
        // when the data allows it.
        combineChartRenXiao.getAxisLeft().setStartAtZero(false);

        combineChartRenXiao.getAxisRight().setDrawAxisLine(false);
        combineChartRenXiao.getAxisRight().setDrawLabels(false);

        YAxis leftAxis = combineChartRenXiao.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        leftAxis.setDrawZeroLine(false);
        // The library calls this for each left-axis label it draws. A label larger than any seen
        // before raises mMaxValue2 and moves arrow two. For example, labels 0, 50 and 150 end with
        // mMaxValue2 = 150, and each label is shown as its int part followed by "w".
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mMaxValue2 < value) {
                    mMaxValue2 = value;
                    setArrowViewPadding2();
                }
                return (int) value + "w";
            }
        });


        XAxis xAxis = combineChartRenXiao.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Asks for about four x labels without forcing the count; granularity 1 keeps labels on
        // whole x values, which the year formatter maps to list items.
        xAxis.setLabelCount(4, false);
        xAxis.setGranularity(1f);

        xAxis.setDrawGridLines(false);


    }

    /**
     * Styles the first combined chart (salary ratio bars and lines). It matches initCombineRenXiao
     * except that the left axis is pinned at 0 and labels end in "%".
     */
    private void initCombineRenLi() {
        combineChartRenLi.getDescription().setEnabled(false);
        combineChartRenLi.setBackgroundColor(Color.WHITE);
        combineChartRenLi.setDrawGridBackground(false);
        combineChartRenLi.setDrawBarShadow(false);
        combineChartRenLi.setHighlightFullBarEnabled(false);

        combineChartRenLi.setDrawBorders(false);


        combineChartRenLi.setPinchZoom(false);
        combineChartRenLi.setDragEnabled(false);
        combineChartRenLi.setTouchEnabled(false);

        combineChartRenLi.setScaleEnabled(false);
        combineChartRenLi.getLegend().setEnabled(false);
        combineChartRenLi.getAxisRight().setDrawGridLines(false);

        combineChartRenLi.getAxisLeft().setAxisMinimum(0f); // this replaces setStartAtZero(true)

        combineChartRenLi.getAxisRight().setDrawAxisLine(false);
        combineChartRenLi.getAxisRight().setDrawLabels(false);


        YAxis leftAxis = combineChartRenLi.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        leftAxis.setDrawZeroLine(false);
        // Same max tracking as the RenXiao chart, but it updates mMaxValue and arrow one. A label
        // of 12.7 is shown as "12%", because the cast drops the fraction.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mMaxValue < value) {
                    mMaxValue = value;
                    setArrowViewPadding();
                }
                return (int) value + "%";
            }
        });


        XAxis xAxis = combineChartRenLi.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(4, false);
        xAxis.setGranularity(1f);

        xAxis.setDrawGridLines(false);


    }

    /**
     * Places arrow one to the right of the left-axis labels by their digit count: 5+ digits 44dp,
     * 4 digits 37.25dp, 3 digits 31.5dp, 2 digits 26dp, 1 digit 20dp. For example, a max of 250
     * picks 31.5dp. A max below 1 makes the arrow visible but leaves its margin as it was.
     */
    private void setArrowViewPadding() {
        mArrowView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        if (mMaxValue >= 10000) {
            layoutParams.leftMargin = DpUtil.dp2px(44);
        } else if (mMaxValue >= 1000) {
            layoutParams.leftMargin = DpUtil.dp2px(37.25f);
        } else if (mMaxValue >= 100) {
            layoutParams.leftMargin = DpUtil.dp2px(31.5f);
        } else if (mMaxValue >= 10) {
            layoutParams.leftMargin = DpUtil.dp2px(26);
        } else if (mMaxValue >= 1) {
            layoutParams.leftMargin = DpUtil.dp2px(20);
        }
    }

    /**
     * Same digit-count rule as setArrowViewPadding, applied to arrow two from mMaxValue2.
     */
    private void setArrowViewPadding2() {
        mArrowView2.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mArrowView2.getLayoutParams();
        if (mMaxValue2 >= 10000) {
            layoutParams.leftMargin = DpUtil.dp2px(44);
        } else if (mMaxValue2 >= 1000) {
            layoutParams.leftMargin = DpUtil.dp2px(37.25f);
        } else if (mMaxValue2 >= 100) {
            layoutParams.leftMargin = DpUtil.dp2px(31.5f);
        } else if (mMaxValue2 >= 10) {
            layoutParams.leftMargin = DpUtil.dp2px(26);
        } else if (mMaxValue2 >= 1) {
            layoutParams.leftMargin = DpUtil.dp2px(20);
        }
    }

    /**
     * Same idea for the company bar chart's arrow, with smaller steps: 39, 31.5, 24, 18.5 and
     * 12.5dp for 5+ down to 1 digit. For example, a max of 1200 gives 31.5dp.
     */
    private void setArrowViewPadding3() {
        mArrowView3.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mArrowView3.getLayoutParams();
        if (mMaxValue3 >= 10000) {
            layoutParams.leftMargin = DpUtil.dp2px(39);
        } else if (mMaxValue3 >= 1000) {
            layoutParams.leftMargin = DpUtil.dp2px(31.5f);
        } else if (mMaxValue3 >= 100) {
            layoutParams.leftMargin = DpUtil.dp2px(24);
        } else if (mMaxValue3 >= 10) {
            layoutParams.leftMargin = DpUtil.dp2px(18.5f);
        } else if (mMaxValue3 >= 1) {
            layoutParams.leftMargin = DpUtil.dp2px(12.5f);
        }
    }

    /**
     * Styles the company bar chart: one data set, x labels from companyData, integer y labels and
     * no touch input.
     */
    private void initBarCompany() {

        barChartCompany.setDrawBarShadow(false);
        barChartCompany.setDrawValueAboveBar(true);

        barChartCompany.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        barChartCompany.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        barChartCompany.setPinchZoom(false);

        barChartCompany.setDrawGridBackground(false);

        barChartCompany.setClickable(false);
        barChartCompany.setTouchEnabled(false);


        barChartCompany.getAxisRight().setEnabled(false);

        barChartCompany.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // A transparent grid colour hides the vertical grid lines while the axis line stays drawn.
        barChartCompany.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChartCompany.getLegend().setEnabled(false);
        XAxis xAxis = barChartCompany.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        // Starting the x axis at 0 leaves room on the left, since the bars are placed at x = 1
        // through 4 by setBarCompanyData.
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater());


        YAxis leftAxis = barChartCompany.getAxisLeft();
        YAxis rightAxis = barChartCompany.getAxisRight();

        // Tracks mMaxValue3 for arrow three in the same way as the other charts, and shows each
        // label as a whole number.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mMaxValue3 < value) {
                    mMaxValue3 = value;
                    setArrowViewPadding3();
                }
                return "" + (int) value;
            }
        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        // Forces exactly six evenly spaced labels from 0 to the top, with no headroom above the
        // tallest bar because spaceTop is 0.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0);

        // The right axis is disabled above; this only sets its minimum.
        rightAxis.setAxisMinimum(0);
    }

    /**
     * X labels for the company bar chart, read from companyData at draw time. It returns a title
     * only for x = 1 to 4 and only when the list is longer than the chosen value. With the
     * five-item list that enterpriseLearnData plots, x = 1..4 show the titles of items 0..3. Any
     * other x, or a null list, gives an empty label.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {

            if (companyData != null) {
                if (value == 1 && (companyData.size() > 1)) {
                    return companyData.get(0).title;
                } else if (value == 2 && (companyData.size() > 2)) {
                    return companyData.get(1).title;
                } else if (value == 3 && (companyData.size() > 3)) {
                    return companyData.get(2).title;
                } else if (value == 4 && (companyData.size() > 4)) {
                    return companyData.get(3).title;
                }
            }
            return "";
        }
    }

    /**
     * Bar value labels as whole numbers: 37.9 becomes "37".
     */
    class BarYValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {

            return "" + (int) value;
        }
    }

    /**
     * Styles the radar chart once. Axis ranges and labels are set later in setRadarData, when the
     * dimension names are known.
     */
    private void initRadarChart() {
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);
        radarChart.setRotationEnabled(false);

        // animate calls invalidate()...
        radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        Legend legend = radarChart.getLegend();
        legend.setEnabled(false);

    }

    /**
     * Maps each child route path to a section flag, then requests data per group. A single request
     * serves RenLi, RenXiao and diagnose, so it is sent once if any of those three flags is set.
     * Paths with no case are ignored.
     */
    private void getAllData() {
        for (int i = 0; i < mModel.children.size(); i++) {
            switch (mModel.children.get(i).routePath) {
                case "/app/instrument/organizationalDevel/selectTalentsAnalyzeData"://组织效能
                    renli = true;
                    break;

                case "/app/data/perspective/diagnose"://组织诊断
                    hrzhenduan = true;
                    break;

                case "/app/instrument/organizationalDevel/LaborCostData"://人力效能
                    renxiao = true;
                    break;
                case "/app/data/perspective/projectSchedule"://HR战略项目
                    jindu = true;
                    break;
                case "/app/data/perspective/enterpriseLearnData"://学习地图
                    xuexi = true;
                    break;
                case "/app/data/perspective/reviewData"://人才信息
                    pandian = true;
                    break;
            }

        }
        // One call covers three sections; the handler decides which of them to show.
        if (renxiao || renli || hrzhenduan) {
            getRenxiaoRenli();
        }
        if (jindu) {
            getJindu();
        }
        if (pandian) {
            reviewData();
        }
        if (xuexi) {
            enterpriseLearnData();
        }

    }

    /**
     * One click handler for all detail and edit links, keyed by view id. tv_hr_score is bound here
     * but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.tv_renxiao_detail, R.id.tv_renli_detail, R.id.tv_xiangmu_detail, R.id.tv_zhenduan_detail, R.id.tv_pandian_detail, R.id.tv_xuexi_detail, R.id.tv_hr_score, R.id.tv_ygzs_detail,
            R.id.tv_rules, R.id.tv_edit_rexiao, R.id.tv_edit_reli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No break here on purpose: this case falls into the next one, so both edit links open
            // the same entry screen with empty ownId and mFrom.
            case R.id.tv_edit_reli://人效能去填报

            case R.id.tv_edit_rexiao://人效能去填报
                Intent mIntent = new Intent(mContext, HumanEffectActivity.class);
                mIntent.putExtra("ownId", "");
                mIntent.putExtra("mFrom", "");
                startActivity(mIntent);
                return;

            case R.id.tv_zhenduan_detail://人力诊断详情
                // Diagnose details open the shared container page with id 2, while both efficiency
                // links below use id 1.
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_MAIN_ORG_DETAIL, 2));
                break;

            case R.id.tv_renli_detail://人力效能详情
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_MAIN_ORG_DETAIL, 1));
                break;
            case R.id.tv_renxiao_detail://人力效能详情
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_MAIN_ORG_DETAIL, 1));
                break;
            case R.id.tv_rules://判断细则
                // A new dialog fragment is built on each tap with the current ruleList, which is
                // null if diagnose data has not arrived.
                ScoreCriteriaFragment scoreCriteriaFragment = new ScoreCriteriaFragment(ruleList);
                if (!scoreCriteriaFragment.isAdded()) {
                    scoreCriteriaFragment.show(getChildFragmentManager(), "ScoreCriteriaFragment");
                }
                break;

            case R.id.tv_xiangmu_detail://HR战略项目详情
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_MAIN_JINZHAN));
                break;
            case R.id.tv_xuexi_detail://学习地图详情
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_MAIN_COMPANY_LEARN));
                break;
            case R.id.tv_ygzs_detail://人才地图详情
                startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_PANDIAN_STATISTIC_DETAIL));

                break;
        }
    }

    /**
     * Fetches the data for the RenLi, RenXiao and diagnose sections. bindToLifecycle drops the
     * response if the fragment's lifecycle ends first.
     */
    private void getRenxiaoRenli() {
        ApiReporsitory.getInstance().orgSelectTalentsAnalyzeData().compose(this.bindToLifecycle()).subscribe(new CommonObserver<HttpResult<OrgBean>>() {
            @Override
            public void onNext(HttpResult<OrgBean> objectHttpResult) {
                // Each section is shown or hidden by its flag, every time a response arrives.
                if (renxiao) {
                    llRenxiao.setVisibility(View.VISIBLE);
                } else {
                    llRenxiao.setVisibility(View.GONE);
                }
                if (renli) {
                    llRenli.setVisibility(View.VISIBLE);
                } else {
                    llRenli.setVisibility(View.GONE);
                }
                if (hrzhenduan) {
                    llZhenduan.setVisibility(View.VISIBLE);
                } else {
                    llZhenduan.setVisibility(View.GONE);
                }
                // Both combined charts are fed from the same list; an empty or missing list shows
                // a no-data text on both instead.
                if (objectHttpResult.data.list != null && objectHttpResult.data.list.size() > 0) {
                    setCombineData(objectHttpResult.data.list);
                    setCombineData2(objectHttpResult.data.list);
                } else {
                    combineChartRenXiao.setNoDataText("暂无数据");
                    combineChartRenXiao.setNoDataTextColor(mContext.getResources().getColor(R.color.black_hint));
                    combineChartRenLi.setNoDataText("暂无数据");
                    combineChartRenLi.setNoDataTextColor(mContext.getResources().getColor(R.color.black_hint));
                }
                // When diagnose data is present, this shows the diagnose section even if
                // hrzhenduan was false above; when it is absent, the section is hidden even if the
                // flag was true.
                if (objectHttpResult.data.diagnoseData != null) {
                    llZhenduan.setVisibility(View.VISIBLE);
                    String score = String.valueOf(objectHttpResult.data.diagnoseData.totalScore.score);
                    tvHrScore.setText(score + "分");
                    if (objectHttpResult.data.diagnoseData.eachScore != null) {
                        // Both fields are set before setRadarData, which reads eachScore directly.
                        eachScore = objectHttpResult.data.diagnoseData.eachScore;
                        ruleList = objectHttpResult.data.diagnoseData.list;
                        setRadarData();
                    }
                } else {
                    llZhenduan.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the RenXiao chart. The x formatter is set first, then line data and bar data go into
     * one CombinedData, so both draw on the same x positions.
     */
    private void setCombineData2(List<CompanyData> datalist) {

        setAxisXBottom2(datalist);
        CombinedData data = new CombinedData();

        data.setData(getLineData2(datalist));
        data.setData(getBarData2(datalist));
        combineChartRenXiao.setData(data);
        combineChartRenXiao.invalidate();
    }

    /**
     * Same as setCombineData2 for the RenLi chart, using the sales and gross profit ratio fields.
     */
    private void setCombineData(List<CompanyData> datalist) {

        setAxisXBottom(datalist);
        CombinedData data = new CombinedData();

        data.setData(getLineData(datalist));
        data.setData(getBarData(datalist));
        combineChartRenLi.setData(data);
        combineChartRenLi.invalidate();
    }

    /**
     * Builds the two lines for the RenXiao chart from averageIncome and averageProfit. Each string
     * has its last character removed before parsing, so "12.5w" becomes 12.5. An empty string or
     * one that fails to parse becomes 0, and the parse error is only logged.
     */
    public LineData getLineData2(List<CompanyData> valueList) {
        int colorLine1 = ContextCompat.getColor(mContext, R.color.renliLine3);
        int colorLine2 = ContextCompat.getColor(mContext, R.color.renliLine4);


        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();

        for (int index = 0; index < valueList.size(); index++) {

            float value1 = 0f;
            float value2 = 0f;
            try {
                String info1 = valueList.get(index).averageIncome;
                if (!"".equals(info1)) {
                    value1 = Float.parseFloat(info1.substring(0, info1.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Points sit at index + 0.9 and index + 1.1 so each line point lands close to the
            // centre of its bar after groupBars, which puts the two bars of item 0 at 0.875 and
            // 1.125.
            entries1.add(new BarEntry(index + 0.9f, value1));
            try {
                String info2 = valueList.get(index).averageProfit;
                if (!"".equals(info2)) {
                    value2 = Float.parseFloat(info2.substring(0, info2.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            entries2.add(new BarEntry(index + 1.1f, value2));

        }


        LineDataSet set1 = new LineDataSet(entries1, "");
        // The lines are bound to the right axis, which draws no line or labels, so the left axis
        // labels describe only the bars.
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(colorLine1);
        set1.setCircleColor(colorLine1);
        set1.setCircleRadius(3f);
        set1.setLineWidth(2f);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(colorLine1);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "w";
            }
        });
        LineDataSet set2 = new LineDataSet(entries2, "");
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(colorLine2);
        set2.setCircleColor(colorLine2);
        set2.setCircleRadius(3f);
        set2.setLineWidth(2f);
        set2.setValueTextSize(12f);
        set2.setValueTextColor(colorLine2);
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "w";
            }
        });

        LineData data = new LineData(set1, set2);
        data.setDrawValues(true);
        return data;
    }

    /**
     * Builds the two lines for the RenLi chart from emolumentForSale and emolumentForGrossprofit,
     * with the same parsing rule: "35%" becomes 35, and empty or unparsable becomes 0.
     */
    public LineData getLineData(List<CompanyData> valueList) {
        int colorLine1 = ContextCompat.getColor(mContext, R.color.renliLine1);
        int colorLine2 = ContextCompat.getColor(mContext, R.color.renliLine2);


        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();

        for (int index = 0; index < valueList.size(); index++) {
            float value1 = 0f;
            float value2 = 0f;
            try {
                String info1 = valueList.get(index).emolumentForSale;
                if (!"".equals(info1)) {
                    value1 = Float.parseFloat(info1.substring(0, info1.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            entries1.add(new BarEntry(index + 0.9f, value1));
            try {
                String info2 = valueList.get(index).emolumentForGrossprofit;
                if (!"".equals(info2)) {
                    value2 = Float.parseFloat(info2.substring(0, info2.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            entries2.add(new BarEntry(index + 1.1f, value2));

        }


        LineDataSet set1 = new LineDataSet(entries1, "");
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(colorLine1);
        set1.setCircleColor(colorLine1);
        set1.setCircleRadius(3f);
        set1.setLineWidth(2f);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(colorLine1);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });
        LineDataSet set2 = new LineDataSet(entries2, "");
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(colorLine2);
        set2.setCircleColor(colorLine2);
        set2.setCircleRadius(3f);
        set2.setLineWidth(2f);
        set2.setValueTextSize(12f);
        set2.setValueTextColor(colorLine2);
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });

        LineData data = new LineData(set1, set2);
        data.setDrawValues(true);
        return data;
    }

    /**
     * Builds the paired bars for the RenXiao chart from the same two fields and parsing rule as
     * getLineData2, one gradient per data set.
     */
    public BarData getBarData2(List<CompanyData> valueList) {
        List<BarEntry> yVals1 = new ArrayList<>();
        List<BarEntry> yVals2 = new ArrayList<>();

        for (int index = 0; index < valueList.size(); index++) {
            float value1 = 0f;
            float value2 = 0f;
            try {
                String info1 = valueList.get(index).averageIncome;
                if (!"".equals(info1)) {
                    value1 = Float.parseFloat(info1.substring(0, info1.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // This x is replaced when groupBars runs below; only the order of the entries matters
            // for where they end up.
            yVals1.add(new BarEntry((index + 1), value1));
            try {
                String info2 = valueList.get(index).averageProfit;
                if (!"".equals(info2)) {
                    value2 = Float.parseFloat(info2.substring(0, info2.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yVals2.add(new BarEntry((index + 1), value2));
        }

        List<GradientColor> gradientColors1 = new ArrayList<>();
        gradientColors1.add(new GradientColor(Color.parseColor("#7761E4"), Color.parseColor("#CDBBED")));
        List<GradientColor> gradientColors3 = new ArrayList<>();
        gradientColors3.add(new GradientColor(Color.parseColor("#B93E48"), Color.parseColor("#FBC1BA")));

        BarDataSet set1 = new BarDataSet(yVals1, "薪酬占比销售");
        set1.setGradientColors(gradientColors1);
        BarDataSet set2 = new BarDataSet(yVals2, "薪酬占比毛利");
        set2.setGradientColors(gradientColors3);


        BarData data = new BarData(set1, set2);
        data.setValueTextSize(10f);
        float groupSpace = 0.5f;
        float barSpace = 0.05f;
        float barWidth = 0.2f;
// (0.2 + 0.05) * 2 + 0.5 = 1.00 -> interval per "group"

        data.setBarWidth(barWidth);
        // Groups start at x = 0.5 and each group is (0.2 + 0.05) * 2 + 0.5 = 1.0 wide. For item 0:
        // 0.5 + 0.25 + 0.025 + 0.1 puts bar one at 0.875, and bar two goes to 1.125. Item i is
        // centred on i + 1.0, which matches the year formatter's x = 1..4.
        data.groupBars(0.5f, groupSpace, barSpace);
        data.setDrawValues(false);

        // The view is fixed to 0.5..4.5, which fits four groups. Groups for a fifth or later item
        // fall outside it.
        combineChartRenXiao.getXAxis().setAxisMinimum(0.5f);
        combineChartRenXiao.getXAxis().setAxisMaximum(4.5f);
        return data;
    }

    /**
     * Same as getBarData2 for the RenLi chart, using the sales and gross profit ratio fields and
     * their own gradients.
     */
    public BarData getBarData(List<CompanyData> valueList) {
        List<BarEntry> yVals1 = new ArrayList<>();
        List<BarEntry> yVals2 = new ArrayList<>();

        for (int index = 0; index < valueList.size(); index++) {
            float value1 = 0f;
            float value2 = 0f;
            try {
                String info1 = valueList.get(index).emolumentForSale;
                if (!"".equals(info1)) {
                    value1 = Float.parseFloat(info1.substring(0, info1.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yVals1.add(new BarEntry((index + 1), value1));
            try {
                String info2 = valueList.get(index).emolumentForGrossprofit;
                if (!"".equals(info2)) {
                    value2 = Float.parseFloat(info2.substring(0, info2.length() - 1));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yVals2.add(new BarEntry((index + 1), value2));
        }

        List<GradientColor> gradientColors1 = new ArrayList<>();
        gradientColors1.add(new GradientColor(Color.parseColor("#65B2FF"), Color.parseColor("#6E0FEB")));
        List<GradientColor> gradientColors3 = new ArrayList<>();
        gradientColors3.add(new GradientColor(Color.parseColor("#8DCBEA"), Color.parseColor("#287CFA")));

        BarDataSet set1 = new BarDataSet(yVals1, "薪酬占比销售");
        set1.setGradientColors(gradientColors1);
        BarDataSet set2 = new BarDataSet(yVals2, "薪酬占比毛利");
        set2.setGradientColors(gradientColors3);


        BarData data = new BarData(set1, set2);
        data.setValueTextSize(10f);
        float groupSpace = 0.5f;
        float barSpace = 0.05f;
        float barWidth = 0.2f;
// (0.2 + 0.05) * 2 + 0.5 = 1.00 -> interval per "group"

        data.setBarWidth(barWidth);
        data.groupBars(0.5f, groupSpace, barSpace);
        data.setDrawValues(false);

        combineChartRenLi.getXAxis().setAxisMinimum(0.5f);
        combineChartRenLi.getXAxis().setAxisMaximum(4.5f);
        return data;
    }

    /**
     * Labels the RenXiao x axis with the year of items 0..3 at x = 1..4, the group centres set by
     * groupBars. Any other x, or a list shorter than the index needs, gives an empty label.
     */
    private void setAxisXBottom2(List<CompanyData> valueList) {
        combineChartRenXiao.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (valueList != null) {
                    if (value == 1 && (valueList.size() > 0)) {
                        return valueList.get(0).year;
                    } else if (value == 2 && (valueList.size() > 1)) {
                        return valueList.get(1).year;
                    } else if (value == 3 && (valueList.size() > 2)) {
                        return valueList.get(2).year;
                    } else if (value == 4 && (valueList.size() > 3)) {
                        return valueList.get(3).year;
                    }
                }
                return "";
            }
        });
    }

    /**
     * Same year labelling for the RenLi chart; the list is captured by the formatter, so later
     * draws keep using this response's data.
     */
    private void setAxisXBottom(List<CompanyData> valueList) {
        combineChartRenLi.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (valueList != null) {
                    if (value == 1 && (valueList.size() > 0)) {
                        return valueList.get(0).year;
                    } else if (value == 2 && (valueList.size() > 1)) {
                        return valueList.get(1).year;
                    } else if (value == 3 && (valueList.size() > 2)) {
                        return valueList.get(2).year;
                    } else if (value == 4 && (valueList.size() > 3)) {
                        return valueList.get(3).year;
                    }
                }
                return "";
            }
        });
    }

    /**
     * Builds the radar from eachScore: one spoke per score, named by the item's name. Each entry
     * holds the score both as its value and as its data object, and the value formatter prints the
     * data object. The radial axis is fixed to 0..5, so a score above 5 is drawn past the outer
     * web.
     */
    private void setRadarData() {
        int cnt = eachScore.size();

        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        final String[] labels = new String[cnt];
        for (int i = 0; i < cnt; i++) {
            // Score is turned into text and parsed back; a score whose text is not a number throws
            // here, since there is no catch.
            float val1 = Float.parseFloat("" + eachScore.get(i).score);

            float vall = Float.parseFloat("" + eachScore.get(i).score);
            labels[i] = eachScore.get(i).name;
            RadarEntry radarEntry = new RadarEntry(val1, vall);
            radarEntry.setIcon(getResources().getDrawable(R.drawable.shape_circle_4));
            entries1.add(radarEntry);
        }
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // The modulo keeps the label index in range if the library asks for an x at or
                // past the spoke count; with three labels, x = 4 shows labels[1].
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(5f);
        yAxis.setDrawLabels(false);

        RadarDataSet set1 = new RadarDataSet(entries1, "");

        // The outline uses alpha 155, and the fill uses the same colour at alpha 20, so the filled
        // area stays faint.
        set1.setColor(Color.argb(155, 19, 209, 190));
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);
        set1.setFillAlpha(20);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.BLACK);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getRadarLabel(RadarEntry radarEntry) {
                return String.valueOf(radarEntry.getData());
            }
        });
        radarChart.setData(data);
        radarChart.invalidate();
    }

    /**
     * Loads project progress and splits it into completed and open lists, each with its own list
     * view. A null data list hides the whole section.
     */
    private void getJindu() {
        ApiReporsitory.getInstance().projectSchedule().compose(this.bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<JinduBean>>>() {
            @Override
            public void onNext(HttpResult<List<JinduBean>> objectHttpResult) {
                if (objectHttpResult.data != null) {
                    llXiangmu.setVisibility(View.VISIBLE);
                    jinduBeans = objectHttpResult.data;
                    comJinduBeans = new ArrayList();
                    unComJinduBeans = new ArrayList();
                    for (int i = 0; i < jinduBeans.size(); i++) {
                        // isComplete equal to 0 means open; any other value counts as completed.
                        if (jinduBeans.get(i).isComplete == 0) {
                            unComJinduBeans.add(jinduBeans.get(i));
                        } else {
                            comJinduBeans.add(jinduBeans.get(i));
                        }
                    }
                    // At most 6 open and 8 completed items are shown; subList returns a view over
                    // the first items.
                    if (unComJinduBeans.size() > 6) {
                        unComJinduBeans = unComJinduBeans.subList(0, 6);
                    }
                    if (comJinduBeans.size() > 8) {
                        comJinduBeans = comJinduBeans.subList(0, 8);
                    }
                    // With no completed items, their list and tag are hidden; the open list is
                    // always set up, even when it is empty.
                    if (comJinduBeans.size() == 0) {
                        lvXiangmu.setVisibility(View.GONE);
                        tvComTag.setVisibility(View.GONE);
                    } else {
                        lvXiangmu.setVisibility(View.VISIBLE);
                        tvComTag.setVisibility(View.VISIBLE);
                        lvXiangmu.setLayoutManager(new FlexboxLayoutManager(mContext));
                        MainXiangmuAdapter adapter = new MainXiangmuAdapter(comJinduBeans);
                        lvXiangmu.setAdapter(adapter);
                    }
                    LinearLayoutManager lm = new LinearLayoutManager(mContext);
                    lvUnXiangmu.setLayoutManager(lm);
                    MainXiangmuUnComAdapter unComAdapter = new MainXiangmuUnComAdapter(unComJinduBeans);
                    lvUnXiangmu.setAdapter(unComAdapter);
                } else {
                    llXiangmu.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Loads talent data. Item 0 supplies the headline headcount and the remaining items fill a
     * four-column grid. Fewer than five items, or null, hides the section.
     */
    private void reviewData() {
        ApiReporsitory.getInstance().reviewData().compose(this.bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<PandianBean2>>>() {
            @Override
            public void onNext(HttpResult<List<PandianBean2>> objectHttpResult) {
                List<PandianBean2> data = objectHttpResult.data;
                if (data != null && data.size() >= 5) {
                    List<PandianBean2> pandianBeans = new ArrayList<>();
                    tvYgzs.setText(data.get(0).count + "人");
                    // The grid skips item 0; the adapter also gets item 0's count, the total shown
                    // in the header.
                    pandianBeans = data.subList(1, data.size());
                    llPandian.setVisibility(View.VISIBLE);
                    lvPandian.setLayoutManager(new GridLayoutManager(mContext, 4));
                    MainPandianAdapter adapter = new MainPandianAdapter(pandianBeans, data.get(0).count);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            PandianBean2 item = (PandianBean2) adapter.getItem(position);
                            // Taps route by the item's category string; any category with no case
                            // does nothing.
                            switch (item.category) {
                                case "personalityEvaluation":
                                    startActivity(new Intent(mContext, TestNineTabActivity.class));
                                    break;
                                case "colorEvaluation":
                                    startActivity(new Intent(mContext, PandianTabActivity.class));
                                    break;
                                case "leadershipEvaluation":
                                    startActivity(new Intent(mContext, LeadershipTabActivity.class));
                                    break;
                                case "employeesCount":
                                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_PANDIAN_STATISTIC_DETAIL));
                                    break;
                            }
                        }
                    });
                    lvPandian.setAdapter(adapter);
                } else {
                    llPandian.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads learning data into companyData, which BarXValueFormater also reads. A non-empty list
     * shows the section, but the count and chart are filled only when the list has exactly five
     * items.
     */
    private void enterpriseLearnData() {
        ApiReporsitory.getInstance().enterpriseLearnData().compose(this.bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<PandianBean2>>>() {
            @Override
            public void onNext(HttpResult<List<PandianBean2>> objectHttpResult) {
                if (objectHttpResult.data != null && objectHttpResult.data.size() > 0) {
                    llXuexi.setVisibility(View.VISIBLE);
                    companyData = objectHttpResult.data;
                    if (companyData.size() == 5) {
                        // Item 4 is the summary: its count is the learner total, and its addCount
                        // is the change text.
                        tvLearnNumber.setText(companyData.get(4).count + "人");
                        // An empty addCount hides both the increase text and its comparison label.
                        if (companyData.get(4).addCount.equals("")) {
                            tvCompare.setVisibility(View.GONE);
                            tvAddNumber.setVisibility(View.GONE);
                        } else {
                            tvCompare.setVisibility(View.VISIBLE);
                            tvAddNumber.setVisibility(View.VISIBLE);
                            tvAddNumber.setText(companyData.get(4).addCount);
                        }
                        // The first four items become the bars, so bars x = 1..4 line up with the
                        // titles BarXValueFormater returns for items 0..3.
                        setBarCompanyData(companyData.subList(0, companyData.size() - 1));
                    }
                } else {
                    llXuexi.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Plots one bar per item at x = i + 1 with the item's count as height; a count whose text does
     * not parse plots as 0.
     */
    private void setBarCompanyData(List<PandianBean2> datalist) {
        List<BarEntry> values = new ArrayList<BarEntry>();

        for (int i = 0; i < datalist.size(); i++) {
            float value = 0;

            try {
                value = Float.parseFloat(datalist.get(i).count + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            values.add(new BarEntry(i + 1, value));
        }


        List<GradientColor> gradientColors1 = new ArrayList<>();
        gradientColors1.add(new GradientColor(Color.parseColor("#99A3FF"), Color.parseColor("#4355FE")));
        BarDataSet set1;


        set1 = new BarDataSet(values, "");
        set1.setGradientColors(gradientColors1);
        set1.setValueTextColor(Color.parseColor("#333333"));

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        // A width of 0.3 leaves wide gaps between bars spaced 1.0 apart.
        float barWidth = 0.3f;
        data.setBarWidth(barWidth);
        data.setDrawValues(true);


        data.setValueFormatter(new BarYValueFormater());
        barChartCompany.setData(data);
        // notifyDataSetChanged makes the chart recompute its axis ranges from the new data before
        // it redraws.
        barChartCompany.notifyDataSetChanged();
        barChartCompany.invalidate();

    }

    /**
     * Asks for camera and storage permissions together. The combined result counts as granted only
     * when both are granted.
     */
    private void requestPermission() {
        RxPermissions rxPermission = new RxPermissions(requireActivity());
        rxPermission.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        jumpScanPage();
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        openPermissionsDialog();
                    }
                });

    }

    /**
     * Lets the user open this app's system settings page to grant the permissions by hand.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                // The settings page is started with the scan request code, so returning from it
                // also goes through onActivityResult. Only RESULT_OK with an intent is acted on
                // there.
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Opens the scanner; its result comes back to onActivityResult under REQUEST_SCAN.
     */
    private void jumpScanPage() {
        Intent scanIntent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(scanIntent, REQUEST_SCAN);
    }

    private static final int REQUEST_SCAN = 0;

    /**
     * Handles the scanner result. Only REQUEST_SCAN is handled, and only a RESULT_OK result with
     * an intent, whose "barCode" extra is parsed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SCAN:
                if (resultCode == Activity.RESULT_OK && null != data) {       //正常扫描退出
                    String str = data.getStringExtra("barCode");
                    dataIntercept(str);
                }


                break;
        }
    }

    /**
     * mUrl is parsed by position, not by name. Take "x?officeScan=a&uid=b&id=c": the part after
     * '?' splits on '&' into three pieces, and each value is the text after the first '='. Only
     * the first name is checked; the second and third are taken as uid and id by order.
     */
    private void dataIntercept(String mUrl) {
        // expected query: officeScan=...&uid=...&id=...
        if (mUrl.contains("?")) {
            // Everything before the first '?' is dropped; length adds 1 so that str2 also starts
            // after the '?' itself.
            String str1 = mUrl.substring(0, mUrl.indexOf("?"));    // 截取 域名部分

            int length = str1.length() + 1;
            String str2 = mUrl.substring(length, mUrl.length());

            // A query with no '&' or with fewer than three pieces is ignored, and any pieces after
            // the third are not read.
            if (str2.contains("&")) {
                String[] split = str2.split("&");
                if (split.length > 2) {
                    if (split[0].contains("officeScan")) {
                        // If a piece has no '=', indexOf gives -1 and substring(0) keeps the whole
                        // piece as the value.
                        int index1 = split[0].indexOf("=");
                        String officeScan = split[0].substring(index1 + 1);

                        int index2 = split[1].indexOf("=");
                        String uid = split[1].substring(index2 + 1);

                        int index3 = split[2].indexOf("=");
                        String id = split[2].substring(index3 + 1);

                        // The scanned values go out in the order id, uid, officeScan. doRequest
                        // hands them to the API as id, officeScan, uid.
                        doRequest(id, uid, officeScan);
                    }
                }
            }

        }
    }

    /**
     * Sends the scan values to the server and opens a screen based on the reply. It is bound until
     * DESTROY, so the reply is still handled after the view stops, unlike the loads above.
     */
    private void doRequest(String id, String uid, String officeScan) {

        ApiReporsitory.getInstance().addInviteRecord(id, officeScan, uid)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<TestCommonBean>>() {
                    @Override
                    public void onNext(HttpResult<TestCommonBean> result) {
                        // isEvaluation equal to 1 opens the result screen; any other value opens
                        // the test center.
                        if (result.data.isEvaluation == 1) {//已经做过职业测试了
                            startActivity(new Intent(mContext, ProfessionalLevelResultActivity.class));
                        } else {//没有做职业测试
                            Intent mIntent = new Intent(mContext, TestCenterActivity.class);
                            mIntent.putExtra("title", "HR诊断");
                            // The test center always gets titleCategoryId "5", not a value read
                            // from the scan.
                            mIntent.putExtra("titleCategoryId", "5");
                            // This start goes through mContext, while the other branch uses the
                            // fragment's own startActivity.
                            mContext.startActivity(mIntent);
                        }


                    }
                });
    }
}
