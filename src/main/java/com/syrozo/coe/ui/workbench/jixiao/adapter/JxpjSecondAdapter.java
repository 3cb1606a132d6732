/*
 * Binds the ListBean rows nested in one JxpjAdapter row. The selected index picks which fields
 * fill mb, sjwcz and khjb. Index 0 shows kpi, target, actualCompletion and level with the kpi cell
 * visible. Indexes 1 to 4 show the first to fourth quarter fields and hide the kpi cell. The
 * background follows the parent row's parity, and view_tag is hidden only on the last row; both
 * values come from setShowUi, which JxpjAdapter calls after creating the adapter.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseJxpj;
import com.syrozo.coe.R;

import java.util.List;

public class JxpjSecondAdapter extends BaseQuickAdapter<ResponseJxpj.ListBean, BaseViewHolder> {
    /**
     * The same list instance given to super, kept so convert can compare its size with the row
     * position.
     */
    private List<ResponseJxpj.ListBean> mList;
    private TextView kpi;
    private TextView mb;
    private TextView sjwcz;
    private TextView khjb;
    /**
     * Defaults to 0 before setShowUi, which selects the table_title_bac_1 background.
     */
    private int mColorType;
    /**
     * At -1, or any value outside 0 to 4, no branch in convert runs, so no text is set and kpi
     * visibility is left as it was.
     */
    private int lastClickPosition = -1;

    public JxpjSecondAdapter(int layoutResId, List<ResponseJxpj.ListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int position, int type_color) {
        lastClickPosition = position;
        mColorType = type_color;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseJxpj.ListBean item) {

        // One-based so it can be compared directly with the list size.
        int position = helper.getAdapterPosition() + 1;

        LinearLayout parent = helper.getView(R.id.ll_container);
        View tag = helper.getView(R.id.view_tag);
        View v = helper.getView(R.id.v1);//kpi
        kpi = helper.getView(R.id.kpi);
        mb = helper.getView(R.id.mb);
        sjwcz = helper.getView(R.id.sjwcz);
        khjb = helper.getView(R.id.khjb);

        if (mColorType == 0) {
            parent.setBackgroundResource(R.color.table_title_bac_1);
        } else if (mColorType == 1) {
            parent.setBackgroundResource(R.color.white);
        }
        // Example: with 3 items, rows 1 and 2 show view_tag and row 3 (position equals size 3)
        // hides it; a single placeholder row always hides it.
        if (mList.size() == position) {
            tag.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.VISIBLE);
        }
        // This branch sets kpi and v back to VISIBLE, which the quarter branches set to GONE, so a
        // recycled holder shows the kpi cell again.
        if (lastClickPosition == 0) {
            kpi.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            helper.setText(R.id.kpi, item.kpi)
                    .setText(R.id.mb, item.target)
                    .setText(R.id.sjwcz, item.actualCompletion)
                    .setText(R.id.khjb, item.level);
        } else if (lastClickPosition == 1) {
            // The quarter branches leave the kpi cell's text untouched because the cell is hidden.
            kpi.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            helper.setText(R.id.mb, item.quarterFirstTarget)
                    .setText(R.id.sjwcz, item.quarterFirstComplete)
                    .setText(R.id.khjb, item.quarterFirstLevel);
        } else if (lastClickPosition == 2) {
            kpi.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            helper.setText(R.id.mb, item.quarterSecondTarget)
                    .setText(R.id.sjwcz, item.quarterSecondComplete)
                    .setText(R.id.khjb, item.quarterSecondLevel);
        } else if (lastClickPosition == 3) {
            kpi.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            helper.setText(R.id.mb, item.quarterThirdTarget)
                    .setText(R.id.sjwcz, item.quarterThirdComplete)
                    .setText(R.id.khjb, item.quarterThirdLevel);
        } else if (lastClickPosition == 4) {
            kpi.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            helper.setText(R.id.mb, item.quarterFourthTarget)
                    .setText(R.id.sjwcz, item.quarterFourthComplete)
                    .setText(R.id.khjb, item.quarterFourthLevel);
        }

    }
}
