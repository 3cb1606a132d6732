/*
 * Binds one row per test-paper group on a page, showing a running row number and the typeName, and
 * renders the group's entries in a nested list through TestPaperDesignSecondAdapter.
 * TestPaperDesignFragment creates one of these per loaded page and calls setShowUi on tab changes.
 * Each bind passes the column index and the row parity down to the nested adapter.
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

public class TestPaperDesignAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    /**
     * Selected column index; it stays 0 until setShowUi is called.
     */
    private int lastClickPosition = 0;
    private LinearLayout llContainer;
    private int mCurrentPage;

    public TestPaperDesignAdapter(int layoutResId, List<ResponseStudyCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        // position is 1-based: adapter position 0 on page 1 gives num 1, and adapter position 9 on
        // page 2 gives num 20.
        int position = helper.getAdapterPosition() + 1;
        // row number across pages of 10
        int num = (mCurrentPage - 1) * 10 + position;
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
        // An empty group gets one blank entry added to its own list, so the nested list still
        // renders a row.
        if(list.size()==0) {
            ResponseStudyCommon.ListBean listBean = new ResponseStudyCommon.ListBean();
            list.add(listBean);
        }
        TestPaperDesignSecondAdapter adapter = new TestPaperDesignSecondAdapter(R.layout.item_test_paper_design_second, list);
        recyclerView.setAdapter(adapter);
        // The parity passed here is the same value that chose this row's background above.
        adapter.setShowUi(lastClickPosition,position % 2);
    }

}
