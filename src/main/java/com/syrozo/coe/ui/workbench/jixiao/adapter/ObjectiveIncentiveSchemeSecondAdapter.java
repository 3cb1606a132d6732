/*
 * Binds the childList rows nested in one ObjectiveIncentiveSchemeAdapter row. This adapter never
 * changes gw's visibility. Index 0 shows nd, fffa and v1; index 1 shows nx, ygdgz, fdjj, v2 and
 * v3; any other index hides all of them. The background follows the parent's parity, and view_tag
 * is hidden only on the last row. setShowUi supplies both values and triggers the rebind.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.syrozo.coe.R;

import java.util.List;

public class ObjectiveIncentiveSchemeSecondAdapter extends BaseQuickAdapter<ResponseKpiTargetScheme.ChildListBean, BaseViewHolder> {
    private View viewTag;
    private TextView gw;
    private TextView nd;
    private TextView fffa;
    private TextView nx;
    private TextView ygdgz;
    private TextView fdjj;
    /**
     * Default 0, matching the parent's default, so the nd and fffa group shows until setShowUi
     * says otherwise.
     */
    private int lastClickPosition=0;
    /**
     * The same list instance given to super, kept to find the last row by its size.
     */
    private List<ResponseKpiTargetScheme.ChildListBean> mList;
    private View v1;
    private View v2;
    private View v3;
    /**
     * Defaults to 0 before setShowUi, which gives the table_title_bac_1 background.
     */
    private int colorType;

    public ObjectiveIncentiveSchemeSecondAdapter(int layoutResId, List<ResponseKpiTargetScheme.ChildListBean> data) {
        super(layoutResId, data);
        this.mList=data;
    }

    public void setShowUi(int type,int type_color){
        lastClickPosition=type;
        this.colorType=type_color;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTargetScheme.ChildListBean item) {
        int position=helper.getAdapterPosition()+1;
        LinearLayout parent=helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        gw = helper.getView(R.id.gw);
        nd = helper.getView(R.id.nd);
        fffa = helper.getView(R.id.fffa);
        nx = helper.getView(R.id.nx);
        ygdgz = helper.getView(R.id.ygdgz);
        fdjj = helper.getView(R.id.fdjj);
        if(colorType==0){
            parent.setBackgroundResource(R.color.table_title_bac_1);
        }else{
            parent.setBackgroundResource(R.color.white);
        }
        // Example: with 2 entries, row 1 shows view_tag and row 2 (position 2 equals size 2) hides
        // it.
        if(mList.size()==position){
            viewTag.setVisibility(View.GONE);
        }else{
            viewTag.setVisibility(View.VISIBLE);
        }
        // Resetting every optional view first keeps a recycled holder from keeping the other group
        // visible.
        hideAll();
        if(lastClickPosition==0){
            nd.setVisibility(View.VISIBLE);
            fffa.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }else if(lastClickPosition==1){
            nx.setVisibility(View.VISIBLE);
            ygdgz.setVisibility(View.VISIBLE);
            fdjj.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }

        // All six texts are set whether or not their cells are visible, so switching groups only
        // needs a rebind.
        helper.setText(R.id.gw,item.postName)
                .setText(R.id.nd,item.year)
                .setText(R.id.fffa,item.distributionScheme)
                .setText(R.id.nx,item.annualSalary)
                .setText(R.id.ygdgz,item.fixedSalary)
                .setText(R.id.fdjj,item.floatingBonus);
    }

    /**
     * Works on the view fields assigned at the start of convert, so it must only run after them.
     */
    private void hideAll(){
        nd.setVisibility(View.GONE);
        fffa.setVisibility(View.GONE);
        nx.setVisibility(View.GONE);
        ygdgz.setVisibility(View.GONE);
        fdjj.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);

    }
}
