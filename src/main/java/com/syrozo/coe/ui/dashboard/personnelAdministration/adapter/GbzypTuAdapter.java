/*
 * Renders each DashboardBean as a labelled horizontal progress bar. The score is the label, the
 * count gets a "人" suffix, and the percentage string sets how full the bar is. The bar's drawable
 * is chosen from the row's adapter position, so each of the first five rows gets its own style.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GbzypTuAdapter extends BaseQuickAdapter<DashboardBean,BaseViewHolder> {
    public GbzypTuAdapter(int itemGbzypTu, List<DashboardBean> frontList) {
        super(itemGbzypTu, frontList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // The position is read at bind time, so the style follows where the row sits in the
        // adapter, not anything in the item.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name,item.score);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        helper.setText(R.id.tv_num,item.scoreCount == null ? "": item.scoreCount+"人");
        // scorePercent must be a whole-number string: "45" gives progress 45, while "45.5" makes
        // Integer.parseInt throw NumberFormatException. A null percentage leaves the bar at 0.
        progressBar.setProgress(item.scorePercent == null ? 0 : Integer.parseInt(item.scorePercent));
        // Positions 0 to 4 each map to their own drawable. Rows at position 5 or later match no
        // case and keep the bar's current drawable.
        switch (position){
            case 0:
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_juce_10_style));
                break;
            case 1:
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_juce_2_style));
                break;
            case 2:
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_juce_3_style));
                break;
            case 3:
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_5));

                break;
            case 4:
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_green_style_6));

                break;
        }
    }
}
