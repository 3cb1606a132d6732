/*
 * Shows the position sequence table as a single list that pull-to-refresh reloads. The adapter is
 * made once in main and reused. initData fetches the whole list in one request, and each non-null
 * response replaces the adapter's data through initUI. A scroll listener allows the refresh
 * gesture only at the top of the list.
 */
package com.syrozo.coe.ui.workbench.organization.positionManage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSequence;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.JobSequenceTableAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 职位序列表
 */
public class JobSequenceTableFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private JobSequenceTableAdapter jobSequenceTableAdapter;
    private List<ResponseSequence> sequenceList;
    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setColorSchemeResources(R.color.green);

        // Attached up front so the list has an adapter before any data arrives. Later loads only
        // swap its data.
        jobSequenceTableAdapter = new JobSequenceTableAdapter();
        recyclerView.setAdapter(jobSequenceTableAdapter);
        refreshData();
        // top is the offset of the first visible child. A negative value, or any room left to
        // scroll up, disables refresh so that an upward drag scrolls the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt(0).getTop();
                }
                swipeLayout.setEnabled(top >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            // Adds nothing to the base behavior.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance().organizationPostManageSequenceList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseSequence>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSequence>> listHttpResult) {
                        // If data is null, the list already shown is kept.
                        if (listHttpResult.data != null) {
                            sequenceList = listHttpResult.data;
                            initUI();
                        }
                    }
                });
    }

    private void initUI() {
        jobSequenceTableAdapter.setNewData(sequenceList);
    }

    /**
     * Only sets the listener. Every pull calls initData, which has no paging state.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_sequence_table;
    }
}
