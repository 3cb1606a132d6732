/*
 * Lists the training categories returned by classifyList, the same call CoursePlanFragment uses
 * for its picker, here without an added leading entry. main sets up pull-to-refresh and the layout
 * manager, then loads. Each load that returns data builds a new TrainCategoryAdapter and sets the
 * list on it. The loading dialog and the refresh spinner close after success or failure.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.TrainCategoryAdapter;

import java.util.List;

public class TrainCategoryFragment extends AbsFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_category;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);//颜色
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();
    }

    /**
     * Holds the last list that came with data; a response without data leaves it and the screen
     * unchanged.
     */
    private List<ResponseTrainCommon> dataList;

    /**
     * Shows the loading dialog on subscribe; doFinally closes it and stops the spinner, whether
     * the request succeeds or fails.
     */
    private void getData() {
        ApiReporsitory.getInstance().classifyList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> result) {
                        if (result.data != null) {
                            dataList = result.data;
                            initUi();
                        }
                    }
                });
    }

    private TrainCategoryAdapter adapter;

    /**
     * Uses the no-argument adapter constructor, so the rows come only from setNewData; each load
     * replaces the previous adapter.
     */
    private void initUi() {
        adapter = new TrainCategoryAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
    }

    /**
     * Pull-to-refresh simply repeats getData; there is no page or filter state to reset first.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

}
