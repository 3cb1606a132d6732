/*
 * Builds the outer rows of a position-description table. Each row shows its department section and
 * two nested vertical lists fed the same childList. One list numbers the entries through
 * JobDescribeNumAdapter, and the other shows post names through JobDescribeChildAdapter, so the
 * two columns line up entry for entry. The 1-based row index is passed to both inner adapters for
 * numbering and striping. Taps on an entry's preview cell are forwarded to the PriorityListener
 * with that entry's id and post name.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePositionDescription;
import com.syrozo.coe.R;

import java.util.List;

/**
 * 岗位描述  外层适配器
 */
public class JobDescribeAdapter extends BaseQuickAdapter<ResponsePositionDescription, BaseViewHolder> {
    /**
     * Receives preview taps from the inner lists. It is called only for entries whose
     * positionDescriptionId is non-null.
     */
    private PriorityListener listener;
    /**
     * Page number handed to JobDescribeNumAdapter so that its numbering continues across pages.
     */
    private int mCurrentPage = 0;//当前页



    public interface PriorityListener {
        void refreshPriorityUI(int positionDescriptionId, String postName);
    }

    public JobDescribeAdapter(int currentPage, PriorityListener listener) {
        super(R.layout.item_job_describe);
        this.listener = listener;

        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePositionDescription item) {
        // 1-based row index, shared with both inner adapters so their stripes and number prefixes
        // match this row.
        int position = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_bm, item.positionDescriptionPostsection);
        TextView tvBm = helper.getView(R.id.tv_bm);
        RecyclerView recyclerViewNum = helper.getView(R.id.recyclerView_num);//编号
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);//内层
        // New layout managers and inner adapters are created on every bind, so a recycled holder
        // never keeps the previous row's lists.
        recyclerViewNum.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        JobDescribeNumAdapter jobDescribeNumAdapter = new JobDescribeNumAdapter(mCurrentPage, position);
        JobDescribeChildAdapter jobDescribeChildAdapter = new JobDescribeChildAdapter(position);


        recyclerViewNum.setAdapter(jobDescribeNumAdapter);
        recyclerView.setAdapter(jobDescribeChildAdapter);

        List<ResponsePositionDescription.ChildListBean> childList = item.childList;

        //科室  部门UI
        if (position % 2 == 0) {
            tvBm.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (position % 2 == 1) {
            tvBm.setBackgroundResource(R.drawable.shape_stroke_gray);
        }


        // An empty childList gets one blank bean appended so the row still renders a single line
        // in both columns. This modifies the item's own list, so the blank entry stays in the
        // data, and a later bind sees a size of 1 and adds nothing more. childList must be
        // non-null.
        if (childList.size() == 0) {
            childList.add(new ResponsePositionDescription.ChildListBean());
        }

        jobDescribeNumAdapter.setNewData(item.childList);
        jobDescribeChildAdapter.setNewData(item.childList);


        jobDescribeChildAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            switch (view.getId()) {
                case R.id.tv_preview:
                    // Taps on entries without an id are ignored.
                    if (jobDescribeChildAdapter.getItem(position1).positionDescriptionId != null) {
                        listener.refreshPriorityUI(jobDescribeChildAdapter.getItem(position1).positionDescriptionId, jobDescribeChildAdapter.getItem(position1).positionDescriptionPostname);
                    }
                    break;
            }
        });


    }
}
