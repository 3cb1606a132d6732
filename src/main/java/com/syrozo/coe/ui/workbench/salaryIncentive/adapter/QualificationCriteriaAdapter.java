/*
 * Renders one page of qualification criteria rows with a continuing row number, the name, and two
 * file links. Each link's colour shows whether its file is available. Taps on the two links are
 * reported through the adapter's child-click listener, and the host acts on them.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseSalary;
import com.syrozo.coe.R;

import java.util.List;

public class QualificationCriteriaAdapter extends BaseQuickAdapter<ResponseSalary, BaseViewHolder> {

    private int mCurrentPage;

    public QualificationCriteriaAdapter(int layoutResId, List<ResponseSalary> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSalary item) {
        int pos = helper.getAdapterPosition() + 1;
        // Page 1 and adapter position 9 give pos 10 and num 10; page 2 starts again at 11.
        int num = (mCurrentPage - 1) * 10 + pos;
        LinearLayout parentLayout = helper.getView(R.id.ll_container);
        TextView mXmind = helper.getView(R.id.xmind);
        TextView mWord = helper.getView(R.id.word);
        if (pos % 2 == 0) {
            parentLayout.setBackgroundResource(R.color.table_title_bac_1);
        } else if (pos % 2 == 1) {
            parentLayout.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, num+"").setText(R.id.zymc, item.name);

        // Green marks a non-empty xmindFileUrl and gray a null or empty one. Both branches set a
        // colour, so a recycled row never keeps the old one.
        if (item.xmindFileUrl != null && !"".equals(item.xmindFileUrl)){
            mXmind.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            mXmind.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        if (item.fileUrl != null && !"".equals(item.fileUrl)){
            mWord.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            mWord.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // The listeners are registered whether or not a URL exists, so the host also sees taps on
        // gray links.
        helper.addOnClickListener(R.id.xmind);
        helper.addOnClickListener(R.id.word);


    }


}
