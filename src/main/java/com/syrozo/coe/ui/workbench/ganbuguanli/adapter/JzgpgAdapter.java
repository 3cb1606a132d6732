/*
 * Shows the same paged, striped, numbered table as the other ranking adapters, here over
 * CommonDataBeanB with a single total-score column.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.syrozo.coe.R;

import java.util.List;

public class JzgpgAdapter extends BaseQuickAdapter<CommonDataBeanB, BaseViewHolder> {
    private int mCurrentPage;

    public JzgpgAdapter(int layoutResId, @Nullable List<CommonDataBeanB> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonDataBeanB item) {
        int position = helper.getAdapterPosition() + 1;
        // mCurrentPage is set only in the constructor, so showing another page with correct
        // numbers needs a new adapter. On page 2 the first row gives 10 + 1 = 11.
        int numberPosition = (mCurrentPage - 1) * 10 + position;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        int i = position % 2;
        if (i == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, numberPosition + "");
        // A null department shows the username alone; otherwise the cell reads
        // department-username.
        if (item.deptName != null) {
            helper.setText(R.id.xm, item.deptName + "-" + item.username);
        } else {
            helper.setText(R.id.xm, item.username);
        }
        // A null total score leaves the cell empty instead of printing null; any other value gets
        // the 分 suffix.
        helper.setText(R.id.zhdf, item.totalScore != null ? item.totalScore + "分" : "");

    }
}
