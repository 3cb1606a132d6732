/*
 * Shows a pull-to-refresh list of items from the organization top-value endpoint. main sets up the
 * list and the spinner colour, then installs a refresh listener, and each pull calls initData.
 * initData requests the data, stops the spinner when the request ends, and passes a non-null
 * result to initUi. The fetched list is kept in jzgBeans, and one adapter is created and reused on
 * later refreshes.
 */
package com.syrozo.coe.ui.workbench.organization.top;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseJzgBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.JzgAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class JzgFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private List<ResponseJzgBean> jzgBeans;
    private JzgAdapter jzgAdapter;

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
    }

    /**
     * Only registers the swipe listener and fetches nothing itself, so a load starts only when
     * initData is called, for example by a pull.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The subscription is dropped when the fragment reaches DESTROY. doFinally runs after
        // completion, error or that disposal, so the spinner is cleared in each case, and the null
        // check skips views that are already unbound.
        ApiReporsitory.getInstance().organizationTopValueList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (null!=swipeLayout) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseJzgBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseJzgBean>> listHttpResult) {
                        // A null payload is ignored, leaving the previous list on screen.
                        if (null!=listHttpResult.data) {
                            jzgBeans = listHttpResult.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        if (null==jzgAdapter) {
            jzgAdapter=new JzgAdapter();
        }
        // Setting the adapter on every load attaches it the first time and is repeated harmlessly
        // for the reused instance.
        recyclerView.setAdapter(jzgAdapter);
        jzgAdapter.setNewData(jzgBeans);
        // An empty list (its data already cleared above) shows the empty layout.
        if (0==jzgBeans.size()) {
            jzgAdapter.setEmptyView(R.layout.common_empty_view_2,recyclerView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jzg;
    }
}
