/*
 * Binds a row with a name and a head count, plus a growth block shown only when growthPercentage
 * is present. Inside that block the percentage is followed by %, and its sign chooses between a
 * growth label and icon or a decline label and icon.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class RengcaikuAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public RengcaikuAdapter(int id, List<DashboardBean> list) {
        super(id, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        holder.setText(R.id.tv_title, bean.name == null ? "" : bean.name);
        holder.setText(R.id.tv_content_2, bean.count + "人");
        if (bean.growthPercentage != null) {
            holder.getView(R.id.ll_1).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_percent, bean.growthPercentage + "%");
            // growthPercentage must parse as an integer: "3" gives 3% with the growth icon, and
            // "-2" gives -2% with the decline icon.
            if (Integer.parseInt(bean.growthPercentage) >= 0) {
                holder.setText(R.id.tv_describe, "同比增长");
                Glide.with(mContext).load(R.mipmap.icon_tbzz).into((ImageView) holder.getView(R.id.iv_tag));
            } else {
                holder.setText(R.id.tv_describe, "同比下降");
                Glide.with(mContext).load(R.mipmap.icon_tbxj).into((ImageView) holder.getView(R.id.iv_tag));
            }
        } else {
            // When growthPercentage is null, only the block is hidden; its text and icon are left
            // as they were.
            holder.getView(R.id.ll_1).setVisibility(View.GONE);
        }
    }
}
