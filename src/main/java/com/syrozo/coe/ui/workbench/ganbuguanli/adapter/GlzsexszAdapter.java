/*
 * Binds DashboardBean rows into a numbered, striped table of usernames with an optional department
 * prefix and a total score.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class GlzsexszAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    private int mCurrentPage;

    public GlzsexszAdapter(int layoutResId, List<DashboardBean> data,int currentPage) {
        super(layoutResId, data);
        mCurrentPage=currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        int position = helper.getAdapterPosition() + 1;
        // Ten rows per page: page 2, position 5 gives (2-1)*10+5 = 15.
        int num=(mCurrentPage-1)*10+position;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, num+"");
        if(item.deptName!=null){
            // This table shows username, not name, after the deptName prefix.
            helper.setText(R.id.xm, item.deptName+"-"+item.username);
        }else{
            helper.setText(R.id.xm, item.username);
        }

        // Null totalScore leaves the cell empty; otherwise the score is shown with the 分 suffix.
        helper.setText(R.id.zhdf, item.totalScore!=null?item.totalScore+"分":"");
    }
}
