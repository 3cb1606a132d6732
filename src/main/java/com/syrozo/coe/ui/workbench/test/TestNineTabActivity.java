package com.syrozo.coe.ui.workbench.test;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.PerEvaluationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two tabs for the nine-type test: a statistics page and the launch page. They are shown in
 * a ViewPager paired with the TabLayout.
 */
public class TestNineTabActivity extends AbsActivity {
    String[] title = {"测评统计", "发起测评"};
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    TabLayout tab;
    private CommonTabAdapter mAdapter;
    private List<AbsFragment> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_with_bar;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("九型人格测评");

        // The fragments are added in the same order as the title strings, so each tab label sits
        // at the same position as its page.
        list.add(new PerEvaluationFragment());
        list.add(new TestNineLaunchFragment());
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count, so neither page is destroyed when the other is shown.
        viewpager.setOffscreenPageLimit(list.size());
        tab.setupWithViewPager(viewpager);
    }
}
