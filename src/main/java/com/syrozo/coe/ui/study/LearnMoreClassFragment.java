/*
 * Paged list of camps shown with MainLearnMoreClassAdapter; tapping a row opens CampActivity with
 * that camp's id and open status.
 */
package com.syrozo.coe.ui.study;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.bean.HryCamp;
import com.syrozo.coe.ui.camp.CampActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class LearnMoreClassFragment extends BaseRefreshFragment<HryCamp> {

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new MainLearnMoreClassAdapter();
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Intent intent = new Intent(mContext, CampActivity.class);
            intent.putExtra("campid", ((HryCamp) adapter.getItem(position)).campId);
            intent.putExtra("openStatus", ((HryCamp) adapter.getItem(position)).openStatus);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // Requests the current page with a fixed second argument of 2. The subscription ends at
        // DESTROY, so a late response cannot reach a destroyed fragment's views.
        ApiReporsitory.getInstance().queryClassList(page, 2)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());

    }

}
