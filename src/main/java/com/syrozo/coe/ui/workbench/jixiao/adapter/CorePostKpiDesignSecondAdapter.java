/*
 * Renders the post rows nested in a KPI-design department row. Each row shows a post name plus
 * either a description column or three KPI columns, according to the group index from setShowUi.
 * The parent's colour type sets the background, and the separator is hidden under the last row.
 * Views are fetched into fields on each bind, and hideAll resets them before one group is shown.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiTarget;
import com.syrozo.coe.R;

import java.util.List;

public class CorePostKpiDesignSecondAdapter extends BaseQuickAdapter<ResponseKpiTarget.ChildListBean, BaseViewHolder> {
    //当前显示的列组
    private int lastClickPosition = 0;
    private int colorType;
    private View viewTag, v1, v2;
    private TextView yjhdw, gw, kpi1, kpi2, kpi3;
    private List<ResponseKpiTarget.ChildListBean> mList;

    public CorePostKpiDesignSecondAdapter(int layoutResId, List<ResponseKpiTarget.ChildListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int position, int i) {
        lastClickPosition = position;
        colorType = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTarget.ChildListBean item) {
        // position is 1-based so it can be compared directly with mList.size() to find the last
        // row.
        int position = helper.getAdapterPosition() + 1;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        gw = helper.getView(R.id.gw);
        yjhdw = helper.getView(R.id.yjhdw);

        kpi1 = helper.getView(R.id.kpi1);
        kpi2 = helper.getView(R.id.kpi2);
        kpi3 = helper.getView(R.id.kpi3);

        // colorType 0 gives the tinted background and any other value gives white, matching the
        // parent row's parity.
        if (colorType == 0)
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        else llContainer.setBackgroundResource(R.color.white);
        if (mList.size() == position) {//最后一个
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // Resetting every switchable view first is needed because holders are recycled. A row
        // previously bound with the other group would otherwise keep those views visible.
        hideAll();
        // Group 0 shows only the description column. Any other value shows the three KPI columns
        // and their dividers v1 and v2.
        if (lastClickPosition == 0) {
            yjhdw.setVisibility(View.VISIBLE);
        } else {
            kpi1.setVisibility(View.VISIBLE);
            kpi2.setVisibility(View.VISIBLE);
            kpi3.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        // All texts are set whether or not their views are visible, so switching groups only needs
        // a rebind and not new data.
        helper.setText(R.id.yjhdw, item.describes)
                .setText(R.id.gw, item.postName)
                .setText(R.id.kpi1, item.kpi1)
                .setText(R.id.kpi2, item.kpi2)
                .setText(R.id.kpi3, item.kpi3);
    }

    /**
     * Relies on the fields assigned at the start of convert, so it may only be called after they
     * are fetched.
     */
    private void hideAll() {
        yjhdw.setVisibility(View.GONE);
        kpi1.setVisibility(View.GONE);
        kpi2.setVisibility(View.GONE);
        kpi3.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
    }

}
