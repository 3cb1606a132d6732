/*
 * Shows one year's metrics in two switchable tables, one of yearly figures and one of per-quarter
 * figures, and reloads them when the user picks another year. main sets the header from the "type"
 * argument, builds the two-tab strip that toggles tableNd and tableJd, and installs the year
 * picker, but it does not fetch anything itself. Data is loaded only by refreshData or by
 * confirming a year in the picker; both go through getData, which requests currentYear. The
 * reply's first record is copied into the bound TextViews by initUi, and an empty or null reply
 * blanks them through resetUi.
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
import com.welvovel.foundation.api.response.ResponseRxyxccb;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PartRxyxccbFragment extends AbsFragment {
    /**
     * Each metric row binds seven cells. initUi fills them in the same order: the Goal cell gets
     * the plain field (e.g. income), Ljdc gets the completion field, Mbwcl gets the rate field or
     * blank, and Dyjd, Dejd, Dsanjd and Dsijd get the first to fourth fields.
     */
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_title_tag)
    TextView tvTitleTag;
    @BindView(R.id.tv_year_goal)
    TextView tvYearGoal;
    @BindView(R.id.yssr_goal)
    TextView yssrGoal;
    @BindView(R.id.yssr_ljdc)
    TextView yssrLjdc;
    @BindView(R.id.yssr_mbwcl)
    TextView yssrMbwcl;
    @BindView(R.id.yssr_dyjd)
    TextView yssrDyjd;
    @BindView(R.id.yssr_dejd)
    TextView yssrDejd;
    @BindView(R.id.yssr_dsanjd)
    TextView yssrDsanjd;
    @BindView(R.id.yssr_dsijd)
    TextView yssrDsijd;
    @BindView(R.id.jlr_goal)
    TextView jlrGoal;
    @BindView(R.id.jlr_ljdc)
    TextView jlrLjdc;
    @BindView(R.id.jlr_mbwcl)
    TextView jlrMbwcl;
    @BindView(R.id.jlr_dyjd)
    TextView jlrDyjd;
    @BindView(R.id.jlr_dejd)
    TextView jlrDejd;
    @BindView(R.id.jlr_dsanjd)
    TextView jlrDsanjd;
    @BindView(R.id.jlr_dsijd)
    TextView jlrDsijd;
    @BindView(R.id.ygrs_goal)
    TextView ygrsGoal;
    @BindView(R.id.ygrs_ljdc)
    TextView ygrsLjdc;
    @BindView(R.id.ygrs_mbwcl)
    TextView ygrsMbwcl;
    @BindView(R.id.ygrs_dyjd)
    TextView ygrsDyjd;
    @BindView(R.id.ygrs_dejd)
    TextView ygrsDejd;
    @BindView(R.id.ygrs_dsanjd)
    TextView ygrsDsanjd;
    @BindView(R.id.ygrs_dsijd)
    TextView ygrsDsijd;
    @BindView(R.id.ygrszzl_goal)
    TextView ygrszzlGoal;
    @BindView(R.id.ygrszzl_ljdc)
    TextView ygrszzlLjdc;
    @BindView(R.id.ygrszzl_mbwcl)
    TextView ygrszzlMbwcl;
    @BindView(R.id.ygrszzl_dyjd)
    TextView ygrszzlDyjd;
    @BindView(R.id.ygrszzl_dejd)
    TextView ygrszzlDejd;
    @BindView(R.id.ygrszzl_dsanjd)
    TextView ygrszzlDsanjd;
    @BindView(R.id.ygrszzl_dsijd)
    TextView ygrszzlDsijd;
    @BindView(R.id.rjyysr_goal)
    TextView rjyysrGoal;
    @BindView(R.id.rjyysr_ljdc)
    TextView rjyysrLjdc;
    @BindView(R.id.rjyysr_mbwcl)
    TextView rjyysrMbwcl;
    @BindView(R.id.rjyysr_dyjd)
    TextView rjyysrDyjd;
    @BindView(R.id.rjyysr_dejd)
    TextView rjyysrDejd;
    @BindView(R.id.rjyysr_dsanjd)
    TextView rjyysrDsanjd;
    @BindView(R.id.rjyysr_dsijd)
    TextView rjyysrDsijd;
    @BindView(R.id.rjsrzzl_goal)
    TextView rjsrzzlGoal;
    @BindView(R.id.rjsrzzl_ljdc)
    TextView rjsrzzlLjdc;
    @BindView(R.id.rjsrzzl_mbwcl)
    TextView rjsrzzlMbwcl;
    @BindView(R.id.rjsrzzl_dyjd)
    TextView rjsrzzlDyjd;
    @BindView(R.id.rjsrzzl_dejd)
    TextView rjsrzzlDejd;
    @BindView(R.id.rjsrzzl_dsanjd)
    TextView rjsrzzlDsanjd;
    @BindView(R.id.rjsrzzl_dsijd)
    TextView rjsrzzlDsijd;
    @BindView(R.id.rjjlr_goal)
    TextView rjjlrGoal;
    @BindView(R.id.rjjlr_ljdc)
    TextView rjjlrLjdc;
    @BindView(R.id.rjjlr_mbwcl)
    TextView rjjlrMbwcl;
    @BindView(R.id.rjjlr_dyjd)
    TextView rjjlrDyjd;
    @BindView(R.id.rjjlr_dejd)
    TextView rjjlrDejd;
    @BindView(R.id.rjjlr_dsanjd)
    TextView rjjlrDsanjd;
    @BindView(R.id.rjjlr_dsijd)
    TextView rjjlrDsijd;
    @BindView(R.id.rjjlrzzl_goal)
    TextView rjjlrzzlGoal;
    @BindView(R.id.rjjlrzzl_ljdc)
    TextView rjjlrzzlLjdc;
    @BindView(R.id.rjjlrzzl_mbwcl)
    TextView rjjlrzzlMbwcl;
    @BindView(R.id.rjjlrzzl_dyjd)
    TextView rjjlrzzlDyjd;
    @BindView(R.id.rjjlrzzl_dejd)
    TextView rjjlrzzlDejd;
    @BindView(R.id.rjjlrzzl_dsanjd)
    TextView rjjlrzzlDsanjd;
    @BindView(R.id.rjjlrzzl_dsijd)
    TextView rjjlrzzlDsijd;
    @BindView(R.id.xccb_goal)
    TextView xccbGoal;
    @BindView(R.id.xccb_ljdc)
    TextView xccbLjdc;
    @BindView(R.id.xccb_mbwcl)
    TextView xccbMbwcl;
    @BindView(R.id.xccb_dyjd)
    TextView xccbDyjd;
    @BindView(R.id.xccb_dejd)
    TextView xccbDejd;
    @BindView(R.id.xccb_dsanjd)
    TextView xccbDsanjd;
    @BindView(R.id.xccb_dsijd)
    TextView xccbDsijd;
    @BindView(R.id.xccbzz_goal)
    TextView xccbzzGoal;
    @BindView(R.id.xccbzz_ljdc)
    TextView xccbzzLjdc;
    @BindView(R.id.xccbzz_mbwcl)
    TextView xccbzzMbwcl;
    @BindView(R.id.xccbzz_dyjd)
    TextView xccbzzDyjd;
    @BindView(R.id.xccbzz_dejd)
    TextView xccbzzDejd;
    @BindView(R.id.xccbzz_dsanjd)
    TextView xccbzzDsanjd;
    @BindView(R.id.xccbzz_dsijd)
    TextView xccbzzDsijd;
    @BindView(R.id.xccbzysb_goal)
    TextView xccbzysbGoal;
    @BindView(R.id.xccbzysb_ljdc)
    TextView xccbzysbLjdc;
    @BindView(R.id.xccbzysb_mbwcl)
    TextView xccbzysbMbwcl;
    @BindView(R.id.xccbzysb_dyjd)
    TextView xccbzysbDyjd;
    @BindView(R.id.xccbzysb_dejd)
    TextView xccbzysbDejd;
    @BindView(R.id.xccbzysb_dsanjd)
    TextView xccbzysbDsanjd;
    @BindView(R.id.xccbzysb_dsijd)
    TextView xccbzysbDsijd;
    @BindView(R.id.yfgzze_goal)
    TextView yfgzzeGoal;
    @BindView(R.id.yfgzze_ljdc)
    TextView yfgzzeLjdc;
    @BindView(R.id.yfgzze_mbwcl)
    TextView yfgzzeMbwcl;
    @BindView(R.id.yfgzze_dyjd)
    TextView yfgzzeDyjd;
    @BindView(R.id.yfgzze_dejd)
    TextView yfgzzeDejd;
    @BindView(R.id.yfgzze_dsanjd)
    TextView yfgzzeDsanjd;
    @BindView(R.id.yfgzze_dsijd)
    TextView yfgzzeDsijd;
    @BindView(R.id.rjyfgz_goal)
    TextView rjyfgzGoal;
    @BindView(R.id.rjyfgz_ljdc)
    TextView rjyfgzLjdc;
    @BindView(R.id.rjyfgz_mbwcl)
    TextView rjyfgzMbwcl;
    @BindView(R.id.rjyfgz_dyjd)
    TextView rjyfgzDyjd;
    @BindView(R.id.rjyfgz_dejd)
    TextView rjyfgzDejd;
    @BindView(R.id.rjyfgz_dsanjd)
    TextView rjyfgzDsanjd;
    @BindView(R.id.rjyfgz_dsijd)
    TextView rjyfgzDsijd;
    /**
     * tableNd and tableJd are the two tables that the title tabs toggle between: tab 0 shows
     * tableNd and tab 1 shows tableJd.
     */
    @BindView(R.id.table_nd)
    TableLayout tableNd;
    @BindView(R.id.table_jd)
    TableLayout tableJd;

    protected Unbinder unbinder;

    /**
     * Backing list handed to LocalTitleAdapter. main refills it from title, so the adapter sees
     * exactly the two labels below.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels. Their index is the click position checked in main's listener, so index 0 must
     * stay the tableNd tab.
     */
    private String[] title = {"目标达成", "季度达成"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Rebuilt on every tap of the year label. It is kept in a field so the custom layout's
     * buttons, created inside the builder, can reach the built picker to call returnData and
     * dismiss.
     */
    private TimePickerView pvTime;
    /**
     * Four-digit year string used both as the request parameter and as the prefix of the "年目标"
     * label. It is null until main or refreshData assigns it.
     */
    String currentYear;
    /**
     * Index of the selected tab. It starts at 0, which matches main making tableNd visible first.
     */
    private int mCurrentPosition = 0;
    /**
     * Copied from the arguments in main. A value of 1 or 2 picks the header text, and any other
     * value leaves the layout's header as it is.
     */
    private int type = 1;

    /**
     * First record of the most recent non-empty reply. initUi reads it and resetUi leaves it
     * untouched.
     */
    private ResponseRxyxccb rxyxccbObj;

    /**
     * Stores type in the arguments Bundle rather than a field, so Android hands it back when the
     * fragment is recreated. main requires this, because it calls getArguments().getInt("type").
     */
    public static PartRxyxccbFragment getInstance(int type) {
        PartRxyxccbFragment partRxyxccbFragment = new PartRxyxccbFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        partRxyxccbFragment.setArguments(bundle);
        return partRxyxccbFragment;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        type = getArguments().getInt("type");

        // Only type 2 also swaps the header's background drawable. Type 1 keeps whatever
        // background the layout gives it.
        if (type == 1) {
            tvTitleTag.setText("人效与薪酬成本");
        }else if(type == 2){
            tvTitleTag.setText("人力成本");
            tvTitleTag.setBackground(mContext.getDrawable(R.drawable.ye_underline_bg));
        }
        // Clearing first keeps the tab list at two entries if main runs again on the same
        // instance.
        titles.clear();
        for (int i = 0; i < title.length; i++) {
            titles.add(title[i]);
        }
        // The flexbox manager lays the tabs out in a row that can wrap, instead of a scrolling
        // list.
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the tab at mCurrentPosition (0 at first) as chosen before any click, so the
        // highlight matches the table made visible just below.
        localTitleAdapter.singleChoose(mCurrentPosition);

        // hideAll is not called here, so tableJd starts with whatever visibility the layout
        // declares.
        tableNd.setVisibility(View.VISIBLE);
        // hideAll runs before one table is shown, so after any click exactly one table is visible.
        // For example, clicking position 1 sets tableNd to GONE and tableJd to VISIBLE. Any
        // position other than 0 lands in the else branch.
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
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

        // Only installs the click listener on the year label. No request is made here; the first
        // load comes from refreshData or from a picker confirmation.
        selectYear();
        // Set after the listener is installed, which is fine because the listener reads
        // currentYear only when the picker returns a date.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        tvSelectYear.setText(currentYear);
    }

    /**
     * Requests the records for currentYear. bindToLifecycle ties the subscription to this
     * fragment's lifecycle, so a reply arriving after the fragment is torn down is not delivered
     * to onNext. Only onNext is handled here.
     */
    final void getData() {
        ApiReporsitory.getInstance()
                .talentsAnalyzeList(currentYear)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseRxyxccb>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseRxyxccb>> listHttpResult) {
                        // A null or empty list clears every cell. Otherwise only element 0 is
                        // shown, and any further records are ignored.
                        if (listHttpResult.data == null || listHttpResult.data.size() <= 0) {
                            resetUi();
                        } else {
                            rxyxccbObj = listHttpResult.data.get(0);
                            initUi();
                        }

                    }
                });
    }

    /**
     * Blanks all 91 cells (13 rows of 7). It still rewrites the year label, so the header names
     * the year that was asked for even when no data came back.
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
     * Copies rxyxccbObj straight into the cells. Each field except averagePeoples is passed
     * directly to setText, and a TextView shows a null CharSequence as empty text.
     */
    private void initUi() {
        tvYearGoal.setText(currentYear + "年目标");

        yssrGoal.setText(rxyxccbObj.income);
        yssrLjdc.setText(rxyxccbObj.completionIncome);
        yssrMbwcl.setText(rxyxccbObj.incomeCompletionRate);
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

        // averagePeoples is null-checked and converted with toString because it is not passed to
        // setText directly like the other fields. A null value shows as an empty cell.
        ygrsGoal.setText(rxyxccbObj.averagePeoples==null? "":rxyxccbObj.averagePeoples.toString());
        ygrsLjdc.setText(rxyxccbObj.completionPeoples);
        ygrsMbwcl.setText(rxyxccbObj.completionRateOfPeoples);
        ygrsDyjd.setText(rxyxccbObj.firstPeoples);
        ygrsDejd.setText(rxyxccbObj.secondPeoples);
        ygrsDsanjd.setText(rxyxccbObj.thirdPeoples);
        ygrsDsijd.setText(rxyxccbObj.fourthPeoples);

        ygrszzlGoal.setText(rxyxccbObj.growthRateOfHeadcount);
        ygrszzlLjdc.setText(rxyxccbObj.completionGrowthRateOfHeadcount);
        // Only the yssr, jlr, ygrs, xccb and yfgzze rows receive a rate in their Mbwcl cell. This
        // row and the other growth and average rows always have that cell blanked.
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
     * Hides both tables so the caller can then show exactly one of them.
     */
    private void hideAll() {
        tableNd.setVisibility(View.GONE);
        tableJd.setVisibility(View.GONE);
    }

    /**
     * Each tap builds a fresh picker that opens on today's date, not on the year currently shown.
     * The picker is built inside the listener, so no picker object exists until the first tap.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // This listener runs only when returnData is called, which happens from the
                    // custom submit button. It updates the label and currentYear from the same
                    // date and then reloads, so the request always matches the label.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);

                    getData();
                }

            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The custom layout supplies its own buttons. Cancel only dismisses
                            // the picker, so it neither updates the year nor triggers getData.
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> {
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener(v12 -> {
                                // returnData must run before dismiss so that the selected date
                                // reaches onTimeSelect and starts the fetch.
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
        return R.layout.part_rxyxccb;
    }

    /**
     * The public way to load data. If main has not yet set currentYear, it defaults to the current
     * calendar year so that getData never sends null.
     */
    public void refreshData() {
        super.refresh();
        if (currentYear == null) {
            currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        getData();
    }
}
