/*
 * Builds a dashboard tab that stacks two embedded child fragments above a list of organization
 * entries, all inside one scroll container with a tappable row of section titles. main sets up the
 * title row, attaches the two children in a single child-fragment transaction, then loads the list
 * from the API and wires pull-to-refresh to run the same load again. Each successful load replaces
 * the list's adapter with a fresh one holding the newest data. The refresh spinner is switched off
 * however the request ends.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseOrganizationList;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.OrgDevelopAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FourFragment extends AbsFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created once in InitTitle; its own click handler uses it to move the highlight.
     */
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The order matters: the click handler in InitTitle maps positions 0 to 4 of this array to
     * scroll targets.
     */
    private String[] title = new String[]{"人力成本", "数据PK", "薪酬设计", "精准调薪", "员工福利"};
    /**
     * Holds the latest API payload and is only replaced when a response carries non-null data.
     */
    private List<ResponseOrganizationList> organizationLists;

    @BindView(R.id.fl_rxyxccb)
    FrameLayout flRxyxccb;
    @BindView(R.id.fl_sjpk)
    FrameLayout flSjpk;

    PartRxyxccbFragment partRxyxccbFragment;
    PartDataPkFragment partDataPkFragment;

    FragmentManager fragmentManager;
    /**
     * Opened and committed inside initFragment and not reused after that commit.
     */
    private FragmentTransaction transaction;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_four;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        InitTitle();
        swipeLayout.setColorSchemeResources(R.color.green);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initFragment();
        getData();

        // The listener runs the same getData as the first load, so a pull simply repeats it.
        refreshData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void InitTitle() {
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Position 0 is highlighted before any click.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            // Each position scrolls the container so that one view's top reaches the top of the
            // viewport; positions 2 and 3 both target the list's top, and 4 targets the list's
            // bottom edge. Any other position only moves the highlight.
            if (position == 0) {
                nestedScrollView.scrollTo(0, flRxyxccb.getTop());
            } else if (position == 1) {
                nestedScrollView.scrollTo(0, flSjpk.getTop());
            } else if (position == 2) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 3) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 4) {
                nestedScrollView.scrollTo(0, recyclerView.getBottom());
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    private void initFragment() {
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();

        // Both fields are null on the first call, so both children are added; the show branches
        // only apply if initFragment runs again on the same instance.
        if (partRxyxccbFragment == null) {
            // Argument 2 here; OneFragment creates the same class with 1.
            partRxyxccbFragment = PartRxyxccbFragment.getInstance(2);
            transaction.add(R.id.fl_rxyxccb, partRxyxccbFragment);
        } else {
            transaction.show(partRxyxccbFragment);
        }

        if (partDataPkFragment == null) {
            partDataPkFragment = new PartDataPkFragment();
            transaction.add(R.id.fl_sjpk, partDataPkFragment);
        } else {
            transaction.show(partDataPkFragment);
        }

        // A single commit attaches both children together.
        transaction.commit();
        partRxyxccbFragment.refreshData();
    }

    private void getData() {
        ApiReporsitory.getInstance().salaryIncentiveList()
                .compose(this.bindToLifecycle())
                .doFinally(() -> {
                    // Guards against the bound view already being cleared when a late request
                    // finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseOrganizationList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseOrganizationList>> stringHttpResult) {
                        // A null payload is ignored, which leaves the previous list and adapter on
                        // screen.
                        if (stringHttpResult.data != null) {
                            organizationLists = stringHttpResult.data;
                            initUi();
                        }

                    }
                });
    }

    private void initUi() {
        // A new adapter on every load means the list shows only the latest response, not a merge
        // with earlier ones.
        OrgDevelopAdapter organizationAdapter = new OrgDevelopAdapter();
        recyclerView.setAdapter(organizationAdapter);
        organizationAdapter.setNewData(organizationLists);
    }
}
