/*
 * Lists diagnosis scores as compact rows of name and score, with the 分 suffix after the score. It
 * binds the same EachScore fields as HrDiagnoseAdapter, without the match text or the striping.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.syrozo.coe.R;

import java.util.List;

public class MainZhenduanAdapter extends BaseQuickAdapter<MajorLevelBean.EachScore, BaseViewHolder> {

    public MainZhenduanAdapter(List<MajorLevelBean.EachScore> list) {
        super(R.layout.item_main_zhenduan, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorLevelBean.EachScore item) {

        helper.setText(R.id.tv_name,item.name).setText(R.id.tv_score,item.score+"分");

    }
}
