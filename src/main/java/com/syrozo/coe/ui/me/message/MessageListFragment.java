package com.syrozo.coe.ui.me.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.bean.SystemMessage;

/**
 * 我的消息. The app's Api declares no endpoint for the user's system messages, so this page
 * requests nothing: the list stays empty and the adapter shows its empty view.
 */
public class MessageListFragment extends BaseRefreshFragment<SystemMessage> {

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        tvTips.setText("暂无消息");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MessageListAdapter();
    }

    @Override
    public void getData() {
        // Nothing to load: the pull-to-refresh spinner stops at once and load-more stays off.
        swipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(false);
    }
}
