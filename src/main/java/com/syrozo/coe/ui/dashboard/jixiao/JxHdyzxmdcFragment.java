/*
 * Shows filtered DashboardBean records as a two-column grid and a bar chart of their percent
 * values. Year, quarter, type and department filters live in fields; each picker, or the
 * department screen's result, updates its field and calls getData, which sends all four to the
 * API. A response replaces the grid adapter and, with two or more items, charts every item after
 * the first. The x-axis formatter reads labels back from dataList, so dataList must be set before
 * setBarData runs.
 */
package com.syrozo.coe.ui.dashboard.jixiao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.jixiao.adapter.JxHdyzxmdcAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JxHdyzxmdcFragment extends AbsFragment {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_jd)
    TextView tvSelectJd;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    TimePickerView pvTime;
    /**
     * Quarter picker, rebuilt on every tap; its buttons read this field at click time.
     */
    private OptionsPickerView pvOptions;
    private int mCurrentPosition = 1;
    /**
     * Department id from the selection screen, -1 until one is chosen; sent to the API as is,
     * including the -2 and -1 markers handled in onActivityResult.
     */
    private int mDeptId = -1;
    private String organizationStructuresId = "-1";
    /**
     * Holds the chosen quarter's value, "1" to "4"; before any pick, getData sends its initial
     * value.
     */
    String mType = "";
    private String battleType = "-1";//type 1公司级，2 部门级，-1全部
    private String currentYear;
    /**
     * Last non-null response; BarXValueFormater also reads it for axis labels.
     */
    private List<DashboardBean> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jx_hdyzxmdc;
    }

    /**
     * All filter listeners and the chart setup are attached before the first getData, which uses
     * the current year and the initial quarter, type and department values.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);//设置年
        selectYear();
        selectJd();
        setRecyclerView();
        refreshData();
        initBar();
        getData();

        // Request code 2 is the one onActivityResult matches; the two int extras are flags read by
        // the selection screen.
        tvXzbm.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 1);
            intent.putExtra("gongsiji", 1);
            startActivityForResult(intent, 2);
        });
    }

    private void setRecyclerView() {
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,2));
        // Splits spacing so both outer margins are equal and the middle gap totals one dp10. With
        // dp10 = 20 px, an even position gets left 20 / right 10 and an odd one left 10 / right
        // 20, giving a 20 px gap. Parity matches the column because the grid has 2 spans and each
        // item takes one.
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10/2;
                } else {
                    outRect.left = AppContext.dp10/2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom=AppContext.dp10;
            }
        });
    }
    //下拉刷新
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    // 选择年份
    private void selectYear() {
        // When getValidityTime() returns an empty string the tap does nothing.
        tvSelectYear.setOnClickListener(view -> {
            if("".equals(AppConfig.getInstance().getValidityTime()))
                return;

            Calendar calendar = Calendar.getInstance();
            // Runs when submit calls returnData(); updates the label and currentYear from one
            // date, then reloads with the other filters unchanged.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(view -> {
                                pvTime.dismiss();
                            });

                            tvSubmit.setOnClickListener(view -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });

                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0,0,0,40,0,-40)
                    .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            // A new picker opens at today's date on every tap.
            pvTime.show();
        });
    }
    /* 选择季度*/
    private void  selectJd(){
        // The four quarter options are built once per main call and captured by the click
        // listener; each MonthBean pairs a label with the value stored in mType.
        List<MonthBean> list=new ArrayList<>();
        MonthBean monthBean1 = new MonthBean( "第一季度","1");
        MonthBean monthBean2 = new MonthBean("第二季度","2");
        MonthBean monthBean3 = new MonthBean( "第三季度","3");
        MonthBean monthBean4 = new MonthBean("第四季度","4");
        list.add(monthBean1);
        list.add(monthBean2);
        list.add(monthBean3);
        list.add(monthBean4);
        tvSelectJd.setOnClickListener(view -> {
            if(list.size()<=0)
                return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the picked row index into list, so row 2 shows the third label
                    // and sets mType to "3".
                    tvSelectJd.setText(list.get(options1).getPickerViewText());
                    mType = list.get(options1).value;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);

                        tvCancel.setOnClickListener(view1 -> {
                            pvOptions.dismiss();
                        });

                        tvSubmit.setOnClickListener(view12 -> {
                            // returnData() passes the current selection to onOptionsSelect before
                            // the dialog closes.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                    })
                    .build();

            // setPicker follows build() because it fills the dialog that build() created.
            pvOptions.setPicker(list);
            pvOptions.show();
        });

    }

    /**
     * Sends year, quarter, battle type and department id. swipeLayout is null-checked in doFinally
     * because unbind() in the view binding clears that field and a request can finish afterward.
     */
    final void getData() {
        ApiReporsitory.getInstance().performanceChange_dashboard_redLightBattle(currentYear,mType,battleType,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                }).subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
            @Override
            public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                // A null data list leaves grid and chart as they were; an empty list installs an
                // empty adapter and hides the chart.
                if (listHttpResult.data != null) {
                    dataList = listHttpResult.data;
                    JxHdyzxmdcAdapter adapter = new JxHdyzxmdcAdapter(R.layout.item_bmjyzdc, dataList);
                    recyclerview.setAdapter(adapter);

                    // The chart skips element 0: with five items, subList(1, 5) charts the last
                    // four. Below two items nothing remains to chart, so the container is hidden.
                    if(dataList.size()<2){
                        llChart.setVisibility(View.GONE);
                    }else {
                        llChart.setVisibility(View.VISIBLE);
                        setBarData(dataList.subList(1,dataList.size()));
                    }

                }
            }
        });
    }

    //初始化柱状图
    private void initBar() {
        // Configures the chart once; data arrives later through setBarData, and the no-data text
        // covers the time before that.
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setClickable(true);
        barChart.setTouchEnabled(true);
        // Only the left axis is shown; the right axis still gets a zero minimum below.
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart.getLegend().setEnabled(false);
        //圖表是否可以被拖動
        barChart.setDragEnabled(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);//绘制轴线
        // Granularity 1 keeps x labels on whole values, which the formatter turns into list
        // indexes.
        xAxis.setGranularity(1f);//最小间隔
        xAxis.setLabelCount(3,false);
        // Bars sit at x = 1, 2, …; starting at 0.5 leaves room for the left half of the first
        // 0.3-wide bar.
        xAxis.setAxisMinimum(0.5f);//避免前面第一个bar显示不全
        //设置矩形柱状图下面的数据
        xAxis.setValueFormatter(new BarXValueFormater());

        YAxis axisLeft = barChart.getAxisLeft();
        YAxis axisRight = barChart.getAxisRight();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates toward zero, so 87.9 shows as "87%".
                return (int)value+"%";
            }
        });
        //开启为每个y轴值绘制水平线
        axisLeft.setDrawGridLines(true);
        //将网格线更改为虚线
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f,10f, 5f}, 0f));
        // Forces exactly six evenly spaced labels.
        axisLeft.setLabelCount(6,true);

        //对Y轴值进行绘图的位置
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 用于自定义Y轴值的外观设置
        axisLeft.setSpaceTop(0);
        // With setSpaceTop(0), the left axis runs from 0 up to the data maximum with no headroom.
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);

        //点击marker对象
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext);
        customMarkerView.setChartView(barChart);
        barChart.setMarker(customMarkerView);
        barChart.setNoDataText("暂无数据");
    }

    /**
     * Maps an x value to a name in dataList, wrapping with modulo. setBarData places charted item
     * i at x = i + 1, so x = 1 reads dataList.get(1), the first charted item; with four items, x =
     * 4 wraps to index 0. An empty dataList gives blank labels.
     */
    class BarXValueFormater extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
           if(dataList.size()>0){
               return dataList.get((int)value%dataList.size()).name;
           }

            return "";
        }
    }

    /**
     * x 轴为bar的序号, y 轴为百分比
     * @param datalist
     */
    private void setBarData(List<DashboardBean> datalist) {
        // A null or empty list leaves the chart's previous data in place.
        if (datalist==null||datalist.size()==0) {
            return;
        }
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            float v = 0;
            // A missing or non-numeric percent prints a stack trace and plots as 0; "72.5" plots
            // at 72.5.
            try {
                v = Float.parseFloat(datalist.get(i).percent);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }

            //Data的数据 柱状图（折线）XY坐标的数据
            BarEntry barEntry = new BarEntry(i+1, v,datalist.get(i));
            values.add(barEntry);
        }

        BarDataSet barDataSet = new BarDataSet(values,"");
        barDataSet.setColor(Color.parseColor("#7394F2"));
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        BarData barData = new BarData(barDataSet);
        //折线（柱状）表头数据的初始化
        barData.setValueTextSize(10f);
        // Bars one x unit apart at width 0.3 leave a 0.7 gap between them.
        barData.setBarWidth(0.3f);//设置bar柱状图的宽
        barData.setDrawValues(false);//是否在图上绘制值。设置false是不绘制 “XXXX”数据
        barChart.setData(barData);
        //设置x轴显示的个数，x轴之间的间距问题
        barChart.setVisibleXRangeMaximum(6);

        // The visible range of six is set after setData so it applies to the new data; more bars
        // are reached by dragging. notifyDataSetChanged recalculates, then invalidate redraws.
        barChart.notifyDataSetChanged();
        barChart.invalidate();//刷新环境

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 2 with RESULT_OK; a cancelled selection changes nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The extra is unboxed to int, so it must be present as an Integer.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            // -2 sets the company-level type, -1 clears both the department filter and its label,
            // and any other id filters by that department and shows the mDeptName extra.
            if(mDeptId ==-2){
                tvXzbm.setText("公司级");
                battleType = "1";
            }else {
                if(mDeptId ==-1){
                    battleType = "-1";
                    tvXzbm.setText("");
                }else {
                    battleType = "2";
                    String mDeptName = (String) data.getSerializableExtra("mDeptName");
                    tvXzbm.setText(mDeptName);
                }
            }
            // Reloads with the new department filter; year and quarter stay as chosen.
            getData();
        }
    }
}
