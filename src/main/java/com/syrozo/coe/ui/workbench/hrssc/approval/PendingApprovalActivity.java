/*
 * Hosts three PendingApprovalListFragment pages in a ViewPager linked to a TabLayout, built with
 * from-values 0, 1 and 2 and titled by the matching entries of titles. The screen title comes from
 * the "mTitle" intent extra. When a MessageEvent with code 18 arrives on the main thread, every
 * PendingApprovalListFragment attached to the support fragment manager is asked to refreshData, so
 * all tabs reload together.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.welvovel.foundation.adapter.CommonTabAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingApprovalActivity extends AbsActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    Unbinder unbinder;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    private PendingApprovalListFragment fragment1;
    private PendingApprovalListFragment fragment2;
    private PendingApprovalListFragment fragment3;

    /**
     * Indexes line up across list, titles and getInstance: position 1 holds the fragment built
     * with 1 and is titled titles[1].
     */
    List<Fragment> list = new ArrayList<Fragment>();
    String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_approval;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle(getIntent().getStringExtra("mTitle"));
        titles = new String[]{"待处理", "已处理", "抄送我"};

        fragment1 = PendingApprovalListFragment.getInstance(0);
        fragment2 = PendingApprovalListFragment.getInstance(1);
        fragment3 = PendingApprovalListFragment.getInstance(2);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);

        viewpager.setAdapter(new CommonTabAdapter(getSupportFragmentManager(), list, titles));
        // With three pages and a limit of 3, no page is dropped while swiping, so all three
        // fragments stay attached and are reached by the refresh loop in onEvent.
        viewpager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewpager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(MessageEvent event) {
        // 18: approval state changed, reload all tabs
        if (event.getCode() == 18) {
            // Walks the fragments attached to the support fragment manager rather than the list
            // field; the instanceof check skips any other fragment type held there.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PendingApprovalListFragment) {
                    ((PendingApprovalListFragment) fragment).refreshData();
                }
            }
        }
    }
}
