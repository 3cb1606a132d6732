/*
 * Binds each lecturer record into a table row whose row number and xm cell always show, while one
 * group of the other columns is shown at a time. setShowUi stores the group index and redraws
 * every row. convert then hides all switchable cells through hideAll and reveals only the chosen
 * group. Rows alternate background by position. kcdg and jsjj become child-click targets only when
 * their link field is non-empty, while skjl is registered on every row.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class ExternalLecturerAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    private TextView zlxm,sjh,zlsjh,gsmc,kclx,skjl,zjkc,kc,kcdg,jsjj;
    /**
     * Selected column group, 0 to 3; any other value leaves every switchable cell hidden, because
     * hideAll runs before the group branch.
     */
    private int lastClickPosition = 0;
    /**
     * One-based page index, set only in the constructor; row numbers assume ten rows per page.
     */
    private int mCurrentPage;

    public ExternalLecturerAdapter(int currentPage) {
        super(R.layout.item_external_lecturer);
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
        // Continues numbering across pages: page 2 with adapter position 4 gives pos 5 and num 15.
        int num = (mCurrentPage - 1) * 10 + pos;
        llContainer = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        zlxm = helper.getView(R.id.zlxm);
        zlsjh = helper.getView(R.id.zlsjh);
        gsmc = helper.getView(R.id.gsmc);
        kclx = helper.getView(R.id.kclx);
        zjkc = helper.getView(R.id.zjkc);
        kc = helper.getView(R.id.kc);
        kcdg = helper.getView(R.id.kcdg);
        jsjj = helper.getView(R.id.jsjj);
        skjl = helper.getView(R.id.skjl);

        // pos is one-based, so the first row is white and the second, fourth and so on get the
        // tinted color.
        if (pos%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (pos%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }

        // Must run before the group branch, because a recycled holder may still show the cells of
        // the group it was last bound with.
        hideAll();
        if (lastClickPosition == 0){
            sjh.setVisibility(View.VISIBLE);
            zlxm.setVisibility(View.VISIBLE);
            zlsjh.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            gsmc.setVisibility(View.VISIBLE);
            kclx.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            zjkc.setVisibility(View.VISIBLE);
            kc.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 3){
            kcdg.setVisibility(View.VISIBLE);
            jsjj.setVisibility(View.VISIBLE);
            skjl.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num,""+num)
                .setText(R.id.xm,item.username)
                .setText(R.id.sjh,item.mobile)
                .setText(R.id.zlxm,item.assistantName)
                .setText(R.id.zlsjh,item.assistantMobile)
                .setText(R.id.gsmc,item.cloudName)
                .setText(R.id.kclx,item.courseTypeName)
                .setText(R.id.kc,item.classPay)
                .setText(R.id.zjkc,item.lectureCourse);

        // A null or empty courseSyllabus greys kcdg and removes its click handling; otherwise kcdg
        // turns green and is registered for the adapter's child-click callback. Both branches set
        // the color, so a recycled row never keeps the previous item's state.
        if (item.courseSyllabus==null||"".equals(item.courseSyllabus)){
            kcdg.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            kcdg.setOnClickListener(null);
            kcdg.setClickable(false);
        }else {
            kcdg.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.kcdg);
        }

        // Same rule as kcdg, keyed on trainerIntroductionUrl.
        if (item.trainerIntroductionUrl==null||"".equals(item.trainerIntroductionUrl)){
            jsjj.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            jsjj.setOnClickListener(null);
            jsjj.setClickable(false);
        }else {
            jsjj.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.jsjj);
        }

        // skjl is registered for child clicks on every row, whatever the item holds.
        helper.addOnClickListener(R.id.skjl);
    }

    /**
     * Sets all ten switchable cells to GONE; num and xm are not in this set, so they stay visible
     * in every group.
     */
    private void hideAll(){
        sjh.setVisibility(View.GONE);
        zlxm.setVisibility(View.GONE);
        zlsjh.setVisibility(View.GONE);
        gsmc.setVisibility(View.GONE);
        kclx.setVisibility(View.GONE);
        zjkc.setVisibility(View.GONE);
        kc.setVisibility(View.GONE);
        kcdg.setVisibility(View.GONE);
        jsjj.setVisibility(View.GONE);
        skjl.setVisibility(View.GONE);
    }
}
