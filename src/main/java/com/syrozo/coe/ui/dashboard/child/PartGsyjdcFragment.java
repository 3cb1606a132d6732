/*
 * Shows one year's target-achievement figures from ApiReporsitory.achievedList in two tables, with
 * a two-entry tab strip that switches between them. main builds the tabs, installs the year
 * picker, sets currentYear to the device's current year and calls getData. The picker and
 * refreshData call getData again later. getData keeps the first record of the response in
 * gsyjdcObj and fills every cell through initUi, or blanks the cells through resetUi when the list
 * is null or empty. currentYear is shared state: it is both the request argument and the text of
 * the year heading, so it must be set before each getData.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PartGsyjdcFragment extends AbsFragment {
    private LocalTitleAdapter localTitleAdapter;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * Tab labels copied from title in main; the adapter is built over this list, so its order
     * gives the positions 0 and 1 tested in the click handler.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Source of the two tab labels; position 0 pairs with tableNd and position 1 with tableJd.
     */
    private String[] title = {"目标达成", "季度达成"};

    protected Unbinder unbinder;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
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
    /**
     * Rebuilt on every tap of the year label; the custom Cancel and Submit buttons read this field
     * when tapped, so it must hold the picker they belong to.
     */
    private TimePickerView pvTime;
    /**
     * Year as text, sent to achievedList and used in the heading; assigned in main and by the
     * picker.
     */
    String currentYear;
    /**
     * First record of the latest non-empty response; initUi reads every cell value from it.
     */
    private ResponseGsyjdc gsyjdcObj;

    @Override
    protected int getLayoutId() {
        return R.layout.part_gsyjdc;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        for (int i = 0; i < title.length; i++) {
            titles.add(title[i]);
        }
        // Shows the table for tab 0 because that tab is preselected just below.
        tableNd.setVisibility(View.VISIBLE);
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 as chosen so the highlighted tab matches the visible table.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            // Hides both tables first so only the chosen one is visible after the switch; a
            // position other than 0 or 1 would leave both hidden.
            hideAll();
            if (position == 0) {
                tableNd.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tableJd.setVisibility(View.VISIBLE);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // Only installs the click listener; the first fetch happens below once currentYear is
        // known.
        selectYear();
        // currentYear must be set before getData below, because getData sends it as the request
        // argument.
        Calendar instance1 = Calendar.getInstance();
        currentYear = String.valueOf(instance1.get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        getData();
    }

    final void getData() {
        ApiReporsitory.getInstance().achievedList(currentYear)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseGsyjdc>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseGsyjdc>> result) {
                        // Only the first entry is used: with three records, data.get(0) is shown
                        // and the rest are ignored. A null or empty list clears the tables so
                        // figures from a previously chosen year do not remain.
                        if (result.data != null && result.data.size() > 0) {
                            gsyjdcObj = result.data.get(0);
                            initUi();
                        } else {
                            resetUi();
                        }

                    }
                });
    }

    /**
     * Blanks every cell but keeps the heading for currentYear, so a year without data shows empty
     * tables labelled with that year; yszzlMbwcl and jlrzzlMbwcl get "--" instead of empty text,
     * as in initUi.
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

    /**
     * Copies the fields of gsyjdcObj straight into the cells with no formatting of its own;
     * yszzlMbwcl and jlrzzlMbwcl get a fixed "--" here too, so they never show server data.
     */
    private void initUi() {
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
     * GONE rather than INVISIBLE, so the hidden table also gives up its space in the layout.
     */
    private void hideAll() {
        tableNd.setVisibility(View.GONE);
        tableJd.setVisibility(View.GONE);
    }

    private void selectYear() {
        // Each tap builds a new picker starting at the moment of the tap, not at the last chosen
        // year; the boolean array passed to setType turns on only the year wheel.
        tvSelectYear.setOnClickListener(v -> {
            Calendar instance = Calendar.getInstance();
            // 年份选择  控制器
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    // Must be assigned before getData, which reads currentYear for both the
                    // request and the heading.
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(instance).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // The handlers set here read pvTime only when tapped, after the assignment of
                    // the built picker has completed.
                    TextView tvCancel = v.findViewById(R.id.btnCancel);
                    TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData passes the wheel's date to the OnTimeSelectListener above,
                        // which updates the year and refetches; the picker is dismissed after
                        // that.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                }
            }).setContentTextSize(18).setType(new boolean[]{true, false, false, false, false, false}).setLineSpacingMultiplier(2f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1)).build();
            pvTime.show();
        });
    }

    /**
     * Entry point for callers outside the fragment: runs the base refresh, then reloads the
     * figures for currentYear.
     */
    public void refreshData() {
        super.refresh();
        getData();
    }
}
