/*
 * Draws a row of selectable title tabs from EQ statistic entries, highlighting at most one.
 * singleChoose stores the chosen position and rebinds every tab, and convert compares each tab's
 * position with it to choose text colour and marker visibility.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.syrozo.coe.R;

import java.util.List;

public class StaEqTitleAdapter extends BaseQuickAdapter<ResponseTalentStatistics.EqDtoBean, BaseViewHolder> {

    /**
     * -1 means no tab is highlighted until singleChoose is called.
     */
    private int lastClickPosition = -1;

    public StaEqTitleAdapter(int layoutResId, List<ResponseTalentStatistics.EqDtoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinding all items is what clears the highlight from the tab chosen before.
     */
    public void singleChoose(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentStatistics.EqDtoBean item) {
        int adapterPosition = helper.getAdapterPosition();
        helper.setText(R.id.tv_title, item.title);
        TextView title = helper.getView(R.id.tv_title);
        View viewTag = helper.getView(R.id.view_tag);
        if (adapterPosition == lastClickPosition) {
            title.setTextColor(mContext.getResources().getColor(R.color.green));
            viewTag.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.black_title));
            // INVISIBLE rather than GONE keeps the marker's space, so tabs do not shift when the
            // selection changes.
            viewTag.setVisibility(View.INVISIBLE);
        }
    }
}
