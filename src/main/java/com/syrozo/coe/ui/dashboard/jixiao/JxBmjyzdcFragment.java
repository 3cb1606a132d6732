/*
 * Shows a department-level dashboard for one year: a two-column grid of items and a line chart of
 * the selected item's sub-items. The year, department ids and selected index are held in fields.
 * The year picker, the department picker result and pull-to-refresh each update them and call
 * getData, which queries the API and rebuilds the grid adapter. Grid index 0 is never selectable.
 * A reload or a tap on another item draws that item's list in the chart, and the chart is hidden
 * when fewer than two items come back.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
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
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.jixiao.adapter.JxBmjyzdcAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JxBmjyzdcFragment extends AbsFragment {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;

    /**
     * Last list received; it is replaced on every response that carries data.
     */
    private List<DashboardBean> dataList;
    /**
     * Grid index whose sub-list fills the chart. It starts at 1 because index 0 cannot be chosen.
     */
    private int mCurrentPosition = 1;
    private String currentYear;
    /**
     * Built anew on each year tap; CustomLayoutListener reads it from its button handlers.
     */
    TimePickerView pvTime;

    //部门id
    private int organizationFormatId = -1;
    /**
     * Sent with the year on every request. Both ids stay -1 until SelectDeptActivity returns a
     * department.
     */
    private String organizationStructuresId = "-1";

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // currentYear must be set before getData runs, since it is the year sent in the request.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        selectYear();

        setRecyclerView();

        refreshData();

        setLineChartAxis();

        getData();

        // Request code 2 is the one onActivityResult checks; select_gen is passed to the picker as
        // it is.
        tvXzbm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 1);
            startActivityForResult(intent,2);
        });
    }

    private void setRecyclerView() {
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Even positions form the left column and get dp10 on the left and half of it on
                // the right; odd positions mirror this. With dp10 = 30 px, each outer edge gets 30
                // and the inner gap is 15 + 15 = 30, so all gaps match.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {//偶数
                    outRect.left = AppContext.dp10;
                    outRect.right =  AppContext.dp10 / 2;

                } else {
                    outRect.left =  AppContext.dp10 / 2;
                    outRect.right =  AppContext.dp10;

                }
                //下方间隔
                outRect.bottom =  AppContext.dp10;
            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            // When the validity time is an empty string, the tap does nothing and no picker opens.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // A new picker is built on each tap and starts at today's date, not at the year shown.
            // The boolean type array shows only the first wheel, the year.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is reduced to its year text, which is both shown and stored
                    // before the reload.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomLayoutListener(this))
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

    /**
     * Every response builds a new adapter that replaces the old one. mCurrentPosition is reused
     * when it is still in range, so the same index is selected again in the new data; otherwise it
     * falls back to 1.
     */
    private void getData() {
        // Each call sends the current year and both department ids, so a change to any of them
        // takes effect only through a call here.
        ApiReporsitory.getInstance().
                performanceChange_dashboard_departmentalLevelBattle(currentYear,organizationFormatId,organizationStructuresId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // Null data leaves the previous grid and chart in place. An empty list
                        // still replaces the adapter and hides the chart.
                        if (result.data != null) {
                            dataList = result.data;

                            JxBmjyzdcAdapter adapter = new JxBmjyzdcAdapter(R.layout.item_bmjyzdc, dataList);
                            // At least two items are needed because index 0 is never charted. With
                            // one item the chart is hidden and nothing is selected.
                            if (dataList.size() > 1) {
                                llChart.setVisibility(View.VISIBLE);
                                // An out-of-range index is reset. For example, index 3 after a
                                // reload that returns 3 items becomes 1.
                                if (mCurrentPosition >= dataList.size()) {
                                    mCurrentPosition = 1;
                                }
                                adapter.singleChoose(mCurrentPosition);
                                initLineChartData(dataList.get(mCurrentPosition).list);
                            } else {
                                llChart.setVisibility(View.GONE);
                            }

                            recyclerview.setAdapter(adapter);
                            // Each new adapter gets its own listener, and selecting an item
                            // redraws the chart from data already loaded, without another request.
                            adapter.setOnItemClickListener((adapter1, view, position) -> {
                                //第0项点击无效
                                if (position != 0) {
                                    mCurrentPosition = position;
                                    adapter.singleChoose(mCurrentPosition);
                                    DashboardBean item = adapter.getItem(mCurrentPosition);
                                    initLineChartData(item.list);
                                }
                            });
                        }
                    }
                });
    }

    private void initLineChartData(List<DashboardBean> list) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // x is the sub-item's index and y is its percent parsed, so "72.5" gives 72.5. A
            // percent that is not numeric makes parseFloat throw. The bean is attached as the
            // entry's data.
            values.add(new Entry(i, Float.parseFloat(list.get(i).percent), list.get(i)));
        }

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String result = "";
                if (list != null && list.size() > 0) {
                    // Maps an x value back to a sub-item name. The modulo keeps the index inside
                    // the list, so with 5 items a value of 5 wraps to index 0.
                    result = list.get((int) value % list.size()).name;
                }
                return result;
            }
        });

        // Adds half a unit on each side. With 4 points at x 0 to 3, the range is -0.5 to 3.5, so
        // the end points sit inside the chart edges.
        xAxis.setAxisMaximum(list.size() + 0.5f - 1);
        xAxis.setAxisMinimum(-0.5f);

        setDataStyle(values);
    }

    private void setDataStyle(List<Entry> values) {
        // Each call builds a new data set that replaces the chart's data. Value labels are off, so
        // values appear only through the marker.
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#5FA4FF"));
        set1.setColor(Color.parseColor("#5FA4FF"));
        set1.setLineWidth(2f);
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(3f);
        set1.setCircleColor(Color.parseColor("#5FA4FF"));
        set1.setValueTextSize(13f);
        set1.setValueTextColor(Color.parseColor("#5FA4FF"));
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawValues(false);

        LineData data = new LineData(set1);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Runs once from main; later, only the x formatter and x range are changed, by
     * initLineChartData.
     */
    private void setLineChartAxis() {
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);

        //x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);

        //y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        // Y starts at 0, and labels truncate to whole percents, so 37.8 shows as 37%.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0f));
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        //无数据时显示的文字
        lineChart.setNoDataText("暂无数据");

        CustomMarkerView markerView = new CustomMarkerView(mContext);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // mDeptId is unboxed to int. A -1 from the picker clears the department label; any
            // other id shows mDeptName.
            organizationFormatId = (int)data.getSerializableExtra("mDeptId");
            organizationStructuresId = (String) data.getSerializableExtra("mOrganizationStructuresId");
            if (organizationFormatId == -1){
                tvXzbm.setText("");
            }else {
                String str =(String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(str);
            }
            // Data is reloaded after every accepted pick, including one that clears the
            // department.
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jx_bmjyzdc;
    }
}
