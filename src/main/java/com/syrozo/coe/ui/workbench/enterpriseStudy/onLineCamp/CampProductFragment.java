/*
 * Shows a paged list using the base refresh fragment: this class supplies a vertical layout
 * manager, a CampProductAdapter and the page request.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.CampProductAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 训练营
 */
public class CampProductFragment extends BaseRefreshFragment<ResponseStudyCommon> {
    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CampProductAdapter();
    }

    @Override
    public void getData() {
        // Requests page number page; results go to the base class's refresh observer, and the
        // subscription ends when the fragment is destroyed.
        ApiReporsitory.getInstance().trainingCampPage(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }
}
