package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.List;

/**
 * The horizontal list of one test result's question scores. The layout passed in must contain
 * tv_score.
 */
public class TestListChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TestListChildAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A missing score is shown as "--".
        helper.setText(R.id.tv_score, item == null ? "--" : item);
    }
}
