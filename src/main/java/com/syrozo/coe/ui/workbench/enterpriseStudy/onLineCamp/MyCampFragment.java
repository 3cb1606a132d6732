/*
 * Lists the user's own training camps in a vertical list by filling the layout-manager, adapter
 * and data-loading hooks of BaseRefreshFragment. Tapping a row opens CampActivity with that row's
 * camp id and open status.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.ui.camp.CampActivity;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.MyCampAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的
 */
public class MyCampFragment extends BaseRefreshFragment<ResponseStudyCommon> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MyCampAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, CampActivity.class);
            // The extra keys "campid" and "openStatus" must match the names CampActivity reads.
            intent.putExtra("campid", ((ResponseStudyCommon) adapter.getItem(position)).campId);
            intent.putExtra("openStatus", ((ResponseStudyCommon) adapter.getItem(position)).openStatus);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // page is inherited from the base class. The request is disposed when the fragment reaches
        // DESTROY, and its result goes to the base class's CommonRefreshObserver.
        ApiReporsitory.getInstance().trainingCampMyTrainingPage(page).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }
}
