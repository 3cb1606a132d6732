package com.syrozo.coe.ui.workbench.hrssc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

/**
 * One row per clock-in address of the attendance rules. The layout passed in must contain
 * tv_address.
 */
public class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddressAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item shows as empty text, so a recycled row never keeps old text.
        helper.setText(R.id.tv_address, item == null ? "" : item);
    }
}
