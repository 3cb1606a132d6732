/*
 * Shows budget line items for one project id, with tabs that choose which column group is visible,
 * plus a grand total of all amounts. getInstance stores the id and an isFrom tag, and the tag
 * picks which of two budget endpoints getData calls. Each successful response replaces the list,
 * recomputes the total in initUi and builds a fresh row adapter. The tab index kept in
 * mCurrentPosition is reapplied to that adapter, so the chosen tab survives pull-to-refresh.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.XmysAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 培训预算费用
 */
public class XmysFragment extends AbsFragment {


    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.tv_dj)
    TextView tvDj;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_xj)
    TextView tvXj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Two tabs. Indexes 0 and 1 match the branches in the click listener and the values passed to
     * adapter.setShowUi.
     */
    private String[] title = {"科目/单位/规格", "数量/单价/合计/小计"};
    private LocalTitleAdapter localTitleAdapter;
    private int mCurrentPosition = 0;
    private int projectId;
    /**
     * Selects the endpoint in getData. Only "hxxlxm" and "dcpxb" send a request.
     */
    private String isFrom;
    private List<ResponseTrainCommon> dataList;
    private XmysAdapter adapter;
    /**
     * Sum of totalMoney over all nested items, rebuilt from zero on each load.
     */
    private int mTotal = 0;

    public static XmysFragment getInstance(int projectId,String isFrom) {
        XmysFragment xmysFragment = new XmysFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mId", projectId);
        bundle.putString("isFrom",isFrom);
        xmysFragment.setArguments(bundle);
        return xmysFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xmys;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        projectId = getArguments().getInt("mId");
        // This is null if a null tag was passed to getInstance. getData compares it against the
        // literals, so that case does not throw.
        isFrom = getArguments().getString("isFrom");
        refreshData();
        //tab
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears all seven header columns, then shows three of them for tab 0 or four for tab
            // 1.
            hideAll();
            if (position == 0) {
                tvKm.setVisibility(View.VISIBLE);
                tvDw.setVisibility(View.VISIBLE);
                tvGg.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvSl.setVisibility(View.VISIBLE);
                tvDj.setVisibility(View.VISIBLE);
                tvHj.setVisibility(View.VISIBLE);
                tvXj.setVisibility(View.VISIBLE);
            }
            // Before the first response, adapter is null. initUi applies mCurrentPosition when it
            // creates one.
            if (adapter != null) adapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
    }

    private void hideAll() {
        tvKm.setVisibility(View.GONE);
        tvDw.setVisibility(View.GONE);
        tvGg.setVisibility(View.GONE);
        tvSl.setVisibility(View.GONE);
        tvDj.setVisibility(View.GONE);
        tvHj.setVisibility(View.GONE);
        tvXj.setVisibility(View.GONE);
    }

    private void getData() {
        // Calling equals on the constant keeps a null isFrom from throwing. Any value other than
        // these two sends no request.
        if("hxxlxm".equals(isFrom)){
            // Budget list for the "hxxlxm" source. The same dialog, refresh-stop and response
            // handling are repeated in the "dcpxb" branch.
            ApiReporsitory.getInstance().trainingPlanBudgetList(projectId)
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                    .doFinally(() -> {
                        LoadingDialog.getInstance(mContext).dismiss();
                        // swipeLayout may already be unbound when the stream ends, hence the null
                        // check.
                        if (swipeLayout != null) swipeLayout.setRefreshing(false);
                    })
                    .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                        @Override
                        public void onNext(HttpResult<List<ResponseTrainCommon>> response) {
                            // A null data field keeps the previous list and total.
                            if (response.data != null) {
                                dataList = response.data;
                                initUi();
                            }
                        }
                    });
        }else if ("dcpxb".equals(isFrom)){
            // Project budget list for the "dcpxb" source.
            ApiReporsitory.getInstance().trainingPlanProjectBudgetList(projectId)
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                    .doFinally(() -> {
                        LoadingDialog.getInstance(mContext).dismiss();
                        if (swipeLayout != null) swipeLayout.setRefreshing(false);
                    })
                    .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                        @Override
                        public void onNext(HttpResult<List<ResponseTrainCommon>> response) {
                            if (response.data != null) {
                                dataList = response.data;
                                initUi();
                            }
                        }
                    });
        }

    }

    private void initUi() {
        // Reset so a refresh replaces the sum instead of adding to the previous one.
        mTotal = 0;
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).list.size(); j++) {
                // Amounts are read from each group's nested list, and null entries are skipped
                // before unboxing. For example, groups with amounts [100, null] and [50] give
                // mTotal 150 and the label "总计: 150".
                Integer totalMoney = dataList.get(i).list.get(j).totalMoney;
                if (totalMoney != null) mTotal += totalMoney;
            }
        }
        tvTotal.setText("总计: " + mTotal);
        // A new adapter is built on each load. Calling setShowUi after setNewData applies the
        // current tab to the fresh rows.
        adapter = new XmysAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
}
