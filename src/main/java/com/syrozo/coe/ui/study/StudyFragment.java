/*
 * Hosts a tab strip over one page for each child of the menu model passed in. getInstantce stores
 * the model in the arguments. main reads it back, asks PageRouteUtil for a fragment per child by
 * its routePath, and gives that list to a ViewPager2 adapter. The TabLayoutMediator labels each
 * tab with the menuName of the child at the same index, so tabs and pages line up by position.
 */
package com.syrozo.coe.ui.study;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.R;
import com.syrozo.coe.base.CommonFragmentPagerAdapter;
import com.syrozo.coe.util.PageRouteUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends AbsFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    private List<Fragment> list = new ArrayList<>();
    private FuctionModel mModel;
    private TabLayoutMediator mediator;

    /**
     * Create the fragment through this method: main reads the model from the "model" argument and
     * needs it to be there.
     */
    public static StudyFragment getInstantce(FuctionModel model) {
        StudyFragment fragment = new StudyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_study;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mModel = (FuctionModel) getArguments().getSerializable("model");
        // One page per child, in order; an empty children list gives no pages and no tabs.
        for (int i = 0; i < mModel.children.size(); i++) {
            FuctionModel f = mModel.children.get(i);
            list.add(PageRouteUtil.getFragment(mModel.children.get(i).routePath,f));
        }

        tabLayout = getView().findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager = getView().findViewById(R.id.view_pager);
        // Swiping is off, so the page changes only when a tab is tapped.
        viewPager.setUserInputEnabled(false);
        // -1 is ViewPager2's default limit, which leaves the keeping of off-screen pages to the
        // RecyclerView.
        viewPager.setOffscreenPageLimit(-1);
        // 实例化适配器
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), getLifecycle(), list);
        // ViewPager2设置适配器
        viewPager.setAdapter(adapter);
        // TabLayout和ViewPager2的绑定
        mediator = new TabLayoutMediator(tabLayout, viewPager, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // A custom view replaces the default tab label so that the size 18 text, the title
                // colour and the centring take effect.
                TextView textView = new TextView(mContext);
                textView.setText(mModel.children.get(position).menuName);
                textView.setTextSize(18);
                textView.setTextColor(getResources().getColor(R.color.black_title));
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                tab.setCustomView(textView);
            }
        });
        // attach creates the tabs and links selection both ways. The constructor's true rebuilds
        // the tabs when the adapter data changes, and false makes a tab tap jump to its page
        // without animating.
        mediator.attach();
    }


}
