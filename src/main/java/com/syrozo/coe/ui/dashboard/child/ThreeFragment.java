/*
 * Shows a dashboard tab with a seven-item section title row, two child fragments in frames, and a
 * server-loaded list inside a NestedScrollView. main() creates the child FragmentManager and one
 * transaction before initFragment, which adds or shows both children and commits. It then loads
 * the list and installs pull-to-refresh, which reloads only the list. Title taps and code-17
 * EventBus events scroll to the related view. The EventBus registration made in main is undone in
 * onDestroyView.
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
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.OrgDevelopAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends AbsFragment {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.fl_kpidc)
    FrameLayout flKpidc;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_gsjyzjd)
    FrameLayout flGsjyzjd;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Rebuilt from title on each InitTitle call, so click positions 0 to 6 match its seven
     * entries.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{"KPI达成", "公司级硬仗进度", "硬仗数据", "KPI数据", "人才画像", "总结复盘", "攻坚战役"};
    private LocalTitleAdapter localTitleAdapter;
    private List<ResponseOrganizationList> organizationLists;
    FragmentManager fragmentManager;
    /**
     * Begun in main and used up by initFragment's single commit; it cannot be used for another
     * commit.
     */
    private FragmentTransaction transaction;
    PartKpidcFragment partKpidcFragment;
    PartGsjyzjdFragment partGsjyzjdFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_three;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        InitTitle();
        swipeLayout.setColorSchemeResources(R.color.green);
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // These two lines must run before initFragment, which uses transaction without creating
        // one.
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        initFragment();
        getData();
        refreshData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the list reloads here; neither child fragment is asked to refresh.
                getData();
            }
        });
    }


    private void InitTitle() {
        titles.clear();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Position 0 starts out chosen, before any tap.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            // For example, position 1 scrolls to flGsjyzjd's top, positions 2 to 4 go to the
            // list's top, and 5 or 6 go to its bottom. Positions outside 0 to 6 do nothing.
            if (position == 0) {
                nestedScrollView.scrollTo(0, flKpidc.getTop());
            } else if (position == 1) {
                nestedScrollView.scrollTo(0, flGsjyzjd.getTop());
            } else if (position == 2) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 3) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 4) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 5) {
                nestedScrollView.scrollTo(0, recyclerView.getBottom());
            } else if (position == 6) {
                nestedScrollView.scrollTo(0, recyclerView.getBottom());
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    private void getData() {
        // The subscription is bound to the fragment's lifecycle, and only onNext is overridden
        // here.
        ApiReporsitory.getInstance().performanceChangeList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseOrganizationList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseOrganizationList>> listHttpResult) {
                        // Stops the spinner for every response; the null check covers the view
                        // field being cleared before the result arrives.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // Null data leaves the previous list and adapter on screen.
                        if (listHttpResult.data != null) {
                            organizationLists = listHttpResult.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Each load builds a new adapter and hands it the stored list.
        OrgDevelopAdapter organizationListAdapter = new OrgDevelopAdapter();
        recyclerView.setAdapter(organizationListAdapter);
        organizationListAdapter.setNewData(organizationLists);
    }

    /**
     * 响应EventBus数据方法
     *
     * @param messageEvent 收到的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 17) {
            // Only "kpidc" is handled; other strings sent under code 17 are ignored by this
            // fragment.
            if (((String) messageEvent.getObject()).equals("kpidc")) {
                nestedScrollView.scrollTo(0, flKpidc.getTop());
            }
        }
    }

    private void initFragment() {
        // Each child is added to its frame the first time and only shown when the field already
        // holds one, so neither is added twice.
        if (partKpidcFragment == null) {
            partKpidcFragment = new PartKpidcFragment();
            transaction.add(R.id.fl_kpidc, partKpidcFragment);
        } else {
            transaction.show(partKpidcFragment);
        }
        if (partGsjyzjdFragment == null) {
            partGsjyzjdFragment = new PartGsjyzjdFragment();
            transaction.add(R.id.fl_gsjyzjd, partGsjyzjdFragment);
        } else {
            transaction.show(partGsjyzjdFragment);
        }
        // One commit covers both children.
        transaction.commit();
        // Only the second child is asked to refresh here; the first is just added or shown.
        partGsjyzjdFragment.refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches register in main; without it, the next register on this instance would throw.
        EventBus.getDefault().unregister(this);
    }
}
