/*
 * Shows strings as chips, drawing the entry equal to mContent white on green and the rest grey;
 * the owner moves the highlight with singleChoose.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

public class GlzrgpppjDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Chosen text; when null, no chip is highlighted because equals(null) is false, and every
     * entry equal to it is highlighted.
     */
    private String mContent;

    public void singleChoose(String content) {
        mContent = content;
        // Full rebind so the previously highlighted chip is redrawn grey, not only the new one.
        notifyDataSetChanged();
    }

    public GlzrgpppjDialogAdapter(int layoutResId, List<String> data, String content) {
        super(layoutResId, data);
        mContent = content;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item);
        // Both branches set color and background, so a recycled chip never keeps an old highlight.
        if (item.equals(mContent)) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_5));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
        }
    }
}
