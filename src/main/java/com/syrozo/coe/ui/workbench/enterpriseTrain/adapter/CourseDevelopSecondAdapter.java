/*
 * Binds the nested rows of one course development entry, showing the name in cpmc and one group of
 * count columns chosen by lastClickPosition. The outer adapter creates one per row and calls
 * setShowUi straight after, passing the column group and the outer row's stripe parity. The view
 * fields hold the views of the row being bound in convert. hideAll works on those fields, so it
 * must run after the lookups.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class CourseDevelopSecondAdapter extends BaseQuickAdapter<ResponseTrainCommon.ListBean, BaseViewHolder> {
    private int lastClickPosition = 0;
    private List<ResponseTrainCommon.ListBean> mList;
    /**
     * Parity of the outer row: 0 tints the background, and any other value leaves it white.
     */
    private int colorType;

    private TextView kcmc;
    private TextView dgwcs;
    private TextView jywcs;
    private TextView als;
    private TextView jsscs;
    private TextView xyscs;
    private TextView cpmc;
    private View v1;
    private View v2;
    private View v3;
    private View viewTag;

    public void setShowUi(int lastClickPosition, int colorType) {
        this.lastClickPosition = lastClickPosition;
        this.colorType = colorType;
        notifyDataSetChanged();
    }
    public CourseDevelopSecondAdapter(int layoutResId, List<ResponseTrainCommon.ListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon.ListBean item) {
        int pos = helper.getAdapterPosition() + 1;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);

        cpmc = helper.getView(R.id.cpmc);
        kcmc = helper.getView(R.id.kcmc);
        dgwcs = helper.getView(R.id.dgwcs);
        jywcs = helper.getView(R.id.jywcs);
        als = helper.getView(R.id.als);
        jsscs = helper.getView(R.id.jsscs);
        xyscs = helper.getView(R.id.xyscs);

        if (0 == colorType) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }
        // pos is 1-based, so only the last row hides viewTag; with three entries, the third row
        // (pos 3) hides it.
        if (mList.size() == pos) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // Every group is hidden first and then one is shown: 0 shows kcmc, dgwcs and v1; 1 shows
        // jywcs, als and v2; 2 shows jsscs, xyscs and v3. Any other value leaves them all hidden.
        // cpmc is not part of hideAll and stays visible.
        hideAll();
        if (lastClickPosition == 0) {
            kcmc.setVisibility(View.VISIBLE);
            dgwcs.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            jywcs.setVisibility(View.VISIBLE);
            als.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jsscs.setVisibility(View.VISIBLE);
            xyscs.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        // Null counts become empty text instead of the string null that concatenation would give.
        helper.setText(R.id.cpmc, item.name)
                .setText(R.id.kcmc, item.courseCount == null ? "" : "" + item.courseCount)
                .setText(R.id.dgwcs, item.syllabusCount == null ? "" : "" + item.syllabusCount)
                .setText(R.id.jywcs, item.handoutCount == null ? "" : "" + item.handoutCount)
                .setText(R.id.als, item.casesCount == null ? "" : "" + item.casesCount)
                .setText(R.id.jsscs, item.instructorManualCount == null ? "" : "" + item.instructorManualCount)
                .setText(R.id.xyscs, item.studentManualCount == null ? "" : "" + item.studentManualCount);
    }

    /**
     * Hides every switchable column, so a recycled row keeps nothing from the group it showed
     * before.
     */
    private void hideAll() {
        kcmc.setVisibility(View.GONE);

        dgwcs.setVisibility(View.GONE);
        jywcs.setVisibility(View.GONE);
        als.setVisibility(View.GONE);
        jsscs.setVisibility(View.GONE);
        xyscs.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
    }
}
