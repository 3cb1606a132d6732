/*
 * Binds one row of a paged camp class table. It numbers rows across pages, stripes them, and shows
 * one of two column groups chosen through setShowUi. convert reassigns the view fields on each
 * call and hideAll relies on them, so visibility is reset for the row being bound before the
 * chosen group is turned on.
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
 * 营地班级管理
 */
public class CampClassManageAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    private TextView jl;
    private TextView fb;
    private TextView kyjysj;
private LinearLayout llContainer;
/**
 * 0 shows jl and fb and 1 shows kyjysj; any other value hides all three.
 */
private int lastClickPosition = 0;
private int mCurrentPage;

    public CampClassManageAdapter(int currentPage) {
        super(R.layout.item_camp_class_manage);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int  position){
        // Re-binding every row applies the new group to rows already on screen.
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        // Ten rows per page, so the fourth row on page 1 gives (1-1)*10+4 = 4.
        int number = (mCurrentPage-1)*10+adapterPosition;
        llContainer = helper.getView(R.id.ll_container);
        jl = helper.getView(R.id.jl);
        fb = helper.getView(R.id.fb);
        kyjysj = helper.getView(R.id.kyjysj);
        // Even 1-based rows get table_title_bac_1 and odd rows white.
        if (adapterPosition % 2 == 0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (adapterPosition % 2 == 1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // Clears visibility a recycled holder may carry from a row bound under the other group.
        hideAll();
        if (lastClickPosition == 0){
            jl.setVisibility(View.VISIBLE);
            fb.setVisibility(View.VISIBLE);
        }else  if (lastClickPosition ==  1){
            kyjysj.setVisibility(View.VISIBLE);
        }


        helper.setText(R.id.num,number+"")
                .setText(R.id.bjmc,item.campName)
                .setText(R.id.jl,item.campCoach)
                .setText(R.id.fb,item.campStatusDesc);
        // A missing end date drops the "--" separator and shows only the start.
        if (item.campEndTime != null ){
            helper.setText(R.id.kyjysj,item.campStartTime+"--"+ item.campEndTime);
        }else {
            helper.setText(R.id.kyjysj,item.campStartTime);
        }
    }
    /**
     * Uses the views stored by the convert call in progress.
     */
    private void hideAll() {
        jl.setVisibility(View.GONE);
        fb.setVisibility(View.GONE);
        kyjysj.setVisibility(View.GONE);
    }
}
