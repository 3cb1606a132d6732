/*
 * Binds candidate records to the rows of a paged table with switchable column groups, one of which
 * holds a nested list of records. Each convert call numbers and stripes the row, hides all
 * switchable views, reveals the group picked by lastClickPosition, and fills the text. It also
 * colours jl by whether fileUrl is set, then builds a fresh RecordListAdapter for the nested
 * RecyclerView. setShowUi stores the group and rebinds every row. The view fields are shared
 * across rows and hold the last bound row, so hideAll depends on convert having just assigned
 * them.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class CandidateListAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * Overwritten on every convert call with the views of the row being bound.
     */
    private TextView nypbm, nypgw, sex, education, zy, school, sjh, jl;
    private RecyclerView recyclerView;
    /**
     * 0 shows nypbm and nypgw, 1 shows sex, education, zy and school, 2 shows sjh and jl, 3 shows
     * the nested recyclerView. Other values show none of them.
     */
    private int lastClickPosition = 0;

    private int mCurrentPage;

    public CandidateListAdapter(int layoutResId, List<ResponseNiurenCommon> data, int mCurrentPage) {
        super(layoutResId, data);
        this.mCurrentPage = mCurrentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int index = helper.getAdapterPosition() + 1;
        // Page-wide numbering at ten rows per page. For example, page 2 with adapter position 0
        // gives 11.
        int num = (mCurrentPage - 1) * 10 + index;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        nypbm = helper.getView(R.id.nypbm);
        nypgw = helper.getView(R.id.nypgw);
        sex = helper.getView(R.id.sex);
        education = helper.getView(R.id.education);
        zy = helper.getView(R.id.zy);
        school = helper.getView(R.id.school);
        sjh = helper.getView(R.id.sjh);
        jl = helper.getView(R.id.jl);
        recyclerView = helper.getView(R.id.recyclerView);

        //隔行交替背景色
        if (index % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (index % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        hideAll();
        if (lastClickPosition == 0) {
            nypbm.setVisibility(View.VISIBLE);
            nypgw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            sex.setVisibility(View.VISIBLE);
            education.setVisibility(View.VISIBLE);
            zy.setVisibility(View.VISIBLE);
            school.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            sjh.setVisibility(View.VISIBLE);
            jl.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.nypbm, item.deptName)
                .setText(R.id.nypgw, item.postName)
                .setText(R.id.sex, item.sex)
                .setText(R.id.education, item.education)
                .setText(R.id.zy, item.major)
                .setText(R.id.school, item.graduationSchool)
                .setText(R.id.sjh, item.mobile);
        //设置各种文字颜色
        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            jl.setTextColor(mContext.getResources().getColor(R.color.green));
            // jl is tied to fileUrl here, not resumeUrl. A null or empty value greys it and
            // detaches any click listener left on a recycled view.
            helper.addOnClickListener(R.id.jl);
        } else {
            jl.setTextColor(mContext.getResources().getColor(R.color.gray));
            jl.setOnClickListener(null);
            jl.setClickable(false);
        }
        // The list is patched in place on the item, so a null or empty recordList becomes a single
        // blank bean. That keeps the nested table from rendering empty, and later rebinds of the
        // same item skip both branches.
        if (item.recordList == null) {
            ResponseNiurenCommon.RecordListBean bean = new ResponseNiurenCommon.RecordListBean();
            List<ResponseNiurenCommon.RecordListBean> list = new ArrayList<>();
            list.add(bean);
            item.recordList = list;
        }
        if (item.recordList.size() == 0) {
            ResponseNiurenCommon.RecordListBean bean = new ResponseNiurenCommon.RecordListBean();
            item.recordList.add(bean);
        }


        // A new layout manager and adapter are created on every bind, including each rebind that
        // setShowUi triggers.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecordListAdapter adapter = new RecordListAdapter(R.layout.item_common_text_2, item.recordList);
        recyclerView.setAdapter(adapter);

    }

    private void hideAll() {
        nypbm.setVisibility(View.GONE);
        nypgw.setVisibility(View.GONE);
        sex.setVisibility(View.GONE);
        education.setVisibility(View.GONE);
        zy.setVisibility(View.GONE);
        school.setVisibility(View.GONE);
        sjh.setVisibility(View.GONE);
        jl.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

}
