/*
 * Serves a list of fragments as ViewPager pages, with optional titles for a TabLayout; only the
 * page on screen is resumed.
 */
package com.welvovel.foundation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, titled for a TabLayout (no titles when null).
 */
public class CommonTabAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;
    private final CharSequence[] mTitles;

    /**
     * The list is kept by reference, so the page count follows its size; titles may be fewer than
     * fragments.
     */
    public CommonTabAdapter(FragmentManager fm, List<? extends Fragment> fragments, CharSequence[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array or a position past its end gives an untitled page: three fragments with two
        // titles leave the third untitled.
        return mTitles == null || position >= mTitles.length ? null : mTitles[position];
    }
}
