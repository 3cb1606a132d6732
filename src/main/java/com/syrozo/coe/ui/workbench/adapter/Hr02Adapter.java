/*
 * Renders a comparison row per EachScore: the own score and the other score as two bars on a
 * shared scale, the gap between them, and an up or down marker for which is higher.
 */
package com.syrozo.coe.ui.workbench.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.welvovel.foundation.util.NumberUtils;
import com.syrozo.coe.R;
import com.syrozo.coe.util.CommonUtils;

public class Hr02Adapter extends BaseQuickAdapter<MajorLevelBean.EachScore, BaseViewHolder> {
    public Hr02Adapter() {
        super(R.layout.item_hr_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorLevelBean.EachScore item) {
        // The gap is the absolute difference passed through NumberUtils.getTwoDecimal, e.g. own 7
        // against 8.5 shows 1.5分; the equal case below replaces this text.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_score_1, item.ownScore+"")
                .setText(R.id.tv_score_2, item.score+"分")
                .setText(R.id.tv_score, Math.abs(NumberUtils.getTwoDecimal(item.ownScore - item.score))+"分");
        View vewLeft = helper.getView(R.id.view_l);
        View view2 = helper.getView(R.id.view_2);
        ImageView iv_tag = helper.getView(R.id.iv_tag);

        int maxW = CommonUtils.dp2px(mContext, 200);
        ViewGroup.LayoutParams layoutParams = vewLeft.getLayoutParams();
        // Both bars use 200dp for a score of 10; e.g. with maxW at 600px, an own score of 8 gives
        // round(600*8/10) = 480px.
        layoutParams.width = (int) Math.round(maxW*item.ownScore/10);
        vewLeft.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        layoutParams2.width = (int) Math.round(maxW*item.score/10);
        view2.setLayoutParams(layoutParams2);
        // Every branch sets the marker's visibility because row views are reused; equal scores
        // hide it and show the tie text instead of a zero gap.
        if (item.ownScore > item.score) {
            iv_tag.setVisibility(View.VISIBLE);
            iv_tag.setImageResource(R.mipmap.img_up);
        } else if (item.ownScore == item.score) {
            iv_tag.setVisibility(View.GONE);
            helper.setText(R.id.tv_score, "势均力敌");
        } else {
            iv_tag.setVisibility(View.VISIBLE);
            iv_tag.setImageResource(R.mipmap.img_down);
        }
    }
}
