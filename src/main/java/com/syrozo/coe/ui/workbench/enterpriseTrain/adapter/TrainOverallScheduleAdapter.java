/*
 * Binds date-level ResponseTrainCommon records into item_train_overall_schedule rows. Each row
 * nests a TrainOverallScheduleSecondAdapter that lists the record's ListBean entries. The outer
 * row shows its one-based number and startTime and alternates its background by parity. That
 * parity and the selected column group are passed to the inner adapter, so the detail rows match
 * the outer stripe. setShowUi stores the group and rebinds all rows, which rebuilds each nested
 * adapter.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class TrainOverallScheduleAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    private View v1;
    private View v2;
    private View v3;
    /**
     * Column-group index forwarded to the nested adapter on every bind.
     */
    private int lastClickPosition = 0;
    private TextView sj;
    private TextView pxzt;
    private TextView js;
    private TextView sc;
    private TextView pxfs;
    private TextView bz;
    private int mCurrentPage;


    public TrainOverallScheduleAdapter(int currentPage) {
        super(R.layout.item_train_overall_schedule);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int position = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, position + "")
                .setText(R.id.rq, item.startTime);

        //明细
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are made on each bind, because a reused holder
        // may now show another record's entries.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        List<ResponseTrainCommon.ListBean> list = item.list;
        // A record with no entries gets one blank ListBean added to its list, so the nested table
        // still shows one row.
        if (list.size() == 0)
            list.add(new ResponseTrainCommon.ListBean());

        TrainOverallScheduleSecondAdapter secondAdapter = new TrainOverallScheduleSecondAdapter(R.layout.item_train_overall_schedule_second, list);
        recyclerView.setAdapter(secondAdapter);
        secondAdapter.setShowUi(lastClickPosition, position % 2);
    }

}
