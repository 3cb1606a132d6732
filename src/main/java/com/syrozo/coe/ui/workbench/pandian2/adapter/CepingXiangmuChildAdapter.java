/*
 * Binds the assessor rows nested inside one project row, showing the assessor, the review count
 * and completed/reviewed progress. The parent calls setShowUi right after attaching this adapter,
 * passing its view mode and stripe parity. Those two values decide the visibility and background
 * of every row.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.syrozo.coe.R;

import java.util.List;

public class CepingXiangmuChildAdapter extends BaseQuickAdapter<ResponseCpxm.AssessorListBean, BaseViewHolder> {
    private int lastClickPosition = -1;

    private TextView psr;
    private TextView bpsr;
    private TextView psjd;
    private int mColorType;
    /**
     * The same list the adapter was built with, used to find the last row.
     */
    private List<ResponseCpxm.AssessorListBean> mList;

    public CepingXiangmuChildAdapter(int layoutResId, List<ResponseCpxm.AssessorListBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    /**
     * Both values are stored and every row rebinds. A positionColor of 0 gives grey and 1 gives
     * white, and any other value leaves the background unchanged.
     */
    public void setShowUi(int position, int positionColor) {
        lastClickPosition = position;
        mColorType = positionColor;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponseCpxm.AssessorListBean responseCpxm) {
        //获取到当前的position
        int position = baseViewHolder.getAdapterPosition() + 1;
        //找控件
        LinearLayout llContainer = baseViewHolder.getView(R.id.ll_container);
        View viewTag = baseViewHolder.getView(R.id.view_tag);
        psr = baseViewHolder.getView(R.id.psr);
        bpsr = baseViewHolder.getView(R.id.bpsr);
        psjd = baseViewHolder.getView(R.id.psjd);
        View v1 = baseViewHolder.getView(R.id.v1);
        View v2 = baseViewHolder.getView(R.id.v2);

        //设置背景
        if (mColorType == 0) {
            //偶数 浅灰
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (mColorType == 1) {
            //奇数 白
            llContainer.setBackgroundResource(R.color.white);
        }

        // The separator tag is hidden on the last row only: with 3 entries, position 3 hides it
        // while positions 1 and 2 show it.
        if (mList.size() == position) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }

        // Progress reads completed/reviewed, for example "2/5".
        baseViewHolder
                .setText(R.id.psr, responseCpxm.assessor)
                .setText(R.id.bpsr, responseCpxm.reviewCount + "")
                .setText(R.id.psjd, responseCpxm.completeCount + "/" + responseCpxm.reviewCount);

        //子集合可变以及显示与否
        if (lastClickPosition == 0) {
            // Mode 0 shows the three columns and both dividers, and mode 1 hides them all. -1, the
            // value before setShowUi, leaves the layout's own visibility.
            psr.setVisibility(View.VISIBLE);
            bpsr.setVisibility(View.VISIBLE);
            psjd.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);

        } else if (lastClickPosition == 1) {
            psr.setVisibility(View.GONE);
            bpsr.setVisibility(View.GONE);
            psjd.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
        }
    }
}
