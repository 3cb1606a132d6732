/*
 * Binds each student record into one row of a numbered, striped table whose optional columns
 * depend on a selected column group. convert looks up the row's views, shades the row by parity,
 * hides every optional column through hideAll, then shows the pair chosen by lastClickPosition
 * before filling the text. setShowUi stores a new group and rebinds all rows, so switching groups
 * does not refetch data. The page number given at construction offsets the row numbers.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class StudentManageAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    private TextView sjh;
    private TextView xb;
    private TextView zw;
    private TextView tjsj;
    /**
     * Selected column group: 0 shows the mobile and sex columns, 1 shows the post name and
     * create-time columns, and any other value leaves all four optional columns hidden.
     */
    private int lastClickPosition=0;
    private int mCurrentPage;

    public StudentManageAdapter(int currentPage) {
        super(R.layout.item_student_manage);
        mCurrentPage=currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition=position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        int adapterPosition = helper.getAdapterPosition();
            int position=adapterPosition+1;
            // Row number across pages, counting ten rows for each earlier page: on page 3 the
            // fifth row (adapter position 4) gets (3-1)*10+5 = 25.
            int num=(mCurrentPage-1)*10+position;
            // These views are held in fields that are replaced on every bind, so hideAll, which
            // reads the fields, must run after these lookups to act on the current row.
            llContainer=helper.getView(R.id.ll_container);
            sjh=helper.getView(R.id.sjh);
            xb=helper.getView(R.id.xb);
            zw=helper.getView(R.id.zw);
            tjsj=helper.getView(R.id.tjsj);
        // position is 1-based, so the first row is white, the second gets the tinted color, and
        // the two alternate from there.
        if(position%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if(position%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }
        hideAll();
        if(lastClickPosition==0){
            sjh.setVisibility(View.VISIBLE);
            xb.setVisibility(View.VISIBLE);
        }else if(lastClickPosition==1){
            zw.setVisibility(View.VISIBLE);
            tjsj.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.num, num + "")
                .setText(R.id.xyxm, item.name)
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.zw, item.postName)
                .setText(R.id.tjsj, item.createTime);
        // Blank when sex is null. A value of 1 shows 男 and any other value shows 女.
        if(item.sex!=null){
            helper.setText(R.id.xb,item.sex==1?"男":"女");
        }else{
            helper.setText(R.id.xb,"");
        }
    }

    private void hideAll() {
        sjh.setVisibility(View.GONE);
        xb.setVisibility(View.GONE);
        zw.setVisibility(View.GONE);
        tjsj.setVisibility(View.GONE);
    }
}
