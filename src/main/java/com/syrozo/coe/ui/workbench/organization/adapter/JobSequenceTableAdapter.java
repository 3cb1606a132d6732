/*
 * Binds the left side of a job-sequence table. Each row shows its 1-based number and first-level
 * name, plus a vertical nested list of second-level entries drawn by JobSequenceTableChildAdapter.
 * The row stripe is passed to the child adapter as position % 2, so the nested cells take the same
 * color as their row.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSequence;
import com.syrozo.coe.R;

import java.util.List;

/**
 * 岗位序列表左侧适配器
 */
public class JobSequenceTableAdapter extends BaseQuickAdapter<ResponseSequence, BaseViewHolder> {
    public JobSequenceTableAdapter() {
        super(R.layout.item_job_sequence_table);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSequence item) {
        // 1-based. It is also the displayed number, which has no page offset, unlike
        // OrgDesignAdapter.
        int position = helper.getAdapterPosition() + 1;
        LinearLayout container = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);


        if (position % 2 == 0) {
            container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            container.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, position + "")
                .setText(R.id.yjzwfl, item.name);

        List<ResponseSequence.SequenceDTOListBean> sequenceDTOList = item.sequenceDTOList;
        // The list must be non-null. When empty, a blank entry with an empty name and a null
        // sub-list is appended in place. The child adapter then shows one empty line, with "" for
        // its third-level cell because the sub-list is null.
        if (sequenceDTOList.size() == 0) {
            ResponseSequence.SequenceDTOListBean childListBean = new ResponseSequence.SequenceDTOListBean();
            childListBean.name = "";
            childListBean.sequenceDTOList = null;
            sequenceDTOList.add(childListBean);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The child adapter takes this same list object as both its data and its mList, and uses
        // its size to find the last entry.
        JobSequenceTableChildAdapter jobSequenceTableChildAdapter = new JobSequenceTableChildAdapter(R.layout.item_child_job_sequence_table, sequenceDTOList);
        recyclerView.setAdapter(jobSequenceTableChildAdapter);
        // An even row gives 0, which the child maps to table_title_bac_1, and an odd row gives 1,
        // which maps to white. These match the colors set on this row's container above.
        jobSequenceTableChildAdapter.setShowUi(position % 2);
    }
}
