/*
 * Binds the ListBean detail entries of one schedule record into item_train_overall_schedule_second
 * rows inside an outer row. The owner calls setShowUi with the selected column group and a colour
 * type, then rebinds. convert sets the background from the colour type and hides every switchable
 * view before showing the chosen group. The list passed to the constructor is kept so convert can
 * tell which row is last.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class TrainOverallScheduleSecondAdapter extends BaseQuickAdapter<ResponseTrainCommon.ListBean, BaseViewHolder> {
    private LinearLayout llContainer;
    private View viewTag;
    private View v1;
    private View v2;
    private View v3;
    /**
     * Column group. 0 shows sj, pxzt and v1. 1 shows js, sc, pxfs, v2 and v3. 2 shows bz. Any
     * other value leaves them all hidden.
     */
    private int lastClickPosition = 0;
    private TextView sj;
    private TextView pxzt;
    private TextView js;
    private TextView sc;
    private TextView pxfs;
    private TextView bz;
    /**
     * The same list as the adapter data; its size marks the last row.
     */
    private List<ResponseTrainCommon.ListBean> mList;
    /**
     * Parity of the outer row. 0, an even outer row, gives table_title_bac_1, and any other value
     * gives white, matching the outer stripe.
     */
    private int colorType;


    public TrainOverallScheduleSecondAdapter(int layoutResId, @Nullable List<ResponseTrainCommon.ListBean> data) {
        super(layoutResId, data);
        this.mList = data;

    }

    public void setShowUi(int lastClickPosition, int colorType) {
        this.lastClickPosition = lastClickPosition;
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon.ListBean item) {
        int position = helper.getAdapterPosition() + 1;
        llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        sj = helper.getView(R.id.sj);
        pxzt = helper.getView(R.id.pxzt);
        js = helper.getView(R.id.js);
        sc = helper.getView(R.id.sc);
        pxfs = helper.getView(R.id.pxfs);
        bz = helper.getView(R.id.bz);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        if (colorType == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }
        // viewTag is hidden only on the last row. With three entries, the third row has position
        // 3, equal to the list size.
        if (mList.size() == position) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // Must come after the getView calls above, because hideAll works on the fields just set
        // for this row. Resetting everything first keeps a reused holder from showing columns of
        // an earlier group.
        hideAll();

        if (lastClickPosition == 0) {
            sj.setVisibility(View.VISIBLE);
            pxzt.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            js.setVisibility(View.VISIBLE);
            sc.setVisibility(View.VISIBLE);
            pxfs.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            bz.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.sj, item.times)
                .setText(R.id.pxzt, item.name)
                .setText(R.id.js, item.teacher)
                .setText(R.id.sc, item.classHour)
                .setText(R.id.pxfs, item.typeName)
                .setText(R.id.bz, item.remark);

    }

    private void hideAll() {
        sj.setVisibility(View.GONE);
        pxzt.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        js.setVisibility(View.GONE);
        sc.setVisibility(View.GONE);
        pxfs.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        bz.setVisibility(View.GONE);
    }

}
