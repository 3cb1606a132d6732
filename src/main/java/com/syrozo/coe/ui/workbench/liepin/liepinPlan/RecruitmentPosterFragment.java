/*
 * Lists recruitment posters one server page at a time, optionally filtered by department. getData
 * requests currentPage for mDeptId. On success it overwrites the list, page number and page count
 * from the response, and initUi then restyles the previous/next bar and installs a new adapter.
 * Pull-to-refresh and a department change restart at page 1, while the previous and next buttons
 * request a neighbouring page and let the response set currentPage.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinPlan;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.RecruitmentPosterAdapter;

import java.util.List;

public class RecruitmentPosterFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;

    protected Unbinder unbinder;

    private int mCurrentPosition = 0;
    /**
     * Page numbers start at 1; after a successful load this holds what the response reported as
     * current.
     */
    private int currentPage = 1;
    private int totalPages;
    private List<ResponseNiurenCommon> dataList;
    /**
     * A value of -1 is treated as no department chosen: onActivityResult clears tvXzbm's text for
     * it, and it is sent as is to the list request.
     */
    private int mDeptId = -1;

    private RecruitmentPosterAdapter recruitmentPosterAdapter;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);

        // The refresh listener is installed before the first fetch, and the layout manager is set
        // before initUi's asynchronous setAdapter.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvXzbm.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            startActivityForResult(intent, 3);
        });
    }

    private void getData() {

        // The page and department are read when the request is built, which the previous and next
        // buttons rely on when they change currentPage only for this call.
        ApiReporsitory.getInstance().liepinPlanPosterList(currentPage, mDeptId)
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
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> data) {
                        // The list is replaced, not appended, so each request shows exactly one
                        // page.
                        if (data.data != null) {
                            dataList = data.data.records;
                            currentPage = data.data.current;
                            totalPages = data.data.pages;
                            initUi();
                        }

                    }
                });
    }

    private void initUi() {

        // Zero pages hides the paging bar and leaves tvNum as it was.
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
                // Gray marks a button with nowhere to go and green one that can move: on page 1 of
                // 5 only next is green, on 5 of 5 only previous is green, and on 3 of 5 both are.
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

        // A fresh adapter is built for each page and receives currentPage along with the records.
        recruitmentPosterAdapter = new RecruitmentPosterAdapter(R.layout.item_recruitment_poster, dataList, currentPage);

        recyclerView.setAdapter(recruitmentPosterAdapter);
    }


    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing drops back to the first page but keeps the selected department.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruitment_poster;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {

            // Clicks at a boundary, or when there are no pages, do nothing, which matches the gray
            // styling initUi applied.
            if (currentPage == 1) {
                return;
            }
            if (totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // The page is lowered only while the request is built and is restored right away;
                // currentPage changes for real when the response's current is stored, so a failed
                // request leaves the page where it was.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {

            if (currentPage == totalPages) {
                return;
            }
            if (totalPages == 0) {
                return;
            }

            if (currentPage < totalPages) {
                // Same temporary step as for previous: on page 2 of 5 this requests page 3 and
                // puts the field back to 2, and the response then sets it to 3.
                currentPage++;
                getData();
                currentPage--;
            }

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the department picker is handled; cancelling keeps the
        // current filter and page.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");

            // A result of -1 clears the label; any other id shows the name the picker returned
            // under "mDeptName".
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            // Reloads from page 1 with the new department.
            currentPage = 1;
            getData();
        }
    }
}
