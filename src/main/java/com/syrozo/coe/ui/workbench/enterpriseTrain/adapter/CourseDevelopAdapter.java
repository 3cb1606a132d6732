/*
 * Binds the outer table of course development rows, one per ResponseTrainCommon, each with a
 * running number, a striped background, its type name and a nested list of its ListBean entries.
 * Each bind builds a new CourseDevelopSecondAdapter for that list. It hands the nested adapter the
 * selected column group and this row's stripe parity, so the inner rows match the outer colour.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class CourseDevelopAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    private LinearLayout llContainer;

    private int lastClickPosition = 0;
    private int mCurrentPage;

    /**
     * Stores the column group index and redraws every row, which passes the index to freshly built
     * inner adapters.
     */
    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        this.notifyDataSetChanged();
    }

    public CourseDevelopAdapter(int layoutResId, List<ResponseTrainCommon> data, int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int pos = helper.getAdapterPosition() + 1;
        // Assumes ten rows per page: on page 3 the first row, pos 1, is numbered 21.
        int total = (mCurrentPage - 1) * 10 + pos;
        llContainer = helper.getView(R.id.ll_container);
        if (0 == (pos % 2)) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (1 == (pos % 2)) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, "" + total).setText(R.id.pxlb, item.typeName);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseTrainCommon.ListBean> list = item.list;
        // An empty list gets one blank ListBean appended to the item's own list, so the nested
        // table still draws a single row.
        if (list.size() == 0) {
            list.add(new ResponseTrainCommon.ListBean());
        }
        CourseDevelopSecondAdapter adapter = new CourseDevelopSecondAdapter(R.layout.item_course_develop_second, list);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(lastClickPosition, pos % 2);
    }
}
