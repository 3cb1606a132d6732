/*
 * Shows an unfinished progress item with its title, a "done/total" label and a progress bar filled
 * to the completed share.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.JinduBean;
import com.syrozo.coe.R;

import java.util.List;

public class MainXiangmuUnComAdapter extends BaseQuickAdapter<JinduBean, BaseViewHolder> {

    public MainXiangmuUnComAdapter(List<JinduBean> list) {
        super(R.layout.item_pandian_dimen_un_v2, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JinduBean item) {

        helper.setText(R.id.title,item.title);
        helper.setText(R.id.tv_value,item.completeCount+"/"+item.totalCount);

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // The bar value is completeCount*100/totalCount, so 1 of 4 gives 25 and 4 of 4 gives 100.
        progressBar.setProgress(Math.round((item.completeCount)*100/item.totalCount));


    }
}
