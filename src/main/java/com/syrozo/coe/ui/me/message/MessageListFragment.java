/*
 * Plugs the system-message request and MessageListAdapter into BaseRefreshFragment, which supplies
 * the inherited page, manager, adapter and tvTips fields and the refresh observer.
 */
package com.syrozo.coe.ui.me.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.bean.SystemMessage;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的消息: the user's system messages, page by page; with none the adapter shows its empty view.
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
        // The observer is bound until DESTROY, so a response that comes back after the fragment is
        // destroyed is dropped.
        ApiReporsitory.getInstance().systemMessageList(page).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }
}
