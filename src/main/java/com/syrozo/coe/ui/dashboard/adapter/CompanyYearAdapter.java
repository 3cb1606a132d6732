/*
 * Draws one year chip per child entry, switching its background and text color on isSelected and
 * showing a delete icon only for entries of type 2. Selection itself is changed by the parent
 * adapter, which then asks this one to redraw the chip.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.pk.CompanyData2;
import com.syrozo.coe.R;

import java.util.List;

public class CompanyYearAdapter extends BaseQuickAdapter<CompanyData2.ChildList, BaseViewHolder> {

    public CompanyYearAdapter(int layoutResId, @Nullable List<CompanyData2.ChildList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CompanyData2.ChildList item) {
        TextView itemView = helper.getView(R.id.tv_year);
        itemView.setText(item.year);

        if (item.type == 2)
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        // Registered on every bind so the parent's child-click listener receives delete taps; a
        // GONE icon gets none.
        helper.addOnClickListener(R.id.iv_delete);

        if (item.isSelected == 1) {
            itemView.setBackgroundResource(R.drawable.bg_cornor_with_sroke_5);
            itemView.setTextColor(mContext.getResources().getColor(R.color.black_title));
        } else {
            itemView.setBackgroundResource(R.drawable.bg_gray_cornor_with_stroke_5);
            itemView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
