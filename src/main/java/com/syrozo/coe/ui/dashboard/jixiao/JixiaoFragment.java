/*
 * Hosts four performance dashboard pages as tabs over a view pager. main builds the page list,
 * hands it with the titles to CommonTabAdapter, and then links the tab bar to the pager.
 */
package com.syrozo.coe.ui.dashboard.jixiao;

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

public class JixiaoFragment extends AbsFragment {
    @BindView(R.id.tab)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private List<AbsFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;
    /**
     * Titles are matched to pages by index, so this array must keep the same order and length as
     * the fragments added in main.
     */
    private String[] title = {"绩效达成","公司级业绩达成","部门级硬仗达成","红灯硬仗项目达成"};

    @Override
    protected void main(Bundle savedInstanceState) {
        list.add(new JxJxdcFragment());
        list.add(new JxGsjyjdcFragment()); //公司级业绩达成
        list.add(new JxBmjyzdcFragment()); //部门级硬仗达成
        list.add(new JxHdyzxmdcFragment()); //红灯硬仗项目达成

        tablayout.setTabMode(TabLayout.MODE_AUTO);
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // Swiping is turned off, so pages change only when a tab is tapped.
        viewpager.setCanScroll(false);
        // The limit equals the page count, so all four pages stay loaded once created and keep
        // their state across tab switches.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_bac_gray;
    }

}
