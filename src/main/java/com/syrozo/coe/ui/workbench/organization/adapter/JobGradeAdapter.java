/*
 * Binds one job-grade row: a positionGrad label and a horizontal nested list of ChildListBean2
 * columns drawn by JobGradeAdapterA. The mNum count is passed down so the next level can pad
 * columns that have no data.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseGradeList;
import com.syrozo.coe.R;

import java.util.List;

/**
 * 岗位等级实现适配器
 */
public class JobGradeAdapter extends BaseQuickAdapter<ResponseGradeList.ChildListBean, BaseViewHolder> {

    /**
     * Placeholder count handed to every JobGradeAdapterA this adapter creates.
     */
    private int mNum = 0;

    public JobGradeAdapter(int num) {
        super(R.layout.item_job_grade_content);
        mNum = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseGradeList.ChildListBean item) {
        helper.setText(R.id.content, item.positionGrad);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Horizontal, so the second-level entries sit side by side as columns.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);

        JobGradeAdapterA jobGradeAdapterA = new JobGradeAdapterA(mNum);
        recyclerView.setAdapter(jobGradeAdapterA);


        //返回的数据个数为空  强制回显一个空bean  UI回显
        List<ResponseGradeList.ChildListBean2> hrPositionGradfbDTOList = item.hrPositionGradfbDTOList;
        // The list must be non-null. When empty, one blank bean is appended to the item's own
        // list, so one column still renders, and a rebind then finds a size of 1 and adds no more.
        if (hrPositionGradfbDTOList.size() == 0) {
            hrPositionGradfbDTOList.add(new ResponseGradeList.ChildListBean2());
        }

        jobGradeAdapterA.setNewData(item.hrPositionGradfbDTOList);
    }
}
