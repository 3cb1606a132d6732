/*
 * Middle level of the KPI table: one row per post under a department, each hosting a nested list
 * of KPI lines via CoreJobObjectivesThirdAdapter. The parent supplies the column mode and a colour
 * flag through setShowUi. convert applies the mode to this row's year cell and nested-list width,
 * hides the separator on the last row, and forwards both values to the nested adapter.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.syrozo.coe.R;

import java.util.List;

public class CoreJobObjectivesSecondAdapter extends BaseQuickAdapter<ResponseKpiTargetScheme.ChildListBean, BaseViewHolder> {

    private int lastClickPosition = 0;
    private int colorType;
    private View v1;
    private View viewTag;

    private TextView nd;

    /**
     * Weights for the nested KPI list: 2 in mode 0, where the year cell also shows, 4 in mode 1, 6
     * in mode 2.
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4);
    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 6);

    /**
     * Same list handed to the base adapter; only its size is read, to find the last row.
     */
    private List<ResponseKpiTargetScheme.ChildListBean> mList;

    public CoreJobObjectivesSecondAdapter(int itemLayoutId, List<ResponseKpiTargetScheme.ChildListBean> data) {
        super(itemLayoutId, data);

        mList = data;
    }

    /**
     * colorType is the parent row's i % 2; it is applied uniformly to every row here rather than
     * alternating.
     */
    public void setShowUi(int clickPosition, int colorType) {
        this.lastClickPosition = clickPosition;
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTargetScheme.ChildListBean item) {
        int adapterPosition = helper.getAdapterPosition();
        int i = adapterPosition + 1;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        nd = helper.getView(R.id.nd);

        // 0 means the parent row is even, so these rows take the shaded colour.
        if (colorType == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The last row hides its separator: with 3 children, position 2 gives i = 3 = size, so
        // view_tag goes GONE.
        if (mList.size() == i) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }

        // Only mode 0 shows the year cell and its divider; modes 1 and 2 hide them so the KPI list
        // can take the freed width.
        if (lastClickPosition == 0) {
            nd.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            recyclerView.setLayoutParams(params1);
        } else if (lastClickPosition == 1) {
            nd.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
            recyclerView.setLayoutParams(params2);
        } else if (lastClickPosition == 2) {
            nd.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
            recyclerView.setLayoutParams(params3);
        }

        helper.setText(R.id.gw, item.postName)
                .setText(R.id.nd, item.year)
                .setText(R.id.xm, item.chargePerson)
        ;
        // Same placeholder rule as the outer level: an empty list gains one blank entry so the
        // innermost level still renders a row.
        List<ResponseKpiTargetScheme.ChildListBean2> childList2 = item.childList;
        if (childList2.size() == 0) {
            childList2.add(new ResponseKpiTargetScheme.ChildListBean2());
        }
        CoreJobObjectivesThirdAdapter coreJobObjectivesThirdAdapter = new CoreJobObjectivesThirdAdapter(R.layout.item_third_core_job_objectives, childList2);
        recyclerView.setAdapter(coreJobObjectivesThirdAdapter);
        coreJobObjectivesThirdAdapter.setShowUi(lastClickPosition, colorType);
    }
}
