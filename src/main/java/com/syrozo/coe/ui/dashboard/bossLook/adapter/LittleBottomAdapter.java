/*
 * Binds a two-field row: the bean's name as the title and its count followed by 人 as the content,
 * so a count of 5 shows 5人.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class LittleBottomAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public LittleBottomAdapter(int id, List<DashboardBean> list) {
        super(id, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        holder.setText(R.id.title,bean.name);
        holder.setText(R.id.content,bean.count+"人");
    }
}
