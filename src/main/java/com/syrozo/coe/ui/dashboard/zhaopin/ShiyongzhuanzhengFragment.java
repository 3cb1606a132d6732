/*
 * Shows one year-and-month view of dashboard figures. A request keyed by source type, month value
 * and year returns a list of DashboardBean. That list fills a three-column grid and a two-line
 * chart of each item's numberOfEmployees and numberOfConfirmedEmployees. The year and month labels
 * open pickers whose selections overwrite currentYear, mType and mSourceType and then reload, and
 * pull-to-refresh reloads with whatever those fields hold. getData is the one path to the network:
 * on success it either rebuilds the adapter and chart or swaps in the empty view, and the x-axis
 * labels read dataListTopCopy, which must be refilled before the chart data is set.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.zhaopin.adapter.ShiyongzhuanzhengAdapter;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShiyongzhuanzhengFragment extends AbsFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * Source type sent with each request; it starts at 1 and is replaced by the tag of the month
     * option chosen in the picker.
     */
    int mSourceType = 1;
    /**
     * Month sent with each request: main sets it to the current month number as text, and the
     * picker later replaces it with the chosen MonthBean's value.
     */
    String mType = "1";//月份
    private List<DashboardBean> dataList;
    private List<MonthBean> monthList;
    private OptionsPickerView pvOptions;
    TimePickerView pvTime;
    private String currentYear;
    /**
     * Copy of the last non-empty result that the x-axis formatter indexes by point position; it is
     * cleared and refilled on each successful load before the chart is rebuilt.
     */
    private ArrayList<DashboardBean> dataListTopCopy = new ArrayList<>();//用于折线图的数据
    /**
     * Order matters: getMonthData must fill monthList before selectMonth copies it, and the axes
     * and legend are set up once before getData supplies data. In March, Calendar.MONTH is 2, so
     * mType becomes "3" and the label reads 3月.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mType = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear.setText(currentYear);
        tvSelectMonth.setText(mType + "月");
        selectYear();
        getMonthData();
        selectMonth();
        setRecyclerView();
        setLineChartAxis();
        setLineChartLegend();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getData();
    }

    /**
     * Pull-to-refresh reruns getData with the current year, month and source type; the spinner is
     * stopped in getData's doFinally step.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    //本地获取月份的数据
    private void getMonthData() {
        // Reads month.json from assets and parses it as a MonthBean list; the month picker's
        // options come only from this file.
        String paperNames = LocalJsonResolutionUtils.getJson(mContext, "month.json");    //获取assets目录下的json文件数据
        Gson gson = new Gson();
        monthList = gson.fromJson(paperNames, new TypeToken<List<MonthBean>>() {
        }.getType());
    }

    private void selectMonth() {
        // Copies monthList once, at setup, so later changes to monthList never reach the picker;
        // if getMonthData left monthList null, addAll throws here.
        ArrayList<MonthBean> list = new ArrayList<>();
        list.addAll(monthList);
        tvSelectMonth.setOnClickListener(clickedView -> {
            if (list.size() <= 0) {
                return;
            }
            // A new picker is built on every click; confirming hands back the first-column index,
            // whose MonthBean supplies the label, mType and mSourceType before the reload.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvSelectMonth.setText(list.get(options1).getPickerViewText());
                    mType = list.get(options1).value;
                    mSourceType = list.get(options1).tag;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v -> {
                TextView tvCancel = v.findViewById(R.id.btnCancel);
                TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                tvCancel.setOnClickListener(view -> {
                    pvOptions.dismiss();
                });
                tvSubmit.setOnClickListener(view -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(list);
            pvOptions.show();
        });
    }


    private void setRecyclerView() {//三列网格布局
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Column index from the adapter position. The outer columns get a full dp10 on the
                // outer side and half on the inner side, and the middle column gets half on both,
                // so each gap between cells is dp10/2 + dp10/2 = dp10, matching the outer margins.
                int i = parent.getChildAdapterPosition(view) % 3;
                if (i == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;

                } else if (i == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;

                } else if (i == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Half a step above and below gives dp10 between rows, but only half of that above
                // the first row and below the last.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            // Clicks are ignored while AppConfig's validity time is an empty string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //时间选择器
            Calendar calendar = Calendar.getInstance();
            // Confirming a date keeps only its year, formatted by CommonUtils.getYear, as both the
            // label and currentYear, then reloads.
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
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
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
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }


    final void getData() {
        // The loading dialog opens on subscribe and closes in doFinally, which also stops the
        // refresh spinner, so both clear whether the stream completes, fails or is disposed.
        ApiReporsitory.getInstance().hunting_dashboard_employmentConfirmation(mSourceType, mType, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The null check keeps doFinally from dereferencing swipeLayout if that field
                    // is null when the stream ends.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> mListHttpResult) {
                        // Null or empty data shows the empty view and hides the container, leaving
                        // the previous adapter, chart and dataListTopCopy in place.
                        if (mListHttpResult.data != null && mListHttpResult.data.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            dataList = mListHttpResult.data;
                            dataListTopCopy.clear();
                            dataListTopCopy.addAll(dataList);
                            // A fresh adapter is created for each result rather than updating the
                            // old one.
                            ShiyongzhuanzhengAdapter shiyongzhuanzhengAdapter = new ShiyongzhuanzhengAdapter(R.layout.item_massive, dataList);
                            recyclerView.setAdapter(shiyongzhuanzhengAdapter);
                            initLineChartData();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setLineChartLegend() {
        Legend l = lineChart.getLegend();
        // The legend is drawn inside the chart at the bottom left, with a line-shaped form, while
        // the chart gets an extra bottom offset of 30.
        l.setDrawInside(true);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setFormSize(14f);
        lineChart.setExtraOffsets(0, 0, 0, 30);
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(14);//设置图例形状大小
        l.setFormLineWidth(9);//设置图例线宽
        l.setTextSize(14f);
        l.setTextColor(getResources().getColor(R.color.gray));
    }

    private void setLineChartAxis() {
        lineChart.getDescription().setEnabled(false);
        XAxis axis = lineChart.getXAxis();
        axis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴的最小间隔
        axis.setGranularity(1f);
        //纵向的方格是否显示
        axis.setDrawGridLines(false);
        // Starting the axis at -0.5 leaves half a step before the first point at x = 0.
        axis.setAxisMinimum(-0.5f);
        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x value to the name of the item at that index, truncating the float; the
                // modulo wraps indices at or past the list size, so with 4 items an x of 5 shows
                // item 1's name, and an empty list gives blank labels.
                if (dataListTopCopy.size() > 0) {
                    return dataListTopCopy.get((int) value % dataListTopCopy.size()).name;
                } else {
                    return "";
                }
            }
        });
        //表格左侧的数据
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates each y value to a whole number and appends the 人 unit, so 12.7 shows
                // as 12人.
                return (int) value + "人";
            }
        });
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        //取消显示右侧的Y轴
        lineChart.getAxisRight().setEnabled(false);
        // The marker is handed the entry under the touch, including the bean attached to it in
        // initLineChartData.
        CustomMarkerView mv = new CustomMarkerView(mContext);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.setNoDataText("暂无数据");
    }

    private void initLineChartData() {
        if (dataListTopCopy == null) {
            return;
        }
        List<Entry> valuesin = new ArrayList<>();
        List<Entry> valuesout = new ArrayList<>();
        // Both series use the item's list index as x, which the x-axis formatter turns back into a
        // name.
        for (int i = 0; i < dataListTopCopy.size(); i++) {
            // Writes the two counts into count and targetCount on the beans themselves; addAll
            // copied references, so these are the same objects held by dataList and the adapter.
            dataListTopCopy.get(i).count = dataListTopCopy.get(i).numberOfEmployees;
            dataListTopCopy.get(i).targetCount = dataListTopCopy.get(i).numberOfConfirmedEmployees;
            // Both count fields must be numeric strings; a null or non-numeric value makes
            // Float.parseFloat throw and stops the chart update.
            valuesin.add(new Entry(i, Float.parseFloat(dataListTopCopy.get(i).numberOfEmployees), dataListTopCopy.get(i)));
            valuesout.add(new Entry(i, Float.parseFloat(dataListTopCopy.get(i).numberOfConfirmedEmployees), dataListTopCopy.get(i)));
        }
        setDataStyle(valuesin, valuesout);
    }

    private void setDataStyle(List<Entry> valuesin, List<Entry> valuesout) {
        // Both series share line, circle and text styling and differ only in label and colour;
        // drawn values are turned off, so point values are not printed on the chart.
        LineDataSet set1 = new LineDataSet(valuesin, "入职人数");
        set1.setDrawFilled(false);
        set1.setFillColor(Color.parseColor("#5D57EC"));
        //上色
        set1.setColor(Color.parseColor("#5D57EC"));
        //设置线宽
        set1.setLineWidth(2f);
        //圆点空心
        set1.setDrawCircleHole(true);
        //设置圆点半径
        set1.setCircleRadius(3f);
        set1.setCircleColor(Color.parseColor("#5D57EC"));
        //数值字体大小
        set1.setValueTextSize(13f);
        //数值颜色
        set1.setValueTextColor(Color.parseColor("#5D57EC"));
        set1.setMode(LineDataSet.Mode.LINEAR);//折线模式
        set1.setDrawValues(false);
        LineDataSet set2 = new LineDataSet(valuesout, "转正人数");
        set2.setDrawFilled(false);
        set2.setFillColor(Color.parseColor("#13D1BE"));
        //上色
        set2.setColor(Color.parseColor("#13D1BE"));
        //设置线宽
        set2.setLineWidth(2f);
        //圆点空心
        set2.setDrawCircleHole(true);
        //设置圆点半径
        set2.setCircleRadius(3f);
        set2.setCircleColor(Color.parseColor("#13D1BE"));
        //数值字体大小
        set2.setValueTextSize(13f);
        //数值颜色
        set2.setValueTextColor(Color.parseColor("#13D1BE"));
        set2.setMode(LineDataSet.Mode.LINEAR);//折线模式
        set2.setDrawValues(false);
        // The two sets become one LineData, and invalidate redraws the chart with it.
        LineData data = new LineData(set1, set2);

        lineChart.setData(data);
        lineChart.invalidate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mstgl;
    }
}
