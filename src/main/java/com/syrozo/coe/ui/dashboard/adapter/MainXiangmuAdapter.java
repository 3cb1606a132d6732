/*
 * Shows each progress item only by its title in the item_pandian_dimen_v2 layout, and displays
 * none of its counts.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.JinduBean;
import com.syrozo.coe.R;

import java.util.List;

public class MainXiangmuAdapter extends BaseQuickAdapter<JinduBean, BaseViewHolder> {

    public MainXiangmuAdapter(List<JinduBean> list) {
        super(R.layout.item_pandian_dimen_v2, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JinduBean item) {

        helper.setText(R.id.title,item.title);

    }
}
