/*
 * Shows one selected year's figures in two switchable tables: a yearly table (tableNd) and a
 * quarterly table (tableJd). main wires the tab list, the pull-to-refresh listener and the year
 * picker, sets currentYear to the device's current year, and then calls getData. getData requests
 * the list for currentYear, shows a loading dialog while it runs, and passes the first element of
 * the response to initUi, or calls resetUi when the list is null or empty. The swipe gesture and a
 * confirmed pick in the year picker both run getData again with the year held in the shared
 * currentYear field.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.talentsAnalyse;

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
import com.welvovel.foundation.api.response.ResponseRxyxccb;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalaryRxyxccbFragment extends AbsFragment {

    /**
     * Each row prefix (yssr, jlr, ygrs and the rest) has seven cells: Goal, Ljdc and Mbwcl, plus
     * Dyjd, Dejd, Dsanjd and Dsijd, which take the first through fourth values of that row. These
     * fields are injected by view id, so they are only usable after binding has run.
     */
    @BindView(R.id.yssr_goal) TextView yssrGoal;
    @BindView(R.id.yssr_ljdc) TextView yssrLjdc;
    @BindView(R.id.yssr_mbwcl) TextView yssrMbwcl;
    @BindView(R.id.yssr_dyjd) TextView yssrDyjd;
    @BindView(R.id.yssr_dejd) TextView yssrDejd;
    @BindView(R.id.yssr_dsanjd) TextView yssrDsanjd;
    @BindView(R.id.yssr_dsijd) TextView yssrDsijd;
    @BindView(R.id.jlr_goal) TextView jlrGoal;
    @BindView(R.id.jlr_ljdc) TextView jlrLjdc;
    @BindView(R.id.jlr_mbwcl) TextView jlrMbwcl;
    @BindView(R.id.jlr_dyjd) TextView jlrDyjd;
    @BindView(R.id.jlr_dejd) TextView jlrDejd;
    @BindView(R.id.jlr_dsanjd) TextView jlrDsanjd;
    @BindView(R.id.jlr_dsijd) TextView jlrDsijd;
    @BindView(R.id.ygrs_goal) TextView ygrsGoal;
    @BindView(R.id.ygrs_ljdc) TextView ygrsLjdc;
    @BindView(R.id.ygrs_mbwcl) TextView ygrsMbwcl;
    @BindView(R.id.ygrs_dyjd) TextView ygrsDyjd;
    @BindView(R.id.ygrs_dejd) TextView ygrsDejd;
    @BindView(R.id.ygrs_dsanjd) TextView ygrsDsanjd;
    @BindView(R.id.ygrs_dsijd) TextView ygrsDsijd;
    @BindView(R.id.ygrszzl_dsijd) TextView ygrszzlDsijd;
    @BindView(R.id.ygrszzl_dsanjd) TextView ygrszzlDsanjd;
    @BindView(R.id.ygrszzl_dejd) TextView ygrszzlDejd;
    @BindView(R.id.ygrszzl_dyjd) TextView ygrszzlDyjd;
    @BindView(R.id.ygrszzl_mbwcl) TextView ygrszzlMbwcl;
    @BindView(R.id.ygrszzl_ljdc) TextView ygrszzlLjdc;
    @BindView(R.id.ygrszzl_goal) TextView ygrszzlGoal;
    @BindView(R.id.rjyysr_goal) TextView rjyysrGoal;
    @BindView(R.id.rjyysr_mbwcl) TextView rjyysrMbwcl;
    @BindView(R.id.rjyysr_ljdc) TextView rjyysrLjdc;
    @BindView(R.id.rjyysr_dyjd) TextView rjyysrDyjd;
    @BindView(R.id.rjyysr_dejd) TextView rjyysrDejd;
    @BindView(R.id.rjyysr_dsanjd) TextView rjyysrDsanjd;
    @BindView(R.id.rjyysr_dsijd) TextView rjyysrDsijd;
    @BindView(R.id.rjsrzzl_goal) TextView rjsrzzlGoal;
    @BindView(R.id.rjsrzzl_dsijd) TextView rjsrzzlDsijd;
    @BindView(R.id.rjsrzzl_dsanjd) TextView rjsrzzlDsanjd;
    @BindView(R.id.rjsrzzl_dejd) TextView rjsrzzlDejd;
    @BindView(R.id.rjsrzzl_dyjd) TextView rjsrzzlDyjd;
    @BindView(R.id.rjsrzzl_mbwcl) TextView rjsrzzlMbwcl;
    @BindView(R.id.rjsrzzl_ljdc) TextView rjsrzzlLjdc;
    @BindView(R.id.rjjlr_goal) TextView rjjlrGoal;
    @BindView(R.id.rjjlr_dsijd) TextView rjjlrDsijd;
    @BindView(R.id.rjjlr_dsanjd) TextView rjjlrDsanjd;
    @BindView(R.id.rjjlr_dejd) TextView rjjlrDejd;
    @BindView(R.id.rjjlr_dyjd) TextView rjjlrDyjd;
    @BindView(R.id.rjjlr_mbwcl) TextView rjjlrMbwcl;
    @BindView(R.id.rjjlr_ljdc) TextView rjjlrLjdc;
    @BindView(R.id.rjjlrzzl_dsijd) TextView rjjlrzzlDsijd;
    @BindView(R.id.rjjlrzzl_dsanjd) TextView rjjlrzzlDsanjd;
    @BindView(R.id.rjjlrzzl_dejd) TextView rjjlrzzlDejd;
    @BindView(R.id.rjjlrzzl_dyjd) TextView rjjlrzzlDyjd;
    @BindView(R.id.rjjlrzzl_mbwcl) TextView rjjlrzzlMbwcl;
    @BindView(R.id.rjjlrzzl_ljdc) TextView rjjlrzzlLjdc;
    @BindView(R.id.rjjlrzzl_goal) TextView rjjlrzzlGoal;
    @BindView(R.id.xccb_dsijd) TextView xccbDsijd;
    @BindView(R.id.xccb_dsanjd) TextView xccbDsanjd;
    @BindView(R.id.xccb_dejd) TextView xccbDejd;
    @BindView(R.id.xccb_dyjd) TextView xccbDyjd;
    @BindView(R.id.xccb_mbwcl) TextView xccbMbwcl;
    @BindView(R.id.xccb_ljdc) TextView xccbLjdc;
    @BindView(R.id.xccb_goal) TextView xccbGoal;
    @BindView(R.id.xccbzz_dsijd) TextView xccbzzDsijd;
    @BindView(R.id.xccbzz_dsanjd) TextView xccbzzDsanjd;
    @BindView(R.id.xccbzz_dejd) TextView xccbzzDejd;
    @BindView(R.id.xccbzz_dyjd) TextView xccbzzDyjd;
    @BindView(R.id.xccbzz_mbwcl) TextView xccbzzMbwcl;
    @BindView(R.id.xccbzz_ljdc) TextView xccbzzLjdc;
    @BindView(R.id.xccbzz_goal) TextView xccbzzGoal;
    @BindView(R.id.xccbzysb_dsijd) TextView xccbzysbDsijd;
    @BindView(R.id.xccbzysb_dsanjd) TextView xccbzysbDsanjd;
    @BindView(R.id.xccbzysb_dejd) TextView xccbzysbDejd;
    @BindView(R.id.xccbzysb_dyjd) TextView xccbzysbDyjd;
    @BindView(R.id.xccbzysb_mbwcl) TextView xccbzysbMbwcl;
    @BindView(R.id.xccbzysb_ljdc) TextView xccbzysbLjdc;
    @BindView(R.id.xccbzysb_goal) TextView xccbzysbGoal;
    @BindView(R.id.yfgzze_dsijd) TextView yfgzzeDsijd;
    @BindView(R.id.yfgzze_dsanjd) TextView yfgzzeDsanjd;
    @BindView(R.id.yfgzze_dejd) TextView yfgzzeDejd;
    @BindView(R.id.yfgzze_dyjd) TextView yfgzzeDyjd;
    @BindView(R.id.yfgzze_mbwcl) TextView yfgzzeMbwcl;
    @BindView(R.id.yfgzze_ljdc) TextView yfgzzeLjdc;
    @BindView(R.id.yfgzze_goal) TextView yfgzzeGoal;
    @BindView(R.id.rjyfgz_dsijd) TextView rjyfgzDsijd;
    @BindView(R.id.rjyfgz_dsanjd) TextView rjyfgzDsanjd;
    @BindView(R.id.rjyfgz_dejd) TextView rjyfgzDejd;
    @BindView(R.id.rjyfgz_dyjd) TextView rjyfgzDyjd;
    @BindView(R.id.rjyfgz_mbwcl) TextView rjyfgzMbwcl;
    @BindView(R.id.rjyfgz_ljdc) TextView rjyfgzLjdc;
    @BindView(R.id.rjyfgz_goal) TextView rjyfgzGoal;
    /**
     * Header of the yearly table, set to currentYear followed by a fixed suffix by both initUi and
     * resetUi, so it shows the requested year even when no data came back.
     */
    @BindView(R.id.tv_year_goal) TextView tvYearGoal;
    @BindView(R.id.recyclerView_title) RecyclerView recyclerViewTitle;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_select_year) TextView tvSelectYear;

    /**
     * Backing list for the tab adapter, filled once in main from title; the adapter keeps and
     * displays this list.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Two tab labels: position 0 shows tableNd and position 1 shows tableJd.
     */
    private String[] title = {"目标/累计达成/目标完成率", "季度"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Index of the selected tab. It starts at 0 to match the yearly table that main makes visible,
     * and the click listener updates it.
     */
    private int mCurrentPosition = 0;
    /**
     * Year string sent to the request in getData. main sets it before the first request, and the
     * picker's select callback replaces it before requesting again.
     */
    private String currentYear;
    /**
     * First element of the latest non-empty response; only initUi reads it.
     */
    private ResponseRxyxccb rxyxccbObj;
    @BindView(R.id.table_nd) TableLayout tableNd;
    @BindView(R.id.table_jd) TableLayout tableJd;
    private int type = 1;
    /**
     * A new picker is built on each tap of the year text and stored here, so the custom Cancel and
     * Submit buttons act on the picker that is currently open.
     */
    TimePickerView pvTime;
    protected Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.salary_rxyxccb;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights tab 0 so the selected tab agrees with the yearly table made visible on the
        // next line.
        localTitleAdapter.singleChoose(mCurrentPosition);
        tableNd.setVisibility(View.VISIBLE);
        // hideAll runs first so that only one table is visible afterwards. Position 0 shows the
        // yearly table, and any other position shows the quarterly table.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tableNd.setVisibility(View.VISIBLE);
            } else {
                tableJd.setVisibility(View.VISIBLE);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Only installs the tap listener on the year text; the picker itself is built when the
        // text is tapped.
        selectYear();
        // Calendar.YEAR gives the device's current year as an int, which becomes a plain digit
        // string, e.g. the int for the current year turns into its four-digit text.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        getData();
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        // A swipe reloads with whatever year is currently held in currentYear; the refresh spinner
        // is stopped in getData's doFinally.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    /**
     * Each call issues a new request for currentYear and is tied to the fragment lifecycle through
     * bindToLifecycle. The loading dialog is shown on subscribe and dismissed in doFinally, which
     * RxJava runs after completion, error or disposal, so the dialog and the spinner are cleared
     * on every outcome.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .salaryIncentiveTalentsAnalyzeList(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The null check guards against the bound view no longer being set when the
                    // request ends. Turning refreshing off is needed for swipe-started loads and
                    // has no effect on the others.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseRxyxccb>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseRxyxccb>> httpResult) {
                        // A null or empty list clears the tables instead of leaving the previous
                        // year's figures on screen. With several elements, only index 0 is shown
                        // and the rest are ignored.
                        if (httpResult.data != null && httpResult.data.size() > 0) {
                            rxyxccbObj = httpResult.data.get(0);
                            initUi();
                        } else {
                            resetUi();
                        }
                    }
                });
    }

    /**
     * Blanks all 91 cells that initUi fills and rewrites the year header. Without this, switching
     * to a year with no data would keep showing the figures of the year loaded before.
     */
    private void resetUi() {
        tvYearGoal.setText(currentYear + "年目标");
        yssrGoal.setText("");
        yssrLjdc.setText("");
        yssrMbwcl.setText("");
        yssrDyjd.setText("");
        yssrDejd.setText("");
        yssrDsanjd.setText("");
        yssrDsijd.setText("");
        jlrGoal.setText("");
        jlrLjdc.setText("");
        jlrMbwcl.setText("");
        jlrDyjd.setText("");
        jlrDejd.setText("");
        jlrDsanjd.setText("");
        jlrDsijd.setText("");
        ygrsGoal.setText("");
        ygrsLjdc.setText("");
        ygrsMbwcl.setText("");
        ygrsDyjd.setText("");
        ygrsDejd.setText("");
        ygrsDsanjd.setText("");
        ygrsDsijd.setText("");
        ygrszzlGoal.setText("");
        ygrszzlLjdc.setText("");
        ygrszzlMbwcl.setText("");
        ygrszzlDyjd.setText("");
        ygrszzlDejd.setText("");
        ygrszzlDsanjd.setText("");
        ygrszzlDsijd.setText("");
        rjyysrGoal.setText("");
        rjyysrLjdc.setText("");
        rjyysrMbwcl.setText("");
        rjyysrDyjd.setText("");
        rjyysrDejd.setText("");
        rjyysrDsanjd.setText("");
        rjyysrDsijd.setText("");
        rjsrzzlGoal.setText("");
        rjsrzzlLjdc.setText("");
        rjsrzzlMbwcl.setText("");
        rjsrzzlDyjd.setText("");
        rjsrzzlDejd.setText("");
        rjsrzzlDsanjd.setText("");
        rjsrzzlDsijd.setText("");
        rjjlrGoal.setText("");
        rjjlrLjdc.setText("");
        rjjlrMbwcl.setText("");
        rjjlrDyjd.setText("");
        rjjlrDejd.setText("");
        rjjlrDsanjd.setText("");
        rjjlrDsijd.setText("");
        rjjlrzzlGoal.setText("");
        rjjlrzzlLjdc.setText("");
        rjjlrzzlMbwcl.setText("");
        rjjlrzzlDyjd.setText("");
        rjjlrzzlDejd.setText("");
        rjjlrzzlDsanjd.setText("");
        rjjlrzzlDsijd.setText("");
        xccbGoal.setText("");
        xccbLjdc.setText("");
        xccbMbwcl.setText("");
        xccbDyjd.setText("");
        xccbDejd.setText("");
        xccbDsanjd.setText("");
        xccbDsijd.setText("");
        xccbzzGoal.setText("");
        xccbzzLjdc.setText("");
        xccbzzMbwcl.setText("");
        xccbzzDyjd.setText("");
        xccbzzDejd.setText("");
        xccbzzDsanjd.setText("");
        xccbzzDsijd.setText("");
        xccbzysbGoal.setText("");
        xccbzysbLjdc.setText("");
        xccbzysbMbwcl.setText("");
        xccbzysbDyjd.setText("");
        xccbzysbDejd.setText("");
        xccbzysbDsanjd.setText("");
        xccbzysbDsijd.setText("");
        yfgzzeGoal.setText("");
        yfgzzeLjdc.setText("");
        yfgzzeMbwcl.setText("");
        yfgzzeDyjd.setText("");
        yfgzzeDejd.setText("");
        yfgzzeDsanjd.setText("");
        yfgzzeDsijd.setText("");
        rjyfgzGoal.setText("");
        rjyfgzLjdc.setText("");
        rjyfgzMbwcl.setText("");
        rjyfgzDyjd.setText("");
        rjyfgzDejd.setText("");
        rjyfgzDsanjd.setText("");
        rjyfgzDsijd.setText("");
    }

    /**
     * Copies the fields of rxyxccbObj into the cells row by row, so it requires rxyxccbObj to be
     * non-null. getData guarantees this by assigning it just before the call.
     */
    private void initUi() {
        tvYearGoal.setText(currentYear + "年目标");
        yssrGoal.setText(rxyxccbObj.income);
        yssrLjdc.setText(rxyxccbObj.completionIncome);
        yssrMbwcl.setText(rxyxccbObj.incomeCompletionRate);
        // Across every row, the first, second, third and fourth fields go to the Dyjd, Dejd,
        // Dsanjd and Dsijd cells, in that order.
        yssrDyjd.setText(rxyxccbObj.firstIncome);
        yssrDejd.setText(rxyxccbObj.secondIncome);
        yssrDsanjd.setText(rxyxccbObj.thirdIncome);
        yssrDsijd.setText(rxyxccbObj.fourthIncome);
        jlrGoal.setText(rxyxccbObj.profit);
        jlrLjdc.setText(rxyxccbObj.completionProfit);
        jlrMbwcl.setText(rxyxccbObj.profitCompletionRate);
        jlrDyjd.setText(rxyxccbObj.firstProfit);
        jlrDejd.setText(rxyxccbObj.secondProfit);
        jlrDsanjd.setText(rxyxccbObj.thirdProfit);
        jlrDsijd.setText(rxyxccbObj.fourthProfit);
        // averagePeoples is the only field converted with toString. The null check avoids a
        // NullPointerException and shows empty text instead.
        ygrsGoal.setText(rxyxccbObj.averagePeoples != null ? rxyxccbObj.averagePeoples.toString() : "");
        ygrsLjdc.setText(rxyxccbObj.completionPeoples);
        ygrsMbwcl.setText(rxyxccbObj.completionRateOfPeoples);
        ygrsDyjd.setText(rxyxccbObj.firstPeoples);
        ygrsDejd.setText(rxyxccbObj.secondPeoples);
        ygrsDsanjd.setText(rxyxccbObj.thirdPeoples);
        ygrsDsijd.setText(rxyxccbObj.fourthPeoples);
        ygrszzlGoal.setText(rxyxccbObj.growthRateOfHeadcount);
        ygrszzlLjdc.setText(rxyxccbObj.completionGrowthRateOfHeadcount);
        // For this row and for rjyysr, rjsrzzl, rjjlr, rjjlrzzl, xccbzz, xccbzysb and rjyfgz, the
        // Mbwcl cell is always blank, even when data is present. Only yssr, jlr, ygrs, xccb and
        // yfgzze fill it from a field.
        ygrszzlMbwcl.setText("");
        ygrszzlDyjd.setText(rxyxccbObj.firstGrowthRateOfHeadcount);
        ygrszzlDejd.setText(rxyxccbObj.secondGrowthRateOfHeadcount);
        ygrszzlDsanjd.setText(rxyxccbObj.thirdGrowthRateOfHeadcount);
        ygrszzlDsijd.setText(rxyxccbObj.fourthGrowthRateOfHeadcount);
        rjyysrGoal.setText(rxyxccbObj.averageIncome);
        rjyysrLjdc.setText(rxyxccbObj.completionAverageIncome);
        rjyysrMbwcl.setText("");
        rjyysrDyjd.setText(rxyxccbObj.firstAverageIncome);
        rjyysrDejd.setText(rxyxccbObj.secondAverageIncome);
        rjyysrDsanjd.setText(rxyxccbObj.thirdAverageIncome);
        rjyysrDsijd.setText(rxyxccbObj.fourthAverageIncome);
        rjsrzzlGoal.setText(rxyxccbObj.perCapitaRevenueGrowthRate);
        rjsrzzlLjdc.setText(rxyxccbObj.completionPerCapitaRevenueGrowthRate);
        rjsrzzlMbwcl.setText("");
        rjsrzzlDyjd.setText(rxyxccbObj.firstPerCapitaRevenueGrowthRate);
        rjsrzzlDejd.setText(rxyxccbObj.secondPerCapitaRevenueGrowthRate);
        rjsrzzlDsanjd.setText(rxyxccbObj.thirdPerCapitaRevenueGrowthRate);
        rjsrzzlDsijd.setText(rxyxccbObj.fourthPerCapitaRevenueGrowthRate);
        rjjlrGoal.setText(rxyxccbObj.averageProfit);
        rjjlrLjdc.setText(rxyxccbObj.completionAverageProfit);
        rjjlrMbwcl.setText("");
        rjjlrDyjd.setText(rxyxccbObj.firstAverageProfit);
        rjjlrDejd.setText(rxyxccbObj.secondAverageProfit);
        rjjlrDsanjd.setText(rxyxccbObj.thirdAverageProfit);
        rjjlrDsijd.setText(rxyxccbObj.fourthAverageProfit);
        rjjlrzzlGoal.setText(rxyxccbObj.perCapitaNetProfitGrowthRate);
        rjjlrzzlLjdc.setText(rxyxccbObj.completionPerCapitaNetProfitGrowthRate);
        rjjlrzzlMbwcl.setText("");
        rjjlrzzlDyjd.setText(rxyxccbObj.firstPerCapitaNetProfitGrowthRate);
        rjjlrzzlDejd.setText(rxyxccbObj.secondPerCapitaNetProfitGrowthRate);
        rjjlrzzlDsanjd.setText(rxyxccbObj.thirdPerCapitaNetProfitGrowthRate);
        rjjlrzzlDsijd.setText(rxyxccbObj.fourthPerCapitaNetProfitGrowthRate);
        xccbGoal.setText(rxyxccbObj.emolumentCost);
        xccbLjdc.setText(rxyxccbObj.completionEmolumentCost);
        xccbMbwcl.setText(rxyxccbObj.completionRateOfEmolumentCost);
        xccbDyjd.setText(rxyxccbObj.firstEmolumentCost);
        xccbDejd.setText(rxyxccbObj.secondEmolumentCost);
        xccbDsanjd.setText(rxyxccbObj.thirdEmolumentCost);
        xccbDsijd.setText(rxyxccbObj.fourthEmolumentCost);
        xccbzzGoal.setText(rxyxccbObj.compensationCostGrowth);
        xccbzzLjdc.setText(rxyxccbObj.completionCompensationCostGrowth);
        xccbzzMbwcl.setText("");
        xccbzzDyjd.setText(rxyxccbObj.firstCompensationCostGrowth);
        xccbzzDejd.setText(rxyxccbObj.secondCompensationCostGrowth);
        xccbzzDsanjd.setText(rxyxccbObj.thirdCompensationCostGrowth);
        xccbzzDsijd.setText(rxyxccbObj.fourthCompensationCostGrowth);
        xccbzysbGoal.setText(rxyxccbObj.emolumentForSale);
        xccbzysbLjdc.setText(rxyxccbObj.completionEmolumentForSale);
        xccbzysbMbwcl.setText("");
        xccbzysbDyjd.setText(rxyxccbObj.firstEmolumentForSale);
        xccbzysbDejd.setText(rxyxccbObj.secondEmolumentForSale);
        xccbzysbDsanjd.setText(rxyxccbObj.thirdEmolumentForSale);
        xccbzysbDsijd.setText(rxyxccbObj.fourthEmolumentForSale);
        yfgzzeGoal.setText(rxyxccbObj.salaryTotal);
        yfgzzeLjdc.setText(rxyxccbObj.completionSalaryTotal);
        yfgzzeMbwcl.setText(rxyxccbObj.completionRateOfSalaryTotal);
        yfgzzeDyjd.setText(rxyxccbObj.firstSalaryTotal);
        yfgzzeDejd.setText(rxyxccbObj.secondSalaryTotal);
        yfgzzeDsanjd.setText(rxyxccbObj.thirdSalaryTotal);
        yfgzzeDsijd.setText(rxyxccbObj.fourthSalaryTotal);
        rjyfgzGoal.setText(rxyxccbObj.salaryAverage);
        rjyfgzLjdc.setText(rxyxccbObj.completionSalaryAverage);
        rjyfgzMbwcl.setText("");
        rjyfgzDyjd.setText(rxyxccbObj.firstSalaryAverage);
        rjyfgzDejd.setText(rxyxccbObj.secondSalaryAverage);
        rjyfgzDsanjd.setText(rxyxccbObj.thirdSalaryAverage);
        rjyfgzDsijd.setText(rxyxccbObj.fourthSalaryAverage);
    }

    /**
     * Hides both tables; the tab click listener then makes exactly one of them visible again.
     */
    private void hideAll() {
        tableNd.setVisibility(View.GONE);
        tableJd.setVisibility(View.GONE);
    }

    /**
     * The picker opens on today's date from a fresh Calendar, not on the year already held in
     * currentYear.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // CommonUtils.getYear is called twice on the same date, once for the label and
                    // once for the stored year. currentYear must be set before getData, or the
                    // request would use the old year.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // These ids come from the custom picker layout given above. If either
                            // view were missing, setting its click listener would throw a
                            // NullPointerException.
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                            // Cancel only dismisses and never calls returnData, so onTimeSelect
                            // does not fire and neither the year nor the data changes.
                            btnCancel.setOnClickListener(v1 -> {
                                pvTime.dismiss();
                            });
                            // returnData delivers the wheel's current date to onTimeSelect, which
                            // updates the year and starts getData; the picker is dismissed
                            // afterwards.
                            btnSubmit.setOnClickListener(v1 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            // Runs on each tap, so every tap builds and shows a new picker instance.
            pvTime.show(); //弹出时间选择器
        });

    }

}
