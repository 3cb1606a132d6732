/*
 * Shows a comparison list of salary figures with four tabs, each tab choosing which group of
 * header columns and which values the list shows. main registers pull-to-refresh, sets up the tabs
 * and shows the first tab's headers, then getData fetches the whole list in one request. Each
 * successful response builds a new adapter in initUi. The selected tab is kept in
 * mCurrentPosition, so the header views and every new adapter show the same group.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.talentsAnalyse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSalaryPkList;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.DataPkAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SalaryDataPkFragment extends AbsFragment {
    protected Unbinder unbinder;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sr)
    TextView tvSr;
    @BindView(R.id.tv_mlr)
    TextView tvMlr;
    @BindView(R.id.tv_jlr)
    TextView tvJlr;
    @BindView(R.id.tv_pjrs)
    TextView tvPjrs;
    @BindView(R.id.tv_rjsr)
    TextView tvRjsr;
    @BindView(R.id.tv_rjlr)
    TextView tvRjlr;
    @BindView(R.id.tv_xccbze)
    TextView tvXccbze;
    @BindView(R.id.tv_xczbml)
    TextView tvXczbml;
    @BindView(R.id.tv_xczbxs)
    TextView tvXczbxs;
    @BindView(R.id.tv_rjrlcb)
    TextView tvRjrlcb;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LocalTitleAdapter localTitleAdapter;
    //tag标签的内容
    private ArrayList<String> titles = new ArrayList<>();
    private List<ResponseSalaryPkList> salaryPkLists;
    private String[] title = new String[]{"收入(万)/毛利润(万)/净利润(万)",
            "平均人数/人均收入(万)/人均利润(万)", "薪酬成本总额(万)/薪酬占比毛利",
            "薪酬占比销售/人均人力成本(万)"};
    /**
     * Selected tab index; showHeaders and the list adapter are both driven by it and must stay in
     * step.
     */
    private int mCurrentPosition = 0;
    private DataPkAdapter dataPkAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.salary_data_pk;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);

        refreshData();

//        设置RecyclerView 样式
        titles.clear();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Headers are set before any data arrives, so the column titles match the first tab from
        // the start.
        showHeaders(mCurrentPosition);
        // A tab click swaps the header columns and, once data has loaded, the list's visible
        // values, without a new request.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            showHeaders(position);

            if (dataPkAdapter != null) {
                dataPkAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();
    }

    private void getData() {
        // Fetches the full list in one call with no paging, so a refresh simply repeats this
        // request.
        ApiReporsitory.getInstance().salaryIncentivePkList("")
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new AbsFragment.CommonObserver<HttpResult<List<ResponseSalaryPkList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSalaryPkList>> result) {
                        // A response without data leaves the current list and adapter untouched.
                        if (result.data != null) {
                            salaryPkLists = result.data;

                            initUi();
                        }
                    }
                });
    }

    /**
     * Replaces the adapter on every load, then applies the stored tab so a refresh does not fall
     * back to the first group.
     */
    private void initUi() {
        dataPkAdapter = new DataPkAdapter();
        recyclerView.setAdapter(dataPkAdapter);
        dataPkAdapter.setNewData(salaryPkLists);
        dataPkAdapter.setShowUi(mCurrentPosition);
    }

    /**
     * Hides every header, then reveals the group for the tab. Positions 0 and 1 show three columns
     * each, while 2 and 3 show two. Any other value leaves all ten hidden.
     */
    private void showHeaders(int position) {
        hideAll();

        if (position == 0) {
            tvSr.setVisibility(View.VISIBLE);
            tvMlr.setVisibility(View.VISIBLE);
            tvJlr.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            tvPjrs.setVisibility(View.VISIBLE);
            tvRjsr.setVisibility(View.VISIBLE);
            tvRjlr.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            tvXccbze.setVisibility(View.VISIBLE);
            tvXczbml.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            tvXczbxs.setVisibility(View.VISIBLE);
            tvRjrlcb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must cover every header view, since showHeaders relies on it to clear the previous tab's
     * columns.
     */
    private void hideAll() {
        tvSr.setVisibility(View.GONE);
        tvMlr.setVisibility(View.GONE);
        tvJlr.setVisibility(View.GONE);
        tvPjrs.setVisibility(View.GONE);
        tvRjsr.setVisibility(View.GONE);
        tvRjlr.setVisibility(View.GONE);
        tvXccbze.setVisibility(View.GONE);
        tvXczbml.setVisibility(View.GONE);
        tvXczbxs.setVisibility(View.GONE);
        tvRjrlcb.setVisibility(View.GONE);
    }

    public void refreshData() {
        super.refresh();
        // A swipe reloads the whole list; there is no page to reset.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
}
