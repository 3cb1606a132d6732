/*
 * Renders the innermost rows of the core-position table, each showing key project and key action
 * texts. The background comes from the colour type that the parent passes through setShowUi. The
 * separator is hidden under the last row. The stored column-group index is kept but is not used in
 * binding.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCorePosition;
import com.syrozo.coe.R;

import java.util.List;

public class CorePositionSetThirdAdapter extends BaseQuickAdapter<ResponseCorePosition.ChildListBean2, BaseViewHolder> {
    //当前显示的列组
    private int lastClickPosition = 0;
    private int colorType;
    private TextView gjyzxm, gjxmdz;
    private List<ResponseCorePosition.ChildListBean2> mList;

    public CorePositionSetThirdAdapter(int layoutResId, List<ResponseCorePosition.ChildListBean2> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int position, int i) {
        lastClickPosition = position;
        colorType = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCorePosition.ChildListBean2 item) {
        // position is 1-based and compared with the list size, so the separator viewTag is hidden
        // only for the last entry. For example, with 2 entries it is hidden at position 2.
        int position = helper.getAdapterPosition() + 1;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        View viewTag = helper.getView(R.id.view_tag);
        gjyzxm = helper.getView(R.id.gjyzxm);
        gjxmdz = helper.getView(R.id.gjxmdz);

        // colorType 0 uses the tinted colour and any other value uses white, so the inner rows
        // match the parent row.
        if (colorType == 0)
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        else llContainer.setBackgroundResource(R.color.white);
        if (mList.size() == position) viewTag.setVisibility(View.GONE);
        else viewTag.setVisibility(View.VISIBLE);
        helper.setText(R.id.gjyzxm, item.keyProjects).setText(R.id.gjxmdz, item.keyActions);
    }

}
