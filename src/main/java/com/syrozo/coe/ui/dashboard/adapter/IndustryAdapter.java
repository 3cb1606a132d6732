/*
 * Lists companies as chips showing name and year, styled green with a green-stroked background
 * when the item's isSelected flag is 1, and gray otherwise. The adapter only reads the flag, so a
 * chip's look follows whatever value the item carries at its next bind.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.syrozo.coe.R;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {

    public IndustryAdapter(int layoutResId, List<CompanyData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CompanyData item) {


        helper.setText(R.id.tv_company,item.companyName);
        helper.setText(R.id.tv_year,item.year);

        TextView tv_company = helper.getView(R.id.tv_company);
        TextView tv_year = helper.getView(R.id.tv_year);
        // Only the exact value 1 counts as selected, so 0 or 2 both fall to the gray branch. Each
        // branch sets the background and both text colors, so a recycled chip never keeps the
        // other state's look.
        if (item.isSelected==1){
            //选中时设置背景和文字颜色
            helper.getView(R.id.fl_item_company).setBackgroundResource(R.drawable.bg_green_cornor_with_sroke_5);
            tv_company.setTextColor(mContext.getResources().getColor(R.color.green));
            tv_year.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            helper.getView(R.id.fl_item_company).setBackgroundResource(R.drawable.bg_gray_cornor_with_stroke_5);
            tv_company.setTextColor(mContext.getResources().getColor(R.color.gray));
            tv_year.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
