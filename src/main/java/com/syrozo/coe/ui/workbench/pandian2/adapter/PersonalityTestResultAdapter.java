/*
 * Shows one page of personality-test results as table rows, with a running row number across pages
 * and only one group of columns visible at a time. setShowUi stores the chosen column group and
 * the mode and rebinds every row; convert then hides all optional columns and shows the group
 * picked by that pair. The view fields are reassigned from each row being bound, so hideAll and
 * the visibility switches act on the current row only and depend on convert having set those
 * fields first. The match percentage cell is also coloured by range.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePersonality;
import com.syrozo.coe.R;

import java.util.List;

public class PersonalityTestResultAdapter extends BaseQuickAdapter<ResponsePersonality, BaseViewHolder> {

    /**
     * Index of the selected column group; -1 until setShowUi is called, which leaves every
     * optional column hidden.
     */
    private int lastClickPosition = -1;
    /**
     * Display mode: 1 selects among the type/percentage and report columns, 2 among the three
     * groups of scores; any other value shows no optional column.
     */
    private int mType = -1;
    /**
     * These fields hold the views of whichever row convert is binding at the moment, not of one
     * fixed row.
     */
    private TextView type;
    private TextView gwppd;
    private TextView cpbg;
    private TextView score_1;
    private TextView score_2;
    private TextView score_3;
    private TextView score_4;
    private TextView score_5;
    private TextView score_6;
    private TextView score_7;
    private TextView score_8;
    private TextView score_9;

    private int mCurrentPage;

    public PersonalityTestResultAdapter(int layoutResId, List<ResponsePersonality> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * Rebinding all rows is needed because each row's column visibility is decided inside convert.
     */
    public void setShowUi(int lastClickPosition, int type) {
        this.lastClickPosition = lastClickPosition;
        mType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePersonality item) {
        // Row number on screen, counting from 1 within the page.
        int layoutPosition = helper.getAdapterPosition() + 1;
        // Assumes 10 rows per page, for example page 3, position 4 gives (3 - 1) * 10 + 5 = 25.
        int num = (mCurrentPage - 1) * 10 + layoutPosition;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        type = helper.getView(R.id.type);
        gwppd = helper.getView(R.id.gwppd);
        cpbg = helper.getView(R.id.cpbg);
        score_1 = helper.getView(R.id.score_1);
        score_2 = helper.getView(R.id.score_2);
        score_3 = helper.getView(R.id.score_3);
        score_4 = helper.getView(R.id.score_4);
        score_5 = helper.getView(R.id.score_5);
        score_6 = helper.getView(R.id.score_6);
        score_7 = helper.getView(R.id.score_7);
        score_8 = helper.getView(R.id.score_8);
        score_9 = helper.getView(R.id.score_9);

        // The 1-based count means the first row is white and the second tinted.
        int i = layoutPosition % 2;
        if (i == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }

        // Must run after the fields above are assigned, and resets visibility left over from a
        // recycled row before the selected group is shown.
        hideAll();

        if (mType == 1) {
            if (lastClickPosition == 0) {
                type.setVisibility(View.VISIBLE);
                gwppd.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
                cpbg.setVisibility(View.VISIBLE);
            }
        }


        // Each tab in mode 2 reveals three consecutive score columns: tab 0 shows 1-3, tab 1 shows
        // 4-6, tab 2 shows 7-9.
        if (mType == 2) {
            if (lastClickPosition == 0) {
                score_1.setVisibility(View.VISIBLE);
                score_2.setVisibility(View.VISIBLE);
                score_3.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
                score_4.setVisibility(View.VISIBLE);
                score_5.setVisibility(View.VISIBLE);
                score_6.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 2) {
                score_7.setVisibility(View.VISIBLE);
                score_8.setVisibility(View.VISIBLE);
                score_9.setVisibility(View.VISIBLE);
            }
        }



        // A null percentage is shown as "0%" and null scores as empty text.
        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.inspectedName)
                .setText(R.id.bm, item.departName)
                .setText(R.id.gw, item.postionName)
                .setText(R.id.type, item.currentType)
                .setText(R.id.gwppd, item.percentage == null ? "0%" :item.percentage + "%")
                .setText(R.id.score_1, item.type1 == null ? "" : item.type1  + "")
                .setText(R.id.score_2, item.type2 == null ? "" : item.type2 + "")
                .setText(R.id.score_3, item.type3 == null ? "" : item.type3 + "")
                .setText(R.id.score_4, item.type4 == null ? "" : item.type4 + "")
                .setText(R.id.score_5, item.type5 == null ? "" : item.type5 + "")
                .setText(R.id.score_6, item.type6 == null ? "" : item.type6 + "")
                .setText(R.id.score_7, item.type7 == null ? "" : item.type7 + "")
                .setText(R.id.score_8, item.type8 == null ? "" : item.type8 + "")
                .setText(R.id.score_9, item.type9 == null ? "" : item.type9 + "");

        // Clicks on the report cell are sent to the adapter's child-click listener with the row
        // position.
        helper.addOnClickListener(R.id.cpbg);

        // Integer.parseInt throws NumberFormatException when percentage is not a plain integer
        // string, for example "50.5".
        TextView tv_score = helper.getView(R.id.gwppd);
        //0%，50%，75%，100%
        int percentage = item.percentage == null ? 0 : Integer.parseInt(item.percentage);


        // Three bands: below 50, 50 to 74, and 75 or more, for example 60 gets the middle colour;
        // the last test always holds once the first two fail.
        if (percentage < 50) {
            tv_score.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else if (percentage >= 50 && percentage < 75) {
            tv_score.setTextColor(mContext.getResources().getColor(R.color.cir_05));
        } else if (percentage >= 75) {
            tv_score.setTextColor(mContext.getResources().getColor(R.color.green_6));
        }
    }

    private void hideAll() {
        type.setVisibility(View.GONE);
        gwppd.setVisibility(View.GONE);
        cpbg.setVisibility(View.GONE);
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
