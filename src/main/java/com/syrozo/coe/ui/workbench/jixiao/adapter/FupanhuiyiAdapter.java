/*
 * Binds one page of review-meeting rows, each with a running number, year and department, plus
 * four cells registered for child clicks. Rows alternate their background by position.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.syrozo.coe.R;

//复盘会议
public class FupanhuiyiAdapter extends BaseQuickAdapter<ResponsePlanManage, BaseViewHolder> {
    private int mCurrentPage = 0;
    private LinearLayout llContainer;


    public FupanhuiyiAdapter(int currentPage) {
        super(R.layout.item_fupanhuiyi);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePlanManage item) {
        int position = helper.getAdapterPosition() + 1;

        llContainer = helper.getView(R.id.ll_container);

        // position is at least 1, so i is only 0 or 1 and one of the two branches always applies.
        int i = position % 2;
        if (i == 0)
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        else if (i == 1)
            llContainer.setBackgroundResource(R.color.white);
        // The running number assumes pages of ten starting at 1. For example, page 2, position 1
        // gives 11.
        helper.setText(R.id.num, position + (mCurrentPage - 1) * 10 + "")
                .setText(R.id.nd, item.year)//所属年度
                .setText(R.id.bm, item.deptName)//所属部门
        ;

        // The four cells only report clicks through the adapter's child-click listener. What each
        // click does is decided by whoever sets that listener.
        helper.addOnClickListener(R.id.diyijidu);
        helper.addOnClickListener(R.id.dierjidu);
        helper.addOnClickListener(R.id.disanjidu);
        helper.addOnClickListener(R.id.disijidu);

    }

}
