/*
 * Binds one department per row of a striped statistics table, numbering rows from 1 and showing
 * each count as a share of the department total. setShowUi stores which column group is active and
 * rebinds every row. Group 0 shows two columns, and any other value shows the other three. The
 * five column views are fields reassigned at the start of each bind, so hideAll acts on the row
 * currently being bound.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePdtj;
import com.syrozo.coe.R;

import java.util.List;

public class BumenTongjiAdapter extends BaseQuickAdapter<ResponsePdtj.ListBean, BaseViewHolder> {
    /**
     * Active column group; it defaults to 0, so the first two columns show until setShowUi is
     * called.
     */
    private int lastClickPosition;


    private TextView rgcp;
    private TextView qscp;
    private TextView rgpp;
    private TextView ldl;
    private TextView zysp;

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    public BumenTongjiAdapter(int layoutResId, List<ResponsePdtj.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponsePdtj.ListBean listBean) {

        //获取到当前的position
        int position = baseViewHolder.getAdapterPosition() + 1;
        //找控件
        LinearLayout llContainer = baseViewHolder.getView(R.id.ll_container);


        rgcp = baseViewHolder.getView(R.id.rgcp);
        qscp = baseViewHolder.getView(R.id.qscp);

        rgpp = baseViewHolder.getView(R.id.rgpp);
        ldl = baseViewHolder.getView(R.id.ldl);
        zysp = baseViewHolder.getView(R.id.zysp);

        //设置背景
        if (position % 2 == 0) {
            // Even row numbers get the shaded colour and odd ones get white, so the first row is
            // white.
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }


        // Everything is hidden first so a recycled row never keeps columns from the other group.
        hideAll();

        if (lastClickPosition == 0) {
            rgcp.setVisibility(View.VISIBLE);
            qscp.setVisibility(View.VISIBLE);
        } else {
            rgpp.setVisibility(View.VISIBLE);
            ldl.setVisibility(View.VISIBLE);
            zysp.setVisibility(View.VISIBLE);
        }

        // Null counts become 0, so a null evaluation count with a total of 8 reads "0/8".
        Integer zong = listBean.totalCount == null ? 0 : listBean.totalCount;
        Integer rgcpp = listBean.evaluationCount == null ? 0 : listBean.evaluationCount;
        Integer qs = listBean.eqCount == null ? 0 : listBean.eqCount;
        Integer rg = listBean.colorCount == null ? 0 : listBean.colorCount;
        Integer ld = listBean.leaderCount == null ? 0 : listBean.leaderCount;
        Integer zy = listBean.skillCount == null ? 0 : listBean.skillCount;


        baseViewHolder
                .setText(R.id.num, position + "")
                .setText(R.id.bm , listBean.deptName)
                .setText(R.id.rs, zong + "")
                .setText(R.id.rgcp, rgcpp + "/" + zong)
                .setText(R.id.qscp, qs + "/" + zong)
                .setText(R.id.rgpp, rg + "/" + zong)
                .setText(R.id.ldl, ld + "/" + zong)
                .setText(R.id.zysp, zy + "/" + zong);
    }

    private void hideAll() {
        rgcp.setVisibility(View.GONE);
        qscp.setVisibility(View.GONE);

        rgpp.setVisibility(View.GONE);
        ldl.setVisibility(View.GONE);
        zysp.setVisibility(View.GONE);
    }
}
