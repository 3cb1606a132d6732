/*
 * Binds DashboardBean rows into a numbered, striped table of names and jobCompetence, and exposes
 * zhpd as a clickable child.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GlzrgpppjAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;

    public GlzrgpppjAdapter(int layoutResId, List<DashboardBean> data,int currentPage) {
        super(layoutResId, data);
        mCurrentPage=currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition() + 1;
        // Row number is (page-1)*10 plus the 1-based position: page 1 row 7 gives 7, page 4 row 1
        // gives 31.
        int num=(mCurrentPage-1)*10+position;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, num+"");
        // deptName, when present, prefixes the name with a hyphen.
        if(item.deptName!=null){
            helper.setText(R.id.xm, item.deptName+"-"+item.name);
        }else{
            helper.setText(R.id.xm, item.name);
        }
        helper.setText(R.id.rgpp, item.jobCompetence);
        // Clicks on zhpd reach the owner through the adapter's item child click listener.
        helper.addOnClickListener(R.id.zhpd);
    }
}
