/*
 * Renders the header card of one compared company: name, year, source and a type label whose text,
 * icon and action buttons depend on item.type. The hosting screen learns of delete and edit taps
 * through the adapter's child-click listener, since both views are registered for it on every
 * bind.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.syrozo.coe.R;

import java.util.List;

public class CompanyTitleAdapter extends BaseQuickAdapter<CompanyData, BaseViewHolder> {
    public CompanyTitleAdapter(int layoutResId, @Nullable List<CompanyData> data) {
        super(layoutResId, data);
    }

    public CompanyTitleAdapter(@Nullable List<CompanyData> data) {
        super(data);
    }

    public CompanyTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        // Reset to visible first because a recycled holder may still carry INVISIBLE from a row of
        // another type.
        tv_type.setVisibility(View.VISIBLE);
        if (item.type == 2) {
            tv_type.setText("行业数据");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_pk_hangye), null, null, null);
            helper.setVisible(R.id.delete, true);
            helper.setVisible(R.id.iv_edit, true);
        } else if (item.type == 3) {
            tv_type.setText("标杆数据");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_pk_biaogan), null, null, null);
            helper.setVisible(R.id.delete, true);
            helper.setVisible(R.id.iv_edit, false);
        } else {
            // Any type other than 2 or 3 hides the label but keeps its space, and offers edit
            // without delete.
            tv_type.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.delete, false);
            helper.setVisible(R.id.iv_edit, true);
        }
        helper.setText(R.id.tv_company_name, item.companyName);
        helper.setText(R.id.tv_year, item.year);
        helper.setText(R.id.tv_source, item.source);
        // Registered even when the view is hidden; a hidden view cannot be tapped.
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.iv_edit);

    }
}
