/*
 * Binds talent-portrait rows into a table-like list where only one column group is visible at a
 * time. setShowUi picks the group index (0 to 5) and forces every row to rebind. On each rebind,
 * convert caches the row's cells in fields, hides all optional cells through hideAll, reveals the
 * chosen group, and fills every cell's text. Rows alternate background colour by their 1-based
 * number.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentPortrait;
import com.syrozo.coe.R;

public class AccurateTalentPortraitAdapter extends BaseQuickAdapter<ResponseTalentPortrait, BaseViewHolder> {

    //点击的是哪个
    private int lastClickPosition = 0;

    /**
     * These view fields are overwritten on every convert call and point at whichever row was bound
     * last; hideAll reads them, so they are only meaningful inside a convert call.
     */
    private LinearLayout llContainer;

    private TextView nf;
    private TextView kpijmb1;
    private TextView kpijmb2;
    private TextView kpijmb3;
    private TextView nx;
    private TextView hyjyyq;
    private TextView gwjyyq;
    private TextView xmjyyq;
    private TextView yjyq;
    private TextView zydjyq;
    private TextView gwsznlyq;
    private TextView rgppyq;
    private TextView zyyq;

    public AccurateTalentPortraitAdapter() {
        super(R.layout.item_accurate_talent_portrait);
    }

    /**
     * notifyDataSetChanged is needed because the chosen group lives in adapter state, not in the
     * items, so every visible row must rerun convert to show the new columns.
     */
    public void setShowUi(int position) {
        this.lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentPortrait item) {
        // 1-based row number, used both for the displayed index and for striping: adapter position
        // 1 gives i = 2, an even row, so it gets the shaded colour.
        int i = helper.getAdapterPosition() + 1;

        // All lookups must finish before hideAll runs, because hideAll works through these fields
        // rather than through the helper.
        llContainer = helper.getView(R.id.ll_container);
        nf = helper.getView(R.id.nf);
        kpijmb1 = helper.getView(R.id.kpijmb1);
        kpijmb2 = helper.getView(R.id.kpijmb2);
        kpijmb3 = helper.getView(R.id.kpijmb3);
        nx = helper.getView(R.id.nx);
        hyjyyq = helper.getView(R.id.hyjyyq);
        gwjyyq = helper.getView(R.id.gwjyyq);
        xmjyyq = helper.getView(R.id.xmjyyq);
        yjyq = helper.getView(R.id.yjyq);
        zydjyq = helper.getView(R.id.zydjyq);
        gwsznlyq = helper.getView(R.id.gwsznlyq);
        rgppyq = helper.getView(R.id.rgppyq);
        zyyq = helper.getView(R.id.zyyq);

        if (i % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Rows are recycled, so cells a previous group made visible must be reset to GONE before
        // the current group is shown.
        hideAll();

        // Group mapping: 0 shows year and three KPI cells, 1 annual salary, 2 industry and job
        // experience, 3 project experience and performance, 4 professional grade and savvy, 5
        // personality match and resources.
        if (lastClickPosition == 0) {
            nf.setVisibility(View.VISIBLE);
            kpijmb1.setVisibility(View.VISIBLE);
            kpijmb2.setVisibility(View.VISIBLE);
            kpijmb3.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            nx.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            hyjyyq.setVisibility(View.VISIBLE);
            gwjyyq.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            xmjyyq.setVisibility(View.VISIBLE);
            yjyq.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 4) {
            zydjyq.setVisibility(View.VISIBLE);
            gwsznlyq.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 5) {
            rgppyq.setVisibility(View.VISIBLE);
            zyyq.setVisibility(View.VISIBLE);
        }

        // Every cell's text is set whatever its visibility, so switching groups needs no rebinding
        // of data, only of visibility. "" + i turns the row number into a string.
        helper.setText(R.id.num, "" + i)
                .setText(R.id.gw, item.postName)
                .setText(R.id.nf, item.year)
                .setText(R.id.kpijmb1, item.kpi)
                .setText(R.id.kpijmb2, item.kpi2)
                .setText(R.id.kpijmb3, item.kpi3)
                .setText(R.id.nx, item.annualSalary)
                .setText(R.id.hyjyyq, item.industryExperienceRequirements)
                .setText(R.id.gwjyyq, item.jobExperienceRequirements)
                .setText(R.id.xmjyyq, item.projectExperienceRequirements)
                .setText(R.id.yjyq, item.performanceRequirements)
                .setText(R.id.zydjyq, item.professionalGradeRequirements)
                .setText(R.id.gwsznlyq, item.professionalSavvyRequirements)
                .setText(R.id.rgppyq, item.personalityMatchingRequirements)
                .setText(R.id.zyyq, item.resourceRequirements)
        ;
    }

    /**
     * Depends on convert having assigned all thirteen fields for the current row first.
     */
    private void hideAll() {
        nf.setVisibility(View.GONE);
        kpijmb1.setVisibility(View.GONE);
        kpijmb2.setVisibility(View.GONE);
        kpijmb3.setVisibility(View.GONE);
        nx.setVisibility(View.GONE);
        hyjyyq.setVisibility(View.GONE);
        gwjyyq.setVisibility(View.GONE);
        xmjyyq.setVisibility(View.GONE);
        yjyq.setVisibility(View.GONE);
        zydjyq.setVisibility(View.GONE);
        gwsznlyq.setVisibility(View.GONE);
        rgppyq.setVisibility(View.GONE);
        zyyq.setVisibility(View.GONE);
    }
}
