/*
 * Renders one page of a course statistics table with ten rows per page, with two switchable column
 * groups chosen through setShowUi. For each row, convert numbers it across pages, stripes it,
 * hides the five optional columns, shows the active group and sets all texts. The view fields are
 * scratch holders shared only between convert and hideAll.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class CourseStatisticsAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    /**
     * Active column group, changed by setShowUi. It starts at 0.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;
    private LinearLayout llContainer;
    private TextView js;
    private TextView ms;
    private TextView sc;
    private TextView xxrs;
    private TextView wcl;

    public CourseStatisticsAdapter(int currentPage) {
        super(R.layout.item_course_statistics);
        this.mCurrentPage = currentPage;
    }


    /**
     * 0 shows js, ms and sc; 1 shows xxrs and wcl; other values hide all five. This method redraws
     * every row.
     */
    public void setShowUi(int postion){
        lastClickPosition = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {

        // For example, page 4, first row gives (4-1)*10+1 = 31.
        int postion = helper.getAdapterPosition() + 1;
        int num = (mCurrentPage - 1) * 10 + postion;

        llContainer = helper.getView(R.id.ll_container);

        js = helper.getView(R.id.js);
        ms = helper.getView(R.id.ms);
        sc = helper.getView(R.id.sc);
        xxrs = helper.getView(R.id.xxrs);
        wcl = helper.getView(R.id.wcl);


        // Even rows are tinted and odd rows are white.
        if (postion % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (postion % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Resets recycled rows before the active group is shown.
        hideAll();
        if (lastClickPosition == 0){
            js.setVisibility(View.VISIBLE);
            ms.setVisibility(View.VISIBLE);
            sc.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            xxrs.setVisibility(View.VISIBLE);
            wcl.setVisibility(View.VISIBLE);
        }

        // A null classHour shows as an empty string instead of "null".
        helper.setText(R.id.num,num + "")
                .setText(R.id.mc,item.audioName)
                .setText(R.id.js,item.teacherName)
                .setText(R.id.ms,item.classHour != null ? item.classHour + "":"")
                .setText(R.id.sc,item.durationFormat)
                .setText(R.id.xxrs,item.studentCount)
                .setText(R.id.wcl,item.progress);

    }

    /**
     * Depends on the fields assigned earlier in the same convert call.
     */
    private void hideAll() {
        js.setVisibility(View.GONE);
        ms.setVisibility(View.GONE);
        sc.setVisibility(View.GONE);
        xxrs.setVisibility(View.GONE);
        wcl.setVisibility(View.GONE);
    }


}
