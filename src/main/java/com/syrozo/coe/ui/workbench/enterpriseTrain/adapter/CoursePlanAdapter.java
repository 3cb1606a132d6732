/*
 * Binds the course plan table. Each ResponseTrainCommon row gets a running number, a striped
 * background, the always-visible cplb and cpmc texts, and one switchable column group picked by
 * lastClickPosition. Taps on kcqd, and on gjxwjnzs when its URL is set, go to the adapter's
 * item-child click listener. The view fields hold the row being bound, so hideAll must follow
 * their lookups in convert.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class CoursePlanAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {

    private LinearLayout llContainer;

    private TextView sygw;
    private TextView kclb;
    private TextView kcqd;
    private TextView gjxwjnzs;
    private int lastClickPosition = 0;
    private int mCurrentPage;

    /**
     * Picks the column group and redraws all rows: 0 shows sygw, 1 shows kclb and kcqd, 2 shows
     * gjxwjnzs, and other values show none.
     */
    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        this.notifyDataSetChanged();
    }

    public CoursePlanAdapter(int layoutResId, List<ResponseTrainCommon> data, int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int pos = helper.getAdapterPosition() + 1;
        // Ten rows per page: the third row (pos 3) is numbered 3 on page 1 and 33 on page 4.
        int total = (mCurrentPage - 1) * 10 + pos;
        llContainer = helper.getView(R.id.ll_container);
        sygw = helper.getView(R.id.sygw);
        kclb = helper.getView(R.id.kclb);
        kcqd = helper.getView(R.id.kcqd);
        gjxwjnzs = helper.getView(R.id.gjxwjnzs);
        // Even 1-based positions are tinted and odd ones are white.
        if (0 == (pos % 2)) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (1 == (pos % 2)) {
            llContainer.setBackgroundResource(R.color.white);
        }
        hideAll();
        if (lastClickPosition == 0) {
            sygw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            kclb.setVisibility(View.VISIBLE);
            kcqd.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            gjxwjnzs.setVisibility(View.VISIBLE);
        }
        // kclb shows the first label when courseType equals "1" and the second label for any other
        // value.
        helper.setText(R.id.num, "" + total)
                .setText(R.id.cplb, item.typeName)
                .setText(R.id.cpmc, item.name)
                .setText(R.id.sygw, item.postNames)
                .setText(R.id.kclb, item.courseType.equals("1") ? "线上" : "线下");
        if (item.knowledgeSkillUrl != null && !"".equals(item.knowledgeSkillUrl)) {
            gjxwjnzs.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.gjxwjnzs);
        } else {
            gjxwjnzs.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            // Clears a listener left over from an earlier bind of this recycled row.
            // setClickable(false) comes after it because setOnClickListener makes the view
            // clickable even with null.
            gjxwjnzs.setOnClickListener(null);
            gjxwjnzs.setClickable(false);
        }
        // kcqd reports clicks on every row, whether or not the row has a URL.
        helper.addOnClickListener(R.id.kcqd);
    }

    private void hideAll() {
        sygw.setVisibility(View.GONE);
        kclb.setVisibility(View.GONE);
        kcqd.setVisibility(View.GONE);
        gjxwjnzs.setVisibility(View.GONE);
    }
}
