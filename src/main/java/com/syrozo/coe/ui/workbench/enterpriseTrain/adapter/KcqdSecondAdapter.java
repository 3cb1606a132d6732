/*
 * Draws the inner rows of one course group. KcqdAdapter creates it with the group's list and then
 * calls setShowUi with the course type and a stripe flag. convert colors every row from that flag
 * and hides the divider view_tag on the last row. It shows ks, shrq and v1 only when the course
 * type is "2".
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

public class KcqdSecondAdapter extends BaseQuickAdapter<ResponseTrainCommon.ListBean, BaseViewHolder> {
    private String mCourseType;
    /**
     * Same list given to the constructor; used only to find the last row.
     */
    private List<ResponseTrainCommon.ListBean> mList;
    private View viewTag;
    /**
     * 0 selects the tinted background and any other value white, matching the pos%2 that
     * KcqdAdapter passes.
     */
    private int colorType;
    private TextView ks,shrq;
    private View v1;

    public KcqdSecondAdapter(int layoutResId, @Nullable List<ResponseTrainCommon.ListBean> data) {
        super(layoutResId, data);
        mList = data;
    }
    public void setShowUi(String courseType, int type){
        mCourseType = courseType;
        colorType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon.ListBean item) {
        int pos = helper.getAdapterPosition() + 1;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        ks = helper.getView(R.id.ks);
        shrq  = helper.getView(R.id.shrq);

        if (colorType == 0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else {
            llContainer.setBackgroundResource(R.color.white);
        }

        // pos is one-based, so equality with the list size marks the last row: with 3 items, only
        // the third row hides view_tag.
        if (mList.size() == pos){
            viewTag.setVisibility(View.GONE);
        }else {
            viewTag.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.kctm,item.name);

        // Both branches set all three views, so a recycled row switches cleanly when the type
        // changes; classHour and suitablePeopleName are bound only when shown.
        if ("2".equals(mCourseType)){
            ks.setVisibility(View.VISIBLE);
            shrq.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            helper.setText(R.id.ks,item.classHour)
                    .setText(R.id.shrq,item.suitablePeopleName);
        }else {
            ks.setVisibility(View.GONE);
            shrq.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
        }

    }
}
