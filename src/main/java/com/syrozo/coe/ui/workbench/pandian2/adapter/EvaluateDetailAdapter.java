/*
 * Binds a skill-evaluation table in which position 0 is drawn as the header row and later
 * positions as numbered data rows. Each row gets fixed name, department, post, score and level
 * cells, plus a strip of score columns built at runtime from the item's scoreList. Data rows
 * register a click on the detail cell, which goes to the adapter's child-click listener.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.syrozo.coe.R;

import java.util.List;

public class EvaluateDetailAdapter extends BaseQuickAdapter<ResponseSkillEvaluation, BaseViewHolder> {
    /**
     * One-based page number; rows are numbered ten per page.
     */
    private int mCurrentPage;

    public EvaluateDetailAdapter(int layoutResId, @Nullable List<ResponseSkillEvaluation> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSkillEvaluation item) {
        int i1 = helper.getAdapterPosition();

        // Position 0 is the header, so no +1 is added: on page 2 the first data row (position 1)
        // is numbered (2-1)*10 + 1 = 11.
        int rowNumber = (mCurrentPage - 1) * 10 + i1;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView pddj = helper.getView(R.id.pddj);
        TextView pjxq = helper.getView(R.id.pjxq);

        // The header row gets fixed labels and the header colour and registers no click, but it
        // still binds its item's name, department, post, score and level below.
        if (i1 == 0) {
            helper.setText(R.id.num, "序号");
            helper.setText(R.id.pjxq, "评价详情");
            pjxq.setTextColor(mContext.getResources().getColor(R.color.black_title));
            llContainer.setBackgroundResource(R.color.header);
        } else {
            // Odd positions, including the first data row, are shaded; even ones are white.
            int i = i1 % 2;
            if (i == 1) {
                llContainer.setBackgroundResource(R.color.table_title_bac_1);
            } else if (i == 0) {
                llContainer.setBackgroundResource(R.color.white);
            }

            helper.setText(R.id.num, rowNumber + "");
            // A recycled header row carries the header text and colour, so the layout's
            // "查看" in green is set again.
            helper.setText(R.id.pjxq, "查看");
            pjxq.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.pjxq);
        }

        helper.setText(R.id.name, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zhdf, item.avgScore)
                .setText(R.id.pddj, item.level == null ? "--" : item.level);
        // The level colour is chosen by its first two characters, so a non-empty level needs at
        // least two of them; 高级 and 资深 share green_6.
        if (item.level != null && !"".equals(item.level)) {
            String substring = item.level.substring(0, 2);
            if (substring.equals("初级")) {
                pddj.setTextColor(mContext.getResources().getColor(R.color.juce));
            } else if (substring.equals("中级")) {
                pddj.setTextColor(mContext.getResources().getColor(R.color.juce_7));
            } else if (substring.equals("高级")) {
                pddj.setTextColor(mContext.getResources().getColor(R.color.green_6));
            } else if (substring.equals("资深")) {
                pddj.setTextColor(mContext.getResources().getColor(R.color.green_6));
            }
        }
        List<String> scoreList = item.scoreList;
        // The holder may be recycled, so old columns are removed before new ones are added.
        llItem.removeAllViews();
        // The strip is 300 px per score, matching each cell's width: four scores make 1200 px, and
        // a null list makes it zero wide with no children.
        llItem.setLayoutParams(new LinearLayout.LayoutParams((scoreList == null ? 0 : scoreList.size()) * 300, ViewGroup.LayoutParams.MATCH_PARENT));
        if (scoreList != null && scoreList.size() > 0) {
            for (int j = 0; j < scoreList.size(); j++) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(mContext.getResources().getColor(R.color.black_title));
                textView.setGravity(Gravity.CENTER);
                textView.setText(scoreList.get(j));
                textView.setTextSize(12);
                textView.setPadding(20, 0, 20, 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(layoutParams);
                llItem.addView(textView);
            }
        }

    }
}
