/*
 * Loads the course plan list once when the fragment starts and shows it as a vertical list using
 * the shared common_recyclerview layout. getData shows the loading dialog while the request runs
 * and, when the response has data, stores the list and calls initUi to attach a new
 * ProgrammeAdapter filled with it. There is no paging and no refresh.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.ProgrammeAdapter;

import java.util.List;

/**
 * 培训视角/课程计划
 */
public class ProgrammeFragment extends AbsFragment {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private List<ResponseTrainCommon> dataList;

    @Override
    protected void main(Bundle savedInstanceState) {
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        getData();
    }

    private void getData() {
        ApiReporsitory.getInstance().coursePlan()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> common) {
                        // When data is null no adapter is attached and the list stays empty.
                        if (common.data != null) {
                            dataList = common.data;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Attaches a new adapter and then gives it the stored list.
     */
    private void initUi() {
        ProgrammeAdapter adapter = new ProgrammeAdapter();
        rlv.setAdapter(adapter);
        adapter.setNewData(dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }
}
