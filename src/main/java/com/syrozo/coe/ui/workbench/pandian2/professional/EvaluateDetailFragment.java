/*
 * Shows the detail of one skill evaluation: a pie chart of score shares for each statistics tab,
 * and a paged, searchable table of people topped by a header row. main reads the id stored by
 * getInstance, sets up the views and starts two requests. The statistics response fills the tab
 * strip and the pie. The problem-list response triggers the first page load, so the table's column
 * titles exist before any page is drawn. Search, pull-to-refresh and the previous/next buttons all
 * go through getData, whose response sets the current and total page numbers that initUi and
 * onClick read.
 */
package com.syrozo.coe.ui.workbench.pandian2.professional;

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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.EvaluateDetailAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.LabelCircleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.StaTitleAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.WelfareDesignAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EvaluateDetailFragment extends AbsFragment implements View.OnClickListener {
  @BindView(R.id.et_search) EditText etSearch;
  @BindView(R.id.iv_close) ImageView ivClose;
  @BindView(R.id.tv_search) TextView tvSearch;
  @BindView(R.id.pie_chart) PieChart pieChart;
  @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tv_last) TextView tvLast;
  @BindView(R.id.tv_num) TextView tvNum;
  @BindView(R.id.tv_next) TextView tvNext;
  @BindView(R.id.rl_bottom_last_next) RelativeLayout rlBottomLastNext;
  @BindView(R.id.recyclerView_sta_title) RecyclerView recyclerViewStaTitle;
  @BindView(R.id.recyclerView_label) RecyclerView recyclerViewLabel;
  protected Unbinder unbinder;
  /**
   * Problem entries from the problem-list request. Their titles become the score column headings
   * of the table's header row.
   */
  private List<ResponseSkillEvaluation> problemList;
  /**
   * Statistics entries, one per tab; each carries the slice list for the pie.
   */
  private List<ResponseSkillEvaluation> staList;
  /**
   * Slices of the currently selected tab, read by initPieData.
   */
  private List<ResponseSkillEvaluation.ListBean> itemList;
  /**
   * Records of the page last loaded. initUi inserts a header row at index 0, so table positions
   * are one ahead of record indexes.
   */
  private List<ResponseSkillEvaluation> dataList;
  /**
   * Cached size of problemList. It stays 0 until the list arrives, which gives a header row with
   * no score columns.
   */
  private int problemSize;
  private LocalTitleAdapter localTitleAdapter;
  private WelfareDesignAdapter welfareDesignAdapter;

  private int mId;
  private ArrayList<String> titles = new ArrayList<>();
  private String[] title = {"综合得分/评定等级", "财务知识/财务态度", "评价详情"};

  private int mCurrentPosition = 0;
  /**
   * 1-based page number, replaced by the server's current page after each successful load.
   */
  private int currentPage = 1;
  private String mSearchContent = "";
  /**
   * Page count from the last response. A value of 0 means no results and hides the paging bar.
   */
  private int totalPages;

  public EvaluateDetailFragment() {
  }

  /**
   * Stores the evaluation id under "id", which main reads back. The fragment must therefore be
   * created here, since with the bare constructor getArguments() is null.
   */
  public static EvaluateDetailFragment getInstance(int id) {
    EvaluateDetailFragment fragment = new EvaluateDetailFragment();
    Bundle args = new Bundle();
    args.putInt("id", id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_evaluate_detail;
  }

  @Override
  protected void main(Bundle savedInstanceState) {
    mId = getArguments().getInt("id");
    swipeLayout.setColorSchemeResources(R.color.green);
    refreshData();
    LinearLayoutManager staTitleLlm = new LinearLayoutManager(mContext);
    staTitleLlm.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerViewStaTitle.setLayoutManager(staTitleLlm);

    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerViewLabel.setLayoutManager(new LinearLayoutManager(mContext));
    initPieChart();
    // The statistics and problem-list requests run independently. Only the problem-list response
    // starts the first page load, through getData.
    getStaData();
    getProblemList();
    tvLast.setOnClickListener(this);
    tvNext.setOnClickListener(this);
    getSearch();
  }

  private void getStaData() {
    ApiReporsitory.getInstance()
        .skillEvaluationInfoStatistics(mId)
        .compose(bindToLifecycle())
        .subscribe(new CommonObserver<HttpResult<List<ResponseSkillEvaluation>>>() {
          @Override
          public void onNext(HttpResult<List<ResponseSkillEvaluation>> arg) {
            // A null or empty result leaves the tab strip and pie untouched, so initStaTitle never
            // indexes an empty list.
            if (arg.data != null && !arg.data.isEmpty()) {
              staList = arg.data;
              initStaTitle();
            }
          }
        });
  }

  /**
   * Preselects the first tab and shows its slices. A tab click marks that tab and rebuilds the pie
   * and label list from that tab's own slice list.
   */
  private void initStaTitle() {
    itemList = staList.get(0).list;
    StaTitleAdapter staTitlAdapter = new StaTitleAdapter(R.layout.item_sta_title, staList);
    staTitlAdapter.singleChoose(0);
    staTitlAdapter.setOnItemClickListener((adapter, view, position) -> {
      staTitlAdapter.singleChoose(position);
      itemList = staList.get(position).list;
      initPieData();
    });
    initPieData();
    recyclerViewStaTitle.setAdapter(staTitlAdapter);
  }

  private void initPieData() {
    LabelCircleAdapter circleAdapter = new LabelCircleAdapter(R.layout.item_label, itemList);
    recyclerViewLabel.setAdapter(circleAdapter);
    ArrayList<PieEntry> values = new ArrayList<>();
    for (int i = 0; i < itemList.size(); i++) {
      // Each slice's value is parsed from the scorePercent string, which must be a decimal number
      // or parseFloat throws. Its label is scoreCount.
      values.add(new PieEntry(Float.parseFloat(itemList.get(i).scorePercent), itemList.get(i).scoreCount));
    }
    PieDataSet set = new PieDataSet(values, null /* no description label */);
    set.setSliceSpace(0f);
    set.setSelectionShift(0f);
    // Five colors are given, and the chart reuses them in turn when a tab has more than five
    // slices.
    set.setColors(getResources().getColor(R.color.juce_10), getResources().getColor(R.color.juce_8),
        getResources().getColor(R.color.juce_9), getResources().getColor(R.color.green_9),
        getResources().getColor(R.color.green_6));
    PieData data = new PieData(set);
    data.setDrawValues(true);
    data.setValueTextColor(Color.WHITE);
    data.setValueTextSize(12f);
    data.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float v) {
        // In percent mode, v is the slice's share of the total. For example, 33.333332 rounds half
        // up to 33.33 and shows "33.33%", while both 0 and NaN show "0%".
        if (!Float.isNaN(v)) {
          if (v == 0) {
            return "0%";
          } else {
            // Building the BigDecimal from the float's string keeps its printed digits rather than
            // the float's full binary expansion.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(v));
            float value = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            return value + "%";
          }
        } else {
          return "0%";
        }
      }
    });
    pieChart.setData(data);
    // Clears any slice highlight, since the entries were just replaced.
    pieChart.highlightValues(null);
    pieChart.invalidate();
  }

  /**
   * Enables a vertical legend of small circles placed at the chart's left, and adds extra chart
   * offsets that are widest on the right.
   */
  private void initLegend() {
    Legend l = pieChart.getLegend();
    l.setEnabled(true);
    l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
    l.setYOffset(-30f);
    l.setXOffset(15f);
    pieChart.setExtraOffsets(10f, 10f, 20f, 10f);
    l.setYEntrySpace(10f);
    l.setOrientation(Legend.LegendOrientation.VERTICAL);
    l.setForm(Legend.LegendForm.CIRCLE);
    l.setFormSize(5f);
    l.setTextSize(10f);
    l.setTextColor(getResources().getColor(R.color.black_hint));
    l.setFormToTextSpace(5f);
    l.setDrawInside(false);
    l.setWordWrapEnabled(false);
  }

  private void initPieChart() {
    // Percent mode makes the chart pass each slice's percentage of the total, not its raw value,
    // to the formatter set in initPieData.
    pieChart.setUsePercentValues(true);
    pieChart.getDescription().setText("");
    pieChart.setHighlightPerTapEnabled(true);
    pieChart.animateX(0);
    pieChart.setDrawEntryLabels(true);
    pieChart.setEntryLabelColor(Color.WHITE);
    pieChart.setEntryLabelTextSize(10f);
    pieChart.setDrawHoleEnabled(true);
    pieChart.setHoleRadius(52f);
    pieChart.setHoleColor(Color.WHITE);
    pieChart.setDrawCenterText(false);
    pieChart.setCenterText("");
    pieChart.setCenterTextSize(10f);
    pieChart.setCenterTextColor(Color.RED);
    pieChart.setTransparentCircleRadius(31f);
    pieChart.setTransparentCircleColor(Color.BLACK);
    pieChart.setTransparentCircleAlpha(50);
    pieChart.setRotationEnabled(false);
    // The built-in legend is off; slice labels are shown in recyclerViewLabel, which is filled
    // from the same slice list.
    pieChart.getLegend().setEnabled(false);
  }

  private void getSearch() {
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The clear button is visible only while the box has text. Clearing the box with that
        // button also hides it through this callback.
        if (charSequence.length() == 0) {
          ivClose.setVisibility(View.GONE);
        } else {
          ivClose.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action runs a search; returning false leaves other actions to
        // default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
          // A new search trims the text and restarts at page 1, because the previous query's page
          // count no longer applies.
          mSearchContent = etSearch.getText().toString().trim();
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
      // Clears both the stored query and the box, then reloads page 1 unfiltered.
      mSearchContent = "";
      etSearch.setText("");
      currentPage = 1;
      getData();
    });
  }

  private void getProblemList() {
    ApiReporsitory.getInstance()
        .skillEvaluationProblemList(mId)
        .compose(bindToLifecycle())
        .subscribe(new CommonObserver<HttpResult<List<ResponseSkillEvaluation>>>() {
          @Override
          public void onNext(HttpResult<List<ResponseSkillEvaluation>> arg) {
            // problemSize is set together with problemList, so initUi never reads past its end. A
            // null result starts no page load from here.
            if (arg.data != null) {
              problemList = arg.data;
              problemSize = problemList.size();
              getData();
            }
          }
        });
  }

  private void getData() {
    ApiReporsitory.getInstance()
        .skillEvaluationInfoList(currentPage, mId, mSearchContent)
        .compose(bindToLifecycle())
        .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
        .doFinally(() -> {
            LoadingDialog.getInstance(mContext).dismiss();
            // The null check skips the spinner when the swipeLayout field is no longer set.
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        })
        .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseSkillEvaluation>>>() {
          @Override
          public void onNext(HttpResult<HttpListResult<ResponseSkillEvaluation>> arg) {
            if (arg.data != null) {
              // The server's page numbers replace the local ones, so the paging bar and the next
              // click use the page that was actually loaded.
              currentPage = arg.data.current;
              totalPages = arg.data.pages;
              dataList = arg.data.records;
              initUi();
            }
          }
        });
  }

  private void initUi() {
    //底部翻页显示
    if (totalPages == 0) {
      rlBottomLastNext.setVisibility(View.GONE);
    } else {
      rlBottomLastNext.setVisibility(View.VISIBLE);
      if (totalPages == 1) {
        tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
        tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
        tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
        tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
      } else {
        if (currentPage == 1) {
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
      }
      tvNum.setText(currentPage + "/" + totalPages);
    }

    // A header row built from the same bean type holds the column titles, and its score list holds
    // the problem titles in problem order.
    ResponseSkillEvaluation responseBean = new ResponseSkillEvaluation();
    responseBean.name = "姓名";
    responseBean.deptName = "部门";
    responseBean.postName = "岗位";
    responseBean.avgScore = "综合得分";
    responseBean.level = "评定等级";
    ArrayList<String> scoreList = new ArrayList<>();
    for (int i = 0; i < problemSize; i++) {
      scoreList.add(problemList.get(i).title);
    }
    responseBean.scoreList = scoreList;

    // Inserting the header at position 0 requires the records list to be modifiable.
    dataList.add(0, responseBean);
    EvaluateDetailAdapter adapter = new EvaluateDetailAdapter(R.layout.item_evaluate_detail, dataList, currentPage);
    recyclerView.setAdapter(adapter);

    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
      if (view.getId() == R.id.pjxq) {
        // Opens the person's evaluation detail, passing the clicked row's id and userId plus this
        // screen's evaluation id.
        Integer id = adapter.getItem(position).id;
        String userId = adapter.getItem(position).userId;
        startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PERSON_SKILL_EVALUATE_DETAIL, id,
            userId, mId));
      }
    });
  }

  public void refreshData() {
    // Pull-to-refresh reloads page 1 with the current search text.
    super.refresh();
    swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        currentPage = 1;
        getData();
      }
    });
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.tv_last) {
      // Does nothing on page 1 or when there are no results.
      if (currentPage == 1 || totalPages==0) {
        return;
      }
      if (currentPage > 1) {
        // getData reads the page number when it builds the request, so the value is moved for that
        // call and then put back. For example, from page 3 the request asks for page 2 and
        // currentPage returns to 3. Only a successful response sets it to 2, so a failed request
        // leaves the page unchanged.
        currentPage--;
        getData();
        currentPage++;
      }
    } else if (view.getId() == R.id.tv_next) {
      // Does nothing on the last page or when there are no results. Otherwise it uses the same
      // move-and-restore to request page currentPage + 1.
      if (currentPage == totalPages || totalPages == 0) {
        return;
      }
      if (currentPage < totalPages) {
        currentPage++;
        getData();
        currentPage--;
      }
    }
  }
  private void hideAll() {

  }
}
