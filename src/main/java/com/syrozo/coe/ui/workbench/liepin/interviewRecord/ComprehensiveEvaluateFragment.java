/*
 * Shows a paged list of evaluation records from ApiReporsitory, filterable by department, with a
 * row of five tab titles that choose which column headers and adapter fields are visible. main
 * sets up the layout managers, the tab adapter, the pager and the department picker, then asks for
 * the first page. Each reply to getData overwrites dataList, currentPage and totalPages and calls
 * initUi, which rebuilds the list adapter and restyles the pager. Pull-to-refresh, the pager
 * buttons and a department picked in SelectDeptActivity all go through getData, so currentPage and
 * mDeptId together define the next request.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.ComprehensiveEvaluateAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComprehensiveEvaluateFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_jxrgppd)
    TextView tvJxrgppd;
    @BindView(R.id.tv_qsppd)
    TextView tvQsppd;
    @BindView(R.id.tv_mspg)
    TextView tvMspg;
    @BindView(R.id.tv_zypj)
    TextView tvZypj;
    @BindView(R.id.tv_bsfs)
    TextView tvBsfs;
    @BindView(R.id.tv_bjdc)
    TextView tvBjdc;
    @BindView(R.id.tv_pj)
    TextView tvPj;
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
    private ComprehensiveEvaluateAdapter adapter;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Index of the selected tab (0 to 4); it is kept so a freshly built list adapter in initUi
     * shows the same fields as the tab row.
     */
    private int mCurrentPosition = 0;
    /**
     * Page number sent with the next request; after each reply it holds the page the server says
     * it returned.
     */
    private int currentPage = 1;
    /**
     * Department filter sent with every request; -1 stands for no department chosen and is also
     * what clears the picker label.
     */
    private int mDeptId = -1;
    private List<ResponseNiurenCommon> dataList;
    /**
     * Page count from the last reply; 0 hides the pager entirely.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comprehensive_evaluate;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener here; the first load is the getData call at
        // the end of this method.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 as selected from the start, matching the initial mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides every header first so only the pair or triple belonging to the tapped tab
            // stays visible; tab 3 shows three headers, the others two.
            hideAll();
            if (position == 0) {
                tvSjh.setVisibility(View.VISIBLE);
                tvJl.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvBm.setVisibility(View.VISIBLE);
                tvGw.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJxrgppd.setVisibility(View.VISIBLE);
                tvQsppd.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvMspg.setVisibility(View.VISIBLE);
                tvZypj.setVisibility(View.VISIBLE);
                tvBsfs.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                tvBjdc.setVisibility(View.VISIBLE);
                tvPj.setVisibility(View.VISIBLE);
            }
            // The list adapter exists only after the first successful reply, so a tab tapped
            // earlier only updates mCurrentPosition, which initUi applies later.
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Request code 3 is the value onActivityResult checks for.
        tvXzbm.setOnClickListener(v -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3));
    }

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Five titles, one per branch of the tab click handler (positions 0 to 4).
     */
    private String[] title = {"手机号/简历", "部门/岗位", "九型人格匹配度/情商匹配度", "面试评估/专业评价/笔试分数", "背景调查/评价"};

    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvJl.setVisibility(View.GONE);
        tvBm.setVisibility(View.GONE);
        tvGw.setVisibility(View.GONE);
        tvJxrgppd.setVisibility(View.GONE);
        tvQsppd.setVisibility(View.GONE);
        tvMspg.setVisibility(View.GONE);
        tvZypj.setVisibility(View.GONE);
        tvBsfs.setVisibility(View.GONE);
        tvBjdc.setVisibility(View.GONE);
        tvPj.setVisibility(View.GONE);
    }

    /**
     * Builds the request from currentPage and mDeptId at call time, shows the loading dialog on
     * subscribe and, on success or failure, dismisses it and stops the refresh spinner.
     */
    private void getData() {
        ApiReporsitory.getInstance().evaluationRecordList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view may already be unbound when the request ends, which nulls
                    // swipeLayout.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // A reply without data leaves the list, page state and pager as they were.
                        if (result.data != null) {
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Pager colours follow the page position: with totalPages 5 and currentPage 1 the previous
        // button is grey, next is green and the counter reads "1/5"; on page 5 the colours swap,
        // and on a middle page both are green.
        if (totalPages == 0) {
            //没数据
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
        // A new adapter is built for every reply and given the current page number, so the tab's
        // field selection must be reapplied right after.
        adapter = new ComprehensiveEvaluateAdapter(R.layout.item_comprehensive_evaluate, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the child view with id jl reacts; it opens the record's resumeUrl through the
            // file-browsing intent.
            if (view.getId() == R.id.jl) {
                ResponseNiurenCommon item = adapter.getItem(position);
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, item.resumeUrl));

            }
        });
    }

    /**
     * Installs the swipe listener, which reloads from page 1 and keeps the current department
     * filter.
     */
    public void refreshData() {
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
            // Stops at the first page and when nothing was loaded.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // The request reads currentPage only while it is being built, so the counter is
                // stepped for that call and restored at once; it moves for real only when the
                // reply sets it from the server.
                --currentPage;
                getData();
                ++currentPage;
            }
        } else if (v.getId() == R.id.tv_next) {
            // Stops at the last page and when nothing was loaded; with totalPages 3 and
            // currentPage 2, a tap requests page 3.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                ++currentPage;
                getData();
                --currentPage;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The picker returns the department id and, for any id other than -1, its name under
            // "mDeptName".
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // Reloads with the new department filter, starting again from page 1.
            currentPage = 1;
            getData();
        }
    }
}
