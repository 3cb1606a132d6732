/*
 * Shows one page of position descriptions, with pull-to-refresh, previous/next buttons and an
 * optional department filter. initData requests the page in currentPage for mDeptId. Each non-null
 * response overwrites the list, currentPage and totalPages, and then initUI redraws the pager and
 * rebuilds the adapter. Tapping an item asks the server for a file address and opens it in a file
 * viewer. Picking a department in SelectDeptActivity goes back to page 1 and reloads.
 */
package com.syrozo.coe.ui.workbench.organization.positionManage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePositionDescription;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.organization.adapter.JobDescribeAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 岗位说明书
 */
public class JobDescribeFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Built again on every initUI call, because it is constructed with the current page number.
     */
    private JobDescribeAdapter jobDescribeAdapter;
    private List<ResponsePositionDescription> positionDescriptionList;
    /**
     * 1-based page number. Only a response sets it for good; the paging buttons change it just
     * long enough to build a request.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response. A value of 0 hides the pager, and then both buttons do
     * nothing.
     */
    private int totalPages;
    /**
     * Department filter sent with every list request. -1 means no department, and it is set back
     * to -1 when the picker returns -1.
     */
    private int mDeptId = -1;
    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);
        // Lets pull-to-refresh start only when the scroll view is at its very top; anywhere else,
        // a downward drag scrolls the content instead. canScrollVertically(-1) is false only when
        // there is nothing left above.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int top = 0;
                if (v != null && v.getChildCount() != 0) {
                    top = v.getChildAt(0).getTop();
                }
                swipeLayout.setEnabled(top >= 0 && v != null && !v.canScrollVertically(-1));
            }
        });
    }
    /**
     * Requests the file address for one description and, if data is present, starts the file
     * viewer with it. The title is empty when name is null, else the name plus the description
     * suffix. Type 1 is passed to getFileBrowIntent2 unchanged. The call is bound to DESTROY, so a
     * reply arriving after the fragment is gone is dropped.
     */
    private void getUrl(int positionDescriptionId, String name) {
        ApiReporsitory.getInstance().organizationPostManageDescriptionExcel(positionDescriptionId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>(){
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult.data != null) {
                            String url = stringHttpResult.data;
                            mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, url, name == null ? "" : name + "岗位说明书", 1));
                        }
                    }
                });
    }
    /**
     * Only registers the listener. The refresh itself resets to page 1 and reloads.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The request uses currentPage and mDeptId as they are at this moment, and the paging
        // buttons rely on that.
        ApiReporsitory.getInstance().organizationPostManagePositionDescriptionList(currentPage, mDeptId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponsePositionDescription>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponsePositionDescription>> listHttpResult) {
                        // If data is null, the previous list, page and page count stay as they
                        // were.
                        if (listHttpResult.data != null) {
                            positionDescriptionList = listHttpResult.data.records;
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUI();
                        }
                    }
                });
    }

    /**
     * Four button states. With one page, both buttons are gray. On page 1, previous is gray and
     * next is green. On the last page, previous is green and next is gray. Otherwise both are
     * green. For example, page 2 of 3 reaches the last branch and shows "2/3".
     */
    private void initUI() {

        // 设置当前页码
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
           } else if (currentPage == totalPages) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is attached each time so it receives the current page. Item taps come back
        // through refreshPriorityUI into getUrl.
        jobDescribeAdapter = new JobDescribeAdapter(currentPage, new JobDescribeAdapter.PriorityListener() {
            @Override
            public void refreshPriorityUI(int positionDescriptionId, String postName) {
                getUrl(positionDescriptionId, postName);
            }
        });
        recyclerView.setAdapter(jobDescribeAdapter);
        jobDescribeAdapter.setNewData(positionDescriptionList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_describe;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Returns at the edges so no request is sent for page 0 or for a page past totalPages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // Decrement, request, then restore: the request goes out for the previous page,
                // but currentPage keeps the page on screen until the response sets it from
                // data.current. For example, on 3/5 the request asks for 2 while currentPage stays
                // 3.
                currentPage--;
                initData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                // Same pattern forward: on 3/5 the request asks for page 4, and currentPage stays
                // 3 until the response arrives.
                currentPage++;
                initData();
                currentPage--;
            }
        } else if (view.getId() == R.id.tv_xzbm) {
            // Request code 1 is the one matched in onActivityResult.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The picker returns the id as a serializable extra, which is unboxed to int here.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            // A new filter may have fewer pages, so paging starts again from the first.
            currentPage = 1;
            initData();
        }
    }
}
