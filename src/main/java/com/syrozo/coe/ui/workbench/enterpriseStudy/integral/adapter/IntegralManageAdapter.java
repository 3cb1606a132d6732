/*
 * Binds each ResponseStudyCommon record into a striped table row, numbering rows across pages and
 * showing one switchable pair of columns. setShowUi stores the chosen group and rebinds
 * everything; convert caches the row's column views in fields so hideAll can reset them before the
 * chosen pair is shown.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.integral.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class IntegralManageAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    private int mCurrentPage;
    /**
     * These hold only the row being bound, and hideAll reads them, so hideAll must run after
     * convert fetches them.
     */
    private TextView department;
    private TextView post;
    private TextView mobile;
    private TextView integral;
    private LinearLayout llContainer;
    private int lastClickPosition = 0;//记录上一次点击的item位置

    public IntegralManageAdapter(int currentPage) {
        super(R.layout.item_integral_manage);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        int position = helper.getAdapterPosition() + 1;//获取位置
        // Assumes ten rows per page: on page 3 the first row gives (3-1)*10+1 = 21.
        int num = (mCurrentPage - 1) * 10 + position;//序号
        llContainer = helper.getView(R.id.ll_container);
        department = helper.getView(R.id.bm);
        post = helper.getView(R.id.gw);
        mobile = helper.getView(R.id.sjh);
        integral = helper.getView(R.id.zjf);
        // Odd row positions get white and even ones the tinted colour.
        if (position % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }
        // Recycled rows keep their old visibility, so all four columns are reset first; a group
        // other than 0 or 1 leaves them all hidden.
        hideAll();
        if (lastClickPosition == 0) {
            department.setVisibility(View.VISIBLE);
            post.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            mobile.setVisibility(View.VISIBLE);
            integral.setVisibility(View.VISIBLE);
        }

        // A null currentIntegral is shown as 0 points.
        helper.setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postNames)
                .setText(R.id.sjh, item.mobile)
                .setText(R.id.zjf, item.currentIntegral == null ? "0分" : item.currentIntegral + "分");
    }

    private void hideAll() {
        department.setVisibility(View.GONE);
        post.setVisibility(View.GONE);
        mobile.setVisibility(View.GONE);
        integral.setVisibility(View.GONE);
    }
}
