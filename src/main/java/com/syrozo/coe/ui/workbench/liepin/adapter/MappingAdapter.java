/*
 * Binds paged department rows, and each row holds a nested MappingSecondAdapter list of mapping
 * entries. convert numbers and stripes the row and makes sure the nested list has at least one
 * entry. It then creates the nested adapter, passing on the column group from setShowUi and the
 * row parity as the colour type. A click on a nested jl child opens that entry's fileUrl through
 * ActivityUtil.getFileBrowIntent.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class MappingAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    private int mCurrentPage;
    /**
     * The column group index; this adapter only forwards it to each nested MappingSecondAdapter.
     */
    private int lastClickPosition = 0;

    public MappingAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }


    /**
     * Rebinding every row rebuilds each nested adapter, which then receives the new group.
     */
    public void setShowUi(int position){
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int count = helper.getAdapterPosition()+1;
        // For example, page 2 row 4 gives posi = 10*(2-1)+4 = 14.
        int posi = 10*(this.mCurrentPage - 1) + count;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        if (count%2 == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else if(count%2 == 1){
            ll_container.setBackgroundResource(R.color.white);
        }

            //序号 部门
        helper.setText(R.id.num,posi+"")
                .setText(R.id.bm,item.deptName)//部门
        ;

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A null list becomes an empty one, and an empty one then gets one blank ListBean, so the
        // nested table shows a row; both changes are written back into the item.
        if (item.list == null){
            item.list = new ArrayList<>();
        }
        List<ResponseNiurenCommon.ListBean> list = item.list;
        if (list.size() == 0){
            ResponseNiurenCommon.ListBean l = new ResponseNiurenCommon.ListBean();
            list.add(l);
        }
        MappingSecondAdapter mSAdapter = new MappingSecondAdapter(R.layout.item_mapping_second, list);
        recyclerView.setAdapter(mSAdapter);
        // count%2 is 0 for even rows, which MappingSecondAdapter paints table_title_bac_1, and 1
        // for odd rows, which it paints white, so the nested rows match this row's stripe.
        mSAdapter.setShowUi(lastClickPosition,count%2);


        // MappingSecondAdapter registers jl as a click child only when fileUrl is non-empty, so
        // this listener fires only for entries that have a file.
        mSAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            if(view.getId() == R.id.jl){//简历
                ResponseNiurenCommon.ListBean item1 = mSAdapter.getItem(position);
                String fileUrl = item1.fileUrl;
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, fileUrl));
            }
        });

    }

}
