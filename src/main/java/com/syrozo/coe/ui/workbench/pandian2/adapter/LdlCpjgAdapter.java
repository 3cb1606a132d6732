/*
 * Binds one list row per ResponseRcpd record: name, department and post, followed by three groups
 * of score columns (the manage, potential and identification fields), with "分" appended to each
 * score. setShowUi records a group type and a page index, then forces every row to rebind. On each
 * bind, convert looks up the row's score views into shared fields, writes all scores, hides every
 * score view through hideAll, and then shows only the slice of columns chosen by mType and
 * lastClickPosition. Rows also get alternating background colours based on their position.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.syrozo.coe.R;

import java.util.List;

/**
 * Rows are bound by BaseQuickAdapter's convert, so the caller supplies only the row layout and the
 * record list.
 */
public class LdlCpjgAdapter extends BaseQuickAdapter<ResponseRcpd, BaseViewHolder> {

    /**
     * Only the values 0 to 3 select columns in convert, and 3 matters only when mType is 2. Any
     * other value leaves every score column of the row hidden.
     */
    private int lastClickPosition = -1;//最新点击的位置下标
    /**
     * Picks the score group: 1 is manage, 2 is potential and 3 is identification. The initial -1
     * matches no branch, so every score column stays hidden until setShowUi is called.
     */
    private int mType = -1;

    public LdlCpjgAdapter(int layoutResId, List<ResponseRcpd> data) {
        super(layoutResId, data);
    }

    /**
     * Both values are read during binding, so notifyDataSetChanged is needed to redraw the rows
     * already on screen. Without it, only rows bound later would switch to the new column slice.
     */
    public void setShowUi(int position, int type) {
        lastClickPosition = position;
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * These fields hold the views of the row currently being bound and are overwritten on every
     * convert call. hideAll therefore acts only on the most recent row, and it must run after the
     * lookups below.
     */
    private TextView tv_gljnpj_zhdf, tv_gljnpj_zwxn, tv_gljnpj_bmjx, tv_gljnpj_xrkr, tv_gljnpj_rwdd, tv_gljnpj_zhzz, tv_gljnpj_rcpd, tv_gljnpj_tddz, tv_gljnpj_tdjc;
    private TextView tv_ldlqzpg_zhdf, tv_ldlqzpg_bjjgrly, tv_ldlqzpg_gky, tv_ldlqzpg_qjsx, tv_ldlqzpg_xsjs, tv_ldlqzpg_xtsknl, tv_ldlqzpg_fxjc, tv_ldlqzpg_zzbg, tv_ldlqzpg_mbsf, tv_ldlqzpg_ryjq, tv_ldlqzpg_zzxj;
    private TextView tv_zzrt_zhdf, tv_zzrt_dsmyjdrt, tv_zzrt_djzgdrt, tv_zzrt_dcsrdrt, tv_zzrt_ldlcpxq;

    @Override
    protected void convert(BaseViewHolder helper, ResponseRcpd item) {
        // The shift by one flips the colour parity. Adapter position 0 becomes 1, which is odd and
        // gets white. Adapter position 1 becomes 2, which is even and gets table_title_bac_1.
        int position = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);

        tv_gljnpj_zhdf = helper.getView(R.id.tv_gljnpj_zhdf);
        tv_gljnpj_zwxn = helper.getView(R.id.tv_gljnpj_zwxn);
        tv_gljnpj_bmjx = helper.getView(R.id.tv_gljnpj_bmjx);
        tv_gljnpj_xrkr = helper.getView(R.id.tv_gljnpj_xrkr);
        tv_gljnpj_rwdd = helper.getView(R.id.tv_gljnpj_rwdd);
        tv_gljnpj_zhzz = helper.getView(R.id.tv_gljnpj_zhzz);
        tv_gljnpj_rcpd = helper.getView(R.id.tv_gljnpj_rcpd);
        tv_gljnpj_tddz = helper.getView(R.id.tv_gljnpj_tddz);
        tv_gljnpj_tdjc = helper.getView(R.id.tv_gljnpj_tdjc);

        tv_ldlqzpg_zhdf = helper.getView(R.id.tv_ldlqzpg_zhdf);
        tv_ldlqzpg_bjjgrly = helper.getView(R.id.tv_ldlqzpg_bjjgrly);
        tv_ldlqzpg_gky = helper.getView(R.id.tv_ldlqzpg_gky);
        tv_ldlqzpg_qjsx = helper.getView(R.id.tv_ldlqzpg_qjsx);
        tv_ldlqzpg_xsjs = helper.getView(R.id.tv_ldlqzpg_xsjs);
        tv_ldlqzpg_xtsknl = helper.getView(R.id.tv_ldlqzpg_xtsknl);
        tv_ldlqzpg_fxjc = helper.getView(R.id.tv_ldlqzpg_fxjc);
        tv_ldlqzpg_zzbg = helper.getView(R.id.tv_ldlqzpg_zzbg);
        tv_ldlqzpg_mbsf = helper.getView(R.id.tv_ldlqzpg_mbsf);
        tv_ldlqzpg_ryjq = helper.getView(R.id.tv_ldlqzpg_ryjq);
        tv_ldlqzpg_zzxj = helper.getView(R.id.tv_ldlqzpg_zzxj);

        tv_zzrt_zhdf = helper.getView(R.id.tv_zzrt_zhdf);
        tv_zzrt_dsmyjdrt = helper.getView(R.id.tv_zzrt_dsmyjdrt);
        tv_zzrt_djzgdrt = helper.getView(R.id.tv_zzrt_djzgdrt);
        tv_zzrt_dcsrdrt = helper.getView(R.id.tv_zzrt_dcsrdrt);
        tv_zzrt_ldlcpxq = helper.getView(R.id.tv_zzrt_ldlcpxq);

        // alternate row background
        switch (position % 2) {
            // Even shifted positions take the table colour.
            case 0:
                ll_container.setBackgroundResource(R.color.table_title_bac_1);
                break;
            case 1:
                ll_container.setBackgroundResource(R.color.white);
                break;
            default:
                break;

        }
        // Each score is written to its column whatever slice is visible, so switching slices only
        // changes visibility. A null score shows an empty string instead of "null分", while a zero
        // score still shows as "0分".
        helper.setText(R.id.xm, item.username)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.tv_gljnpj_zhdf, item.manageScore == null ? "" : item.manageScore + "分")
                .setText(R.id.tv_gljnpj_zwxn, item.manage1 == null ? "" : item.manage1 + "分")
                .setText(R.id.tv_gljnpj_bmjx, item.manage2 == null ? "" : item.manage2 + "分")
                .setText(R.id.tv_gljnpj_xrkr, item.manage3 == null ? "" : item.manage3 + "分")
                .setText(R.id.tv_gljnpj_rwdd, item.manage4 == null ? "" : item.manage4 + "分")
                .setText(R.id.tv_gljnpj_zhzz, item.manage5 == null ? "" : item.manage5 + "分")
                .setText(R.id.tv_gljnpj_rcpd, item.manage6 == null ? "" : item.manage6 + "分")
                .setText(R.id.tv_gljnpj_tddz, item.manage7 == null ? "" : item.manage7 + "分")
                .setText(R.id.tv_gljnpj_tdjc, item.manage8 == null ? "" : item.manage8 + "分")

                .setText(R.id.tv_ldlqzpg_zhdf, item.potentialScore == null ? "" : item.potentialScore + "分")
                .setText(R.id.tv_ldlqzpg_bjjgrly, item.potential1 == null ? "" : item.potential1 + "分")
                .setText(R.id.tv_ldlqzpg_gky, item.potential2 == null ? "" : item.potential2 + "分")
                .setText(R.id.tv_ldlqzpg_qjsx, item.potential3 == null ? "" : item.potential3 + "分")
                .setText(R.id.tv_ldlqzpg_xsjs, item.potential4 == null ? "" : item.potential4 + "分")
                .setText(R.id.tv_ldlqzpg_xtsknl, item.potential5 == null ? "" : item.potential5 + "分")
                .setText(R.id.tv_ldlqzpg_fxjc, item.potential6 == null ? "" : item.potential6 + "分")
                .setText(R.id.tv_ldlqzpg_zzbg, item.potential7 == null ? "" : item.potential7 + "分")
                .setText(R.id.tv_ldlqzpg_mbsf, item.potential8 == null ? "" : item.potential8 + "分")
                .setText(R.id.tv_ldlqzpg_ryjq, item.potential9 == null ? "" : item.potential9 + "分")
                .setText(R.id.tv_ldlqzpg_zzxj, item.potential10 == null ? "" : item.potential10 + "分")

                .setText(R.id.tv_zzrt_zhdf, item.identificationScore == null ? "" : item.identificationScore + "分")
                .setText(R.id.tv_zzrt_dsmyjdrt, item.identification1 == null ? "" : item.identification1 + "分")
                .setText(R.id.tv_zzrt_djzgdrt, item.identification2 == null ? "" : item.identification2 + "分")
                .setText(R.id.tv_zzrt_dcsrdrt, item.identification3 == null ? "" : item.identification3 + "分");
        // This registers a child click on the one view whose text convert never sets. Handling
        // that click is left to whoever listens for item child clicks on this adapter.
        helper.addOnClickListener(R.id.tv_zzrt_ldlcpxq);
        // Rows are recycled, so a view made visible for an earlier slice would otherwise stay
        // visible. Clearing everything first means only the branch below decides what is shown.
        hideAll();
        // The manage group has nine columns in three pages of three. Page 0 starts with the total
        // score.
        if (mType == 1) {
            if (lastClickPosition == 0) {
                tv_gljnpj_zhdf.setVisibility(View.VISIBLE);
                tv_gljnpj_zwxn.setVisibility(View.VISIBLE);
                tv_gljnpj_bmjx.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
                tv_gljnpj_xrkr.setVisibility(View.VISIBLE);
                tv_gljnpj_rwdd.setVisibility(View.VISIBLE);
                tv_gljnpj_zhzz.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 2) {
                tv_gljnpj_rcpd.setVisibility(View.VISIBLE);
                tv_gljnpj_tddz.setVisibility(View.VISIBLE);
                tv_gljnpj_tdjc.setVisibility(View.VISIBLE);
            }

        }
        // The potential group has eleven columns split over pages 0 to 3, with three, three, two
        // and three columns.
        if (mType == 2) {
            if (lastClickPosition == 0) {
                tv_ldlqzpg_zhdf.setVisibility(View.VISIBLE);
                tv_ldlqzpg_bjjgrly.setVisibility(View.VISIBLE);
               tv_ldlqzpg_gky.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
               tv_ldlqzpg_qjsx.setVisibility(View.VISIBLE);
               tv_ldlqzpg_xsjs.setVisibility(View.VISIBLE);
               tv_ldlqzpg_xtsknl.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 2) {
                tv_ldlqzpg_fxjc.setVisibility(View.VISIBLE);
                tv_ldlqzpg_zzbg.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 3) {
               tv_ldlqzpg_mbsf.setVisibility(View.VISIBLE);
               tv_ldlqzpg_ryjq.setVisibility(View.VISIBLE);
               tv_ldlqzpg_zzxj.setVisibility(View.VISIBLE);
            }
        }
        // The identification group has three pages. Page 0 has the total score and one item, page
        // 1 has two items, and page 2 has only the clickable view.
        if (mType == 3) {
            if (lastClickPosition == 0) {
                tv_zzrt_zhdf.setVisibility(View.VISIBLE);
                tv_zzrt_dsmyjdrt.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
                tv_zzrt_djzgdrt.setVisibility(View.VISIBLE);
                tv_zzrt_dcsrdrt.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 2) {
                tv_zzrt_ldlcpxq.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sets every score view to GONE rather than INVISIBLE, so the hidden columns take no space and
     * the visible slice closes up.
     */
    private void hideAll() {
        tv_gljnpj_zhdf.setVisibility(View.GONE);
        tv_gljnpj_zwxn.setVisibility(View.GONE);
        tv_gljnpj_bmjx.setVisibility(View.GONE);
        tv_gljnpj_xrkr.setVisibility(View.GONE);
        tv_gljnpj_rwdd.setVisibility(View.GONE);
        tv_gljnpj_zhzz.setVisibility(View.GONE);
        tv_gljnpj_rcpd.setVisibility(View.GONE);
        tv_gljnpj_tddz.setVisibility(View.GONE);
        tv_gljnpj_tdjc.setVisibility(View.GONE);

        tv_ldlqzpg_zhdf.setVisibility(View.GONE);
        tv_ldlqzpg_bjjgrly.setVisibility(View.GONE);
        tv_ldlqzpg_gky.setVisibility(View.GONE);
        tv_ldlqzpg_qjsx.setVisibility(View.GONE);
        tv_ldlqzpg_xsjs.setVisibility(View.GONE);
        tv_ldlqzpg_xtsknl.setVisibility(View.GONE);
        tv_ldlqzpg_fxjc.setVisibility(View.GONE);
        tv_ldlqzpg_zzbg.setVisibility(View.GONE);
        tv_ldlqzpg_mbsf.setVisibility(View.GONE);
        tv_ldlqzpg_ryjq.setVisibility(View.GONE);
        tv_ldlqzpg_zzxj.setVisibility(View.GONE);

        tv_zzrt_zhdf.setVisibility(View.GONE);
        tv_zzrt_dsmyjdrt.setVisibility(View.GONE);
        tv_zzrt_djzgdrt.setVisibility(View.GONE);
        tv_zzrt_dcsrdrt.setVisibility(View.GONE);
        tv_zzrt_ldlcpxq.setVisibility(View.GONE);
    }
}
