/*
 * Shows a paged list of records from the missionStatementList request, optionally filtered by
 * department, with Last/Next buttons and pull-to-refresh. main wires the controls and loads page
 * 1. Every load goes through getData, whose response replaces dataList, currentPage and totalPages
 * and then calls initUi to restyle the pager and set a new adapter on the list. A department
 * picked on SelectDeptActivity returns through onActivityResult, which stores the id, updates the
 * label and reloads from page 1.
 */
package com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.ProfessionalEvaluationAssignmentAdapter;

import java.util.List;

/**
 * Acts as the click listener only for the Last and Next buttons; the department label uses a
 * lambda.
 */
public class ProfessionalEvaluationAssignmentFragment extends AbsFragment implements View.OnClickListener {


    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    protected Unbinder unbinder;

    private ProfessionalEvaluationAssignmentAdapter adapter;
    private List<ResponseNiurenCommon> dataList;
    /**
     * 1-based page number sent by getData; each response's current value overwrites it.
     */
    private int currentPage = 1;
    /**
     * 0 until a response arrives, which hides the pager bar and makes both pager button handlers
     * return early.
     */
    private int totalPages;
    /**
     * -1 while no department is chosen; sent unchanged with every list request.
     */
    private int mDeptId = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_professional_evaluation_assignment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The first load uses the field defaults, page 1 and department -1.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // Request code 3 must match the check in onActivityResult, or the chosen department is
        // ignored.
        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class),3));

    }
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull goes back to page 1 but keeps the chosen department.
                currentPage = 1;
                getData();
            }
        });
    }
    private void getData() {
        ApiReporsitory.getInstance()
                .missionStatementList( currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is null once the view bindings have been cleared, which can
                    // happen before a request finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> resultHttpListResult) {
                        // With no data nothing changes: the page numbers and the shown list keep
                        // their old values.
                        if (resultHttpListResult.data != null) {
                            dataList = resultHttpListResult.data.records;
                            currentPage = resultHttpListResult.data.current;
                            totalPages = resultHttpListResult.data.pages;
                            initUi();
                        }
                    }

                });

    }
    private void initUi() {
        // Example with totalPages 4: page 1 greys Last and greens Next, page 4 the reverse, pages
        // 2 and 3 green both, and tvNum reads like 3/4; a single page greys both.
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
        // The adapter is rebuilt on every load, even when totalPages is 0, and receives the page
        // number along with the records.
        adapter = new ProfessionalEvaluationAssignmentAdapter(R.layout.item_professional_evaluation_assignment, dataList, currentPage);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Nothing to go back to on page 1 or before the first load.
            if (currentPage == 1) {
                return;
            }
            if (totalPages == 0) {
                return;
            }

            if (currentPage > 1) {
                // Example: on page 3 of 4 the request is built with page 2, then currentPage
                // returns to 3 until the response's current sets it to 2; with no data back it
                // stays 3.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Before the first response totalPages is 0, so on page 1 this check fails and the
            // next one stops the click.
            if (currentPage == totalPages) {
                return;
            }
            if (totalPages == 0) {
                return;
            }

            if (currentPage < totalPages) {
                // The request asks for the following page while the field is raised, and only the
                // response moves currentPage forward.
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The picker returns the id under mDeptId; -1 clears the filter and the label, and any
            // other id comes with a name under mDeptName.
            int deptId = (Integer) data.getSerializableExtra("mDeptId");
            if(deptId == -1){
                mDeptId = -1;
                tvXzbm.setText("");
            }else{
                mDeptId = deptId;
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }

            // currentPage is reset, so the first page is requested for the newly chosen
            // department.
            currentPage = 1;
            getData();
        }
    }
}
