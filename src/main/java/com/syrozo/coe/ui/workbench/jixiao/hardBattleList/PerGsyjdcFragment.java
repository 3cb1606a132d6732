/*
 * Shows one year's performance figures in two switchable tables, one for four measures and one for
 * four quarterly values. The first table holds goals, achieved amounts and completion rates. main
 * wires pull-to-refresh, the two-tab title list and the year picker, then loads the current
 * calendar year. Every load goes through getData, whether it comes from start, refresh or picking
 * a year. getData renames the first tab after currentYear, requests that year, and then fills the
 * cells with initUi or blanks them with resetUi when no data comes back. Only the table for the
 * selected tab is visible.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseGsyjdc;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class PerGsyjdcFragment extends AbsFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_year_goal)
    TextView tvYearGoal;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.label3)
    TextView label3;
    @BindView(R.id.yssr_goal)
    TextView yssrGoal;
    @BindView(R.id.yssr_ljdc)
    TextView yssrLjdc;
    @BindView(R.id.yssr_mbwcl)
    TextView yssrMbwcl;
    @BindView(R.id.yszzl_goal)
    TextView yszzlGoal;
    @BindView(R.id.yszzl_ljdc)
    TextView yszzlLjdc;
    @BindView(R.id.yszzl_mbwcl)
    TextView yszzlMbwcl;
    @BindView(R.id.jlr_goal)
    TextView jlrGoal;
    @BindView(R.id.jlr_ljdc)
    TextView jlrLjdc;
    @BindView(R.id.jlr_mbwcl)
    TextView jlrMbwcl;
    @BindView(R.id.jlrzzl_goal)
    TextView jlrzzlGoal;
    @BindView(R.id.jlrzzl_ljdc)
    TextView jlrzzlLjdc;
    @BindView(R.id.jlrzzl_mbwcl)
    TextView jlrzzlMbwcl;
    @BindView(R.id.table_nd)
    TableLayout tableNd;
    @BindView(R.id.yssr_dyjd)
    TextView yssrDyjd;
    @BindView(R.id.yssr_dejd)
    TextView yssrDejd;
    @BindView(R.id.yssr_dsanjd)
    TextView yssrDsanjd;
    @BindView(R.id.yssr_dsijd)
    TextView yssrDsijd;
    @BindView(R.id.yszzl_dyjd)
    TextView yszzlDyjd;
    @BindView(R.id.yszzl_dejd)
    TextView yszzlDejd;
    @BindView(R.id.yszzl_dsanjd)
    TextView yszzlDsanjd;
    @BindView(R.id.yszzl_dsijd)
    TextView yszzlDsijd;
    @BindView(R.id.jlr_dyjd)
    TextView jlrDyjd;
    @BindView(R.id.jlr_dejd)
    TextView jlrDejd;
    @BindView(R.id.jlr_dsanjd)
    TextView jlrDsanjd;
    @BindView(R.id.jlr_dsijd)
    TextView jlrDsijd;
    @BindView(R.id.jlrzzl_dyjd)
    TextView jlrzzlDyjd;
    @BindView(R.id.jlrzzl_dejd)
    TextView jlrzzlDejd;
    @BindView(R.id.jlrzzl_dsanjd)
    TextView jlrzzlDsanjd;
    @BindView(R.id.jlrzzl_dsijd)
    TextView jlrzzlDsijd;
    @BindView(R.id.table_jd)
    TableLayout tableJd;

    protected Unbinder unbinder;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Tab labels drawn by localTitleAdapter. main fills them from title and getData rewrites the
     * first entry, so the list must hold at least one entry before getData runs.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Starting labels; index 0 maps to the yearly table and index 1 to the quarterly table in the
     * tab click handler.
     */
    private String[] title = new String[]{"2022年目标/累计达成/目标完成率", "季度达成"};
    /**
     * Rebuilt on every tap of the year label; the picker's own cancel and confirm buttons reach it
     * through this field.
     */
    TimePickerView pvTime;
    /**
     * Holds the last response that carried data; initUi reads every cell value from it.
     */
    private ResponseGsyjdc gsyjdcObj;
    /**
     * Year as text, used in the request, the first tab label and the table header. main sets it to
     * the calendar year, and picking a year replaces it.
     */
    private String currentYear;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the refresh listener; nothing is fetched at this point.
        refreshData();
        // Must come before getData at the end of main, because getData replaces index 0 of titles
        // and that would throw on an empty list.
        titles.addAll(Arrays.asList(title));
        // The yearly table starts visible to match tab 0, which is preselected just below.
        tableNd.setVisibility(View.VISIBLE);
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(0);
        // Each tap first hides both tables through hideAll, then shows only the one for the chosen
        // position, so the two tables are never visible together.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            hideAll();
            if (position == 0) {
                tableNd.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tableJd.setVisibility(View.VISIBLE);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        selectYear();

        // currentYear must be set before getData, which writes it into the first tab label and
        // passes it to the request.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        getData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData() {
        // Rewrites the first tab label with the selected year, then notifies the adapter so the
        // new text is drawn.
        titles.set(0, currentYear + "年目标/累计达成/目标完成率");
        localTitleAdapter.notifyDataSetChanged();
        // The request is tied to the fragment lifecycle by bindToLifecycle. A loading dialog opens
        // on subscribe and closes in doFinally, which runs after completion, error or disposal
        // alike.
        ApiReporsitory.getInstance().hardBattleManagePerformanceAchievedList(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout becomes null once the view bindings are cleared, so the refresh
                    // spinner is stopped only while the views are still bound.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<ResponseGsyjdc>>() {
                    @Override
                    public void onNext(HttpResult<ResponseGsyjdc> result) {
                        // With no data the cells are blanked rather than left showing the previous
                        // year's figures, while gsyjdcObj keeps the earlier response.
                        if (result.data != null) {
                            gsyjdcObj = result.data;
                            initUi();
                        } else {
                            resetUi();
                        }
                    }
                });
    }

    /**
     * 重置
     */
    private void resetUi() {
        // Keeps the header text for the selected year and empties every cell except the two
        // growth-rate completion cells, which show -- exactly as initUi sets them.
        tvYearGoal.setText(currentYear + "年目标");
        yssrGoal.setText("");
        yssrLjdc.setText("");
        yssrMbwcl.setText("");
        yssrDyjd.setText("");
        yssrDejd.setText("");
        yssrDsanjd.setText("");
        yssrDsijd.setText("");
        yszzlGoal.setText("");
        yszzlLjdc.setText("");
        yszzlMbwcl.setText("--");
        yszzlDyjd.setText("");
        yszzlDejd.setText("");
        yszzlDsanjd.setText("");
        yszzlDsijd.setText("");
        jlrGoal.setText("");
        jlrLjdc.setText("");
        jlrMbwcl.setText("");
        jlrDyjd.setText("");
        jlrDejd.setText("");
        jlrDsanjd.setText("");
        jlrDsijd.setText("");
        jlrzzlGoal.setText("");
        jlrzzlLjdc.setText("");
        jlrzzlMbwcl.setText("--");
        jlrzzlDyjd.setText("");
        jlrzzlDejd.setText("");
        jlrzzlDsanjd.setText("");
        jlrzzlDsijd.setText("");
    }

    private void initUi() {
        // Each row takes a goal, an achieved value, a completion rate and four quarterly values
        // from gsyjdcObj. The rows come in this order: income, revenue growth rate, profit, and
        // rate of net profit. A null response field shows as empty text.
        tvYearGoal.setText(currentYear + "年目标");
        yssrGoal.setText(gsyjdcObj.income);
        yssrLjdc.setText(gsyjdcObj.completionIncome);
        yssrMbwcl.setText(gsyjdcObj.incomeCompletionRate);
        yssrDyjd.setText(gsyjdcObj.firstIncome);
        yssrDejd.setText(gsyjdcObj.secondIncome);
        yssrDsanjd.setText(gsyjdcObj.thirdIncome);
        yssrDsijd.setText(gsyjdcObj.fourthIncome);

        yszzlGoal.setText(gsyjdcObj.revenueGrowthRate);
        yszzlLjdc.setText(gsyjdcObj.completionRevenueGrowthRate);
        // No response field is read for this cell; it is fixed to --, the same as in resetUi, and
        // so is the matching cell in the last row.
        yszzlMbwcl.setText("--");
        yszzlDyjd.setText(gsyjdcObj.firstRevenueGrowthRate);
        yszzlDejd.setText(gsyjdcObj.secondRevenueGrowthRate);
        yszzlDsanjd.setText(gsyjdcObj.thirdRevenueGrowthRate);
        yszzlDsijd.setText(gsyjdcObj.fourthRevenueGrowthRate);

        jlrGoal.setText(gsyjdcObj.profit);
        jlrLjdc.setText(gsyjdcObj.completionProfit);
        jlrMbwcl.setText(gsyjdcObj.profitCompletionRate);
        jlrDyjd.setText(gsyjdcObj.firstProfit);
        jlrDejd.setText(gsyjdcObj.secondProfit);
        jlrDsanjd.setText(gsyjdcObj.thirdProfit);
        jlrDsijd.setText(gsyjdcObj.fourthProfit);

        jlrzzlGoal.setText(gsyjdcObj.rateOfNetProfit);
        jlrzzlLjdc.setText(gsyjdcObj.completionRateOfNetProfit);
        jlrzzlMbwcl.setText("--");
        jlrzzlDyjd.setText(gsyjdcObj.firstRateOfNetProfit);
        jlrzzlDejd.setText(gsyjdcObj.secondRateOfNetProfit);
        jlrzzlDsanjd.setText(gsyjdcObj.thirdRateOfNetProfit);
        jlrzzlDsijd.setText(gsyjdcObj.fourthRateOfNetProfit);
    }

    /**
     * 隐藏
     */
    private void hideAll() {
        // Hides both tables; the tab click handler then makes exactly one of them visible again.
        tableNd.setVisibility(View.GONE);
        tableJd.setVisibility(View.GONE);
    }

    /**
     * 日期选择
     */
    private void selectYear() {
        // Each tap builds and shows a new year-only picker that starts at today's date, not at
        // currentYear.
        tvSelectYear.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {
                    // The picked year updates the label and currentYear before getData, so the
                    // request and the first tab label both use the new year.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());//取消按钮
                            tvSubmit.setOnClickListener(v1 -> {//确定按钮
                                // returnData hands the chosen date to the OnTimeSelectListener
                                // above, and only then does the picker close.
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

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that PerGsyjdcFragment_ViewBinding looks up, or binding
        // fails.
        return R.layout.per_gsyjdc;
    }
}
