/*
 * Hosts seven tabbed child fragments under a scrollable TabLayout. main builds the fragments in a
 * fixed order and wraps them, together with the title array, in a CommonTabAdapter on the custom
 * view pager. It then links the tabs to the pager.
 */
package com.syrozo.coe.ui.dashboard.bossLook;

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

/**
 * 经营班子看人力资源
 */
public class BossLooksHumanResourcesFragment extends AbsFragment {

    @BindView(R.id.tab)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private CommonTabAdapter mAdapter;
    private List<AbsFragment> list = new ArrayList<>();
    /**
     * Seven titles, in the same order and number as the seven fragments added in main.
     */
    private String[] title = {"绩效达成", "人力资源效率", "干部盘点", "核心员工盘点", "牛人猎聘", "组织职位", "HRSSC数据"};

    @Override
    protected void main(Bundle savedInstanceState) {

        list.add(new JixiaodachengFragment());
        // Two of the pages are created through getInstance with the argument 1, and the other five
        // through plain constructors.
        list.add(RenliziyuanxiaolvFragment.getInstance(1));
        list.add(GanbupandianFragment.getInstance(1));
        list.add(new HexinyuangongpandianFragment());
        list.add(new NiurenliepinFragment());
        list.add(new ZuzhizhiweiFragment());
        list.add(new HRSSCshujuFragment());

        // Scrollable mode lets all seven tabs keep their natural width instead of being squeezed
        // into the screen width.
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        viewpager.setCanScroll(false);
        // An offscreen limit equal to the page count keeps all seven child fragments alive once
        // created, so switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(list.size());

        // This is called after setAdapter because setupWithViewPager builds the tabs from the
        // adapter's pages and titles.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_bac_gray;
    }
}
