/*
 * Binds the nested rows of one course management entry. kctm and kfsj always show, while hideAll
 * and a switch on lastClickPosition show one pair of columns together with its v view. When
 * mSelectCourseType is 2 there are four groups, indexes 0 to 3, starting with jhks and shrq. For
 * any other type that group is absent and the indexes shift down by one. Link columns turn green
 * and report clicks to the item-child click listener when their URL is set, and are grey and inert
 * otherwise. The outer adapter creates one per row and calls setShowUi straight after.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class CourseManageDevelopSecondAdapter extends BaseQuickAdapter<ResponseTrainCommon.ListBean, BaseViewHolder> {
    private int lastClickPosition = 0;
    private List<ResponseTrainCommon.ListBean> mList;
    /**
     * Parity of the outer row: 0 tints the background, and other values leave it white.
     */
    private int colorType;
    /**
     * 2 selects the four-group layout, and any other value selects the three-group one.
     */
    private int mSelectCourseType;

    private TextView jhks;
    private TextView shrq;
    private TextView kfr;
    private TextView kcdg;
    private TextView jy;
    private TextView skal;
    private TextView jssc;
    private TextView xysc;
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private View v5;

    private View viewTag;

    public void setShowUi(int lastClickPosition, int colorType, int selectCourseType) {
        this.lastClickPosition = lastClickPosition;
        this.mSelectCourseType = selectCourseType;
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    public CourseManageDevelopSecondAdapter(int layoutResId, List<ResponseTrainCommon.ListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon.ListBean item) {
        // 1-based position, compared with mList.size() to find the last row.
        int pos = helper.getAdapterPosition() + 1;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        v4 = helper.getView(R.id.v4);


        jhks = helper.getView(R.id.jhks);
        shrq = helper.getView(R.id.shrq);
        kfr = helper.getView(R.id.kfr);
        kcdg = helper.getView(R.id.kcdg);
        jy = helper.getView(R.id.jy);
        skal = helper.getView(R.id.skal);
        jssc = helper.getView(R.id.jssc);
        xysc = helper.getView(R.id.xysc);

        if (0 == colorType) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }
        // Only the last row hides viewTag: with two entries, pos 2 equals the size.
        if (mList.size() == pos) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // The reset must come first because rows are recycled and the fields point at the row
        // being bound now.
        hideAll();
        // Example: lastClickPosition 1 shows kfr, kcdg and v2 when the type is 2, but jy, skal and
        // v3 for any other type. An index past the last group leaves all switchable columns
        // hidden.
        if (mSelectCourseType == 2) {
            if (lastClickPosition == 0) {
                jhks.setVisibility(View.VISIBLE);
                shrq.setVisibility(View.VISIBLE);
                v1.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
                kfr.setVisibility(View.VISIBLE);
                kcdg.setVisibility(View.VISIBLE);
                v2.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 2) {
                jy.setVisibility(View.VISIBLE);
                skal.setVisibility(View.VISIBLE);
                v3.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 3) {
                jssc.setVisibility(View.VISIBLE);
                xysc.setVisibility(View.VISIBLE);
                v4.setVisibility(View.VISIBLE);
            }
        } else {
            if (lastClickPosition == 0) {
                kfr.setVisibility(View.VISIBLE);
                kcdg.setVisibility(View.VISIBLE);
                v2.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1) {
                jy.setVisibility(View.VISIBLE);
                skal.setVisibility(View.VISIBLE);
                v3.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 2) {
                jssc.setVisibility(View.VISIBLE);
                xysc.setVisibility(View.VISIBLE);
                v4.setVisibility(View.VISIBLE);
            }
        }
        // A null classHour shows as empty text; the other fields are passed straight through.
        helper.setText(R.id.kctm, item.name)
                .setText(R.id.jhks, item.classHour == null ? "" : item.classHour)
                .setText(R.id.shrq, item.suitablePeopleName)
                .setText(R.id.kfr, item.developer)
                .setText(R.id.kfsj, item.developTime);

        // A URL counts as present only when it is non-null and non-empty. Registering the id lets
        // a tap reach the outer adapter's item-child click listener.
        if (item.syllabusUrl != null && !"".equals(item.syllabusUrl)) {
            kcdg.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.kcdg);
        } else {
            kcdg.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            // A recycled row may still carry the listener from a bind that had a URL.
            // setOnClickListener makes a view clickable even for null, so setClickable(false) must
            // come after it.
            kcdg.setOnClickListener(null);
            kcdg.setClickable(false);
        }
        // The same present-or-absent rule applies to jy, skal, jssc and xysc below.
        if (item.handoutUrl != null && !"".equals(item.handoutUrl)) {
            jy.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.jy);
        } else {
            jy.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            jy.setOnClickListener(null);
            jy.setClickable(false);
        }
        if (item.casesUrl != null && !"".equals(item.casesUrl)) {
            skal.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.skal);
        } else {
            skal.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            skal.setOnClickListener(null);
            skal.setClickable(false);
        }
        if (item.instructorManualUrl != null && !"".equals(item.instructorManualUrl)) {
            jssc.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.jssc);
        } else {
            jssc.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            jssc.setOnClickListener(null);
            jssc.setClickable(false);
        }
        if (item.studentManualUrl != null && !"".equals(item.studentManualUrl)) {
            xysc.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.xysc);
        } else {
            xysc.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            xysc.setOnClickListener(null);
            xysc.setClickable(false);
        }
    }

    /**
     * Leaves kctm and kfsj alone, so they stay visible on every row.
     */
    private void hideAll() {
        jhks.setVisibility(View.GONE);
        shrq.setVisibility(View.GONE);
        kfr.setVisibility(View.GONE);
        kcdg.setVisibility(View.GONE);
        jy.setVisibility(View.GONE);
        skal.setVisibility(View.GONE);
        jssc.setVisibility(View.GONE);
        xysc.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
    }
}
