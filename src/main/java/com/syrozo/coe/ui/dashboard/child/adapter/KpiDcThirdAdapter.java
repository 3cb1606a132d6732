/*
 * Bottom level of the nested tables, with three cells per KPI item. The selected index decides
 * which fields fill the cells and how their widths are weighted. Index 0 shows kpi, target and
 * actual completion weighted 3 : 1.5 : 2. Indexes 1 to 4 show one quarter's target, completion and
 * percent, each weighted 1.5. Any other value, including the default of -1, sets neither text nor
 * layout params, so the cells keep whatever the layout or a recycled holder left in them.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.app.ActionBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiList;
import com.syrozo.coe.R;

import java.util.List;

public class KpiDcThirdAdapter extends BaseQuickAdapter<ResponseKpiList.ListBean2, BaseViewHolder> {
    private int lastClickPosition = -1;
    private int mColorType = -1;
    private TextView kpi;
    private TextView mb;
    private TextView ljwcz;
    /**
     * Zero width with a weight makes LinearLayout share the row's width by weight, and the height
     * fills the parent. With 3 + 1.5 + 2 = 6.5, the kpi cell gets 3 / 6.5, about 46 percent. The
     * same instances are set on the cells of every row.
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0,
            ActionBar.LayoutParams.MATCH_PARENT,
            3f);
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0,
            ActionBar.LayoutParams.MATCH_PARENT,
            1.5f);
    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0,
            ActionBar.LayoutParams.MATCH_PARENT,
            2f);

    /**
     * Changes only the index and keeps the current color type.
     */
    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The overload used by KpiDcSecondAdapter. It sets both values and redraws every row.
     */
    public void setShowUi(int position, int colorType) {
        lastClickPosition = position;
        mColorType = colorType;
        notifyDataSetChanged();
    }

    public KpiDcThirdAdapter(int layoutResId, @Nullable List<ResponseKpiList.ListBean2> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiList.ListBean2 item) {
        kpi = helper.getView(R.id.kpi);
        mb = helper.getView(R.id.mb);
        ljwcz = helper.getView(R.id.ljwcz);

        // 0 gives shape_stroke_gray_1. Every other value, including -1, gives shape_stroke_gray.
        if (mColorType == 0) {
            kpi.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            mb.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            ljwcz.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else {
            kpi.setBackgroundResource(R.drawable.shape_stroke_gray);
            mb.setBackgroundResource(R.drawable.shape_stroke_gray);
            ljwcz.setBackgroundResource(R.drawable.shape_stroke_gray);
        }


        // Index 0 is the only case with unequal widths: the kpi cell is widest and the target cell
        // narrowest.
        if (lastClickPosition == 0) {
            kpi.setLayoutParams(params1);
            mb.setLayoutParams(params2);
            ljwcz.setLayoutParams(params3);
            helper.setText(R.id.kpi, item.kpi)
                    .setText(R.id.mb, item.target)
                    .setText(R.id.ljwcz, item.actualCompletion);
        } else if (lastClickPosition == 1) {
            // Three equal weights of 1.5 split the row into thirds. Indexes 1 to 4 differ only in
            // which quarter's fields are shown.
            kpi.setLayoutParams(params2);
            mb.setLayoutParams(params2);
            ljwcz.setLayoutParams(params2);
            helper.setText(R.id.kpi, item.quarterFirstTarget)
                    .setText(R.id.mb, item.quarterFirstComplete)
                    .setText(R.id.ljwcz, item.firstPercent);
        } else if (lastClickPosition == 2) {
            kpi.setLayoutParams(params2);
            mb.setLayoutParams(params2);
            ljwcz.setLayoutParams(params2);
            helper.setText(R.id.kpi, item.quarterSecondTarget)
                    .setText(R.id.mb, item.quarterSecondComplete)
                    .setText(R.id.ljwcz, item.secondPercent);
        } else if (lastClickPosition == 3) {
            kpi.setLayoutParams(params2);
            mb.setLayoutParams(params2);
            ljwcz.setLayoutParams(params2);
            helper.setText(R.id.kpi, item.quarterThirdTarget)
                    .setText(R.id.mb, item.quarterThirdComplete)
                    .setText(R.id.ljwcz, item.thirdPercent);
        } else if (lastClickPosition == 4) {
            // Index 4 shows the fourth quarter's target, completion and percent.
            kpi.setLayoutParams(params2);
            mb.setLayoutParams(params2);
            ljwcz.setLayoutParams(params2);
            helper.setText(R.id.kpi, item.quarterFourthTarget)
                    .setText(R.id.mb, item.quarterFourthComplete)
                    .setText(R.id.ljwcz, item.fourthPercent);
        }


    }
}
