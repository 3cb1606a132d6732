/*
 * Binds one page of meeting-schedule rows. The number and topic cells are always shown, while the
 * other cells are split into three column groups. setShowUi picks which group is visible and
 * rebinds all rows. Every cell's stroke background alternates with row parity. Views are fetched
 * into fields on each bind, and hideAll resets the switchable ones before the chosen group is
 * shown.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.syrozo.coe.R;

public class FupanhuiyiScheduleAdapter extends BaseQuickAdapter<ResponsePlanManage, BaseViewHolder> {
    /**
     * Starts at -1, which matches none of the groups. Until setShowUi is called, every switchable
     * column stays hidden and only the number and topic cells show.
     */
    private int lastClickPosition = -1;
    private int mCurrentPage = 0;
    /**
     * These fields are overwritten for each holder in convert and refer only to the row currently
     * being bound.
     */
    private TextView num, zjr, rq, sj, cjry, dd, jhrs, fs, yt;

    public FupanhuiyiScheduleAdapter(int currentPage) {
        super(R.layout.item_fupanhuiyi_schedule);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePlanManage item) {

        int position = helper.getAdapterPosition() + 1;

        num = helper.getView(R.id.num);
        yt = helper.getView(R.id.yt);
        zjr = helper.getView(R.id.zjr);
        rq = helper.getView(R.id.rq);
        sj = helper.getView(R.id.sj);
        cjry = helper.getView(R.id.cjry);
        dd = helper.getView(R.id.dd);
        jhrs = helper.getView(R.id.jhrs);
        fs = helper.getView(R.id.fs);
        // Each cell gets its own background, so the parity-based stroke drawable is applied cell
        // by cell. Odd positions use shape_stroke_gray and even ones use shape_stroke_gray_1.
        int i = position % 2;
        if (i == 0) {
            num.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            yt.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zjr.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            rq.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            sj.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            cjry.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            dd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            jhrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            fs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (i == 1) {
            num.setBackgroundResource(R.drawable.shape_stroke_gray);
            yt.setBackgroundResource(R.drawable.shape_stroke_gray);
            zjr.setBackgroundResource(R.drawable.shape_stroke_gray);
            rq.setBackgroundResource(R.drawable.shape_stroke_gray);
            sj.setBackgroundResource(R.drawable.shape_stroke_gray);
            cjry.setBackgroundResource(R.drawable.shape_stroke_gray);
            dd.setBackgroundResource(R.drawable.shape_stroke_gray);
            jhrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            fs.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // hideAll never touches num or yt, so those two stay visible. Group 0 shows speaker, date
        // and time. Group 1 shows participants and place. Group 2 shows planned number and mode.
        // Any other value leaves all seven hidden.
        hideAll();
        if (lastClickPosition == 0) {
            zjr.setVisibility(View.VISIBLE);
            rq.setVisibility(View.VISIBLE);
            sj.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            cjry.setVisibility(View.VISIBLE);
            dd.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jhrs.setVisibility(View.VISIBLE);
            fs.setVisibility(View.VISIBLE);
        }

        // The number uses pages of ten, so page 3, position 2 gives 2 + 20 = 22. A null
        // plannedNumber is shown as an empty string rather than "null".
        helper.setText(R.id.num, (position + (mCurrentPage - 1) * 10) + "")
                .setText(R.id.yt, item.topics)
                .setText(R.id.zjr, item.speaker)
                .setText(R.id.rq, item.startTime)
                .setText(R.id.sj, item.times)
                .setText(R.id.cjry, item.participants)
                .setText(R.id.dd, item.address)
                .setText(R.id.jhrs, item.plannedNumber != null ? item.plannedNumber + "" : "")
                .setText(R.id.fs, item.modes)
        ;
    }

    /**
     * Resets only the seven switchable cells. It must run after the fields are fetched in convert,
     * because it reads them.
     */
    private void hideAll() {
        zjr.setVisibility(View.GONE);
        rq.setVisibility(View.GONE);
        sj.setVisibility(View.GONE);
        cjry.setVisibility(View.GONE);
        dd.setVisibility(View.GONE);
        jhrs.setVisibility(View.GONE);
        fs.setVisibility(View.GONE);
    }
}
