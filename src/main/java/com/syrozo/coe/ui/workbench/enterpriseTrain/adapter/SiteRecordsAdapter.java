/*
 * Binds each site record into a table row showing a page-continued row number and the name. The
 * two link cells, xczp and tkjl, each become green child-click targets only when their URL field
 * is non-empty, and are greyed and unclickable otherwise. Rows alternate background by one-based
 * position.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class SiteRecordsAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    private LinearLayout llContainer;
    private TextView xczp,tkjl;
    /**
     * One-based page index, set only in the constructor; numbering assumes ten rows per page.
     */
    private int mCurrentPage;
    public SiteRecordsAdapter(int currentPage) {
        super(R.layout.item_site_records);
        mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int pos = helper.getAdapterPosition() + 1;
        // Page 2 with adapter position 0 gives pos 1 and num 11.
        int num = (mCurrentPage - 1) * 10 + pos;
        llContainer = helper.getView(R.id.ll_container);
        xczp = helper.getView(R.id.xczp);
        tkjl = helper.getView(R.id.tkjl);

        // One-based pos makes the first row white and every second row tinted.
        if (pos%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (pos%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num,""+num)
                .setText(R.id.kcmc,item.name);

        // xczp is keyed on sceneUrl; both branches set the color so a recycled row never keeps the
        // previous item's state.
        if (item.sceneUrl==null||"".equals(item.sceneUrl)){
            xczp.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            xczp.setOnClickListener(null);
            xczp.setClickable(false);
        }else {
            xczp.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.xczp);
        }

        // tkjl follows the same rule, keyed on teachingMaterialUrl.
        if (item.teachingMaterialUrl==null||"".equals(item.teachingMaterialUrl)){
            tkjl.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tkjl.setOnClickListener(null);
            tkjl.setClickable(false);
        }else {
            tkjl.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.tkjl);
        }

    }
}
