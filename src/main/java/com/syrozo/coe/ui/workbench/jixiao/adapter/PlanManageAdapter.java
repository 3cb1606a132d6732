/*
 * Binds paged plan records to numbered rows of year, department, post, name and five plan-name
 * cells. setShowUi picks which cells are visible: 0 shows name and niandujihua, 1 shows diyijidu
 * and dierjidu, 2 shows disanjidu and disijidu, and any other value hides all six. Row backgrounds
 * alternate by the parity of the 1-based position. Taps on the five plan cells are registered as
 * child clicks, so the host's item-child click listener receives them with the tapped view's id.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.syrozo.coe.R;

public class PlanManageAdapter extends BaseQuickAdapter<ResponsePlanManage, BaseViewHolder> {
    private TextView name;
    private TextView niandujihua;
    private TextView diyijidu;
    private TextView dierjidu;
    private TextView disanjidu;
    private TextView disijidu;
    private int mCurrentPage;
    /**
     * Stays -1 until setShowUi, which leaves all six toggled cells hidden.
     */
    private int lastClickPosition = -1;

    public PlanManageAdapter(int currentPage) {
        super(R.layout.item_per_plan_manage);
        this.mCurrentPage = currentPage;
    }

    /**
     * Rebinding every row is what applies the new selection to the cell visibility.
     */
    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePlanManage item) {
        int position = helper.getAdapterPosition() + 1;
        LinearLayout parent = helper.getView(R.id.ll_container);
        name = helper.getView(R.id.name);
        niandujihua = helper.getView(R.id.niandujihua);
        diyijidu = helper.getView(R.id.diyijidu);
        dierjidu = helper.getView(R.id.dierjidu);
        disanjidu = helper.getView(R.id.disanjidu);
        disijidu = helper.getView(R.id.disijidu);

        // Even rows get table_title_bac_1 and odd rows get white; example: position 2 gives 0 and
        // position 3 gives 1.
        int mColorType = position % 2;
        if (mColorType == 0) {
            parent.setBackgroundResource(R.color.table_title_bac_1);
        } else if (mColorType == 1) {
            parent.setBackgroundResource(R.color.white);
        }
        // Counts 10 rows per earlier page; example: page 1, adapter position 2 gives number 3.
        int num = (mCurrentPage - 1) * 10 + position;
        helper.setText(R.id.num, (num) + "")
                .setText(R.id.niandu, item.year)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.name, item.name)
                .setText(R.id.niandujihua, item.yearPlanName)
                .setText(R.id.diyijidu, item.quarterFirstName)
                .setText(R.id.dierjidu, item.quarterSecondName)
                .setText(R.id.disanjidu, item.quarterThirdName)
                .setText(R.id.disijidu, item.quarterFourthName)
        ;
        // Each cell's listener is registered on every bind, even when the selection hides it;
        // Android does not deliver taps to GONE views.
        helper.addOnClickListener(R.id.niandujihua);
        helper.addOnClickListener(R.id.diyijidu);
        helper.addOnClickListener(R.id.dierjidu);
        helper.addOnClickListener(R.id.disanjidu);
        helper.addOnClickListener(R.id.disijidu);

        // Hide everything first so a recycled holder cannot keep cells from an earlier selection
        // visible.
        hideAll();
        if (lastClickPosition == 0) {
            name.setVisibility(View.VISIBLE);
            niandujihua.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            diyijidu.setVisibility(View.VISIBLE);
            dierjidu.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            disanjidu.setVisibility(View.VISIBLE);
            disijidu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works on the view fields assigned at the start of convert, so it must only run after them.
     */
    private void hideAll() {
        name.setVisibility(View.GONE);
        niandujihua.setVisibility(View.GONE);
        diyijidu.setVisibility(View.GONE);
        dierjidu.setVisibility(View.GONE);
        disanjidu.setVisibility(View.GONE);
        disijidu.setVisibility(View.GONE);
    }
}
