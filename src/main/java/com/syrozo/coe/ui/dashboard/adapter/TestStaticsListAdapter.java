/*
 * Binds one test-result row: a numbered label, employee details, time, match degree and position
 * name. The row also holds a horizontal nested list of that entry's scores. Taps on the "see
 * more", position and share views are routed to the adapter's child-click listener, where the
 * caller tells them apart by view id.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.testStatics.TestStaticsBean;
import com.syrozo.coe.R;

public class TestStaticsListAdapter extends BaseQuickAdapter<TestStaticsBean, BaseViewHolder> {

    public TestStaticsListAdapter() {
        super(R.layout.item_nine_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestStaticsBean item) {
        // The number label is the type followed by "号", so a type of 3 is shown as "3号".
        helper.setText(R.id.tv_num, item.type + "号")
                .setText(R.id.tv_username, item.employeeName)
                .setText(R.id.tv_phone, item.employeePhone)
                .setText(R.id.tv_city, item.city)
                .setText(R.id.tv_time, item.ctime)
                .setText(R.id.tv_match_degree, item.percentage)
                .setText(R.id.tv_post, item.positionName);
        // Registering these ids is what makes taps on them reach the adapter's item-child click
        // callback instead of being dropped.
        helper.addOnClickListener(R.id.tv_see_more);
        helper.addOnClickListener(R.id.tv_post);
        helper.addOnClickListener(R.id.iv_share);
        // A new horizontal LinearLayoutManager and a new TestListChildAdapter over item.scores are
        // set on every bind. This replaces whatever a recycled view showed for its previous entry.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        TestListChildAdapter testListChildAdapter = new TestListChildAdapter(R.layout.item_test_child, item.scores);
        recyclerView.setAdapter(testListChildAdapter);
    }
}
