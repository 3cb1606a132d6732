/*
 * Binds a paged table of ResponseRcpd records, one per row, with alternating cell backgrounds and
 * a row number that continues across pages. Four columns (number, name, post and zgxl) always
 * show. The other eleven fall into five groups, and setShowUi picks the visible group by storing
 * its index and rebinding every row. convert refills the view fields with the current row's cells
 * before using them, then hides every switchable column and shows only the chosen group.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.syrozo.coe.R;

public class RcpdAdapter extends BaseQuickAdapter<ResponseRcpd, BaseViewHolder> {
    /**
     * Selected group index, 0 to 4; the initial -1 or any out-of-range value leaves all eleven
     * switchable columns hidden.
     */
    private int lastClickPosition = -1;//记录上一次点击的位置
    /**
     * 1-based page number used only to offset row numbers; it has no setter, so changing pages
     * means constructing a new adapter.
     */
    private int mCurrentPage;

    public RcpdAdapter(int layoutResId,int mCurrentPage) {super(layoutResId);this.mCurrentPage=mCurrentPage;}

    /**
     * Changing the index alone would redraw nothing; notifyDataSetChanged makes every visible row
     * go through convert again with the new group.
     */
    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    /**
     * These cell fields are scratch references to the row being converted, not per-row state, and
     * they point at the cells of whichever row convert handled last.
     */
    private TextView
            tvNum
            ;
    private TextView
            name
            ;
    private TextView
            postName
            ;
    private TextView
            zgxl
            ;
    private TextView
            synjxpj
            ;
    private TextView
            jyd
            ;
    private TextView
            rgppd
            ;
    private TextView
            zysp
            ;
    private TextView
            zywx
            ;
    private TextView
            gljn
            ;
    private TextView
            ldlqz
            ;
    private TextView
            zzrt
            ;
    private TextView
            qscp
            ;
    private TextView
            yjmb
            ;
    private TextView
            zhppd
            ;

    /**
     * Hides the eleven switchable columns. tvNum, name, postName and zgxl are left visible in every
     * state.
     */
    private void hideAll() {
        synjxpj.setVisibility(View.GONE);
        jyd.setVisibility(View.GONE);
        rgppd.setVisibility(View.GONE);
        zysp.setVisibility(View.GONE);
        zywx.setVisibility(View.GONE);
        gljn.setVisibility(View.GONE);
        ldlqz.setVisibility(View.GONE);
        zzrt.setVisibility(View.GONE);
        qscp.setVisibility(View.GONE);
        yjmb.setVisibility(View.GONE);
        zhppd.setVisibility(View.GONE);
    }

    /**
     * Row number is (mCurrentPage-1)*10 plus the 1-based position, so page 2 with adapter position
     * 0 gives 11. percentage gets a % suffix and shows empty when null. Savvy, manage, potential,
     * identification and eq scores, objectives and evaluate also show empty when null. Education,
     * last-year evaluation, dedication and professional scores are passed as they come.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseRcpd item) {
        // getAdapterPosition is 0-based, hence the +1 used both for numbering and for the stripe
        // parity.
        int layoutPosition = helper.getAdapterPosition()+1;
        tvNum = helper.getView(R.id.num);
        name = helper.getView(R.id.name);
        postName = helper.getView(R.id.postName);
        zgxl =helper.getView(R.id.zgxl);
        synjxpj =helper.getView(R.id.synjxpj);
        jyd =helper.getView(R.id.jyd);
        rgppd =helper.getView(R.id.rgppd);
        zysp =helper.getView(R.id.zysp);
        zywx =helper.getView(R.id.zywx);
        gljn =helper.getView(R.id.gljn);
        ldlqz =helper.getView(R.id.ldlqz);
        zzrt =helper.getView(R.id.zzrt);
        qscp =helper.getView(R.id.qscp);
        yjmb =helper.getView(R.id.yjmb);
        zhppd =helper.getView(R.id.zhppd);
        // Odd 1-based rows (first, third, ...) use shape_stroke_gray and even ones
        // shape_stroke_gray_1, applied to all fifteen cells so recycled rows never keep the wrong
        // stripe.
        if (layoutPosition % 2 ==0) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            name.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            postName.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zgxl.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            synjxpj.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            jyd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            rgppd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zysp.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zywx.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gljn.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            ldlqz.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zzrt.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            qscp.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            yjmb.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zhppd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (layoutPosition % 2 == 1) {
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray);
            name.setBackgroundResource(R.drawable.shape_stroke_gray);
            postName.setBackgroundResource(R.drawable.shape_stroke_gray);
            zgxl.setBackgroundResource(R.drawable.shape_stroke_gray);
            synjxpj.setBackgroundResource(R.drawable.shape_stroke_gray);
            jyd.setBackgroundResource(R.drawable.shape_stroke_gray);
            rgppd.setBackgroundResource(R.drawable.shape_stroke_gray);
            zysp.setBackgroundResource(R.drawable.shape_stroke_gray);
            zywx.setBackgroundResource(R.drawable.shape_stroke_gray);
            gljn.setBackgroundResource(R.drawable.shape_stroke_gray);
            ldlqz.setBackgroundResource(R.drawable.shape_stroke_gray);
            zzrt.setBackgroundResource(R.drawable.shape_stroke_gray);
            qscp.setBackgroundResource(R.drawable.shape_stroke_gray);
            yjmb.setBackgroundResource(R.drawable.shape_stroke_gray);
            zhppd.setBackgroundResource(R.drawable.shape_stroke_gray);
        }
        // 10 rows per page
        helper.setText(R.id.num, (mCurrentPage-1)*10+layoutPosition+"")
                .setText(R.id.name, item.username)
                .setText(R.id.postName, item.postName)
                .setText(R.id.zgxl, item.education)
                .setText(R.id.synjxpj, item.lastYearPerformanceEvaluation)
                .setText(R.id.jyd, item.dedicationScore)
                .setText(R.id.rgppd, item.percentage==null?"":item.percentage+"%")
                .setText(R.id.zysp, item.professionalScore)
                .setText(R.id.zywx, item.savvyScore==null?"":item.savvyScore)
                .setText(R.id.gljn, item.manageScore==null?"":item.manageScore)
                .setText(R.id.ldlqz, item.potentialScore==null?"":item.potentialScore)
                .setText(R.id.zzrt, item.identificationScore==null?"":item.identificationScore)
                .setText(R.id.qscp, item.eqScore==null?"":item.eqScore)
                .setText(R.id.yjmb, item.performanceObjectives==null?"":item.performanceObjectives+"")
                .setText(R.id.zhppd, item.evaluate==null?"":item.evaluate+"");
        // hideAll must follow the getView assignments above; called earlier, it would act on the
        // previous row's cells, or on null fields before the first bind.
        hideAll();
        // Groups: 0 shows the last-year evaluation column; 1 dedication, percentage and
        // professional score; 2 savvy and manage scores; 3 potential, identification and eq
        // scores; 4 objectives and evaluate.
        if (lastClickPosition==0){
            synjxpj.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==1){
            jyd.setVisibility(View.VISIBLE);
            rgppd.setVisibility(View.VISIBLE);
            zysp.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==2){
            zywx.setVisibility(View.VISIBLE);
            gljn.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==3){
            ldlqz.setVisibility(View.VISIBLE);
            zzrt.setVisibility(View.VISIBLE);
            qscp.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==4){
            yjmb.setVisibility(View.VISIBLE);
            zhppd.setVisibility(View.VISIBLE);
        }
    }
}
