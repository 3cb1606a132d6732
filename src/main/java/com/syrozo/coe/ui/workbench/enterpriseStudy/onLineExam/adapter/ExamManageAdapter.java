/*
 * Binds one table row per exam record, showing a running row number and the typeName, and fills
 * the row's nested list with that record's entries through an ExamManageSecondAdapter. setShowUi
 * stores the selected column index and rebinds all rows. Each bind forwards that index and the
 * row's parity to the nested adapter, so the inner rows share the column set and the background
 * stripe.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class ExamManageAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    private int lastClickPosition = 0;
    private LinearLayout llContainer;
    private int mCurrentPage;

    public ExamManageAdapter(int layoutResId, List<ResponseStudyCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * Rebinding all rows makes every nested adapter pick up the new column index.
     */
    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // position is 1-based: adapter position 4 on page 3 gives position 5 and num 25.
        int position = helper.getAdapterPosition() + 1;
        // row number across pages of 10
        int num = (mCurrentPage-1) * 10 + position;
        llContainer = helper.getView(R.id.ll_container);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, num + "")
                .setText(R.id.sjlx,item.typeName);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseStudyCommon.ListBean> list = item.list;
        // An empty list gets one blank entry added to the record's own list, so the nested table
        // still shows a row; later binds then see a size of 1.
        if(list.size()==0) {
            ResponseStudyCommon.ListBean listBean = new ResponseStudyCommon.ListBean();
            list.add(listBean);
        }
        ExamManageSecondAdapter adapter = new ExamManageSecondAdapter(R.layout.item_exam_manage_second, list);
        recyclerView.setAdapter(adapter);
        // The parity passed here is the same value that chose this row's background above.
        adapter.setShowUi(lastClickPosition,position % 2);
    }


}
