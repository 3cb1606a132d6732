/*
 * Shows a function menu as groups, each row holding a title and a nested vertical list of the
 * group's children. A click on a child is routed by comparing its routePath with fixed paths. The
 * matching screen is either a shared container page picked by a BaseContainerActivity constant or
 * a dedicated activity.
 */
package com.syrozo.coe.ui.me.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.me.set.SetActivity;
import com.syrozo.coe.ui.workbench.CareerTestListActivity;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class MyFuctionAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {

    public MyFuctionAdapter(int layoutResId, List<FuctionModel> data) {
        super(layoutResId, data);
    }

    public MyFuctionAdapter(List<FuctionModel> data) {
        super(data);
    }

    public MyFuctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_fuction_title, item.menuName);
        RecyclerView listview = helper.getView(R.id.listview);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the child list or click listener of the item it showed before.
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        // item.children is handed over as is; MyFuctionItemAdapter checks positions against its
        // size to hide the divider on the last child.
        MyFuctionItemAdapter myFuctionItemAdapter = new MyFuctionItemAdapter(R.layout.item_main_user_fuction_item, item.children);
        myFuctionItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the child adapter passed in, not from this outer adapter.
                // Paths are matched exactly and in order; a path matching none of them does
                // nothing, and a null routePath throws from equals.
                if (((FuctionModel) adapter.getItem(position)).routePath.equals("/app/my/function/studyRecord")) {
                    mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_STUDY_RECENT));
                } else if (((FuctionModel) adapter.getItem(position)).routePath.equals("/app/myCenter/selectCertificateList")) {
                    mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_MY_CERTIFICATE));
                } else if (((FuctionModel) adapter.getItem(position)).routePath.equals("/app/my/function/myEvaluation")) {
                    // Evaluation and settings entries start their own activities instead of a
                    // container page.
                    mContext.startActivity(new Intent(mContext, CareerTestListActivity.class));
                } else if (((FuctionModel) adapter.getItem(position)).routePath.equals("/app/my/function/myIntegral")) {
                    mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_MY_JIFEN));
                } else if (((FuctionModel) adapter.getItem(position)).routePath.equals("/app/my/function/myMessage")) {
                    mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_MESSAGE_LIST));
                } else if (((FuctionModel) adapter.getItem(position)).routePath.equals("/app/my/setting/set")) {
                    mContext.startActivity(new Intent(mContext, SetActivity.class));
                }
            }
        });
        listview.setAdapter(myFuctionItemAdapter);
    }
}
