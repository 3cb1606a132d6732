/*
 * Top level of three nested tables. Each department row shows a page-based running number and its
 * name, and builds a nested list from item.list with KpiDcSecondAdapter. It passes down the
 * selected index and its own parity, so nested rows share the department's border drawable.
 * Calling setShowUi here redraws every row, which builds fresh child adapters carrying the new
 * index.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiList;
import com.syrozo.coe.R;

import java.util.List;

public class KpiDcOneAdapter extends BaseQuickAdapter<ResponseKpiList, BaseViewHolder> {
    private int lastClickPosition = -1;
    private TextView tvNum;
    private TextView bmmc;
    private RecyclerView recyclerViewSecond;
    private int mCurrentPage;


    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    public KpiDcOneAdapter(int layoutResId, @Nullable List<ResponseKpiList> data, int currentPage) {
        super(layoutResId, data);

        mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiList item) {
        // The 0-based adapter position plus one gives the row number within the page and drives
        // the parity.
        int position = helper.getAdapterPosition() + 1;
        tvNum = helper.getView(R.id.num);
        bmmc = helper.getView(R.id.bmmc);
        recyclerViewSecond = helper.getView(R.id.recyclerView_second);

        // Odd rows get shape_stroke_gray and even rows get shape_stroke_gray_1. The same 0/1 value
        // becomes the child's color type.
        int colorType = position % 2;//0  1
        if (colorType == 0) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            bmmc.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (colorType == 1) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray);
            bmmc.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // Page 2, row 3 gives 10 * 1 + 3 = 13.
        helper.setText(R.id.num, (10 * (mCurrentPage - 1) + position) + "")
                .setText(R.id.bmmc, item.deptName);
        // Every bind creates a new layout manager and a new child adapter, so the nested list
        // always reflects this item's list and the current index.
        recyclerViewSecond.setLayoutManager(new LinearLayoutManager(mContext));
        KpiDcSecondAdapter kpiDcSecondAdapter = new KpiDcSecondAdapter(R.layout.item_part_second_kpidc, item.list);
        recyclerViewSecond.setAdapter(kpiDcSecondAdapter);
        // The child adapter starts with -1 for both values, so this call gives it the group index
        // and the parity and triggers its redraw.
        kpiDcSecondAdapter.setShowUi(lastClickPosition, colorType);
    }
}
