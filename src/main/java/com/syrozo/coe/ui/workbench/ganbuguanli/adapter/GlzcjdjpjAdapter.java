/*
 * Binds CommonDataBeanB records to a card with a name, an optional match percentage and nine
 * content fields, copied one to one from type1 through type9 into content_1 through content_9.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.syrozo.coe.R;

import java.util.List;

public class GlzcjdjpjAdapter extends BaseQuickAdapter<CommonDataBeanB, BaseViewHolder> {

    public GlzcjdjpjAdapter(int layoutResId, List<CommonDataBeanB> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonDataBeanB item) {
        // Name reads departName-inspectedName when departName is present.
        if(item.departName!=null){
            helper.setText(R.id.tv_name, item.departName+"-"+item.inspectedName);
        }else{
            helper.setText(R.id.tv_name, item.inspectedName);
        }
        // Null percentage blanks the whole line, label included; otherwise, e.g., 85 shows the
        // label followed by 85%.
        helper.setText(R.id.tv_ppd, item.percentage==null?"":"匹配度："+item.percentage+"%");
        helper.setText(R.id.content_1, item.type1);
        helper.setText(R.id.content_2, item.type2);
        helper.setText(R.id.content_3, item.type3);
        helper.setText(R.id.content_4, item.type4);
        helper.setText(R.id.content_5, item.type5);
        helper.setText(R.id.content_6, item.type6);
        helper.setText(R.id.content_7, item.type7);
        helper.setText(R.id.content_8, item.type8);
        helper.setText(R.id.content_9, item.type9);
    }
}
