/*
 * Fetches a list of salary comparison rows once when the fragment starts and again on each
 * refreshData call, then shows it in a list below a row of tabs. Each tab picks one group of
 * column headers to show. The same index goes to DataPkAdapter.setShowUi, so the row cells match
 * the visible headers. mCurrentPosition carries the chosen tab over to the adapter that initUi
 * builds after each response. There is no paging.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSalaryPkList;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.DataPkAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PartDataPkFragment extends AbsFragment {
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
    @BindView(R.id.recyclerView_data_pk)
    RecyclerView recyclerViewDataPk;
    protected Unbinder unbinder;

    private ArrayList<String> titles = new ArrayList<String>();
    /**
     * Index order matches the position branches in the tab click handler, from 0 to 3. The header
     * group shown for each tab is chosen by that handler.
     */
    private String[] title = new String[]{"收入/毛利润/净利润", "平均人数/人均收入/人均利润", "薪酬成本总额/薪酬占比毛利", "薪酬占比销售/人均人力成本"};
    private LocalTitleAdapter localTitleAdapter;
    private DataPkAdapter dataPkAdapter;
    private List<ResponseSalaryPkList> salaryPkLists;
    /**
     * Selected tab, read by initUi so that a reloaded list keeps the columns the user last chose.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.part_data_pk;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Titles are appended to the same list the tab adapter is built from, so the tab count
        // follows the length of the title array.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewDataPk.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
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
            // Before the first response there is no list adapter, so a tab click changes only the
            // headers and mCurrentPosition.
            if(dataPkAdapter != null){
                dataPkAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Unlike PartBmjFragment, this fragment fetches as soon as main has set up the tabs.
        getData();
    }

    private void getData() {
        ApiReporsitory.getInstance()
                .salaryPkList("")
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseSalaryPkList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSalaryPkList>> result) {
                        if (result.data != null) {
                            // When a response carries no data, the previous list and adapter stay
                            // on screen.
                            salaryPkLists = result.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // A new adapter replaces the old one on each load, and setShowUi is applied after the data
        // so the rows follow the current tab.
        dataPkAdapter = new DataPkAdapter();
        recyclerViewDataPk.setAdapter(dataPkAdapter);
        dataPkAdapter.setNewData(salaryPkLists);
        dataPkAdapter.setShowUi(mCurrentPosition);
    }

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

    /**
     * Calls the base class refresh, then reloads the whole list. There is no page state to reset.
     */
    public void refreshData() {
        super.refresh();
        getData();
    }
}
