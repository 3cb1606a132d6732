/*
 * Binds paged interviewer rows into a striped table with fixed columns: row number, name,
 * department, post and the posts the interviewer may interview for. Rows alternate their
 * background by parity, and the numbering continues across pages using the page number given at
 * construction.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class InterviewerAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    private int mCurrentPage;
    public InterviewerAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data,int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int count = helper.getAdapterPosition()+1;
        // For example, page 3 row 1 gives posi = 10*(3-1)+1 = 21.
        int posi = 10*(this.mCurrentPage - 1) + count;
        LinearLayout ll_container = helper.getView(R.id.ll_container);

        // An even count gets table_title_bac_1 and an odd count gets white.
        if (count%2 == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else if(count%2 == 1){
            ll_container.setBackgroundResource(R.color.white);
        }

            //序号 姓名 部门	岗位 可面试岗位
        helper.setText(R.id.num,posi+"")
                .setText(R.id.xm,item.name)//姓名
                .setText(R.id.bm,item.deptName)//部门
                .setText(R.id.gw,item.postName)//岗位
                .setText(R.id.kmsgw,item.auditablePostName)//可面试岗位
        ;

    }

}
