/*
 * Binds one row per ResponseRcpd into a table whose 24 score cells fall into three families: the
 * tv_gljnpj, tv_ldlqzpg and tv_zzrt views. The caller chooses what is shown through setShowUi,
 * which stores a family type and a page index and redraws every row. convert then fills all 24
 * cells, hides them with hideAll and reveals only the cells for that type and page. Rows alternate
 * background colour by position. The TextView fields are shared scratch state: each convert call
 * repoints them at the row being bound, and hideAll acts on whichever row they last pointed to.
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

public class LdlCpjgDetailAdapter extends BaseQuickAdapter<ResponseRcpd, BaseViewHolder> {

    /**
     * Page index within the current type. The starting value -1 matches no branch in convert, so
     * every score cell stays hidden until setShowUi is called.
     */
    private int lastClickPosition = -1;
    /**
     * Score family to show: 1 for the tv_gljnpj cells, 2 for tv_ldlqzpg and 3 for tv_zzrt. Any
     * other value, including the starting -1, shows none.
     */
    private int mType = -1;

    public LdlCpjgDetailAdapter(int layoutResId, List<ResponseRcpd> data) {
        super(layoutResId, data);
    }

    /**
     * Stores both selectors before the redraw, because convert reads them on every bind. For
     * example, setShowUi(1, 2) reveals tv_ldlqzpg_qjsx, tv_ldlqzpg_xsjs and tv_ldlqzpg_xtsknl on
     * every row. A page index with no branch for its type, such as 3 with type 1, leaves all score
     * cells hidden.
     */
    public void setShowUi(int positon, int type) {
        lastClickPosition = positon;
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * Views of the row currently being bound. They are reassigned at the start of each convert and
     * never describe more than one row at a time.
     */
    private TextView tv_gljnpj_zhdf;
    private TextView tv_gljnpj_zwxn;
    private TextView tv_gljnpj_bmjx;
    private TextView tv_gljnpj_xrkr;
    private TextView tv_gljnpj_rwdd;
    private TextView tv_gljnpj_zhzz;
    private TextView tv_gljnpj_rcpd;
    private TextView tv_gljnpj_tddz;
    private TextView tv_gljnpj_tdjc;

    private TextView tv_ldlqzpg_zhdf;
    private TextView tv_ldlqzpg_bjjgrly;
    private TextView tv_ldlqzpg_gky;
    private TextView tv_ldlqzpg_qjsx;
    private TextView tv_ldlqzpg_xsjs;
    private TextView tv_ldlqzpg_xtsknl;
    private TextView tv_ldlqzpg_fxjc;
    private TextView tv_ldlqzpg_zzbg;
    private TextView tv_ldlqzpg_mbsf;
    private TextView tv_ldlqzpg_ryjq;
    private TextView tv_ldlqzpg_zzxj;

    private TextView tv_zzrt_zhdf;
    private TextView tv_zzrt_dsmyjdrt;
    private TextView tv_zzrt_djzgdrt;
    private TextView tv_zzrt_dcsrdrt;

    @Override
    protected void convert(BaseViewHolder helper, ResponseRcpd item) {
        // One-based row number used only for the colour stripe. The first row (adapter position 0)
        // gives 1, which is odd, so it is white; the second gives 2 and gets table_title_bac_1.
        int positon = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);

        // These lookups must run before hideAll and the visibility branches below, which act on
        // the fields and would otherwise change the previously bound row.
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

        if (positon % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (positon % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        // The pdr and pdsf cells are outside hideAll, so they show on every row whatever is
        // selected. Each score cell gets an empty string when its value is null, and otherwise the
        // value followed by 分, so 85 becomes "85分". Text is set on all 24 cells whether or not
        // they end up shown.
        helper.setText(R.id.pdr, item.username)
                .setText(R.id.pdsf, item.category)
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

        // Resetting all 24 cells to GONE first matters because row views are recycled. Without it,
        // a row reused from an earlier selection would keep that page's cells visible.
        hideAll();
        // Type 1 splits its nine cells into three pages of three, indexes 0 to 2.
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
        // Type 2 spreads eleven cells over four pages of 3, 3, 2 and 3 cells, indexes 0 to 3.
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
        // Type 3 spreads four cells over two pages of two, indexes 0 and 1.
        if (mType == 3) {

            if (lastClickPosition == 0) {

                tv_zzrt_zhdf.setVisibility(View.VISIBLE);
                tv_zzrt_dsmyjdrt.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
                tv_zzrt_djzgdrt.setVisibility(View.VISIBLE);
                tv_zzrt_dcsrdrt.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides every score cell of the row last looked up in convert, so callers must assign the
     * fields first, as convert does.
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
    }
}
