/*
 * Shows a two-tab screen. Two text views act as tab buttons, and a child fragment for the chosen
 * tab is placed in the frame layout. Clicking a tab restyles both buttons and swaps in a new child
 * fragment through the child fragment manager. main wires the click listeners, stores the child
 * manager and shows tab 0, so setFragment relies on main having run first.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.syrozo.coe.R;

/**
 * - 管理能力评估
 */
public class GljnpgFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_pjjg)
    TextView tvPjjg;
    @BindView(R.id.tv_gljn)
    TextView tvGljn;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    protected Unbinder unbinder;
    /**
     * Set in main before the first setFragment call, because setFragment uses it without a check.
     */
    private FragmentManager fragmentManager;

    @Override
    protected void main(Bundle savedInstanceState) {
        tvPjjg.setOnClickListener(this);
        tvGljn.setOnClickListener(this);
        fragmentManager = getChildFragmentManager();
        setFragment(0);
    }

    /**
     * Only index 0 or 1 maps to a fragment, and every caller here passes one of those two. Each
     * call creates a new instance, so switching tabs back and forth rebuilds the child instead of
     * reusing it.
     */
    private void setFragment(int index) {
        // 1.开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 2.替换
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new GljnpgPjjgFragment();
                break;
            case 1:
                fragment = new GljnpgGljnFragment();
                break;
        }
        // replace removes whatever child is already in frameLayout, so only one tab fragment is
        // attached at a time.
        transaction.replace(R.id.frameLayout, fragment);
        // 3.提交
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gljnpg;
    }

    @Override
    public void onClick(View v) {
        // The selected tab gets white text on the green background, and the other gets
        // hint-coloured text on the gray background.
        if (v.getId() == R.id.tv_pjjg) {
            tvPjjg.setTextColor(mContext.getResources().getColor(R.color.white));
            tvGljn.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tvPjjg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_50));
            tvGljn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_50));
            setFragment(0);
        } else if (v.getId() == R.id.tv_gljn) {
            tvGljn.setTextColor(mContext.getResources().getColor(R.color.white));
            tvPjjg.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            tvGljn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_50));
            tvPjjg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_50));
            setFragment(1);
        }
    }
}
