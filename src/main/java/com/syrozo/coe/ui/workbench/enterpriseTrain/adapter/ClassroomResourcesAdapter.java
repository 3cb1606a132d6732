/*
 * Binds classroom records to a paged table with a running row number and alternating backgrounds,
 * showing one of three column groups chosen by setShowUi: 0 shows wz and sb, 1 shows mj and krnrs,
 * 2 shows fy and zp. The zp cell turns green and raises the adapter's child click only when the
 * record has a non-empty fileUrl; otherwise it is greyed and made unclickable.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class ClassroomResourcesAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    /**
     * Selected column group, 0 by default; values above 2 leave every toggled column hidden.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    private TextView wz, sb, mj, krnrs, fy, zp;
    /**
     * Page number fixed at construction; row numbers advance by 10 for each page after the first.
     */
    private int mCurrentPage;
    private LinearLayout llContainer;

    public ClassroomResourcesAdapter(int currentPage) {
        super(R.layout.item_classroom_resources);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        // Example: page 2, holder position 4 gives (2 - 1) * 10 + 5 = 15.
        int position = (mCurrentPage - 1) * 10 + adapterPosition;
        llContainer = helper.getView(R.id.ll_container);
        wz = helper.getView(R.id.wz);
        sb = helper.getView(R.id.sb);
        mj = helper.getView(R.id.mj);
        krnrs = helper.getView(R.id.krnrs);
        fy = helper.getView(R.id.fy);
        zp = helper.getView(R.id.zp);

        // Even one-based rows get table_title_bac_1 and odd ones white.
        if ((adapterPosition % 2) == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if ((adapterPosition % 2) == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        // Reset first because a recycled holder may still show another group's columns.
        hideAll();
        if (lastClickPosition == 0) {
            wz.setVisibility(View.VISIBLE);
            sb.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            mj.setVisibility(View.VISIBLE);
            krnrs.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            fy.setVisibility(View.VISIBLE);
            zp.setVisibility(View.VISIBLE);
        }
        helper
                .setText(R.id.num, position + "")
                .setText(R.id.mc, item.name)
                .setText(R.id.wz, item.address)
                .setText(R.id.sb, item.equipment)
                .setText(R.id.mj, item.siteArea)
                .setText(R.id.krnrs, item.capacity)
                .setText(R.id.fy, item.usageCost);
        // The listener is cleared here because a recycled holder may keep one from an earlier row
        // that had a file.
        if (item.fileUrl == null || "".equals(item.fileUrl)) {
            zp.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            zp.setOnClickListener(null);
            zp.setClickable(false);
        } else {
            zp.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.zp);
        }

    }

    /**
     * Must follow the field assignments in convert, which point these fields at the current row.
     */
    private void hideAll() {
        wz.setVisibility(View.GONE);
        sb.setVisibility(View.GONE);
        mj.setVisibility(View.GONE);
        krnrs.setVisibility(View.GONE);
        fy.setVisibility(View.GONE);
        zp.setVisibility(View.GONE);
    }
}
