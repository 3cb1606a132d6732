/*
 * Fills item_num rows with each child's xuhao; GsjyzAdapter hands it the same list as
 * GsjyzSecondAdapter so the numbers line up with the detail rows.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;

public class GsjyzNumAdapter extends BaseQuickAdapter<ResponseHardBattleList.ChildListBean, BaseViewHolder> {

    public GsjyzNumAdapter() {
        super(R.layout.item_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHardBattleList.ChildListBean item) {
        // Concatenating with an empty string turns xuhao into text whatever its declared type.
        helper.setText(R.id.tv_num,""+item.xuhao);
    }
}
