/*
 * Binds a paged, striped onboarding table: each row shows a running number plus the name,
 * department and post of a ResponseNiurenCommon item, and one of two switchable columns. The host
 * calls setShowUi with 0 to show offer_time or 1 to show rzrq, and every row picks that up on the
 * next bind.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class OnBoardingListAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    /**
     * Views of the row bound most recently; convert reassigns them before calling hideAll, which
     * would act on another row if it ran earlier.
     */
    private TextView  offer_time, rzrq;
    private int mCurrentPage;

    public OnBoardingListAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

   /**
    * Chosen column group, starting at 0; any value other than 0 or 1 leaves both switchable
    * columns hidden.
    */
   private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int position = helper.getAdapterPosition() + 1;
        // Continues the numbering across pages at ten rows per page: on page 3, adapter position 4
        // gives position 5 and num 5 + 2 * 10 = 25.
        int num = position + (mCurrentPage - 1) * 10;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        offer_time = helper.getView(R.id.offer_time);
        rzrq = helper.getView(R.id.rzrq);

        // Even 1-based rows get table_title_bac_1 and odd ones white, which gives alternating
        // stripes.
        if (position % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        hideAll();

        if (lastClickPosition == 0) {
            offer_time.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {

            rzrq.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.offer_time, item.offerTime)
                .setText(R.id.rzrq, item.entryTime)

        ;

    }

    private void hideAll() {
        offer_time.setVisibility(View.GONE);
        rzrq.setVisibility(View.GONE);

    }
}
