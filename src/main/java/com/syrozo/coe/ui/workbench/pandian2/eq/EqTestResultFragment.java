/*
 * Shows EQ test results in two parts. The first is a statistics area: its tab row picks one group
 * from eqEvaluationStatistics and draws that group's score distribution as a pie chart with a
 * matching label list. The second is a paged, searchable result list loaded by eqEvaluationList.
 * main wires everything once; network replies arrive asynchronously, store their data in fields
 * and then rebuild adapters. Search, swipe refresh and the previous/next buttons all end in
 * getData, which reads currentPage and mSearchContent at the moment it builds the request. The
 * selected dimension tab is kept in mCurrentPosition so each newly built list adapter shows the
 * same columns.
 */
package com.syrozo.coe.ui.workbench.pandian2.eq;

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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseEqEvaluation;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.EqMatchStaAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.EqEvaluationAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.LabelEqCircleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.StaEqTitleAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  EQ测试结果统计
 */
public class EqTestResultFragment extends AbsFragment implements View.OnClickListener {
    /**
     * These view fields are filled by EqTestResultFragment_ViewBinding from
     * fragment_eq_test_result, and unbind sets them back to null.
     */
    @BindView(R.id.recyclerView_label)
    RecyclerView recyclerViewLabel;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * tvZx through tvGwppd are column headers; initTitle shows two of them, or only tvGwppd for
     * the last tab, after hideAll hides them all.
     */
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_qxkz)
    TextView tvQxkz;
    @BindView(R.id.tv_xwkz)
    TextView tvXwkz;
    @BindView(R.id.tv_rztr)
    TextView tvRztr;
    @BindView(R.id.tv_jlytrgx)
    TextView tvJlytrgx;
    @BindView(R.id.tv_mdct)
    TextView tvMdct;
    @BindView(R.id.tv_gwppd)
    TextView tvGwppd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_sta_title)
    RecyclerView recyclerViewStaTitle;

    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{
            "自信/情绪控制",
            "行为控制/认知他人",
            "建立与他人关系/面对冲突",
    };

    private ArrayList<String> titles2 = new ArrayList<>();
    /**
     * Labels of the list's dimension tabs; index i here is the position handled by initTitle's
     * branches and passed to EqEvaluationAdapter.setShowUi.
     */
    private String[] title2 = new String[]{
            "自信/情绪控制",
            "行为控制/认知他人",
            "建立与他人关系/面对冲突",
            "岗位匹配度",
    };
    private LocalTitleAdapter localTitleAdapter;
    private LocalTitleAdapter localTitle2Adapter;
    private List<ResponseEqEvaluation> dataList;
    /**
     * 1-based page number, overwritten with the server's current value on each successful list
     * reply.
     */
    private int currentPage = 1;
    /**
     * Page count from the last reply; it stays 0 until a reply arrives, and 0 hides the pager bar
     * in initUi.
     */
    private int totalPages = 0;
    /**
     * Selected dimension tab; it is reapplied to every new EqEvaluationAdapter because initUi
     * replaces the adapter on each page load.
     */
    private int mCurrentPosition = 0;
    /**
     * Trimmed search text sent with every list request; the close icon resets it to empty.
     */
    private String mSearchContent = "";
    private List<ResponseTalentStatistics.EqDtoBean> eqDtoBeanList;
    private List<ResponseTalentStatistics.EqDtoBean> eqDtoBeans;
    /**
     * Score buckets of the currently selected statistics group, used for both the pie slices and
     * the label list.
     */
    private List<ResponseTalentStatistics.ThirdList> thirdList;
    private EqEvaluationAdapter eqEvaluationAdapter;
    private EqMatchStaAdapter eqMatchStaAdapter;
    protected Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eq_test_result;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        //设置刷新的颜色
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the actual loads start with getEqStaData
        // and getData below.
        refreshData();

        initTitle();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewStaTitle.setLayoutManager(linearLayoutManager);

        recyclerViewLabel.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Chart styling is applied here, before any statistics reply can call setData.
        initPieChart();
        getEqStaData();
        // The statistics request and the list request run independently; neither waits for the
        // other.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        getSearch();

    }

    /**
     * Percent mode makes the chart pass each slice's share of the total to the value formatter,
     * not the raw scorePercent it was built from.
     */
    private void initPieChart() {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setText("");
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateX(0);
        // 设置PieChart内部显示的字体颜色和大小
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(10f);
        pieChart.setDrawHoleEnabled(true); // 是否绘制中心圆,默认开启
        pieChart.setHoleRadius(52f); // 中心圆半径占饼状图半径%
        pieChart.setHoleColor(Color.WHITE); // 中心圆填充颜色
        pieChart.setDrawCenterText(false); // 是否在饼状图中间添加文字
        pieChart.setCenterText("");
        pieChart.setCenterTextSize(10f); // 中心文字大小
        pieChart.setCenterTextColor(Color.RED); // 中心文字颜色
        // 设置半透明圆圈的颜色，默认很透明
        pieChart.setTransparentCircleRadius(31f); // 设置半透明圆圈半径占饼状图半径%
        pieChart.setTransparentCircleColor(Color.BLACK); // 设置透明圆填充颜色
        pieChart.setTransparentCircleAlpha(50); // 设置透明圆不透明度
        pieChart.setRotationEnabled(false);
        pieChart.getLegend().setEnabled(false);
    }


    /**
     * 输入搜索内容
     */
    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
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
                // Only the keyboard's search action is consumed; any other action returns false so
                // the system handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = etSearch.getText().toString().trim();
                    // The page resets to 1 because the filtered result may have fewer pages than
                    // the current page number.
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view -> {
            mSearchContent = "";
            // setText("") also triggers onTextChanged, which hides this icon again.
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }


    /***
     * EQ测试结果统计
     */
    private void getEqStaData() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle; a reply with null
        // data leaves the chart untouched.
        ApiReporsitory.getInstance().eqEvaluationStatistics()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseTalentStatistics.EqDtoBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTalentStatistics.EqDtoBean>> listHttpResult) {
                        if (listHttpResult.data != null) {

                            eqDtoBeanList = listHttpResult.data;

                            initEq();
                        }
                    }
                });
    }


    /**
     * EQ 统计
     */
    private void initEq() {
        // Starts on group 0 and its first nested list, so eqDtoBeanList and that first nested list
        // must both be non-empty; each tab click selects that group's first nested list and
        // redraws.
        thirdList = eqDtoBeanList.get(0).list.get(0).list;

        StaEqTitleAdapter adapter = new StaEqTitleAdapter(R.layout.item_sta_title, eqDtoBeanList);
        adapter.singleChoose(0);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.singleChoose(position);
            thirdList = eqDtoBeanList.get(position).list.get(0).list;
            initPieData();
        });
        initPieData();

        recyclerViewStaTitle.setAdapter(adapter);
    }

    /**
     * Builds a new label adapter and new pie data from thirdList on each call, so switching tabs
     * replaces the previous group instead of adding to it.
     */
    private void initPieData() {
        LabelEqCircleAdapter labelEqCircleAdapter = new LabelEqCircleAdapter(R.layout.item_label, thirdList);
        recyclerViewLabel.setAdapter(labelEqCircleAdapter);

        ArrayList<PieEntry> yValues = new ArrayList<>();
        for (int i = 0; i < thirdList.size(); i++) {
            // Each slice takes its value from scorePercent parsed as a float and its label from
            // scoreCount; Float.parseFloat throws on null or non-numeric text.
            yValues.add(new PieEntry(Float.parseFloat(thirdList.get(i).scorePercent), thirdList.get(i).scoreCount));
        }
        PieDataSet pieDataSet = new PieDataSet(yValues, null);
        pieDataSet.setSliceSpace(0f);// 设置饼状Item之间的间隙
        pieDataSet.setSelectionShift(0f);// 设置饼状Item被选中时变化的距离,变化越大突出效果越明显
        // Slices take these five colours in order by index; MPAndroidChart starts the list again
        // when there are more slices than colours.
        int[] mColors = new int[]{
                this.getResources().getColor(R.color.juce_10),
                this.getResources().getColor(R.color.juce_8),
                this.getResources().getColor(R.color.juce_9),
                this.getResources().getColor(R.color.green_9),
                this.getResources().getColor(R.color.green_6),
        };
        pieDataSet.setColors(mColors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTextSize(12f);
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Example: 33.3349f becomes "33.3349", which rounds HALF_UP at two places to 33.33
                // and shows "33.33%". 12.5f shows "12.5%" because floatValue drops the trailing
                // zero. NaN and 0 both show "0%". Going through String.valueOf keeps the float's
                // short decimal form, not its full binary expansion.
                if (!Float.isNaN(value)) {
                    if (value == 0f) {
                        return "0%";
                    } else {
                        BigDecimal b = new BigDecimal(String.valueOf(value));
                        //设置精度
                        BigDecimal f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP);
                        return f1.floatValue() + "%";
                    }
                }
                return "0%";
            }
        });
        pieChart.setData(pieData);
        // Clears any slice highlight left over from the previous group's data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private void initTitle() {
        titles2.addAll(Arrays.asList(title2));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitle2Adapter = new LocalTitleAdapter(R.layout.item_local_title, titles2);
        localTitle2Adapter.singleChoose(0);
        localTitle2Adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitle2Adapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            // The position picks the headers: 0 shows Zx and Qxkz, 1 shows Xwkz and Rztr, 2 shows
            // Jlytrgx and Mdct, and 3 shows Gwppd alone.
            if (position == 0) {
                tvZx.setVisibility(View.VISIBLE);
                tvQxkz.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvXwkz.setVisibility(View.VISIBLE);
                tvRztr.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJlytrgx.setVisibility(View.VISIBLE);
                tvMdct.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvGwppd.setVisibility(View.VISIBLE);
            }

            // The adapter stays null until the first list reply; in that case mCurrentPosition
            // carries the choice into initUi.
            if (eqEvaluationAdapter != null) {
                eqEvaluationAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitle2Adapter);

    }

    private void getData() {
        // currentPage and mSearchContent are read now, at call time, and onClick relies on this
        // when it restores currentPage right after the call.
        ApiReporsitory.getInstance().eqEvaluationList(currentPage, mSearchContent)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // unbind nulls the view fields, so a request that finishes after teardown must
                    // not touch swipeLayout.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseEqEvaluation>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseEqEvaluation>> httpListResultHttpResult) {
                        if (httpListResultHttpResult.data != null) {
                            // The server's page number and page count replace the requested page,
                            // so the pager shows what was actually returned.
                            currentPage = httpListResultHttpResult.data.current;
                            totalPages = httpListResultHttpResult.data.pages;

                            dataList = httpListResultHttpResult.data.records;

                            initUi();
                        }
                    }
                });
    }

    /**
     * Pager states, for example with totalPages 3: page 1 gives a grey previous and a green next
     * button, page 3 gives green and grey, and page 2 gives both green, with tvNum showing "2/3".
     * A single page greys both buttons; zero pages hides the bar.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                //上一条;
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                //下一条
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {
                    //上一条;
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    //下一条
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {
                    //上一条;
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    //下一条
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                } else {
                    //上一条;
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    //下一条
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is created for every page, so the selected dimension must be applied to it
        // again.
        eqEvaluationAdapter = new EqEvaluationAdapter(R.layout.item_eq_evaluation, dataList, currentPage);
        recyclerView.setAdapter(eqEvaluationAdapter);
        eqEvaluationAdapter.setShowUi(mCurrentPosition);
    }

    private void initStaTitle() {
    }

    private void hideAll() {
        tvZx.setVisibility(View.GONE);
        tvQxkz.setVisibility(View.GONE);
        tvXwkz.setVisibility(View.GONE);
        tvRztr.setVisibility(View.GONE);
        tvJlytrgx.setVisibility(View.GONE);
        tvMdct.setVisibility(View.GONE);
        tvGwppd.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // currentPage changes only long enough for getData to capture the target page, then goes
        // back. The field takes the new value only when the reply sets it, so a failed request
        // leaves the pager where it was. Example: on page 2 of 3, next requests page 3 and the
        // field returns to 2 until the reply arrives.
        if (v.getId() == R.id.tv_last) {
            // Grey buttons still receive clicks, so these boundary checks are what stop requests
            // past the first or last page.
            if (currentPage == 1) {
                return;
            } else if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
                currentPage = currentPage + 1;
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages) {
                return;
            } else if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
                currentPage = currentPage - 1;
            }
        }
    }

    public void refreshData() {
        // Pull-to-refresh reloads list page 1 with the current search text; the statistics are not
        // reloaded.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }
}
