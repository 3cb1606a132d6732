/*
 * Binds a paged table of coaching records with a running number, an alternating background and one
 * of two column groups chosen by setShowUi. The five TextView fields are pointed at the current
 * row's views at the start of convert, so hideAll and the visibility branch after it touch only
 * that row. ppjh turns green and becomes a child click target when fileUrl is non-empty; otherwise
 * it turns gray with no listener.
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

//跑教练记录
public class RunningCoachAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * 0 shows bm and gw; 1 shows rzsj, dsxm and ppjh; any other value hides all five. Starts at 0.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;

    public RunningCoachAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    /**
     * All rows are redrawn, because every bind reads lastClickPosition.
     */
    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    private TextView bm;
    private TextView gw;
    private TextView rzsj;
    private TextView dsxm;
    private TextView ppjh;

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int num = helper.getAdapterPosition() + 1;
        // Ten rows per page: on page 2, position 9 gives 10 + 10 = 20.
        num = (mCurrentPage - 1) * 10 + num;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        bm = helper.getView(R.id.bm);
        gw = helper.getView(R.id.gw);
        rzsj = helper.getView(R.id.rzsj);
        dsxm = helper.getView(R.id.dsxm);
        ppjh = helper.getView(R.id.ppjh);
        //背景颜色切换
        int number = (helper.getAdapterPosition() + 1) % 2;
        // The first row (position 0) yields 1 and is white; the second yields 0 and takes
        // table_title_bac_1.
        switch (number) {
            case 0://偶数
                llContainer.setBackgroundResource(R.color.table_title_bac_1);
                break;
            case 1://奇数
                llContainer.setBackgroundResource(R.color.white);
                break;
        }
        // Must come after the view lookups above and before the visibility branch below.
        hideAll();
        //动态显示
        if (lastClickPosition == 0) {
            bm.setVisibility(View.VISIBLE);
            gw.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            rzsj.setVisibility(View.VISIBLE);
            dsxm.setVisibility(View.VISIBLE);
            ppjh.setVisibility(View.VISIBLE);
        }
        helper
                .setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.rzsj, item.entryTime)
                .setText(R.id.dsxm, item.tutorName);
        // The else branch clears a listener or clickability left on a recycled row.
        if (item.fileUrl != null && !"".equals(item.fileUrl)) {
            ppjh.setTextColor(mContext.getResources().getColor(R.color.green));
            helper.addOnClickListener(R.id.ppjh);
        } else {
            ppjh.setTextColor(mContext.getResources().getColor(R.color.gray));
            ppjh.setOnClickListener(null);
            ppjh.setClickable(false);
        }
    }

    //隐藏所有视图
    private void hideAll() {
        bm.setVisibility(View.GONE);
        gw.setVisibility(View.GONE);
        rzsj.setVisibility(View.GONE);
        dsxm.setVisibility(View.GONE);
        ppjh.setVisibility(View.GONE);
    }
}
