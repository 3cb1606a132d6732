/*
 * Shows a paged list of records fetched with eqEvaluationJobMatchingList, optionally filtered by
 * department, with a strip of four tabs that picks which pair of header views and which adapter
 * mode is shown. main wires up the tabs, the pull-to-refresh gesture and the previous/next
 * buttons, then calls getData. Every load goes through getData, whose reply sets currentPage and
 * totalPages and passes the records to initUi, which redraws the pager bar and rebuilds the list
 * adapter. The chosen department comes back through onActivityResult, which restarts the list at
 * page 1.
 */
package com.syrozo.coe.ui.workbench.pandian2.eq;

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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseEqEvaluation;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.GwyEqMatchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GwyEqMatchFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.tv_zygzdx)
    TextView tvZygzdx;
    @BindView(R.id.tv_gtcj)
    TextView tvGtcj;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_qxkz)
    TextView tvQxkz;
    @BindView(R.id.tv_xwkz)
    TextView tvXwkz;
    @BindView(R.id.tv_rztr)
    TextView tvRztr;
    @BindView(R.id.tv_jlytrgx)
    TextView tvJlytrgx;
    @BindView(R.id.tv_mdct)
    TextView tvMdct;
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

    private ArrayList<String> titles = new ArrayList<>();
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Four tab labels; a tab's index, 0 to 3, is the position the click listener checks, and each
     * index shows two of the eight header views.
     */
    private String[] title = {"主要工作对象/沟通场景", "自信/情绪控制", "行为控制/认知他人", "建立与他人关系/面对冲突"};

    /**
     * Department filter sent with every list request. It starts at -1, and onActivityResult
     * empties the department label when this value comes back.
     */
    private int mDeptId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gw_y_eq_match;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager((new LinearLayoutManager(mContext)));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the tab at mCurrentPosition, which is still 0 here, so the first tab starts
        // selected.
        localTitleAdapter.singleChoose(mCurrentPosition);
        // On a tab tap, all eight headers are hidden and only that tab's two are shown. If a page
        // has already loaded, the adapter switches to the same mode, and mCurrentPosition keeps
        // the choice so initUi can apply it to the next adapter.
        localTitleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvZygzdx.setVisibility(View.VISIBLE);
                tvGtcj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvZx.setVisibility(View.VISIBLE);
                tvQxkz.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvXwkz.setVisibility(View.VISIBLE);
                tvRztr.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvJlytrgx.setVisibility(View.VISIBLE);
                tvMdct.setVisibility(View.VISIBLE);
            }
            if (gwyEqMatchAdapter != null) gwyEqMatchAdapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        getData();

        // 选择部门
        tvXzbm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the value onActivityResult checks before reading the returned
            // department.
            startActivityForResult(intent, 3);
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads page 1 with the current department filter.
                currentPage = 1;
                getData();
            }
        });
    }

    private void hideAll() {
        tvZygzdx.setVisibility(View.GONE);
        tvGtcj.setVisibility(View.GONE);
        tvZx.setVisibility(View.GONE);
        tvQxkz.setVisibility(View.GONE);
        tvXwkz.setVisibility(View.GONE);
        tvRztr.setVisibility(View.GONE);
        tvJlytrgx.setVisibility(View.GONE);
        tvMdct.setVisibility(View.GONE);
    }

    private int currentPage = 1;
    private int totalPages;
    private List<ResponseEqEvaluation> dataList;
    /**
     * Loads page currentPage for mDeptId. Both arguments are read when the call is built, so
     * callers can change currentPage just before calling and restore it afterwards. The loading
     * dialog shows on subscribe, and doFinally dismisses it and stops the refresh spinner whether
     * the request completes, fails or is disposed.
     */
    private void getData() {
        ApiReporsitory
                .getInstance()
                .eqEvaluationJobMatchingList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is a bound view that unbind sets to null, so it is checked
                    // before use.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseEqEvaluation>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseEqEvaluation>> httpListResultHttpResult) {
                        // A reply without data leaves the paging state and the list as they were.
                        if (httpListResultHttpResult.data == null) {
                            return;
                        }
                        // The page number is taken from the server's reply rather than from the
                        // value sent, so currentPage only moves once a page has arrived.
                        currentPage = httpListResultHttpResult.data.current;
                        totalPages = httpListResultHttpResult.data.pages;

                        dataList = httpListResultHttpResult.data.records;
                        initUi();
                    }
                });
    }

    private GwyEqMatchAdapter gwyEqMatchAdapter;

    /**
     * Redraws the pager bar from currentPage and totalPages, then replaces the list adapter. Gray
     * marks a direction that is unavailable and green one that is available. With 5 pages, page 1
     * shows previous gray and next green, page 5 shows the reverse, and page 2 shows both green
     * with the counter reading 2/5. Zero pages hides the bar, and one page grays both buttons.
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

        // A new adapter is built on every load and given currentPage, so the selected tab's mode
        // must be applied to it again.
        gwyEqMatchAdapter = new GwyEqMatchAdapter(R.layout.item_gw_y_eq_match, dataList, currentPage);
        recyclerView.setAdapter(gwyEqMatchAdapter);
        gwyEqMatchAdapter.setShowUi(mCurrentPosition);
    }

    private int mCurrentPosition = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            }
            // The page is stepped only for the request. On page 3, getData asks for page 2, and
            // currentPage goes back to 3 until onNext sets it to the page the server returns. If
            // the request fails, the view stays on page 3.
            if (currentPage > 1) {
                currentPage  = currentPage - 1;
                getData();
                currentPage  = currentPage + 1;
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages) {
                return;
            }
            // Same temporary step going forward: on page 3 of 5, page 4 is requested, and
            // currentPage stays 3 until the reply arrives.
            if (currentPage < totalPages) {
                currentPage  = currentPage + 1;
                getData();
                currentPage  = currentPage - 1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The department picker returns the id under "mDeptId" and the name under "mDeptName".
            // An id of -1 empties the label instead of showing a name.
            mDeptId  = (Integer) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            // Reloads with the new department filter from page 1.
            currentPage = 1;
            getData();
        }
    }
}
