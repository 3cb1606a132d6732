/*
 * Lists the per-item scores inside one CommonDataBeanB as a two-column name and score table with
 * alternating row backgrounds.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.syrozo.coe.R;

import java.util.List;

public class JzgpgDetailAdapter extends BaseQuickAdapter<CommonDataBeanB.ScoreListBean, BaseViewHolder> {

    public JzgpgDetailAdapter(int layoutResId, @Nullable List<CommonDataBeanB.ScoreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonDataBeanB.ScoreListBean item) {
        // Unlike the paged adapters, this one adds no page offset; the one-based position is used
        // only for striping. Adapter position 0 gives row 1 with a white background, and position
        // 1 gives a coloured one.
        int position = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        int i = position % 2;
        if (i == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_score, item.score);
    }
}
