/*
 * Renders a list of industry entries as title rows and highlights at most one of them. The
 * highlighted row is the one whose adapter position equals mPosition, which the caller sets
 * through setPosition. That row gets the selected background, 14 sp text and the tips icon, while
 * every other row gets the plain background, 12 sp text and no icon.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseIndustry2;
import com.syrozo.coe.R;

import java.util.List;

public class ServiceTitleAdapter extends BaseQuickAdapter<ResponseIndustry2, BaseViewHolder> {

    /**
     * Starts at -1, which matches no adapter position, so no row is highlighted until setPosition
     * is called.
     */
    private int mPosition = -1;

    public ServiceTitleAdapter(List<ResponseIndustry2> list) {
        super(R.layout.item_expandimg, list);
    }

    /**
     * Rebinds every row, so the old highlighted row is reset in the same pass that styles the new
     * one.
     */
    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseIndustry2 item) {
        TextView viewById = helper.getView(R.id.title);
        viewById.setText(item.name);
        // Each branch sets all three properties, so a recycled view never keeps the style of its
        // previous row.
        if (mPosition == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_container, R.mipmap.bg_company_hy_selected);
            viewById.setTextSize(14);
            helper.setGone(R.id.iv_tips, true);
        } else {
            helper.setBackgroundRes(R.id.ll_container, R.drawable.no_bg);
            viewById.setTextSize(12);
            helper.setGone(R.id.iv_tips, false);
        }
    }
}
