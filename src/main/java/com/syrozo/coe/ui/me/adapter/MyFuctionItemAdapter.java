/*
 * Binds one child entry of a function group: its name, its icon loaded through GlideUtil, and a
 * divider view that is hidden on the final row.
 */
package com.syrozo.coe.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class MyFuctionItemAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor, which MyFuctionAdapter uses; convert reads its
     * size to find the last position.
     */
    private List<FuctionModel> mData;

    public MyFuctionItemAdapter(int layoutResId, List<FuctionModel> data) {
        super(layoutResId, data);
        mData = data;
    }

    public MyFuctionItemAdapter(List<FuctionModel> data) {
        super(data);
    }

    public MyFuctionItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuctionModel item) {
        // Only the last entry hides view_tag. Other rows show it.
        helper.getView(R.id.view_tag).setVisibility(
                helper.getAdapterPosition() == mData.size()-1 ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_fuction_name, item.menuName);
        GlideUtil.loadCourseCoverWithoutCorner(mContext, item.icon, (ImageView) helper.getView(R.id.iv_fuction));
    }
}
