/*
 * Shows statistics from one statisticsInfo request in three lists: a four-column grid of totals, a
 * four-column grid of per-department rows, and a vertical list of per-person rows. A two-entry
 * title bar picks which group of column headers is visible and tells the row adapter which columns
 * to show through setShowUi. The chosen index is kept in mCurrentPosition so it survives each
 * reload. main wires the swipe-refresh listener, title bar and layout managers, then calls
 * getData. Each successful response replaces the three data lists and rebuilds every adapter in
 * initUi.
 */
package com.syrozo.coe.ui.workbench.pandian2.pandiantongji;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePdtj;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.BmtjAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.BumenTongjiAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.PdtjAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BumentongjiFragment extends AbsFragment {
    @BindView(R.id.recyclerView_pdtj)
    RecyclerView recyclerViewPdtj;
    @BindView(R.id.recyclerView_bmtj)
    RecyclerView recyclerViewBmtj;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_rgcp)
    TextView tvRgcp;
    @BindView(R.id.tv_qscp)
    TextView tvQscp;
    @BindView(R.id.tv_rgpp)
    TextView tvRgpp;
    @BindView(R.id.tv_ldl)
    TextView tvLdl;
    @BindView(R.id.tv_zysp)
    TextView tvZysp;
    /**
     * 接口返回的部门统计数据
     */
    private List<ResponsePdtj.DeptListBean> deptList;
    /**
     * 接口返回的人岗统计数据
     */
    private List<ResponsePdtj.ListBean> dataList;
    /**
     * 接口返回的盘点统计数据
     */
    private List<ResponsePdtj.TotalDtoBean> totalDto;
    private LocalTitleAdapter localTitleAdapter;
    private BumenTongjiAdapter adapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Index 0 maps to the two headers tvRgcp and tvQscp and index 1 to tvRgpp, tvLdl and tvZysp in
     * the click handler; a new entry needs a matching branch there.
     */
    private String[] title = {"人格测评/情商测评", "人岗匹配/领导力/专业水平"};

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Selected title index; initUi reads it so a reloaded list keeps the columns the user last
     * chose.
     */
    private int mCurrentPosition = 0;
    protected Unbinder unbinder;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first load is the getData call at the
        // end of main.
        refreshData();

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewPdtj.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewBmtj.setLayoutManager(new GridLayoutManager(mContext, 4));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all five headers first so that only the chosen group is left visible; an index
            // other than 0 or 1 would leave every header hidden.
            hideAll();
            if (position == 0) {
                tvRgcp.setVisibility(View.VISIBLE);
                tvQscp.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvRgpp.setVisibility(View.VISIBLE);
                tvLdl.setVisibility(View.VISIBLE);
                tvZysp.setVisibility(View.VISIBLE);
            }
            // The row adapter is null until the first response arrives; initUi then applies
            // mCurrentPosition itself.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();
    }

    private void getData() {
        // The loading dialog is shown on subscribe and dismissed in doFinally along with the
        // refresh spinner, so both end whether the request succeeds, fails or is cancelled;
        // swipeLayout is null-checked because unbind sets it to null.
        ApiReporsitory.getInstance().statisticsInfo()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<ResponsePdtj>>() {
                    @Override
                    public void onNext(HttpResult<ResponsePdtj> result) {
                        // A response without data leaves the previous lists and adapters in place.
                        if (result.data != null) {
                            ResponsePdtj data = result.data;
                            deptList = data.deptList;
                            dataList = data.list;
                            totalDto = data.totalDto;
                            initUi();
                        }
                    }
                });
    }

    // 接口获取数据之后，重新加载当前
    private void initUi() {
        // Fresh adapters are created on every response; the row adapter takes dataList through its
        // constructor, while the two grids get theirs through setNewData.
        PdtjAdapter pdtjAdapter = new PdtjAdapter();
        recyclerViewPdtj.setAdapter(pdtjAdapter);
        pdtjAdapter.setNewData(totalDto);

        BmtjAdapter bmtjAdapter = new BmtjAdapter();
        recyclerViewBmtj.setAdapter(bmtjAdapter);
        bmtjAdapter.setNewData(deptList);

        adapter = new BumenTongjiAdapter(R.layout.item_bumen_tongji, dataList);
        recyclerView.setAdapter(adapter);

        // Reapplies the chosen tab's columns to the newly created row adapter.
        adapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvRgcp.setVisibility(View.GONE);
        tvQscp.setVisibility(View.GONE);
        tvRgpp.setVisibility(View.GONE);
        tvLdl.setVisibility(View.GONE);
        tvZysp.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bumentongji;
    }

    /**
     * 刷新
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
}
