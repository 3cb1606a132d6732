/*
 * Shows one person's personality evaluation report. main first reads the values that getInstance
 * put into the arguments, because getData sends mPcUserId and mUserId with the report request. It
 * then gives the four text lists their layout managers and styles the radar chart, so the chart is
 * ready before any data arrives. When the response comes back, initUserInfo fills the header and
 * initRenge fills the score grid, the radar chart, the two bars and the four lists. The lists and
 * the strings taken from the arguments are kept in fields and read by both of those steps.
 */
package com.syrozo.coe.ui.workbench.pandian2.personality;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.CareerMatchAdapter;
import com.syrozo.coe.ui.dashboard.adapter.CommonTextAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.CorePersonality2Adapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.RengeScoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalityResultReportFragment extends AbsFragment {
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
    @BindView(R.id.radarChart_renge)
    RadarChart radarChartRenge;
    @BindView(R.id.recyclerView_renge)
    RecyclerView recyclerViewRenge;
    @BindView(R.id.tv_mbgw)
    TextView tvMbgw;
    @BindView(R.id.progressBar_mb)
    ProgressBar progressBarMb;
    @BindView(R.id.tv_ppd)
    TextView tvPpd;
    @BindView(R.id.progressBar_ppd)
    ProgressBar progressBarPpd;
    @BindView(R.id.ll_renge)
    LinearLayout llRenge;

    @BindView(R.id.recyclerView_dominant_personality)
    RecyclerView recyclerViewDominantPersonality;
    @BindView(R.id.recyclerView_career_match_advice)
    RecyclerView recyclerViewCareerMatchAdvice;
    @BindView(R.id.recyclerView_career_develop_advice)
    RecyclerView recyclerViewCareerDevelopAdvice;
    @BindView(R.id.recyclerView_personality_analysis)
    RecyclerView recyclerViewPersonalityAnalysis;
    /**
     * These are copied from the arguments in main. mPostName, mPercentage, mName and mCTime are
     * later read by initRenge and initUserInfo, while mPcUserId and mUserId are used only by the
     * request.
     */
    private String mUserId;
    private String mPostName;
    private String mCTime;
    private String mPercentage;
    private String mName;
    private int mPcUserId;

    /**
     * The keys used here must match the ones main reads back. A fragment made any other way has no
     * arguments, and main would then fail on getArguments().
     */
    public static PersonalityResultReportFragment getInstance(int pcUserId, String userId, String postName, String cTime, String percentage,String name) {
        PersonalityResultReportFragment fragment = new PersonalityResultReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pcUserId", pcUserId);
        bundle.putString("userId", userId);
        bundle.putString("postName", postName);
        bundle.putString("cTime", cTime);
        bundle.putString("percentage", percentage);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personality_result_report;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mPcUserId = getArguments().getInt("pcUserId");
        mUserId = getArguments().getString("userId");
        mPostName = getArguments().getString("postName");
        mCTime = getArguments().getString("cTime");
        mPercentage = getArguments().getString("percentage");
        mName = getArguments().getString("name");
        // Only the four text lists get a vertical layout here; the score grid gets its
        // GridLayoutManager in initRenge, once data exists.
        recyclerViewCareerMatchAdvice.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCareerDevelopAdvice.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewPersonalityAnalysis.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewDominantPersonality.setLayoutManager(new LinearLayoutManager(mContext));
        initRengeRadarChart();
        getData();
    }

    /**
     * Sets up the chart's look, axes and legend with no data; setRengeData supplies the entries
     * later.
     */
    private void initRengeRadarChart() {
        RadarChart chart = radarChartRenge;
        chart.getDescription().setEnabled(false);

        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(Color.LTGRAY);
        chart.setWebAlpha(100);

        chart.setRotationEnabled(false);
        chart.animateXY(1400, 1400, Easing.EaseInOutQuad);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        // The radar's x value is the index of a corner, so this maps each corner to one of the
        // nine fixed labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] labels = new String[]{"1号-完美型", "2号-助人型", "3号-成就型", "4号-自我型", "5号-理智型", "6号-忠诚型", "7号-活跃型", "8号-领袖型", "9号-和平型"};

            @Override
            public String getFormattedValue(float value) {
                // The modulo wraps indexes past the end: value 3 gives labels[3], and value 9
                // would wrap back to labels[0].
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);

        YAxis yAxis = chart.getYAxis();
        //设置y轴上描述数字的个数
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        //最低分值
        yAxis.setAxisMinimum(0f);
        //最高分值
        yAxis.setAxisMaximum(20f);
        // The value scale is fixed at 0–20 but its numbers are hidden, so only the web rings show.
        yAxis.setDrawLabels(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    /**
     * The loading dialog is shown when the request is subscribed to and dismissed in doFinally,
     * which runs on success, on error or on disposal. bindToLifecycle ties the subscription to the
     * fragment's lifecycle.
     */
    private void getData() {
        ApiReporsitory.getInstance().personalityEvaluationEvaluationReport(mPcUserId, mUserId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ResponsePandianReport>>() {
                    @Override
                    public void onNext(HttpResult<ResponsePandianReport> result) {
                        // If data is null, nothing changes and the screen keeps its initial layout
                        // state.
                        if (result.data != null) {
                            ResponsePandianReport result1 = result.data;
                            if (result1.first != null) {
                                initUserInfo(result1.first);
                            }
                            // Without an HR evaluation the whole score section is hidden and
                            // initRenge does not run.
                            if (result1.hREvaluation != null) {
                                llRenge.setVisibility(View.VISIBLE);
                                initRenge(result1.hREvaluation);
                            } else {
                                llRenge.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Fills the score section: the grid, the bars, the radar and the four lists, all from one HR
     * evaluation.
     */
    private void initRenge(ResponsePandianReport.HREvaluationBean mHREvaluation) {
        // Ten columns per row in the score grid.
        GridLayoutManager manager = new GridLayoutManager(mContext, 10);
        recyclerViewRenge.setLayoutManager(manager);
        RengeScoreAdapter adapter = new RengeScoreAdapter();
        recyclerViewRenge.setAdapter(adapter);

        // The target-post bar is always drawn full at 100; only the match bar shows a real value.
        progressBarMb.setProgress(100);
        progressBarMb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
        if (mPostName == null) {
            tvMbgw.setText("目标岗位: ");
        } else {
            tvMbgw.setText("目标岗位: " + mPostName);
        }
        // Null is turned into "" so both cases print the bare label with progress 0. For example,
        // "85" gives the label followed by "85%" and progress 85.
        String mPercentage1 = mPercentage == null ? "" : mPercentage;
        if ("".equals(mPercentage1)) {
            tvPpd.setText("匹配度: ");
        } else {
            tvPpd.setText("匹配度: " + mPercentage + "%");
        }
        progressBarPpd.setProgress(Integer.parseInt("".equals(mPercentage1) ? "0" : mPercentage));
        progressBarPpd.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_orange_style));


        // Each item's name is overwritten with its 1-based position, so the first item becomes
        // "1". The adapter shows these numbers.
        for (int i = 0; i < mHREvaluation.fraction.size(); i++) {
            mHREvaluation.fraction.get(i).name = (i + 1) + "";
        }
        adapter.setNewData(mHREvaluation.fraction);
        // The adapter and the chart get the same list, so chart point i lines up with grid item
        // i+1 and axis label i.
        setRengeData(mHREvaluation.fraction);

        // Stored in fields before being handed to the adapters.
        jobRecommend = mHREvaluation.jobRecommend;
        dominantPersonality = mHREvaluation.dominantPersonality;
        personalityAnalysis = mHREvaluation.personalityAnalysis;
        jobAdvice = mHREvaluation.jobAdvice;
        //建议匹配的职业1.0
        CareerMatchAdapter careerMatchAdapter = new CareerMatchAdapter();
        recyclerViewCareerMatchAdvice.setAdapter(careerMatchAdapter);
        careerMatchAdapter.setNewData(jobRecommend);

        //职业发展建议2.0
        CommonTextAdapter commonTextAdapter1 = new CommonTextAdapter();
        recyclerViewCareerDevelopAdvice.setAdapter(commonTextAdapter1);
        commonTextAdapter1.setNewData(jobAdvice);

        //个性分析3.0
        CommonTextAdapter commonTextAdapter2 = new CommonTextAdapter();
        recyclerViewPersonalityAnalysis.setAdapter(commonTextAdapter2);
        commonTextAdapter2.setNewData(personalityAnalysis);
        //核心个性
        CorePersonality2Adapter commonTextAdapter3 = new CorePersonality2Adapter();
        recyclerViewDominantPersonality.setAdapter(commonTextAdapter3);
        commonTextAdapter3.setNewData(dominantPersonality);
    }

    /**
     * Hold the lists from the latest report. Each call to initRenge replaces them.
     */
    private List<ResponsePandianReport.DominantPersonalityBean> dominantPersonality;
    private List<String> personalityAnalysis;
    private List<String> jobAdvice;
    private ArrayList<ArrayList<String>> jobRecommend;

    /**
     * Builds one radar entry per item, in list order, taking the value from the item's score
     * string. Type "1" gets shape_circle_2, "2" gets shape_circle_1 and "3" gets shape_circle_3;
     * any other type gets no icon.
     */
    private void setRengeData(List<ResponsePandianReport.FractionBean> fraction) {
        int size = fraction.size();
        ArrayList<RadarEntry> entries = new ArrayList<>();
        int[] resId = {R.drawable.shape_circle_1, R.drawable.shape_circle_2, R.drawable.shape_circle_3};
        for (int i = 0; i < size; i++) {
            float val1 = Float.parseFloat(fraction.get(i).score);
            RadarEntry radarEntry = new RadarEntry(val1);
            if (fraction.get(i).type.equals("1")) {
                radarEntry.setIcon(getResources().getDrawable(resId[1]));
            } else if (fraction.get(i).type.equals("2")) {
                radarEntry.setIcon(getResources().getDrawable(resId[0]));
            } else if (fraction.get(i).type.equals("3")) {
                radarEntry.setIcon(getResources().getDrawable(resId[2]));
            }
            entries.add(radarEntry);
        }

        // One data set with an empty label, since the legend is turned off in initRengeRadarChart.
        RadarDataSet set1 = new RadarDataSet(entries, "");
        set1.setColor(Color.argb(155, 19, 209, 190));
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);
        set1.setFillAlpha(20);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        set1.setHighlightEnabled(true);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // The numbers at each point are hidden, so the text size set above has no visible effect.
        data.setDrawValues(false);

        radarChartRenge.setData(data);
        // Redraws the chart with the new data; the earlier animateXY call ran before any data was
        // set.
        radarChartRenge.invalidate();
    }

    /**
     * Name, post and completion time come from the arguments; education, experience, logo and QR
     * image come from the response. Any null text field shows "--" after its label.
     */
    private void initUserInfo(ResponsePandianReport.FirstBean first) {
        tvName.setText(mName == null ? "姓名: --" : "姓名: " + mName);
        tvEducation.setText(first.education == null ? "学历: --" : "学历: " + first.education);
        tvPost.setText(mPostName == null ? "职位: --" : "职位: " + mPostName);
        tvCompleteTime.setText(mCTime == null ? "完成时间: --" : "完成时间: " + mCTime);
        tvWorkingYear.setText(first.experience == null ? "工作年限: --" : "工作年限: " + first.experience);

        // Glide loads the two images from the response into the logo and QR image views.
        Glide.with(mContext).load(first.logo).into(ivLogo);
        Glide.with(mContext).load(first.qrUrl).into(ivErweima);
    }
}
