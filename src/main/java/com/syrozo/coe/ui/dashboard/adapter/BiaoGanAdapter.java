/*
 * Lists companies, each with a horizontal strip of year chips, and lets the user mark at most four
 * chips in total across all companies. The constructor counts the chips already marked in the
 * data. Every nested year adapter built while binding updates that one shared count when a chip is
 * toggled. Taps on a chip's delete icon go to the listener with that chip's id.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.pk.CompanyData2;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;

import java.util.List;

public class BiaoGanAdapter extends BaseQuickAdapter<CompanyData2, BaseViewHolder> {

    private addClickListener listener;
    /**
     * Shared by all rows, so the limit of four applies across companies, not per company.
     */
    private int biaoGanNum = 0;//已经选择的标杆数量

    public BiaoGanAdapter(int layoutResId, List<CompanyData2> data, addClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        // Every company and its childList must be non-null; e.g. companies holding 1 and 2 marked
        // chips start the count at 3.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).childList.size(); j++) {
                if (data.get(i).childList.get(j).isSelected == 1)
                    biaoGanNum++;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyData2 item) {
        helper.setText(R.id.tv_company_name, item.companyName);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The nested adapter wraps item.childList itself, so toggling isSelected changes the
        // objects held in this adapter's data; a new layout manager and adapter are built on each
        // bind.
        CompanyYearAdapter companyYearAdapter = new CompanyYearAdapter(R.layout.item_company_year, item.childList);
        recyclerView.setAdapter(companyYearAdapter);

        companyYearAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_delete:
                    CompanyData2.ChildList bean = (CompanyData2.ChildList) adapter.getItem(position);
                    if (listener != null) {
                        listener.addClick(bean.id);
                    }
                    break;
            }
        });


        // With the count at 4, tapping an unmarked chip only shows the limit toast, while tapping
        // a marked chip always unmarks it and frees a slot.
        companyYearAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (companyYearAdapter.getItem(position).isSelected == 1) {
                companyYearAdapter.getItem(position).isSelected = 0;
                biaoGanNum--;
            } else {
                if (biaoGanNum < 4) {
                    companyYearAdapter.getItem(position).isSelected = 1;
                    biaoGanNum++;
                } else {
                    ToastManager.show("最多选择四个");
                }
            }
            companyYearAdapter.notifyItemChanged(position);
        });
    }

    public interface addClickListener {

        /**
         * 删除标杆回调
         *
         * @param bgId 标杆id
         */
        void addClick(int bgId);
    }
}
