/*
 * Inner dictionary list: shows each behavior entry's content text in item_jzg_child.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseJzgBean;
import com.syrozo.coe.R;

/**
 * 岗位能力词典  选择素质词典内层适配器
 */
public class JzgChildAdapter extends BaseQuickAdapter<ResponseJzgBean.BehaviorListBean, BaseViewHolder> {
    public JzgChildAdapter() {
        super(R.layout.item_jzg_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseJzgBean.BehaviorListBean item) {
        helper.setText(R.id.tv_name, item.content);
    }
}
