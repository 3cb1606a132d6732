package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.syrozo.coe.R;

import java.util.List;

/**
 * Legend of the evaluation pie: a dot in the slice's colour next to the score. The colours follow
 * the pie's five, in the same order, and repeat past the fifth row.
 */
public class LabelCircleAdapter extends BaseQuickAdapter<ResponseSkillEvaluation.ListBean, BaseViewHolder> {
    private final int[] colors = {R.color.juce_10, R.color.juce_8, R.color.juce_9, R.color.green_9, R.color.green_6};

    public LabelCircleAdapter(int layoutResId, List<ResponseSkillEvaluation.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSkillEvaluation.ListBean item) {
        int position = helper.getAdapterPosition();
        ImageView ivCircle = helper.getView(R.id.iv_circle);
        ivCircle.setColorFilter(mContext.getResources().getColor(colors[position % colors.length]));
        helper.setText(R.id.tv_name, item.score);
    }
}
