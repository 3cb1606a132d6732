/*
 * Binds core post training programmes to a paged table with running numbers, alternating
 * backgrounds and four column groups chosen by setShowUi: 0 shows sygw and xmmb, 1 shows fzr and
 * yjrs, 2 shows yjzq and kssj, 3 shows xmys, xmjh and pxhb. The text cells are filled from the
 * record, while xmys and xmjh are registered as child click targets on every bind and pxhb only
 * when a training poster link exists.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class CorePostTrainingProgramAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    /**
     * Selected column group, 0 by default; values above 3 leave every toggled column hidden.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    private TextView sygw, xmmb, fzr, yjrs, yjzq, kssj, xmys, xmjh, pxhb;
    /**
     * Page number fixed at construction; row numbers advance by 10 for each page after the first.
     */
    private int mCurrentPage;
    private LinearLayout llContainer;

    public CorePostTrainingProgramAdapter(int currentPage) {
        super(R.layout.item_core_post_training_program);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int adapterPosition = helper.getAdapterPosition() + 1;
        // Example: page 1, holder position 9 gives 10, and page 2, holder position 0 gives 11.
        int position = (mCurrentPage - 1) * 10 + adapterPosition;
        llContainer = helper.getView(R.id.ll_container);
        sygw = helper.getView(R.id.sygw);
        xmmb = helper.getView(R.id.xmmb);
        fzr = helper.getView(R.id.fzr);
        yjrs = helper.getView(R.id.yjrs);
        yjzq = helper.getView(R.id.yjzq);
        kssj = helper.getView(R.id.kssj);
        xmys = helper.getView(R.id.xmys);
        xmjh = helper.getView(R.id.xmjh);
        pxhb = helper.getView(R.id.pxhb);

        // Even one-based rows get table_title_bac_1 and odd ones white, so the first row is white.
        if ((adapterPosition % 2) == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if ((adapterPosition % 2) == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        // All toggled columns are hidden before one group is shown because holders are reused.
        hideAll();
        if (lastClickPosition == 0) {
            sygw.setVisibility(View.VISIBLE);
            xmmb.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            fzr.setVisibility(View.VISIBLE);
            yjrs.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            yjzq.setVisibility(View.VISIBLE);
            kssj.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            xmys.setVisibility(View.VISIBLE);
            xmjh.setVisibility(View.VISIBLE);
            pxhb.setVisibility(View.VISIBLE);
        }
        helper
                .setText(R.id.num, position + "")
                .setText(R.id.xmmc, item.name)
                .setText(R.id.sygw, item.applicablePost)
                .setText(R.id.xmmb, item.projectTarget)
                .setText(R.id.fzr, item.personCharge)
                .setText(R.id.yjrs, item.numberOfPeople)
                .setText(R.id.yjzq, item.expectedPeriod)
                .setText(R.id.kssj, item.startTime);

        // xmys and xmjh receive no text in this bind; they serve only as targets reported to the
        // adapter's child click listener.
        helper.addOnClickListener(R.id.xmys);
        helper.addOnClickListener(R.id.xmjh);

        // Null and empty poster links are both treated as absent; clearing the listener keeps a
        // recycled holder from reacting to an earlier row's poster.
        if (item.trainingPosterUrl == null || "".equals(item.trainingPosterUrl)) {
            pxhb.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            pxhb.setOnClickListener(null);
            pxhb.setClickable(false);
        } else {
            pxhb.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.pxhb);
        }
    }

    /**
     * Must run after convert assigns the fields, since they hold only the current row's views.
     */
    private void hideAll() {
        sygw.setVisibility(View.GONE);
        xmmb.setVisibility(View.GONE);
        fzr.setVisibility(View.GONE);
        yjrs.setVisibility(View.GONE);
        yjzq.setVisibility(View.GONE);
        kssj.setVisibility(View.GONE);
        xmys.setVisibility(View.GONE);
        xmjh.setVisibility(View.GONE);
        pxhb.setVisibility(View.GONE);
    }
}
