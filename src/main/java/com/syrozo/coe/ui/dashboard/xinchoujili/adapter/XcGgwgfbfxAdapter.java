/*
 * Binds each DashboardBean to one list row: the name goes into the title view, and the target and
 * completion values go into a second view, joined by a colon.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class XcGgwgfbfxAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder>{

    public XcGgwgfbfxAdapter(int layoutResId, List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_title,item.name);
        // For example, target 10 and completion 7 show as "10:7"; string concatenation prints a
        // null field as "null".
        helper.setText(R.id.tv_content_2,item.target+":"+item.completion);
    }

}
