/*
 * Binds each DashboardBean to a row with its name as the title and its score, followed by "分", in
 * the second content view.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class QscpAdapter extends BaseQuickAdapter<DashboardBean,BaseViewHolder> {
    public QscpAdapter(int item_gblc, List<DashboardBean> beanList) {
        super(item_gblc, beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_title,item.name);
        // A score of "3.8" shows as "3.8分", and a null score leaves the field empty.
        helper.setText(R.id.tv_content_2,item.score==null ? "" : item.score+"分");
    }
}
