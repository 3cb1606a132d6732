/*
 * Lists the dominant personality entries, showing each one's name and value side by side and
 * substituting an empty string for whichever is null.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.testStatics.NineBean;
import com.syrozo.coe.R;

public class CorePersonalityAdapter extends BaseQuickAdapter<NineBean.DominantPersonality, BaseViewHolder> {
    public CorePersonalityAdapter() {
        super(R.layout.item_core_personality);
    }

    @Override
    protected void convert(BaseViewHolder helper, NineBean.DominantPersonality item) {
        helper.setText(R.id.tv_content_1,item.name!=null?item.name:"");
        helper.setText(R.id.tv_content_2,item.value!=null?item.value:"");
    }
}
