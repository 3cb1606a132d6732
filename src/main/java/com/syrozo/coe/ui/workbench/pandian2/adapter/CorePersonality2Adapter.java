/*
 * Shows each dominant-personality entry as a name and a value in two text views.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.syrozo.coe.R;

public class CorePersonality2Adapter extends BaseQuickAdapter<ResponsePandianReport.DominantPersonalityBean,BaseViewHolder> {
    public CorePersonality2Adapter() {
        super(R.layout.item_core_personality);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePandianReport.DominantPersonalityBean item) {
        // A null name or value is shown as an empty string rather than "null".
        helper.setText(R.id.tv_content_1, item.name!=null? item.name:"");
        helper.setText(R.id.tv_content_2, item.value!=null? item.value:"");
    }
}
