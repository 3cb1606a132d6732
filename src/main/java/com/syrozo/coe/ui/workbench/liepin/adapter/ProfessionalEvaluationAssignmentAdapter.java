/*
 * Binds a paged, striped table whose rows each hold a department and a nested list of posts, drawn
 * by a fresh ProfessionalEvaluationAssignmentSecondAdapter. The inner adapter gets the outer row's
 * parity so its background matches. Child clicks on an inner rws view open that item's fileUrl
 * through ActivityUtil.getFileBrowIntent; the inner adapter registers rws only when fileUrl is
 * non-empty.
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

public class ProfessionalEvaluationAssignmentAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    private int mCurrentPage;

    public ProfessionalEvaluationAssignmentAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int position = helper.getAdapterPosition() + 1;
        // Ten rows per page: page 3, adapter position 0 gives 1 + 20 = 21.
        int num = position + (mCurrentPage - 1) * 10;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);



        // Even 1-based rows get table_title_bac_1 and odd ones white.
        if (position % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, num+"")
                .setText(R.id.bm,item.deptName);



        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseNiurenCommon.ChildListBean> list = item.childList;

        // A null childList is swapped for a local one-item list that is not stored on the item, so
        // the placeholder is rebuilt on every bind.
        if(list == null){
            ResponseNiurenCommon.ChildListBean childListBean = new ResponseNiurenCommon.ChildListBean();
            List<ResponseNiurenCommon.ChildListBean> arrayList = new ArrayList<>();
            arrayList.add(childListBean);
            list = arrayList;
        }

        // An empty childList gets one blank ChildListBean added to the item's own list, so at
        // least one inner line always shows.
        if(list.size() == 0){
            list.add(new ResponseNiurenCommon.ChildListBean());
        }

        ProfessionalEvaluationAssignmentSecondAdapter adapter = new ProfessionalEvaluationAssignmentSecondAdapter(R.layout.item_professional_evaluation_assignment_second, list);

        recyclerView.setAdapter(adapter);
        // Odd outer rows pass 1 (white) and even ones 0 (table_title_bac_1).
        adapter.setShowUi(position %2 );
        adapter.setOnItemChildClickListener((adapter2,view, position2)->{

            int i=  view.getId();
            if(i == R.id.rws){
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,adapter.getItem(position2).fileUrl));


            }
        });

    }
    }
