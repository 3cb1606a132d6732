package com.syrozo.coe.ui.workbench.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

/**
 * 使命愿景  One row per line of the mission, vision or year-goal text.
 */
public class SmyjAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SmyjAdapter() {
        super(R.layout.item_smyj);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
