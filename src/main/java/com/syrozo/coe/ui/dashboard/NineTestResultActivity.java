/*
 * Shows one user's result for a nine-type personality test. main reads the userId extra, sets up
 * the lists and the retake button, starts the request in getData and styles the radar chart. The
 * request's onNext copies six lists from the NineBean into fields. initUi then hands five of them
 * to RecyclerView adapters, and setData turns fraction into radar entries. The fields are written
 * only by that callback, so initUi and setData must run after they are assigned and never on their
 * own.
 */
package com.syrozo.coe.ui.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.testStatics.NineBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.CareerMatchAdapter;
import com.syrozo.coe.ui.dashboard.adapter.CommonTextAdapter;
import com.syrozo.coe.ui.dashboard.adapter.CorePersonalityAdapter;
import com.syrozo.coe.ui.dashboard.adapter.PersonalityCareerMatchAdapter;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

public class NineTestResultActivity extends AbsActivity {
    private String mTitle;
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    private String userId;
    @BindView(R.id.recyclerView_career_match_advice)
    RecyclerView recyclerViewCareerMatchAdvice;
    @BindView(R.id.recyclerView_career_develop_advice)
    RecyclerView recyclerViewCareerDevelopAdvice;
    @BindView(R.id.recyclerView_personality_analysis)
    RecyclerView recyclerViewPersonalityAnalysis;
    @BindView(R.id.re_test)
    TextView reTest;
    @BindView(R.id.recyclerView_dominant_personality)
    RecyclerView recyclerViewDominantPersonality;
    @BindView(R.id.recyclerView_personality_career_match)
    RecyclerView recyclerViewPersonalityCareerMatch;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    /**
     * These six lists stay null until getData's onNext copies them from the NineBean; initUi and
     * setData read them only after that.
     */
    private ArrayList<ArrayList<String>> jobRecommend;
    private ArrayList<String> jobAdvice;
    private ArrayList<String> personalityAnalysis;
    private ArrayList<NineBean.DominantPersonality> dominantPersonality;
    private ArrayList<NineBean.Fraction> fraction;
    private ArrayList<NineBean.Fraction> jobFit;

    @Override
    protected void main(Bundle savedInstanceState) {

        // With no userId the method returns before any setup, so the title, layout managers,
        // request, chart styling and retake listener are all skipped.
        userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        setHeadTitle("企业九型测评结果");

        // The retake button shows only when the viewed result belongs to the current user, matched
        // against either the PC uid or the uid in AppConfig; userId is non-empty here because of
        // the check above.
        if (userId.equals(AppConfig.getInstance().getPCUid()) || userId.equals(AppConfig.getInstance().getUid())) {
            reTest.setVisibility(View.VISIBLE);
        } else {
            reTest.setVisibility(View.GONE);
        }

        recyclerViewCareerMatchAdvice.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCareerDevelopAdvice.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPersonalityAnalysis.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDominantPersonality.setLayoutManager(new LinearLayoutManager(this));
        // The personality-career match list scrolls sideways, so it gets its own horizontal
        // manager instead of the vertical default used by the other four lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPersonalityCareerMatch.setLayoutManager(linearLayoutManager);
        // Gives every item a left and bottom offset of AppContext.dp10, spacing the horizontal
        // cards apart.
        recyclerViewPersonalityCareerMatch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = AppContext.dp10;
                outRect.bottom = AppContext.dp10;
            }
        });
        // getData only starts the request; the chart styling and click listener below do not
        // depend on its result.
        getData();
        //初始化雷达图
        initRadarChart();
        //重测
        reTest.setOnClickListener((view) -> {
            // Retaking opens TestCenterActivity with category id "2". finish then closes this
            // screen, so the old result is not left behind on the back stack.
            Intent intent = new Intent(NineTestResultActivity.this, TestCenterActivity.class);
            intent.putExtra("titleCategoryId", "2");
            intent.putExtra("title", "九型人格测评");
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine_result;
    }

    /**
     * Styles the radar chart: light grey web lines, rotation off, a 1.4 second eased animation on
     * both axes, a label for each of the nine types, a fixed value range with hidden value labels,
     * and no legend or description.
     */
    private void initRadarChart() {
        radarChart = findViewById(R.id.radarChart);
        radarChart.getDescription().setEnabled(false);
        //网线颜色
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);

        radarChart.setRotationEnabled(false);
        radarChart.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final String[] labels = new String[]{"1号-完美型", "2号-助人型", "3号-成就型",
                    "4号-自我型", "5号-理智型", "6号-忠诚型", "7号-活跃型", "8号-领袖型", "9号-和平型"};

            @Override
            public String getFormattedValue(float v) {
                // An axis position is used as an index into labels. The modulo keeps any position
                // inside the nine-item array, so position 9 wraps back to the first label.
                return labels[(int) v % labels.length];
            }
        });
        xAxis.setTextColor(Color.BLACK);
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        // The range is fixed at 0 to 20 instead of following the scores, so every result is drawn
        // on the same scale.
        yAxis.setAxisMaximum(20f);
        yAxis.setDrawLabels(false);
        Legend l = radarChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Requests results for category 2 and this userId. bindUntilEvent(DESTROY) drops the
     * subscription when the activity is destroyed, so the callback cannot reach views after that.
     */
    private void getData() {
        ApiReporsitory.getInstance().findEvaluationResults(2, userId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<NineBean>>() {
                    @Override
                    public void onNext(HttpResult<NineBean> result) {
                        // A response without data leaves every field null, and the lists and chart
                        // stay empty.
                        if (result.data == null) {
                            return;
                        }
                        jobRecommend = result.data.jobRecommend;
                        dominantPersonality = result.data.dominantPersonality;
                        personalityAnalysis = result.data.personalityAnalysis;
                        jobAdvice = result.data.jobAdvice;
                        fraction = result.data.fraction;
                        jobFit = result.data.jobFit;
                        // initUi runs before setData; both read only the fields assigned just
                        // above.
                        initUi();
                        setData();
                    }
                });
    }

    //设置图表数据
    private void setData() {
        // One radar entry is made for each fraction item, in list order, so an item's index
        // becomes the axis position that initRadarChart labels.
        int size = fraction.size();
        float val;
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        int[] ids = new int[]{
                R.drawable.shape_circle_1,
                R.drawable.shape_circle_2,
                R.drawable.shape_circle_3
        };
        for (int i = 0; i < size; i++) {
            // Float.parseFloat throws NumberFormatException on a score that is not a number, and
            // nothing in this method catches it.
            val = Float.parseFloat(fraction.get(i).score);
            RadarEntry entry = new RadarEntry(val);
            // The type picks an icon crosswise: type "1" uses shape_circle_2, type "2" uses
            // shape_circle_1 and type "3" uses shape_circle_3. Any other type adds the entry with
            // no icon.
            if (fraction.get(i).type.equals("1")) {
                entry.setIcon(getResources().getDrawable(ids[1]));
            } else if (fraction.get(i).type.equals("2")) {
                entry.setIcon(getResources().getDrawable(ids[0]));
            } else if (fraction.get(i).type.equals("3")) {
                entry.setIcon(getResources().getDrawable(ids[2]));
            }
            entries1.add(entry);
        }
        RadarDataSet set1 = new RadarDataSet(entries1, "");
        // The outline uses the same teal as the fill, but at alpha 155; the filled area below is
        // drawn at alpha 20.
        set1.setColor(Color.argb(155, 19, 209, 190));
        int fillColor = Color.rgb(19, 209, 190);

        set1.setFillColor(fillColor);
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
        // Numeric values are not drawn on the chart.
        data.setDrawValues(false);
        radarChart.setData(data);
        // invalidate redraws the chart with the data just set.
        radarChart.invalidate();
    }

    /**
     * Each list gets a new adapter, and its data is passed only after the adapter is attached.
     * CareerMatchAdapter takes the nested jobRecommend lists, the two CommonTextAdapter instances
     * take plain string lists, and the horizontal list gets jobFit.
     */
    private void initUi() {
        CareerMatchAdapter careerMatchAdapter = new CareerMatchAdapter();
        recyclerViewCareerMatchAdvice.setAdapter(careerMatchAdapter);
        careerMatchAdapter.setNewData(jobRecommend);

        CommonTextAdapter careerDevelopAdapter = new CommonTextAdapter();
        recyclerViewCareerDevelopAdvice.setAdapter(careerDevelopAdapter);
        careerDevelopAdapter.setNewData(jobAdvice);

        CommonTextAdapter personalityAnalysisAdapter = new CommonTextAdapter();
        recyclerViewPersonalityAnalysis.setAdapter(personalityAnalysisAdapter);
        personalityAnalysisAdapter.setNewData(personalityAnalysis);

        CorePersonalityAdapter corePersonalityAdapter = new CorePersonalityAdapter();
        recyclerViewDominantPersonality.setAdapter(corePersonalityAdapter);
        corePersonalityAdapter.setNewData(dominantPersonality);

        PersonalityCareerMatchAdapter personalityCareerMatchAdapter = new PersonalityCareerMatchAdapter();
        recyclerViewPersonalityCareerMatch.setAdapter(personalityCareerMatchAdapter);
        personalityCareerMatchAdapter.setNewData(jobFit);
    }
}
