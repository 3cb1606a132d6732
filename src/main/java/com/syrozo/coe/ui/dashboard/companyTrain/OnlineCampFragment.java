/*
 * Loads four training-camp dashboard datasets from ApiReporsitory and renders them: summary
 * figures into eight text views, a product list into a two-column grid and a bar chart, a ranking
 * list, and an in-progress list. main configures the title tabs, chart and recycler layouts and
 * the pull-to-refresh hook, then fires the requests. The requests run independently, and each
 * response fills its own field and redraws its own section. mCurrentPosition is shared by the tab
 * click handler and initUiC, so the ranking adapter shows the selected mode whether the tab click
 * or the ranking response comes first. dataList2 feeds both the bar entries and the x-axis labels.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.view.CustomMarkerView;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.CampRankAdapter;
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.JinxingzhongCampAdapter;
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.ProductStaAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Views are bound through the annotated fields below, and each bound field is null again after
 * unbind.
 */
public class OnlineCampFragment extends AbsFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.bar_chart_1)
    BarChart barChart1;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.tv_content_3)
    TextView tvContent3;
    @BindView(R.id.tv_content_4)
    TextView tvContent4;
    @BindView(R.id.tv_content_5)
    TextView tvContent5;
    @BindView(R.id.tv_content_6)
    TextView tvContent6;
    @BindView(R.id.tv_content_7)
    TextView tvContent7;
    @BindView(R.id.tv_content_8)
    TextView tvContent8;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_myd)
    TextView tvMyd;
    @BindView(R.id.tv_zssl)
    TextView tvZssl;
    @BindView(R.id.tv_pxrc)
    TextView tvPxrc;
    @BindView(R.id.tv_pxrs)
    TextView tvPxrs;
    @BindView(R.id.tv_byl)
    TextView tvByl;
    @BindView(R.id.tv_wcl)
    TextView tvWcl;
    @BindView(R.id.ll_jxz)
    LinearLayout llJxz;
    /**
     * Selected title tab, 0 to 2, starting at 0; stored so a ranking response arriving after a tab
     * click still gets the chosen mode.
     */
    private int mCurrentPosition = 0;
    private ArrayList<String> titles = new ArrayList<>();
    private LocalTitleAdapter localTitleAdapter;
    /**
     * staData holds the statistics response, dataList2 the product list, dataList3 the ranking and
     * dataList4 the in-progress list; each is replaced only by a response with non-null data.
     */
    private DashboardBean staData;
    private List<DashboardBean> dataList2;
    private List<DashboardBean> dataList3;
    private List<DashboardBean> dataList4;
    /**
     * Null until the first ranking response, which is why the tab click handler checks it before
     * use.
     */
    private CampRankAdapter campRankAdapter;

    /**
     * The order of these entries fixes what each tab index means in the click handler and in
     * CampRankAdapter.setShowUi.
     */
    private String[] title = new String[]{"教练/满意度/证书数量", "培训人次/培训人数", "毕业率/完成率"};

    @Override
    protected void main(Bundle savedInstanceState) {
        // Layout managers and chart settings are applied before getData, so responses land on
        // configured views.
        setTitle();
        initBar();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; getData on the next line does the first
        // load.
        refreshData();
        getData();
    }

    private void setTitle() {
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights tab 0 to match the initial mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears all seven header labels first, so only the group for the clicked index stays
            // visible; an index outside 0 to 2 would leave all of them hidden.
            hideAll();
            if (position == 0) {
                tvJl.setVisibility(View.VISIBLE);
                tvMyd.setVisibility(View.VISIBLE);
                tvZssl.setVisibility(View.VISIBLE);

            } else if (position == 1) {
                tvPxrc.setVisibility(View.VISIBLE);
                tvPxrs.setVisibility(View.VISIBLE);

            } else if (position == 2) {
                tvByl.setVisibility(View.VISIBLE);
                tvWcl.setVisibility(View.VISIBLE);

            }
            // Before the first ranking response there is no adapter; initUiC applies
            // mCurrentPosition once the data arrives.
            if (campRankAdapter != null) {
                campRankAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    private void hideAll() {
        tvJl.setVisibility(View.GONE);
        tvMyd.setVisibility(View.GONE);
        tvZssl.setVisibility(View.GONE);
        tvPxrc.setVisibility(View.GONE);
        tvPxrs.setVisibility(View.GONE);
        tvByl.setVisibility(View.GONE);
        tvWcl.setVisibility(View.GONE);

    }

    private void initBar() {
        barChart1.setDrawBarShadow(false);
        barChart1.setDrawValueAboveBar(true);
        barChart1.getDescription().setEnabled(false);
        barChart1.setMaxVisibleValueCount(60);
        barChart1.setPinchZoom(false);
        barChart1.setDrawGridBackground(false);
        barChart1.setClickable(true);
        barChart1.setTouchEnabled(true);
        barChart1.getAxisRight().setEnabled(false);
        barChart1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart1.getXAxis().setGridColor(getResources().getColor(android.R.color.transparent));
        barChart1.getLegend().setEnabled(false);
        barChart1.setNoDataText("暂无数据");

        final XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 puts labels on whole indices, matching the bar x values 0, 1, 2 set in
        // setBarData. The -0.5 minimum keeps the first bar, centred on 0 with width 0.3, from
        // being clipped at the left edge.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5, false);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated to int and wrapped by the list size. With 3 products, 4.0
                // maps to 4 % 3 = 1, the second product's name. An empty list gives an empty
                // label.
                if (dataList2.size() > 0) {
                    return dataList2.get((int) value % dataList2.size()).name;
                } else {
                    return "";
                }
            }
        });

        YAxis leftAxis = barChart1.getAxisLeft();
        YAxis rightAxis = barChart1.getAxisRight();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates rather than rounds, so 12.8 shows as "12".
                return "" + (int) value;
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f, 10f, 5f}, 0f));
        // Forces exactly six evenly spaced labels from the axis minimum to its maximum.
        leftAxis.setLabelCount(6, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The axis starts at 0 with no extra space above the tallest bar.
        leftAxis.setSpaceTop(0f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        // Tapping a bar shows this marker view for the selected entry.
        CustomMarkerView markerView = new CustomMarkerView(mContext);
        markerView.setChartView(barChart1);
        barChart1.setMarker(markerView);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }


    private void setRecyclerView() {
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // An even adapter position is the left column of the two-column grid. It gets a
                // full dp10 on its outer edge and half on its inner edge, and odd positions are
                // mirrored, so the two halves form a gutter equal to the outer margin. If dp10 is
                // 30 px, a left item gets left 30 and right 15.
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

        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView3.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Single-column list: equal side margins and a bottom gap on every item.
                outRect.left = AppContext.dp10;
                outRect.right = AppContext.dp10;
                outRect.bottom = AppContext.dp10;
            }
        });

    }

    /**
     * Fires four requests, each bound to the fragment lifecycle, with no ordering between their
     * responses. Only the statistics request shows the loading dialog; when it finishes, the
     * dialog and the refresh spinner are dismissed, even if the other three are still pending.
     */
    private void getData() {
        ApiReporsitory.getInstance().corporateTrainingDashboardTrainingCampStatistics()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The binding sets swipeLayout back to null on unbind, so it is checked before
                    // use.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // A null payload keeps the previously shown figures.
                        if (result.data != null) {
                            staData = result.data;
                            initUiA();
                        }
                    }

                });
        ApiReporsitory.getInstance().corporateTrainingDashboardTrainingProduct()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            dataList2 = result.data;
                            // The grid and the chart both read dataList2. The chart's x-axis
                            // formatter also reads it, so labels follow the new list.
                            initUiB();
                            setBarData();
                        }
                    }

                });
        ApiReporsitory.getInstance().corporateTrainingDashboardTrainingCampRanking()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            dataList3 = result.data;
                            initUiC();
                        }
                    }

                });
        ApiReporsitory.getInstance().corporateTrainingDashboardTrainingCampList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null) {
                            dataList4 = result.data;
                            // An empty list hides the whole in-progress section and leaves any
                            // earlier adapter in place behind it.
                            if (dataList4.size() > 0) {
                                llJxz.setVisibility(View.VISIBLE);
                                initUiD();
                            } else {
                                llJxz.setVisibility(View.GONE);
                            }
                        }
                    }

                });
    }

    private void initUiD() {
        // A new adapter is built on every non-empty response rather than updating the old one.
        JinxingzhongCampAdapter jinxingzhongCampAdapter = new JinxingzhongCampAdapter(R.layout.item_jinxingzhong_camp, dataList4);
        recyclerView3.setAdapter(jinxingzhongCampAdapter);
    }

    private void initUiA() {
        tvContent1.setText(staData.numberOfClasses);
        tvContent2.setText(staData.numberOfCoaches);
        tvContent3.setText(staData.numberOfTrainees);
        tvContent4.setText(staData.numberOfPerson);
        // The two rates are shown with a "%" appended through string concatenation.
        tvContent5.setText(staData.completionRate + "%");
        tvContent6.setText(staData.graduationRate + "%");
        tvContent7.setText(staData.satisfaction);
        tvContent8.setText(staData.numberOfCertificates);
    }

    private void initUiB() {
        ProductStaAdapter productStaAdapter = new ProductStaAdapter(R.layout.item_massive, dataList2);
        recyclerView1.setAdapter(productStaAdapter);
    }

    private void initUiC() {
        // A fresh adapter per response; setShowUi is applied after setNewData so the rows match
        // the currently selected tab.
        campRankAdapter = new CampRankAdapter();
        recyclerView2.setAdapter(campRankAdapter);
        campRankAdapter.setNewData(dataList3);
        campRankAdapter.setShowUi(mCurrentPosition);
    }

    private void setBarData() {
        // With no products the method returns early, and the chart keeps whatever data it had.
        if (dataList2 == null || dataList2.size() == 0) return;
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < dataList2.size(); i++) {
            float v = 0f;
            try {
                // totalCount is turned into a string first. A non-numeric value, including a null
                // that becomes "null", throws NumberFormatException and leaves that bar at 0.
                v = Float.parseFloat("" + dataList2.get(i).totalCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The x value is the list index, which the axis formatter maps back to a name. The
            // bean is attached as the entry's data.
            entries.add(new BarEntry(i, v, dataList2.get(i)));
        }
        List<GradientColor> gradientColors = new ArrayList<>();
        // One gradient in the list, so every bar uses the same pair of colours.
        gradientColors.add(new GradientColor(Color.parseColor("#E1BFE8"), Color.parseColor("#C59BFC")));
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setGradientColors(gradientColors);
        barDataSet.setValueTextColor(Color.parseColor("#333333"));
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });

        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        // Each bar takes 0.3 of one x unit, leaving gaps between neighbouring indices.
        barData.setBarWidth(0.3f);
        // With values hidden, the value formatter, colour and text size above have no visible
        // effect until drawing is turned back on.
        barData.setDrawValues(false);//不显示数字
        barChart1.setData(barData);
        // notifyDataSetChanged recomputes axis ranges from the new data, and invalidate then
        // redraws the chart.
        barChart1.notifyDataSetChanged();
        barChart1.invalidate();
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this fragment, which must contain every view id bound above.
        return R.layout.fragment_online_camp;
    }
}
