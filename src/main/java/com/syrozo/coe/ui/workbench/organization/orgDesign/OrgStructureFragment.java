package com.syrozo.coe.ui.workbench.organization.orgDesign;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.OrgStructureAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * @desc : 组织设计-企业组织结构
 */

public class OrgStructureFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private OrgStructureAdapter orgStructureAdapter;
    private List<ResponseNrlp> structureList;

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list is not paged, so one adapter is kept and each load replaces only its data.
        orgStructureAdapter = new OrgStructureAdapter();
        recyclerView.setAdapter(orgStructureAdapter);
        // The adapter adds the zzjgt click only to rows that have a chart image.
        orgStructureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.zzjgt) {
                ResponseNrlp item = orgStructureAdapter.getItem(position);
                // The image path is relative: it is appended to the file host, as on the post
                // format page, and the structure name becomes the viewer title.
                mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, "https://files.example/" + item.organizationStructuresImage, item.organizationStructuresName, 1));
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        //下拉刷新
        refreshData();
    }

    /**
     * 下拉刷新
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
        ApiReporsitory.getInstance()
                .organizationDesignStructuresList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<ResponseNrlp>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseNrlp>> listHttpResult) {
                        // The view may already be unbound when the response arrives.
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                        // A response without data keeps the list shown before.
                        if (listHttpResult.data != null) {
                            structureList = listHttpResult.data;
                            orgStructureAdapter.setNewData(structureList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_structure;
    }
}
