/*
 * Binds a paged table of departments, each with a nested list of posts from item.childList shown
 * through RecruitmentProgressSecondAdapter. Each bind numbers the row, alternates its background,
 * and passes both the row parity and the current column group to the child adapter. setShowUi
 * changes the column group and redraws every parent row, and each row then builds a new child
 * adapter with the new value.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

//招聘进度
public class RecruitmentProgressAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * Column group forwarded to each child adapter; starts at 0.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;

    public RecruitmentProgressAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int num = helper.getAdapterPosition() + 1;
        // Ten rows per page: on page 1, position 2 gives 0 * 10 + 3 = 3.
        num = (mCurrentPage - 1) * 10 + num;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        //背景颜色切换
        int number = (helper.getAdapterPosition() + 1) % 2;
        switch (number) {
            case 0://偶数
                llContainer.setBackgroundResource(R.color.table_title_bac_1);
                break;
            case 1://奇数
                llContainer.setBackgroundResource(R.color.white);
                break;
        }
        helper
                .setText(R.id.num, num + "")
                .setText(R.id.bm, item.deptName);
        //子列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A missing or empty childList is fixed on the item itself, and one blank ChildListBean is
        // added so the nested table shows one row.
        if (item.childList == null) {
            item.childList = new ArrayList<>();
        }
        List<ResponseNiurenCommon.ChildListBean> childList = item.childList;
        if (childList.size() == 0) {
            childList.add(new ResponseNiurenCommon.ChildListBean());
        }

        RecruitmentProgressSecondAdapter childAdapter = new RecruitmentProgressSecondAdapter(R.layout.item_recruitment_progress_second, childList);
        recyclerView.setAdapter(childAdapter);
        // Called after setAdapter, so the child draws with this column group and parity.
        childAdapter.setShowUi(lastClickPosition, number);
    }
}
