/*
 * Binds beans into rows that show the name, the percentage with "%" and the target value, plus two
 * optional markers. An icon is shown for the bean whose id is -1, and a text tag is shown when
 * achieveResults equals "1".
 */
package com.syrozo.coe.ui.dashboard.jixiao.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class JxHdyzxmdcAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    public JxHdyzxmdcAdapter(@LayoutRes int layoutResId, @Nullable List<DashboardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DashboardBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_percent, item.percent + "%");
        helper.setText(R.id.tv_num, item.targetValue);
        // Each marker is set in both branches, so a recycled row resets to the current bean's
        // state.
        if (item.id == -1) {
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);

        }
        // The string comparison alone already yields false for null.
        if (item.achieveResults != null && "1".equals(item.achieveResults)) {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
    }
}
