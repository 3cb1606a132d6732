/*
 * Renders one row per skill evaluation in a table whose first row is a header, with alternating
 * row colours and a variable number of score columns built at bind time. convert fills the fixed
 * text columns from the item, then rebuilds a horizontal strip of score cells sized to the item's
 * score list, so rows with different score counts produce strips of different widths.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.syrozo.coe.R;

import java.util.List;

public class PersonEvaluateDetailAdapter extends BaseQuickAdapter<ResponseSkillEvaluation, BaseViewHolder> {

    public PersonEvaluateDetailAdapter(int layoutResId, List<ResponseSkillEvaluation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSkillEvaluation item) {
        // Position 0 is treated as the header row, so data rows start at 1 and the row number
        // shown equals the adapter position.
        int adapterPosition = helper.getAdapterPosition();
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        LinearLayout ll_item = helper.getView(R.id.ll_item);

        // The name, department and score columns below are still filled from the item at position
        // 0, so only the number cell and the background differ for the header.
        if (adapterPosition == 0) {
            helper.setText(R.id.num, "序号");
            ll_container.setBackgroundResource(R.color.header);
        } else {
            // Odd data rows get the tinted background and even ones white, for example position 3
            // is tinted and position 4 is white.
            int i = adapterPosition % 2;
            if (i == 1) {
                ll_container.setBackgroundResource(R.color.table_title_bac_1);
            } else if (i == 0) {
                ll_container.setBackgroundResource(R.color.white);
            }
            helper.setText(R.id.num, adapterPosition + "");
        }
        helper.setText(R.id.name, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zhdf, item.avgScore)
                .setText(R.id.psr, item.assessUser);


        List<String> scoreList = item.scoreList;

        // Held views are recycled, so old score cells must be cleared before new ones are added or
        // cells from a previous row would remain.
        ll_item.removeAllViews();
        // The strip width is 300 pixels per score, matching each cell below, for example 4 scores
        // give 1200; a null list gives width 0.
        ll_item.setLayoutParams(new LinearLayout.LayoutParams(scoreList == null ? 0 : scoreList.size() * 300, LinearLayout.LayoutParams.MATCH_PARENT));

        if (scoreList != null && scoreList.size() > 0) {
            for (int i = 0; i < scoreList.size(); i++) {
                TextView tv = new TextView(mContext);
                tv.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tv.setGravity(Gravity.CENTER);
                tv.setText(scoreList.get(i));
                tv.setTextSize(12);
                tv.setLayoutParams(new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT));
                ll_item.addView(tv);
            }
        }

    }
}
