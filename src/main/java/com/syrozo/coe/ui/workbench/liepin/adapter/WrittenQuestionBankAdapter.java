/*
 * Binds one table row per department in a paged written-question list. Each row shows a running
 * number and the department name, and nests a vertical list of that department's child rows drawn
 * by WrittenQuestionBankSecondAdapter. Row colours alternate, and the nested adapter is given the
 * parent's parity so its rows take the same background. Taps on a child's two link cells open that
 * child's fileUrl or answerUrl through ActivityUtil.getFileBrowIntent.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class WrittenQuestionBankAdapter extends BaseQuickAdapter<ResponseNiurenCommon, BaseViewHolder> {

    /**
     * The 1-based page this adapter's data came from; it is used only to turn row positions into
     * running numbers.
     */
    private int mCurrentPage;

    public WrittenQuestionBankAdapter(int layoutResId, List<ResponseNiurenCommon> data,int currentPage) {
        super(layoutResId, data);
        mCurrentPage=currentPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon item) {
        // The running number assumes ten rows per page: on page 3, the fourth row (position 3, so
        // 4 here) gives 10*2+4 = 24.
        int adapterPosition = helper.getAdapterPosition() + 1;
        int num=10*(mCurrentPage-1)+adapterPosition;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // Even 1-based rows get table_title_bac_1 and odd rows get white; the same parity is
        // passed to the nested adapter below.
        if (adapterPosition%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (adapterPosition%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }
        helper
                .setText(R.id.num, num+"")
                .setText(R.id.bm,item.deptName);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A missing or empty child list is replaced in the model itself by one blank child, so the
        // row still shows a placeholder line, and this change stays in item.
        if (item.childList == null) {
            item.childList = new ArrayList<>();
        }
        List<ResponseNiurenCommon.ChildListBean> childList = item.childList;
        if (childList.size()==0){
            childList.add(new ResponseNiurenCommon.ChildListBean());
        }
        WrittenQuestionBankSecondAdapter secondAdapter = new WrittenQuestionBankSecondAdapter(R.layout.item_written_question_bank_second, childList);
        recyclerView.setAdapter(secondAdapter);
        secondAdapter.setShowUi(adapterPosition%2);

        // The nested adapter registers these child clicks only when the matching URL is non-empty,
        // so a blank link cell never reaches this listener.
        secondAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.bst){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,
                            secondAdapter.getItem(position).fileUrl));
                }else if (view.getId()==R.id.stda){
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,
                            secondAdapter.getItem(position).answerUrl));
                }
            }
        });

    }
}
