/*
 * Binds ResponseSalaryPkList rows into item_part_data_pk with striped backgrounds, writing all
 * twelve text fields on every bind but showing only one group of metric columns. setShowUi picks
 * the group by index and rebinds every row; until it is called the index is -1 and every metric
 * view stays hidden. The view fields are scratch references to the row currently being bound, so
 * hideAll acts only on that row.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSalaryPkList;
import com.syrozo.coe.R;

/**
 * 薪酬数据PK的adapter
 */

public class DataPkAdapter extends BaseQuickAdapter<ResponseSalaryPkList, BaseViewHolder> {

    /**
     * Group index: 0 shows sr, mlr and jlr; 1 shows pjrs, rjsr and rjlr; 2 shows xccbze and
     * xczbml; 3 shows xczbxs and rjrlcb; any other value shows none.
     */
    private int lastClickPosition = -1;
    private TextView year;
    private TextView companyName;
    private TextView sr;
    private TextView mlr;
    private TextView jlr;
    private TextView pjrs;
    private TextView rjsr;
    private TextView rjlr;
    private TextView xccbze;
    private TextView xczbml;
    private TextView xczbxs;
    private TextView rjrlcb;
    private LinearLayout llContainer;


    public DataPkAdapter() {
        super(R.layout.item_part_data_pk);
    }

    /**
     * Must run after convert has assigned the fields for the current row; it hides the ten metric
     * columns but leaves year and company name visible.
     */
    private void hideAll() {
        sr.setVisibility(View.GONE);
        mlr.setVisibility(View.GONE);
        jlr.setVisibility(View.GONE);
        pjrs.setVisibility(View.GONE);
        rjsr.setVisibility(View.GONE);
        rjlr.setVisibility(View.GONE);
        xccbze.setVisibility(View.GONE);
        xczbml.setVisibility(View.GONE);
        xczbxs.setVisibility(View.GONE);
        rjrlcb.setVisibility(View.GONE);

    }

    public void setShowUi(int clickPosition) {
        lastClickPosition = clickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalaryPkList item) {
        // One-based row number for striping: position 0 gives 1, which is odd, so the first row is
        // white and the second gets table_title_bac_1.
        int adapterPo = helper.getAdapterPosition()+1;
        year = helper.getView(R.id.year);
        companyName = helper.getView(R.id.company_name);
        sr = helper.getView(R.id.sr);
        mlr = helper.getView(R.id.mlr);
        jlr = helper.getView(R.id.jlr);
        pjrs = helper.getView(R.id.pjrs);
        rjsr = helper.getView(R.id.rjsr);
        rjlr = helper.getView(R.id.rjlr);
        xccbze = helper.getView(R.id.xccbze);
        xczbml = helper.getView(R.id.xczbml);
        xczbxs = helper.getView(R.id.xczbxs);
        rjrlcb = helper.getView(R.id.rjrlcb);
        llContainer = helper.getView(R.id.ll_container);
        if (adapterPo%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (adapterPo%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // A null averagePeoples shows "0"; the other values are passed through as they are.
        helper.setText(R.id.year, item.year)
                .setText(R.id.company_name, item.companyName)
                .setText(R.id.sr, item.income)
                .setText(R.id.mlr, item.grossprofit)
                .setText(R.id.jlr, item.profit)
                .setText(R.id.pjrs, item.averagePeoples == null ? "0" : item.averagePeoples + "")
                .setText(R.id.rjsr, item.averageIncome)
                .setText(R.id.rjlr, item.averageProfit)
                .setText(R.id.xccbze, item.emolumentCost)
                .setText(R.id.xczbml, item.emolumentForGrossprofit)
                .setText(R.id.xczbxs, item.emolumentForSale)
                .setText(R.id.rjrlcb, item.humanCostAverage);

        // The reset runs on every bind because rows are recycled, and a recycled row would
        // otherwise keep a group made visible for an earlier selection.
        hideAll();
        if (lastClickPosition == 0) {
            sr.setVisibility(View.VISIBLE);
            mlr.setVisibility(View.VISIBLE);
            jlr.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            pjrs.setVisibility(View.VISIBLE);
            rjsr.setVisibility(View.VISIBLE);
            rjlr.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            xccbze.setVisibility(View.VISIBLE);
            xczbml.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            xczbxs.setVisibility(View.VISIBLE);
            rjrlcb.setVisibility(View.VISIBLE);
        }
    }
}
