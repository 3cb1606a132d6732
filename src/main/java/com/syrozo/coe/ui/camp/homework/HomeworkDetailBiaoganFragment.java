/*
 * Shows paged benchmark homework for one camp, grouped by task, using the shared refresh base
 * class. It sets a vertical layout manager and HomeworkDetailBiaoganAdapter, fetches each page in
 * getData, and updates the tips text after each page has been handled.
 */
package com.syrozo.coe.ui.camp.homework;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.bean.HryBiaoGan;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class HomeworkDetailBiaoganFragment extends BaseRefreshFragment<HryBiaoGan> {

    int campId;

    public static HomeworkDetailBiaoganFragment getInstance(int campId) {
        HomeworkDetailBiaoganFragment fragment = new HomeworkDetailBiaoganFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set from the arguments written by getInstance, before any page is requested.
        campId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new HomeworkDetailBiaoganAdapter();
    }

    @Override
    protected void dealData(HttpListResult<HryBiaoGan> data) {
        super.dealData(data);
        // After super.dealData has processed the page, this shows the base class's mMessage in the
        // tips view.
        tvTips.setText(mMessage);
    }

    @Override
    public void getData() {
        // This repository call takes the camp id first and the page second.
        ApiReporsitory.getInstance().selectBenchmarkingHomeworkList(campId, page).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
