/*
 * Lists review audio items by name and highlights one of them. The highlighted row is the one
 * whose holder adapter position equals position, which is set through setPosition; -1 matches no
 * row. Each row registers rl_content as a child click target, so taps go to the adapter's child
 * click listener.
 */
package com.syrozo.coe.ui.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.syrozo.coe.R;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<ResponseCampReview.CampAudio, BaseViewHolder> {

    /**
     * Only stores the index. Rows pick up the new highlight when they are next bound, so the
     * caller must trigger a rebind.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    int position = -1;
    boolean mBuy;
    public AudioAdapter(List<ResponseCampReview.CampAudio> data) {
        // The list constructor sets mBuy to true and the empty constructor sets it to false;
        // setBuy can change it later.
        super(R.layout.item_video, data);
        mBuy = true;
    }

    public void setBuy(boolean buy) {
        this.mBuy = buy;
    }

    public AudioAdapter() {
        super(R.layout.item_video);
        mBuy = false;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCampReview.CampAudio item) {
        helper.setText(R.id.tv_title, item.objectOssName);
        // The document label is hidden on every row, though its colour is still set below for each
        // highlight state.
        helper.setVisible(R.id.tv_document, false);

        helper.addOnClickListener(R.id.rl_content);
        // Compared with the holder's adapter position, which counts any header views, so
        // setPosition must use the same numbering.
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
