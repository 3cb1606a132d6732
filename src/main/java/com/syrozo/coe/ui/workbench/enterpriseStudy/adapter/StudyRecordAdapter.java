/*
 * Binds each study record into one row of a numbered, striped table that shows three of six
 * columns, picked by a column group. Each bind loads the row's views into fields, shades the row
 * by parity, hides all six columns through hideAll and shows the set for lastClickPosition. It
 * then fills the text of every column, shown or not. setShowUi changes the group and rebinds all
 * rows. The constructor's page number offsets row numbers by ten for each earlier page.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class StudyRecordAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    private TextView xyxm;
    private TextView bm;
    private TextView gw;
    private TextView xxjd;
    private TextView tksc;
    private TextView kcmc;
    /**
     * 0 shows name, department and post; 1 shows name with the study-count and duration columns;
     * -1 shows the course name in place of the name; any other value hides all six columns.
     */
    private int lastClickPosition=0;
    private int mCurrentPage;

    public StudyRecordAdapter(int currentPage) {
        super(R.layout.item_study_record);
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
            // Page 2, adapter position 0 gives position 1 and (2-1)*10+1 = 11.
            int num=(mCurrentPage-1)*10+position;
            llContainer=helper.getView(R.id.ll_container);
            xyxm=helper.getView(R.id.xyxm);
            bm=helper.getView(R.id.bm);
            gw=helper.getView(R.id.gw);
            kcmc=helper.getView(R.id.kcmc);
            xxjd=helper.getView(R.id.xxjd);
            tksc=helper.getView(R.id.tksc);
        if(position%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if(position%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }
        // Runs after the lookups above, because hideAll acts on whichever views the fields hold at
        // that moment.
        hideAll();
        if(lastClickPosition==0){
            xyxm.setVisibility(View.VISIBLE);
            bm.setVisibility(View.VISIBLE);
            gw.setVisibility(View.VISIBLE);
        }else if(lastClickPosition==1){
            xyxm.setVisibility(View.VISIBLE);
            xxjd.setVisibility(View.VISIBLE);
            tksc.setVisibility(View.VISIBLE);
        }else if(lastClickPosition==-1){
            kcmc.setVisibility(View.VISIBLE);
            xxjd.setVisibility(View.VISIBLE);
            tksc.setVisibility(View.VISIBLE);
        }
        // The study-count column reads studyCount/totalCount, so 3 of 8 shows "3/8". The duration
        // column joins studyFormat and durationFormat with a slash in the same way.
        helper.setText(R.id.num, num + "")
                .setText(R.id.xyxm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.xxjd,item.studyCount+"/"+item.totalCount)
                .setText(R.id.tksc, item.studyFormat+"/"+item.durationFormat)
                .setText(R.id.kcmc, item.courseName);
    }

    private void hideAll() {
        bm.setVisibility(View.GONE);
        gw.setVisibility(View.GONE);
        xyxm.setVisibility(View.GONE);
        xxjd.setVisibility(View.GONE);
        tksc.setVisibility(View.GONE);
        kcmc.setVisibility(View.GONE);
    }
}
