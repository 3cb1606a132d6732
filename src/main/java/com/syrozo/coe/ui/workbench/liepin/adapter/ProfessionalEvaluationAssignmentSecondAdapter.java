/*
 * Binds the inner lines of one ProfessionalEvaluationAssignmentAdapter row: post name, background
 * and a rws view that is clickable only when the item has a fileUrl. setShowUi receives the outer
 * row's parity and rebinds. convert sets the stripe, hides the divider on the last line and styles
 * rws by whether fileUrl is present.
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

public class ProfessionalEvaluationAssignmentSecondAdapter extends BaseQuickAdapter<ResponseNiurenCommon.ChildListBean, BaseViewHolder> {
    private TextView rws;
    private View viewTag;

    public ProfessionalEvaluationAssignmentSecondAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon.ChildListBean> data) {
        super(layoutResId, data);
        // Keeps the list the base adapter uses, so the last-line check below tracks its size.
        mList = data;
    }

    public  void  setShowUi( int colorType){
        this.colorType = colorType;
        this.notifyDataSetChanged();
    }

    private int colorType;
    private List<ResponseNiurenCommon.ChildListBean> mList;
    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.ChildListBean item) {

        int position = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        rws = helper.getView(R.id.rws);

        // colorType 0 gives table_title_bac_1 and other values white, matching the outer row.
        if(colorType == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else {
            ll_container.setBackgroundResource(R.color.white);
        }

        // position is 1-based: with two lines the second one (position 2) equals the size and
        // hides view_tag.
        if (mList.size() == position) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);

        }

        helper.setText(R.id.gw, item.postName)
        ;
        // A null or empty fileUrl leaves rws gray with its listener and clickability cleared;
        // otherwise it turns green and is registered for the outer adapter's child click.
        if(item.fileUrl != null && !"".equals(item.fileUrl)){
            rws.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.rws);
        }else {
            rws.setTextColor(mContext.getResources().getColor(R.color.gray));
            rws.setOnClickListener(null);
            rws.setClickable(false);

        }
    }

}
