/*
 * Binds one assessment project per row, with a nested list of its assessors built fresh by a child
 * adapter on every bind. setShowUi picks the view mode and rebinds all rows. The mode and the
 * row's stripe parity are passed on to the child adapter so its rows match the parent row.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.syrozo.coe.R;

import java.util.List;

public class CepingXiangmuAdapter extends BaseQuickAdapter<ResponseCpxm, BaseViewHolder> {
    /**
     * View mode, -1 until setShowUi is called; 0 and 1 are the only values handled, and any other
     * value leaves the visibilities as they were.
     */
    private int lastClickPosition = -1;

    private TextView num;
    private TextView pszq;
    private TextView kpssj;
    private RecyclerView recyclerView;

    private int mCurrentPage;

    public CepingXiangmuAdapter(int layoutResId,int page) {
        super(layoutResId);
        mCurrentPage = page;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponseCpxm responseCpxm) {
        //获取到当前的position
        int position = baseViewHolder.getAdapterPosition() + 1;
        //找控件
        LinearLayout llContainer = baseViewHolder.getView(R.id.ll_container);
        num = baseViewHolder.getView(R.id.num);
        pszq = baseViewHolder.getView(R.id.pszq);
        kpssj = baseViewHolder.getView(R.id.kpssj);
        recyclerView = baseViewHolder.getView(R.id.recyclerView);
        View v1 = baseViewHolder.getView(R.id.v1);

        //设置背景
        if (position % 2 == 0) {
            //偶数 浅灰
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (position % 2 == 1) {
            //奇数 白
            llContainer.setBackgroundResource(R.color.white);
        }

        // Numbers continue across pages of ten, so row 3 on page 2 shows (2-1)*10+3 = 13.
        baseViewHolder
                .setText(R.id.num, ((mCurrentPage -1)*10+position) + "")
                .setText(R.id.xmmc, responseCpxm.title)
                .setText(R.id.pszq, responseCpxm.cycle)
                .setText(R.id.kpssj, responseCpxm.startTime + "-" + responseCpxm.endTime);


        //子集合可变以及显示与否
        if (lastClickPosition == 0) {
            // Mode 0 shows the cycle, the divider and the assessor list and hides the time span;
            // mode 1 does the reverse.
            recyclerView.setVisibility(View.VISIBLE);
            pszq.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            kpssj.setVisibility(View.GONE);

        } else if (lastClickPosition == 1) {
                v1.setVisibility(View.GONE);
                pszq.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                kpssj.setVisibility(View.VISIBLE);

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseCpxm.AssessorListBean> assessorList = responseCpxm.assessorList;
        // An empty assessor list gets one blank entry so the nested table still draws a row. The
        // entry is added to the project's own list, so it stays for later binds.
        if (assessorList.size()==0){
            assessorList.add(new ResponseCpxm.AssessorListBean());
        }
        CepingXiangmuChildAdapter cepingXiangmuChildAdapter = new CepingXiangmuChildAdapter(R.layout.item_ceping_xiangmu_child, assessorList);
        recyclerView.setAdapter(cepingXiangmuChildAdapter);

        // Parity 0 for even rows and 1 for odd rows matches the child's grey and white backgrounds
        // to this row's stripe.
        cepingXiangmuChildAdapter.setShowUi(lastClickPosition ,position%2);

    }
}
