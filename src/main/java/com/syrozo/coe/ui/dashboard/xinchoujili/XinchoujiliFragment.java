/*
 * Hosts seven dashboard pages as tabs over a pager. main creates the page fragments in a fixed
 * order, hands them together with the title array to CommonTabAdapter, and links the tab bar to
 * the pager.
 */
package com.syrozo.coe.ui.dashboard.xinchoujili;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bossLook.RenliziyuanxiaolvFragment;
import com.syrozo.coe.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class XinchoujiliFragment extends AbsFragment {

    @BindView(R.id.tab)
    TabLayout tablayout;

    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private List<AbsFragment> list = new ArrayList<>();
    /**
     * Titles pair with list by position, so adding, removing or reordering a page needs the same
     * change in both.
     */
    private String[] title = {"人力资源效率", "人力成本占比分析", "人效分析", "人均收入分析", "各岗位固浮比分析", "核心岗位分位值分析", "公积金/社保/福利支出分析"};
    private CommonTabAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_bac_gray;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The first page is a RenliziyuanxiaolvFragment created with the argument 2. The other six
        // are pages of this package, with XcRxfxFragment third.
        list.add(RenliziyuanxiaolvFragment.getInstance(2));
        list.add(new XcRlcbzbfxFragment());
        list.add(new XcRxfxFragment());
        list.add(new XcRjsrfxFragment());
        list.add(new XcGgwgfbfxFragment());
        list.add(new XcHxgwfwzfxFragment());
        list.add(new XcGjjsbflFragment());
        // 关联Tab和viewpager
        tablayout.setTabMode(TabLayout.MODE_AUTO);
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        viewpager.setCanScroll(false);
        // The offscreen limit equals the page count, so all seven pages stay alive and are not
        // rebuilt when the tab changes.
        viewpager.setOffscreenPageLimit(list.size());
        // Creates one tab per adapter page and keeps the selected tab and the pager position in
        // step.
        tablayout.setupWithViewPager(viewpager);
    }

}
