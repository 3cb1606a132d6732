/*
 * Shows each TotalDtoBean as a name with its count, using the fixed item_list_child_2 layout.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePdtj;
import com.syrozo.coe.R;

public class PdtjAdapter extends BaseQuickAdapter<ResponsePdtj.TotalDtoBean, BaseViewHolder> {


    public PdtjAdapter() {
        super(R.layout.item_list_child_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePdtj.TotalDtoBean item) {
        helper.setText(R.id.tv_name, item.name);
        // A null num displays as 0 rather than as empty text.
        int num = item.num == null ? 0 : item.num.intValue();
        helper.setText(R.id.tv_status, num + "");

    }


}
