/*
 * Binds each ListBean to a table row whose toggled columns depend on setShowUi: group 0 shows v1,
 * sjmc and zt, group 1 shows dxrq, and any other value leaves all four hidden. setShowUi also
 * stores a colorType that paints every row's container, then forces a full rebind so each convert
 * call reads the new state. The view_tag divider is hidden only on the row whose one-based
 * position equals the list size.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class TestPaperDesignSecondAdapter extends BaseQuickAdapter<ResponseStudyCommon.ListBean, BaseViewHolder> {

    /**
     * Selected column group, 0 by default, so group 0 shows before setShowUi is ever called.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position, int colorType) {
        this.lastClickPosition = position;
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    /**
     * These view fields hold only the views of the row being bound, so hideAll relies on convert
     * assigning all four first.
     */
    private View viewTag;
    private View v1;
    private TextView dxrq, sjmc, zt;
    private int colorType;
    /**
     * Reference to the list given to the constructor, read only to detect the last row.
     */
    private List<ResponseStudyCommon.ListBean> mList;

    public TestPaperDesignSecondAdapter(int layoutResId, @Nullable List<ResponseStudyCommon.ListBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon.ListBean item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        LinearLayout view = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        sjmc = helper.getView(R.id.sjmc);
        zt = helper.getView(R.id.zt);
        dxrq = helper.getView(R.id.dxrq);
        // Every row gets the same background, since colorType applies to the whole table rather
        // than to a position.
        if (colorType == 0) {
            view.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            view.setBackgroundResource(R.color.white);
        }
        // Example: with 5 items the holder at position 4 gives adapterPosition 5, so its divider
        // is hidden.
        if (mList.size() == adapterPosition) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // All toggled views are hidden first because holders are reused and may still show another
        // group's columns.
        hideAll();
        if (lastClickPosition == 0) {
            v1.setVisibility(View.VISIBLE);
            sjmc.setVisibility(View.VISIBLE);
            zt.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            dxrq.setVisibility(View.VISIBLE);
        }
        // Status "0" gets the juce text colour; any other value, including null, gets black_title.
        if ("0".equals(item.status)) {
            zt.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            zt.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
        helper
                .setText(R.id.sjmc, item.name)
                .setText(R.id.zt, item.statusName)
                .setText(R.id.dxrq, item.targetPopulation);
    }

    private void hideAll() {
        v1.setVisibility(View.GONE);
        sjmc.setVisibility(View.GONE);
        zt.setVisibility(View.GONE);
        dxrq.setVisibility(View.GONE);
    }
}
