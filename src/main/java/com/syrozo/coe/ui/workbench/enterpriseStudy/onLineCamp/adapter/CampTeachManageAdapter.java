/*
 * Binds one row of a paged camp teaching table with three switchable column groups. setShowUi
 * stores the group and re-binds all rows. convert then looks up the row's views into fields,
 * numbers and stripes the row, hides the toggled columns through hideAll, and reveals the selected
 * ones before filling the texts.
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
 * 营地教学管理
 */
public class CampTeachManageAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    private TextView jl;
    private TextView gzfzt;
    private TextView kyjysj;
    private TextView xyrs;
    private TextView byrs;
    private LinearLayout llContainer;
    /**
     * 0 shows jl and gzfzt, 1 shows kyjysj, and 2 shows xyrs and byrs; any other value leaves all
     * five hidden.
     */
    private int lastClickPosition = 0;
    /**
     * Set only by the constructor. Numbers start at (mCurrentPage-1)*10+1, so page 1 starts at 1
     * and page 4 at 31.
     */
    private int mCurrentPage;

    public CampTeachManageAdapter(int currentPage) {
        super(R.layout.item_camp_teach_manage);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int  position){
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        int number = (mCurrentPage-1)*10+adapterPosition;
        llContainer = helper.getView(R.id.ll_container);
        jl = helper.getView(R.id.jl);
        gzfzt = helper.getView(R.id.gzfzt);
        kyjysj = helper.getView(R.id.kyjysj);
        xyrs = helper.getView(R.id.xyrs);
        byrs = helper.getView(R.id.byrs);
        // Odd and even 1-based rows get different backgrounds for striping.
        if (adapterPosition % 2 == 0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (adapterPosition % 2 == 1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // Needed because the holder may carry visibility from a row bound under another group.
        hideAll();
        if (lastClickPosition == 0){
            jl.setVisibility(View.VISIBLE);
            gzfzt.setVisibility(View.VISIBLE);
        }else if (lastClickPosition ==  1){
            kyjysj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            xyrs.setVisibility(View.VISIBLE);
            byrs.setVisibility(View.VISIBLE);
        }
        // All cells are filled regardless of which group is showing; studentCount and
        // numberOfGraduates get no null fallback.
        helper.setText(R.id.num,number+"")
                .setText(R.id.bjmc,item.campName)
                .setText(R.id.jl,item.campCoach)
                .setText(R.id.gzfzt,item.campStatusDesc)
                .setText(R.id.xyrs,item.studentCount)
                .setText(R.id.byrs, item.numberOfGraduates);

        // The "start--end" range needs an end date; without one only campStartTime appears.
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
        gzfzt.setVisibility(View.GONE);
        kyjysj.setVisibility(View.GONE);
        xyrs.setVisibility(View.GONE);
        byrs.setVisibility(View.GONE);
    }
}
