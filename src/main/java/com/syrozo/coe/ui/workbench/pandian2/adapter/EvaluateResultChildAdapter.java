/*
 * Binds one score band per row: its label, percentage and head count, plus a progress bar whose
 * fill is the percentage and whose drawable depends on the row's position.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.syrozo.coe.R;

import java.util.List;

public class EvaluateResultChildAdapter extends BaseQuickAdapter<ResponseSkillEvaluation.ListBean, BaseViewHolder> {
    public EvaluateResultChildAdapter(int layoutResId, @Nullable List<ResponseSkillEvaluation.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSkillEvaluation.ListBean item) {
        int adapterPosition = helper.getAdapterPosition();
        helper.setText(R.id.tv_title,item.score)
                .setText(R.id.tv_percent,item.scorePercent==null ? "0%" : item.scorePercent+"%")
                .setText(R.id.tv_num,item.scoreCount==null ? "0人" : item.scoreCount+"");

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // Positions 0 to 4 each take their own progress drawable; from position 5 on no drawable
        // is set here, so the bar keeps the one its layout or an earlier bind gave it.
        if (adapterPosition==0){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_1));
        }else if (adapterPosition==1){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_2));
        }else if (adapterPosition==2){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_3));
        }else if (adapterPosition==3){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_4));
        }else if (adapterPosition==4){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_5));
        }

        // scorePercent must be an integer string for parseInt; null gives 0 progress, matching the
        // "0%" text, and "40" sets the progress to 40.
        progressBar.setProgress(item.scorePercent==null ? 0 : Integer.parseInt(item.scorePercent));
    }
}
