/*
 * Shows each CommonCheckBean as a title chip: green with white text when checked is 1, and gray
 * with title-coloured text for any other value.
 */
package com.syrozo.coe.ui.workbench.pandian;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.CommonCheckBean;
import com.syrozo.coe.R;

import java.util.List;

public class PandianDimenAdapter extends BaseQuickAdapter<CommonCheckBean, BaseViewHolder> {

    public PandianDimenAdapter(List<CommonCheckBean> data) {
        super(R.layout.item_pandian_dimen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCheckBean item) {
        helper.setText(R.id.title, item.title);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's look.
        if (item.checked == 1) {
            helper.setBackgroundRes(R.id.title, R.drawable.shape_green_corner);
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.title, R.drawable.shape_corner_rect_gray);
            helper.setTextColor(R.id.title, mContext.getResources().getColor(R.color.black_title));
        }
    }
}
