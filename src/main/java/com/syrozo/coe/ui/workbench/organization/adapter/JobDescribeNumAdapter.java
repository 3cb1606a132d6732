/*
 * Renders a "row.entry" number label for each entry of a position-description row. The row part is
 * offset by the page, so numbering continues from page to page.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePositionDescription;
import com.syrozo.coe.R;

/**
 * 岗位描述    编号适配器
 */
public class JobDescribeNumAdapter extends BaseQuickAdapter<ResponsePositionDescription.ChildListBean, BaseViewHolder> {

    /**
     * 1-based outer row index. It is used both as the number prefix and to pick the stripe.
     */
    private int mNumber = 0;
    private int mCurrentPage = 0;//当前页

    public JobDescribeNumAdapter(int currentPage, int number) {
        super(R.layout.item_num);
        this.mNumber = number;
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePositionDescription.ChildListBean item) {
        int position = helper.getAdapterPosition() + 1;
        // Takes 10 rows per page with pages counted from 1. For example, page 2, row 3, second
        // entry gives (2-1)*10+3 = 13, so the label is "13.2". On page 1 the prefix is just the
        // row number.
        helper.setText(R.id.tv_num, ((mCurrentPage - 1) * 10) + mNumber + "." + position);
        TextView textView = helper.getView(R.id.tv_num);

        // The stripe uses the outer row number, so it matches the stripe JobDescribeChildAdapter
        // gives the same row.
        if (mNumber % 2 == 0) {
            textView.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else {
            textView.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

    }
}
