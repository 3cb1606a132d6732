/*
 * Binds project-plan ResponseTrainCommon records into item_train_project_plan rows. Row numbers
 * continue across pages, and the background alternates by row parity. setShowUi picks one of three
 * column groups and rebinds every row. convert clears all switchable views with hideAll and then
 * shows that group. Every row registers child clicks on ztrcqd and pxys, and on kcdg only when a
 * syllabusUrl is present, so the owner's item-child click handler receives them.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class TrainProjectPlanAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    private LinearLayout llContainer;
    /**
     * 0 shows bzr and ksjssj. 1 shows mbxy, jhrs and pxdd. 2 shows kcdg, ztrcqd and pxys. Other
     * values leave all of them hidden.
     */
    private int lastClickPosition = 0;
    private TextView xmmc;
    private TextView bzr;
    private TextView ksjssj;
    private TextView mbxy;
    private TextView jhrs;
    private TextView pxdd;
    private TextView kcdg;
    private TextView ztrcqd;
    private TextView pxys;
    /**
     * Page number fixed at construction; it offsets the displayed row number by ten rows per page.
     */
    private int mCurrentPage;

    public TrainProjectPlanAdapter(int currentPage) {
        super(R.layout.item_train_project_plan);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int position = helper.getAdapterPosition() + 1;
        // Numbering continues across pages of ten. On page 3 the second row shows (3 - 1) * 10 + 2
        // = 22.
        int num = (mCurrentPage - 1) * 10 + position;
        llContainer = helper.getView(R.id.ll_container);
        xmmc = helper.getView(R.id.xmmc);
        bzr = helper.getView(R.id.bzr);
        ksjssj = helper.getView(R.id.ksjssj);
        mbxy = helper.getView(R.id.mbxy);
        jhrs = helper.getView(R.id.jhrs);
        pxdd = helper.getView(R.id.pxdd);
        kcdg = helper.getView(R.id.kcdg);
        ztrcqd = helper.getView(R.id.ztrcqd);
        pxys = helper.getView(R.id.pxys);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        hideAll();

        if (lastClickPosition == 0) {
            bzr.setVisibility(View.VISIBLE);
            ksjssj.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            mbxy.setVisibility(View.VISIBLE);
            jhrs.setVisibility(View.VISIBLE);
            pxdd.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            kcdg.setVisibility(View.VISIBLE);
            ztrcqd.setVisibility(View.VISIBLE);
            pxys.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, num + "")
                .setText(R.id.xmmc, item.name)
                .setText(R.id.bzr, item.headmaster)
                .setText(R.id.ksjssj, item.startTime + "-" + item.endTime)
                .setText(R.id.mbxy, item.targetStudent)
                .setText(R.id.jhrs, item.planPeoples)
                .setText(R.id.pxdd, item.address);

        helper.addOnClickListener(R.id.ztrcqd);
        helper.addOnClickListener(R.id.pxys);
        // kcdg turns green and reports clicks only for a non-null, non-empty syllabusUrl.
        if (item.syllabusUrl != null && !"".equals(item.syllabusUrl)) {
            kcdg.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.kcdg);
        } else {
            // Holders are reused, so a view bound earlier with a URL would keep its green colour
            // and click listener unless both are reset here.
            kcdg.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            kcdg.setOnClickListener(null);
            kcdg.setClickable(false);
        }

    }

    private void hideAll() {
        bzr.setVisibility(View.GONE);
        ksjssj.setVisibility(View.GONE);
        mbxy.setVisibility(View.GONE);
        jhrs.setVisibility(View.GONE);
        pxdd.setVisibility(View.GONE);
        kcdg.setVisibility(View.GONE);
        ztrcqd.setVisibility(View.GONE);
        pxys.setVisibility(View.GONE);
    }

}
