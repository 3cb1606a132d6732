/*
 * Binds a paged table of tracking records on an alternating background, showing a running number,
 * name, deptName, postName and probationResults. There is no column switching or click handling.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

//跟踪记录
public class TrackingRecordAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    private int mCurrentPage;

    public TrackingRecordAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }



    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        int num = helper.getAdapterPosition() + 1;
        // Ten rows per page: on page 4, position 0 gives 30 + 1 = 31.
        num = (mCurrentPage - 1) * 10 + num;
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        //背景颜色切换
        int number = (helper.getAdapterPosition() + 1) % 2;
        // Odd 1-based rows are white and even ones use table_title_bac_1, so the first row
        // (position 0) is white.
        switch (number) {
            case 0://偶数
                llContainer.setBackgroundResource(R.color.table_title_bac_1);
                break;
            case 1://奇数
                llContainer.setBackgroundResource(R.color.white);
                break;
        }
        helper
                .setText(R.id.num, num + "")
                .setText(R.id.xm, item.name)
                .setText(R.id.bm, item.deptName)
                .setText(R.id.gw, item.postName)
                .setText(R.id.syqyj, item.probationResults);
    }
}
