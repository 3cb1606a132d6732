/*
 * Lists companies to compare, mixing company rows with an add row. Type 1 rows inflate
 * item_table_group_company and show name, year, source and a data-kind tag, while type 0 rows
 * inflate layout_add and are left unbound. Delete and edit clicks go to the adapter's child-click
 * listener, and which of those controls appear depends on the company's type.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryMultiItem;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.syrozo.coe.R;

import java.util.List;

public class PKCompanyListAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<CompanyData>, BaseViewHolder> {

    public PKCompanyListAdapter(List<HryMultiItem<CompanyData>> data) {
        super(data);
        addItemType(1, R.layout.item_table_group_company);
        addItemType(0, R.layout.layout_add);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HryMultiItem<CompanyData> hryItem) {

        int itemType = helper.getItemViewType();
        if (itemType == 1) {
            final CompanyData item = hryItem.getData();
            TextView tv_type = helper.getView(R.id.tv_type);
            // The tag is made visible before branching so that a recycled row which hid it is
            // restored.
            tv_type.setVisibility(View.VISIBLE);
            // Type 2 (industry data) can be edited and deleted, and type 3 (benchmark data) can
            // only be deleted. Any other type can only be edited, and its tag is hidden but still
            // takes space.
            if(item.type==2){
                tv_type.setText("行业数据");
                tv_type.setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.icon_pk_hangye),null,null,null);
                helper.setVisible(R.id.delete,true);
                helper.setVisible(R.id.iv_edit,true);
            }else if(item.type==3){
                tv_type.setText("标杆数据");
                tv_type.setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.icon_pk_biaogan),null,null,null);

                helper.setVisible(R.id.delete,true);
                helper.setVisible(R.id.iv_edit,false);
            }else {
                tv_type.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.delete,false);
                helper.setVisible(R.id.iv_edit,true);
            }
            helper.setText(R.id.tv_company_name, item.companyName);
            helper.setText(R.id.tv_year, item.year);
            helper.setText(R.id.tv_source, item.source);
            helper.addOnClickListener(R.id.delete);
            helper.addOnClickListener(R.id.iv_edit);
        }
    }
}
