/*
 * Binds one row of a paged camp statistics table in which five pairs of columns share the screen.
 * Only the pair chosen by setShowUi is visible. convert looks up all ten toggled views into
 * fields, stripes and numbers the row, hides every toggled column through hideAll, shows the
 * selected pair and then fills all cells. The fields describe only the row currently being bound.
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
 * 营地数据统计
 */
public class CampStatisticsAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {


    private TextView jl;
    private TextView zt;
    private TextView kysj;
    private TextView jysj;
    private TextView cjrs;
    private TextView myd;
    private TextView byrs;
    private TextView byl;
    private TextView yxrs;
    private TextView yxl;
    private LinearLayout llContainer;
    /**
     * Group index: 0 shows jl and zt, 1 shows kysj and jysj, 2 shows cjrs and myd, 3 shows byrs
     * and byl, and 4 shows yxrs and yxl. Any other value shows none of them.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;

    public CampStatisticsAdapter(int currentPage) {
        super(R.layout.item_camp_statistics);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int  position){
        lastClickPosition = position;
        // A new index re-binds every row, so all visible rows switch columns together.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        // Row numbers continue across pages of ten, so the second row on page 2 is 12.
        int number = (mCurrentPage-1)*10+adapterPosition;
        llContainer = helper.getView(R.id.ll_container);
        jl = helper.getView(R.id.jl);
        zt = helper.getView(R.id.zt);
        kysj = helper.getView(R.id.kysj);
        jysj = helper.getView(R.id.jysj);
        cjrs = helper.getView(R.id.cjrs);
        myd = helper.getView(R.id.myd);
        byrs = helper.getView(R.id.byrs);
        byl = helper.getView(R.id.byl);
        yxrs = helper.getView(R.id.yxrs);
        yxl = helper.getView(R.id.yxl);
        // Stripes by 1-based position: the 1st and 3rd rows are white, and the 2nd and 4th use
        // table_title_bac_1.
        if (adapterPosition % 2 == 0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (adapterPosition % 2 == 1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // All ten are hidden first so a recycled row does not keep columns from another group.
        hideAll();
        if (lastClickPosition == 0){
            jl.setVisibility(View.VISIBLE);
            zt.setVisibility(View.VISIBLE);
        }else       if (lastClickPosition ==  1){
            kysj.setVisibility(View.VISIBLE);
            jysj.setVisibility(View.VISIBLE);
        }else     if (lastClickPosition ==  2) {
            cjrs.setVisibility(View.VISIBLE);
            myd.setVisibility(View.VISIBLE);
        }else     if (lastClickPosition ==  3) {
            byrs.setVisibility(View.VISIBLE);
            byl.setVisibility(View.VISIBLE);
        }else      if (lastClickPosition ==  4) {
            yxrs.setVisibility(View.VISIBLE);
            yxl.setVisibility(View.VISIBLE);
        }
        // Every cell is filled whether or not its column is visible. Only the two percentages fall
        // back to "0%" when null; for example, graduationPercent "85" shows as "85%". The other
        // values are passed as they are.
        helper.setText(R.id.num,number+"")
                .setText(R.id.mc,item.campName)
                .setText(R.id.jl,item.coachName)
                .setText(R.id.zt,item.status)
                .setText(R.id.kysj,item.startTime)
                .setText(R.id.jysj,item.endTime)
                .setText(R.id.cjrs,item.studentCount)
                .setText(R.id.myd,item.score)
                .setText(R.id.byrs,item.graduationCount)
                .setText(R.id.byl,item.graduationPercent== null ? "0%":item.graduationPercent+"%")
                .setText(R.id.yxrs, item.greatCount)
                .setText(R.id.yxl,item.greatPercent != null? item.greatPercent+"%": "0%")
        ;
    }
    /**
     * Depends on convert having just assigned all ten fields.
     */
    private void hideAll() {
        jl.setVisibility(View.GONE);
        zt.setVisibility(View.GONE);
        kysj.setVisibility(View.GONE);
        jysj.setVisibility(View.GONE);
        cjrs.setVisibility(View.GONE);
        myd.setVisibility(View.GONE);
        byrs.setVisibility(View.GONE);
        byl.setVisibility(View.GONE);
        yxrs.setVisibility(View.GONE);
        yxl.setVisibility(View.GONE);
    }


}
