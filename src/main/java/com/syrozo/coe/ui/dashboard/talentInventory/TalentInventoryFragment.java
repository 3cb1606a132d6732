/*
 * Builds a four-tab page: main fills list with four child fragments and hands them, with the four
 * entries of title, to a CommonTabAdapter on the view pager, then links the TabLayout to that
 * pager. The fragments are added in the same order as the titles.
 */
package com.syrozo.coe.ui.dashboard.talentInventory;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class TalentInventoryFragment extends AbsFragment {

    @BindView(R.id.tab)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Created fresh in each main call, over the child fragment manager, so the pages are nested
     * inside this fragment.
     */
    private CommonTabAdapter mAdapter;
    private List<AbsFragment> list = new ArrayList<>();
    private String[] title = {"人岗匹配统计", "个人敬业度分析", "专业简评","通用素质评"};

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_bac_gray;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Cleared first so that a second run of main does not append a second set of four
        // fragments to the same list.
        list.clear();
        list.add(new RcRgpptjFragment());
        list.add(new RcGbjydfxFragment());
        list.add(new RcZyjpFragment());
        list.add(new RcTyszpFragment());

        // MODE_AUTO lets TabLayout choose between fixed and scrollable tabs from the width the
        // four titles need.
        tablayout.setTabMode(TabLayout.MODE_AUTO);
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        viewpager.setCanScroll(false);
        // list.size() is 4 here, so every page other than the visible one stays alive and is not
        // rebuilt when tabs are switched.
        viewpager.setOffscreenPageLimit(list.size());
        // Called only after the adapter is set, because TabLayout builds its tabs from the pager's
        // current adapter.
        tablayout.setupWithViewPager(viewpager);
    }
}
