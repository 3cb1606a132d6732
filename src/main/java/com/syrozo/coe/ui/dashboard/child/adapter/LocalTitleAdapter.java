/*
 * A single-choice list of title strings. singleChoose stores the chosen 0-based position and
 * redraws every row. convert gives only that row a green rounded border and green text, and gives
 * every other row the gray style. At the default of -1, no row is highlighted.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

public class LocalTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int lastClickPosition = -1;

    public LocalTitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void singleChoose(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        TextView textView = helper.getView(R.id.tv_title);
        // The stored value is compared directly with the 0-based adapter position, so
        // singleChoose(2) highlights the third title.
        if (helper.getAdapterPosition() == lastClickPosition) {
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
            textView.setTextColor(mContext.getResources().getColor(R.color.black_hint));
        }
    }
}
