/*
 * Shows one string per row and gives every row the same one of two stroked backgrounds, chosen by
 * the last position passed to setShowUi.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

public class WlmbContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int lastClickPosition = -1;

    public WlmbContentAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        TextView view = helper.getView(R.id.tv_name);
        // Parity picks the background: 0, 2 and 4 use shape_stroke_gray_1. Odd values and the
        // initial -1 use shape_stroke_gray, since -1 % 2 is -1 in Java.
        if (lastClickPosition % 2 == 0) {
            view.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else {
            view.setBackgroundResource(R.drawable.shape_stroke_gray);
        }
    }


}
