/*
 * Lists document entries by setting each ResponseStudyCommon.ListBean's documentName into tv_name,
 * using whatever row layout and data the caller passes to the constructor.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class ModelListAdapter extends BaseQuickAdapter<ResponseStudyCommon.ListBean, BaseViewHolder> {
    public ModelListAdapter(int layoutResId, List<ResponseStudyCommon.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon.ListBean item) {

        int postion = helper.getAdapterPosition();

        helper.setText(R.id.tv_name, item.documentName);
    }
}
