/*
 * Lists the child entries of one parent group, labelling each with the parent's number and its own
 * 1-based position and showing its organizationFunctionContent.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseFunction;
import com.syrozo.coe.R;

public class OrgFunctionChildPreviewAdapter extends BaseQuickAdapter<ResponseFunction.ChildListBean, BaseViewHolder> {
    private int mPosition;

    public OrgFunctionChildPreviewAdapter(int mPosition) {
        super(R.layout.item_org_function_child_dialog);
        this.mPosition=mPosition;
    }


    @Override
    protected void convert(BaseViewHolder helper,ResponseFunction.ChildListBean item) {
        int position = helper.getAdapterPosition() + 1;

        // The label has the form parent.child, so parent 2 and its third child give "2.3".
        helper.setText(R.id.num,mPosition+"."+position);
        helper.setText(R.id.xxze,item.organizationFunctionContent);
    }

}
