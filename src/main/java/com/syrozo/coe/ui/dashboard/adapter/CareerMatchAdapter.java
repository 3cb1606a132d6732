/*
 * Binds each row to a list of strings, showing its first two entries in two text views and an
 * empty string for a null entry; each list needs at least two elements.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

import java.util.ArrayList;

public class CareerMatchAdapter extends BaseQuickAdapter <ArrayList<String>, BaseViewHolder>{
    public CareerMatchAdapter() {
        super(R.layout.item_career_match);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<String> item) {
        helper.setText(R.id.tv_content_1,item.get(0)!=null?item.get(0):"");
        helper.setText(R.id.tv_content_2,item.get(1)!=null?item.get(1):"");
    }
}
