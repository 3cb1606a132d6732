/*
 * Lists a person's records as single text lines, each recordTime and recordContent joined by a
 * colon, with no numbering, styling or click handling.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

//一个人的列表
public class RecordListAdapter extends BaseQuickAdapter<ResponseNiurenCommon.RecordListBean, BaseViewHolder> {
    public RecordListAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon.RecordListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.RecordListBean item) {

        // Both fields must be non-null; otherwise the cell is set empty so a recycled row does not
        // keep the previous text.
        if (item.recordTime != null && item.recordContent != null) {
            helper.setText(R.id.tv_content, item.recordTime + ":" + item.recordContent);
        } else {
            helper.setText(R.id.tv_content, "");
        }

    }
}
