/*
 * Binds combined evaluation records to the rows of a paged table with five switchable column
 * groups. convert numbers and stripes the row, hides the groups via hideAll, then shows the group
 * picked by lastClickPosition. It then fills the plain text cells and derives the labels and
 * colours of the score and verdict cells from the item's values. setShowUi stores the group and
 * rebinds all rows. The view fields are shared across rows and always refer to the most recently
 * bound row, so they are valid only inside convert after assignment.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class ComprehensiveEvaluateAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * Assigned from the current holder at the top of each convert call, before hideAll reads them.
     */
    private TextView sjh, jl, bm, gw, jxrgppd, qsppd, mspg, zypj, bsfs, bjdc, pj;
    /**
     * 0 shows sjh and jl, 1 shows bm and gw, 2 shows jxrgppd and qsppd, 3 shows mspg, zypj and
     * bsfs, 4 shows bjdc and pj. Other values leave all eleven hidden.
     */
    private int lastClickPosition = 0;

    private int mCurrentPage;

    public ComprehensiveEvaluateAdapter(int layoutResId, List<ResponseNiurenCommon> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int index = helper.getAdapterPosition() + 1;
        // Ten rows per page. For example, page 4 with adapter position 2 gives (4 - 1) * 10 + 3 =
        // 33.
        int num = (mCurrentPage - 1) * 10 + index;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        jl = helper.getView(R.id.jl);
        bm = helper.getView(R.id.bm);
        gw = helper.getView(R.id.gw);
        jxrgppd = helper.getView(R.id.jxrgppd);
        qsppd = helper.getView(R.id.qsppd);
        mspg = helper.getView(R.id.mspg);
        zypj = helper.getView(R.id.zypj);
        bsfs = helper.getView(R.id.bsfs);
        bjdc = helper.getView(R.id.bjdc);
        pj = helper.getView(R.id.pj);

        //隔行交替背景色
        if (index % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (index % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        //控制显示
        hideAll();
        // Runs after hideAll so that exactly the chosen group is visible, whatever the recycled
        // view showed before.
        if (lastClickPosition == 0) {
            sjh.setVisibility(View.VISIBLE);
            jl.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            bm.setVisibility(View.VISIBLE);
            gw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jxrgppd.setVisibility(View.VISIBLE);
            qsppd.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            mspg.setVisibility(View.VISIBLE);
            zypj.setVisibility(View.VISIBLE);
            bsfs.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 4) {
            bjdc.setVisibility(View.VISIBLE);
            pj.setVisibility(View.VISIBLE);
        }

        // jxrgppd, qsppd, zypj and pj are filled by the branches below, because their text is
        // derived from the item rather than copied.
        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.mspg, (item.interviewEvaluation))
                .setText(R.id.bsfs, (item.writtenScore))
                .setText(R.id.bjdc, item.backgroundInvestigation);

        //设置各种文字颜色
        if (item.resumeUrl != null && !"".equals(item.resumeUrl)) {
            jl.setTextColor(mContext.getResources().getColor(R.color.green));
            // The else branch strips the click listener and clickability because a recycled view
            // may still carry them from an item that had a resume.
            helper.addOnClickListener(R.id.jl);
        } else {
            jl.setTextColor(mContext.getResources().getColor(R.color.gray));
            jl.setOnClickListener(null);
            jl.setClickable(false);
        }

        // Shown with "%" added and coloured in bands: below 50 juce, 50 up to 75 cir_05, 75 and
        // above green_6. For example, "62.5" shows as 62.5% in cir_05. Text Double.parseDouble
        // cannot read throws here. Null or empty clears the text.
        if (item.personalityPercent != null && !"".equals(item.personalityPercent)) {
            helper.setText(R.id.jxrgppd, item.personalityPercent + "%");
            double personalityPercent = Double.parseDouble(item.personalityPercent);
            if (personalityPercent < 50) {
                jxrgppd.setTextColor(mContext.getResources().getColor(R.color.juce));
            } else if (personalityPercent < 75) {
                jxrgppd.setTextColor(mContext.getResources().getColor(R.color.cir_05));
            } else if (personalityPercent >= 75) {
                jxrgppd.setTextColor(mContext.getResources().getColor(R.color.green_6));
            }
        } else {
            helper.setText(R.id.jxrgppd, "");
        }

        // Same bands as the personality percentage.
        if (item.eqPercent != null && !"".equals(item.eqPercent)) {
            helper.setText(R.id.qsppd, item.eqPercent + "%");
            double eqPercent = Double.parseDouble(item.eqPercent);
            if (eqPercent < 50) {
                qsppd.setTextColor(mContext.getResources().getColor(R.color.juce));
            } else if (eqPercent < 75) {
                qsppd.setTextColor(mContext.getResources().getColor(R.color.cir_05));
            } else if (eqPercent >= 75) {
                qsppd.setTextColor(mContext.getResources().getColor(R.color.green_6));
            }
        } else {
            helper.setText(R.id.qsppd, "");
        }


        // Only the exact text "通过" gets black_title; any other non-null text gets juce. When the
        // value is null no colour is set, so the view keeps whatever colour it already had.
        if (item.interviewEvaluation != null && item.interviewEvaluation.equals("通过")) {
            mspg.setTextColor(mContext.getResources().getColor(R.color.black_title));
        } else if (item.interviewEvaluation != null) {
            mspg.setTextColor(mContext.getResources().getColor(R.color.juce));
        }

        // Codes "1" to "3" map to a label and colour. Any other value, including null, clears
        // zypj's text.
        if ("1".equals(item.professionalEvaluation)) {
            helper.setText(R.id.zypj, "非常匹配");
            zypj.setTextColor(mContext.getResources().getColor(R.color.green_6));
        } else if ("2".equals(item.professionalEvaluation)) {
            helper.setText(R.id.zypj, "匹配一部分");
            zypj.setTextColor(mContext.getResources().getColor(R.color.cir_05));
        } else if ("3".equals(item.professionalEvaluation)) {
            helper.setText(R.id.zypj, "不匹配");
            zypj.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            helper.setText(R.id.zypj, "");
        }

        // Same rule as mspg: "通过" gives black_title, other non-null text gives juce, and null
        // leaves the colour unchanged.
        if (item.backgroundInvestigation != null && item.backgroundInvestigation.equals("通过")) {
            bjdc.setTextColor(mContext.getResources().getColor(R.color.black_title));
        } else if (item.backgroundInvestigation != null) {
            bjdc.setTextColor(mContext.getResources().getColor(R.color.juce));
        }

        // Status 0 to 3 each map to a fixed label. Any other status sets no text, so pj keeps its
        // previous content.
        if (item.status == 0) {
            helper.setText(R.id.pj, "不合适");
        } else if (item.status == 1) {
            helper.setText(R.id.pj, "通过");
        } else if (item.status == 2) {
            helper.setText(R.id.pj, "未评价");
        } else if (item.status == 3) {
            helper.setText(R.id.pj, "储备");
        }


    }

    private void hideAll() {
        sjh.setVisibility(View.GONE);
        jl.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        gw.setVisibility(View.GONE);
        jxrgppd.setVisibility(View.GONE);
        qsppd.setVisibility(View.GONE);
        mspg.setVisibility(View.GONE);
        zypj.setVisibility(View.GONE);
        bsfs.setVisibility(View.GONE);
        bjdc.setVisibility(View.GONE);
        pj.setVisibility(View.GONE);
    }

}
