/*
 * Binds FuctionModel items as a strip of tabs showing menuName. One selected tab is drawn larger
 * and darker, and a tv_tag separator is shown between tabs.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.R;

import java.util.List;

public class TabbarAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    /**
     * Index of the selected tab. It starts at -1, so no tab is emphasised until singleChoose is
     * called.
     */
    private int lastClickPosition = -1;
    private List<FuctionModel> mData;

    public TabbarAdapter(int layoutResId,List<FuctionModel>data) {
        super(layoutResId,data);
        this.mData=data;
    }

    /**
     * Records the choice and rebinds all tabs, so the previously selected tab returns to the
     * normal style.
     */
    public void singleChoose(int position){
        this.lastClickPosition=position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper,FuctionModel item) {
        helper.setText(R.id.tv_title,item.menuName);
        TextView tv_title= helper.getView(R.id.tv_title);
        TextView tv_tag= helper.getView(R.id.tv_tag);
        int pos = helper.getAdapterPosition();

        // The selected tab uses black_title at size 14, in scaled pixels, the unit setTextSize
        // takes by default. All other tabs use black_hint at size 12.
        if(lastClickPosition==pos){
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black_title));
            tv_title.setTextSize(14);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tv_title.setTextSize(12);
        }

        // the last tab has no separator after it
        if(pos==mData.size()-1){
            // mData is the list given to the constructor. With four tabs, position 3 hides tv_tag
            // and positions 0 to 2 show it; the else branch restores the tag on recycled views.
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
        }
    }

}
