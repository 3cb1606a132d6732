/*
 * Binds ResponseTrainCommon category records into item_xmys rows. Each row nests an
 * XmysSecondAdapter for the record's ListBean entries. Outer rows show their one-based number, the
 * name and the totalMoney value when it is non-null, and the background alternates by parity.
 * setShowUi stores the column-group index and rebinds all rows. Each bind passes that index and
 * the row parity to the nested adapter.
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

public class XmysAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    /**
     * 0 hides the xj and v1 views, and 1 shows them.
     */
    private int lastClickPosition = 0;
    private TextView xj;
    private View v1;

    public XmysAdapter() {
        super(R.layout.item_xmys);
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int position = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        xj = helper.getView(R.id.xj);
        v1 = helper.getView(R.id.v1);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        if (lastClickPosition == 0) {
            xj.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
        } else if (lastClickPosition == 1) {
            xj.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }

        // xj is left empty when totalMoney is null.
        helper.setText(R.id.num, position + "")
                .setText(R.id.lb, item.name)
                .setText(R.id.xj,item.totalMoney != null ? item.totalMoney + "" : "");

        //详细
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        List<ResponseTrainCommon.ListBean> list = item.list;
        // A record with no entries gets one blank ListBean added to its own list, so the nested
        // table shows a single empty row.
        if (list.size() == 0)
            list.add(new ResponseTrainCommon.ListBean());
        // A fresh inner adapter is built on each bind, because the holder may now show a different
        // record's entries.
        XmysSecondAdapter secondAdapter = new XmysSecondAdapter(R.layout.item_xmys_second, list);
        recyclerView.setAdapter(secondAdapter);
        secondAdapter.setShowUi(lastClickPosition, position % 2);
    }

}
