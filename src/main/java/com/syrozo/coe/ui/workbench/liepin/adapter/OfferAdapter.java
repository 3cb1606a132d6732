/*
 * Binds paged offer rows into a striped table with fixed number and name columns, plus one of two
 * optional column groups chosen through setShowUi. Group 0 shows the proposed department and post,
 * and group 1 shows the send time, the entry date and the approval-record column pzjl. pzjl turns
 * green and is registered as a clickable child only when the row has a fileUrl, so a child-click
 * listener on this adapter receives pzjl clicks only then.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class OfferAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    private int mCurrentPage;
    private TextView ndbm,ndgw,fssj,nrzrq,pzjl;
    /**
     * Defaults to 0; any value other than 0 or 1 hides both groups.
     */
    private int lastClickPosition = 0;

    public OfferAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data,int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    /**
     * Visibility is decided only in convert, so every row is rebound.
     */
    public void setShowUi(int position){
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int count = helper.getAdapterPosition()+1;
        // For example, page 1 row 5 gives posi = 10*(1-1)+5 = 5.
        int posi = 10*(this.mCurrentPage - 1) + count;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        ndbm = helper.getView(R.id.ndbm);
        ndgw = helper.getView(R.id.ndgw);
        fssj = helper.getView(R.id.fssj);
        nrzrq = helper.getView(R.id.nrzrq);
        pzjl = helper.getView(R.id.pzjl);
        // An even count gets table_title_bac_1 and an odd count gets white.
        if (count%2 == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else if(count%2 == 1){
            ll_container.setBackgroundResource(R.color.white);
        }


        // Clears both groups first, so a recycled view keeps no column from the other group.
        hideAll();
        if (lastClickPosition == 0){
            //拟定部门 岗位
            ndbm.setVisibility(View.VISIBLE);
            ndgw.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            //发送时间 入职日期 批准记录
            fssj.setVisibility(View.VISIBLE);
            nrzrq.setVisibility(View.VISIBLE);
            pzjl.setVisibility(View.VISIBLE);
        }

        // pzjl gets no text here; only its colour and clickability are set below.
        helper.setText(R.id.num,posi+"")
                .setText(R.id.xm,item.name)//姓名
                .setText(R.id.ndbm,item.deptName)//拟定部门
                .setText(R.id.ndgw,item.postName)//拟定岗位
                .setText(R.id.fssj,item.offerTime)//发送时间
                .setText(R.id.nrzrq,item.entryTime)//拟入职日期

        ;

        // Both a null and an empty fileUrl count as having no approval file.
        if(item.fileUrl !=null && !"".equals(item.fileUrl)){
            pzjl.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.pzjl);
        }else{
            pzjl.setTextColor(mContext.getResources().getColor(R.color.gray));
            pzjl.setOnClickListener(null);
            // Removing the handler and clickability clears any click handling a recycled view kept
            // from a row that had a file.
            pzjl.setClickable(false);
        }
    }


    /**
     * Hides both optional groups; num and xm are never hidden.
     */
    private void hideAll(){
        ndbm.setVisibility(View.GONE);
        ndgw.setVisibility(View.GONE);
        fssj.setVisibility(View.GONE);
        nrzrq.setVisibility(View.GONE);
        pzjl.setVisibility(View.GONE);
    }
}
