/*
 * Binds one table row per bean with name, department and coefficient, alternating background
 * colours by position. When the constructor's type is 1, the first three rows also get a ranking
 * badge, each with its own image. Other types never touch the badge view.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class JingyeduAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private LinearLayout llContainer;
    /**
     * The constructor sets this, so the initial value 1 is replaced on every instance.
     */
    private int type=1;

    public JingyeduAdapter(int id, List<DashboardBean> list, int type) {
        super(id, list);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        int position = holder.getAdapterPosition();
        holder.setText(R.id.xm, bean.username);
        holder.setText(R.id.bm, bean.deptName);
        holder.setText(R.id.gsxs, bean.coefficient);
        llContainer = holder.getView(R.id.ll_container);
        // Positions are zero-based here, so the first row is white and the second is tinted.
        if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.white);
        }
        //type 1：前三名显示排名标记，其余隐藏
        if (type == 1) {
            // The badge is hidden first, so only the cases below that pass their check make it
            // visible again.
            holder.getView(R.id.iv_tag).setVisibility(View.GONE);
            switch (position) {
                case 0:
                    // Only an empty username keeps the badge hidden. A null username passes this
                    // check, since "".equals(null) is false, and still gets the badge.
                    if (!"".equals(bean.username)) {
                        holder.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.icon_111).into((ImageView) holder.getView(R.id.iv_tag));
                    }
                    break;
                case 1:
                    if (!"".equals(bean.username)) {
                        holder.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.icon_222).into((ImageView) holder.getView(R.id.iv_tag));
                    }
                    break;
                case 2:
                    if (!"".equals(bean.username)) {
                        Glide.with(mContext).load(R.mipmap.icon_333).into((ImageView) holder.getView(R.id.iv_tag));
                        holder.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    holder.getView(R.id.iv_tag).setVisibility(View.GONE);
                    break;
            }
        }
    }
}
