/*
 * Fills one row per ResponseHrzd item with ten number fields and a type name. The adapter keeps no
 * state beyond its data list, so each row depends only on its own item.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHrzd;
import com.syrozo.coe.R;

import java.util.List;

public class HrzdAdapter extends BaseQuickAdapter<ResponseHrzd, BaseViewHolder> {



    public HrzdAdapter(int layoutResId, @Nullable List<ResponseHrzd> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseHrzd item) {
        // One chained call writes number1 through number10 into the views of the same name and
        // postTypeName into the type view.
        helper.setText(R.id.number1, item.number1)
                .setText(R.id.number2, item.number2)
                .setText(R.id.number3, item.number3)
                .setText(R.id.number4, item.number4)
                .setText(R.id.number5, item.number5)
                .setText(R.id.number6, item.number6)
                .setText(R.id.number7, item.number7)
                .setText(R.id.number8, item.number8)
                .setText(R.id.number9, item.number9)
                .setText(R.id.number10, item.number10)
                .setText(R.id.type,item.postTypeName);

    }
}
