/*
 * Shows the detail list of one course, whose id and type come from the arguments set by
 * getInstance. main reads them, shows the tvKs and tvShrq headings only when type is "2", and
 * loads the list. Pull-to-refresh repeats the same load. Each response with data builds a fresh
 * KcqdAdapter and passes it type, so the rows match the headings.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.KcqdAdapter;

import java.util.List;

public class KcQdFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.tv_shrq)
    TextView tvShrq;
    private int mCurrentPosition = 0;
    private int mId = -1;
    private String type;
    List<ResponseTrainCommon> dataList;
    /**
     * Stores id and type under the keys main reads. The fragment has to be created this way,
     * because main calls getArguments without a null check and getArguments returns null when no
     * arguments were set.
     */
    public static KcQdFragment getInstance(int id, String type) {
        KcQdFragment frag = new KcQdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mId", id);
        bundle.putString("type", type);
        frag.setArguments(bundle);
        return frag;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kcqd;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // getInt yields 0 when the key is missing.
        mId = getArguments().getInt("mId");
        type = getArguments().getString("type");
        swipeLayout.setColorSchemeResources(R.color.green);//颜色
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Comparing from the literal sends a null type to the else branch instead of throwing.
        if ("2".equals(type)) {
            tvKs.setVisibility(View.VISIBLE);
            tvShrq.setVisibility(View.VISIBLE);
        } else {
            tvKs.setVisibility(View.GONE);
            tvShrq.setVisibility(View.GONE);
        }
        getData();
    }

    /**
     * Fetches the whole list for mId with no paging. The dialog and refresh spinner close in
     * doFinally after success or failure, and a response without data keeps the old rows.
     */
    private void getData() {
        ApiReporsitory.getInstance().courseDetailList(mId).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> result) {
                        if (result.data != null) {
                            dataList = result.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // A new adapter replaces the previous one on each load, so nothing carries over from an
        // earlier list.
        KcqdAdapter adapter = new KcqdAdapter(R.layout.item_kcqd, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        // type is passed on so the adapter's rows follow the same "2" rule as the headings set in
        // main.
        adapter.setShowUi(this.type);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

}
