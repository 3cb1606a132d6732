/*
 * Binds paged records to rows that show a running number, "department/post" text, chargePerson,
 * and a nested list of ListBean rows drawn by JxpjSecondAdapter. Row backgrounds alternate by the
 * parity of the 1-based position. The parity and the column index from setShowUi are passed to a
 * JxpjSecondAdapter created anew on each bind. Index 0 gives the nested list layout weight 8 and
 * any other value gives weight 6.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseJxpj;
import com.syrozo.coe.R;

import java.util.List;

public class JxpjAdapter extends BaseQuickAdapter<ResponseJxpj, BaseViewHolder> {
    /**
     * Stays -1 until setShowUi; in that state the nested list gets params2 and JxpjSecondAdapter
     * sets no cell text.
     */
    private int lastClickPosition = -1;
    /**
     * One-based page number used to continue the row numbering across pages.
     */
    private int mCurrentPage;
    private TextView num;
    private TextView bmgw;
    private TextView name;
    private RecyclerView recyclerView;

    /**
     * Zero width with weight 8 lets LinearLayout share space by weight; used for index 0, where
     * JxpjSecondAdapter also shows its kpi cell.
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            8
    );
    /**
     * Weight 6, used for every index other than 0, where the nested rows hide the kpi cell.
     */
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            6
    );

    public JxpjAdapter(int currentPage) {
        super(R.layout.item_jixiaopingjia);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseJxpj item) {
        int position = helper.getAdapterPosition() + 1;
        LinearLayout parent = helper.getView(R.id.ll_container);
        num = helper.getView(R.id.num);
        bmgw = helper.getView(R.id.bmgw);
        name = helper.getView(R.id.name);
        recyclerView = helper.getView(R.id.recyclerView);
        // Parity 0 (even rows) gets table_title_bac_1 and parity 1 gets white; the nested adapter
        // receives the same parity so its rows match.
        int type_color = position % 2;
        if (type_color == 0) {
            parent.setBackgroundResource(R.color.table_title_bac_1);
        } else if (type_color == 1) {
            parent.setBackgroundResource(R.color.white);
        }
        // Counts 10 rows per earlier page; example: page 3, adapter position 4 gives position 5
        // and number (3 - 1) * 10 + 5 = 25.
        int number = (mCurrentPage - 1) * 10 + position;
        // Null names become empty strings so the text never reads "null"; a null department with
        // post "X" shows "/X".
        String deptName = item.deptName == null ? "" : item.deptName;
        String postName = item.postName == null ? "" : item.postName;
        helper.setText(R.id.num, "" + number)
                .setText(R.id.bmgw, deptName + "/" + postName)
                .setText(R.id.name, item.chargePerson)

        ;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseJxpj.ListBean> mList = item.list;
        // An empty list gets one blank ListBean so the nested list still draws a row; the entry is
        // added to item.list itself.
        if (mList.size() == 0) {
            mList.add(new ResponseJxpj.ListBean());
        }
        JxpjSecondAdapter adapter = new JxpjSecondAdapter(R.layout.item_second_jixiaopingjia, mList);
        recyclerView.setAdapter(adapter);
        // The weight has to follow the index, because index 0 adds the kpi cell to each nested
        // row.
        if (lastClickPosition == 0) {
            recyclerView.setLayoutParams(params1);
        } else {
            recyclerView.setLayoutParams(params2);
        }
        adapter.setShowUi(lastClickPosition, type_color);

    }

}
