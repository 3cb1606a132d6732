/*
 * Outer level of a three-level table of KPI target schemes. Each department row gets its own
 * nested RecyclerView driven by CoreJobObjectivesSecondAdapter, which in turn nests
 * CoreJobObjectivesThirdAdapter. setShowUi stores the selected column mode (0 to 2), and convert
 * passes it down along with the row's stripe parity so all three levels show matching columns and
 * colours.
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

public class CoreJobObjectivesAdapter extends BaseQuickAdapter<ResponseKpiTargetScheme, BaseViewHolder> {

    private int lastClickPosition = 0;
    /**
     * Page number from the constructor, used only to number rows across pages of ten.
     */
    private int mCurrentPage = 0;
    /**
     * Width weights for the nested list: 8 for modes 0 and 1, 10 for mode 2, so the nested area
     * widens when the mode-2 columns show.
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 8);
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 10);

    public CoreJobObjectivesAdapter(int currentPage) {
        super(R.layout.item_core_job_objectives);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTargetScheme item) {
        int adapterPosition = helper.getAdapterPosition();
        int i = adapterPosition + 1;
        // Assumes ten rows per page and pages counted from 1: page 2, position 0 gives (2 - 1) *
        // 10 + 1 = 11.
        int number = (mCurrentPage - 1) * 10 + i;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        helper.setText(R.id.num, number + "")
                .setText(R.id.bm, item.deptName);

        if (i % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // Any mode other than 0, 1 or 2 keeps whatever layout params the recycled view already
        // had.
        if (lastClickPosition == 0 || lastClickPosition == 1) {
            recyclerView.setLayoutParams(params1);
        } else if (lastClickPosition == 2) {
            recyclerView.setLayoutParams(params2);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseKpiTargetScheme.ChildListBean> childList = item.childList;
        // An empty child list gets one blank entry added to the item's own list, so the nested
        // level still draws a row that fills the table.
        if (childList.size() == 0) {
            childList.add(new ResponseKpiTargetScheme.ChildListBean());
        }
        CoreJobObjectivesSecondAdapter coreJobObjectivesSecondAdapter = new CoreJobObjectivesSecondAdapter(R.layout.item_second_core_job_objectives, childList);
        recyclerView.setAdapter(coreJobObjectivesSecondAdapter);
        // i % 2 is 0 for even rows, and the child adapter shades on 0, so nested rows match this
        // row's stripe.
        coreJobObjectivesSecondAdapter.setShowUi(lastClickPosition, i % 2);
    }
}
