/*
 * Shows three tabbed pages in a ViewPager: the department tree, the position tree and the
 * department tree with employees. It passes message-event codes on to the pages they affect. The
 * two tree pages are separate DepartmentGroupFragment instances that differ only in their page
 * constant. dealEvent reaches the pages by list index, so it depends on the order in which main
 * adds them.
 */
package com.syrozo.coe.ui.workbench.department;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;

import java.util.ArrayList;
import java.util.List;

public class DepartmentActivity extends AbsActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<AbsFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;
    /**
     * Tab titles are paired with fragments by index, so this order must match the order in which
     * main adds pages to list.
     */
    String[] title = {"部门管理", "岗位管理","员工管理"};

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_viewpager_with_bar;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("组织管理");
        list.add(DepartmentGroupFragment.getInstance(DepartmentGroupFragment.PAGE_GROUP, false));
        list.add(new DepartmentPositionFragment());
        list.add(DepartmentGroupFragment.getInstance(DepartmentGroupFragment.PAGE_USER, false));
        mAdapter = new CommonTabAdapter(getSupportFragmentManager(), list, title);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every page alive once it is built, so refresh
        // events can still reach tabs that are off screen.
        viewpager.setOffscreenPageLimit(list.size());
        tab.setupWithViewPager(viewpager);


        // The optional "page" extra chooses the opening tab index. Without it, the first tab
        // (index 0) opens.
        int currentPage = getIntent().getIntExtra("page", 0);
        viewpager.setCurrentItem(currentPage);
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        switch (event.getCode()) {
            // Code 14 reloads both tree pages (indexes 0 and 2), because both show the department
            // tree. Code 15 reloads only the position page and code 16 only the employee page. The
            // isAdded checks skip pages that are not attached yet.
            case 14:
                if (list.get(0).isAdded()) {
                    list.get(0).refresh();
                }
                if (list.get(2).isAdded()) {
                    list.get(2).refresh();
                }
                break;
            case 15:
                if (list.get(1).isAdded()) {
                    list.get(1).refresh();
                }
                break;
            case 16:
                if (list.get(2).isAdded()) {
                    list.get(2).refresh();
                }
                break;
        }
    }
}
