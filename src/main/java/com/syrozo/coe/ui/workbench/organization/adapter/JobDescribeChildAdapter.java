/*
 * Inner list of post names for one position-description row, each with a preview cell. The
 * background follows the outer row's index, not the entry's own position, so every entry in one
 * row shares the same stripe.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePositionDescription;
import com.syrozo.coe.R;

/**
 * 岗位描述  内层适配器
 */
public class JobDescribeChildAdapter extends BaseQuickAdapter<ResponsePositionDescription.ChildListBean, BaseViewHolder> {

    /**
     * 1-based outer row index from JobDescribeAdapter. An even value selects shape_stroke_gray_1
     * and an odd value selects shape_stroke_gray.
     */
    private int mPosition;

    public JobDescribeChildAdapter(int position) {
        super(R.layout.item_child_job_describe);
        mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePositionDescription.ChildListBean item) {
        helper.setText(R.id.tv_gw, item.positionDescriptionPostname);
        TextView tvGw = helper.getView(R.id.tv_gw);
        TextView tvPreview = helper.getView(R.id.tv_preview);

        if (mPosition % 2 == 0) {
            tvGw.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            tvPreview.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else {
            tvGw.setBackgroundResource(R.drawable.shape_stroke_gray);
            tvPreview.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // Registers the preview cell so its taps reach the item-child click listener that
        // JobDescribeAdapter attaches.
        helper.addOnClickListener(R.id.tv_preview);

    }
}
