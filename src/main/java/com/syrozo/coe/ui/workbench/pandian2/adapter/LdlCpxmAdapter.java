/*
 * Binds one row per ResponseCpxm: a running row number, the start and end times stacked on two
 * lines, and a nested list of assessors shown through LdlCpxmChildAdapter. Rows alternate
 * background colour, and the nested list receives the same parity so its rows match the parent
 * stripe.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.syrozo.coe.R;

import java.util.List;

public class LdlCpxmAdapter extends BaseQuickAdapter<ResponseCpxm, BaseViewHolder> {
    private int mCurrentPage;

    public LdlCpxmAdapter(int layoutResId, int currentPage) {
        super(layoutResId);
        this.mCurrentPage = currentPage;
    }

    private TextView num;
    private TextView kpssj;
    private RecyclerView recyclerView;

    @Override
    protected void convert(BaseViewHolder helper, ResponseCpxm item) {
        int positon = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);

        num = helper.getView(R.id.num);
        kpssj = helper.getView(R.id.kpssj);
        recyclerView = helper.getView(R.id.recyclerView);

        if (positon % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (positon % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        // Numbering assumes ten rows per page and uses the page fixed at construction. For page 3,
        // the fourth row gives (3 - 1) * 10 + 4 = 24.
        helper.setText(R.id.num, "" + ((mCurrentPage - 1) * 10 + positon))
                .setText(R.id.kpssj, item.startTime + "\n" + item.endTime);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseCpxm.AssessorListBean> assessorList = item.assessorList;

        // assessorList must be non-null. An empty list gets one blank bean added to the item's own
        // list, so the nested table shows a single empty row instead of nothing. Later binds of
        // the same item see that bean.
        if (assessorList.size() == 0) {
            assessorList.add(new ResponseCpxm.AssessorListBean());
        }
        LdlCpxmChildAdapter ldlCpxmChildAdapter = new LdlCpxmChildAdapter(R.layout.item_ldl_cpxm_child, assessorList);
        recyclerView.setAdapter(ldlCpxmChildAdapter);

        // positon % 2 is 1 for odd rows and 0 for even ones. The child adapter maps these to white
        // and table_title_bac_1, the same colours the parent row gets above.
        ldlCpxmChildAdapter.setShowUi(positon % 2);
    }

}
