/*
 * Shows the training plan list for one program id, with a row of tabs that chooses which column
 * group is visible. getInstance puts the id in the arguments, and main reads it, registers
 * pull-to-refresh, builds the tab list and starts the first request. Each successful response
 * replaces the list and builds a fresh row adapter. The tab index held in mCurrentPosition is
 * reapplied to that adapter, so the chosen tab survives reloads. Tapping a row's outline element
 * opens its courseOutlineUrl.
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
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.XmJhAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 培训课程规划
 */
public class XmJhFragment extends AbsFragment {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_ksjssj)
    TextView tvKsjssj;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_yjsc)
    TextView tvYjsc;
    @BindView(R.id.tv_kcdg)
    TextView tvKcdg;
    @BindView(R.id.tv_pxfs)
    TextView tvPxfs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Read from the "mId" argument in main. Every request, including refreshes, uses it.
     */
    private int programId;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * One tab per entry. The index order must match the position branches in the tab click
     * listener and the values passed to adapter.setShowUi.
     */
    private String[] title = {"开始/结束时间", "讲师/预计时长", "课程大纲/培训方式"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab index. It starts at 0 and is reapplied whenever initUi builds a new adapter.
     */
    private int mCurrentPosition = 0;
    private XmJhAdapter adapter;
    private List<ResponseTrainCommon> dataList;

    public static XmJhFragment getInstance(int programId) {
        XmJhFragment xmJhFragment = new XmJhFragment();
        Bundle bundle = new Bundle();
        // The key must match the one main reads back. The fragment has to be created through this
        // method, or getArguments() in main returns null.
        bundle.putInt("mId", programId);
        xmJhFragment.setArguments(bundle);
        return xmJhFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xmjh;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        programId = getArguments().getInt("mId");
        // Only installs the refresh listener. The first load is started by getData at the end of
        // main.
        refreshData();
        //tab
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the first tab, matching mCurrentPosition, before any click happens.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every header column is hidden first, then only those for the tapped tab are shown.
            // For example, position 1 leaves tvJs and tvYjsc visible.
            hideAll();
            if (position == 0) {
                tvKsjssj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJs.setVisibility(View.VISIBLE);
                tvYjsc.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvKcdg.setVisibility(View.VISIBLE);
                tvPxfs.setVisibility(View.VISIBLE);
            }
            // adapter stays null until the first response arrives. In that case initUi applies
            // mCurrentPosition later.
            if (adapter != null) adapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
    }

    private void hideAll() {
        tvKsjssj.setVisibility(View.GONE);
        tvJs.setVisibility(View.GONE);
        tvYjsc.setVisibility(View.GONE);
        tvKcdg.setVisibility(View.GONE);
        tvPxfs.setVisibility(View.GONE);
    }

    private void getData() {
        // bindToLifecycle ties the request to the fragment's lifecycle. The loading dialog shows
        // on subscribe, and doFinally hides it and stops the refresh spinner after success, error
        // or disposal.
        ApiReporsitory.getInstance().trainingPlanPlanList(programId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout can already be null here if the view was unbound before the
                    // stream ended.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> response) {
                        // A null data field leaves the previous list and adapter in place.
                        if (response.data != null) {
                            dataList = response.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // A new adapter is built on every load rather than updating the old one.
        adapter = new XmJhAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Only the view with id kcdg in a row reacts. Other child clicks are ignored.
            if (view.getId() == R.id.kcdg) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).courseOutlineUrl));
            }
        });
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
