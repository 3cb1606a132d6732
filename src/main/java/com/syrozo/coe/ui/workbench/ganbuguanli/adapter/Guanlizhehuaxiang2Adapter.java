package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

/**
 * One row per line of an item's content (its contentArray). The layout passed in must contain
 * tv_name.
 */
public class Guanlizhehuaxiang2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Guanlizhehuaxiang2Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
