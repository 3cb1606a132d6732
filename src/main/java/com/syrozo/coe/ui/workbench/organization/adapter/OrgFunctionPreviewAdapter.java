/*
 * Binds each ResponseFunction.ListBean as a titled group with its own vertical list. That list is
 * rebuilt on every bind with an OrgFunctionChildPreviewAdapter, numbered by the group's 1-based
 * position.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseFunction;
import com.syrozo.coe.R;

import java.util.List;

public class OrgFunctionPreviewAdapter extends BaseQuickAdapter<ResponseFunction.ListBean, BaseViewHolder> {

    public OrgFunctionPreviewAdapter() {
        super(R.layout.item_org_function_dialog);
    }


    @Override
    protected void convert(BaseViewHolder helper,ResponseFunction.ListBean item) {
        int position = helper.getAdapterPosition() + 1;

        helper.setText(R.id.zzfl,item.organizationFunctionName);

        RecyclerView top_rv=helper.getView(R.id.recyclerView);
        top_rv.setLayoutManager(new LinearLayoutManager(mContext));

        OrgFunctionChildPreviewAdapter adapter=new OrgFunctionChildPreviewAdapter(position);
        top_rv.setAdapter(adapter);
        // item.list must be non-null. An empty list gets one placeholder entry with blank content,
        // so the group still shows a single numbered row such as "3.1". The placeholder goes into
        // the item's own list, so later binds see size 1 and add no second entry.
        final List<ResponseFunction.ChildListBean> list = item.list;
        if(list.size()==0){
            ResponseFunction.ChildListBean childListBean = new ResponseFunction.ChildListBean();
            childListBean.organizationFunctionContent="";
            list.add(childListBean);
        }
        adapter.setNewData(item.list);

    }

}
