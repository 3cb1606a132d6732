/*
 * Shows one person's talent inventory report by reading ids, post name, completion time and match
 * percentage from its arguments, configuring four radar charts and one bar chart, then loading the
 * report from the server. Each non-null part of the response fills its own section: personality
 * type scores, EQ scores, post-fit grade and bars, leadership potential and management skill. A
 * null part hides its section instead. Chart setup in main has to run before getData, because the
 * set...Data methods only supply entries and rely on axes and formatters that are already
 * configured. Some fields are written while a section is filled and read later by chart formatters
 * during drawing.
 */
package com.syrozo.coe.ui.workbench.pandian2.pandiantongji;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.welvovel.foundation.bean.PandianBean2;
import com.welvovel.foundation.util.DpUtil;
import com.welvovel.foundation.util.L;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.NumberUtils;
import com.welvovel.foundation.widget.question.PathTextView;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.pandian2.adapter.EqScoreAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.RengeScoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点测评结果报告
 */
public class PandianResultReportFragment extends AbsFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_working_year)
    TextView tvWorkingYear;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_mbgw)
    TextView tvMbgw;
    @BindView(R.id.tv_ppd)
    TextView tvPpd;
    @BindView(R.id.tv_pddj)
    TextView tvPddj;
    @BindView(R.id.progressBar_ppd)
    ProgressBar progressBarPpd;
    @BindView(R.id.progressBar_21)
    ProgressBar progressBar21;
    @BindView(R.id.tv_kpi_1)
    TextView tvKpi1;
    @BindView(R.id.tv_kpi_2)
    TextView tvKpi2;
    @BindView(R.id.progressBar_mb)
    ProgressBar progressBarMb;
    @BindView(R.id.tv_mb_1)
    TextView tvMb1;
    @BindView(R.id.tv_mb_2)
    TextView tvMb2;
    @BindView(R.id.bar_chart_rgpp)
    BarChart barChartRgpp;
    @BindView(R.id.radarChart_renge)
    RadarChart radarChartRenge;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_eq_score)
    TextView tvEqScore;
    @BindView(R.id.tv_eq_describe)
    TextView tvEqDescribe;
    @BindView(R.id.recyclerView_eq)
    RecyclerView recyclerViewEq;
    @BindView(R.id.radarChart_eq)
    RadarChart radarChartEq;
    @BindView(R.id.tv_zhpj)
    TextView tvZhpj;
    @BindView(R.id.recyclerView_renge)
    RecyclerView recyclerViewRenge;
    @BindView(R.id.tv_ldlqzpg_zh_score)
    TextView tvLdlqzpgZhScore;
    @BindView(R.id.ldlqzpg_bjjgrly)
    TextView ldlqzpgBjjgrly;
    @BindView(R.id.ldlqzpg_gky)
    TextView ldlqzpgGky;
    @BindView(R.id.ldlqzpg_qjsx)
    TextView ldlqzpgQjsx;
    @BindView(R.id.ldlqzpg_xsjs)
    TextView ldlqzpgXsjs;
    @BindView(R.id.ldlqzpg_xtsk)
    TextView ldlqzpgXtsk;
    @BindView(R.id.ldlqzpg_fxjc)
    TextView ldlqzpgFxjc;
    @BindView(R.id.ldlqzpg_zzbg)
    TextView ldlqzpgZzbg;
    @BindView(R.id.ldlqzpg_mbsf)
    TextView ldlqzpgMbsf;
    @BindView(R.id.ldlqzpg_ryjq)
    TextView ldlqzpgRyjq;
    @BindView(R.id.ldlqzpg_zzxj)
    TextView ldlqzpgZzxj;
    @BindView(R.id.radarChart_ldlqzpg)
    RadarChart radarChartLdlqzpg;
    @BindView(R.id.tv_gljn_zh_score)
    TextView tvGljnZhScore;
    @BindView(R.id.gljnpj_zwxn)
    TextView gljnpjZwxn;
    @BindView(R.id.gljnpj_bmjx)
    TextView gljnpjBmjx;
    @BindView(R.id.gljnpj_xrkr)
    TextView gljnpjXrkr;
    @BindView(R.id.gljnpj_rwdd)
    TextView gljnpjRwdd;
    @BindView(R.id.gljnpj_zhzz)
    TextView gljnpjZhzz;
    @BindView(R.id.gljnpj_rcpd)
    TextView gljnpjRcpd;
    @BindView(R.id.gljnpj_tddz)
    TextView gljnpjTddz;
    @BindView(R.id.gljnpj_tdjc)
    TextView gljnpjTdjc;
    @BindView(R.id.radarChart_gljn)
    RadarChart radarChartGljn;
    /**
     * Made visible and given a left margin that follows the width of the largest Y label, in
     * setArrowViewPadding3.
     */
    @BindView(R.id.arrow3)
    View arrow3;
    /**
     * Parent of the five EQ dimension labels; setCircleText adds each label centred here and then
     * moves it out, so the distance the labels travel depends on this view's height.
     */
    @BindView(R.id.chart_group)
    RelativeLayout chartGroup;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    /**
     * Section containers; getData shows each one only when its part of the response is non-null
     * and sets it to GONE otherwise.
     */
    @BindView(R.id.ll_renge)
    LinearLayout llRenge;
    @BindView(R.id.ll_eq)
    LinearLayout llEq;
    @BindView(R.id.ll_rgpp)
    LinearLayout llRgpp;
    @BindView(R.id.ll_gljnpj)
    LinearLayout llGljnpj;
    @BindView(R.id.ll_ldlqzpg)
    LinearLayout llLdlqzpg;


    /**
     * The four bars of the post-fit chart, built by initRengGang; BarXValueFormater reads their
     * titles while drawing the axis, so the field stays null until colour data arrives.
     */
    private ArrayList<PandianBean2> rengangpipeiBarList;

    /**
     * Progress for progressBar21 taken from the review level, where A gives 100, B 75, C 50 and D
     * 25. Together with zyspPd it is set only for those four letters, so any other non-null level
     * keeps the earlier values, which are 0 and null before any match.
     */
    private int rengangpipeiPercent;
    private String zyspPd;
    /**
     * Request parameters for talentInventoryReport, read from the arguments in main.
     */
    private int mPcUserId;
    private String mUserId;
    /**
     * Ten leadership-potential and eight management-skill scores in chart order; each list is
     * replaced whenever its init method runs.
     */
    private ArrayList<PandianBean2> lingdaoliqianzhipingguRadarList;
    private ArrayList<PandianBean2> guanlijinengRadarList;
    /**
     * Read from the arguments. mPostName feeds both the target-post line and the header, mCTime
     * feeds the header, and mPercentage feeds the match line and its progress bar; a null value
     * shows '--' or the bare label.
     */
    private String mPostName;
    private String mCTime;
    private String mPercentage;
    /**
     * Default texts of the five EQ dimension labels; index k is placed at the pentagon vertex k
     * steps clockwise from the top. setCircleText overwrites them with grades appended when the
     * response has five dimensions.
     */
    private final String[] dimensionLabels = new String[]{"认识自我", "管理自我", "激励自我", "认识他人", "人际关系"};
    /**
     * Precomputed offsets for placing labels on a pentagon. Vertex k lies 72·k degrees clockwise
     * from straight up, so its offset is (r·sin, −r·cos) of that angle, and the angles 144, 216
     * and 288 reduce to these 36 and 72 degree values with changed signs.
     */
    private double sin72 = Math.sin(Math.toRadians(72));
    private double cos72 = Math.cos(Math.toRadians(72));
    private double sin36 = Math.sin(Math.toRadians(36));
    private double cos36 = Math.cos(Math.toRadians(36));


    /**
     * Creates the fragment and stores its five inputs in the arguments bundle under the keys that
     * main reads back; pcUserId is an int and the other four are strings that may be null.
     */
    public static PandianResultReportFragment getInstance(int pcUserId,String userId,String postName, String cTime, String percentage){
        PandianResultReportFragment fragment = new PandianResultReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pcUserId",pcUserId);
        bundle.putString("userId",userId);
        bundle.putString("postName",postName);
        bundle.putString("cTime",cTime);
        bundle.putString("percentage",percentage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pandian_result_report;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // getArguments is expected to be non-null here, which holds when the fragment was created
        // through getInstance.
        mPcUserId = getArguments().getInt("pcUserId");
        mUserId = getArguments().getString("userId");
        mPostName = getArguments().getString("postName");
        mCTime = getArguments().getString("cTime");
        mPercentage = getArguments().getString("percentage");
        // The charts are configured before the request, so axes, formatters and no-data text are
        // in place when data arrives; these init calls do not depend on each other.
        initRengeRadarChart();
        initEqRadarChart();
        initLdlqzpgRadarChart();
        initGljnRadarChart();
        initBarRenggangpipei();
        getData();
    }

    /**
     * Configures the personality-type radar: no description, no rotation, a light grey web, a 0 to
     * 20 value axis without labels and nine type names on the spokes. The scores themselves are
     * supplied later by setRengeData.
     */
    private void initRengeRadarChart(){
        radarChartRenge.getDescription().setEnabled(false);

        radarChartRenge.setWebLineWidth(1f);
        radarChartRenge.setWebColor(Color.LTGRAY);
        radarChartRenge.setWebLineWidthInner(1f);
        radarChartRenge.setWebColorInner(Color.LTGRAY);
        radarChartRenge.setWebAlpha(100);
        radarChartRenge.setRotationEnabled(false);
        radarChartRenge.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = radarChartRenge.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] labels = new String[]{"1号-完美型", "2号-助人型", "3号-成就型", "4号-自我型", "5号-理智型", "6号-忠诚型", "7号-活跃型", "8号-领袖型", "9号-和平型"};

            @Override
            public String getFormattedValue(float value) {
                // The cast truncates the float index, and spoke index i gets label i modulo nine;
                // for example index 3 shows '4号-自我型', and index 9 would wrap back to the first
                // label.
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = radarChartRenge.getYAxis();

        // Fixing the range at 0 to 20 keeps the same scale for every report instead of following
        // the largest score.
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(20f);
        yAxis.setDrawLabels(false);

        Legend l = radarChartRenge.getLegend();

        l.setEnabled(false);
    }

    /**
     * Loads the report once. The request is tied to the fragment lifecycle, and the loading dialog
     * appears on subscribe and is dismissed in doFinally whether the call completes or fails. Only
     * onNext is overridden here.
     */
    private void getData(){
        ApiReporsitory.getInstance().talentInventoryReport(mPcUserId,mUserId)
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ResponsePandianReport>>() {
                    @Override
                    public void onNext(HttpResult<ResponsePandianReport> result) {
                       // A null data leaves every section as laid out. Otherwise the header is
                       // filled first, and userInfo and first are expected to be present whenever
                       // data is.
                       if (result.data!=null){
                           ResponsePandianReport data = result.data;
                           initUserInfo(data.userInfo,data.first);
                           if (data.hREvaluation!=null){
                               llRenge.setVisibility(View.VISIBLE);
                               initRenge(data.hREvaluation);
                           }else {
                               llRenge.setVisibility(View.GONE);
                           }

                           if (data.eqEvaluation!=null){
                               llEq.setVisibility(View.VISIBLE);
                               initEq(data.eqEvaluation);
                           }else {
                               llEq.setVisibility(View.GONE);
                           }

                           // Every section follows the same pattern of visible and filled when its
                           // part is non-null, gone otherwise. The leader part drives two
                           // sections, leadership potential and management skill.
                           if (result.data.colour!=null){
                               llRgpp.setVisibility(View.VISIBLE);
                               initRengGang(result.data.colour);
                           }else {
                               llRgpp.setVisibility(View.GONE);
                           }

                           if (result.data.leader!=null){
                               llGljnpj.setVisibility(View.VISIBLE);
                               llLdlqzpg.setVisibility(View.VISIBLE);
                               initLingdaoliQianzhipinggu(result.data.leader);
                               initGuanlijineng(result.data.leader);
                           }else {
                               llGljnpj.setVisibility(View.GONE);
                               llLdlqzpg.setVisibility(View.GONE);
                           }
                       }

                    }
                });

    }

    /**
     * Fills the personality section: a ten-column score grid, progressBarMb at 100, the target
     * post and match percentage, and finally the radar.
     */
    private void initRenge(ResponsePandianReport.HREvaluationBean hREvaluation){
        recyclerViewRenge.setLayoutManager(new GridLayoutManager(mContext, 10));
        RengeScoreAdapter scoreAdapter = new RengeScoreAdapter();
        recyclerViewRenge.setAdapter(scoreAdapter);
        progressBarMb.setProgress(100);
        progressBarMb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
        if (mPostName==null){
            tvMbgw.setText("目标岗位: ");
        }else {
            tvMbgw.setText("目标岗位: " + mPostName);
        }

        // A null or empty percentage shows the label alone; otherwise a value such as '85' becomes
        // '匹配度: 85%'.
        if ("".equals(mPercentage==null?"":mPercentage)){
            tvPpd.setText("匹配度: ");
        }else {
            tvPpd.setText("匹配度: " + mPercentage + "%");
        }
        // The same rule feeds the progress bar: null or empty gives 0 and '85' gives 85. Because
        // Integer.parseInt is used, a non-empty value has to be a whole-number string.
        progressBarPpd.setProgress(Integer.parseInt(mPercentage==null||"".equals(mPercentage)?"0":mPercentage));
        progressBarPpd.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_orange_style));

        // Replaces each item's name with its 1-based position, so the grid shows 1, 2, 3 and so on
        // in list order. The same list object goes to the adapter and to the radar, so index i
        // means the same type in both.
        for (int i = 0; i < hREvaluation.fraction.size(); i++) {
            hREvaluation.fraction.get(i).name = i+1+"";
        }
        scoreAdapter.setNewData(hREvaluation.fraction);
        setRengeData(hREvaluation.fraction);
    }

    /**
     * Draws the personality scores as one filled teal series; entry i becomes spoke i and takes
     * label i from the formatter set up in initRengeRadarChart.
     */
    private void setRengeData(List<ResponsePandianReport.FractionBean> fraction) {
        int count = fraction.size(); // 雷达图的角的个数
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        int icon[] = new int[]{R.drawable.shape_circle_1, R.drawable.shape_circle_2, R.drawable.shape_circle_3};
        for (int i = 0; i < count; i++) {
            // Each score string is parsed as a float and plotted against the fixed 0 to 20 axis.
            float val1 = Float.parseFloat(fraction.get(i).score);
            RadarEntry entry1 = new RadarEntry(val1);
            // The vertex icon follows the item type: '1' uses shape_circle_2, '2' uses
            // shape_circle_1 and '3' uses shape_circle_3, while any other type draws no icon.
            // Because type is dereferenced here, it has to be non-null.
            if (fraction.get(i).type.equals("1")) {
                entry1.setIcon(getResources().getDrawable(icon[1]));

            } else if (fraction.get(i).type.equals("2")) {
                entry1.setIcon(getResources().getDrawable(icon[0]));
            } else if (fraction.get(i).type.equals("3")) {
                entry1.setIcon(getResources().getDrawable(icon[2]));
            }
            entries1.add(entry1);
        }

        // 数据 1
        RadarDataSet set1 = new RadarDataSet(entries1, "");

        // The outline uses alpha 155 and the fill alpha 20 of the same colour. Values are switched
        // off on the data below, so only the shape and the vertex icons show the scores.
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
        data.setDrawValues(false);
        radarChartRenge.setData(data);
        radarChartRenge.invalidate();
    }

    /**
     * Fills the header, where each null field shows '--' after its label; for example, a null
     * education gives '学历: --'. Glide loads the logo and the QR code image from the URLs in first.
     */
    private void initUserInfo(ResponsePandianReport.UserInfoBean userInfo,ResponsePandianReport.FirstBean first){
        tvName.setText(userInfo.name==null?"姓名: --":"姓名: "+userInfo.name);
        tvEducation.setText(first.education==null?"学历: --":"学历: "+first.education);
        tvPost.setText(mPostName==null?"职位: --":"职位: "+mPostName);
        tvCompleteTime.setText(mCTime==null?"完成时间: --":"完成时间: " + mCTime);
        tvWorkingYear.setText(first.experience==null?"工作年限: --":"工作年限: "+first.experience);
        Glide.with(mContext).load(first.logo).into(ivLogo);
        Glide.with(mContext).load(first.qrUrl).into(ivErweima);
    }

    /**
     * Shows the leadership-potential total and ten sub-scores as text, then converts each
     * sub-score to a float for the radar. A null sub-score shows empty text but plots as 0.
     */
    private void initLingdaoliQianzhipinggu(ResponsePandianReport.LeaderBean leader){
        // A null total shows only the unit '分' with no number.
        if (leader.potentialScore!=null){
            tvLdlqzpgZhScore.setText(leader.potentialScore+ "分");
        }else {
            tvLdlqzpgZhScore.setText("分");
        }

        ldlqzpgBjjgrly.setText(leader.potential1);
        ldlqzpgGky.setText(leader.potential2);
        ldlqzpgQjsx.setText(leader.potential3);
        ldlqzpgXsjs.setText(leader.potential4);
        ldlqzpgXtsk.setText(leader.potential5);
        ldlqzpgFxjc.setText(leader.potential6);
        ldlqzpgZzbg.setText(leader.potential7);
        ldlqzpgMbsf.setText(leader.potential8);
        ldlqzpgRyjq.setText(leader.potential9);
        ldlqzpgZzxj.setText(leader.potential10);

        PandianBean2 bean1 = new PandianBean2();
        PandianBean2 bean2 = new PandianBean2();
        PandianBean2 bean3 = new PandianBean2();
        PandianBean2 bean4 = new PandianBean2();
        PandianBean2 bean5 = new PandianBean2();
        PandianBean2 bean6 = new PandianBean2();
        PandianBean2 bean7 = new PandianBean2();
        PandianBean2 bean8 = new PandianBean2();
        PandianBean2 bean9 = new PandianBean2();
        PandianBean2 bean10 = new PandianBean2();
        // Each non-null string has to parse as a float; for example '3.25' gives 3.25f, which is
        // plotted against the 0 to 4 axis set in initLdlqzpgRadarChart.
        bean1.score = Float.parseFloat(leader.potential1==null?"0.00":leader.potential1);
        bean2.score = Float.parseFloat(leader.potential2==null?"0.00":leader.potential2);
        bean3.score = Float.parseFloat(leader.potential3==null?"0.00":leader.potential3);
        bean4.score = Float.parseFloat(leader.potential4==null?"0.00":leader.potential4);
        bean5.score = Float.parseFloat(leader.potential5==null?"0.00":leader.potential5);
        bean6.score = Float.parseFloat(leader.potential6==null?"0.00":leader.potential6);
        bean7.score = Float.parseFloat(leader.potential7==null?"0.00":leader.potential7);
        bean8.score = Float.parseFloat(leader.potential8==null?"0.00":leader.potential8);
        bean9.score = Float.parseFloat(leader.potential9==null?"0.00":leader.potential9);
        bean10.score = Float.parseFloat(leader.potential10==null?"0.00":leader.potential10);
        // The list order must match the ten labels in initLdlqzpgRadarChart, because entry i is
        // labelled with label i.
        lingdaoliqianzhipingguRadarList = new ArrayList<>();
        lingdaoliqianzhipingguRadarList.add(bean1);
        lingdaoliqianzhipingguRadarList.add(bean2);
        lingdaoliqianzhipingguRadarList.add(bean3);
        lingdaoliqianzhipingguRadarList.add(bean4);
        lingdaoliqianzhipingguRadarList.add(bean5);
        lingdaoliqianzhipingguRadarList.add(bean6);
        lingdaoliqianzhipingguRadarList.add(bean7);
        lingdaoliqianzhipingguRadarList.add(bean8);
        lingdaoliqianzhipingguRadarList.add(bean9);
        lingdaoliqianzhipingguRadarList.add(bean10);
        setLdlqzpgData();
    }

    /**
     * Builds the single purple series for the ten potential scores, with the same purple circle on
     * every vertex. It reads the list that initLingdaoliQianzhipinggu has just rebuilt.
     */
    private void setLdlqzpgData() {
        int count = lingdaoliqianzhipingguRadarList.size(); // 雷达图的角的个数
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        int icon[] = new int[]{R.drawable.shape_circle_5};
        for (int i = 0; i < count; i++) {
            float val1 = lingdaoliqianzhipingguRadarList.get(i).score;
            RadarEntry entry1 = new RadarEntry(val1);
            entry1.setIcon(getResources().getDrawable(icon[0]));
            entries1.add(entry1);
        }

        // 数据 1
        RadarDataSet set1 = new RadarDataSet(entries1, "");

        set1.setColor(Color.argb(155, 108, 35, 253));
        set1.setFillColor(Color.rgb(108, 35, 253));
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
        data.setDrawValues(false);
        radarChartLdlqzpg.setData(data);
        radarChartLdlqzpg.invalidate();
    }

    /**
     * Configures the potential radar with a 0 to 4 axis and ten spoke labels; until data is set,
     * it shows '暂无数据' in the hint colour.
     */
    private void initLdlqzpgRadarChart() {
        radarChartLdlqzpg.getDescription().setEnabled(false);
        radarChartLdlqzpg.setNoDataText("暂无数据");
        radarChartLdlqzpg.setNoDataTextColor(mContext.getResources().getColor(R.color.black_hint));

        radarChartLdlqzpg.setWebLineWidth(1f);
        radarChartLdlqzpg.setWebColor(Color.LTGRAY);
        radarChartLdlqzpg.setWebLineWidthInner(1f);
        radarChartLdlqzpg.setWebColorInner(Color.LTGRAY);
        radarChartLdlqzpg.setWebAlpha(100);

        radarChartLdlqzpg.setRotationEnabled(false);
        radarChartLdlqzpg.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = radarChartLdlqzpg.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] labels = new String[]{"不计较个人利益", "高抗压", "全局思想意识", "献身精神", "系统思考能力", "风险决策", "组织变革", "明辨是非", "锐意进取", "注重细节"};

            @Override
            public String getFormattedValue(float value) {
                // Label i goes to spoke i; with exactly ten entries, the modulo never wraps.
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = radarChartLdlqzpg.getYAxis();

        yAxis.setLabelCount(4, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(4f);
        yAxis.setDrawLabels(false);

        Legend l = radarChartLdlqzpg.getLegend();

        l.setEnabled(false);
    }

    /**
     * Same setup as the potential radar, with a 0 to 4 axis and eight spoke labels for the
     * management skills.
     */
    private void initGljnRadarChart() {
        radarChartGljn.getDescription().setEnabled(false);
        radarChartGljn.setNoDataText("暂无数据");
        radarChartGljn.setNoDataTextColor(mContext.getResources().getColor(R.color.black_hint));

        radarChartGljn.setWebLineWidth(1f);
        radarChartGljn.setWebColor(Color.LTGRAY);
        radarChartGljn.setWebLineWidthInner(1f);
        radarChartGljn.setWebColorInner(Color.LTGRAY);
        radarChartGljn.setWebAlpha(100);

        radarChartGljn.setRotationEnabled(false);
        radarChartGljn.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = radarChartGljn.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] labels = new String[]{"自我效能", "部门绩效", "选人看人", "任务督导", "周会组织", "人才盘点", "团队打造", "推动决策"};

            @Override
            public String getFormattedValue(float value) {
                return labels[(int) value % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = radarChartGljn.getYAxis();

        yAxis.setLabelCount(4, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(4f);
        yAxis.setDrawLabels(false);

        Legend l = radarChartGljn.getLegend();

        l.setEnabled(false);
    }

    /**
     * Mirrors initLingdaoliQianzhipinggu for the eight management scores. It shows the texts
     * first, then converts them to floats with null read as 0, and then draws the orange radar
     * through setGljnData.
     */
    private void initGuanlijineng(ResponsePandianReport.LeaderBean leader){
        if (leader.manageScore!=null){
            tvGljnZhScore.setText(leader.manageScore+ "分");
        }else {
            tvGljnZhScore.setText("分");
        }
        gljnpjZwxn.setText(leader.manage1);
        gljnpjBmjx.setText(leader.manage2);
        gljnpjXrkr.setText(leader.manage3);
        gljnpjRwdd.setText(leader.manage4);
        gljnpjZhzz.setText(leader.manage5);
        gljnpjRcpd.setText(leader.manage6);
        gljnpjTddz.setText(leader.manage7);
        gljnpjTdjc.setText(leader.manage8);
        PandianBean2 bean1 = new PandianBean2();
        PandianBean2 bean2 = new PandianBean2();
        PandianBean2 bean3 = new PandianBean2();
        PandianBean2 bean4 = new PandianBean2();
        PandianBean2 bean5 = new PandianBean2();
        PandianBean2 bean6 = new PandianBean2();
        PandianBean2 bean7 = new PandianBean2();
        PandianBean2 bean8 = new PandianBean2();
        bean1.score = Float.parseFloat(leader.manage1==null?"0.00":leader.manage1);
        bean2.score = Float.parseFloat(leader.manage2==null?"0.00":leader.manage2);
        bean3.score = Float.parseFloat(leader.manage3==null?"0.00":leader.manage3);
        bean4.score = Float.parseFloat(leader.manage4==null?"0.00":leader.manage4);
        bean5.score = Float.parseFloat(leader.manage5==null?"0.00":leader.manage5);
        bean6.score = Float.parseFloat(leader.manage6==null?"0.00":leader.manage6);
        bean7.score = Float.parseFloat(leader.manage7==null?"0.00":leader.manage7);
        bean8.score = Float.parseFloat(leader.manage8==null?"0.00":leader.manage8);
        // The list order must match the eight labels in initGljnRadarChart, because entry i is
        // labelled with label i.
        guanlijinengRadarList = new ArrayList<>();
        guanlijinengRadarList.add(bean1);
        guanlijinengRadarList.add(bean2);
        guanlijinengRadarList.add(bean3);
        guanlijinengRadarList.add(bean4);
        guanlijinengRadarList.add(bean5);
        guanlijinengRadarList.add(bean6);
        guanlijinengRadarList.add(bean7);
        guanlijinengRadarList.add(bean8);
        setGljnData();
    }

    /**
     * Orange series for the eight management scores, using one icon style for every vertex.
     */
    private void setGljnData() {
        int count = guanlijinengRadarList.size(); // 雷达图的角的个数
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        int icon[] = new int[]{R.drawable.shape_circle_6};
        for (int i = 0; i < count; i++) {
            float val1 = guanlijinengRadarList.get(i).score;
            RadarEntry entry1 = new RadarEntry(val1);
            entry1.setIcon(getResources().getDrawable(icon[0]));
            entries1.add(entry1);
        }

        // 数据 1
        RadarDataSet set1 = new RadarDataSet(entries1, "");

        set1.setColor(Color.argb(155, 253, 78, 35));
        set1.setFillColor(Color.rgb(253, 78, 35));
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
        data.setDrawValues(false);
        radarChartGljn.setData(data);
        radarChartGljn.invalidate();
    }


    /**
     * Fills the post-fit section: the grade line and its progress bar from reviewLevel, the KPI,
     * target and overall texts, and then four bars.
     */
    private void initRengGang(ResponsePandianReport.ColourBean colour){
        String reviewLevel = colour.reviewLevel;
       // A null level hides both the grade text and its progress bar, while the rest of the
       // section is still filled.
       if (reviewLevel!=null){
           tvPddj.setVisibility(View.VISIBLE);
           progressBar21.setVisibility(View.VISIBLE);
           // A and B use the green bar drawable, C the orange one and D a third style. For
           // example, level 'B' gives progress 75 and the text '评定等级: B基本胜任'.
           if (reviewLevel.equals("A")) {
               rengangpipeiPercent = 100;
               zyspPd = "完全胜任";
               progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
           }else if (reviewLevel.equals("B")) {
               rengangpipeiPercent = 75;
               zyspPd = "基本胜任";
               progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_4));
           }else if (reviewLevel.equals("C")) {
               zyspPd = "可培养";
               rengangpipeiPercent = 50;
               progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_orange_style));
           }else if (reviewLevel.equals("D")){
               rengangpipeiPercent = 25;
               zyspPd = "优化";
               progressBar21.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_juce_style));
           }
           tvPddj.setText("评定等级: " + reviewLevel + zyspPd);
           progressBar21.setProgress(rengangpipeiPercent);
       }else {
           tvPddj.setVisibility(View.GONE);
           progressBar21.setVisibility(View.GONE);
       }
        // These strings are shown exactly as received, and a null shows empty text.
        tvKpi1.setText(colour.kpi);
        tvMb1.setText(colour.target);
        tvKpi2.setText(colour.kpi2);
        tvMb2.setText(colour.target2);
        tvZhpj.setText(colour.evaluate);

        PandianBean2 bean1 = new PandianBean2();
        PandianBean2 bean2 = new PandianBean2();
        PandianBean2 bean3 = new PandianBean2();
        PandianBean2 bean4 = new PandianBean2();
        bean1.title = "业绩评估";
        // A score that is null, empty or not numeric is shown as 0. The order of the beans fixes
        // the bar positions 1 to 4 and their titles.
        bean1.score = NumberUtils.parseValue(colour.performanceScore);
        bean2.title = "敬业度/态度";
        bean2.score = NumberUtils.parseValue(colour.dedicationScore);
        bean3.title = "专业水平";
        bean3.score = NumberUtils.parseValue(colour.professionalScore);
        bean4.title = "专业悟性";
        bean4.score = NumberUtils.parseValue(colour.savvyScore);
        // The list is replaced on every call, so the X labels that BarXValueFormater reads always
        // match the bars just built.
        rengangpipeiBarList = new ArrayList<>();
        rengangpipeiBarList.add(bean1);
        rengangpipeiBarList.add(bean2);
        rengangpipeiBarList.add(bean3);
        rengangpipeiBarList.add(bean4);
        setRengangpipeiBarData();
    }


    /**
     * Fills the EQ section with the total score and its description, a five-column grid of circle
     * items and the EQ radar. totalScore has to be non-null, and a null score inside it shows only
     * '分'.
     */
    private void initEq(ResponsePandianReport.EqEvaluationBean eqEvaluation){
        if (eqEvaluation.totalScore.score!=null){
            tvEqScore.setText(eqEvaluation.totalScore.score+ "分");
        }else {
            tvEqScore.setText("分");
        }
        tvEqDescribe.setText(eqEvaluation.totalScore.content);

        recyclerViewEq.setLayoutManager(new GridLayoutManager(mContext, 5));
        EqScoreAdapter scoreAdapter = new EqScoreAdapter();
        recyclerViewEq.setAdapter(scoreAdapter);
        scoreAdapter.setNewData(eqEvaluation.circleList);
        // The same circleList feeds both the grid and the radar, so grid item i matches radar
        // vertex i.
        setEqData(eqEvaluation.circleList,eqEvaluation.dimensionAnalysis);
    }


    /**
     * Places the five dimension labels first, then plots each circle item's childGrade against the
     * 0 to 5 axis.
     */
    private void setEqData(List<ResponsePandianReport.CircleListBean> circleList,List<ResponsePandianReport.DimensionAnalysisBean> dimensionAnalysis) {
        setCircleText(dimensionAnalysis);
        int count = circleList.size(); // 雷达图的角的个数
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        int icon[] = new int[]{R.drawable.shape_circle_2, R.drawable.shape_circle_4};
        for (int i = 0; i < count; i++) {
            float val1 = Float.parseFloat(circleList.get(i).childGrade);
            RadarEntry entry1 = new RadarEntry(val1);
            // The threshold 2.5 is half of the axis maximum of 5. A grade of 2.5 or less gets
            // shape_circle_2 and a higher grade gets shape_circle_4; for example, '2.5' gives
            // circle_2 and '2.6' gives circle_4.
            if (val1<=2.5){
                entry1.setIcon(getResources().getDrawable(icon[0]));
            }else {
                entry1.setIcon(getResources().getDrawable(icon[1]));
            }
            entries1.add(entry1);
        }


        // 数据 1
        RadarDataSet set1 = new RadarDataSet(entries1, "");
        // Light grey outline, black fill at alpha 10 and no highlight. The setDrawValues(false)
        // call on the data below applies to this set too, so no numbers are drawn.
        set1.setColor(Color.rgb(218, 218, 218));
        set1.setFillColor(Color.rgb(0, 0, 0));
        set1.setDrawFilled(true);
        set1.setDrawValues(true);
        set1.setFillAlpha(10);
        set1.setDrawHighlightCircleEnabled(false);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        radarChartEq.setData(data);
        radarChartEq.invalidate();
    }

    /**
     * Configures the EQ radar with the web at alpha 0, so it is invisible, and with no spoke
     * labels; the rotated labels from setCircleText take their place. The value axis runs from 0
     * to 5.
     */
    private void initEqRadarChart() {
        radarChartEq.getDescription().setEnabled(false);

        radarChartEq.setWebLineWidth(1f);
        radarChartEq.setWebColor(Color.LTGRAY);
        radarChartEq.setWebLineWidthInner(1f);
        radarChartEq.setWebColorInner(Color.LTGRAY);
        radarChartEq.setWebAlpha(0);
        radarChartEq.setRotationEnabled(false);
        // The library measures radar angles clockwise from three o'clock. With five entries, a
        // start angle of 270 puts the vertices at 270, 342, 54, 126 and 198 degrees, so the first
        // vertex points straight up. That matches the orientation and order of the label pentagon
        // built in setCircleText.
        radarChartEq.setRotationAngle(270f);
        radarChartEq.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = radarChartEq.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setDrawLabels(false);


        YAxis yAxis = radarChartEq.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(5f);
        yAxis.setDrawLabels(false);


        Legend l = radarChartEq.getLegend();

        l.setEnabled(false);
    }


    /**
     * Adds five labels to chartGroup and moves each to a pentagon vertex after layout. Every call
     * adds five new views.
     */
    private void setCircleText(List<ResponsePandianReport.DimensionAnalysisBean> dimensionAnalysis) {
        // Grades are appended only when there are exactly five dimensions, matched by index; any
        // other count keeps the current texts.
        if (dimensionAnalysis.size() == 5) {
            dimensionLabels[0] = "认识自我" + dimensionAnalysis.get(0).grade;
            dimensionLabels[1] = "管理自我" + dimensionAnalysis.get(1).grade;
            dimensionLabels[2] = "激励自我" + dimensionAnalysis.get(2).grade;
            dimensionLabels[3] = "识别他人" + dimensionAnalysis.get(3).grade;
            dimensionLabels[4] = "人际关系" + dimensionAnalysis.get(4).grade;
        }
        // i is copied into finalI because the Runnable runs after layout and can only capture
        // final or effectively final locals.
        for (int i = 0; i < 5; i++) {
            final int finalI = i;
            final PathTextView tv = new PathTextView(mContext);
            tv.setText(dimensionLabels[i]);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(10);
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rp.addRule(RelativeLayout.CENTER_IN_PARENT);
            // CENTER_IN_PARENT puts every label's centre at the group's centre before any
            // translation, and the radius computed below relies on that.
            chartGroup.addView(tv, rp);

            // 布局完成后把文字沿五边形方向移到对应位置并旋转
            tv.post(new Runnable() {
                @Override
                public void run() {
                    // Radius from the centred position. For example, in a 300 px group with no
                    // padding and a 30 px label, top is 135, so radus = 135 − 15 = 120, and moving
                    // up by 120 brings the label centre from 150 to 30, one label height below the
                    // top.
                    float radus = tv.getTop() - tv.getHeight() / 2;
                    L.e("top:" + tv.getTop() + " bottom:" + tv.getBottom() + " radus:" + radus);

                    // Label k moves by (r·sin 72k°, −r·cos 72k°) and turns 72k degrees, so it sits
                    // at vertex k clockwise from the top and reads along the pentagon. For
                    // example, case 2 (144°) gives (r·sin36, r·cos36), below and to the right of
                    // centre.
                    switch (finalI) {
                        case 0:
                            tv.animate().translationY(-radus).start();
                            break;
                        case 1:
                            tv.animate().translationX((float) (radus * sin72))
                                    .translationY(-(float) (radus * cos72))
                                    .rotation(72)
                                    .start();
                            break;
                        case 2:
                            tv.animate().translationX((float) (radus * sin36))
                                    .translationY((float) (radus * cos36))
                                    .rotation(144)
                                    .start();
                            break;
                        case 3:
                            tv.animate().translationX(-(float) (radus * sin36))
                                    .translationY((float) (radus * cos36))
                                    .rotation(216)
                                    .start();
                            break;
                        case 4:
                            tv.animate().translationX(-(float) (radus * sin72))
                                    .translationY(-(float) (radus * cos72))
                                    .rotation(288)
                                    .start();
                            break;
                    }
                }
            });

        }
    }

    /**
     * Base setup of the bar chart: no touch, zoom or shadow, no right axis and a transparent X
     * grid. Data, value labels and the left axis are set later in setRengangpipeiBarData.
     */
    private void initBarRenggangpipei(){
        barChartRgpp.setDrawBarShadow(false);
        barChartRgpp.setDrawValueAboveBar(true);
        barChartRgpp.getDescription().setEnabled(false);
        barChartRgpp.setMaxVisibleValueCount(60);
        barChartRgpp.setPinchZoom(false);
        barChartRgpp.setDrawGridBackground(false);
        barChartRgpp.setClickable(false);
        barChartRgpp.setTouchEnabled(false);
        barChartRgpp.getAxisRight().setEnabled(false);

        XAxis xAxis = barChartRgpp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(getResources().getColor(android.R.color.transparent));
        Legend l = barChartRgpp.getLegend();
        l.setEnabled(false);
    }

    /**
     * Builds one gradient bar series from rengangpipeiBarList, then finishes the X and left axes.
     */
    private void setRengangpipeiBarData() {
        List<BarEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < rengangpipeiBarList.size(); i++) {
            float temp = 0;
            try {
                temp = rengangpipeiBarList.get(i).score;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Bar i is placed at x = i + 1, so the four bars sit at 1 to 4, and the X axis
            // starting at 0 leaves an empty slot on the left. BarXValueFormater relies on these
            // positions.
            entries1.add(new BarEntry(i + 1, temp));
        }
        // 创建颜色渐变的集合
        List<GradientColor> gradientColors1 = new ArrayList<>();
        // One gradient pair, from the lighter to the darker blue, applied to every bar.
        gradientColors1.add(new GradientColor(Color.parseColor("#99A3FF"), Color.parseColor("#4355FE")));

        BarDataSet set1 = new BarDataSet(entries1, "");
        set1.setGradientColors(gradientColors1);
        set1.setValueTextColor(Color.parseColor("#333333"));

        BarData data = new BarData(set1);
        data.setValueTextSize(10f);
        // Each bar takes 0.3 of its one-unit slot on the X axis.
        data.setBarWidth(0.3f);
        data.setDrawValues(true);
        data.setValueFormatter(new BarYValueFormater());

        barChartRgpp.setData(data);

        XAxis xAxis = barChartRgpp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps X labels on whole numbers, which are the only positions
        // BarXValueFormater names.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis left = barChartRgpp.getAxisLeft();
        YAxis right = barChartRgpp.getAxisRight();

        // Besides formatting, this records the largest Y label seen and moves the arrow whenever
        // that grows. For example, labels 0, 20 and up to 100 raise mMaxValue3 step by step, and
        // at 100 the arrow gets the three-digit margin. Labels are shown as truncated ints.
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mMaxValue3 < value) {
                    mMaxValue3 = value;
                    setArrowViewPadding3();
                }
                return "" + (int) value;
            }
        });
        left.setDrawGridLines(true);
        left.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));
        // Forces exactly six evenly spaced labels from 0 to the top, and space top 0 adds no
        // headroom above the highest bar.
        left.setLabelCount(6, true);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        left.setSpaceTop(0f);
        left.setAxisMinimum(0);
        right.setAxisMinimum(0);

        // notifyDataSetChanged recomputes ranges for the new data before the redraw.
        barChartRgpp.notifyDataSetChanged();
        barChartRgpp.invalidate();
    }

    /**
     * Shows each bar value with the float's default text, so 85 becomes '85.0'.
     */
    class BarYValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            return "" + value;
        }
    }

    /**
     * Largest Y label value seen so far; it only grows, so the arrow margin never shrinks on later
     * redraws.
     */
    float mMaxValue3 = 0;

    /**
     * 设置arrow的margin
     */
    private void setArrowViewPadding3() {
        // The margin follows the number of integer digits of mMaxValue3: five or more gives 39dp,
        // four 31.5dp, three 24dp, two 18.5dp and one 12.5dp. Below 1 the margin is left as it
        // was, although the arrow is still shown. For example, a maximum of 100 gives 24dp.
        arrow3.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrow3.getLayoutParams();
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
     * Names X positions 1 to 4 with the bar titles; any other position, or a null list, gives an
     * empty label. Each branch checks the list length before reading, and with the four titles
     * from initRengGang all four positions are named.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            if (rengangpipeiBarList != null) {
                if (value == 1 && rengangpipeiBarList.size() > 1) {
                    return rengangpipeiBarList.get(0).title;
                } else if (value == 2 && rengangpipeiBarList.size() > 2) {
                    return rengangpipeiBarList.get(1).title;
                } else if (value == 3 && rengangpipeiBarList.size() > 3) {
                    return rengangpipeiBarList.get(2).title;
                } else if (value == 4 && rengangpipeiBarList.size() >= 4) {
                    return rengangpipeiBarList.get(3).title;
                }
            }
            return "";
        }
    }

}
