/*
 * Shows plain strings in item_job_grade_num cells. Unlike the striped adapters, every cell gets
 * the shape_stroke_gray_1 background whatever its position.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.coe.R;

public class JobGradeNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JobGradeNumAdapter() {
        super(R.layout.item_job_grade_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content, item);
        TextView textView = helper.getView(R.id.content);
        // Set on every bind, so each cell has the same background regardless of position.
        textView.setBackgroundResource(R.drawable.shape_stroke_gray_1);
    }
}
