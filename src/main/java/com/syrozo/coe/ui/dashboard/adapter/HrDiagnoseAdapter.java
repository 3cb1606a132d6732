/*
 * Shows each diagnosed score item as a row with its name, its score and its match text, striping
 * rows white and gray by position.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.syrozo.coe.R;

import java.util.List;

public class HrDiagnoseAdapter extends BaseQuickAdapter<MajorLevelBean.EachScore, BaseViewHolder> {

    public HrDiagnoseAdapter(int layoutResId, List<MajorLevelBean.EachScore> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MajorLevelBean.EachScore item) {

        // The adapter position decides the stripe: even rows are white and odd rows are gray_app.
        // A position of -1 gives -1 % 2 == -1, which matches neither case and leaves the
        // background unchanged.
        int pos=helper.getAdapterPosition();

        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_score,item.score+"分")
                .setText(R.id.tv_match,item.content2);
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);

        switch (pos%2){
            case 0:
                rl_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
            case 1:
                rl_layout.setBackgroundColor(mContext.getResources().getColor(R.color.gray_app));
                break;

        }
    }
}
