/*
 * Innermost level of the KPI table: one row per KPI line, with cells switched on per column mode.
 * setShowUi stores the mode and the colour flag inherited from the outer levels. convert shades
 * the row, drops the separator on the last row, resets every cell and divider through hideAll,
 * reveals the cells for the current mode, then fills the texts.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.syrozo.coe.R;

import java.util.List;

public class CoreJobObjectivesThirdAdapter extends BaseQuickAdapter<ResponseKpiTargetScheme.ChildListBean2, BaseViewHolder> {

    private int lastClickPosition = 0;
    private int colorType;

    private View viewTag;
    private View v1;
    private View v2;
    private View v3;
    private View v4;

    private TextView kpi;
    private TextView ndmb;
    private TextView synsjsj;
    private TextView diyijidu;
    private TextView dierjidu;
    private TextView disanjidu;
    private TextView disijidu;

    /**
     * Same list given to the base adapter, read only for its size to spot the last row.
     */
    private List<ResponseKpiTargetScheme.ChildListBean2> mList;

    public CoreJobObjectivesThirdAdapter(int layoutResId, List<ResponseKpiTargetScheme.ChildListBean2> data) {
        super(layoutResId, data);

        mList = data;
    }

    public void setShowUi(int position, int colorType) {
        this.lastClickPosition = position;
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseKpiTargetScheme.ChildListBean2 item) {
        // 1-based position, compared with the list size for the separator and not used for
        // striping.
        int i = helper.getAdapterPosition() + 1;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        v4 = helper.getView(R.id.v4);
        kpi = helper.getView(R.id.kpi);
        ndmb = helper.getView(R.id.ndmb);
        synsjsj = helper.getView(R.id.synsjsj);
        diyijidu = helper.getView(R.id.diyijidu);
        dierjidu = helper.getView(R.id.dierjidu);
        disanjidu = helper.getView(R.id.disanjidu);
        disijidu = helper.getView(R.id.disijidu);

        // Colour comes wholly from the flag passed down, so every KPI line matches its department
        // row.
        if (colorType == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }

        // With a single placeholder entry, i = 1 equals the size, so even that lone row has no
        // separator.
        if (mList.size() == i) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }

        // Recycled rows may carry another mode's visibility, so everything is hidden before the
        // current mode's cells are shown.
        hideAll();

        // Mode 0 shows the KPI name; mode 1 shows target and completion with divider v1; mode 2
        // shows four quarterly targets with dividers v2 to v4.
        if (lastClickPosition == 0) {
            kpi.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            ndmb.setVisibility(View.VISIBLE);
            synsjsj.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            diyijidu.setVisibility(View.VISIBLE);
            dierjidu.setVisibility(View.VISIBLE);
            disanjidu.setVisibility(View.VISIBLE);
            disijidu.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
        }

        // For a null item the visibility above is still applied, but the texts keep whatever the
        // view last showed.
        if (item == null) return;


        helper.setText(R.id.kpi, item.kpi)
                .setText(R.id.ndmb, item.target)
                .setText(R.id.synsjsj, item.complete)
                .setText(R.id.diyijidu, item.quarterFirstTarget)
                .setText(R.id.dierjidu, item.quarterSecondTarget)
                .setText(R.id.disanjidu, item.quarterThirdTarget)
                .setText(R.id.disijidu, item.quarterFourthTarget);
    }

    /**
     * Uses the fields convert just assigned for this row, so it must run after those lookups.
     */
    private void hideAll() {
        kpi.setVisibility(View.GONE);
        ndmb.setVisibility(View.GONE);
        synsjsj.setVisibility(View.GONE);
        diyijidu.setVisibility(View.GONE);
        dierjidu.setVisibility(View.GONE);
        disanjidu.setVisibility(View.GONE);
        disijidu.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
    }
}
