/*
 * Shows a searchable, paged list of evaluation records together with a statistics section. The
 * first statistics entry fills a pie chart, and the remaining entries fill a list that can be
 * switched with a picker. main() loads statistics and page 1 of the list. Swipe-to-refresh reloads
 * both. Search, department selection and the previous/next buttons all change the filters or the
 * page and then call getData(). Each getData() response replaces dataList, currentPage and
 * totalPages, and initUi() redraws the paging bar and list from those fields. staData is shared
 * between the statistics callback and the type picker.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.HaibaoDialogFragment;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GlzcjdjpjAdapter;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GlzcjdjpjCpmkAdapter;

import java.util.ArrayList;
import java.util.List;

public class GlzcjdjpjFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_test)
    RecyclerView recyclerViewTest;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;
    @BindView(R.id.tv_initiate_test)
    TextView tvInitiateTest;

    protected Unbinder unbinder;

    private GlzcjdjpjAdapter adapter;
    /**
     * Records of the last loaded page; each successful response replaces it and a new adapter is
     * built over it.
     */
    private List<CommonDataBeanB> dataList;

    /**
     * Whole statistics response; only index 0 feeds the pie chart.
     */
    private List<CommonDataBeanB> staDataList;
    /**
     * Statistics entries after index 0, in response order. It stays null until a response with at
     * least one entry arrives, and the picker guard relies on that.
     */
    private List<CommonDataBeanB> staData;

    /**
     * Passed to the list request as is, so it is null before the first search and "" after the
     * clear button.
     */
    private String mSearchName;
    /**
     * 1-based page sent with the next list request; after each response it is overwritten by the
     * server's current page.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; 0 hides the paging bar and blocks both paging buttons.
     */
    private int totalPages;
    private int mDeptId = -1;
    /**
     * Stays null until a department is chosen in the selection screen.
     */
    private String organizationStructuresId;
    /**
     * Department id filter; -1 means no department and also clears the selection label.
     */
    private int organizationFormatId = -1;

    /**
     * Held in a field so the custom layout's button lambdas can reach the picker built in the same
     * click.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_glzcjdjpj;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The refresh listener is installed before the first load so a swipe during startup
        // reloads both sections.
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewTest.setLayoutManager(new LinearLayoutManager(mContext));
        initPieChart();
        initPieChartLegend();

        // The two requests run independently, so either response may arrive first; they touch
        // separate views.
        getStatisticsData();
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelectType.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        tvInitiateTest.setOnClickListener(this);

        getSearch();
    }

    /**
     * Splits the response: entry 0 goes to the pie chart and the rest go to staData, with the
     * first of those preselected. For example, three entries draw the pie from entry 0, set
     * staData to entries 1 and 2, and show entry 1's title and scores. With one entry, the labels
     * and test list keep their previous content; a null or empty response changes nothing.
     */
    private void getStatisticsData() {
        ApiReporsitory.getInstance().personnelAdministration_generalLeadership_managersMotivationStatistics()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<CommonDataBeanB>>>() {
                    @Override
                    public void onNext(HttpResult<List<CommonDataBeanB>> result) {
                        if (result.data != null) {
                            staDataList = result.data;

                            if (staDataList.size() > 0) {
                                List<CommonDataBeanB> beans = new ArrayList<>();
                                staData = new ArrayList<>();
                                for (int i = 0; i < staDataList.size(); i++) {
                                    if (i == 0) {
                                        beans.add(staDataList.get(i));
                                    } else {
                                        staData.add(staDataList.get(i));
                                    }
                                }

                                // Safe because the size check guarantees index 0 was added to
                                // beans.
                                initPieChartData(beans.get(0).scoreList);
                                if (staData.size() > 0) {
                                    tvSelectType.setText(staData.get(0).title);

                                    tvTimeType.setText(staData.get(0).title);

                                    initTestModel(staData.get(0).scoreList);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Replaces the lower list by building a fresh adapter over the given score list each time.
     */
    private void initTestModel(List<CommonDataBeanB.ScoreListBean> scoreList) {
        GlzcjdjpjCpmkAdapter adapter = new GlzcjdjpjCpmkAdapter(R.layout.item_glzcjdjpj_cpmk, scoreList);
        recyclerViewTest.setAdapter(adapter);
    }

    private void initPieChartLegend() {
        Legend l = pieChart.getLegend();
        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // initPieChartLegend runs after initPieChart in main(), so these offsets replace the
        // 10,10,10,15 set there.
        pieChart.setExtraOffsets(0f, 0.0f, 0f, -10f);

        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.CIRCLE);

        l.setFormSize(11f);

        l.setTextSize(11f);
        l.setTextColor(getResources().getColor(R.color.black_hint));
        l.setFormToTextSpace(1f);
        l.setDrawInside(false);
        l.setWordWrapEnabled(true);
    }

    private void initPieChart() {
        // Slice values become shares of the total; with the PercentFormatter below, counts 3 and 1
        // show as 75 and 25 percent.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setText("");
        pieChart.setHighlightPerTapEnabled(true);
        // A zero duration draws the chart immediately without a visible animation.
        pieChart.animateX(0);

        // Slice labels are not drawn on the chart, so the score labels appear only in the legend.
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(10f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(45f);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setDrawCenterText(false);
        pieChart.setCenterText("");
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(Color.RED);

        pieChart.setTransparentCircleRadius(31f);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(50);

        pieChart.setRotationAngle(180);
        pieChart.setRotationEnabled(false);
        pieChart.setExtraOffsets(10, 10, 10, 15);

        // Shown until the first non-empty score list is set.
        pieChart.setNoDataText("暂无数据");
    }

    /**
     * A null or empty list leaves the chart untouched, so it keeps the no-data text or the earlier
     * data.
     */
    private void initPieChartData(List<CommonDataBeanB.ScoreListBean> pieScoreList) {
        if (pieScoreList == null || pieScoreList.size() == 0) {

        }else {
            List<PieEntry> entries = new ArrayList<>();

            for (int i = 0; i < pieScoreList.size(); i++) {
                // Each scoreCount string is parsed as the slice value, so a non-numeric count
                // throws NumberFormatException. For example, score "A" with count "5" gives value
                // 5 and legend label "A：5人", and the bean is attached as entry data.
                entries.add(new PieEntry(Float.parseFloat(pieScoreList.get(i).scoreCount),
                        pieScoreList.get(i).score + "：" + pieScoreList.get(i).scoreCount + "人",
                        pieScoreList.get(i)));
            }

            PieDataSet dataSet = new PieDataSet(entries, null);

            dataSet.setSliceSpace(4f);
            dataSet.setSelectionShift(6f);
            //饼状图颜色
            dataSet.setColors(getResources().getColor(R.color.juce_10),
                    getResources().getColor(R.color.juce_8),
                    getResources().getColor(R.color.juce_9),
                    getResources().getColor(R.color.green_6));
            //设置饼状图Item文字和数字的间隔  距离饼边缘
            dataSet.setValueLinePart1OffsetPercentage(60.f);
            //设置线长
            dataSet.setValueLinePart1Length(0.4f);
            //设置对齐饼边缘调整
            dataSet.setValueLinePart2Length(0.4f);
            //设置连接线的颜色
            dataSet.setValueLineColor(getResources().getColor(R.color.progress_bac));
            // Only the percentage values are drawn outside the slices, because entry labels are
            // disabled on the chart.
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            PieData data = new PieData(dataSet);
            data.setDrawValues(true);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(12f);
            data.setValueFormatter(new PercentFormatter(pieChart));
            pieChart.setData(data);
            // Clears any highlight left over from the previous data set.
            pieChart.highlightValues(null);
            pieChart.invalidate();
        }
    }

    /**
     * Wires the search field so that the keyboard search action and the search button both trim
     * the text and reload from page 1; the clear icon empties the filter and also reloads page 1.
     */
    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if (s.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();
                    // Returning true consumes the search action; other editor actions pass through
                    // unhandled.
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view -> {
            mSearchName = "";
            // Clearing the text fires onTextChanged, which hides the clear icon.
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    /**
     * Requests one page with the current page, search text and both department filters. The
     * loading dialog opens on subscribe and closes in doFinally, which runs on both success and
     * error. When the response data is null, the list, page and totals stay as they were.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .personnelAdministration_generalLeadership_evaluationList(currentPage, mSearchName, organizationFormatId, organizationStructuresId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<CommonDataBeanB>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<CommonDataBeanB>> result) {
                        // Stops the refresh spinner for swipe-triggered loads; the view may
                        // already be gone when the response arrives.
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                        if (result.data != null) {
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;

                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Green marks a direction that can still page and gray marks an edge. For example, page 1
        // of 3 shows previous gray, next green and "1/3"; a single page grays both.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }

        adapter = new GlzcjdjpjAdapter(R.layout.item_glzcjdjpj, dataList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A swipe reloads statistics and restarts the list at page 1; the search text and department
     * filters are kept.
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStatisticsData();

                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // The gray edge buttons are only styled, so the page limits are enforced here.
            if (currentPage == 1 || totalPages == 0)
                return;
            if (currentPage > 1) {
                // The request argument is read right away, so the previous page is requested while
                // currentPage is restored at once. The visible page changes only when the response
                // sets currentPage from the server.
                currentPage -= 1;
                getData();
                currentPage += 1;
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0)
                return;
            // Same pattern as above: request the next page, restore, and let the response update
            // currentPage.
            if (currentPage < totalPages) {
                currentPage += 1;
                getData();
                currentPage -= 1;
            }
        } else if (v.getId() == R.id.tv_initiate_test) {
            getInitiateInfo();
        } else if (v.getId() == R.id.tv_select) {
            // The extra and request code 3 pair with the check in onActivityResult.
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 2);
            startActivityForResult(intent, 3);
        } else if (v.getId() == R.id.tv_select_type) {
            // options1 indexes staData, the same list passed to setPicker below. The picker is
            // rebuilt on every click. Without entries there is nothing to pick.
            if (staData == null || staData.isEmpty())
                return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The type label uses the picker text, while the time label uses the raw
                    // title.
                    tvSelectType.setText(staData.get(options1).getPickerViewText());

                    tvTimeType.setText(staData.get(options1).title);

                    initTestModel(staData.get(options1).scoreList);
                }
            }).setLayoutRes(R.layout.pickerview_options, layoutView -> {
                TextView tvCancel = layoutView.findViewById(R.id.btnCancel);
                TextView tvSubmit = layoutView.findViewById(R.id.btnSubmit);
                tvCancel.setOnClickListener(view -> pvOptions.dismiss());
                tvSubmit.setOnClickListener(view -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();

            // Single-level picker over staData, so options1 is an index into it.
            pvOptions.setPicker(staData);//一级选择器
            pvOptions.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            organizationFormatId = (int) data.getSerializableExtra("mDeptId");
            organizationStructuresId = (String) data.getSerializableExtra("mOrganizationStructuresId");

            // -1 clears the label; any other id shows the returned department name.
            if (organizationFormatId == -1) {
                tvSelect.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvSelect.setText(deptName);
            }

            currentPage = 1;
            getData();
        }
    }

    /**
     * Fetches the data for starting an evaluation behind the loading dialog and opens the dialog
     * only when data is present.
     */
    private void getInitiateInfo() {
        ApiReporsitory.getInstance().personnelAdministration_generalLeadership_InitiateEvaluation()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<CommonDataBeanB>>() {
                    @Override
                    public void onNext(HttpResult<CommonDataBeanB> result) {
                        if (result.data != null) {
                            CommonDataBeanB data = result.data;

                            showHaibao(data);
                        }
                    }
                });
    }

    /**
     * Builds a new dialog for each call around the fetched record; closing it triggers nothing
     * further here.
     */
    private void showHaibao(CommonDataBeanB data){
        HaibaoDialogFragment fragment = new HaibaoDialogFragment("7", data);
        fragment.setStateListener(new HaibaoDialogFragment.stateListener() {
            @Override
            public void close() {

            }
        });
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), "HaibaoDialogFragment");
        }
    }
}
