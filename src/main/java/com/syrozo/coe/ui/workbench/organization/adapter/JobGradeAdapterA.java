/*
 * Draws one second-level job-grade column: its positionGrad label above a vertical list of
 * ChildListBean3 cells shown through JobGradeAdapterB. When the entry has no list, mNum blank
 * cells are shown instead so the column keeps its height. Otherwise a reversed copy of the list is
 * shown.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseGradeList;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobGradeAdapterA extends BaseQuickAdapter<ResponseGradeList.ChildListBean2, BaseViewHolder> {

    /**
     * Number of blank cells to show for a null list. For example, 3 gives three empty cells, and 0
     * or less gives an empty column.
     */
    private int mNum = 0;

    public JobGradeAdapterA(int num) {
        super(R.layout.item_job_grade_a);
        mNum = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseGradeList.ChildListBean2 item) {
        helper.setText(R.id.content, item.positionGrad);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        JobGradeAdapterB jobGradeAdapterB = new JobGradeAdapterB();
        recyclerView.setAdapter(jobGradeAdapterB);

        List<ResponseGradeList.ChildListBean3> hrPositionGradfbDTOList = item.hrPositionGradfbDTOList;
        //无数据时填充 mNum 个空bean 用于UI回显
        if (hrPositionGradfbDTOList == null) {
            List<ResponseGradeList.ChildListBean3> childListBeans = new ArrayList<>();
            // The one blank bean is added mNum times, so all placeholder cells share a single
            // object.
            ResponseGradeList.ChildListBean3 childListBean3 = new ResponseGradeList.ChildListBean3();

            for (int i = 0; i < mNum; i++) {
                childListBeans.add(childListBean3);
            }
            jobGradeAdapterB.setNewData(childListBeans);
        } else {
            // Reverses a copy of the item's list, and the inner adapter is handed that
            // reversed copy.
            List<ResponseGradeList.ChildListBean3> reversedList = new ArrayList<>(hrPositionGradfbDTOList);
            Collections.reverse(reversedList); //将集合的顺序倒序
            // Because a copy is reversed, the item's own list keeps its order, and rebinding the
            // same item shows the same order each time instead of flipping it back and forth.
            jobGradeAdapterB.setNewData(reversedList);
        }

    }
}
