/*
 * Shows one page of welfare-plan records from welfareEmployeeWelfareList in a list, with a two-tab
 * header that switches which three column headings are visible and tells the list adapter which
 * column set to draw. getData fetches the page in currentPage, and its response sets currentPage,
 * totalPages and salaryList before initUi rebuilds the pager bar and the adapter. Pull-to-refresh
 * goes back to page 1, while the previous and next buttons request a neighbouring page.
 * mCurrentPosition carries the chosen tab across reloads, so each new adapter starts in the same
 * column mode.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.employeeWelfare;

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
import com.welvovel.foundation.api.response.ResponseSalary;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.WelfareDesignAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WelfareDesignFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_jhsj)
    TextView tvJhsj;
    @BindView(R.id.tv_mbdx)
    TextView tvMbdx;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_mrys)
    TextView tvMrys;
    @BindView(R.id.tv_jhrs)
    TextView tvJhrs;
    @BindView(R.id.tv_hjys)
    TextView tvHjys;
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
    protected Unbinder unbinder;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The two tab labels; index 0 and 1 are the positions the click listener in main maps to the
     * first and second trio of heading views.
     */
    private String[] title = {"计划时间/目标对象/备注", "每人预算(元)/计划人数/合计预算"};
    private WelfareDesignAdapter welfareDesignAdapter;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab, 0 or 1; initUi reads it so a freshly built adapter shows the same columns.
     */
    private int mCurrentPosition = 0;
    private List<ResponseSalary> salaryList;
    /**
     * One-based page to request; replaced by the server's current page on every response that
     * carries data.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; stays 0 until one arrives, and while it is 0 both pager
     * buttons return without doing anything.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare_design;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener here; the first load is the getData call
        // further down, after the tab adapter is in place.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All six headings are hidden first so only the trio for the clicked tab ends up
            // visible; clicking position 1, for example, leaves tvMrys, tvJhrs and tvHjys shown.
            hideAll();
            if (position == 0) {
                tvJhsj.setVisibility(View.VISIBLE);
                tvMbdx.setVisibility(View.VISIBLE);
                tvBz.setVisibility(View.VISIBLE);
            }else if (position == 1) {
                tvMrys.setVisibility(View.VISIBLE);
                tvJhrs.setVisibility(View.VISIBLE);
                tvHjys.setVisibility(View.VISIBLE);
            }

            // The adapter exists only after the first response with data, so a tab clicked before
            // then only changes the headings, and initUi applies mCurrentPosition later.
            if (null != welfareDesignAdapter){
                welfareDesignAdapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * Requests page currentPage; the loading dialog opens on subscribe and closes in doFinally
     * whether the call succeeds or fails, and the swipe spinner is stopped there too.
     */
    private void getData() {
        ApiReporsitory.getInstance().welfareEmployeeWelfareList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The views may already be unbound and nulled by the time the request
                    // finishes, so the field is checked before use.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseSalary>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseSalary> > result) {
                        // A response with null data changes nothing, leaving the previous page and
                        // pager state on screen.
                        if (result.data != null){
                            salaryList = result.data.records;
                            // The page number comes from the response rather than from the
                            // requested value, so the pager shows what was actually returned.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;

                            initUi();
                        }

                    }
                });
    }

    /**
     * Restyles the pager from totalPages and currentPage, then replaces the list adapter with one
     * built for the new records.
     */
    private void initUi() {
        // No pages at all: the pager bar is hidden entirely.
        if (totalPages == 0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // With one page both buttons get the gray style, since neither direction has a page to
            // go to.
            if (totalPages == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                // Green marks a direction that has a page: on the first page only next, on the
                // last page only previous, in between both; page 3 of 5, for example, falls to the
                // last branch and both turn green.
                if (currentPage == 1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if (currentPage == totalPages){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            // Shows for example 2/5 for page 2 of 5.
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is created on every load and given the page number alongside the records.
        welfareDesignAdapter = new WelfareDesignAdapter(R.layout.item_welfare_design,salaryList,currentPage);
        recyclerView.setAdapter(welfareDesignAdapter);

        // Reapplies the selected tab, because the new adapter does not know the choice made before
        // it existed.
        welfareDesignAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvJhsj.setVisibility(View.GONE);
        tvMbdx.setVisibility(View.GONE);
        tvBz.setVisibility(View.GONE);
        tvMrys.setVisibility(View.GONE);
        tvJhrs.setVisibility(View.GONE);
        tvHjys.setVisibility(View.GONE);

    }

    /**
     * Pull-to-refresh always reloads from page 1, whatever page is showing.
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
        // The early return covers the first page and the state before any response, when
        // totalPages is still 0.
        if (v.getId() == R.id.tv_last){
            if (currentPage == 1 || totalPages == 0){
                return;
            }
            if (currentPage > 1){
                // The page number is passed when welfareEmployeeWelfareList is called inside
                // getData, so currentPage can be put back right after; a failed request then
                // leaves it at the page still shown.
                currentPage--;
                getData();
                currentPage++;
            }
        }else if (v.getId() == R.id.tv_next){
            if (currentPage == totalPages || totalPages == 0){
                return;
            }
            if (currentPage < totalPages){
                // Same step, request and restore as the previous button, one page forward; on page
                // 2 of 5 the request asks for page 3.
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
}
