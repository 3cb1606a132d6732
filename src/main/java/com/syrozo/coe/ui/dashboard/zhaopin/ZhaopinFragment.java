/*
 * Hosts ten dashboard fragments as tabs: main creates them in a fixed order and hands them, with
 * the title array, to CommonTabAdapter. It then attaches the adapter to the pager and links the
 * pager to the TabLayout, which takes its tab labels from the pager's adapter.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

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

public class ZhaopinFragment extends AbsFragment {
    @BindView(R.id.tab)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private CommonTabAdapter mAdapter;

    private List<AbsFragment> list = new ArrayList<>();
    /**
     * Titles pair with list entries by index, so both hold ten items and their orders must stay
     * aligned.
     */
    private String[] title = {"招聘效率", "招聘数量", "在招岗位", "试用转正", "面试通过率", "人才库", "面试官", "招聘渠道", "测评工具", "招聘质量"};

    @Override
    protected void main(Bundle savedInstanceState) {//设置adapter
        list.add(new ZhaopinxiaolvFragment());
        list.add(new ZhaopinshuliangFragment());
        list.add(new ZaizhaogangweiFragment());
        list.add(new ShiyongzhuanzhengFragment());
        list.add(new MstglFragment());
        list.add(new RencailuFragment());
        list.add(new MianshiguanFragment());
        list.add(new ZhaopinqudaoFragment());
        list.add(new CepinggongjuFragment());
        list.add(new ZhaopinzhiliangFragment());
//设置TabLayout的模式
        tablayout.setTabMode(TabLayout.MODE_AUTO);
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
//是否可以滚动
        viewpager.setCanScroll(false);
//设置缓存的页面数
        viewpager.setOffscreenPageLimit(list.size());
//关联TabLayout
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_bac_gray;
    }
}
