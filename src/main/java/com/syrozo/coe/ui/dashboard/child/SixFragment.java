/*
 * Shows a dashboard tab made of a row of section titles, a child fragment hosted in a frame, and a
 * list loaded from the server. main() sets up the title row, registers with EventBus, adds the
 * child fragment, starts the first load and installs pull-to-refresh. A refresh reloads the list
 * and asks the child fragment to refresh too. Tapping a title, or receiving a matching event,
 * scrolls the NestedScrollView to the related view. organizationLists holds the latest non-null
 * response, and each load renders it through a fresh adapter.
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

public class SixFragment extends AbsFragment {

    @BindView(R.id.fl_nrlp)
    FrameLayout flNrlp;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Working copy of title fed to the adapter; it is rebuilt from the array each time InitTitle
     * runs.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Six entries, so the click handler's positions run from 0 to 5.
     */
    private String[] title = new String[]{"牛人猎聘", "猎聘计划", "猎聘仪表盘", "评价题库", "评价记录", "入职跟进"};
    private LocalTitleAdapter localTitleAdapter;
    FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Created once and then reused; it is null until initFragment runs, which is why the refresh
     * listener checks it.
     */
    PartNrlpFragment partNrlpFragment;
    private List<ResponseOrganizationList> organizationLists;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_six;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        InitTitle();
        swipeLayout.setColorSchemeResources(R.color.green);
        // Registered once per view; onDestroyView unregisters it, which matters because EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // The list gets its layout manager here, before getData can set an adapter on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initFragment();
        getData();
        // Only installs the pull-to-refresh listener; the first load was already started on the
        // line above.
        refreshData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                if (partNrlpFragment != null) {
                    partNrlpFragment.refreshData();
                }
            }
        });
    }


    private void InitTitle() {
        // Clearing first keeps the list at six items if this method is called again.
        titles.clear();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks position 0 as chosen before any tap, so the first section starts highlighted.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            // For example, tapping position 4 calls scrollTo(0, recyclerView.getBottom()), while
            // positions 1 to 3 all go to the list's top. getTop and getBottom are measured within
            // the view's parent.
            if (position == 0) {
                nestedScrollView.scrollTo(0, flNrlp.getTop());
            } else if (position == 1) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 2) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 3) {
                nestedScrollView.scrollTo(0, recyclerView.getTop());
            } else if (position == 4) {
                nestedScrollView.scrollTo(0, recyclerView.getBottom());
            } else if (position == 5) {
                nestedScrollView.scrollTo(0, recyclerView.getBottom());
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    private void initFragment() {
        fragmentManager = getChildFragmentManager();
        // A new transaction is begun on each call and committed once at the end, because a
        // FragmentTransaction cannot be committed twice.
        transaction = fragmentManager.beginTransaction();
        if (partNrlpFragment == null) {
            partNrlpFragment = new PartNrlpFragment();
            transaction.add(R.id.fl_nrlp, partNrlpFragment);
        } else {
            // When the child already exists it is shown rather than added a second time to
            // fl_nrlp.
            transaction.show(partNrlpFragment);
        }
        transaction.commit();
        partNrlpFragment.refreshData();
    }


    private void getData() {
        ApiReporsitory.getInstance().niuRenLiePinList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseOrganizationList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseOrganizationList>> listHttpResult) {
                        // The spinner is stopped on every response, including one with null data;
                        // the null check covers the view field being cleared before the result
                        // arrives.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // With null data, the previous list and adapter stay on screen unchanged.
                        if (listHttpResult.data != null) {
                            organizationLists = listHttpResult.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // A new adapter replaces any previous one on each successful load.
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
        // Only events with code 17 whose object is the string "nrlp" move the view. The object is
        // cast to String, so events with this code are expected to carry one.
        if (messageEvent.getCode() == 17) {
            if (((String) messageEvent.getObject()).equals("nrlp")) {
                nestedScrollView.scrollTo(0, flNrlp.getTop());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in main, so the fragment stops receiving events once its view is
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
