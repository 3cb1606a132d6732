/*
 * Binds one person's record entries as sub-rows. Each row shows interviewer and recordContent
 * joined by a colon, plus an fj cell that is clickable only when fileUrl is non-empty. The
 * separator view_tag is hidden on the last row. Every row takes the same background, which comes
 * from the colorType set by setShowUi.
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

//一个人的列表
public class RecordList2Adapter extends BaseQuickAdapter<ResponseNiurenCommon.RecordListBean, BaseViewHolder> {
    /**
     * The same list given to the base adapter; its size decides which row is last.
     */
    private List<ResponseNiurenCommon.RecordListBean> mList;
    private int colorType;

    /**
     * Type 0 gives table_title_bac_1 and any other value white; all rows are redrawn.
     */
    public void setShowUi(int type) {
        colorType = type;
        notifyDataSetChanged();
    }

    public RecordList2Adapter(int layoutResId, @Nullable List<ResponseNiurenCommon.RecordListBean> data) {
        super(layoutResId, data);
        mList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.RecordListBean item) {
        int pos = helper.getAdapterPosition() + 1;
        TextView fj = helper.getView(R.id.fj);
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        View view_tag = helper.getView(R.id.view_tag);
        if (colorType == 0) {
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            ll_container.setBackgroundResource(R.color.white);
        }
        // pos is 1-based, so with three records only the row at adapter position 2 (pos 3) hides
        // the separator.
        if (mList.size() == pos) {
            view_tag.setVisibility(View.GONE);
        } else {
            view_tag.setVisibility(View.VISIBLE);
        }
        // If either part is null the cell is cleared, so it never shows "null" or text left from a
        // recycled row.
        if (item.interviewer != null && item.recordContent != null) {
            helper.setText(R.id.msjl, item.interviewer + ":" + item.recordContent);
        } else {
            helper.setText(R.id.msjl, "");
        }
        // The else branch strips a listener that a recycled row may still hold from an item that
        // had a file.
        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            fj.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.fj);
        } else {
            fj.setTextColor(mContext.getResources().getColor(R.color.gray));
            fj.setOnClickListener(null);
            fj.setClickable(false);
        }
    }
}
