/*
 * Shows ResponseStructureList names as titles, with at most one of them highlighted, chosen
 * through singleChoose.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStructureList;
import com.syrozo.coe.R;

import java.util.List;

public class PeopleTitleAdapter extends BaseQuickAdapter<ResponseStructureList, BaseViewHolder> {
    /**
     * Index of the highlighted item; -1, or any index outside the data, highlights nothing.
     */
    private int lastClickPosition = -1;


    public PeopleTitleAdapter(int layoutResId,List<ResponseStructureList>data) {
        super(layoutResId,data);
    }

    /**
     * Stores the selection and rebinds every row, so the old highlight is cleared as well as the
     * new one drawn.
     */
    public void singleChoose(int position){
        this.lastClickPosition=position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper,ResponseStructureList item) {
        helper.setText(R.id.tv_title,item.organizationStructuresName);
        TextView tv_title= helper.getView(R.id.tv_title);
        int pos = helper.getAdapterPosition();

        // The selected title gets the green stroke and green text. Every other title is reset to
        // the grey stroke and black_hint text, which a recycled view needs.
        if(lastClickPosition==pos){
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            helper.getView(R.id.tv_title).setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black_hint));
        }
    }

}
