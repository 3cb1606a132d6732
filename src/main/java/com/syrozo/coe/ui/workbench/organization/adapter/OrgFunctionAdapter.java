/*
 * Binds each ResponseFunction into a table row that shows a running row number, the item's
 * deptName and its organizationFunctionDesc, with alternating row backgrounds. Numbering continues
 * across pages through the page number fixed at construction. Taps on the cz view are reported
 * through the library's child-click listener rather than handled here.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseFunction;
import com.syrozo.coe.R;

public class OrgFunctionAdapter extends BaseQuickAdapter<ResponseFunction, BaseViewHolder> {
    private TextView num,bm,yjh,cz;
    /**
     * The page number is 1-based, and the row numbers assume ten rows per page.
     */
    private int mCurrentPage;

    public OrgFunctionAdapter(int mCurrentPage) {
        super(R.layout.item_org_function);
        this.mCurrentPage=mCurrentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper,ResponseFunction item) {
        int pos = helper.getAdapterPosition() + 1;

        LinearLayout ll_container= helper.getView(R.id.ll_container);
        num= helper.getView(R.id.num);
        bm= helper.getView(R.id.bm);
        yjh= helper.getView(R.id.yjh);
        cz= helper.getView(R.id.cz);
        if(pos%2==0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if(pos%2==1){
            ll_container.setBackgroundResource(R.color.white);
        }

        // Example: on page 3 the second row shows 2 + (3 - 1) * 10 = 22, while page 1 adds no
        // offset.
        helper.setText(R.id.num,(pos+(mCurrentPage-1)*10)+"")
                .setText(R.id.bm,item.deptName)
                .setText(R.id.yjh,item.organizationFunctionDesc);
        helper.addOnClickListener(R.id.cz);

    }

}
