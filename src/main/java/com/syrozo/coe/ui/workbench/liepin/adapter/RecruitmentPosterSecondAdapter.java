/*
 * Binds the post sub-rows inside one recruitment poster row. Each row shows postName in gw and
 * registers hb as a click target for the parent's listener. The separator view_tag is hidden on
 * the last row, and all rows share one background chosen by setShowUi.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

///招聘海报的子列表
public class RecruitmentPosterSecondAdapter extends BaseQuickAdapter<ResponseNiurenCommon.DataListBean, BaseViewHolder> {
    /**
     * The same list passed to the base adapter; its size marks the last row.
     */
    private List<ResponseNiurenCommon.DataListBean> mList;
    private int colorType;
    private View viewTag;

    /**
     * 0 selects table_title_bac_1 and any other value white; all rows are redrawn.
     */
    public void setShowUi(int type) {
        colorType = type;
        notifyDataSetChanged();

    }

    public RecruitmentPosterSecondAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon.DataListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    private View v1;

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.DataListBean item) {
        int pos = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        this.viewTag = helper.getView(R.id.view_tag);
        //背景颜色切换

        if (colorType == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            ll_container.setBackgroundResource(R.color.white);
        }
        // With two posts, the row at adapter position 1 (pos 2) is last and hides view_tag.
        if (mList.size() == pos) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }


        helper.setText(R.id.gw, item.postName);
        // hb is registered on every row, even a blank placeholder; the parent's listener handles
        // an empty fileUrl.
        helper.addOnClickListener(R.id.hb);
    }
}
