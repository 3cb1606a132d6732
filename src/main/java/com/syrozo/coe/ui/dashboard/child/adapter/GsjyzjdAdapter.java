/*
 * Binds each ResponseHardBattleList row with a one-based number, alternating cell backgrounds and
 * a nested list of its child entries. It passes the index set by setShowUi, starting at 0, to each
 * nested adapter together with the row's parity. A new layout manager and a new
 * GsjyzjdSecondAdapter are created on every bind.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;

import java.util.List;

/**
 * 攻关难点数据展示的adapter
 */

public class GsjyzjdAdapter extends BaseQuickAdapter<ResponseHardBattleList, BaseViewHolder> {
    private int lastClickPosition = 0;

    private RecyclerView recyclerViewSecond;
    private TextView tvNum;
    private TextView gjmk;

    public GsjyzjdAdapter(int layoutResId, List<ResponseHardBattleList> data) {
        super(layoutResId, data);
    }

    public void setShowUi(int clickPosition) {
        lastClickPosition = clickPosition;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseHardBattleList item) {
        int adapterPo = helper.getAdapterPosition() + 1;
        tvNum = helper.getView(R.id.num);
        gjmk = helper.getView(R.id.gjmk);
        recyclerViewSecond = helper.getView(R.id.recyclerView_second);
        if (adapterPo % 2 == 0) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gjmk.setBackgroundResource(R.drawable.shape_stroke_gray_1);

        } else if (adapterPo % 2 == 1) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray);
            gjmk.setBackgroundResource(R.drawable.shape_stroke_gray);
        }
        helper.setText(R.id.num, adapterPo + "")
                .setText(R.id.gjmk,item.name);

        recyclerViewSecond.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseHardBattleList.ChildListBean> childList = item.childList;
        // childList must be non-null. An empty list gets one blank ChildListBean added to the
        // item's own list, so the row shows one placeholder line and later binds see size 1 and
        // add no more.
        if (childList.size() == 0) {
            childList.add(new ResponseHardBattleList.ChildListBean());
        }

        GsjyzjdSecondAdapter gsjyzjdSecondAdapter = new GsjyzjdSecondAdapter(R.layout.item_part_second_gsjyzjd, childList);
        recyclerViewSecond.setAdapter(gsjyzjdSecondAdapter);
        // Parity is 1 for odd-numbered rows and 0 for even ones, so the first row passes 1.
        gsjyzjdSecondAdapter.setShowUi(lastClickPosition, adapterPo % 2);
    }
}
