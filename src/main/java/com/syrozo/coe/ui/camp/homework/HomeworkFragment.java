/*
 * Hosts two tabs for one camp's homework: the first shows outstanding homework and the second
 * shows the user's own homework (class type), and both pages get the camp id from this fragment's
 * arguments. onCreate reads the id; main then builds both pages, hands them with the tab titles to
 * a ViewPager adapter and links the TabLayout to the pager. A header text opens a web page about
 * the homework submission steps.
 */
package com.syrozo.coe.ui.camp.homework;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeworkFragment extends AbsFragment {
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    int campId;

    /**
     * Filled in main in the same order as titles, so page 0 is the outstanding-homework list and
     * page 1 is the user's own.
     */
    List<AbsFragment> fragments = new ArrayList<>();
    String titles[] = new String[]{"优秀作业", "我的作业"};

    public static HomeworkFragment getInstance(int id) {
        HomeworkFragment fragment = new HomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campId = getArguments().getInt("campId");
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        fragments.add(HomeworkDetailGoodFragment.getInstance(campId));
        fragments.add(HomeworkDetailMine2Fragment.getInstance(campId, HomeworkDetailMine2Fragment.TYPE_CLASS));
        viewpager.setAdapter(new CommonTabAdapter(getChildFragmentManager(), fragments, titles));
        // With the limit equal to the page count, both pages stay created while switching tabs
        // instead of being rebuilt.
        viewpager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewpager);
        tvSee.setOnClickListener(v -> {
            startActivity(ActivityUtil.getWebIntent(mContext, "https://app.example/mobile//submitworks_.html#/", "作业提交步骤"));
        });
    }

    private View view;
}
