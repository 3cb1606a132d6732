/*
 * Binds each statistic record to a two-text row: tv_text_01 gets totalCount as text, or an empty
 * string when it is null, and tv_text_02 gets name.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

/**
 * 列表页-讲师统计
 */
public class LecturerStatisticsAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    public LecturerStatisticsAdapter() {
        super(R.layout.item_lecturer_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        helper.setText(R.id.tv_text_01,(item.totalCount == null? "" : item.totalCount+""))
                .setText(R.id.tv_text_02,item.name);
    }
}
