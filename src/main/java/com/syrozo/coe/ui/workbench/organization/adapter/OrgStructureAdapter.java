/*
 * Binds each ResponseNrlp into a striped table row showing a 1-based number,
 * organizationStructuresName and organizationStructuresDescribe. The zzjgt cell becomes a green,
 * clickable target, reported through the library's child-click listener, only when the item has a
 * non-empty organizationStructuresImage. Otherwise the cell is grey and does not respond.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.syrozo.coe.R;

public class OrgStructureAdapter extends BaseQuickAdapter<ResponseNrlp, BaseViewHolder> {


    public OrgStructureAdapter() {
        super(R.layout.item_org_structure);
    }

    @Override
    protected void convert(BaseViewHolder helper,ResponseNrlp item) {
        int pos = helper.getAdapterPosition() + 1;

        LinearLayout ll_container= helper.getView(R.id.ll_container);
        TextView num= helper.getView(R.id.num);
        TextView zzmc= helper.getView(R.id.zzmc);
        TextView bz= helper.getView(R.id.bz);
        TextView zzjgt= helper.getView(R.id.zzjgt);
        // Odd rows (1, 3, ...) are white and even rows use table_title_bac_1. Both branches are
        // needed because a recycled row view keeps its last background.
        if(pos%2==0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if(pos%2==1){
            ll_container.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num,pos+"")
                .setText(R.id.zzmc,item.organizationStructuresName)
                .setText(R.id.bz,item.organizationStructuresDescribe);
        if(item.organizationStructuresImage!=null&&!item.organizationStructuresImage.isEmpty()){
            zzjgt.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.zzjgt);
        }else{
            // Clearing the listener and the clickable flag undoes an earlier binding of this
            // recycled view to an item that had an image.
            zzjgt.setTextColor(mContext.getResources().getColor(R.color.gray));
            zzjgt.setOnClickListener(null);
            zzjgt.setClickable(false);
        }

    }

}
