/*
 * Binds one page of department rows for the KPI-design table. Each row shows a running number and
 * the department name, alternates its background by position, and hosts a nested list of post
 * entries through CorePostKpiDesignSecondAdapter. setShowUi stores a column-group index and
 * rebinds all rows, which passes that index and the row's colour parity to each nested adapter.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiTarget;
import com.syrozo.coe.R;

import java.util.List;

public class CorePostKpiDesignAdapter extends BaseQuickAdapter<ResponseKpiTarget, BaseViewHolder> {
    //当前显示的列组
    private int lastClickPosition = 0;
    private int mCurrentPage = 0;

    public CorePostKpiDesignAdapter(int currentPage) {
        super(R.layout.item_core_position_kpi_design);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTarget item) {

        int position = helper.getAdapterPosition() + 1;

        // The number continues across pages of ten. For example, page 3 at adapter position 0
        // gives (3 - 1) * 10 + 1 = 21.
        int num = (mCurrentPage - 1) * 10 + position;
        LinearLayout llContainer = helper.getView(R.id.ll_container);

        helper.setText(R.id.num, num + "")
                .setText(R.id.bm, item.deptName)
        ;
        int i = position % 2;
        if (i == 0)
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        else
            llContainer.setBackgroundResource(R.color.white);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseKpiTarget.ChildListBean> list = item.childList;
        // An empty child list receives one blank entry added directly to the model, so each
        // department shows at least one nested row.
        if (list.size() == 0) {
            list.add(new ResponseKpiTarget.ChildListBean());
        }
        CorePostKpiDesignSecondAdapter adapter = new CorePostKpiDesignSecondAdapter(R.layout.item_second_core_position_kpi_design, list);
        recyclerView.setAdapter(adapter);

        // A fresh nested adapter is built on every bind and is set to this row's column group and
        // colour before it draws.
        adapter.setShowUi(lastClickPosition, i);
    }
}
