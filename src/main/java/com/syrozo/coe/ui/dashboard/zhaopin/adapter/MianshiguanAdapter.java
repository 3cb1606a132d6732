/*
 * Shows each DashboardBean as a row with its name and interview post, and highlights at most one
 * chosen row. singleChoose stores a position and rebinds every row, so convert can compare each
 * holder's adapter position with it. A match gets the green-stroked background, green name and
 * visible check icon. Every other row is set back to the plain style, because recycled views would
 * otherwise keep the old highlight.
 */
package com.syrozo.coe.ui.dashboard.zhaopin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class MianshiguanAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public MianshiguanAdapter(int layoutResId, List<DashboardBean> data) {
        super(layoutResId, data);
    }

    public void singleChoose(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Adapter position of the highlighted row; the starting value -1 matches no position, so no
     * row is highlighted until singleChoose is called.
     */
    private int lastClickPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean itemName) {
        helper.setText(R.id.tv_name, itemName.name);
        helper.setText(R.id.tv_describe, "面试岗位：" + itemName.title);

        // Compared with lastClickPosition to choose between the two styles.
        int position = helper.getAdapterPosition();
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_selected = helper.getView(R.id.iv_selected);
        if (position == lastClickPosition) {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.bg_f4f4f4_cornor_with_2_stroke_green);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.green));
            iv_selected.setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.bg_f4f4f4_cornor_with_2);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black_title));
            iv_selected.setVisibility(View.GONE);

        }

    }


}
