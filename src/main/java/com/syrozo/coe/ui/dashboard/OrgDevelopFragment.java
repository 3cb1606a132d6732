/*
 * Shows organisation development data. This includes a diagnosis score with per-item scores and an
 * improvement list, a BarView, and a bar chart grouping per-capita output and profit for each
 * company entry. getInstantce stores the mode, onCreate reads it back, and main sets layout
 * managers and picks a group. initData then requests orgSelectTalentsAnalyzeData. Its callback
 * inserts the BarView, saves the company list, fills the chart and then the diagnosis lists.
 * mCompanyList is shared between that callback and BarXValueFormater, which reads years from it
 * whenever the chart draws labels.
 */
package com.syrozo.coe.ui.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnDrawListener;
import com.github.mikephil.charting.model.GradientColor;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.org.OrgBean;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.util.L;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BarView;
import com.syrozo.coe.ui.dashboard.adapter.CommonTextAdapter;
import com.syrozo.coe.ui.dashboard.adapter.HrDiagnoseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Organisation development tab. With displayMode 1 it shows the chart group, and with any other
 * value it shows the table group.
 */
public class OrgDevelopFragment extends AbsFragment {
    @BindView(R.id.rl_renxiao)
    RelativeLayout rlRenxiao;
    @BindView(R.id.tv_edit_rexiao)
    TextView tvEditRexiao;
    @BindView(R.id.rl_renli)
    RelativeLayout rlRenli;
    @BindView(R.id.tv_edit_reli)
    TextView tvEditReli;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_intro)
    RecyclerView recyclerViewIntro;
    @BindView(R.id.bar_chart_a)
    BarChart barChartA;
    @BindView(R.id.ll_group_table)
    View groupTable;
    @BindView(R.id.ll_group_char)
    View groupChart;

    private int displayMode;

    /**
     * Stores displayMode in the arguments so onCreate can read it back after the fragment is recreated.
     */
    public static OrgDevelopFragment getInstantce(int displayMode) {
        OrgDevelopFragment fragment = new OrgDevelopFragment();
        Bundle bundle = new Bundle();
        // The mode is stored under the key "campId", the same key onCreate reads.
        bundle.putInt("campId", displayMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on arguments set by getInstantce; if they are missing, getArguments returns
        // null and this line throws.
        displayMode = getArguments().getInt("campId");
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewIntro.setLayoutManager(new LinearLayoutManager(mContext));
        // Only displayMode 1 styles the bar chart. Other values hide the chart group, though
        // initData still requests and fills it.
        if (displayMode == 1) {
            groupTable.setVisibility(View.GONE);
            initBarChartA();
        } else groupChart.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_develop;
    }

    private void initBarChartA() {
        //设置其他部分属性
        barChartA.setDrawBarShadow(false);//背景阴影
        barChartA.setDrawValueAboveBar(true);//柱状图顶部显示数值
        barChartA.getDescription().setEnabled(false);//图表的描述
        // Value labels are drawn only while fewer than 60 entries are visible.
        barChartA.setMaxVisibleValueCount(60);
        barChartA.setPinchZoom(false);     //双指缩放
        barChartA.setDrawGridBackground(false);//背景网格
        barChartA.setClickable(false);
        barChartA.getAxisRight().setEnabled(false);
        XAxis xAxisA = barChartA.getXAxis();
        xAxisA.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisA.setGridColor(getResources().getColor(android.R.color.transparent));//X轴 网格不显示
        Legend xLegend = barChartA.getLegend();
        xLegend.setEnabled(false);//图例
        //绘制监听
        barChartA.setOnDrawListener(new OnDrawListener() {
            @Override
            public void onDrawFinished(DataSet<?> dataSet) {
                L.e("drawfinished");
            }

            @Override
            public void onEntryAdded(Entry e) {
            }

            @Override
            public void onEntryMoved(Entry e) {
            }
        });


        //x轴
        XAxis xAxis = barChartA.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        // Granularity 1, together with an axis minimum of 0, keeps labels on whole positions, and
        // BarXValueFormater turns those positions into years.
        xAxis.setGranularity(1f);//最小间隔
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(0);
        xAxis.setValueFormatter(new BarXValueFormater());

        //y轴
        YAxis leftAxis = barChartA.getAxisLeft();
        leftAxis.setDrawGridLines(true);//是否绘制网格线
        // Grid lines are drawn as dashes of 10 pixels with gaps of 5.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));//设置网格线的虚线
        leftAxis.setDrawAxisLine(true);//是否绘制轴线
        leftAxis.setLabelCount(6, true);//Y轴标签数量
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//Y轴数值的显示位置（外或内）
        leftAxis.setSpaceTop(0);
        leftAxis.setAxisMinimum(0);
        // Left-axis labels show the integer part followed by "w"; for example, 12.7 becomes "12w".
        leftAxis.setValueFormatter(new BarYValueFormater());
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance().orgSelectTalentsAnalyzeData()
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<OrgBean>>() {
                    @Override
                    public void onNext(HttpResult<OrgBean> objectHttpResult) {
                        // Builds a BarView of kind BarView.RENLI from the whole OrgBean and
                        // inserts it as the first child of rlRenli.
                        BarView barView = new BarView(mContext, BarView.RENLI, objectHttpResult.data);

                        rlRenli.addView(barView, 0);
                        // addView gives the view RelativeLayout params, so the centring rule can
                        // be added to them after insertion.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barView.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        // The list is saved before setChartData, so BarXValueFormater can read
                        // years when the chart draws.
                        mCompanyList = objectHttpResult.data.list;
                        setChartData(objectHttpResult.data.list);
                        initUi(objectHttpResult.data.diagnoseData);
                    }
                });
    }

    /**
     * Holds the company list from the latest response; BarXValueFormater reads it to label the x
     * axis.
     */
    private List<CompanyData> mCompanyList;

    private void setChartData(List<CompanyData> datalist) {
        //柱形图
        List<BarEntry> yVals1 = new ArrayList<>();
        List<BarEntry> yVals2 = new ArrayList<>();
        // Entries start at x = 1, so company i is placed at i + 1. This matches the 1-based cases
        // in BarXValueFormater.
        for (int i = 0; i < datalist.size(); i++) {
            float val1 = 0;
            try {
                // Income that cannot be parsed is printed as a stack trace and plotted as 0, so
                // one bad value does not stop the chart.
                val1 = Float.parseFloat(datalist.get(i).averageIncome);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yVals1.add(new BarEntry((float) i + 1, val1));
        }
        for (int i = 0; i < datalist.size(); i++) {
            float val2 = 0;
            try {
                // Profit follows the same rule as income: a value that cannot be parsed is plotted
                // as 0.
                val2 = Float.parseFloat(datalist.get(i).averageProfit);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            yVals2.add(new BarEntry(i + 1, val2));
        }

        List<GradientColor> fillGradientStartList = new ArrayList<>();
        fillGradientStartList.add(new GradientColor(Color.parseColor("#7761E4"), Color.parseColor("#CDBBED")));
        List<GradientColor> fillGradientEndList = new ArrayList<>();
        fillGradientEndList.add(new GradientColor(Color.parseColor("#B93E48"), Color.parseColor("#FBC1BA")));
        BarDataSet set1 = new BarDataSet(yVals1, "人均产值");
        set1.setGradientColors(fillGradientStartList);
        set1.setValueTextColor(Color.parseColor("#962BE5"));
        BarDataSet set2 = new BarDataSet(yVals2, "人均利润");
        set2.setGradientColors(fillGradientEndList);
        set2.setValueTextColor(Color.parseColor("#B93E48"));
        BarData barData = new BarData(set1, set2);
        barData.setValueTextSize(10f);
        // Bar width must be set before groupBars, because it uses the width to place each bar.
        barData.setBarWidth(0.2f);//设置柱状图宽度
        barData.setDrawValues(true);
        barChartA.setData(barData);
        // groupBars starts at x 0.5, with a group space of 0.5 and a bar space of 0.05. With two
        // bars of width 0.2, each group takes (0.2 + 0.05) * 2 + 0.5 = 1.0. The first group
        // therefore spans 0.5 to 1.5 and is centred on 1, so groups fall on the integer positions
        // that the x labels use.
        barChartA.groupBars(0.5f, 0.5f, 0.05f);
        // notifyDataSetChanged recomputes the axis ranges after grouping has moved the entries,
        // and invalidate then redraws.
        barChartA.notifyDataSetChanged();
        barChartA.invalidate();
    }

    private void initUi(OrgBean.DiagnoseData data) {
        // Without diagnosis data, the score list, improvement list and score text keep their
        // defaults.
        if (data == null) {
            return;
        }
        // HrDiagnoseAdapter takes its item layout and eachScore through the constructor, while
        // CommonTextAdapter below receives its list through setNewData.
        HrDiagnoseAdapter hrDiagnoseAdapter = new HrDiagnoseAdapter(R.layout.item_major,data.eachScore);
        recyclerView.setAdapter(hrDiagnoseAdapter);
        //提升计划
        CommonTextAdapter commonTextAdapter = new CommonTextAdapter();
        commonTextAdapter.setNewData(data.list);
        recyclerViewIntro.setAdapter(commonTextAdapter);

        if (data.totalScore!=null){
            // The score gets the suffix "分"; when totalScore is null, tvScore keeps its current
            // text.
            tvScore.setText(String.valueOf(data.totalScore.score)+"分");
        }


    }

    @OnClick({R.id.tv_edit_rexiao, R.id.tv_edit_reli})
    public void onViewClicked(View view) {
        // Both edit links open HumanEffectActivity with empty ownId and mFrom extras.
        switch (view.getId()) {
            case R.id.tv_edit_rexiao:
            case R.id.tv_edit_reli:
                Intent intent = new Intent(mContext, HumanEffectActivity.class);
                intent.putExtra("ownId", "");
                intent.putExtra("mFrom", "");
                startActivity(intent);
                break;

        }
    }

    /**
     * Labels the left axis with the integer part of each value and a "w" suffix.
     */
    class BarYValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            return (int) value + "w";
        }
    }

    class BarXValueFormater extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            // Maps positions 1 to 4 to the year of the first four companies; for example, value 2
            // gives mCompanyList.get(1).year. Any other position, or a list not yet loaded, gives
            // an empty label.
            if (mCompanyList != null) {
                if (value == 1) {
                    return mCompanyList.get(0).year;
                }
                if (value == 2) {
                    return mCompanyList.get(1).year;
                }
                if (value == 3) {
                    return mCompanyList.get(2).year;
                }
                if (value == 4) {
                    return mCompanyList.get(3).year;
                }
            }
            return "";
        }
    }
}
