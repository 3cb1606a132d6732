/*
 * Binds dashboard beans into rows showing a name, a percentage with "%" appended and a count, and
 * highlights at most one row. The highlighted position is kept in the adapter. singleChoose stores
 * a new position and rebinds every row, so convert repaints both the newly chosen row and the one
 * that lost the highlight.
 */
package com.syrozo.coe.ui.dashboard.jixiao.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class JxBmjyzdcAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row. -1 matches no position, so no row is highlighted
     * until singleChoose is called.
     */
    private int lastClickPosition = -1;

    public JxBmjyzdcAdapter(@LayoutRes int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds all rows rather than just two, because only the new position is kept and the
     * previous one is not.
     */
    public void singleChoose(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_percent, item.percent + "%");
        helper.setText(R.id.tv_num, item.count);
        int position = helper.getAdapterPosition();
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_percent = helper.getView(R.id.tv_percent);
        TextView tv_num = helper.getView(R.id.tv_num);
        // Both branches set the background and all three text colours, since a recycled holder
        // would otherwise keep the previous row's highlight.
        if (position == lastClickPosition) {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.bg_green_cornor_with_1);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_percent.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_num.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.bg_f4f4f4_cornor_with_2);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black_title));
            tv_percent.setTextColor(mContext.getResources().getColor(R.color.yibiaopan_blue));
            tv_num.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
    }
}
