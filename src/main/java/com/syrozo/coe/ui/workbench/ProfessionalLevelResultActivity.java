/*
 * Shows the HR diagnosis report: a total score with a progress bar, a radar chart of scored
 * dimensions, a per-item score list, and a comparison list against a chosen company. main prepares
 * the lists and chart styling and starts findDiagnoseResult. Its reply fills radarScore,
 * totalScore, eachScore and pkList; setData then builds the chart and initUi the score views.
 * Choosing a company in the picker calls changePkData, and initPKUI merges that reply's eachScore
 * with the user's own scores by index. The re-test button restarts the diagnosis test and closes
 * this screen.
 */
package com.syrozo.coe.ui.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.adapter.Hr01Adapter;
import com.syrozo.coe.ui.workbench.adapter.Hr02Adapter;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

/**
 * 专业水平测试 专业知识 测试结果
 */
public class ProfessionalLevelResultActivity extends AbsActivity {
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_re_test)
    TextView tvReTest;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_contrast_company)
    TextView tvContrastCompany;
    /**
     * These fields hold the last findDiagnoseResult reply; pkList feeds the company picker and
     * eachScore supplies the user's own scores for the comparison.
     */
    private ArrayList<MajorLevelBean.RadarScore> radarScore;
    private ArrayList<MajorLevelBean.PkList> pkList;
    private MajorLevelBean.TotalScore totalScore;
    private ArrayList<MajorLevelBean.EachScore> eachScore;
    private ArrayList<MajorLevelBean.EachScore> pkEachScore;
    private int mUserId;
    /**
     * Kept as a field so the custom layout's button handlers, which run after build, can dismiss
     * the picker and return its selection.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professional_level_result;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("您公司的HR诊断报告");
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        // The request is asynchronous, so initRadarChart styles the chart before setData supplies
        // any entries.
        getData();
        initRadarChart();
        tvReTest.setVisibility(View.VISIBLE);
        // finish removes this report, so leaving the restarted test does not return to the old
        // result.
        tvReTest.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TestCenterActivity.class);
            intent.putExtra("titleCategoryId", TestCenterActivity.DIAGNOSE);
            intent.putExtra("title", "HR诊断");
            startActivity(intent);
            finish();
        });
        tvContrastCompany.setOnClickListener(view -> {
            showPopWindow();
        });
    }

    /**
     * Builds a single-column picker of comparison companies. It returns early before the first
     * reply arrives, while pkList is null, and also when no entry has a companyName, so a tap then
     * does nothing.
     */
    private void showPopWindow() {
        if (pkList == null) return;
        ArrayList<MajorLevelBean.PkList> options1Items = new ArrayList<>();

        // Entries without a companyName are skipped, so picker indexes refer to options1Items, not
        // pkList; with three pkList entries where the second has no name, picker index 1 selects
        // the third entry.
        for (int i = 0; i < pkList.size(); i++) {
            if (pkList.get(i).companyName != null) {
                options1Items.add(pkList.get(i));
            }
        }

        if (options1Items.size() <= 0) return;
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvContrastCompany.setText(options1Items.get(options1).getPickerViewText());
                getPkData(options1Items.get(options1));
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            //自定义布局中的控件初始化及事件处理
            TextView cancelView = v.findViewById(R.id.btnCancel);
            TextView submitView = v.findViewById(R.id.btnSubmit);
            cancelView.setOnClickListener(c -> {
                pvOptions.dismiss();
            });
            // returnData reports the current selection to onOptionsSelect, which updates the label
            // and requests comparison data, before the picker closes; cancel closes it without
            // reporting anything.
            submitView.setOnClickListener(c -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();

    }

    private void getData() {
        ApiReporsitory.getInstance().findDiagnoseResult()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<MajorLevelBean>>() {
                    @Override
                    public void onNext(HttpResult<MajorLevelBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        radarScore = result.data.radarScore;
                        totalScore = result.data.totalScore;
                        eachScore = result.data.eachScore;
                        pkList = result.data.pkList;
                        // setData runs before initUi and needs radarScore to be non-null; both
                        // read the fields just stored.
                        setData();
                        initUi();
                    }
                });
    }

    private void initUi() {
        tvTotalScore.setText(totalScore.score + "分");
        tvContent1.setText(totalScore.content);
        // The score is scaled by ten and rounded; for example, 7.26 becomes 72.6 and is set as
        // progress 73.
        progressBar.setProgress((int) Math.round(totalScore.score * 10.0));

        Hr01Adapter adapter1 = new Hr01Adapter();
        recyclerView1.setAdapter(adapter1);
        // A new adapter is attached on each reply, replacing any earlier list.
        adapter1.setNewData(eachScore);

    }


    private void getPkData(MajorLevelBean.PkList pkList) {
        ApiReporsitory.getInstance().changePkData(pkList.majorId, pkList.officeId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<MajorLevelBean>>() {
                    @Override
                    public void onNext(HttpResult<MajorLevelBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        pkEachScore = result.data.eachScore;
                        initPKUI();
                    }
                });
    }

    private void initPKUI() {
        // Scores are paired by position only when both lists have the same length; for example,
        // own scores [3, 4] and company scores [2, 5] give rows whose ownScore is 3 and 4. When
        // the lengths differ, ownScore stays as changePkData returned it.
        if (pkEachScore.size() == eachScore.size()) {
            for (int i = 0; i < pkEachScore.size(); i++) {
                pkEachScore.get(i).ownScore = eachScore.get(i).score;
            }
        }
        Hr02Adapter adapter = new Hr02Adapter();
        recyclerView2.setAdapter(adapter);
        adapter.setNewData(pkEachScore);
    }


    private void initRadarChart() {
        radarChart.getDescription().setEnabled(false);
        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);
        radarChart.setRotationEnabled(false);
        // 设置雷达图的动画效果。
        radarChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);
        //设置图例是否显示
        radarChart.getLegend().setEnabled(false);
    }

    private void setData() {
        // Builds one radar entry and one axis label per radarScore item, in the same order, so
        // label i names the corner of entry i.
        int size = radarScore.size();
        ArrayList<RadarEntry> values = new ArrayList<>();
        String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            //初始化RadarEntry对象，这里用户在RadarEntry数据中，可以添加图标。
            float val_2 = Float.parseFloat(radarScore.get(i).hideValue);
            float val_3 = Float.parseFloat(radarScore.get(i).showValue);
            labels[i] = radarScore.get(i).name;
            //实例化RadarEntry对象。
            RadarEntry radarEntry = new RadarEntry(val_2, val_3);
            //你可以这里对图表上的小点加上自己的icon。
            radarEntry.setIcon(getResources().getDrawable(R.drawable.shape_circle_4));
            values.add(radarEntry);
        }
        //设置x轴文字。
        XAxis xAxis = radarChart.getXAxis();
        //设置x轴文字的尺寸。
        xAxis.setTextSize(9f);
        //调整x轴文字的高度。
        xAxis.setYOffset(0f);
        //调整x轴文字的位置。
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast applies before the modulo, wrapping the axis index into the label
                // array; with five labels, index 6 maps to labels[1].
                return labels[(int) value % labels.length];
            }
        });
        //设置文字颜色
        xAxis.setTextColor(Color.BLACK);
        // The scale is fixed from 0 to 5 whatever the data, so every hideValue is drawn against
        // that range.
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(10, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(5);
        yAxis.setDrawLabels(false); //不绘制刻度对应文字。

        RadarDataSet set1 = new RadarDataSet(values, "");
        //设置雷达线颜色
        set1.setColor(Color.argb(155, 19, 209, 190));
        //填充色
        set1.setFillColor(Color.rgb(19, 209, 190));
        set1.setDrawFilled(true);
        //填滿範圍時的顏色深度
        set1.setFillAlpha(20);

        //设置雷达线的粗细。
        set1.setLineWidth(2f);
        //点击雷达线时显示一个圆点。
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        //添加上面创建的数据集。数据数量应该和x轴上的文字数量相对应
        sets.add(set1);
        // 初始化RadarData对象。
        RadarData data = new RadarData(sets);
        //设置数据对象文字大小
        data.setValueTextSize(8f);
        //是否绘制数据对象文字
        data.setDrawValues(true);
        //数据对象文字颜色
        data.setValueTextColor(Color.BLACK);
        //格式化文字
        data.setValueFormatter(new ValueFormatter() {
            // 对值进行类型转换。
            @Override
            public String getRadarLabel(RadarEntry radarEntry) {
                // The drawn value text comes from the entry data, that is showValue, not from the
                // plotted hideValue; a showValue of "80" is printed as "80.0".
                return String.valueOf(((float) radarEntry.getData()));
            }
        });
        radarChart.setData(data);
        radarChart.invalidate();
    }

}
