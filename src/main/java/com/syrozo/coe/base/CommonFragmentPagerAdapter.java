/*
 * Serves a fixed list of ready-made fragments to a ViewPager2, where page n is the fragment at
 * index n; the list is kept by reference and read on every call.
 */
package com.syrozo.coe.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The given fragments as the pages of a ViewPager2.
 */
public class CommonFragmentPagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> mFragments;

    public CommonFragmentPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fm, lifecycle);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The same instance is returned for a position each time it is asked for.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
