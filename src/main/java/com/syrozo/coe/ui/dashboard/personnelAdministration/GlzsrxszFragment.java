/*
 * Shows, for a chosen year and a chosen type, a list of scored entries both as a two-column grid
 * and as a line chart, and shows an empty view when the server returns nothing. Startup sets the
 * year to the current calendar year, wires the year picker, the type picker and pull-to-refresh,
 * then requests the type list. That response picks a type and calls getData, which fetches the
 * scored entries for currentYear and mSelectedId. Picking a new year or type only updates one of
 * those two fields and calls getData again, while a refresh reloads the type list first. The
 * shared dataList feeds the grid adapter, the chart points and the x-axis labels.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.QscpAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GlzsrxszFragment extends AbsFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    /**
     * Year string sent with each entries request; it starts as the current year and is replaced by
     * each year-picker selection.
     */
    String currentYear;
    /**
     * Id of the selected type sent with each entries request; it holds 0 until the type list has
     * loaded or a type is picked.
     */
    int mSelectedId;

    List<DashboardBean> typeList;
    /**
     * Index into typeList of the selected type, kept across reloads.
     */
    int currentPosition = 0;
    /**
     * Both pickers are rebuilt on every click. They live in fields so the Cancel and Submit
     * handlers, which are wired while the picker is being built, can reach the finished picker
     * when they are clicked.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        setRecyclerView();
        // Axis setup runs before any data arrives, so the formatters are already in place when
        // initLineChartData first sets chart data.
        setLineChartAxis();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // Nothing else is requested until the type list answers, apart from a year pick.
        getTypeData();
        selectType();
    }

    /**
     * Configures the chart once. The bottom x-axis gets one label per integer position, taken from
     * dataList; the left y-axis starts at zero with two-decimal score labels; the right axis is
     * hidden; and a marker is attached for touched points.
     */
    private void setLineChartAxis() {
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        //设置数据在底部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴上每个点对应的线
        xAxis.setGranularity(1f);
        //隐藏x轴上的线
        xAxis.setDrawGridLines(false);

        //设置最小值，防止第一个数据显示不完
        xAxis.setAxisMinimum(-0.5f);
        // Labels come from dataList by position. With three entries at x = 0, 1 and 2, each label
        // is that entry's name, and the modulo maps any other integer such as 3 back into the
        // list, here to index 0.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (dataList != null && dataList.size() > 0) {
                    return dataList.get(((int) value) % dataList.size()).name;
                }
                // Labels stay empty until the first non-empty response fills dataList.
                return "";
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        // Scores are drawn from zero upward; no maximum is set, so the top follows the chart's
        // automatic scaling.
        leftAxis.setAxisMinimum(0f);
        // Dashed horizontal grid lines: 10 on, 5 off, repeated, with no phase offset.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5, 10, 5}, 0));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Locale.US keeps a dot as the decimal separator, so 3.5 is shown as "3.50"
                // followed by the unit character.
                return String.format(Locale.US, "%.2f", value) + "分";
            }
        });


        YAxis rightAxis = lineChart.getAxisRight();
        //设置右边y轴不显示
        rightAxis.setEnabled(false);


        lineChart.setNoDataText("暂无数据");
        CustomMarkerView mv = new CustomMarkerView(mContext, 2);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

    }

    /**
     * Registers the click handler. The picker is built from typeList on each click, so it always
     * offers the latest loaded list.
     */
    private void selectType() {
        tvSelectType.setOnClickListener(v -> {

            // Does nothing until getTypeData has stored a non-empty list.
            if (typeList == null || typeList.size() <= 0) return;

            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index of the chosen row in typeList. It becomes both the
                    // selected id and currentPosition, so a later refresh keeps this type.
                    tvSelectType.setText(typeList.get(options1).getPickerViewText());

                    mSelectedId = typeList.get(options1).id;
                    currentPosition = options1;
                    getData();

                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        final TextView tvCancel = v1.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v1.findViewById(R.id.btnSubmit);

                        // The custom layout supplies its own buttons. Cancel only closes the
                        // picker; Submit calls returnData, which delivers the current row to
                        // onOptionsSelect above, and then closes.
                        tvCancel.setOnClickListener(clicked -> pvOptions.dismiss());

                        tvSubmit.setOnClickListener(clicked -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                    }).build();
            pvOptions.setPicker(typeList);
            pvOptions.show();
        });
    }

    /**
     * Sets up a two-column grid. The decoration gives each item a bottom gap of dp10 and splits
     * the horizontal spacing by column.
     */
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Even adapter positions sit in the left column. With dp10 = 30 px, the left item
                // gets 30 left and 15 right and the right item 15 left and 30 right, so the middle
                // gap (15 + 15) matches the outer margins. An odd dp10 such as 31 gives 15 + 15
                // through integer division.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }

                outRect.bottom = AppContext.dp10;

            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the type list, which then calls getData. The spinner is stopped
                // when the type request finishes.
                getTypeData();
            }
        });
    }

    /**
     * Registers a year-only picker: the boolean array enables just the first (year) column, and
     * the picker opens on the current date.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {

            // The picker opens only when the app config returns a validity time that differs from
            // the empty string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) return;
            //时间选择器

            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // A picked year updates the label and currentYear, then reloads entries with
                    // the current mSelectedId; the type list is not reloaded.
                    tvSelectYear.setText(CommonUtils.getYear(date));

                    currentYear = CommonUtils.getYear(date);
                    getData();

                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(clicked -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(clicked -> {
                                // Same button wiring as the type picker: returnData pushes the
                                // wheel's value to onTimeSelect before the picker closes.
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

    /**
     * Loads the type list behind a loading dialog; both startup and pull-to-refresh go through
     * here.
     */
    private void getTypeData() {
        ApiReporsitory.getInstance().dashboard_sequenceList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the dialog and the
                    // refresh spinner stop in each case.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null)
                        swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {

                        // A null payload keeps the previous typeList. An empty one replaces it but
                        // leaves the label and the shown entries unchanged, because getData is not
                        // called.
                        if (listHttpResult.data != null) {

                            typeList = listHttpResult.data;

                            if (typeList.size() > 0) {

                                // If the saved index no longer fits, for example index 4 against a
                                // new list of 3, the selection falls back to the first type.
                                if (currentPosition >= typeList.size()) currentPosition = 0;
                                tvSelectType.setText(typeList.get(currentPosition).name);

                                mSelectedId = typeList.get(currentPosition).id;

                                getData();
                            }
                        }
                    }
                });

    }

    /**
     * Holds the last non-empty entries response, shared by setUi, initLineChartData and the x-axis
     * formatter; it is null until the first such response.
     */
    private List<DashboardBean> dataList;

    /**
     * Requests entries for currentYear and mSelectedId, with no loading dialog. A non-empty result
     * replaces dataList and rebuilds the grid and the chart; a null or empty result shows the
     * empty view and leaves dataList as it was.
     */
    final void getData() {

        ApiReporsitory.getInstance().dashboard_qualitiesForManagers(currentYear, mSelectedId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {

                        if (listHttpResult.data != null && listHttpResult.data.size() > 0) {

                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);

                            dataList = listHttpResult.data;
                            setUi();
                            initLineChartData();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_glzsrxsz;
    }


    /**
     * Builds one chart point per entry, with x set to its index in dataList, y set to its score,
     * and the bean attached to the point.
     */
    private void initLineChartData() {

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // score is copied into count and then parsed, so each score must be a numeric string;
            // otherwise Float.parseFloat throws.
            dataList.get(i).count = dataList.get(i).score;

            Entry entry = new Entry(i, Float.parseFloat(dataList.get(i).count), dataList.get(i));
            entries.add(entry);
        }
        XAxis xAxis = lineChart.getXAxis();
        // Pads half a unit on each side: with 4 entries the x-range runs from -0.5 to 3.5, so the
        // first and last points are not cut off at the edges.
        xAxis.setAxisMaximum(dataList.size() + 0.5f - 1f);
        xAxis.setAxisMinimum(-0.5f);
        setDataStyle(entries);
    }

    /**
     * Styles a single line of width 2 with hollow circle points and straight segments, then
     * replaces the chart data.
     */
    private void setDataStyle(List<Entry> entries) {

        LineDataSet lineDataSet = new LineDataSet(entries, "");
        //设置折线颜色，宽度
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFillColor(Color.parseColor("#13D1BE"));
        lineDataSet.setColor(Color.parseColor("#13D1BE"));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setCircleColor(Color.parseColor("#13D1BE"));

        lineDataSet.setValueTextSize(13f);
        lineDataSet.setValueTextColor(Color.parseColor("#13D1BE"));

        //线的形状，SMOOTH：圆滑；LINEAR：直线；STEPPED：阶梯状
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setDrawValues(false);

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        // setData does not redraw by itself; invalidate makes the new line appear.
        lineChart.invalidate();
    }

    private void setUi() {

        // A new adapter is created on every response, so the grid always shows exactly the current
        // dataList.
        QscpAdapter adapter = new QscpAdapter(R.layout.item_massive, dataList);
        recyclerView.setAdapter(adapter);
    }

}
