/*
 * Binds ResponseTrainCommon records into item_train_category rows. Each row shows a one-based
 * number, the configKey and the createTime. Backgrounds are white on odd rows and
 * table_title_bac_1 on even rows.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class TrainCategoryAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    private LinearLayout llContainer;

    public TrainCategoryAdapter() {
        super(R.layout.item_train_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        // Adapter position plus one, so the first row reads 1 and gets the white background.
        int position = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, position + "")
                .setText(R.id.flmc, item.configKey)
                .setText(R.id.cjsj, item.createTime);
    }
}
