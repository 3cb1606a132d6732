/*
 * Fills each dashboard row from a DashboardBean: a name, a head count, a share percentage and a
 * monthly percentage, plus two icons. The first icon depends only on the row's adapter position,
 * with a distinct image for each of the first four rows. The second icon and its label depend on
 * the sign of monthPercentage.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GlzrgpppjAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public GlzrgpppjAdapter(int id, List<DashboardBean> list) {
        super(id, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        // A null name becomes an empty title. Count and percentage are appended to their suffixes
        // as they are, so a count of 12 reads 12人.
        holder.setText(R.id.tv_title,bean.name == null ? "" : bean.name);
        holder.setText(R.id.tv_content_2, bean.count + "人");
        holder.setText(R.id.tv_content_1, bean.percentage + "%");
        holder.setText(R.id.tv_percent, bean.monthPercentage == null ? "" : bean.monthPercentage + "%");
        // The position is read from the holder at bind time, so the tag icon follows where the row
        // sits in the list, not which bean it shows.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            Glide.with(mContext).load(R.mipmap.icon_algb).into((ImageView) holder.getView(R.id.iv_tag));
        } else if (position == 1) {
            Glide.with(mContext).load(R.mipmap.icon_blgb).into((ImageView) holder.getView(R.id.iv_tag));
        } else if (position == 2) {
            Glide.with(mContext).load(R.mipmap.icon_c1lgb).into((ImageView) holder.getView(R.id.iv_tag));
        } else if (position == 3) {
            Glide.with(mContext).load(R.mipmap.icon_c2lgb).into((ImageView) holder.getView(R.id.iv_tag));
        }
        // monthPercentage must parse as an integer. Zero or above shows growth, below zero shows
        // decline. When it is null, the text and icon are cleared.
        if (bean.monthPercentage != null) {
            // For example, "0" shows the growth label and icon, while "-4" shows the decline ones.
            if (Integer.parseInt(bean.monthPercentage) >= 0) {
                holder.setText(R.id.tv_describe,"同比增长");
                Glide.with(mContext).load(R.mipmap.icon_tbzz).into((ImageView) holder.getView(R.id.iv_tag_2));
            } else {
                holder.setText(R.id.tv_describe,"同比下降");
                Glide.with(mContext).load(R.mipmap.icon_tbxj).into((ImageView) holder.getView(R.id.iv_tag_2));
            }
        } else {
            holder.setText(R.id.tv_describe, "");
            Glide.with(mContext).load((Integer) null).into((ImageView) holder.getView(R.id.iv_tag_2));
        }
    }
}
