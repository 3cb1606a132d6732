/*
 * Binds each assessment row with its 1-based position label, its statusText, and the sizes of
 * assessorList and list. It also registers four child views as clickable.
 */
package com.syrozo.coe.ui.workbench.leadership;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStartLeadership;
import com.syrozo.coe.R;

import java.util.List;

public class StartLeadershipAdapter extends BaseQuickAdapter<ResponseStartLeadership, BaseViewHolder> {
    /**
     * The callback type adds canChange to the usual item-child arguments.
     */
    ChildAdapterItemChildClickListener mListener;
    public StartLeadershipAdapter(List<ResponseStartLeadership> data,ChildAdapterItemChildClickListener mListener) {
        super(R.layout.item_leadership_start, data);
        this.mListener=mListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStartLeadership item) {
        // The label is 1-based, e.g. adapter position 0 shows 评审项1.
        helper.setText(R.id.tv_position,"评审项"+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_type,item.statusText());
        // A null list counts as 0 people.
        helper.setText(R.id.tv_beipingshenren,(item.assessorList==null?0:item.assessorList.size())+"人");
        helper.setText(R.id.tv_pingshenren,(item.list==null?0:item.list.size())+"人");
        // Taps on these four views reach the item-child listener set on the adapter.
        helper.addOnClickListener(R.id.tv_type);
        helper.addOnClickListener(R.id.tv_beipingshenren);
        helper.addOnClickListener(R.id.tv_pingshenren);
        helper.addOnClickListener(R.id.iv_delete);
    }
    public interface ChildAdapterItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position,boolean canChange);
    }
}
