/*
 * Loads the grade system in one request and shows it as two lists: a vertical column of grade
 * labels and a horizontal list of grade entries. Pull-to-refresh runs initData again. Each
 * non-null response stores the result and its grade count, and initUI then rebuilds both adapters
 * from them.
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
import com.welvovel.foundation.api.response.ResponseGradeList;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.JobGradeAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.JobGradeNumAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 职级体系
 */
public class JobGradeFragment extends AbsFragment {
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Grade count from the last response. Both the label column and JobGradeAdapter are sized by
     * it.
     */
    private Integer num;
    private ResponseGradeList gradeLists;
    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The right list scrolls sideways, while the left column scrolls vertically.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewRight.setLayoutManager(linearLayoutManager);
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance().organizationPostManageGradeList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<ResponseGradeList>>() {
                    @Override
                    public void onNext(HttpResult<ResponseGradeList> listHttpResult) {
                        if (listHttpResult.data != null) {
                            gradeLists = listHttpResult.data;
                            // num is set before initUI because the label loop reads it.
                            num = gradeLists.num;
                            initUI();
                        }
                    }
                });
    }

    private void initUI() {

        // Labels count down from num to 1, each with the grade suffix, so the top row is the
        // highest grade. For example, num 3 gives "3级", "2级", "1级". A num of 0 gives an empty
        // column.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(num - i + "级");
        }
        // Both adapters are created new on each load and replace whatever the lists showed before.
        JobGradeNumAdapter jobGradeNumAdapter = new JobGradeNumAdapter();
        recyclerViewLeft.setAdapter(jobGradeNumAdapter);
        jobGradeNumAdapter.setNewData(list);


        JobGradeAdapter jobGradeAdapter = new JobGradeAdapter(num);
        recyclerViewRight.setAdapter(jobGradeAdapter);
        jobGradeAdapter.setNewData(gradeLists.hrPositionGradfbDTOList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_grade;
    }
}
