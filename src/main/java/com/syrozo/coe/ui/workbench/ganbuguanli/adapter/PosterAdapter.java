/*
 * Shows posters in a single-choice list: each row loads its poster image and a radio icon, which
 * is checked only for the row at the chosen adapter position.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.syrozo.coe.R;

public class PosterAdapter extends BaseQuickAdapter<CommonDataBeanB, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is checked until singleChoose is called.
     */
    private int lastClickPosition = -1;

    public PosterAdapter() {
        super(R.layout.item_poster);
    }

    public void singleChoose(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        // A full refresh rebinds every row, which clears the previously checked icon as well as
        // setting the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonDataBeanB item) {
        Glide.with(mContext).load(item.posterUrl).into((ImageView) helper.getView(R.id.iv_poster));
        if (helper.getAdapterPosition() == lastClickPosition) {
            Glide.with(mContext).load(R.mipmap.pay_radio_checked).into((ImageView) helper.getView(R.id.iv_select));
        } else {
            Glide.with(mContext).load(R.mipmap.pay_radio_un_checked).into((ImageView) helper.getView(R.id.iv_select));
        }
    }
}
