/*
 * Renders one score row per EachScore: its name, its score with the 分 suffix, its description and
 * a progress bar.
 */
package com.syrozo.coe.ui.workbench.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.syrozo.coe.R;

public class Hr01Adapter extends BaseQuickAdapter<MajorLevelBean.EachScore, BaseViewHolder> {
    public Hr01Adapter() {
        super(R.layout.item_hr_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorLevelBean.EachScore item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_score, item.score+"分")
                .setText(R.id.tv_content, item.content);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // The score is scaled by ten and rounded, so 7.5 gives progress 75 and 8.24 gives 82.
        int progress = (int) Math.round(item.score * 10);
        progressBar.setProgress(progress);
    }
}
