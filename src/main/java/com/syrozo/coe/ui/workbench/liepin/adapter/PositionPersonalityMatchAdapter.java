/*
 * Binds a paged, striped table of department and post rows with six switchable columns in four
 * groups. setShowUi stores the group index and rebinds every row. convert assigns the row's views
 * to fields, hides all six, shows the chosen group and then fills every column's text.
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

public class PositionPersonalityMatchAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {
    /**
     * Views of the row bound most recently, reassigned at the start of each convert before hideAll
     * uses them.
     */
    private TextView  zygzdx, gzjgkpi, zrg, frg, crg, zdyx;


    private int mCurrentPage;

    public PositionPersonalityMatchAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * Group index: 0 shows zygzdx, 1 gzjgkpi, 2 zrg, frg and crg together, 3 zdyx; other values
     * show none.
     */
    private int lastClickPosition = 0;

    public void setShowUi(int position) {
        this.lastClickPosition = position;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {

        int position = helper.getAdapterPosition() + 1;
        // Same numbering as the other tables, at ten per page: page 4, adapter position 2 gives 3
        // + 30 = 33.
        int num = position + (mCurrentPage - 1) * 10;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        zygzdx = helper.getView(R.id.zygzdx);
        gzjgkpi = helper.getView(R.id.gzjgkpi);
        zrg = helper.getView(R.id.zrg);
        frg = helper.getView(R.id.frg);
        crg = helper.getView(R.id.crg);
        zdyx = helper.getView(R.id.zdyx);


        // Even 1-based rows get table_title_bac_1 and odd ones white.
        if (position % 2 == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            ll_container.setBackgroundResource(R.color.white);
        }
        hideAll();

        if (lastClickPosition == 0) {
            zygzdx.setVisibility(View.VISIBLE);

        } else if (lastClickPosition == 1) {

            gzjgkpi.setVisibility(View.VISIBLE);

        } else if (lastClickPosition == 2) {

            zrg.setVisibility(View.VISIBLE);
            frg.setVisibility(View.VISIBLE);
            crg.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {


            zdyx.setVisibility(View.VISIBLE);


        }

        helper.setText(R.id.num, num + "")
                .setText(R.id.bm, item.departName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.zygzdx, item.jobObj)
                .setText(R.id.gzjgkpi, item.kpi)
                .setText(R.id.zrg, item.bestPersonality)

                .setText(R.id.frg, item.accessoryPersonality)
                .setText(R.id.crg, item.minorPersonality)
                .setText(R.id.zdyx, item.expectAbility)
        ;

    }

    private void hideAll() {
        zygzdx.setVisibility(View.GONE);
        gzjgkpi.setVisibility(View.GONE);
        zrg.setVisibility(View.GONE);
        frg.setVisibility(View.GONE);
        crg.setVisibility(View.GONE);
        zdyx.setVisibility(View.GONE);


    }
}
