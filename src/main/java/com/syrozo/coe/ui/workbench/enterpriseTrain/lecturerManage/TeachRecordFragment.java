/*
 * Shows all teaching records for the teacher id passed to getInstance, as one unpaged list with
 * pull-to-refresh. getData fetches by teacherId, stores the reply in dataList and calls initUi,
 * which builds a fresh TeachRecordAdapter. The title tabs choose which header columns show and
 * pass the same index to the adapter. The selected tab lives in mCurrentPosition, so every reload
 * keeps the chosen columns.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.TeachRecordAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeachRecordFragment extends AbsFragment {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_cjrs)
    TextView tvCjrs;
    @BindView(R.id.tv_byrs)
    TextView tvByrs;
    @BindView(R.id.tv_myd)
    TextView tvMyd;
    @BindView(R.id.tv_sksc)
    TextView tvSksc;
    @BindView(R.id.tv_ksjssj)
    TextView tvKsjssj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Labels for the three tabs; their order matches the branches in the tab click handler.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{"参加人数/毕业人数", "满意度/授课时长", "开始/结束时间"};
    private List<ResponseTrainCommon> dataList;
    private LocalTitleAdapter localTitleAdapter;
    private int mCurrentPosition = 0;
    private TeachRecordAdapter adapter;
    /**
     * Read from the arguments in main; each load and refresh asks for this same id.
     */
    private int teacherId;

    /**
     * The id is stored under "mId" and read back in main, so the fragment needs these arguments
     * before it is shown.
     */
    public static TeachRecordFragment getInstance(int id) {
        TeachRecordFragment fragment = new TeachRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        teacherId = getArguments().getInt("mId");
        // Only registers the pull-to-refresh listener; the first load is the getData call at the
        // end of main.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all five header columns, then shows the group for the tab, e.g. tab 2 leaves
            // only tvKsjssj.
            hideAll();
            if (position == 0) {
                tvCjrs.setVisibility(View.VISIBLE);
                tvByrs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvMyd.setVisibility(View.VISIBLE);
                tvSksc.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvKsjssj.setVisibility(View.VISIBLE);
            }
            // Null before the first successful load; initUi applies mCurrentPosition at that
            // point.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();

    }

    private void hideAll() {
        tvCjrs.setVisibility(View.GONE);
        tvByrs.setVisibility(View.GONE);
        tvMyd.setVisibility(View.GONE);
        tvSksc.setVisibility(View.GONE);
        tvKsjssj.setVisibility(View.GONE);
    }


    /**
     * Loads the whole list in one request; doFinally closes the loading dialog and stops the
     * refresh spinner after success or failure.
     */
    private void getData() {
        ApiReporsitory.getInstance().teacherRecordList(teacherId)
                .compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> result) {
                        // A reply without data leaves the previous list on screen.
                        if (result.data != null) {
                            dataList = result.data;
                            initUi();
                        }
                    }
                });
    }


    private void initUi() {
        // A new adapter replaces the old one on each load, and setShowUi restores the selected
        // tab's columns on it.
        adapter = new TeachRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);

    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the same teacherId; there is no paging state to reset.
                getData();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_record;
    }


}
