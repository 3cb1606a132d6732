/*
 * Renders paged value-chain rows with alternating backgrounds and a row number that runs on across
 * pages. The file cell can be tapped only when the row has a file URL. setShowUi picks which pair
 * of the four detail columns is visible and rebinds every row.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseChain;
import com.syrozo.coe.R;

public class ValueChainAdapter extends BaseQuickAdapter<ResponseChain, BaseViewHolder> {

    private int mCurrentPage;
    /**
     * These hold the views of whichever row was bound last, so hideAll and the switch in convert
     * need convert to assign them first.
     */
    private TextView tv_jzl, tv_bxgj, tv_bxsj, tv_bz;
    private int lastClickPosition = -1;

    public ValueChainAdapter(int currentPage) {
        super(R.layout.item_org_value_chain);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseChain item) {
        // One-based row index within the page. For the first row of page 3, pos is 1 and the
        // number is (3-1)*10+1 = 21, which fits pages of ten rows.
        int pos = helper.getAdapterPosition() + 1;
        LinearLayout view = helper.getView(R.id.ll_container);
        tv_jzl = helper.getView(R.id.tv_jzl);
        tv_bxgj = helper.getView(R.id.tv_bxgj);
        tv_bxsj = helper.getView(R.id.tv_bxsj);
        tv_bz = helper.getView(R.id.tv_bz);


        if (pos % 2 == 0) {
            view.setBackgroundResource(R.color.table_title_bac_1);
        } else if (pos % 2 == 1) {
            view.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, (mCurrentPage - 1) * 10 + pos + "")
                .setText(R.id.bm, item.departName)
                .setText(R.id.tv_bxgj, item.tool)
                .setText(R.id.tv_bxsj, item.updateTime)
                .setText(R.id.tv_bz, item.remark);
        // A row with a file turns the cell green and sends its tap to the adapter's item-child
        // click listener. Otherwise the listener is cleared, so a recycled row that once had a
        // file stops reacting.
        if (item.fileUrl != null && !item.fileUrl.isEmpty()) {
            tv_jzl.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.tv_jzl);
        } else {
            tv_jzl.setTextColor(mContext.getResources().getColor(R.color.gray));
            tv_jzl.setOnClickListener(null);
            tv_jzl.setClickable(false);
        }

        hideAll();

        // 0 shows the first pair and 1 the second; -1 or any other value leaves all four hidden.
        switch (lastClickPosition) {
            case 0:
                tv_jzl.setVisibility(View.VISIBLE);
                tv_bxgj.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_bxsj.setVisibility(View.VISIBLE);
                tv_bz.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void hideAll() {
        tv_jzl.setVisibility(View.GONE);
        tv_bxgj.setVisibility(View.GONE);
        tv_bxsj.setVisibility(View.GONE);
        tv_bz.setVisibility(View.GONE);
    }

}
