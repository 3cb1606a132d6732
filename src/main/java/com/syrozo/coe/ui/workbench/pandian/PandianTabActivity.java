/*
 * Hosts the two 人岗匹配 screens as tabs: a start fragment and the statistic fragment, paired by index
 * with the two titles and shown in a ViewPager linked to the TabLayout.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class PandianTabActivity extends AbsActivity {


    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    
    private CommonTabAdapter mAdapter;
    private List<AbsFragment> list = new ArrayList<>();
    String[] title = new String[]{"发起人岗匹配", "人岗匹配统计"};

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("人岗匹配");
        list.add(new PandianStartFragment());
        list.add(new PandianStatisticFragment());
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments loaded, so neither page's view is
        // torn down while the other tab is shown.
        viewpager.setOffscreenPageLimit(list.size());
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_with_bar;
    }
}
