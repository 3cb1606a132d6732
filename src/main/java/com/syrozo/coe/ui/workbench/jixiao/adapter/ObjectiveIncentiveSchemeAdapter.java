/*
 * Binds paged department records to numbered rows that show deptName and a nested list of
 * childList entries drawn by ObjectiveIncentiveSchemeSecondAdapter. Row backgrounds alternate by
 * the parity of the 1-based position. The parity and the column group chosen by setShowUi are
 * passed to a nested adapter created anew on each bind.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.syrozo.coe.R;

import java.util.List;

public class ObjectiveIncentiveSchemeAdapter extends BaseQuickAdapter<ResponseKpiTargetScheme, BaseViewHolder> {
    private int mCurrentPage;
    /**
     * Default 0 lets the nested rows show the first column group before setShowUi is called.
     */
    private int lastClickPosition=0;

    public ObjectiveIncentiveSchemeAdapter(int currentPage) {
        super(R.layout.item_objective_incentive_scheme);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int type){
        lastClickPosition=type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTargetScheme item) {
        int position=helper.getAdapterPosition()+1;
        // Counts 10 rows per earlier page; example: page 2, adapter position 0 gives number (2 -
        // 1) * 10 + 1 = 11.
        int num = (mCurrentPage - 1) * 10 + position;
        LinearLayout parent=helper.getView(R.id.ll_container);
        helper.setText(R.id.num, num + "")
                        .setText(R.id.bm,item.deptName);
        // Parity is only 0 or 1 here, so the else branch covers odd rows.
        int type=(position)%2;
        if(type==0){
            parent.setBackgroundResource(R.color.table_title_bac_1);
        }else{
            parent.setBackgroundResource(R.color.white);
        }
        RecyclerView rv=helper.getView(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseKpiTargetScheme.ChildListBean> mList=item.childList;
        // An empty child list gets one blank entry so the nested list still draws a row; it is
        // added to item.childList itself.
        if(mList.size()==0){
            mList.add(new ResponseKpiTargetScheme.ChildListBean());
        }
        ObjectiveIncentiveSchemeSecondAdapter adapter=new ObjectiveIncentiveSchemeSecondAdapter(R.layout.item_second_objective_incentive_scheme,mList);
        rv.setAdapter(adapter);
        adapter.setShowUi(lastClickPosition,type);
    }
}
