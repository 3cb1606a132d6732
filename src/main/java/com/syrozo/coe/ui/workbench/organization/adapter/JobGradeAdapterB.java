/*
 * Innermost job-grade cell: shows each ChildListBean3's positionGrad text in item_job_grade_num,
 * the same layout JobGradeNumAdapter uses.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseGradeList;
import com.syrozo.coe.R;

public class JobGradeAdapterB extends BaseQuickAdapter<ResponseGradeList.ChildListBean3, BaseViewHolder> {

    public JobGradeAdapterB() {
        super(R.layout.item_job_grade_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseGradeList.ChildListBean3 item) {
        // Placeholder beans from JobGradeAdapterA bind here too, with whatever positionGrad a
        // freshly constructed bean holds.
        helper.setText(R.id.content, item.positionGrad);
    }
}
