/*
 * Binds each reserve-lecturer record into a table row whose row number and xm cell always show,
 * while one of three column groups is visible at a time. setShowUi stores the group index and
 * redraws every row. convert hides all switchable cells through hideAll and then reveals the
 * chosen group. Rows alternate background, and jsjj becomes a child-click target only when
 * trainerIntroductionUrl is non-empty.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class ReserveLecturerAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    private TextView sjh,gznx,bm,gw,zjkc,jsjj;
    /**
     * Column group 0 to 2; any other value shows no switchable cell.
     */
    private int lastClickPosition = 0;
    /**
     * One-based page index, set only in the constructor.
     */
    private int mCurrentPage;

    public ReserveLecturerAdapter(int currentPage) {
        super(R.layout.item_reserve_lecture);
        mCurrentPage = currentPage;
    }

    /**
     * 切换显示的列组
     */
    public void setShowUi(int position){
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int pos = helper.getAdapterPosition() + 1;
        // Ten rows per page are assumed: page 3 with adapter position 0 gives num 21.
        int num = (mCurrentPage - 1) * 10 + pos;
        llContainer = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        bm = helper.getView(R.id.bm);
        gw = helper.getView(R.id.gw);
        gznx = helper.getView(R.id.gznx);
        zjkc = helper.getView(R.id.zjkc);
        jsjj = helper.getView(R.id.jsjj);

        // One-based pos makes the first row white and every second row tinted.
        if (pos%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (pos%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }

        // Clears the previous group's cells on a recycled holder before the chosen group is shown.
        hideAll();
        if (lastClickPosition == 0){
            sjh.setVisibility(View.VISIBLE);
            bm.setVisibility(View.VISIBLE);
            gw.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            gznx.setVisibility(View.VISIBLE);
            zjkc.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            // Group 2 holds only the jsjj cell.
            jsjj.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num,""+num)
                .setText(R.id.xm,item.username)
                .setText(R.id.sjh,item.mobile)
                .setText(R.id.bm,item.deptName)
                .setText(R.id.gw,item.postNames)
                .setText(R.id.gznx,item.workYear)
                .setText(R.id.zjkc,item.lectureCourse);

        // A null or empty trainerIntroductionUrl greys jsjj and removes its click handling;
        // otherwise jsjj turns green and goes to the adapter's child-click callback.
        if (item.trainerIntroductionUrl==null||"".equals(item.trainerIntroductionUrl)){
            jsjj.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            jsjj.setOnClickListener(null);
            jsjj.setClickable(false);
        }else {
            jsjj.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.jsjj);
        }
    }


    /**
     * Hides the six switchable cells; num and xm are not touched, so they show in every group.
     */
    private void hideAll(){
        sjh.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        gw.setVisibility(View.GONE);
        gznx.setVisibility(View.GONE);
        zjkc.setVisibility(View.GONE);
        jsjj.setVisibility(View.GONE);
    }
}
