/*
 * Binds the post sub-rows for one department in the recruitment progress table. setShowUi sets
 * which column group is visible and the background for every row, then redraws. convert first
 * points the view fields at the current row, hides them all with hideAll, and then reveals the
 * group chosen by lastClickPosition. A null count prints as empty text, and a non-null status sets
 * the dqzt label and color, with 0 as one state and any other number as the other. The separator
 * view_tag is hidden on the last row.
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

//招聘进度的子列表
public class RecruitmentProgressSecondAdapter extends BaseQuickAdapter<ResponseNiurenCommon.ChildListBean, BaseViewHolder> {
    /**
     * 0 shows jhzprs, msrs and v1; 1 shows dgrs, dqzt and v2; any other value leaves all six
     * hidden.
     */
    private int lastClickPosition = 0;
    private List<ResponseNiurenCommon.ChildListBean> mList;
    /**
     * 0 selects table_title_bac_1 and anything else white.
     */
    private int colorType;
    /**
     * These refer to the row being bound; hideAll reads them, so it may run only after convert
     * assigns them.
     */
    private View viewTag, v1, v2;

    public RecruitmentProgressSecondAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon.ChildListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int position, int type) {
        lastClickPosition = position;
        colorType = type;
        notifyDataSetChanged();

    }

    private TextView jhzprs, msrs, dgrs, dqzt;

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.ChildListBean item) {
        int pos = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        this.viewTag = helper.getView(R.id.view_tag);
        this.v1 = helper.getView(R.id.v1);
        this.v2 = helper.getView(R.id.v2);
        jhzprs = helper.getView(R.id.jhzprs);
        msrs = helper.getView(R.id.msrs);
        dgrs = helper.getView(R.id.dgrs);
        dqzt = helper.getView(R.id.dqzt);
        //背景颜色切换

        if (colorType == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            ll_container.setBackgroundResource(R.color.white);
        }
        // pos is 1-based: with a single placeholder row, position 0 gives pos 1, which equals the
        // size, so view_tag is hidden.
        if (mList.size() == pos) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        // Needed because a recycled row keeps the visibility it had from an earlier bind.
        hideAll();
        //动态显示
        if (lastClickPosition == 0) {
            jhzprs.setVisibility(View.VISIBLE);
            msrs.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            dgrs.setVisibility(View.VISIBLE);
            dqzt.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }

        // Each count is an object that may be null; null prints as empty rather than "null", and
        // 12 prints as "12".
        helper
                .setText(R.id.gw, item.postName)
                .setText(R.id.jhzprs, item.numberOfRecruits == null ? "" : (item.numberOfRecruits + ""))
                .setText(R.id.msrs, item.numberOfInterviewees == null ? "" : (item.numberOfInterviewees + ""))
                .setText(R.id.dgrs, item.numberOfEmployees == null ? "" : (item.numberOfEmployees + ""));
        // A local lookup of the same dqzt view, used for the color change.
        TextView dqzt = helper.getView(R.id.dqzt);
        // Status 0 gets the black_title color and any other value orange.
        if (item.status != null) {
            if (item.status == 0) {
                helper.setText(R.id.dqzt, "已结束");
                dqzt.setTextColor(mContext.getResources().getColor(R.color.black_title));
            } else {
                helper.setText(R.id.dqzt, "进行中");
                dqzt.setTextColor(mContext.getResources().getColor(R.color.orange));
            }
        }
    }

    //隐藏所有视图
    private void hideAll() {
        jhzprs.setVisibility(View.GONE);
        msrs.setVisibility(View.GONE);
        dgrs.setVisibility(View.GONE);
        dqzt.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
    }
}
