/*
 * Binds DashboardBean rows into a numbered, striped table of names with an optional department
 * prefix and an average score.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GljnpgPjjgAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;

    public GljnpgPjjgAdapter(int layoutResId, List<DashboardBean> data,int currentPage) {
        super(layoutResId, data);
        mCurrentPage=currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition() + 1;
        // Ten rows per page: page 2, first row gives (2-1)*10+1 = 11.
        int num=(mCurrentPage-1)*10+position;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, num+"");
        // With deptName present the cell reads deptName-name, otherwise the name alone.
        if(item.deptName!=null){
            helper.setText(R.id.bpsr, item.deptName+"-"+item.name);
        }else{
            helper.setText(R.id.bpsr, item.name);
        }
        // Null avgScore leaves the cell empty instead of rendering null before the 分 suffix.
        helper.setText(R.id.zhdf, item.avgScore!=null?item.avgScore+"分":"");
    }
}
