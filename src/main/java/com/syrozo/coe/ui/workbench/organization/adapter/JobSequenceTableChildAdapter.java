/*
 * Draws the right-side cells for one job-sequence row. Each cell shows a second-level name, the
 * first third-level name, and a divider under every entry except the last. The background comes
 * from the color type set through setShowUi.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSequence;
import com.syrozo.coe.R;

import java.util.List;

/**
 * 岗位序列表右侧适配器
 */
public class JobSequenceTableChildAdapter extends BaseQuickAdapter<ResponseSequence.SequenceDTOListBean, BaseViewHolder> {
    /**
     * Same list object as the adapter data. Its size marks which entry is last so that entry's
     * divider can be hidden.
     */
    private List<ResponseSequence.SequenceDTOListBean> mList;
    /**
     * Stays -1 until setShowUi runs. Only 0 selects table_title_bac_1, and every other value, -1
     * included, gives white.
     */
    private int mColorType = -1;

    public JobSequenceTableChildAdapter(int layoutResId, List<ResponseSequence.SequenceDTOListBean> data) {
        super(layoutResId, data);
        mList = data;

    }

    /**
     * 展示UI
     *
     * @param colorType
     */
    public void setShowUi(int colorType) {
        // Rebinds all entries so that each one picks up the new background.
        mColorType = colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSequence.SequenceDTOListBean item) {
        int position = helper.getAdapterPosition() + 1;
        LinearLayout container = helper.getView(R.id.ll_container);
        View lineView = helper.getView(R.id.view_tag);
        if (mColorType == 0) {
            container.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            container.setBackgroundResource(R.color.white);
        }
        // With 3 entries, positions 1 and 2 keep the divider and position 3 hides it. The else
        // branch sets VISIBLE again so a recycled holder does not keep a hidden divider.
        if (mList.size() == position) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.ejzwfl, item.name);


        List<ResponseSequence.ChildListBean> sequenceDTOList = item.sequenceDTOList;
        // Only the first third-level name is shown. A null or empty sub-list, such as the
        // placeholder's, shows "".
        if (sequenceDTOList != null && sequenceDTOList.size() > 0) {
            helper.setText(R.id.zwmc, sequenceDTOList.get(0).name);
        } else {
            helper.setText(R.id.zwmc, "");
        }


    }
}
