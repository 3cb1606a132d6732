/*
 * Draws the child rows nested inside one WrittenQuestionBankAdapter row. Each row shows a post
 * name and two link cells, which are green and clickable when the child has a fileUrl or answerUrl
 * and grey and inert otherwise. The background comes from colorType, which the parent sets through
 * setShowUi, and a divider view is hidden under the last child.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class WrittenQuestionBankSecondAdapter extends BaseQuickAdapter<ResponseNiurenCommon.ChildListBean, BaseViewHolder> {
    /**
     * The same list instance passed to the super constructor; its size tells which row is last.
     */
    private List<ResponseNiurenCommon.ChildListBean> mList;
    private View viewTag;
    private TextView bst;
    private TextView stda;
    /**
     * 0 selects table_title_bac_1 and any other value selects white; the parent passes its own
     * 1-based row parity.
     */
    private int colorType;

    public void setShowUi(int colorType) {
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    public WrittenQuestionBankSecondAdapter(int layoutResId, List<ResponseNiurenCommon.ChildListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.ChildListBean item) {
        // This is 1-based, so it equals mList.size() only on the last row: with 3 children, the
        // third row hides view_tag.
        int adapterPosition = helper.getAdapterPosition() + 1;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        bst = helper.getView(R.id.bst);
        stda = helper.getView(R.id.stda);

        if (colorType == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else {
            llContainer.setBackgroundResource(R.color.white);
        }
        if (mList.size() == adapterPosition) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.gw, item.postName);

        // addOnClickListener routes taps to the item-child click listener that the parent adapter
        // sets.
        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            bst.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.bst);
        } else {
            bst.setTextColor(mContext.getResources().getColor(R.color.gray));
            // Row views are reused, so a link cell recycled from a row that had a URL must lose
            // its listener and clickability here.
            bst.setOnClickListener(null);
            bst.setClickable(false);
        }
        if (item.answerUrl != null && !"".equals(item.answerUrl)) {
            stda.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.stda);
        } else {
            stda.setTextColor(mContext.getResources().getColor(R.color.gray));
            stda.setOnClickListener(null);
            stda.setClickable(false);
        }

    }
}
