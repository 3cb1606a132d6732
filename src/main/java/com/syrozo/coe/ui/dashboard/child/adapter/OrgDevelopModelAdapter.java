/*
 * Lists diagnosis score entries, writing each entry's name into tv_title and its score into
 * tv_score of the item_zzfz_hrzd row layout.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseDiagnoseData;
import com.syrozo.coe.R;

public class OrgDevelopModelAdapter extends BaseQuickAdapter<ResponseDiagnoseData.EachScoreBean, BaseViewHolder> {
    public OrgDevelopModelAdapter() {
        super(R.layout.item_zzfz_hrzd);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseDiagnoseData.EachScoreBean item) {
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_score,item.score);
    }
}
