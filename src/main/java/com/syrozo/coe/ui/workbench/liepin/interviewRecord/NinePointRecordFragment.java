/*
 * Shows a paged list of records from the abilityAnalysisList call, filtered by an optional
 * department, with a four-tab strip that picks which group of column headers is visible and passes
 * the same tab index to the row adapter. main wires the tabs, pull-to-refresh, the previous/next
 * buttons and the department picker, then makes the first request. Every reload goes through
 * getData, whose response overwrites currentPage and totalPages and hands the rows to initUi.
 * initUi rebuilds the pager bar and the adapter from that shared state and reapplies the selected
 * tab, so the column choice survives paging, refreshing and department changes.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.liepin.adapter.NinePointRecordAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NinePointRecordFragment extends AbsFragment implements View.OnClickListener {
    protected Unbinder unbinder;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_gwppd)
    TextView tvGwppd;
    @BindView(R.id.tv_score_1)
    TextView tvScore1;
    @BindView(R.id.tv_score_2)
    TextView tvScore2;
    @BindView(R.id.tv_score_3)
    TextView tvScore3;
    @BindView(R.id.tv_score_4)
    TextView tvScore4;
    @BindView(R.id.tv_score_5)
    TextView tvScore5;
    @BindView(R.id.tv_score_6)
    TextView tvScore6;
    @BindView(R.id.tv_score_7)
    TextView tvScore7;
    @BindView(R.id.tv_score_8)
    TextView tvScore8;
    @BindView(R.id.tv_score_9)
    TextView tvScore9;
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


    private LocalTitleAdapter localTitleAdapter;

    private List<ResponseNiurenCommon> dataList;

    private NinePointRecordAdapter adapter;
    /**
     * Selected tab index, 0 to 3. The tab click handler writes it, and initUi reads it so a newly
     * built adapter shows the same columns.
     */
    private int mCurrentPosition = 0;

    /**
     * 1-based page sent with each request, overwritten by the server's current page on every
     * response. totalPages stays 0 until a response arrives, and initUi treats 0 as having no
     * pager bar.
     */
    private int currentPage = 1;
    private int totalPages;
    /**
     * Department filter sent with every request. -1 is both its start value and the picker result
     * that clears the department label.
     */
    private int mDeptId = -1;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Labels for the four tabs. Tab index 0 shows tvLx and tvGwppd, and indexes 1 to 3 each show
     * three score columns in order.
     */
    private String[] title = {"类型/岗位匹配度", "*1/*2/*3", "*4/*5/*6", "*7/*8/*9"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nine_point_record;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All headers are hidden before one group is shown, so exactly one group stays
            // visible. For example, tapping tab 2 leaves only tvScore4 to tvScore6 shown.
            hideAll();
            if (position == 0) {
                tvLx.setVisibility(View.VISIBLE);
                tvGwppd.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvScore1.setVisibility(View.VISIBLE);
                tvScore2.setVisibility(View.VISIBLE);
                tvScore3.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvScore4.setVisibility(View.VISIBLE);
                tvScore5.setVisibility(View.VISIBLE);
                tvScore6.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvScore7.setVisibility(View.VISIBLE);
                tvScore8.setVisibility(View.VISIBLE);
                tvScore9.setVisibility(View.VISIBLE);
            }

            // adapter is null until the first response reaches initUi, so a tap before then only
            // switches the headers. initUi applies mCurrentPosition once the adapter exists.
            if (adapter != null) {
                adapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // 选择部门
        tvXzbm.setOnClickListener(v -> {
            Intent i = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the code onActivityResult checks for when reading the chosen
            // department.
            startActivityForResult(i, 3);
        });
    }

    private void hideAll() {
        tvLx.setVisibility(View.GONE);
        tvGwppd.setVisibility(View.GONE);
        tvScore1.setVisibility(View.GONE);
        tvScore2.setVisibility(View.GONE);
        tvScore3.setVisibility(View.GONE);
        tvScore4.setVisibility(View.GONE);
        tvScore5.setVisibility(View.GONE);
        tvScore6.setVisibility(View.GONE);
        tvScore7.setVisibility(View.GONE);
        tvScore8.setVisibility(View.GONE);
        tvScore9.setVisibility(View.GONE);
    }

    /**
     * Requests page currentPage for mDeptId, tied to the fragment lifecycle through
     * bindToLifecycle. The loading dialog opens on subscribe, and doFinally closes it and stops
     * the swipe spinner on both success and failure. swipeLayout is null-checked because unbind
     * may already have cleared it when doFinally runs.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .abilityAnalysisList(currentPage, mDeptId)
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
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> jsonResponse) {
                        // A response without data leaves dataList, both page counters and the
                        // screen unchanged. Otherwise the server's page number and page count
                        // replace the local ones before initUi draws them.
                        if (jsonResponse.data != null) {
                            dataList = jsonResponse.data.records;
                            currentPage = jsonResponse.data.current;
                            totalPages = jsonResponse.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Green styling marks a direction onClick will follow, and gray marks one it ignores. With 5
     * pages, page 1 gives a gray previous button, a green next button and the label 1/5; page 5 is
     * the reverse; page 3 has both green. A single page makes both gray. When totalPages is 0 the
     * bar is hidden, but the adapter is still replaced.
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
        // A new adapter is built on every load with the current page number, then set to the
        // selected tab so its rows match the visible headers.
        adapter = new NinePointRecordAdapter(R.layout.item_nine_point_record, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);
    }

    /**
     * 下拉刷新
     */
    public void refreshData() {
        // Pull-to-refresh always returns to page 1 and keeps the department filter. main calls
        // this once to install the listener.
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                // The shifted value serves only as the request argument, because getData reads
                // currentPage when it builds the call; the field is then set back. It moves only
                // when onNext copies the server's current page. For example, on page 3, page 2 is
                // requested and the field is restored to 3 once the call is issued.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (v.getId() == R.id.tv_next) {
            // Mirrors the previous-page case: the tap is ignored on the last page or when there
            // are no pages. For example, on page 4 of 5, page 5 is requested and the field goes
            // back to 4.
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry an mDeptId Integer extra, since it is unboxed to int
            // here.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            // An id of -1 clears the label; any other id shows the mDeptName extra.
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // A new department restarts paging at page 1 before the reload.
            currentPage = 1;
            getData();
        }
    }
}
