/*
 * Renders the second-level rows of the core-position table inside one department row. Each row
 * shows a post with up to three KPI texts, a year and a head count. It switches between two column
 * groups according to the index given to setShowUi. The parent row's colour type is applied to the
 * background. Each row also builds a third-level table through CorePositionSetThirdAdapter wrapped
 * in CorePostSetItemView, and forwards the same column group and colour type to it.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCorePosition;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.jixiao.talentPortrait.CorePostSetItemView;

import java.util.List;

public class CorePositionSetSecondAdapter extends BaseQuickAdapter<ResponseCorePosition.ChildListBean, BaseViewHolder> {
    //当前显示的列组
    private int lastClickPosition = 0;
    private int colorType;
    /**
     * The view fields are reassigned on every convert call and only refer to the holder being
     * bound. hideAll reads them, so they must be fetched before it is called.
     */
    private View v1, v2, v3, v4, v11, v22;
    private TextView nf, bzrs, gw, kpiymb, kpiymb2, kpiymb3;
    private LinearLayout llContainer, llContainerA, llRec;
    /**
     * This is the same list passed to the superclass. Its size marks which row is last.
     */
    private List<ResponseCorePosition.ChildListBean> mList;

    public CorePositionSetSecondAdapter(int layoutResId, List<ResponseCorePosition.ChildListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    public void setShowUi(int position, int i) {
        lastClickPosition = position;
        colorType = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCorePosition.ChildListBean item) {
        // position is 1-based. When it equals the list size, the row is the last one.
        int position = helper.getAdapterPosition() + 1;
        gw = helper.getView(R.id.gw);
        llContainer = helper.getView(R.id.ll_container);
        llContainerA = helper.getView(R.id.ll_container_a);
        View viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        v4 = helper.getView(R.id.v4);
        v11 = helper.getView(R.id.v11);
        v22 = helper.getView(R.id.v22);
        llRec = helper.getView(R.id.ll_rec);

        kpiymb = helper.getView(R.id.kpiymb);
        kpiymb2 = helper.getView(R.id.kpiymb2);
        kpiymb3 = helper.getView(R.id.kpiymb3);
        nf = helper.getView(R.id.nf);
        bzrs = helper.getView(R.id.bzrs);

        //颜色
        if (colorType == 0)
            llContainerA.setBackgroundResource(R.color.table_title_bac_1);
        else
            llContainerA.setBackgroundResource(R.color.white);
        // The separator viewTag is hidden only under the last row. For example, with 3 entries the
        // row at adapter position 2 (position 3) hides it.
        if (mList.size() == position) {//最后一个
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }

        // All switchable views are reset to GONE first, because recycled holders keep the
        // visibility of their previous bind. Then exactly one group is shown.
        hideAll();
        // Group 0 shows llContainer, the nested area llRec and dividers v1 and v2. Any other value
        // shows the year, the head count and dividers v3 and v4.
        if (lastClickPosition == 0) {
            llContainer.setVisibility(View.VISIBLE);
            llRec.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        } else {
            nf.setVisibility(View.VISIBLE);
            bzrs.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
        }
        // A null KPI becomes an empty string. Each KPI view is then hidden exactly when its text
        // is empty.
        String kpiS = item.kpi == null ? "" : item.kpi;
        String kpiS2 = item.kpi2 == null ? "" : item.kpi2;
        String kpiS3 = item.kpi3 == null ? "" : item.kpi3;
        if (kpiS.equals("")) {
            kpiymb.setVisibility(View.GONE);
        } else kpiymb.setVisibility(View.VISIBLE);
        if (kpiS2.equals("")) kpiymb2.setVisibility(View.GONE);
        else kpiymb2.setVisibility(View.VISIBLE);
        if (kpiS3.equals("")) kpiymb3.setVisibility(View.GONE);
        else kpiymb3.setVisibility(View.VISIBLE);

        // v11 shows once a second KPI is present and v22 once all three are. Combinations not
        // listed hide v11 and v22.
        if (!kpiS.equals("") && !kpiS2.equals("") && kpiS3.equals("")) {
            v11.setVisibility(View.VISIBLE);
            v22.setVisibility(View.GONE);
        } else if (!kpiS.equals("") && !kpiS2.equals("") & !kpiS3.equals("")) {
            v11.setVisibility(View.VISIBLE);
            v22.setVisibility(View.VISIBLE);
        } else {
            v11.setVisibility(View.GONE);
            v22.setVisibility(View.GONE);
        }
        // The texts are set whatever the visibility. A null head count is shown as an empty string
        // instead of "null".
        helper.setText(R.id.gw, item.postName)
                .setText(R.id.kpiymb, kpiS)
                .setText(R.id.kpiymb2, kpiS2)
                .setText(R.id.kpiymb3, kpiS3)
                .setText(R.id.nf, item.year)
                .setText(R.id.bzrs, item.headCount != null ? item.headCount + "" : "");


        // As in the parent adapter, an empty child list gets one blank placeholder added to the
        // model, so the third level always has a row.
        List<ResponseCorePosition.ChildListBean2> list = item.childList;
        if (list.size() == 0) {
            list.add(new ResponseCorePosition.ChildListBean2());
        }
        // The third level is not attached to a RecyclerView here. It is built through
        // CorePostSetItemView, whose view is put into llRec.
        CorePositionSetThirdAdapter adapter = new CorePositionSetThirdAdapter(R.layout.item_third_core_post_setting, list);
        CorePostSetItemView itemView = new CorePostSetItemView(adapter, mContext);
        adapter.setShowUi(lastClickPosition, colorType);
        // Old content is cleared before the new view is added. Without this, rebinding a recycled
        // holder would stack several third-level tables in llRec.
        llRec.removeAllViews();
        llRec.addView(itemView.getItemView());
    }

    /**
     * Sets to GONE only the views that the two column groups switch. The separator, the KPI views
     * and v11/v22 are handled separately in convert.
     */
    private void hideAll() {
        llContainer.setVisibility(View.GONE);
        llRec.setVisibility(View.GONE);
        nf.setVisibility(View.GONE);
        bzrs.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
    }

}
