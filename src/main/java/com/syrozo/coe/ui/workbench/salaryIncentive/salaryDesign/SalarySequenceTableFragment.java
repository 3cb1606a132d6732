/*
 * Shows a paged salary-sequence table with a row of level tabs above it and previous/next controls
 * below it. main wires the tabs and pull-to-refresh, then getData requests the page in
 * currentPage. On success the response replaces the list, currentPage and totalPages, and initUi
 * restyles the pager and installs a fresh table adapter. The selected tab index in
 * mCurrentPosition survives each reload, so every new adapter is told which level to show. onClick
 * shifts currentPage only long enough for getData to read it.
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
import com.welvovel.foundation.api.response.ResponseSalarySequence;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.SalarySequenceTableAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SalarySequenceTableFragment extends AbsFragment implements View.OnClickListener {
    protected Unbinder unbinder;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LocalTitleAdapter localTitleAdapter;
    //tag标签的内容
    private ArrayList<String> titles = new ArrayList<>();
    private List<ResponseSalarySequence> salarySequenceList;
    private String[] title = new String[]{"2级-中级/独立工作者",
            "3级-高级/项目经理", "4级-资深/专家", "5级-权威"};
    /**
     * Index of the selected level tab; it is reapplied to every table adapter that initUi creates.
     */
    private int mCurrentPosition = 0;
    /**
     * One-based page number sent with each request and replaced by the page the server reports
     * back.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response; it stays 0 until one arrives, and initUi hides
     * the pager while it is 0.
     */
    private int totalPages;
    /**
     * Rebuilt on every load, so the tab click handler null-checks it for clicks before the first
     * response.
     */
    private SalarySequenceTableAdapter salarySequenceTableAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salary_sequence_table;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);

        // Only registers the swipe listener; the first load is the getData call at the end of
        // main.
        refreshData();

//        设置RecyclerView 样式
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // A tab click updates the highlight and stored index and, once a page has loaded, switches
        // the table's visible level without a new request.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            if (salarySequenceTableAdapter != null) {
                salarySequenceTableAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

    }

    private void getData() {
        // currentPage is evaluated here, when the call is built, which is what lets onClick
        // restore it right after calling getData.
        ApiReporsitory.getInstance().salaryDesignSequenceList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // Runs after success or error, so the loading dialog and refresh spinner are
                    // cleared either way.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new AbsFragment.CommonObserver<HttpResult<HttpListResult<ResponseSalarySequence>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseSalarySequence>> result) {
                        if (result.data != null) {
                            salarySequenceList = result.data.records;

                            // Adopting the server's page number is what actually moves the pager,
                            // since onClick puts currentPage back right after asking for a
                            // neighbour page.
                            currentPage = result.data.current;

                            totalPages = result.data.pages;

                            initUi();
                        }
                    }
                });
    }

    /**
     * Gray stroke with hint text marks a direction that cannot be taken, and green marks one that
     * can. For example, page 3 of 3 gives a green previous, a gray next and the label "3/3". With
     * 0 pages the bar is hidden and the label is left unchanged.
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
        // The adapter is told the selected tab after creation, so the level chosen before a reload
        // stays visible.
        salarySequenceTableAdapter = new SalarySequenceTableAdapter(R.layout.item_salary_sequence_table,
                salarySequenceList, currentPage);
        recyclerView.setAdapter(salarySequenceTableAdapter);
        salarySequenceTableAdapter.setShowUi(mCurrentPosition);
    }

    public void refreshData() {
        super.refresh();
        // A swipe restarts from page 1 and reloads.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Each button moves currentPage one step, calls getData and moves it back at once, so the
     * shown page changes only when the response sets it. For example, on page 2 of 5, next
     * requests page 3 and currentPage stays 2 until onNext sets 3. Previous does nothing on page
     * 1.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            } else if (totalPages == 0) {
                return;
            } else if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
                currentPage = currentPage + 1;
            }
        } else if (v.getId() == R.id.tv_next) {
            // Next acts only when currentPage is below totalPages; on the last page the click is
            // ignored.
            if (currentPage != totalPages) {
                if (currentPage >= totalPages) {
                    return;
                } else if (totalPages == 0) {
                    return;
                } else if (currentPage < totalPages) {
                    currentPage = currentPage + 1;
                    getData();
                    currentPage = currentPage - 1;
                }
            }
        }
    }
}
