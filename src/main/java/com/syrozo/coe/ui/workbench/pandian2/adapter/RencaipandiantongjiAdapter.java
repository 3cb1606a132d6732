/*
 * Lists talent review statistics one row per person, paged 10 to a page, with six selectable
 * groups of columns of which only one is shown at a time. setShowUi records the chosen group and
 * rebinds every row; convert fills every cell, derives the review level label and colour and the
 * two KPI/target pairs, then hides all optional columns and reveals the selected group. The view
 * fields are taken from the row being bound, so hideAll works only after convert has assigned them
 * for that row.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.syrozo.coe.R;

public class RencaipandiantongjiAdapter extends BaseQuickAdapter<ResponseRcpd, BaseViewHolder> {

    /**
     * Selected column group from 0 to 5; -1 at start, and any value outside that range leaves all
     * optional columns hidden.
     */
    private int lastClickPosition = -1;

    /**
     * 1-based page number used to continue row numbering across pages.
     */
    private int mCurrentPage;

    /**
     * These fields point at the views of the row currently being bound and are overwritten on each
     * convert call.
     */
    private TextView zysppj;
    private TextView zhdf;
    private TextView gjkpicc;
    private TextView gjxmch;
    private TextView jjzd;
    private TextView zrx;
    private TextView yldkh;
    private TextView zylwl;
    private TextView xxgn;
    private TextView yycx;
    private TextView kpi1mb1;
    private TextView kpi2mb2;
    private TextView gwsrd;
    private TextView cpbg;

    /**
     * No list is passed in, so rows appear only once data is supplied to the base adapter later.
     */
    public RencaipandiantongjiAdapter(int layoutResId, int currentPage) {
        super(layoutResId);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }


    /**
     * Called from convert only after the view fields are set for the current row.
     */
    private void hideAll() {
        zysppj.setVisibility(View.GONE);
        zhdf.setVisibility(View.GONE);
        gjkpicc.setVisibility(View.GONE);
        gjxmch.setVisibility(View.GONE);
        jjzd.setVisibility(View.GONE);
        zrx.setVisibility(View.GONE);
        yldkh.setVisibility(View.GONE);
        zylwl.setVisibility(View.GONE);
        xxgn.setVisibility(View.GONE);
        yycx.setVisibility(View.GONE);
        kpi1mb1.setVisibility(View.GONE);
        kpi2mb2.setVisibility(View.GONE);
        gwsrd.setVisibility(View.GONE);
        cpbg.setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseRcpd item) {
        // 1-based position, so the first row is white and the second tinted.
        int layoutPosition = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);

        zysppj = helper.getView(R.id.zysppj);
        zhdf = helper.getView(R.id.zhdf);
        gjkpicc = helper.getView(R.id.gjkpicc);
        gjxmch = helper.getView(R.id.gjxmch);
        jjzd = helper.getView(R.id.jjzd);
        zrx = helper.getView(R.id.zrx);
        yldkh = helper.getView(R.id.yldkh);
        zylwl = helper.getView(R.id.zylwl);
        xxgn = helper.getView(R.id.xxgn);
        yycx = helper.getView(R.id.yycx);
        kpi1mb1 = helper.getView(R.id.kpi1mb1);
        kpi2mb2 = helper.getView(R.id.kpi2mb2);
        gwsrd = helper.getView(R.id.gwsrd);
        cpbg = helper.getView(R.id.cpbg);
        int i = layoutPosition % 2;
        if (i == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        // For example page 2, first row gives (2 - 1) * 10 + 1 = 11.
        int num = (mCurrentPage - 1) * 10 + layoutPosition;
        // The description and total score show empty text when null, while the performance,
        // dedication and savvy scores show "0".
        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.username)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zysppj, item.professionalScoreDes == null ? "" : item.professionalScoreDes + "")
                .setText(R.id.zhdf, item.totalScore == null ? "" : item.totalScore + "")
                .setText(R.id.gjkpicc, item.performanceScore1 == null ? "0" : item.performanceScore1 + "")
                .setText(R.id.gjxmch, item.performanceScore2 == null ? "0" : item.performanceScore2 + "")
                .setText(R.id.jjzd, item.dedicationScore1 == null ? "0" : item.dedicationScore1 + "")
                .setText(R.id.zrx, item.dedicationScore2 == null ? "0" : item.dedicationScore2 + "")
                .setText(R.id.yldkh, item.dedicationScore3 == null ? "0" : item.dedicationScore3 + "")
                .setText(R.id.zylwl, item.savvyScore1 == null ? "0" : item.savvyScore1 )
                .setText(R.id.xxgn, item.savvyScore2 == null ? "0" : item.savvyScore2 )
                .setText(R.id.yycx, item.savvyScore3 == null ? "0" : item.savvyScore3 );

        // Report-cell clicks go to the adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.cpbg);

//A完全胜任、B基本胜任、C可培养、D优化  gwsrd需要判断
        String reviewLevel = item.reviewLevel;
        // Levels A and B share one colour, C and D each have their own; an unknown or null level
        // leaves the cell empty.
        TextView tv_score = helper.getView(R.id.gwsrd);
        if ("A".equals(reviewLevel)) {
            helper.setText(R.id.gwsrd, "A完全胜任");
            tv_score.setTextColor(mContext.getResources().getColor(R.color.green_6));
        } else if ("B".equals(reviewLevel)) {
            helper.setText(R.id.gwsrd, "B基本胜任");
            tv_score.setTextColor(mContext.getResources().getColor(R.color.green_6));
        } else if ("C".equals(reviewLevel)) {
            helper.setText(R.id.gwsrd, "C可培养");
            tv_score.setTextColor(mContext.getResources().getColor(R.color.juce_7));
        } else if ("D".equals(reviewLevel)) {
            helper.setText(R.id.gwsrd, "D优化");
            tv_score.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            helper.setText(R.id.gwsrd, "");
        }

        // Nulls become empty strings so the combined cell never shows the word null.
        String kpi = item.kpi == null ? "" : item.kpi;
        String kpi2 = item.kpi2 == null ? "" : item.kpi2;
        String target = item.target == null ? "" : item.target;
        String target2 = item.target2 == null ? "" : item.target2;
        // "\\" in Java is a single backslash, so kpi "80" and target "100" display as 80\100, and
        // all nulls display as just \.
        helper.setText(R.id.kpi1mb1, kpi + "\\" + target)
                .setText(R.id.kpi2mb2, kpi2 + "\\" + target2);


        // Visibility is decided last, after all texts are set, and reset first so a recycled row
        // does not keep a column from an earlier group.
        hideAll();
        if (lastClickPosition == 0) {
            zysppj.setVisibility(View.VISIBLE);
            zhdf.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            gjkpicc.setVisibility(View.VISIBLE);
            gjxmch.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jjzd.setVisibility(View.VISIBLE);
            zrx.setVisibility(View.VISIBLE);
            yldkh.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            zylwl.setVisibility(View.VISIBLE);
            xxgn.setVisibility(View.VISIBLE);
            yycx.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 4) {
            kpi1mb1.setVisibility(View.VISIBLE);
            kpi2mb2.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 5) {
            gwsrd.setVisibility(View.VISIBLE);
            cpbg.setVisibility(View.VISIBLE);
        }
    }
}
