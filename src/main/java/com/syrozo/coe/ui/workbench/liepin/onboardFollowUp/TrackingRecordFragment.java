/*
 * Shows a paged list of records from employmentConfirmationList, optionally filtered by
 * department. main registers pull-to-refresh, sets up the list and the pager and department
 * handlers, then loads. Swipe refresh, the previous and next buttons and the department picker
 * result all end in getData, which sends currentPage and mDeptId. A response with data replaces
 * dataList, currentPage and totalPages, and initUi restyles the pager and attaches a new
 * TrackingRecordAdapter.
 */
package com.syrozo.coe.ui.workbench.liepin.onboardFollowUp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.liepin.adapter.TrackingRecordAdapter;

import java.util.List;

public class TrackingRecordFragment extends AbsFragment implements View.OnClickListener {
    protected Unbinder unbinder;
    private TrackingRecordAdapter adapter;
    private int mCurrentPosition = 0;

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


    /**
     * One-based page sent to the server; each response with data overwrites it with the server's
     * current page.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest response; 0 until data arrives or when there are no pages, which
     * hides the pager.
     */
    private int totalPages;

    /**
     * Department id sent with each request, -1 standing for no department filter.
     */
    private int mDeptId = -1;
    private List<ResponseNiurenCommon> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tracking_record;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // The refresh listener is set before the first request, so pulling during the first load
        // starts another one.
        refreshData();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvXzbm.setOnClickListener(v -> {
            Intent it = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 must match the check in onActivityResult.
            startActivityForResult(it, 3);
        });
    }

    /**
     * Loads page currentPage for mDeptId with a loading dialog that doFinally closes, together
     * with the swipe spinner, whether the call succeeds or fails. swipeLayout is checked there
     * because the fragment's views may be unbound by then. A response whose data is null leaves
     * the shown list and page state unchanged.
     */
    private void getData() {
        ApiReporsitory.getInstance().employmentConfirmationList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        if (result.data != null) {
                            dataList = result.data.records;
                            // The page shown comes from the server, which onClick relies on after
                            // it restores its temporary step.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Colors the pager buttons. For 4 pages, page 1 has a grey previous and green next button,
     * page 4 the opposite, and pages 2 and 3 both green, with tvNum showing for example "3/4".
     * With one page both are grey, and with none the bar is hidden, but the adapter is still
     * rebuilt.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {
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
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter each time, given the page number along with the records.
        adapter = new TrackingRecordAdapter(R.layout.item_tracking_record, dataList, currentPage);
        recyclerView.setAdapter(adapter);
    }

    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing always restarts at page 1.
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * The page is stepped for one request and then restored, so currentPage changes only when a
     * response arrives. For example, previous on page 3 requests page 2 and goes back to 3, and a
     * success then sets 2. Taps at either end, or with no pages, do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the department picker applies. The page number resets to 1 on the
        // change.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The mDeptId extra must be an Integer for this unboxing cast; -1 clears the label
            // rather than reading mDeptName.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            currentPage = 1;
            getData();
        }
    }

}
