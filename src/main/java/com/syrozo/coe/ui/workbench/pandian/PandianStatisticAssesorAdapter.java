/*
 * Fills one row per assessor with name, completed count over review count and category, and
 * colours the tv_tixing view by whether all the reviews are complete.
 */
package com.syrozo.coe.ui.workbench.pandian;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.PandianBean;
import com.syrozo.coe.R;

import java.util.List;

public class PandianStatisticAssesorAdapter extends BaseQuickAdapter<PandianBean.Assessor, BaseViewHolder> {

    private int mPage;

    public PandianStatisticAssesorAdapter(List<PandianBean.Assessor> data,int page) {
        super(R.layout.item_pingshenren, data);
        this.mPage = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, PandianBean.Assessor item) {
        // setGone shows tv_pingshentype only when the page is PAGE_LINGDAO.
        helper.setText(R.id.tv_pingshenren, item.assessor)
                .setText(R.id.tv_pingshenjindu, item.completeCount)
                .setText(R.id.tv_pingshentype, item.categoryName)
                .setText(R.id.tv_pingshenjindutotal, "/" + item.reviewCount).setGone(R.id.tv_pingshentype, this.mPage == PandianStatisticAdapter.PAGE_LINGDAO);
        // The counts are compared as text: "3" against "3" gives gray_app and "2" against "3"
        // gives green, while "03" against "3" also counts as unequal.
        if (item.completeCount.equals(item.reviewCount)) {
            helper.setTextColor(R.id.tv_tixing, mContext.getResources().getColor(R.color.gray_app));
        } else {
            helper.setTextColor(R.id.tv_tixing, mContext.getResources().getColor(R.color.green));
        }
        helper.addOnClickListener(R.id.tv_tixing);
    }
}
