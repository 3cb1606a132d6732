/*
 * Binds video lessons to item_video rows for the player strip. Each row shows the title and a
 * courseware button that is hidden when there is no material URL. The row at the adapter position
 * set by setPosition is drawn in green, and every other row in gray and black.
 */
package com.syrozo.coe.ui.video;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseVideoList;
import com.syrozo.coe.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<ResponseVideoList.Video, BaseViewHolder> {
    /**
     * -1 until setPosition is called, so no row is highlighted before a selection.
     */
    int position = -1;
    boolean mBuy = false;

    public void setPosition(int position) {
        this.position = position;
    }

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    public VideoAdapter(List<ResponseVideoList.Video> data) {
        super(R.layout.item_video, data);
        mBuy = true;
    }

    public void setBuy(boolean buy) {
        mBuy = buy;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseVideoList.Video item) {
        helper.setText(R.id.tv_title, item.detailName);
        helper.setText(R.id.tv_document, item.materialName);
        // An empty or null material URL hides the button, so only lessons with courseware can be
        // tapped to open it.
        if (TextUtils.isEmpty(item.materialUrl)) {
            helper.setVisible(R.id.tv_document, false);
        } else {
            helper.setVisible(R.id.tv_document, true);
        }
        helper.addOnClickListener(R.id.tv_document);
        helper.addOnClickListener(R.id.rl_content);
        // Both branches set every style, because recycled views keep the styling of the row they
        // last showed.
        if (helper.getAdapterPosition() == position) {
            helper.setBackgroundRes(R.id.rl_content, R.drawable.shape_stroke_corner_green);
            helper.setTextColor(R.id.tv_document, mContext.getResources().getColor(R.color.green));
            helper.setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(R.color.green));
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setBackgroundRes(R.id.rl_content, R.drawable.shape_corner_rect_gray);
            helper.setBackgroundColor(R.id.tv_type, mContext.getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_document, mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black));

        }

    }
}
