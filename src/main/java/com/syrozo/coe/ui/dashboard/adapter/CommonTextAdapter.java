/*
 * Shows each string in the list as one line of text, drawing an empty string when the item is
 * null.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

public class CommonTextAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public CommonTextAdapter() {
        super(R.layout.item_common_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_1,item==null?"":item);
    }
}
