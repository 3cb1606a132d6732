/*
 * Binds one row of a paged camp certificate table for each ResponseStudyCommon item, with only one
 * group of columns visible at a time. The host passes a group index to setShowUi, which stores it
 * and re-binds every row. convert then hides all six toggled columns through hideAll and shows
 * only the chosen group. The TextView fields hold the views of the row being bound at that moment,
 * so hideAll works only after convert has assigned them.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

/**
 * 营地证书台账
 */
public class CampCertificateAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    private TextView jl;
    private TextView zj;
    private TextView bjcy;
    private TextView yfzs;
    private TextView dfzs;
    private TextView kyjysj;
    private LinearLayout llContainer;
    /**
     * Selected column group: 0 shows jl and zj, 1 shows bjcy, yfzs and dfzs, and 2 shows kyjysj.
     * Any other value leaves all six hidden.
     */
    private int lastClickPosition = 0;
    /**
     * Set only by the constructor and used only to offset row numbers, so a different page needs a
     * new adapter.
     */
    private int mCurrentPage;

    public CampCertificateAdapter(int currentPage) {
        super(R.layout.item_camp_certificate);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int  position){
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // 1-based position of the row within this adapter's list.
        int adapterPosition = helper.getAdapterPosition() + 1;
        // Assumes ten rows per page, so on page 3 the first row (adapterPosition 1) is numbered
        // 21.
        int number = (mCurrentPage-1)*10+adapterPosition;
        llContainer = helper.getView(R.id.ll_container);
        jl = helper.getView(R.id.jl);
        zj = helper.getView(R.id.zj);
        bjcy = helper.getView(R.id.bjcy);
        yfzs = helper.getView(R.id.yfzs);
        dfzs = helper.getView(R.id.dfzs);
        kyjysj = helper.getView(R.id.kyjysj);
        // Odd 1-based rows are white and even rows use table_title_bac_1, which gives alternating
        // stripes.
        if (adapterPosition % 2 == 0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (adapterPosition % 2 == 1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // Every toggled column is reset first because rows are recycled; otherwise a column shown
        // for an earlier group would stay visible.
        hideAll();
        if (lastClickPosition == 0){
            jl.setVisibility(View.VISIBLE);
            zj.setVisibility(View.VISIBLE);
        }else  if (lastClickPosition ==  1){
            bjcy.setVisibility(View.VISIBLE);
            yfzs.setVisibility(View.VISIBLE);
            dfzs.setVisibility(View.VISIBLE);
        }else  if (lastClickPosition ==  2){
            kyjysj.setVisibility(View.VISIBLE);
        }

        // Null counts show as zero with the same unit suffix instead of the text "null" that
        // string concatenation would produce.
        helper.setText(R.id.num,number+"")
                .setText(R.id.bjmc,item.campName)
                .setText(R.id.jl,item.campCoach)
                .setText(R.id.zj,item.assistantName)
                .setText(R.id.bjcy,item.studentCount== null ? "0人":item.studentCount+"人")
                .setText(R.id.yfzs,item.hasCertificateCount== null ? "0个":item.hasCertificateCount+"个")
                .setText(R.id.dfzs,item.certificateApply!= null ? item.certificateApply+"个":"0个");

                     // When both dates are present the cell reads start--end; with no end date it
                     // shows only the start time.
                     if (item.campEndTime != null ){
                         helper.setText(R.id.kyjysj,item.campStartTime+"--"+ item.campEndTime);
                     }else {
                         helper.setText(R.id.kyjysj,item.campStartTime);
                     }
    }
    /**
     * Reads the fields that the current convert call has just assigned, so it must not run before
     * them.
     */
    private void hideAll() {
        jl.setVisibility(View.GONE);
        zj.setVisibility(View.GONE);
        bjcy.setVisibility(View.GONE);
        yfzs.setVisibility(View.GONE);
        dfzs.setVisibility(View.GONE);
        kyjysj.setVisibility(View.GONE);
    }
}
