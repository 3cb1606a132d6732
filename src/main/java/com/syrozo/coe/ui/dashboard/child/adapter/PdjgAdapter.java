/*
 * Binds a paged table of talent inventory records, one record per row, with zebra-striped cell
 * backgrounds and a row number that continues across pages. The screen picks which group of
 * columns is visible by calling setShowUi with a tab index. That stores the index and rebinds
 * every row, and convert then hides all switchable columns before showing the group for that
 * index. The view fields hold the cells of the row currently being bound and are refilled at the
 * start of each convert call.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentInventoryList;
import com.syrozo.coe.R;

public class PdjgAdapter extends BaseQuickAdapter<ResponseTalentInventoryList, BaseViewHolder> {
    /**
     * Selected column group: 0 to 3 pick a group, and the initial -1 or any other value leaves
     * every switchable column hidden.
     */
    private int lastClickPosition = -1;//记录上一次点击的位置
    /**
     * 1-based page these rows belong to, fixed at construction and used only for row numbering.
     */
    private int mCurrentPage;

    public PdjgAdapter(int layoutResId,int mCurrentPage) {super(layoutResId);
        this.mCurrentPage=mCurrentPage;}

    /**
     * Stores the group index and calls notifyDataSetChanged, so visible rows are rebound and pick
     * up the new column set at once.
     */
    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    private TextView
            num
            ;
    private TextView
            name
            ;
    private TextView
            bm
            ;
    private TextView
            gw
            ;
    private TextView
            jyd
            ;
    private TextView
            pjsj
            ;
    private TextView
            rgppd
            ;
    private TextView
            qscp
            ;
    private TextView
            rgpp
            ;
    private LinearLayout
            ldl
            ;
    private TextView
            gljnpj
            ;
    private TextView
            ldlqzpg
            ;
    private TextView
            zzrt
            ;
    private TextView
            zysp
            ;
    private TextView
            pjdj
            ;

    /**
     * Works on the view fields, so it must run after convert has assigned them for the current
     * row; num, name, bm, gw, gljnpj, ldlqzpg and zzrt are not touched here.
     */
    private void hideAll() {
        pjsj.setVisibility(View.GONE);
        rgppd.setVisibility(View.GONE);
        qscp.setVisibility(View.GONE);
        rgpp.setVisibility(View.GONE);
        ldl.setVisibility(View.GONE);
        zysp.setVisibility(View.GONE);
        pjdj.setVisibility(View.GONE);
    }

    /**
     * Numbers the row as (mCurrentPage-1)*10 plus its 1-based position, so page 3 with adapter
     * position 4 gives 25. Null percentage and eqScore show empty, the other null scores show 0分,
     * and a null reviewLevel shows --.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentInventoryList item) {
        int layoutPosition = helper.getAdapterPosition()+1;
        num = helper.getView(R.id.num);
        name = helper.getView(R.id.name);
        bm = helper.getView(R.id.bm);
        gw =helper.getView(R.id.gw);
        pjsj =helper.getView(R.id.pjsj);
        rgppd =helper.getView(R.id.rgppd);
        qscp =helper.getView(R.id.qscp);
        rgpp =helper.getView(R.id.rgpp);
        ldl =helper.getView(R.id.ldl);
        gljnpj =helper.getView(R.id.gljnpj);
        ldlqzpg =helper.getView(R.id.ldlqzpg);
        zzrt =helper.getView(R.id.zzrt);
        zysp =helper.getView(R.id.zysp);
        pjdj =helper.getView(R.id.pjdj);
        // layoutPosition is 1-based, so the first row (adapter position 0) is odd and gets
        // shape_stroke_gray, while the second gets shape_stroke_gray_1.
        if (layoutPosition % 2 ==0) {
            num.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            name.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            bm.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gw.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            pjsj.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            rgppd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            qscp.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            rgpp.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gljnpj.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            ldlqzpg.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zzrt.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            zysp.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            pjdj.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (layoutPosition % 2 == 1) {
            num.setBackgroundResource(R.drawable.shape_stroke_gray);
            name.setBackgroundResource(R.drawable.shape_stroke_gray);
            bm.setBackgroundResource(R.drawable.shape_stroke_gray);
            gw.setBackgroundResource(R.drawable.shape_stroke_gray);
            pjsj.setBackgroundResource(R.drawable.shape_stroke_gray);
            rgppd.setBackgroundResource(R.drawable.shape_stroke_gray);
            qscp.setBackgroundResource(R.drawable.shape_stroke_gray);
            rgpp.setBackgroundResource(R.drawable.shape_stroke_gray);
            gljnpj.setBackgroundResource(R.drawable.shape_stroke_gray);
            ldlqzpg.setBackgroundResource(R.drawable.shape_stroke_gray);
            zzrt.setBackgroundResource(R.drawable.shape_stroke_gray);
            zysp.setBackgroundResource(R.drawable.shape_stroke_gray);
            pjdj.setBackgroundResource(R.drawable.shape_stroke_gray);
        }
        // 10 rows per page
        helper.setText(R.id.num, (mCurrentPage-1)*10+layoutPosition+"")
                .setText(R.id.name, item.username)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.pjsj, item.ctime)
                .setText(R.id.rgppd, item.percentage==null?"":item.percentage+"%")
                .setText(R.id.qscp, item.eqScore==null?"":item.eqScore+"分")
                .setText(R.id.rgpp, item.colorScore==null?"0分":item.colorScore+"分")
                .setText(R.id.gljnpj, item.manageScore==null?"0分":item.manageScore+"分")
                .setText(R.id.ldlqzpg, item.potentialScore==null?"0分":item.potentialScore+"分")
                .setText(R.id.zzrt, item.identificationScore==null?"0分":item.identificationScore+"分")
                .setText(R.id.zysp, item.skillScore==null?"0分":item.skillScore+"分")
                .setText(R.id.pjdj, item.reviewLevel==null?"--":item.reviewLevel+"");
        // Resetting first is needed because rows are recycled: a row last bound under another
        // group would otherwise keep that group's columns visible.
        hideAll();
        if (lastClickPosition==0){
            pjsj.setVisibility(View.VISIBLE);
            rgppd.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==1){
            qscp.setVisibility(View.VISIBLE);
            rgpp.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==2){
            // Index 2 only toggles the ldl container; gljnpj, ldlqzpg and zzrt get no visibility
            // change of their own.
            ldl.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==3){
            zysp.setVisibility(View.VISIBLE);
            pjdj.setVisibility(View.VISIBLE);
        }
    }
}
