/*
 * Renders a per-year table with two value columns whose content depends on the type given at
 * construction. Type 0 shows average income and profit, and any other type shows the sales and
 * gross-profit emolument fields.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.syrozo.coe.R;

import java.util.List;

public class MainRenxiaoRenliAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {

    int type=0;

    public MainRenxiaoRenliAdapter(List<CompanyData> data,int type) {
        super(R.layout.item_renxiaorenli, data);
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CompanyData item) {

        helper.setText(R.id.tv_year,item.year);

        if(type==0){
            // A row whose year is exactly "年份" is the header and shows its values without the "w"
            // suffix. Data rows get the suffix, so averageIncome "120" displays as "120w". A null
            // year throws NullPointerException here.
            if (item.year.equals("年份")){
                helper.setText(R.id.tv_chanzhi,item.averageIncome)
                        .setText(R.id.tv_lirun,item.averageProfit);
            }else {
                helper.setText(R.id.tv_chanzhi,item.averageIncome+"w")
                        .setText(R.id.tv_lirun,item.averageProfit+"w");
            }
        }else {

            helper.setText(R.id.tv_year,item.year)
                    .setText(R.id.tv_chanzhi,item.emolumentForSale)
                    .setText(R.id.tv_lirun,item.emolumentForGrossprofit);

        }

    }
}
