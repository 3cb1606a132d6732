/*
 * Renders the industry quantile table. Each outer row shows a row number, industry, department and
 * post. It also holds a nested list of salary rows, built by IndustryQuantileValueSecondAdapter
 * from the item's quantileValueList. The chosen percentile column and the row's stripe colour are
 * passed to that nested adapter on every bind, so setShowUi here changes what all nested lists
 * show.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHyfwz;
import com.syrozo.coe.R;

import java.util.List;

public class IndustryQuantileValueAdapter extends BaseQuickAdapter<ResponseHyfwz.MyList, BaseViewHolder> {

    public IndustryQuantileValueAdapter() {
        super(R.layout.item_industry_quantile_value);
    }

    /**
     * -1 by default, which matches none of the nested adapter's columns, so all of them stay
     * hidden until setShowUi is called.
     */
    private int lastClickPosition = -1;
    public void setShowUi(int pos) {
        this.lastClickPosition = pos;
        notifyDataSetChanged();
    }

    /**
     * These fields hold the views of the row being bound; each convert reassigns them.
     */
    private TextView num,hylb, zylb, dygw;
    private LinearLayout llContainer;
    private RecyclerView recyclerView;

    @Override
    protected void convert(BaseViewHolder helper, ResponseHyfwz.MyList item) {
        int pos = helper.getAdapterPosition() + 1;
        num = helper.getView(R.id.num);
        llContainer = helper.getView(R.id.ll_container);
        hylb = helper.getView(R.id.hylb);
        zylb = helper.getView(R.id.zylb);
        dygw = helper.getView(R.id.dygw);
        recyclerView = helper.getView(R.id.recyclerView);

        // pos is 1-based: odd rows are white and even rows get table_title_bac_1.
        if (pos % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (pos % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num, pos+"").setText(R.id.hylb, item.industryName)
                .setText(R.id.zylb, item.deptName)
                .setText(R.id.dygw, item.postName);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseHyfwz.MyList.QuantileValueListBean> quantileValueList = item.quantileValueList;
        // empty list gets placeholder monthly and yearly rows; a two-row list gets those row labels
        if(quantileValueList.size() == 0 ){
            ResponseHyfwz.MyList.QuantileValueListBean treeChild1 = new ResponseHyfwz.MyList.QuantileValueListBean();
            treeChild1.name = "月度(千元)";
            ResponseHyfwz.MyList.QuantileValueListBean treeChild2 = new ResponseHyfwz.MyList.QuantileValueListBean();
            treeChild2.name = "年度(万元)";
            quantileValueList.add(treeChild1);
            quantileValueList.add(treeChild2);
        }else if(quantileValueList.size() == 2){
            for (int i = 0; i < quantileValueList.size(); i++) {
                if (i == 0){
                    quantileValueList.get(i).name = "月度(千元)";
                }
                if (i == 1){
                    quantileValueList.get(i).name = "年度(万元)";
                }
            }
        }

        // A new child adapter is made on every bind, together with a new layout manager above,
        // because the holder may be recycled from a row with a different list.
        IndustryQuantileValueSecondAdapter mChildAdapter = new IndustryQuantileValueSecondAdapter(R.layout.item_industry_quantile_value_child, quantileValueList);
        recyclerView.setAdapter(mChildAdapter);
        // pos % 2 is 1 for odd rows, which the child maps to white, and 0 for even rows, mapped to
        // table_title_bac_1, so nested rows match the outer stripe.
        mChildAdapter.setShowUi(lastClickPosition, pos % 2);

    }


}
