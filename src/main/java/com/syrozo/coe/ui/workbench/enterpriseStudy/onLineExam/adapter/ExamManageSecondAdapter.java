/*
 * Binds the inner rows of an exam-management table row and shows one column set at a time. The
 * parent adapter calls setShowUi with the selected column index and its own row parity. convert
 * then looks up the row's views and stores them in fields, sets the stripe background and divider,
 * hides every column, shows only the chosen one and fills the texts. convert and hideAll share the
 * view fields, so hideAll acts on the views of the row being bound.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

import java.util.List;

public class ExamManageSecondAdapter extends BaseQuickAdapter<ResponseStudyCommon.ListBean, BaseViewHolder> {


    private int lastClickPosition = 0;
    /**
     * Parent row parity: 0 for even parent rows, which use the table_title_bac_1 stripe, and
     * anything else for white, matching the parent row.
     */
    private int colorType;
    /**
     * Reassigned on every bind, so these fields only refer to the views of the row most recently
     * bound.
     */
    private View viewTag;
    private View v1;
    private TextView sjmc;
    private TextView zt;
    private TextView dxrq;
    private TextView ckry;
    private TextView kssj;
    /**
     * The same list handed to the base adapter, used here to detect the last row.
     */
    private List<ResponseStudyCommon.ListBean> mList;

    public ExamManageSecondAdapter(int layoutResId, List<ResponseStudyCommon.ListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int position, int type) {

        lastClickPosition = position;
        colorType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon.ListBean item) {
        int position = helper.getAdapterPosition() + 1;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        sjmc = helper.getView(R.id.sjmc);
        zt = helper.getView(R.id.zt);
        dxrq = helper.getView(R.id.dxrq);
        ckry = helper.getView(R.id.ckry);
        kssj = helper.getView(R.id.kssj);

        if (colorType == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }
        // The separator tag is hidden only on the last inner row; with three entries, position 3
        // equals the size and hides it.
        if (mList.size() == position) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // Every column is hidden first because recycled rows keep the visibility set by their
        // previous bind.
        hideAll();
        // Index 0 shows v1 together with sjmc and zt, 1 shows dxrq, 2 shows ckry and 3 shows kssj;
        // any other index leaves them all hidden.
        if (lastClickPosition == 0) {
            v1.setVisibility(View.VISIBLE);
            sjmc.setVisibility(View.VISIBLE);
            zt.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            dxrq.setVisibility(View.VISIBLE);

        } else if (lastClickPosition == 2) {
            ckry.setVisibility(View.VISIBLE);

        } else if (lastClickPosition == 3) {
            kssj.setVisibility(View.VISIBLE);
        }
        // A status of "0" colors the status text with juce; any other value, including null, uses
        // black_title.
        if ("0".equals(item.status)) {
            zt.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            zt.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
        helper.setText(R.id.sjmc, item.name)
                .setText(R.id.zt, item.statusName)
                .setText(R.id.dxrq, item.targetPopulation)
                .setText(R.id.ckry, item.students)
                .setText(R.id.kssj, item.startTime + "--" + item.endTime);
    }

    /**
     * Must run only after convert has assigned the view fields; otherwise they are null or point
     * at a previously bound row.
     */
    private void hideAll() {
        v1.setVisibility(View.GONE);
        sjmc.setVisibility(View.GONE);
        zt.setVisibility(View.GONE);
        dxrq.setVisibility(View.GONE);
        ckry.setVisibility(View.GONE);
        kssj.setVisibility(View.GONE);
    }
}
