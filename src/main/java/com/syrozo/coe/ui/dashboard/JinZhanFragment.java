/*
 * Fragment that requests the project schedule list from the API repository and shows the returned
 * items in a vertical RecyclerView. main starts the request. rlv is used in onNext, so it must be
 * bound by the time a result arrives.
 */
package com.syrozo.coe.ui.dashboard;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.JinduBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.MainXiangmuDetailAdapter;

import java.util.List;

public class JinZhanFragment extends AbsFragment {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @Override
    protected void main(Bundle savedInstanceState) {
        getJindu();
    }

    private void getJindu() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so results are not
        // delivered after the fragment is torn down.
        ApiReporsitory.getInstance().projectSchedule()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<JinduBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<JinduBean>> result) {
                        // The layout manager and adapter are set anew on each emission, and
                        // result.data is passed to the adapter as received.
                        rlv.setLayoutManager(new LinearLayoutManager(mContext));
                        MainXiangmuDetailAdapter adapter = new MainXiangmuDetailAdapter(result.data);
                        rlv.setAdapter(adapter);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the rlv id that the binding looks up.
        return R.layout.common_recyclerview;
    }
}
