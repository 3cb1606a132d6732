/*
 * Middle level of the nested tables. Each row shows a post name and a charge person, bordered
 * according to the color type received from the parent. It nests a KpiDcThirdAdapter for item.list
 * and hands down the group index and color type unchanged.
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

public class KpiDcSecondAdapter extends BaseQuickAdapter<ResponseKpiList.ListBean, BaseViewHolder> {
    private TextView gw;
    private TextView fzr;
    private int lastClickPosition = -1;
    /**
     * 0 selects shape_stroke_gray_1. Any other value, including this default of -1, selects
     * shape_stroke_gray.
     */
    private int mColorType = -1;
    private RecyclerView recyclerViewThird;

    /**
     * Called by KpiDcOneAdapter after creating this adapter. It stores both values and redraws
     * every row.
     */
    public void setShowUi(int position, int colorType) {
        lastClickPosition = position;
        mColorType = colorType;
        notifyDataSetChanged();
    }

    public KpiDcSecondAdapter(int layoutResId, @Nullable List<ResponseKpiList.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiList.ListBean item) {
        gw = helper.getView(R.id.gw);
        fzr = helper.getView(R.id.fzr);
        recyclerViewThird = helper.getView(R.id.recyclerViewThird);

        if (mColorType == 0) {
            gw.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            fzr.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else {
            gw.setBackgroundResource(R.drawable.shape_stroke_gray);
            fzr.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        helper.setText(R.id.gw, item.postName)
                .setText(R.id.fzr, item.chargePerson)
        ;
        // A fresh child adapter is built on every bind and given the same index and color, so all
        // three levels of a department row stay in step.
        recyclerViewThird.setLayoutManager(new LinearLayoutManager(mContext));
        KpiDcThirdAdapter kpiDcThirdAdapter = new KpiDcThirdAdapter(R.layout.item_part_third_kpidc, item.list);
        recyclerViewThird.setAdapter(kpiDcThirdAdapter);
        kpiDcThirdAdapter.setShowUi(lastClickPosition, mColorType);
    }
}
