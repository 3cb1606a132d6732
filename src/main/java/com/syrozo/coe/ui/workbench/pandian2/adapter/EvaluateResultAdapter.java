/*
 * Binds one card per evaluation: a name, an average score and two head counts with unit suffixes,
 * plus a nested list of score bands drawn by EvaluateResultChildAdapter.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.syrozo.coe.R;

import java.util.List;

public class EvaluateResultAdapter extends BaseQuickAdapter<ResponseSkillEvaluation, BaseViewHolder> {
    public EvaluateResultAdapter(int layoutResId, @Nullable List<ResponseSkillEvaluation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSkillEvaluation item) {
        // Null values show as "--分" for the score and "0人" for the counts.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_average_score, item.avgScore == null ? "--分" : item.avgScore + "分")
                .setText(R.id.tv_total_num, item.sumCount == null ? "0人" : item.sumCount + "人")
                .setText(R.id.tv_new_num, item.newCount == null ? "0人" : item.newCount + "人");
        // Clicks on the detail view go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_detail);

        RecyclerView rv = helper.getView(R.id.recyclerView);
        // Each bind builds a new layout manager and child adapter over item.list, so the nested
        // list always shows the current item's bands.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        EvaluateResultChildAdapter childAdapter = new EvaluateResultChildAdapter(R.layout.item_evaluate_result_child,item.list);
        rv.setAdapter(childAdapter);

    }
}
