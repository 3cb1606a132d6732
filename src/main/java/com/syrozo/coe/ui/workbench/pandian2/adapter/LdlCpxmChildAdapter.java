/*
 * Binds each assessor of one parent row: the assessor name, the review count, the category, and a
 * completed/total progress figure. A divider follows every row except the last. The background
 * colour comes from setShowUi rather than the row's own position, so all rows share the parent
 * row's stripe.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.syrozo.coe.R;

import java.util.List;

public class LdlCpxmChildAdapter extends BaseQuickAdapter<ResponseCpxm.AssessorListBean, BaseViewHolder> {


    /**
     * 0 selects table_title_bac_1 and 1 selects white. The value stays 0 until setShowUi runs.
     */
    private int mColorType;
    private List<ResponseCpxm.AssessorListBean> mList;

    public LdlCpxmChildAdapter(int layoutResId, List<ResponseCpxm.AssessorListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int colorType) {
        mColorType = colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCpxm.AssessorListBean item) {
        int positon = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        View view_tag = helper.getView(R.id.view_tag);

        if (mColorType == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (mColorType == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        // Hides the divider on the last row only. With three assessors, for example, the third row
        // (positon 3) has no divider.
        if (mList.size() == positon) {
            view_tag.setVisibility(View.GONE);
        } else {
            view_tag.setVisibility(View.VISIBLE);
        }
        // Progress shows empty when completeCount is null, and otherwise shows
        // completeCount/reviewCount, so 2 and 5 give "2/5". A null reviewCount with a
        // completeCount of 2 gives "2/".
        String bpsr = item.reviewCount == null ? "" : item.reviewCount + "";
        String psjd = item.completeCount == null ? "" : item.completeCount + "";
        if ("".equals(psjd)) {
            helper.setText(R.id.psjd, "");
        } else {
            helper.setText(R.id.psjd, psjd + "/" + bpsr);
        }

        helper.setText(R.id.psr, item.assessor)
                .setText(R.id.bpsr, bpsr)
                .setText(R.id.pslx, item.categoryName);
    }
}
