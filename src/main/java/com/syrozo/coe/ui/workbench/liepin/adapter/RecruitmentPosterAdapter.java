/*
 * Binds a paged table of departments in which each row holds a nested list of posts from
 * item.dataList, shown through RecruitmentPosterSecondAdapter. Each convert call numbers the row,
 * sets its alternating background and hands the same parity to the child adapter so the sub-rows
 * match it. A click on a child's hb view opens that sub-row's fileUrl through
 * ActivityUtil.getFileBrowIntent, or shows a toast when there is no URL.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

//招聘海报
public class RecruitmentPosterAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    private int mCurrentPage;

    public RecruitmentPosterAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int num = helper.getAdapterPosition() + 1;
        // Ten rows per page: on page 2, position 0 gives (2 - 1) * 10 + 1 = 11.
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
        // The null list is replaced on the item itself, so later binds of the same item find a
        // list.
        if (item.dataList == null) {
            item.dataList = new ArrayList<>();
        }
        List<ResponseNiurenCommon.DataListBean> dataList = item.dataList;
        // An empty list gets one blank DataListBean so the nested table still shows one row; it is
        // added to the item's own list, so it stays for later binds.
        if (dataList.size() == 0) {
            dataList.add(new ResponseNiurenCommon.DataListBean());
        }
        // A new child adapter and listener are built on every bind, because the nested content
        // depends on the item being bound.
        RecruitmentPosterSecondAdapter childAdapter = new RecruitmentPosterSecondAdapter(R.layout.item_recruitment_poster_second, dataList);
        recyclerView.setAdapter(childAdapter);
        // number is 1 for odd rows and 0 for even rows; the child maps 0 to table_title_bac_1 and
        // anything else to white, which matches this row's background.
        childAdapter.setShowUi(number);
        childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.hb:
                        // position is the index of the sub-row within the child adapter, so this
                        // reads the file of the tapped post.
                        String fileUrl = childAdapter.getItem(position).fileUrl;
                        if (fileUrl != null && !"".equals(fileUrl)) {
                            mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, fileUrl));
                        } else {
                            ToastManager.show("暂无海报");
                        }
                        break;
                }
            }
        });
    }

}
