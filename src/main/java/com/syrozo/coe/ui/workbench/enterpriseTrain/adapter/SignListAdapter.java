/*
 * Binds each training session record into a table row whose row number and kcmc cell always show,
 * while one of four column groups is visible at a time. setShowUi stores the group index and
 * redraws every row. convert hides all switchable cells through hideAll and then reveals only that
 * group. Rows alternate background by position. qdewm and xyxq are always child-click targets, and
 * dzjc is one only when teachingMaterialUrl is non-empty.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class SignListAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    private TextView ksjssj,ts,dd,zjls,bzr,jhrs,sdrs,dzjc;
    private TextView qdewm,xyxq;
    /**
     * Column group 0 to 3; any other value leaves every switchable cell hidden.
     */
    private int lastClickPosition = 0;
    /**
     * One-based page index, set only in the constructor.
     */
    private int mCurrentPage;

    public SignListAdapter(int currentPage) {
        super(R.layout.item_sign_list);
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
        // Ten rows per page are assumed: page 4 with adapter position 9 gives pos 10 and num 40.
        int num = (mCurrentPage - 1) * 10 + pos;
        llContainer = helper.getView(R.id.ll_container);
        ksjssj = helper.getView(R.id.ksjssj);
        ts = helper.getView(R.id.ts);
        dd = helper.getView(R.id.dd);
        zjls = helper.getView(R.id.zjls);
        bzr = helper.getView(R.id.bzr);
        jhrs = helper.getView(R.id.jhrs);
        sdrs = helper.getView(R.id.sdrs);
        dzjc = helper.getView(R.id.dzjc);
        qdewm = helper.getView(R.id.qdewm);
        xyxq = helper.getView(R.id.xyxq);

        // One-based pos makes the first row white and every second row tinted.
        if (pos%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (pos%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // Must come before the group branch so a recycled row drops the cells of its earlier
        // group.
        hideAll();
        if (lastClickPosition == 0){
            ksjssj.setVisibility(View.VISIBLE);
            ts.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            dd.setVisibility(View.VISIBLE);
            zjls.setVisibility(View.VISIBLE);
            bzr.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            jhrs.setVisibility(View.VISIBLE);
            sdrs.setVisibility(View.VISIBLE);
            dzjc.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 3){
            qdewm.setVisibility(View.VISIBLE);
            xyxq.setVisibility(View.VISIBLE);
        }

        // The time cell joins startTime and endTime with "-"; by Java string concatenation, a null
        // on either side appears as "null" in the text.
        helper.setText(R.id.num,""+num)
                .setText(R.id.kcmc,item.name)
                .setText(R.id.ksjssj,item.startTime+"-"+item.endTime)
                .setText(R.id.ts,item.days)
                .setText(R.id.dd,item.address)
                .setText(R.id.zjls,item.speaker)
                .setText(R.id.bzr,item.headmaster)
                .setText(R.id.jhrs,(item.planCount == null? "" : item.planCount+""))
                .setText(R.id.sdrs,(item.actualCount == null? "" : item.actualCount+""));

        // Registered on every row, even while these cells are hidden by another column group.
        helper.addOnClickListener(R.id.qdewm);
        helper.addOnClickListener(R.id.xyxq);
        // A null or empty teachingMaterialUrl greys dzjc and removes its click handling; otherwise
        // dzjc turns green and is routed to the child-click callback.
        if (item.teachingMaterialUrl==null||"".equals(item.teachingMaterialUrl)){
            dzjc.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            dzjc.setOnClickListener(null);
            dzjc.setClickable(false);
        }else {
            dzjc.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.dzjc);
        }

    }

    /**
     * Hides all ten switchable cells; num and kcmc stay visible in every group.
     */
    private void hideAll(){
        ksjssj.setVisibility(View.GONE);
        ts.setVisibility(View.GONE);
        dd.setVisibility(View.GONE);
        zjls.setVisibility(View.GONE);
        bzr.setVisibility(View.GONE);
        jhrs.setVisibility(View.GONE);
        sdrs.setVisibility(View.GONE);
        dzjc.setVisibility(View.GONE);
        qdewm.setVisibility(View.GONE);
        xyxq.setVisibility(View.GONE);
    }
}
