/*
 * Binds one file row per item: a row number that continues across pages of ten, then the name,
 * size and format, on alternating backgrounds. The name is clickable only when the item has a URL,
 * and the hosting list handles that click.
 */
package com.syrozo.coe.ui.workbench.hrTool.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class HrToolAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    private TextView mc;
    private LinearLayout llContainer;
    /**
     * Fixed for the adapter's whole life, so a different page needs a new adapter.
     */
    private int mCurrentPage;

    public HrToolAdapter(int currentPage) {
        super(R.layout.item_hr_tool);
        mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        int position = helper.getAdapterPosition() + 1;
        // Example: page 3 and adapter position 1 give position 2, so index is (3-1)*10+2 = 22.
        final int index = (mCurrentPage - 1) * 10 + position;

        llContainer = helper.getView(R.id.ll_container);
        mc = helper.getView(R.id.mc);
        // Parity is taken from the one-based position, so the first row is white and the second
        // uses table_title_bac_1.
        int mod = position % 2;
        if (mod == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (mod == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, index + "")
                .setText(R.id.mc, item.name)
                .setText(R.id.dx, item.size)
                .setText(R.id.gs, item.format);

        // A null or empty URL clears the name's listener and clickability, so a recycled row keeps
        // no click from an earlier item.
        if (item.url != null && !"".equals(item.url)) {
            helper.addOnClickListener(R.id.mc);
        } else {
            mc.setOnClickListener(null);
            mc.setClickable(false);
        }
    }
}
