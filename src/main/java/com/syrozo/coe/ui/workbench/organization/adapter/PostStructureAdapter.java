/*
 * Binds each ResponsePostStructure into the same item_org_structure row layout that
 * OrgStructureAdapter uses, filled from formatName, remark and formatImage instead. Rows are
 * numbered from 1 with alternating backgrounds. The zzjgt cell is a green child-click target only
 * when formatImage is non-empty, and grey and inert otherwise.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePostStructure;
import com.syrozo.coe.R;

public class PostStructureAdapter extends BaseQuickAdapter<ResponsePostStructure, BaseViewHolder> {


    public PostStructureAdapter() {
        super(R.layout.item_org_structure);
    }

    @Override
    protected void convert(BaseViewHolder helper,ResponsePostStructure item) {
        int pos = helper.getAdapterPosition() + 1;

        LinearLayout ll_container= helper.getView(R.id.ll_container);
        TextView zzjgt= helper.getView(R.id.zzjgt);
        if(pos%2==0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if(pos%2==1){
            ll_container.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num,pos+"")
                .setText(R.id.zzmc,item.formatName)
                .setText(R.id.bz,item.remark);
        if(item.formatImage!=null&&!item.formatImage.isEmpty()){
            zzjgt.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.zzjgt);
        }else{
            // Clearing the listener and the clickable flag resets a recycled view that was last
            // bound to an item with an image.
            zzjgt.setTextColor(mContext.getResources().getColor(R.color.gray));
            zzjgt.setOnClickListener(null);
            zzjgt.setClickable(false);
        }

    }

}
