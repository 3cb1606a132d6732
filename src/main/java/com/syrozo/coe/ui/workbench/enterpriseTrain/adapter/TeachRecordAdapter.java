/*
 * Binds ResponseTrainCommon records into item_teach_record rows. Rows are numbered from 1, and
 * their background alternates by row parity. Only one group of columns is visible at a time.
 * setShowUi stores the selected index and rebinds every row. convert then clears all switchable
 * views with hideAll before showing the group for that index. The view fields are refilled on each
 * bind, so they point at the row being bound.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

public class TeachRecordAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private LinearLayout llContainer;
    /**
     * Selects the visible column group. 0 shows cjrs and byrs, 1 shows myd and sksc, and 2 shows
     * ksjssj. Any other value leaves all five hidden after hideAll.
     */
    private int lastClickPosition = 0;
    private TextView ksjssj;
    private TextView cjrs;
    private TextView byrs;
    private TextView myd;
    private TextView sksc;

    public TeachRecordAdapter() {
        super(R.layout.item_teach_record);
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        // One-based row number, used for the num text and for striping. Adapter position 0 gives
        // 1, which is odd and white. Position 1 gives 2, which is even and gets table_title_bac_1.
        int position = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        cjrs = helper.getView(R.id.cjrs);
        byrs = helper.getView(R.id.byrs);
        myd = helper.getView(R.id.myd);
        sksc = helper.getView(R.id.sksc);
        ksjssj = helper.getView(R.id.ksjssj);

        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        hideAll();

        if (lastClickPosition == 0) {
            cjrs.setVisibility(View.VISIBLE);
            byrs.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            myd.setVisibility(View.VISIBLE);
            sksc.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            ksjssj.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.num, position + "")
                .setText(R.id.kcmc, item.courseName)
                .setText(R.id.cjrs, item.numberOfPeople)
                .setText(R.id.byrs, item.numberOfGraduates)
                .setText(R.id.myd, item.satisfaction)
                .setText(R.id.sksc, item.teachingDuration)
                .setText(R.id.ksjssj,item.startTime + "-" + item.endTime);

    }

    private void hideAll() {
        cjrs.setVisibility(View.GONE);
        byrs.setVisibility(View.GONE);
        myd.setVisibility(View.GONE);
        sksc.setVisibility(View.GONE);
        ksjssj.setVisibility(View.GONE);
    }

}
