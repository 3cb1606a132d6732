/*
 * Binds demand records so that each row shows a department with its own nested table. convert
 * numbers and stripes the row, fills the number and department cells, and guarantees the item's
 * list holds at least one entry. It then gives the nested RecyclerView a fresh
 * HuntDemandSecondAdapter. The stored column group and the row's parity are handed to that nested
 * adapter, so setShowUi here reaches every nested table by rebinding all outer rows.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class HuntDemandAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {


    /**
     * Kept only to forward to each nested adapter; this class shows or hides nothing itself.
     */
    private int lastClickPosition = 0;

    private int mCurrentPage;

    public HuntDemandAdapter(int layoutResId, List<ResponseNiurenCommon> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int index = helper.getAdapterPosition() + 1;
        // Ten rows per page. For example, page 2 with adapter position 5 gives index 6 and num 16.
        int num = (mCurrentPage - 1) * 10 + index;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        //隔行交替背景色
        if (index % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (index % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, num + "")
                .setText(R.id.bm, item.deptName);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A missing or empty list gets one blank bean written back into the item, so the nested
        // table shows a row.
        if (item.list == null) {
            item.list = new ArrayList<>();
        }
        List<ResponseNiurenCommon.ListBean> list = item.list;
        if (list.size() == 0) {
            list.add(new ResponseNiurenCommon.ListBean());
        }
        HuntDemandSecondAdapter adapter = new HuntDemandSecondAdapter(R.layout.item_hunt_demand_second, list);
        recyclerView.setAdapter(adapter);
        // Passes the column group and index % 2 (0 for even rows, 1 for odd), the same parity that
        // picked this row's background.
        adapter.setShowUi(lastClickPosition, index % 2);

    }


}
