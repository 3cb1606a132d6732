/*
 * Builds a tabbed screen of eight child fragments in a paged container, whose tab strip is driven
 * by the pager. main fills the fragment list in a fixed order, and the adapter pairs each page
 * with the title at the same index.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.GanbupandianFragment;
import com.syrozo.coe.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class PersonnelAdministrationFragment extends AbsFragment {

    @BindView(R.id.tab)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private CommonTabAdapter mAdapter;
    private List<AbsFragment> list = new ArrayList<>();
    /**
     * Tab labels, matched to pages by index only, so this array and the order of list.add calls in
     * main must change together.
     */
    private String[] title = {
        "管理者人岗匹配评价",
        "管理技能评估",
        "干部敬业度分析",
        "干部专业水平",
        "管理者成就动机评价",
        "情商测评",
        "价值观评估",
        "管理者十二项素质评价",
    };

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_bac_gray;
    }

    @Override
    protected void main(Bundle paramBundle) {
        list.add(new GlzrgpppjFragment());
        list.add(new GljnpgFragment());
        list.add(GanbupandianFragment.getInstance(2));
        list.add(new GbzypFragment());
        list.add(new GlzcjdjpjFragment());
        list.add(new QscpFragment());
        list.add(new JzgpgFragment());
        list.add(new GlzsrxszFragment());


        tablayout.setTabMode(TabLayout.MODE_AUTO);
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than attached to the activity.
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        viewpager.setCanScroll(false);
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // never rebuilds a page or repeats its first load.
        viewpager.setOffscreenPageLimit(list.size());
        // This must run after the adapter is set, because the tab strip takes its tab count and
        // labels from the pager's adapter.
        tablayout.setupWithViewPager(viewpager);

    }

}
