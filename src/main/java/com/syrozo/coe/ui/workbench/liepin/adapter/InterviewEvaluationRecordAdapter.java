/*
 * Binds paged interview-evaluation rows, and each row holds a nested list of records. convert
 * numbers each row across pages, stripes it by parity and shows one of two column groups chosen
 * through setShowUi. It also turns the status code into a result label and builds a fresh
 * RecordList2Adapter over the row's recordList. A click on a nested fj child opens that record's
 * fileUrl through ActivityUtil.getFileBrowIntent. The row parity is passed to the nested adapter.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class InterviewEvaluationRecordAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * The page number given at construction; it is used only to offset the row numbers and is
     * never changed afterwards.
     */
    private int mCurrentPage;
    private TextView bm,ypgw,sjh,mspj;
    private View view_2,view_3;
    private RecyclerView recyclerView;
    /**
     * A value of 0 shows the department, post and phone group, 1 shows the nested records and the
     * result, and any other value hides both.
     */
    private int lastClickPosition = 0;

    public InterviewEvaluationRecordAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data,int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    /**
     * Visibility is decided only in convert, so every row is rebound to apply the new group.
     */
    public void setShowUi(int position){
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int count = helper.getAdapterPosition()+1;
        // Numbering carries on across pages: on page 2 the third row has count 3, so posi =
        // 10*(2-1)+3 = 13; on page 1, posi equals count.
        int posi = 10*(this.mCurrentPage - 1) + count;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        bm = helper.getView(R.id.bm);
        ypgw = helper.getView(R.id.ypgw);
        sjh = helper.getView(R.id.sjh);
        recyclerView = helper.getView(R.id.recyclerView);
        mspj = helper.getView(R.id.mspj);
        view_2 = helper.getView(R.id.view_2);
        view_3 = helper.getView(R.id.view_3);
        // An even count (the 2nd or 4th row) gets table_title_bac_1 and an odd count gets white,
        // giving alternating stripes.
        if (count%2 == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else if(count%2 == 1){
            ll_container.setBackgroundResource(R.color.white);
        }

            //部门	应聘岗位	手机号	面试评结果
        hideAll();
        // hideAll has just cleared both groups. Group 0 shows bm, ypgw and sjh with the dividers
        // view_2 and view_3, and group 1 shows the nested list and mspj.
        if (lastClickPosition == 0){
            bm.setVisibility(View.VISIBLE);
            ypgw.setVisibility(View.VISIBLE);
            sjh.setVisibility(View.VISIBLE);
            view_2.setVisibility(View.VISIBLE);
            view_3.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            recyclerView.setVisibility(View.VISIBLE);
            mspj.setVisibility(View.VISIBLE);
        }

        // posi is turned into text by concatenating it with an empty string.
        helper.setText(R.id.num,posi+"")
                .setText(R.id.xm,item.name)//姓名
                .setText(R.id.bm,item.deptName)//部门
                .setText(R.id.ypgw,item.postName)//应聘岗位
                .setText(R.id.sjh,item.mobile)//手机号

        ;
        //status	面试结果：0 不通过 1 通过 2 未评价
        if (item.status==0){
            // Status 0, 1 and 2 map to the not-passed, passed and not-evaluated labels; any other
            // value sets no text on mspj here.
            helper.setText(R.id.mspj, "未通过");
        } else if (item.status==1){
            helper.setText(R.id.mspj, "通过");
        } else if (item.status==2){
            helper.setText(R.id.mspj, "未评价");
        }


        // A null recordList is replaced by a list holding one blank RecordListBean, so the nested
        // table shows a row. The new list is written back into the item, so later binds of the
        // same item see it.
        if (item.recordList == null){
            ResponseNiurenCommon.RecordListBean r = new ResponseNiurenCommon.RecordListBean();
            List<ResponseNiurenCommon.RecordListBean> rl = new ArrayList<>();
            rl.add(r);
            item.recordList = rl;
        }
        // An empty list likewise gets one blank bean added in place, so the nested adapter always
        // has at least one row.
        if (item.recordList.size() == 0){
            ResponseNiurenCommon.RecordListBean r = new ResponseNiurenCommon.RecordListBean();
            item.recordList.add(r);
        }
        // A new layout manager and nested adapter are created on every bind of this row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The nested adapter works directly on item.recordList, and the listener below reads its
        // records by position.
        RecordList2Adapter mRlAdapter = new RecordList2Adapter(R.layout.item_interview_evaluation_record_second, item.recordList);
        recyclerView.setAdapter(mRlAdapter);
        mRlAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.fj){
                ResponseNiurenCommon.RecordListBean r = mRlAdapter.getItem(position);
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, r.fileUrl));
            }
        });

        // Passes the row parity, 0 for even rows and 1 for odd, so the nested rows can follow this
        // row's stripe.
        mRlAdapter.setShowUi(count%2);

    }

    /**
     * Hides both column groups and both dividers; it relies on the views looked up by the latest
     * convert call.
     */
    private void hideAll(){

        view_2.setVisibility(View.GONE);
        view_3.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        ypgw.setVisibility(View.GONE);
        sjh.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        mspj.setVisibility(View.GONE);

    }
}
