/*
 * Binds the outer course management table. Each ResponseTrainCommon row gets a running number, a
 * striped background, its name, and a nested CourseManageDevelopSecondAdapter built fresh on every
 * bind. The column group set through setShowUi, the row's stripe parity and the selected course
 * type are passed down to the nested adapter. Taps on the nested link columns open the matching
 * document URL with the intent from ActivityUtil.getFileBrowIntent.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class CourseManageDevelopAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    private LinearLayout llContainer;

    private int lastClickPosition = 0;
    private int mCurrentPage;
    private int mSelectCourseType;

    /**
     * Both values reach the nested adapters only through the full redraw triggered here.
     */
    public void setShowUi(int lastClickPosition, int selectCourseType) {
        this.lastClickPosition = lastClickPosition;
        this.mSelectCourseType = selectCourseType;
        this.notifyDataSetChanged();
    }

    public CourseManageDevelopAdapter(int layoutResId, List<ResponseTrainCommon> data, int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int pos = helper.getAdapterPosition() + 1;
        // Ten rows per page: on page 2 the first row, pos 1, is numbered 11.
        int total = (mCurrentPage - 1) * 10 + pos;
        llContainer = helper.getView(R.id.ll_container);
        if (0 == (pos % 2)) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (1 == (pos % 2)) {
            llContainer.setBackgroundResource(R.color.white);
        }
        helper.setText(R.id.num, "" + total).setText(R.id.pxlb, item.name);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseTrainCommon.ListBean> list = item.list;
        // An empty list gets one blank ListBean appended to the item's own list, so the nested
        // table still draws a single row.
        if (list.size() == 0) {
            list.add(new ResponseTrainCommon.ListBean());
        }
        CourseManageDevelopSecondAdapter adapter = new CourseManageDevelopSecondAdapter(R.layout.item_course_manage_develop_second, list);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(lastClickPosition, pos % 2, mSelectCourseType);
        // Only link columns that the nested adapter registered, which it does for non-empty URLs,
        // report clicks here. The adapter parameter is the nested adapter, so getItem returns the
        // tapped ListBean.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.kcdg) {
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, ((ResponseTrainCommon.ListBean) adapter.getItem(position)).syllabusUrl));
                } else if (view.getId() == R.id.jy) {
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, ((ResponseTrainCommon.ListBean) adapter.getItem(position)).handoutUrl));
                } else if (view.getId() == R.id.skal) {
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, ((ResponseTrainCommon.ListBean) adapter.getItem(position)).casesUrl));
                } else if (view.getId() == R.id.jssc) {
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, ((ResponseTrainCommon.ListBean) adapter.getItem(position)).instructorManualUrl));
                } else if (view.getId() == R.id.xysc) {
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, ((ResponseTrainCommon.ListBean) adapter.getItem(position)).studentManualUrl));
                }
            }
        });
    }
}
