/*
 * Loads the lecturer statistics list once when the fragment starts and shows it in a RecyclerView
 * laid out by FlexboxLayoutManager, which wraps items onto new lines as width runs out. getData
 * shows the loading dialog while the request runs and, when the response has data, stores the list
 * and calls initUi. There is no paging and no refresh.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.LecturerStatisticsAdapter;

import java.util.List;

/**
 * 培训视角/讲师统计
 */
public class LecturerStatisticsFragment extends AbsFragment {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private List<ResponseTrainCommon> dataList;

    @Override
    protected void main(Bundle savedInstanceState) {
        // The layout manager is set before the request starts, so initUi only has to attach an
        // adapter.
        rlv.setLayoutManager(new FlexboxLayoutManager(mContext));
        getData();
    }

    private void getData() {
        ApiReporsitory.getInstance().lecturerStatistics()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> common) {
                        // When data is null nothing is stored and no adapter is attached, so the
                        // list stays empty.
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
        LecturerStatisticsAdapter adapter = new LecturerStatisticsAdapter();
        rlv.setAdapter(adapter);
        adapter.setNewData(dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lecturer_statistics;
    }
}
