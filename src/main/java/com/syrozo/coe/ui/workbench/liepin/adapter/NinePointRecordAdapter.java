/*
 * Binds paged nine-score records into a striped table. Name, department and post are fixed
 * columns, and one of four optional column groups shows beside them. setShowUi picks the group and
 * rebinds, and convert hides every optional column through hideAll, reveals the group, then writes
 * the text of every column. Group 0 shows type and match percentage, and groups 1 to 3 show scores
 * one to three, four to six and seven to nine. Row numbers continue across pages using the page
 * number given at construction.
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

public class NinePointRecordAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * The page number given at construction; it is used only to offset the row numbers.
     */
    private int mCurrentPage;
    private TextView  lx,gwppd ;
    private TextView  score_1,score_2,score_3,score_4,score_5,score_6,score_7,score_8,score_9;
    /**
     * Defaults to 0, the type and percentage group; a value outside 0 to 3 hides every optional
     * column.
     */
    private int lastClickPosition = 0;

    public NinePointRecordAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data,int currentPage) {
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
        // For example, page 4 row 10 gives posi = 10*(4-1)+10 = 40.
        int posi = 10*(this.mCurrentPage - 1) + count;
        LinearLayout ll_container = helper.getView(R.id.ll_container);

        lx = helper.getView(R.id.lx);
        gwppd = helper.getView(R.id.gwppd);

        score_1 = helper.getView(R.id.score_1);
        score_2 = helper.getView(R.id.score_2);
        score_3 = helper.getView(R.id.score_3);
        score_4 = helper.getView(R.id.score_4);
        score_5 = helper.getView(R.id.score_5);
        score_6 = helper.getView(R.id.score_6);
        score_7 = helper.getView(R.id.score_7);
        score_8 = helper.getView(R.id.score_8);
        score_9 = helper.getView(R.id.score_9);

        // An even count gets table_title_bac_1 and an odd count gets white.
        if (count%2 == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else if(count%2 == 1){
            ll_container.setBackgroundResource(R.color.white);
        }

            //类型 岗位匹配度
        hideAll();
        // hideAll has just cleared every optional column, so a recycled view keeps nothing from
        // the previous group.
        if (lastClickPosition == 0){
            lx.setVisibility(View.VISIBLE);
            gwppd.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            score_1.setVisibility(View.VISIBLE);
            score_2.setVisibility(View.VISIBLE);
            score_3.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            score_4.setVisibility(View.VISIBLE);
            score_5.setVisibility(View.VISIBLE);
            score_6.setVisibility(View.VISIBLE);
        }else  if (lastClickPosition == 3){
            score_7.setVisibility(View.VISIBLE);
            score_8.setVisibility(View.VISIBLE);
            score_9.setVisibility(View.VISIBLE);
        }

        // All nine scores are written whatever group is visible, so switching groups needs only
        // visibility changes.
        helper.setText(R.id.num,posi+"")
                .setText(R.id.xm,item.inspectedName)//姓名
                .setText(R.id.bm,item.departName)//部门
                .setText(R.id.gw,item.postionName)//岗位
                .setText(R.id.lx,item.currentType)//类型
                .setText(R.id.score_1,item.type1)
                .setText(R.id.score_2,item.type2)
                .setText(R.id.score_3,item.type3)
                .setText(R.id.score_4,item.type4)
                .setText(R.id.score_5,item.type5)
                .setText(R.id.score_6,item.type6)
                .setText(R.id.score_7,item.type7)
                .setText(R.id.score_8,item.type8)
                .setText(R.id.score_9,item.type9)
        ;
        // A non-empty percentage gets a % suffix, so "85" shows as "85%". When it is null or
        // empty, gwppd is cleared.
        if(item.percentage !=null && !"".equals(item.percentage)){
            helper.setText(R.id.gwppd, item.percentage+"%");
        }else{
            helper.setText(R.id.gwppd, "");
        }





    }

    /**
     * Hides the type, percentage and nine score columns; num, xm, bm and gw are not touched and
     * stay visible.
     */
    private void hideAll(){
        lx.setVisibility(View.GONE);
        gwppd.setVisibility(View.GONE);
        score_1.setVisibility(View.GONE);
        score_2.setVisibility(View.GONE);
        score_3.setVisibility(View.GONE);
        score_4.setVisibility(View.GONE);
        score_5.setVisibility(View.GONE);
        score_6.setVisibility(View.GONE);
        score_7.setVisibility(View.GONE);
        score_8.setVisibility(View.GONE);
        score_9.setVisibility(View.GONE);
    }
}
