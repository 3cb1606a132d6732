/*
 * Binds the ScoreListBean entries nested in CommonDataBeanB as table rows: a score label followed
 * by two count and percentage pairs.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.syrozo.coe.R;

import java.util.List;

public class GlzcjdjpjCpmkAdapter extends BaseQuickAdapter<CommonDataBeanB.ScoreListBean, BaseViewHolder> {

    public GlzcjdjpjCpmkAdapter(int layoutResId, List<CommonDataBeanB.ScoreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonDataBeanB.ScoreListBean item) {
        helper.setText(R.id.cpmk, item.score);
        // Each value is blanked when null, since concatenation would otherwise render null before
        // the 人 or % suffix; scoreCount 4 shows 4人.
        helper.setText(R.id.dy, item.scoreCount==null?"":item.scoreCount+"人");
        helper.setText(R.id.dyzb, item.scorePercent==null?"":item.scorePercent+"%");
        helper.setText(R.id.qs, item.scoreCount3==null?"":item.scoreCount3+"人");
        helper.setText(R.id.qszb, item.scorePercent3==null?"":item.scorePercent3+"%");
    }
}
