/*
 * Draws the nested rows of one department: year, charge person, the annual summary and four
 * quarterly document columns. setShowUi supplies two values from the parent. The column group
 * chooses what shows: 0 shows year, name and the annual summary with the v1 and v2 views; 1 shows
 * the four quarter columns with v3 to v5. The color type picks the background: 0 tinted, 1 white.
 * Each document column is green when its URL is present and gray when it is null or empty. The
 * five document columns are registered for child clicks, which the parent adapter's listener
 * handles.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.syrozo.coe.R;

import java.util.List;

public class WorkSummarySecondAdapter extends BaseQuickAdapter<ResponsePlanManage.ChildListBean, BaseViewHolder> {
    /**
     * Defaults to 0, which selects the tinted background until setShowUi sets it.
     */
    private int mColorType;

    /**
     * -1 shows no column group.
     */
    private int lastClickPosition = -1;
    /**
     * The list given to the constructor; its size decides which row is last.
     */
    private List<ResponsePlanManage.ChildListBean> mList;
    private LinearLayout ll_container;
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private View v5;
    private TextView name;
    private TextView nd;
    private TextView nianduzongjie;
    private TextView diyijidu;
    private TextView dierjidu;
    private TextView disanjidu;
    private TextView disijidu;
    private View viewTag;

    public WorkSummarySecondAdapter(int layoutResId, List<ResponsePlanManage.ChildListBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    /**
     * Called by the parent right after setAdapter; both values are stored before the rebind so
     * every nested row uses them.
     */
    public void setShowUi(int lastClickPosition, int mColorType) {
        this.lastClickPosition = lastClickPosition;
        this.mColorType = mColorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePlanManage.ChildListBean item) {
        int adapterPosition = helper.getAdapterPosition();
        int num = adapterPosition + 1;
        // Fields are reassigned per bind so hideAll acts on the row being bound.
        ll_container = helper.getView(R.id.ll_container);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        v4 = helper.getView(R.id.v4);
        v5 = helper.getView(R.id.v5);
        nd = helper.getView(R.id.nd);
        name = helper.getView(R.id.name);
        nianduzongjie = helper.getView(R.id.nianduzongjie);
        diyijidu = helper.getView(R.id.diyijidu);
        dierjidu = helper.getView(R.id.dierjidu);
        disanjidu = helper.getView(R.id.disanjidu);
        disijidu = helper.getView(R.id.disijidu);
        viewTag = helper.getView(R.id.view_tag);



        // view_tag is hidden only on the last row; with 3 children, position 2 gives num 3, which
        // equals the size, so the tag is hidden there and shown on the two rows above.
        if (num == mList.size()) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);
        }

        // Values other than 0 and 1 leave the background unchanged here.
        if(this.mColorType == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else if(this.mColorType == 1){
            ll_container.setBackgroundResource(R.color.white);
        }

        // year and chargePerson are written even when the columns are hidden, so switching groups
        // needs no new data.
        helper.setText(R.id.nd, item.year)
                .setText(R.id.name, item.chargePerson);
        // Gray means no annual summary URL, null or empty; the parent's click handler ignores such
        // taps.
        if (item.summaryUrl == null || "".equals(item.summaryUrl)) {
            nianduzongjie.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            nianduzongjie.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        // The four quarter columns follow the same rule: green only when that quarter's URL is
        // non-empty.
        if (item.quarterFirstUrl == null || "".equals(item.quarterFirstUrl)) {
            diyijidu.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            diyijidu.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        if (item.quarterSecondUrl == null || "".equals(item.quarterSecondUrl)) {
            dierjidu.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            dierjidu.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        if (item.quarterThirdUrl == null || "".equals(item.quarterThirdUrl)) {
            disanjidu.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            disanjidu.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        if (item.quarterFourthUrl == null || "".equals(item.quarterFourthUrl)) {
            disijidu.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            disijidu.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        // The parent's item-child click listener switches on these five view IDs.
        helper.addOnClickListener(R.id.nianduzongjie);
        helper.addOnClickListener(R.id.diyijidu);
        helper.addOnClickListener(R.id.dierjidu);
        helper.addOnClickListener(R.id.disanjidu);
        helper.addOnClickListener(R.id.disijidu);

        // Every toggled view, separators included, is hidden first so a recycled row shows only
        // the chosen group; values other than 0 and 1 leave the whole row's columns hidden.
        hideAll();

        // Group 0 shows year, name and the annual summary with their separators v1 and v2.
        if (lastClickPosition == 0) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            nd.setVisibility(View.VISIBLE);
            nianduzongjie.setVisibility(View.VISIBLE);

        } else if (lastClickPosition == 1) {
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            v5.setVisibility(View.VISIBLE);
            diyijidu.setVisibility(View.VISIBLE);
            dierjidu.setVisibility(View.VISIBLE);
            disanjidu.setVisibility(View.VISIBLE);
            disijidu.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Covers all twelve toggled views, including the five separators, so no view keeps a
     * visibility from an earlier bind.
     */
    private void hideAll() {
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
        v5.setVisibility(View.GONE);

        name.setVisibility(View.GONE);
        nd.setVisibility(View.GONE);
        nianduzongjie.setVisibility(View.GONE);

        diyijidu.setVisibility(View.GONE);
        dierjidu.setVisibility(View.GONE);
        disanjidu.setVisibility(View.GONE);
        disijidu.setVisibility(View.GONE);

    }
}
