/*
 * Binds one page of department rows for a paged table. Each row shows a running number and the
 * department name, alternates its background by position, and holds a nested list of that
 * department's child entries driven by CorePositionSetSecondAdapter. setShowUi stores a
 * column-group index and rebinds every row, so each nested adapter receives that index together
 * with the row's colour parity.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCorePosition;
import com.syrozo.coe.R;

import java.util.List;

public class CorePositionSetAdapter extends BaseQuickAdapter<ResponseCorePosition, BaseViewHolder> {
    //当前显示的列组
    private int lastClickPosition = 0;
    private int mCurrentPage = 0;
    private RecyclerView recyclerView;

    public CorePositionSetAdapter(int currentPage) {
        super(R.layout.item_core_post_setting);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCorePosition item) {

        int position = helper.getAdapterPosition() + 1;

        // The running number assumes pages of ten that start at 1. For example, page 2 with
        // adapter position 2 gives position 3, and (2 - 1) * 10 + 3 = 13.
        int num = (mCurrentPage - 1) * 10 + position;
        LinearLayout llContainer = helper.getView(R.id.ll_container);

        recyclerView = helper.getView(R.id.recyclerView);

        helper.setText(R.id.num, num + "")
                .setText(R.id.bm, item.deptName)
        ;
        // i is 0 for even 1-based positions, which get the tinted colour, and 1 for odd ones. It
        // is passed down so the nested rows use the same colour as this row.
        int i = position % 2;
        if (i == 0)
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        else
            llContainer.setBackgroundResource(R.color.white);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseCorePosition.ChildListBean> list = item.childList;
        // An empty child list gets one blank entry added to the model itself, so the nested table
        // always draws at least one row. The entry stays in item.childList after binding.
        if (list.size() == 0) {
            list.add(new ResponseCorePosition.ChildListBean());
        }
        // A new nested adapter is created on every bind over the item's own list, and the column
        // group is pushed into it right after it is attached.
        CorePositionSetSecondAdapter adapter = new CorePositionSetSecondAdapter(R.layout.item_second_core_post_setting, list);
        recyclerView.setAdapter(adapter);

        adapter.setShowUi(lastClickPosition, i);
    }

}
