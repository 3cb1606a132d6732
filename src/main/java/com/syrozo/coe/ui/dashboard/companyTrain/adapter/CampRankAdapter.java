/*
 * Binds camp ranking rows, each showing a camp name plus one of three column groups chosen by
 * setShowUi. convert sets every value in the row, hides all seven group columns, then shows only
 * the group for lastClickPosition. Switching groups therefore needs only a full rebind, which
 * setShowUi triggers. The TextView fields are overwritten on every bind and point at the row bound
 * most recently.
 */
package com.syrozo.coe.ui.dashboard.companyTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

public class CampRankAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private TextView coachNameText;
    private TextView satisfactionText;
    private TextView certificateCountText;
    private TextView traineeCountText;
    private TextView personCountText;
    private TextView graduationRateText;
    private TextView completionRateText;
    private LinearLayout llContainer;

    /**
     * Selected column group. 0 shows coach, satisfaction and certificate count; 1 shows trainee
     * count and person count; 2 shows graduation and completion rate. Any other value leaves all
     * seven hidden.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    public CampRankAdapter() {
        super(R.layout.item_camp_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        // One-based row number: the first row is 1 and gets white, the second is 2 and gets the
        // tinted background.
        int position = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        coachNameText = helper.getView(R.id.jl);
        satisfactionText = helper.getView(R.id.myd);
        certificateCountText = helper.getView(R.id.zssl);
        traineeCountText = helper.getView(R.id.pxrc);
        personCountText = helper.getView(R.id.pxrs);
        graduationRateText = helper.getView(R.id.byl);
        completionRateText = helper.getView(R.id.wcl);
        if (position%2 == 0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if(position%2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // hideAll works on the fields assigned just above, so it must run after them; the camp
        // name view is not in it and stays visible.
        hideAll();
        if (lastClickPosition == 0) {
            coachNameText.setVisibility(View.VISIBLE);
            satisfactionText.setVisibility(View.VISIBLE);
            certificateCountText.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            traineeCountText.setVisibility(View.VISIBLE);
            personCountText.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            graduationRateText.setVisibility(View.VISIBLE);
            completionRateText.setVisibility(View.VISIBLE);
        }
        // Values are set even for hidden columns, so changing the group needs no new data. Both
        // rates get a percent sign, so 85 shows as 85%.
        helper.setText(R.id.gzfmc,item.campName)
                .setText(R.id.jl,item.coachName)
                .setText(R.id.myd,item.satisfaction)
                .setText(R.id.zssl,item.numberOfCertificates)
                .setText(R.id.pxrc,item.numberOfTrainees)
                .setText(R.id.pxrs,item.numberOfPerson)
                .setText(R.id.byl,item.graduationRate+"%")
                .setText(R.id.wcl,item.completionRate+"%");
    }

    private void hideAll() {
        coachNameText.setVisibility(View.GONE);
        satisfactionText.setVisibility(View.GONE);
        certificateCountText.setVisibility(View.GONE);
        traineeCountText.setVisibility(View.GONE);
        personCountText.setVisibility(View.GONE);
        graduationRateText.setVisibility(View.GONE);
        completionRateText.setVisibility(View.GONE);
    }
}
