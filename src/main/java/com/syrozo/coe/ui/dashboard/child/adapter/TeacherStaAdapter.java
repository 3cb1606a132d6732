/*
 * Lists teacher categories, each with its name, a percent label, a count label and a progress bar
 * filled to that percent.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.syrozo.coe.R;

public class TeacherStaAdapter extends BaseQuickAdapter<ResponseCompanyStudy.TeacherDtoBean.TeacherBean, BaseViewHolder> {
    public TeacherStaAdapter() {
        super(R.layout.item_learn_js);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyStudy.TeacherDtoBean.TeacherBean item) {
        helper.setText(R.id.tv_name, item.typeName);
        helper.setText(R.id.tv_percent, item.percent==null?"0%":item.percent+"%");
        helper.setText(R.id.tv_num, item.count==null?"0位":item.count+"位");
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // percent holds digits as text, and null becomes "0". Percent "45" gives the label 45% and
        // progress 45, and a null count shows 0位.
        progressBar.setProgress(Integer.parseInt(item.percent==null?"0":item.percent));
    }
}
