/*
 * Binds the nested demand rows shown inside one parent table row, and shows one group of columns
 * at a time. The owner calls setShowUi with a group index from 0 to 3 and a colour type. Each
 * convert call then hides every optional column through hideAll, reveals only that group's
 * columns, and paints the row background from colorType. The divider view_tag is hidden on the
 * last row of the list. The view fields are reassigned on every convert call, and hideAll acts on
 * whichever views were looked up most recently.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class HuntDemandSecondAdapter extends BaseQuickAdapter<ResponseNiurenCommon.ListBean, BaseViewHolder> {

    /**
     * The same list handed to the base class; it is used only to spot the last row by comparing
     * its size with the 1-based row position.
     */
    private List<ResponseNiurenCommon.ListBean> mList;
    private View viewTag,v1,v2,v3;
    private TextView rs,nxjyx,kpijmb,gzdd,dgsj,xqfqr,sjzpjg;
    /**
     * Selects the visible column group and defaults to 0, so the first group shows before any
     * setShowUi call; a value outside 0 to 3 leaves every optional column hidden.
     */
    private int lastClickPosition = 0;
    /**
     * A value of 0 picks table_title_bac_1 as the background and any other value picks white; it
     * defaults to 0.
     */
    private int colorType;

    public HuntDemandSecondAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon.ListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    /**
     * Visibility and colour are decided only inside convert, so every row is rebound through
     * notifyDataSetChanged to apply the new settings.
     */
    public void setShowUi(int position, int colorType){
        this.lastClickPosition = position;
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.ListBean item) {

        // This is the 1-based row number: with 3 items, the third row gets count 3, which equals
        // mList.size(), so its divider is hidden.
        int count = helper.getAdapterPosition()+1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        rs = helper.getView(R.id.rs);
        nxjyx = helper.getView(R.id.nxjyx);
        kpijmb = helper.getView(R.id.kpijmb);
        gzdd = helper.getView(R.id.gzdd);
        dgsj = helper.getView(R.id.dgsj);
        xqfqr = helper.getView(R.id.xqfqr);
        sjzpjg = helper.getView(R.id.sjzpjg);


        if (colorType == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else {
            ll_container.setBackgroundResource(R.color.white);
        }


        if (mList.size() == count){
            viewTag.setVisibility(View.GONE);
        }else {
            viewTag.setVisibility(View.VISIBLE);
        }


     //人数/年薪精益/KPI绩效幕布/工作地点/到岗时间/需求方确认人/商机招聘结果
        hideAll();
        // hideAll runs just above, so a recycled view never keeps a column from an earlier group.
        // Group 0 shows rs and nxjyx with v1, group 1 shows kpijmb alone, group 2 shows gzdd and
        // dgsj with v2, and group 3 shows xqfqr and sjzpjg with v3.
        if (lastClickPosition == 0){
            rs.setVisibility(View.VISIBLE);
            nxjyx.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            kpijmb.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            gzdd.setVisibility(View.VISIBLE);
            dgsj.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }else  if (lastClickPosition == 3){
            xqfqr.setVisibility(View.VISIBLE);
            sjzpjg.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }

        // Text is set on every column whatever its visibility, so switching groups only needs
        // visibility changes; gw is never hidden and so shows in every group.
        helper.setText(R.id.gw,item.postName)//岗位
                .setText(R.id.rs,item.plannedNumber)//人数
                .setText(R.id.nxjyx,item.salary)//年薪精益向
                .setText(R.id.kpijmb,item.kpi)//KPI绩效幕布
                .setText(R.id.gzdd,item.site)//工作地点
                .setText(R.id.dgsj,item.comeTime)//到岗时间
                .setText(R.id.xqfqr,item.customer)//需求方确认人
                .setText(R.id.sjzpjg,item.recruitResult)//商机招聘结果
        ;

    }


    /**
     * Hides the seven optional columns and the three dividers v1 to v3, and leaves gw and view_tag
     * alone; it uses the fields set by the latest convert call, so it must run after those
     * lookups.
     */
    private void hideAll(){

        rs.setVisibility(View.GONE);
        nxjyx.setVisibility(View.GONE);
        kpijmb.setVisibility(View.GONE);
        gzdd.setVisibility(View.GONE);
        dgsj.setVisibility(View.GONE);
        xqfqr.setVisibility(View.GONE);
        sjzpjg.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
    }
}
