/*
 * Binds evaluation rows for a paged table: each row gets a running number, an alternating
 * background and a set of visible columns chosen by setShowUi. The eight TextView fields are
 * pointed at the current row's views at the start of every convert call. hideAll and the
 * visibility branch after it therefore act on that row only, and hideAll must run after those
 * assignments. setShowUi stores a column-group index and redraws every row. The jjfa view turns
 * green and becomes a child click target only when the item has a non-empty fileUrl.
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

//专业评估记录
public class ProfessionalEvaluationRecordAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * Column group to show, set by setShowUi: 0, 1, 2 and 3 each reveal their own columns, and any
     * other value leaves every optional column hidden. Starts at 0.
     */
    private int lastClickPosition = 0;
    /**
     * 1-based page index, used to continue row numbering across pages.
     */
    private int mCurrentPage;

    public ProfessionalEvaluationRecordAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * notifyDataSetChanged is needed because convert reads lastClickPosition for every row, not
     * just one.
     */
    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();

    }

    /**
     * These hold the views of the row being bound and are valid only during convert, after the
     * assignments at its start.
     */
    private TextView sjh;
    private TextView bm;
    private TextView ypgw;
    private TextView jjfa;
    private TextView jnmc;
    private TextView pjdf;
    private TextView gwppd;
    private TextView pjr;

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int num = helper.getAdapterPosition() + 1;
        // Numbering assumes ten rows per page: on page 3, the row at adapter position 4 gets (3 -
        // 1) * 10 + 5 = 25.
        num = (mCurrentPage - 1) * 10 + num;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        sjh = helper.getView(R.id.sjh);
        bm = helper.getView(R.id.bm);
        ypgw = helper.getView(R.id.ypgw);
        jjfa = helper.getView(R.id.jjfa);
        jnmc = helper.getView(R.id.jnmc);
        pjdf = helper.getView(R.id.pjdf);
        gwppd = helper.getView(R.id.gwppd);
        pjr = helper.getView(R.id.pjr);
        //背景颜色切换
        int number = (helper.getAdapterPosition() + 1) % 2;
        // Parity of the 1-based position: the first row (position 0) gives 1 and is white, and the
        // second gives 0 and takes table_title_bac_1.
        switch (number) {
            case 0://偶数
                llContainer.setBackgroundResource(R.color.table_title_bac_1);
                break;
            case 1://奇数
                llContainer.setBackgroundResource(R.color.white);
                break;
        }
        // Reset first, because a recycled row keeps the visibility it had for the previous column
        // group.
        hideAll();
        //动态显示
        if (lastClickPosition == 0) {
            sjh.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            bm.setVisibility(View.VISIBLE);
            ypgw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            jjfa.setVisibility(View.VISIBLE);
            jnmc.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            pjdf.setVisibility(View.VISIBLE);
            gwppd.setVisibility(View.VISIBLE);
            pjr.setVisibility(View.VISIBLE);
        }
        helper
                .setText(R.id.num, num + "")
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.xm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.ypgw, item.postName)
                .setText(R.id.jnmc, item.skillName)
                .setText(R.id.pjdf, item.skillScore)
                .setText(R.id.pjr, item.evaluator);
        // The else branch removes a listener and clickability that a recycled row may still carry
        // from an item that had a file.
        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            jjfa.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.jjfa);
        } else {
            jjfa.setTextColor(mContext.getResources().getColor(R.color.gray));
            jjfa.setOnClickListener(null);
            jjfa.setClickable(false);
        }
        // Only the codes 1, 2 and 3 set a label and color; any other code, or none, clears it.
        if ("1".equals(item.jobMatching)) {
            helper.setText(R.id.gwppd, "非常匹配");
            gwppd.setTextColor(mContext.getResources().getColor(R.color.green_6));
        } else if ("2".equals(item.jobMatching)) {
            helper.setText(R.id.gwppd, "匹配一部分");
            gwppd.setTextColor(mContext.getResources().getColor(R.color.cir_05));
        } else if ("3".equals(item.jobMatching)) {
            helper.setText(R.id.gwppd, "不匹配");
            gwppd.setTextColor(mContext.getResources().getColor(R.color.juce));
        } else {
            helper.setText(R.id.gwppd, "");
        }
    }

    //隐藏所有视图
    private void hideAll() {
        sjh.setVisibility(View.GONE);
        bm.setVisibility(View.GONE);
        ypgw.setVisibility(View.GONE);
        jjfa.setVisibility(View.GONE);
        jnmc.setVisibility(View.GONE);
        pjdf.setVisibility(View.GONE);
        gwppd.setVisibility(View.GONE);
        pjr.setVisibility(View.GONE);
    }
}
