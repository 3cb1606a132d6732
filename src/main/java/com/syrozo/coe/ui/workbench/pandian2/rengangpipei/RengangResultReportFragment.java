/*
 * Shows a person's assessment report for a post: a header with personal details, two graded
 * progress bars, many score texts and a four-bar score chart. A fragment is made through
 * getInstance with ids and display strings in its arguments; main reads them back, applies the
 * chart's fixed styling, then requests the report. When the response arrives, the header is filled
 * from its user and first parts, and the colour part drives the grades, text fields and chart
 * data, or hides both report sections when it is absent. The x-axis labels read the bar list
 * field, while the y-axis formatter records the largest label in a field and moves an arrow view
 * as it grows.
 */
package com.syrozo.coe.ui.workbench.pandian2.rengangpipei;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.welvovel.foundation.bean.PandianBean2;
import com.welvovel.foundation.util.NumberUtils;
import com.welvovel.foundation.util.DpUtil;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class RengangResultReportFragment extends AbsFragment {

    /**
     * Each view field is assigned by the generated binding class from the fragment's layout and
     * set back to null on unbind, so the fields are only usable while the views are bound.
     */
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_bac)
    ImageView ivBac;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_working_year)
    TextView tvWorkingYear;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.bar_chart_rgpp)
    BarChart barChartRgpp;
    @BindView(R.id.arrow3)
    View arrow3;
    @BindView(R.id.zysppj)
    TextView zysppj;
    @BindView(R.id.jjzd)
    TextView jjzd;
    @BindView(R.id.xxgn)
    TextView xxgn;
    @BindView(R.id.tv_zysp)
    TextView tvZysp;
    @BindView(R.id.progressBar_zysp)
    ProgressBar progressBarZysp;
    @BindView(R.id.progressBar_21)
    ProgressBar progressBar21;
    @BindView(R.id.tv_kpi_1)
    TextView tvKpi1;
    @BindView(R.id.tv_mb_1)
    TextView tvMb1;
    @BindView(R.id.tv_kpi_2)
    TextView tvKpi2;
    @BindView(R.id.tv_mb_2)
    TextView tvMb2;
    @BindView(R.id.tv_zhpj)
    TextView tvZhpj;
    @BindView(R.id.tv_pddj)
    TextView tvPddj;
    @BindView(R.id.ll_rgpp)
    LinearLayout llRgpp;
    @BindView(R.id.ll_rgpp2)
    LinearLayout llRgpp2;
    @BindView(R.id.gjkpicc)
    TextView gjkpicc;
    @BindView(R.id.yycx)
    TextView yycx;
    @BindView(R.id.zrx)
    TextView zrx;
    @BindView(R.id.zylwl)
    TextView zylwl;
    @BindView(R.id.gjxmch)
    TextView gjxmch;
    @BindView(R.id.yldkh)
    TextView yldkh;
    @BindView(R.id.tv_zh_score)
    TextView tv_zh_score;//综合评分
    /**
     * Four bars in chart order, built by initRengGang and read both to create entries and, by
     * index, to label x positions 1 to 4; null until a report with a colour part arrives.
     */
    private ArrayList<PandianBean2> rengangpipeiBarList;
    /**
     * Grade label appended after the level letter in the grade text; it keeps its earlier value
     * when the level is none of A to D.
     */
    private String zyspPd;
    /**
     * Bar fill for the professional level, from 25 to 100 in steps of 25; stays at its earlier
     * value, 0 at first, for an unknown description.
     */
    private int zyspPercent = 0;/*专业水平百分比*/
    private int rengangpipeiPercent;
    /**
     * Largest y-axis label value formatted so far; it only grows, and each increase moves the
     * arrow view.
     */
    float mMaxValue3 = 0;

    private int mPcUserId;
    private String mUserId;
    private String mPostName;
    private String mCTime;

    /**
     * Stores the four inputs in the arguments bundle under the keys main reads back, so they stay
     * with the fragment when the platform re-creates it.
     */
    public static RengangResultReportFragment getInstance(int pcUserId, String userId, String postName, String cTime) {
        RengangResultReportFragment fragment = new RengangResultReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pcUserId", pcUserId);
        bundle.putString("userId", userId);
        bundle.putString("postName", postName);
        bundle.putString("cTime", cTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Requires the fragment to come from getInstance; otherwise getArguments() returns null
        // here.
        mPcUserId = getArguments().getInt("pcUserId");
        mUserId = getArguments().getString("userId");
        mPostName = getArguments().getString("postName");
        mCTime = getArguments().getString("cTime");
        // Chart styling is applied before the request, so setRengangpipeiBarData only has to set
        // data and axis formatting once the response arrives.
        initBarRenggangpipei();
        getData();
    }

    private void getData() {
        // The loading dialog is shown on subscribe and dismissed in doFinally, which runs on
        // success, error and disposal alike, and bindToLifecycle ends the request with the
        // fragment's lifecycle.
        ApiReporsitory.getInstance().colorReport(mPcUserId, mUserId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ResponsePandianReport>>() {
                    @Override
                    public void onNext(HttpResult<ResponsePandianReport> result) {
                        // A response without data leaves the whole screen as it was.
                        if (result.data != null) {
                            ResponsePandianReport data = result.data;
                            // userInfo and first are dereferenced without checks in initUserInfo,
                            // so both must be present whenever data is.
                            initUserInfo(data.userInfo, data.first);
                            // Both report sections depend only on the colour part; without it they
                            // are hidden and the chart receives no data.
                            if (result.data.colour != null) {
                                llRgpp.setVisibility(View.VISIBLE);
                                llRgpp2.setVisibility(View.VISIBLE);
                                initRengGang(result.data.colour);
                            } else {
                                llRgpp.setVisibility(View.GONE);
                                llRgpp2.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    /**
     * Each label shows a dash when its value is null; name comes from userInfo, education,
     * experience, logo and QR image from first, while post and completion time come from the
     * fragment arguments.
     */
    private void initUserInfo(ResponsePandianReport.UserInfoBean userInfo, ResponsePandianReport.FirstBean first) {
        tvName.setText(userInfo.name == null ? "姓名: --" : "姓名: " + userInfo.name);
        tvEducation.setText(first.education == null ? "学历: --" : "学历: " + first.education);
        tvPost.setText(mPostName == null ? "职位: --" : "职位: " + mPostName);
        tvCompleteTime.setText(mCTime == null ? "完成时间: --" : "完成时间: " + mCTime);
        tvWorkingYear.setText(first.experience == null ? "工作年限: --" : "工作年限: " + first.experience);
        Glide.with(mContext).load(first.logo).into(ivLogo);
        Glide.with(mContext).load(first.qrUrl).into(ivErweima);
    }

    /**
     * Fills the grade bar, the professional-level bar, the score texts and the chart from one
     * colour part of the report.
     */
    private void initRengGang(ResponsePandianReport.ColourBean bean) {
        String reviewLevel = bean.reviewLevel;
        // Level A gives 100 with the green drawable, B 75 green, C 50 orange and D 25 with a third
        // style; for B the bar shows 75 and the text is the level letter followed by its label.
        // Any other level keeps the earlier percent, label and drawable.
        if (reviewLevel != null) {
            progressBar21.setVisibility(View.VISIBLE);
            tvPddj.setVisibility(View.VISIBLE);
            if (reviewLevel.equals("A")) {
                rengangpipeiPercent = 100;
                zyspPd = "完全胜任";
                progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
            } else if (reviewLevel.equals("B")) {
                rengangpipeiPercent = 75;
                zyspPd = "基本胜任";
                progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
            } else if (reviewLevel.equals("C")) {
                rengangpipeiPercent = 50;
                zyspPd = "可培养";
                progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_orange_style));
            } else if (reviewLevel.equals("D")) {
                rengangpipeiPercent = 25;
                zyspPd = "优化";
                progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_juce_style));
            }
            progressBar21.setProgress(rengangpipeiPercent);
            tvPddj.setText("评定等级: " + reviewLevel + zyspPd);
        } else {
            progressBar21.setVisibility(View.GONE);
            tvPddj.setVisibility(View.GONE);
        }
        String professionalScoreDes = bean.professionalScoreDes;
        // Same scheme for the professional description: four known texts map to 100, 75, 50 and 25
        // with matching drawables, and an unknown non-empty text is still shown beside the earlier
        // zyspPercent. Null or empty hides the text and its bar.
        if (professionalScoreDes != null && !"".equals(professionalScoreDes)) {
            tvZysp.setVisibility(View.VISIBLE);
            progressBarZysp.setVisibility(View.VISIBLE);
            if ("专家".equals(professionalScoreDes)) {
                zyspPercent = 100;
                progressBarZysp.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
            } else if ("高手".equals(professionalScoreDes)) {
                zyspPercent = 75;
                progressBarZysp.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
            } else if ("独立工作者".equals(professionalScoreDes)) {
                zyspPercent = 50;
                progressBarZysp.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_orange_style));
            } else if ("新手".equals(professionalScoreDes)) {
                zyspPercent = 25;
                progressBarZysp.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_juce_style));
            }
            tvZysp.setText("专业水平: " + professionalScoreDes);
            progressBarZysp.setProgress(zyspPercent);
        } else {
            tvZysp.setVisibility(View.GONE);
            progressBarZysp.setVisibility(View.GONE);
        }
        // The remaining fields are shown as received; only the total score gets a unit suffix
        // appended.
        tvKpi1.setText(bean.kpi);
        tvMb1.setText(bean.target);
        tvKpi2.setText(bean.kpi2);
        tvMb2.setText(bean.target2);

        tvZhpj.setText(bean.evaluate);
        tv_zh_score.setText(bean.totalScore + "分");
        gjkpicc.setText(bean.performanceScore1);
        gjxmch.setText(bean.performanceScore2);
        jjzd.setText(bean.dedicationScore1);
        zrx.setText(bean.dedicationScore2);
        yldkh.setText(bean.dedicationScore3);
        zysppj.setText(bean.professionalScore1);
        zylwl.setText(bean.savvyScore1);
        xxgn.setText(bean.savvyScore2);
        yycx.setText(bean.savvyScore3);

        // Bars are built in a fixed order that BarXValueFormater relies on: list index i is drawn
        // at x position i + 1.
        PandianBean2 b1 = new PandianBean2();
        PandianBean2 b2 = new PandianBean2();
        PandianBean2 b3 = new PandianBean2();
        PandianBean2 b4 = new PandianBean2();
        b1.title = "业绩评估";
        // A score that is null, empty or not numeric is shown as 0.
        b1.score = NumberUtils.parseValue(bean.performanceScore);
        b2.title = "敬业度/态度";
        b2.score = NumberUtils.parseValue(bean.dedicationScore);
        b3.title = "专业水平";
        b3.score = NumberUtils.parseValue(bean.professionalScore);
        b4.title = "专业悟性";
        b4.score = NumberUtils.parseValue(bean.savvyScore);

        rengangpipeiBarList = new ArrayList<>();
        rengangpipeiBarList.add(b1);
        rengangpipeiBarList.add(b2);
        rengangpipeiBarList.add(b3);
        rengangpipeiBarList.add(b4);
        setRengangpipeiBarData();
    }

    /**
     * Sets chart options that do not depend on data: no description, legend, right axis, grid
     * background or touch handling, with x labels at the bottom and transparent x grid lines.
     */
    private void initBarRenggangpipei() {

        barChartRgpp.setDrawBarShadow(false);
        barChartRgpp.setDrawValueAboveBar(true);

        barChartRgpp.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        barChartRgpp.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        barChartRgpp.setPinchZoom(false);

        barChartRgpp.setDrawGridBackground(false);

        barChartRgpp.setClickable(false);
        barChartRgpp.setTouchEnabled(false);

        YAxis rightAxis = barChartRgpp.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = barChartRgpp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(getResources().getColor(android.R.color.transparent));

        Legend l = barChartRgpp.getLegend();
        l.setEnabled(false);

    }

    /**
     * Turns the bar list into one entry per bar, gives all bars a single gradient, draws values
     * above the bars, sets both axis formatters, then has the chart recompute its ranges and
     * redraw.
     */
    private void setRengangpipeiBarData() {

        List<BarEntry> barEntries = new ArrayList<>();
        float val;
        for (int i = 0; i < rengangpipeiBarList.size(); i++) {
            try {
                val = rengangpipeiBarList.get(i).score;
            } catch (NumberFormatException e) {
                val = 0;
                e.printStackTrace();
            }
            // x positions start at 1, leaving the axis start at 0 empty before the first bar.
            barEntries.add(new BarEntry((i + 1), val));
        }
        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(Color.parseColor("#99A3FF"), Color.parseColor("#4355FE")));
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setGradientColors(gradientColors);
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10);
        // Bar width is in x-axis units, so with bars one unit apart 0.3 leaves a gap of 0.7
        // between neighbors.
        barData.setBarWidth(0.3f);
        barData.setDrawValues(true);
        barData.setValueFormatter(new BarYValueFormater());
        barChartRgpp.setData(barData);
        XAxis xAxis = barChartRgpp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps x labels on whole positions, the only values BarXValueFormater turns
        // into titles.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis axisLeft = barChartRgpp.getAxisLeft();
        YAxis axisRight = barChartRgpp.getAxisRight();
        // The chart calls this for each y-axis label while rendering; tracking the largest lets
        // the arrow be placed by the top label's digit count, e.g. labels up to 100 give
        // mMaxValue3 = 100 and a 24dp left margin. Labels are truncated to whole numbers.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mMaxValue3 < value) {
                    mMaxValue3 = value;
                    setArrowViewPadding3();
                }
                return (int) value + "";
            }
        });

        axisLeft.setDrawGridLines(true);
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 5.0f, 10.0f, 5.0f}, 0f));
        // Forces exactly six evenly spaced labels from the axis minimum to its maximum, so the top
        // label is the axis maximum.
        axisLeft.setLabelCount(6, true);
        //最低点设置为0
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // No extra headroom above the tallest bar, and the axis starts at 0.
        axisLeft.setSpaceTop(0f);
        axisLeft.setAxisMinimum(0f);
        axisRight.setAxisMinimum(0f);

        // notifyDataSetChanged recomputes axis ranges from the new data before invalidate
        // schedules the redraw.
        barChartRgpp.notifyDataSetChanged();
        barChartRgpp.invalidate();
    }

    /**
     * Shows the arrow and sets its left margin by the size of the largest label: 10000 and above
     * gives 39dp, 1000 gives 31.5dp, 100 gives 24dp, 10 gives 18.5dp and 1 gives 12.5dp; below 1
     * the margin is left unchanged.
     */
    private void setArrowViewPadding3() {
        arrow3.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrow3.getLayoutParams();
        if (mMaxValue3 >= 10000) {
            lp.leftMargin = DpUtil.dp2px(39);
        } else if (mMaxValue3 >= 1000) {
            lp.leftMargin = DpUtil.dp2px(31.5f);
        } else if (mMaxValue3 >= 100) {
            lp.leftMargin = DpUtil.dp2px(24);
        } else if (mMaxValue3 >= 10) {
            lp.leftMargin = DpUtil.dp2px(18.5f);
        } else if (mMaxValue3 >= 1) {
            lp.leftMargin = DpUtil.dp2px(12.5f);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rengang_result_report;
    }

    /**
     * Uses Java's float-to-string form, so a bar value of 85 shows as 85.0.
     */
    class BarYValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            return value + "";
        }
    }

    /**
     * Maps x positions 1 to 4 to the titles at list indices 0 to 3, and gives an empty label for
     * position 0, any other position, or before the list exists.
     */
    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (rengangpipeiBarList != null) {
                if (value == 1.0f && rengangpipeiBarList.size() > 1) {
                    return rengangpipeiBarList.get(0).title;
                } else if (value == 2.0f && rengangpipeiBarList.size() > 2) {
                    return rengangpipeiBarList.get(1).title;
                } else if (value == 3.0f && rengangpipeiBarList.size() > 3) {
                    return rengangpipeiBarList.get(2).title;
                } else if (value == 4.0f && rengangpipeiBarList.size() >= 4) {
                    return rengangpipeiBarList.get(3).title;
                }
            }
            return "";
        }
    }
}
