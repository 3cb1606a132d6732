/*
 * Binds each HrStaffEstablishingListBean as a group: a striped bm label above a nested vertical
 * list of its childList, shown by a StaffPlanChildAdapter created on every bind. A single
 * column-group index, set through setShowUi, is passed down to every nested adapter. The group's
 * 1-based position goes with it, and the child uses it for its own striping.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStaffData;
import com.syrozo.coe.R;

public class StaffPlanAdapter extends BaseQuickAdapter<ResponseStaffData.HrStaffEstablishingListBean, BaseViewHolder> {
    private TextView bm;
    private int lastClickPosition = -1;


    public StaffPlanAdapter() {
        super(R.layout.item_staff_plan);
    }


    /**
     * Rebinds all groups so that each recreated child adapter receives the new index; -1 is the
     * starting value.
     */
    public void setShowUi(int position){
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper,ResponseStaffData.HrStaffEstablishingListBean item) {
        int pos = helper.getAdapterPosition() + 1;

        bm= helper.getView(R.id.bm);

        RecyclerView recyclerView= helper.getView(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        if(pos%2==0){
            bm.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if(pos%2==1){
            bm.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        helper.setText(R.id.bm,item.staffEstablishingPostsection);

        StaffPlanChildAdapter childAdapter = new StaffPlanChildAdapter();
        recyclerView.setAdapter(childAdapter);
        childAdapter.setNewData(item.childList);
        // pos is 1-based, so the first group passes 1 and its cells take shape_stroke_gray, the
        // same as its bm label.
        childAdapter.setShowUi(lastClickPosition,pos);
    }

}
