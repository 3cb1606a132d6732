/*
 * Binds one ResponseTalentInventoryList per row of a paged table. The num, name, bm and gw cells
 * always show. Ten further columns are split into four groups, and setShowUi picks the visible
 * group by storing an index and redrawing every row. convert fills all text, hides the ten columns
 * with hideAll, then reveals the selected group. The TextView fields point at whichever row
 * convert bound last.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentInventoryList;
import com.syrozo.coe.R;

public class PandianPdjgAdapter extends BaseQuickAdapter<ResponseTalentInventoryList, BaseViewHolder> {


    /**
     * Column group index. The starting value -1 matches no branch, so all ten switchable columns
     * stay hidden until setShowUi is called.
     */
    private int lastClickPosition = -1;
    private int mCurrentPage;

    public PandianPdjgAdapter(int layoutResId, int currentPage) {
        super(layoutResId);
        this.mCurrentPage = currentPage;
    }

    /**
     * Valid indexes are 0 to 3; any other value hides every switchable column.
     */
    public void setShowUi(int positon) {
        lastClickPosition = positon;
        notifyDataSetChanged();
    }

    private TextView num;
    private TextView name;
    private TextView bm;
    private TextView gw;
    private TextView pjsj;
    private TextView rgppd;
    private TextView qscp;
    private TextView rgpp;
    private TextView gljnpj;
    private TextView ldlqzpg;
    private TextView zzrt;
    private TextView zysp;
    private TextView yjmb;
    private TextView pjdj;
    private TextView cpbg;

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentInventoryList item) {
        int positon = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);

        // Must run before hideAll, which acts on these fields.
        num = helper.getView(R.id.num);
        name = helper.getView(R.id.name);
        bm = helper.getView(R.id.bm);
        gw = helper.getView(R.id.gw);
        pjsj = helper.getView(R.id.pjsj);
        rgppd = helper.getView(R.id.rgppd);
        qscp = helper.getView(R.id.qscp);
        rgpp = helper.getView(R.id.rgpp);
        gljnpj = helper.getView(R.id.gljnpj);
        ldlqzpg = helper.getView(R.id.ldlqzpg);
        zzrt = helper.getView(R.id.zzrt);
        zysp = helper.getView(R.id.zysp);
        yjmb = helper.getView(R.id.yjmb);
        pjdj = helper.getView(R.id.pjdj);
        cpbg = helper.getView(R.id.cpbg);

        // The first row (position 0, positon 1) is white, the second is table_title_bac_1, and the
        // pattern repeats.
        if (positon % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (positon % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        // The running number assumes ten rows per page, so page 2, row 1 gives 11. percentage gets
        // a % suffix and the scores get 分. Null values show empty, except reviewLevel, which shows
        // "--".
        helper.setText(R.id.num, "" + ((mCurrentPage - 1) * 10 + positon))
                .setText(R.id.name, item.username)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.rgppd, item.percentage == null ? "" : item.percentage + "%")
                .setText(R.id.qscp, item.eqScore == null ? "" : item.eqScore + "分")
                .setText(R.id.rgpp, item.colorScore == null ? "" : item.colorScore + "分")
                .setText(R.id.gljnpj, item.manageScore == null ? "" : item.manageScore + "分")
                .setText(R.id.ldlqzpg, item.potentialScore == null ? "" : item.potentialScore + "分")
                .setText(R.id.zzrt, item.identificationScore == null ? "" : item.identificationScore + "分")
                .setText(R.id.zysp, item.skillScore == null ? "" : item.skillScore + "分")
                .setText(R.id.pjdj, item.reviewLevel == null ? "--" : item.reviewLevel)
                .setText(R.id.yjmb, item.target == null ? "" : item.target);


        // Routes taps on cpbg to the adapter's item-child click listener, which the caller sets to
        // handle them.
        helper.addOnClickListener(R.id.cpbg);
        // Clears the switchable columns first so a recycled row does not keep a previous group
        // visible.
        hideAll();
        // Group 0 shows three cells, group 1 three, group 2 two and group 3 two, ten in all.
        if (lastClickPosition == 0) {
            rgppd.setVisibility(View.VISIBLE);
            qscp.setVisibility(View.VISIBLE);
            rgpp.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            gljnpj.setVisibility(View.VISIBLE);
            ldlqzpg.setVisibility(View.VISIBLE);
            zzrt.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            zysp.setVisibility(View.VISIBLE);
            yjmb.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            pjdj.setVisibility(View.VISIBLE);
            cpbg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Covers exactly the ten cells that the branches above can reveal.
     */
    private void hideAll() {
        rgppd.setVisibility(View.GONE);
        qscp.setVisibility(View.GONE);
        rgpp.setVisibility(View.GONE);
        gljnpj.setVisibility(View.GONE);
        ldlqzpg.setVisibility(View.GONE);
        zzrt.setVisibility(View.GONE);
        zysp.setVisibility(View.GONE);
        yjmb.setVisibility(View.GONE);
        pjdj.setVisibility(View.GONE);
        cpbg.setVisibility(View.GONE);
    }
}
