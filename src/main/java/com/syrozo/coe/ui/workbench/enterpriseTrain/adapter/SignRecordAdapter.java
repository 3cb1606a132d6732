/*
 * Lists sign-in records as numbered lines. tv_name gets a label built around the one-based adapter
 * position, so the first row carries 1, and tv_content gets createTime. The caller supplies the
 * layout and the initial list.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class SignRecordAdapter extends BaseQuickAdapter<ResponseTrainCommon.ListBean, BaseViewHolder> {

    public SignRecordAdapter(int layoutResId, @Nullable List<ResponseTrainCommon.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon.ListBean item) {
        helper.setText(R.id.tv_name,"第"+(helper.getAdapterPosition()+1)+"次签到:")
                .setText(R.id.tv_content,item.createTime);
    }
}
