/*
 * Lists tool or quality entries, each with a name, a person count and a horizontal bar showing
 * that count as a share of allCount. isFrom picks the bar's gradient drawable. Both values are
 * fixed in the constructor, so a new total needs a new adapter.
 */
package com.syrozo.coe.ui.dashboard.zhaopin.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class ToolAndQualityAdapter extends BaseQuickAdapter<DashboardBean.ToolAndQuality, BaseViewHolder> {

    /**
     * Either "tool" or "quality"; it only picks the progress drawable in convert.
     */
    private String isFrom;
    /**
     * Denominator for every row's bar; the caller supplies it.
     */
    private int allCount;

    //tool , quality
    public ToolAndQualityAdapter(int layoutResId, List<DashboardBean.ToolAndQuality> data,
                                 String isFrom, int allCount) {
        super(layoutResId, data);
        this.isFrom = isFrom;
        this.allCount = allCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean.ToolAndQuality item) {
        helper.setText(R.id.tv_name, item.name);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        helper.setText(R.id.tv_num, item.count == null ? "" : item.count + "人");
        int adapterPosition = helper.getAdapterPosition();
        // The percent is count / allCount * 100, truncated to int; for example, count "12" with
        // allCount 40 gives 30. A null count gives 0. A non-numeric count makes Float.parseFloat
        // throw NumberFormatException.
        progressBar.setProgress(item.count == null ? 0 : (int) (Float.parseFloat(item.count) / allCount * 100f));

        // Any other isFrom value keeps whatever progress drawable the layout defines.
        if ("quality".equals(isFrom)) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_purple_jianbian_style_2));

        } else if ("tool".equals(isFrom)) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progressbar_horizontal_blue_jianbian_style));

        }

    }
}
