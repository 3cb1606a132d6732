/*
 * Draws each item as a named progress bar filled from its score. The bar's colour style is picked
 * by the isFrom string given to the constructor.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class QscpTuAdapter extends BaseQuickAdapter<DashboardBean,BaseViewHolder> {
    /**
     * Set once at construction and read on every bind to choose the bar style.
     */
    private String isFrom;
    public QscpTuAdapter(int item_qscp_tu,List<DashboardBean> beanList,String isFrom) {
        super(item_qscp_tu, beanList);
        this.isFrom = isFrom;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_name,item.name);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        helper.setText(R.id.tv_num,item.score==null ? "" : item.score+"分");
        // The score is scaled by 20 and truncated, so "3.8" gives 76 and "5" gives 100. The string
        // must parse as a float or parseFloat throws, and a null score leaves the bar at 0.
        progressBar.setProgress(item.score == null ? 0 : (int) (Float.parseFloat(item.score)*20));
        // Only the exact string "qingshang" selects the purple style; any other value, null
        // included, gets the orange one.
        if ("qingshang".equals(isFrom)){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_purple_jianbian_style));
        }else {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_orange_jianbian_style));
        }
    }
}
