/*
 * Shows two coefficient tables, a property list and a scale list, both filled from one request.
 * main sets up both lists and loads once; a swipe reruns the same request. Each successful
 * response replaces both lists and rebuilds both adapters through initUi, so the two tables always
 * come from the same load.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.marketCompensation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseGmxzxs;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.CompanyNatureAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.CompanyScaleAdapter;

import java.util.List;

public class ScalePropertyCoefficientFragment extends AbsFragment {

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private List<ResponseGmxzxs.PropertyListBean> propertyList;
    private List<ResponseGmxzxs.ScaleListBean> scaleList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scale_property_coefficient;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        getData();
    }

    /**
     * The loading dialog opens on subscribe, and doFinally clears both it and the swipe spinner,
     * so they close after success and after failure alike. When data is null neither list is
     * touched and the screen keeps its last content.
     */
    private void getData() {
        ApiReporsitory.getInstance().marketCompensationCoefficient()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<ResponseGmxzxs>>() {
                    @Override
                    public void onNext(HttpResult<ResponseGmxzxs> result) {
                        if (result.data != null) {
                            propertyList = result.data.propertyList;
                            scaleList = result.data.scaleList;
                            initUi();
                        }
                    }
                });
    }

    /**
     * New adapters are created on every load instead of being reused, so each refresh replaces
     * both tables entirely; a null list from the response is passed on as it is.
     */
    private void initUi() {
        CompanyNatureAdapter adapter1 = new CompanyNatureAdapter();
        CompanyScaleAdapter adapter2 = new CompanyScaleAdapter();
        recyclerView1.setAdapter(adapter1);
        recyclerView2.setAdapter(adapter2);
        adapter1.setNewData(propertyList);
        adapter2.setNewData(scaleList);
    }

    /**
     * Only registers the listener; the first load is started by main.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * Called when a swipe gesture triggers a refresh.
             */
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
}
