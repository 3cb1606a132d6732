/*
 * Hosts two tabs, starting a leadership assessment and tracking its progress, in a ViewPager tied
 * to a TabLayout.
 */
package com.syrozo.coe.ui.workbench.leadership;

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

public class LeadershipTabActivity extends AbsActivity {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<AbsFragment> list=new ArrayList<>();
    private CommonTabAdapter mAdapter;
    /**
     * Titles pair with fragments by index, so their order must match the order in list.
     */
    String[] title=new String[]{"发起测评","测评进度"};
    @Override
    protected void main(Bundle savedInstanceState) {

        setHeadTitle("领导力测评");
        list.add(new StartLeadershipFragment());
        list.add(new LeadershipStatisticFragment());

        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list,title);
        // A limit equal to the page count, 2, keeps both fragments alive while the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(list.size());
        viewpager.setAdapter(mAdapter);
        // The tabs take their labels from the adapter's page titles.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_with_bar;
    }

}
