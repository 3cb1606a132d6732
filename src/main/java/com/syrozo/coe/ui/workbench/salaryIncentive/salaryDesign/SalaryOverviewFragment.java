/*
 * Shows a paged list of salary design records, with a row of five tabs that choose which header
 * labels and row content are shown. main wires the tabs, the lists and the pull-to-refresh
 * listener, then getData fetches the page named by currentPage. Each response overwrites
 * currentPage and totalPages with the server's values, and initUi rebuilds the pager bar and the
 * list adapter from them. The tab choice lives in mCurrentPosition and is pushed into every new
 * adapter, so changing pages keeps the selected tab. The previous and next buttons only request a
 * neighbouring page; the page number itself changes when the response arrives.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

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
import com.welvovel.foundation.api.response.ResponseSalaryDesign;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.SalaryOverviewAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SalaryOverviewFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * Built in main over the titles list; singleChoose marks which tab is highlighted.
     */
    LocalTitleAdapter localTitleAdapter;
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
    /**
     * 1-based page number sent to the server and replaced by the page the server reports back.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until a response arrives, and is also 0 when the server reports no pages; 0 hides
     * the pager bar and blocks both buttons.
     */
    private int totalPages;
    /**
     * Records of the last received page, handed to a fresh adapter in initUi.
     */
    private List<ResponseSalaryDesign> salaryDesignList;
    protected Unbinder unbinder;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in order. Indices 0 to 3 show one set of header labels and index 4 switches to
     * the other.
     */
    private String[] title = new String[]{"2级-中级/独立工作者", "3级-高级/项目经理", "4级-资深/专家", "5级-权威", "薪酬设计"};
    /**
     * Selected tab index, starting at the first tab and reapplied to each new adapter.
     */
    private int mCurrentPosition = 0;
    /**
     * Null until the first successful response, so any code that can run before then must check
     * it.
     */
    SalaryOverviewAdapter salaryOverviewAdapter;
    @BindView(R.id.tv_yjmb)
    TextView tvYjmb;
    @BindView(R.id.tv_nx)
    TextView tvNx;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    @BindView(R.id.tv_xcsj)
    TextView tvXcsj;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salary_overview;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull listener; the first load is the getData call further down.
        refreshData();
        // titles must be filled before the adapter is built on it below.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // All switchable header labels are hidden, then the set for the tapped tab is shown.
        // Tapping index 4 leaves only tvXcsj visible; tapping index 2 shows tvYjmb, tvNx and tvYx.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position != 4) {
                tvYjmb.setVisibility(View.VISIBLE);
                tvNx.setVisibility(View.VISIBLE);
                tvYx.setVisibility(View.VISIBLE);
            } else {
                tvXcsj.setVisibility(View.VISIBLE);
            }
            // Tabs can be tapped before the first page has loaded, when no adapter exists yet. The
            // choice is still kept in mCurrentPosition and applied by initUi.
            if (salaryOverviewAdapter != null)
                salaryOverviewAdapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Loads page 1 on first show, since currentPage starts at 1.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * 隐藏随标签切换显示的文本控件
     */
    private void hideAll() {
        tvYjmb.setVisibility(View.GONE);
        tvNx.setVisibility(View.GONE);
        tvYx.setVisibility(View.GONE);
        tvXcsj.setVisibility(View.GONE);
    }

    private void getData() {
        // Requests page currentPage. The request is tied to the fragment lifecycle, so it is
        // dropped when the fragment goes away.
        ApiReporsitory.getInstance().salaryDesignSalaryOverviewList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(v-> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseSalaryDesign>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseSalaryDesign>> info) {
                        // A response without data leaves the list, page number and buttons as they
                        // were.
                        if (info.data != null) {
                            salaryDesignList = info.data.records;
                            // The server's page number replaces whatever the buttons asked for,
                            // and initUi relies on both values being set before it runs.
                            currentPage = info.data.current;
                            totalPages = info.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Colours only: green marks a direction that has more pages, gray a dead end. With 3
        // pages, page 1 gives gray/green, page 3 gives green/gray and page 2 gives green/green; a
        // single page grays both. Clicks are bounded in onClick, not here.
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
            // Shows the position as current over total, for example 2/3.
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for every response, taking the page number along with the
        // records, and the selected tab is applied to it straight away.
        salaryOverviewAdapter = new SalaryOverviewAdapter(R.layout.item_salary_overview, salaryDesignList, currentPage);
        recyclerView.setAdapter(salaryOverviewAdapter);
        salaryOverviewAdapter.setShowUi(mCurrentPosition);
        salaryOverviewAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Only the child view with id xcsj opens the salary design page, passing the tapped
            // record's id as an int.
            if (view.getId() == R.id.xcsj) {
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_SALARY_DESIGN, salaryOverviewAdapter.getItem(i).id.intValue()));

            }
        });
    }

    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always goes back to page 1, whatever page is being viewed.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // currentPage is moved only while getData builds the request and is put back straight
        // after. The response then replaces it with the server's value.
        if (view.getId() == R.id.tv_last) {
            // These guards keep requests within 1 to totalPages, because the gray buttons remain
            // clickable. With no pages, both directions do nothing.
            if (currentPage == 1 || totalPages == 0)
                return;
            else {
                if (currentPage > 1) {
                    // Example: on page 2 of 3, page 1 is requested, and currentPage reads 2 again
                    // until the response sets it to 1.
                    currentPage = currentPage - 1;
                    getData();
                    currentPage = currentPage + 1;
                }
            }
        } else if (view.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0)
                return;
            else {
                if (currentPage < totalPages) {
                    // Example: on page 2 of 3, page 3 is requested. Until the response arrives
                    // currentPage stays 2, so a second tap asks for page 3 again.
                    currentPage += 1;
                    getData();
                    currentPage -= 1;
                }

            }
        }
    }
}
