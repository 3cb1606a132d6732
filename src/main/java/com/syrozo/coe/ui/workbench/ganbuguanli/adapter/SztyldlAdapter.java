/*
 * Builds a paged, striped table of people with one score column whose content is picked by a
 * selected index. singleChoose stores the index and rebinds all rows, and convert maps that index
 * to one of five DashboardBean score fields.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class SztyldlAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;
    /**
     * -1 matches no branch in convert, so the score column is not set until singleChoose is
     * called.
     */
    private int lastClickPosition = -1;

    public SztyldlAdapter(int layoutResId, @Nullable List<DashboardBean> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    public void singleChoose(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition() + 1;
        // Example: on page 2 the fourth row gives 10 + 4 = 14.
        int numberPosition = (mCurrentPage - 1) * 10 + position;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        int i = position % 2;
        if (i == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, numberPosition + "");
        if (item.deptName != null) {
            helper.setText(R.id.xm, item.deptName + "-" + item.username);
        } else {
            helper.setText(R.id.xm, item.username);
        }
        // The index maps 0 to managerQuality, 1 to achievementMotivation, 2 to eqScore, 3 to
        // engagementAssessment and 4 to valueEvaluation. A null score shows an empty cell, and a
        // non-null one gets the 分 suffix.
        if (lastClickPosition == 0) {
            helper.setText(R.id.glzsexsz, item.managerQuality != null ? item.managerQuality + "分" : "");
        } else if (lastClickPosition == 1) {
            helper.setText(R.id.glzsexsz, item.achievementMotivation != null ? item.achievementMotivation + "分" : "");
        } else if (lastClickPosition == 2) {
            helper.setText(R.id.glzsexsz, item.eqScore != null ? item.eqScore + "分" : "");
        } else if (lastClickPosition == 3) {
            // engagementAssessment is written as is, with no suffix and no null check.
            helper.setText(R.id.glzsexsz, item.engagementAssessment);
        } else if (lastClickPosition == 4) {
            helper.setText(R.id.glzsexsz, item.valueEvaluation != null ? item.valueEvaluation + "分" : "");
        }
    }
}
