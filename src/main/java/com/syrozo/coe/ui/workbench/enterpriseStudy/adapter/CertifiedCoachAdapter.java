/*
 * Renders one page of a coach table with ten rows per page. The page number is fixed at
 * construction, and setShowUi switches which optional column group is visible. For each row,
 * convert computes a running number across pages, stripes the background, hides every optional
 * column, shows the chosen group and fills the texts. The cell-view fields only hold the current
 * row's views between convert and hideAll.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class CertifiedCoachAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    /**
     * Column group: 0 shows sjh, dj and kys; 1 shows sqgzf; any other value shows none of them.
     */
    private int lastClickPosition = 0;
    /**
     * Page number, counted from 1, used only for row numbering.
     */
    private int mCurrentPage;
    private TextView sjh;
    private TextView dj;
    private TextView kys;
    private TextView sqgzf;
    private LinearLayout llContainer;

    public CertifiedCoachAdapter(int currentPage) {
        super(R.layout.item_certified_coach);
        this.mCurrentPage = currentPage;
    }

    /**
     * 0： 手机号、等级、课研师
     * 1： 授权公众号
     * @param postion
     */
    public void setShowUi(int postion){
        lastClickPosition = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {

        // The row index starts at 1. For example, on page 3 the second row has postion 2 and num
        // (3-1)*10+2 = 22.
        int postion = helper.getAdapterPosition() + 1;
        int num = (mCurrentPage - 1) * 10 + postion;

        llContainer = helper.getView(R.id.ll_container);

        sjh = helper.getView(R.id.sjh);
        dj = helper.getView(R.id.dj);
        kys = helper.getView(R.id.kys);
        sqgzf = helper.getView(R.id.sqgzf);


        // Even rows are tinted and odd rows are white.
        if (postion % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (postion % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Rows are recycled, so every optional column is hidden before the selected group is shown
        // again.
        hideAll();
        if (lastClickPosition == 0){
            sjh.setVisibility(View.VISIBLE);
            dj.setVisibility(View.VISIBLE);
            kys.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            sqgzf.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num,num + "")
                .setText(R.id.xm,item.coachName)
                .setText(R.id.sjh,item.coachCellphone)
                .setText(R.id.kys,item.coachTrainingNumber)
                .setText(R.id.sqgzf,item.labelNames);

        // Grades other than 1, 2 or 3 set no text on dj.
        if (item.coachGrade == 1){
            helper.setText(R.id.dj,"初级"); //等级(1:初级,2:中级,3:高级)
        }else if (item.coachGrade == 2){
            helper.setText(R.id.dj,"中级");
        }else if (item.coachGrade == 3){
            helper.setText(R.id.dj,"高级");
        }

    }

    /**
     * Relies on the fields having been assigned earlier in the same convert call.
     */
    private void hideAll() {
        sjh.setVisibility(View.GONE);
        dj.setVisibility(View.GONE);
        kys.setVisibility(View.GONE);
        sqgzf.setVisibility(View.GONE);
    }


}
