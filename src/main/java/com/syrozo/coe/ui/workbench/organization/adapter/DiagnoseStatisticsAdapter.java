/*
 * Binds diagnosis-statistics rows into a table where each row holds a module title and four
 * count/percent cell pairs. Rows alternate between two stroke drawables based on their 1-based
 * adapter position. setShowUi picks which half of the pairs is shown. A value of 0 shows pairs
 * 1–2, a value of 1 shows pairs 3–4, and any other value, including the initial -1, leaves all
 * eight cells hidden. convert always hides every cell first and then reveals the chosen group, so
 * a recycled holder never keeps its old visibility.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseDiagnoseStatistics;
import com.syrozo.coe.R;

public class DiagnoseStatisticsAdapter extends BaseQuickAdapter<ResponseDiagnoseStatistics, BaseViewHolder> {
    /**
     * Column-group selector read by every convert call. It stays -1 until setShowUi runs, and at
     * -1 no count or percent cell is visible.
     */
    private int lastClickPosition = -1;
    /**
     * These fields are reassigned to the current holder's views at the start of each convert call.
     * hideAll reads them, so it is only valid after convert has assigned them for the row being
     * bound.
     */
    private TextView module, people_01, percent_01, people_02, percent_02, people_03, percent_03, people_04, percent_04;

    public DiagnoseStatisticsAdapter() {
        super(R.layout.item_hr_dignose_sta);
    }

    /**
     * 展示UI
     * @param position
     */
    public void setShowUi(int position) {
        // Stores the group, then rebinds every row so each one applies the new visibility. Only 0
        // and 1 reveal anything.
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseDiagnoseStatistics item) {
        // 1-based, so the first row (adapter position 0) counts as odd and gets shape_stroke_gray,
        // and the second row gets shape_stroke_gray_1.
        int position = helper.getAdapterPosition() + 1;

        module = helper.getView(R.id.module);
        people_01 = helper.getView(R.id.people_01);
        percent_01 = helper.getView(R.id.percent_01);
        people_02 = helper.getView(R.id.people_02);
        percent_02 = helper.getView(R.id.percent_02);
        people_03 = helper.getView(R.id.people_03);
        percent_03 = helper.getView(R.id.percent_03);
        people_04 = helper.getView(R.id.people_04);
        percent_04 = helper.getView(R.id.percent_04);

        if (position % 2 == 0) {
            module.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            people_01.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            percent_01.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            people_02.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            percent_02.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            people_03.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            percent_03.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            people_04.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            percent_04.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if (position % 2 == 1) {
            module.setBackgroundResource(R.drawable.shape_stroke_gray);
            people_01.setBackgroundResource(R.drawable.shape_stroke_gray);
            percent_01.setBackgroundResource(R.drawable.shape_stroke_gray);
            people_02.setBackgroundResource(R.drawable.shape_stroke_gray);
            percent_02.setBackgroundResource(R.drawable.shape_stroke_gray);
            people_03.setBackgroundResource(R.drawable.shape_stroke_gray);
            percent_03.setBackgroundResource(R.drawable.shape_stroke_gray);
            people_04.setBackgroundResource(R.drawable.shape_stroke_gray);
            percent_04.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // A null count shows "0". A null percent also shows "0", without a percent sign. Non-null
        // percents get "%" appended, so 12.5 becomes "12.5%".
        helper.setText(R.id.module, item.title)
                .setText(R.id.people_01, item.score1Count == null ? "0" : item.score1Count + "")
                .setText(R.id.percent_01, item.score1Percent == null ? "0" : item.score1Percent + "%")

                .setText(R.id.people_02, item.score2Count == null ? "0" : item.score2Count + "")
                .setText(R.id.percent_02, item.score2Percent == null ? "0" : item.score2Percent + "%")

                .setText(R.id.people_03, item.score3Count == null ? "0" : item.score3Count + "")
                .setText(R.id.percent_03, item.score3Percent == null ? "0" : item.score3Percent + "%")

                .setText(R.id.people_04, item.score4Count == null ? "0" : item.score4Count + "")
                .setText(R.id.percent_04, item.score4Percent == null ? "0" : item.score4Percent + "%");

        //初始化所有View都为隐藏状态
        hideAll();
        // This runs after hideAll, so only the four cells of the chosen group become visible. The
        // module title is never hidden.
        if (lastClickPosition == 0) {
            //显示前两组人数及占比
            people_01.setVisibility(View.VISIBLE);
            percent_01.setVisibility(View.VISIBLE);
            people_02.setVisibility(View.VISIBLE);
            percent_02.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            people_03.setVisibility(View.VISIBLE);
            percent_03.setVisibility(View.VISIBLE);
            people_04.setVisibility(View.VISIBLE);
            percent_04.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化隐藏控件
     */
    private void hideAll() {
        // Uses GONE rather than INVISIBLE, so the hidden group takes no width and the shown pairs
        // sit next to the module cell.
        people_01.setVisibility(View.GONE);
        percent_01.setVisibility(View.GONE);
        people_02.setVisibility(View.GONE);
        percent_02.setVisibility(View.GONE);
        people_03.setVisibility(View.GONE);
        percent_03.setVisibility(View.GONE);
        people_04.setVisibility(View.GONE);
        percent_04.setVisibility(View.GONE);
    }


}
