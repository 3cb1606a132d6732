/*
 * Shows one striped row per department, each holding a nested list of that department's
 * ResponsePlanManage.ChildListBean entries. The nested list is drawn by a new
 * WorkSummarySecondAdapter on every bind. The column group from setShowUi and this row's stripe
 * parity are passed down, so the nested rows match the outer row. Taps on the nested document
 * columns open the matching file URL through ActivityUtil, and only when that URL is non-empty.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class WorkSummaryAdapter extends BaseQuickAdapter<ResponsePlanManage, BaseViewHolder> {

    /**
     * -1 is forwarded to the nested adapter, where it selects no column group.
     */
    private int lastClickPosition = -1;
    /**
     * Row numbers are offset by 10 per page, with page 1 adding nothing.
     */
    private int mCurrentPage;
    private LinearLayout llContainer;
    private RecyclerView recyclerView;

    public WorkSummaryAdapter(int currentPage) {
        super(R.layout.item_work_summary);
        mCurrentPage = currentPage;
    }

    /**
     * Rebinding rebuilds every nested adapter, which then receives the new group.
     */
    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePlanManage item) {
        int adapterPosition = helper.getAdapterPosition();

        llContainer = helper.getView(R.id.ll_container);
        recyclerView = helper.getView(R.id.recyclerView);

        // Position 0 gives 1, which is odd, so white; position 1 gives 2, which is even, so
        // tinted.
        if ((adapterPosition + 1)%2 == 0 ){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if((adapterPosition + 1)%2 == 1){
            llContainer.setBackgroundResource(R.color.white);
        }

        int num = adapterPosition + 1;

        // Row number is position + 1 + (page - 1) * 10; for example, position 2 on page 2 shows
        // 13.
        helper.setText(R.id.num, (num + (mCurrentPage-1)*10) + "")
                .setText(R.id.bm, item.deptName);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponsePlanManage.ChildListBean> childList = item.childList;

        // An empty child list gets one blank bean so the nested list still draws one row. The bean
        // is added to the item's own list, so later binds see size 1 and add nothing more.
        if(childList.size()==0){
            ResponsePlanManage.ChildListBean bean = new ResponsePlanManage.ChildListBean();
            childList.add(bean);
        }

        // A new nested adapter is built per bind, so the listener below always refers to this
        // row's child list.
        WorkSummarySecondAdapter adapter = new WorkSummarySecondAdapter(R.layout.item_second_work_summary,childList);
        recyclerView.setAdapter(adapter);
        // (position + 1) % 2 is 1 for even positions and 0 for odd ones; the nested adapter maps 1
        // to white and 0 to tinted, matching the stripe above.
        adapter.setShowUi(lastClickPosition,(adapterPosition + 1)%2);
        // position here is the index within the nested list, so getItem returns the tapped child
        // bean.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch(view.getId()){
                case R.id.nianduzongjie:
                    // Taps on a column with a null or empty URL do nothing, which matches the gray
                    // color the nested adapter gives such columns.
                    if (adapter.getItem(position).summaryUrl != null && ! "".equals(adapter.getItem(position).summaryUrl) ) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, adapter.getItem(position).summaryUrl, adapter.getItem(position).summaryName,2));
                    }
                    break;
                case R.id.diyijidu:
                    if (adapter.getItem(position).quarterFirstUrl != null && ! "".equals(adapter.getItem(position).quarterFirstUrl) ) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, adapter.getItem(position).quarterFirstUrl, adapter.getItem(position).quarterFirstName,2));
                    }
                    break;
                case R.id.dierjidu:
                    if (adapter.getItem(position).quarterSecondUrl != null && ! "".equals(adapter.getItem(position).quarterSecondUrl) ) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, adapter.getItem(position).quarterSecondUrl, adapter.getItem(position).quarterSecondName,2));
                    }
                    break;
                case R.id.disanjidu:
                    if (adapter.getItem(position).quarterThirdUrl != null && ! "".equals(adapter.getItem(position).quarterThirdUrl) ) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, adapter.getItem(position).quarterThirdUrl, adapter.getItem(position).quarterThirdName,2));
                    }
                    break;
                case R.id.disijidu:
                    if (adapter.getItem(position).quarterFourthUrl != null && ! "".equals(adapter.getItem(position).quarterFourthUrl) ) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, adapter.getItem(position).quarterFourthUrl, adapter.getItem(position).quarterFourthName,2));
                    }
                    break;
            }
        });
    }


}
