/*
 * Builds the outer course table, where each row shows its one-based index and item.name and holds
 * a nested list built from item.list. setShowUi stores a course type that sets the nested list's
 * width weight. The course type is also passed on, with the row's stripe parity, to a new
 * KcqdSecondAdapter created on each bind.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.syrozo.coe.R;

import java.util.List;

public class KcqdAdapter extends BaseQuickAdapter<ResponseTrainCommon, BaseViewHolder> {
    private String mCourseType;

    private int lastClickPosition = 0;
    private LinearLayout llContainer;

    /**
     * Weight 2 for the nested list normally; params2 with weight 6 gives it more of the row when
     * the course type is "2".
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,2);
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,6);
    public KcqdAdapter(int layoutResId, @Nullable List<ResponseTrainCommon> data) {
        super(layoutResId, data);
    }

    public void setShowUi(String courseType){
        mCourseType = courseType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTrainCommon item) {
        int pos = helper.getAdapterPosition() + 1;

        llContainer = helper.getView(R.id.ll_container);

        if (pos%2==0){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if (pos%2==1){
            llContainer.setBackgroundResource(R.color.white);
        }

        helper.setText(R.id.num,""+pos)
                .setText(R.id.kcfl,item.name);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the exact string "2" picks the wide layout; null, before setShowUi is called, or
        // any other value uses params1.
        if ("2".equals(mCourseType)){
            recyclerView.setLayoutParams(params2);
        }else {
            recyclerView.setLayoutParams(params1);
        }

        List<ResponseTrainCommon.ListBean> list = item.list;
        // An empty group gets one blank ListBean so the nested list still draws a single row. This
        // adds to item.list itself, so later binds of the same item see a size of 1.
        if (list.size() == 0){
            ResponseTrainCommon.ListBean bean = new ResponseTrainCommon.ListBean();
            list.add(bean);
        }
        KcqdSecondAdapter secondAdapter = new KcqdSecondAdapter(R.layout.item_kcqd_second,list);
        recyclerView.setAdapter(secondAdapter);
        // pos%2 is 1 for odd rows and 0 for even ones; the inner adapter tints on 0, so inner rows
        // match the outer stripe.
        secondAdapter.setShowUi(mCourseType,pos%2);

    }
}
