/*
 * Shows one page at a time of training-camp teaching records, with three title tabs that switch
 * which header labels and adapter columns are visible. getData requests currentPage, and on a
 * response with data it stores the rows, the page numbers and redraws through initUi.
 * Pull-to-refresh and the previous/next buttons change currentPage and call getData again.
 * Whatever the outcome, the request's finally step sets currentPage back to loadedPage, so a
 * failed or empty request leaves the pager on the page still shown.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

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
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.CampTeachManageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 教学管理
 */
public class CampTeachManageFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_gzfzt)
    TextView tvGzfzt;
    @BindView(R.id.tv_kyjysj)
    TextView tvKyjysj;
    @BindView(R.id.tv_xyrs)
    TextView tvXyrs;
    @BindView(R.id.tv_byrs)
    TextView tvByrs;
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


    /**
     * Filled once in main from title; the tab adapter reads this list.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Order matters: tab positions 0, 1 and 2 are matched against these labels in the tab click
     * listener and passed to the adapter's setShowUi.
     */
    private String[] title = {"教练/工作坊状态", "开营/结营时间", "学员人数/毕业人数"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab, kept across page loads so initUi can restore the same columns on the rebuilt
     * adapter.
     */
    private int mCurrentPosition = 0;
    /**
     * Page being requested; it leads loadedPage while a request is in flight and is reset to
     * loadedPage when the request ends.
     */
    private int currentPage = 1;
    /**
     * Page whose rows are currently shown; currentPage returns to it when a load does not succeed.
     */
    private int loadedPage = 1;
    /**
     * Zero until the first response arrives, so both pager buttons do nothing before then.
     */
    private int totalPages;
    private List<ResponseStudyCommon> dataList;
    private CampTeachManageAdapter adapter;
    private String mSearchContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camp_teach_manage;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        //设置刷新样式
        swipeLayout.setColorSchemeResources(R.color.green);
        //刷新数据
        refreshData();

        // Only the tab labels are set up below; main has already installed the refresh listener.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 at start, which matches mCurrentPosition's initial value.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;

            // Hides every header label first, so each branch only needs to show the labels for its
            // tab.
            hideAll();
            if (position == 0) {
                tvJl.setVisibility(View.VISIBLE);
                tvGzfzt.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvKyjysj.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvXyrs.setVisibility(View.VISIBLE);
                tvByrs.setVisibility(View.VISIBLE);
            }
            // The adapter is created in initUi only after the first response with data, so a tab
            // tap before that only changes the labels.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // Initial load of page 1; it runs after the tab adapter exists, so initUi can apply
        // mCurrentPosition.
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void hideAll() {
        tvJl.setVisibility(View.GONE);
        tvGzfzt.setVisibility(View.GONE);
        tvKyjysj.setVisibility(View.GONE);
        tvXyrs.setVisibility(View.GONE);
        tvByrs.setVisibility(View.GONE);
    }

    private void getData() {
        // bindToLifecycle ties the request to the fragment lifecycle; on disposal doFinally still
        // runs, which dismisses the dialog and resets the page.
        ApiReporsitory.getInstance().trainingCampTeachingPage(currentPage).compose(bindToLifecycle()).doOnSubscribe(disposable -> {
            LoadingDialog.getInstance(mContext).show();
        }).doFinally(() -> {
            LoadingDialog.getInstance(mContext).dismiss();
            // The bound field can be null once view bindings have been cleared, and doFinally may
            // run after that point.
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
            // Example: page 2 is shown and next is tapped, so currentPage becomes 3; if the call
            // fails or returns no data, this line sets it back to 2. On success, onNext has
            // already set loadedPage to the page the server reports, so this assignment changes
            // nothing.
            currentPage = loadedPage;
        }).subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
            @Override
            public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> listHttpResult) {
                if (listHttpResult.data != null) {
                    dataList = listHttpResult.data.records;

                    // The page number comes from the response, not from the request, so the pager
                    // follows what the server actually returned.
                    currentPage = listHttpResult.data.current;
                    totalPages = listHttpResult.data.pages;
                    loadedPage = currentPage;

                    initUi();
                }
            }
        });
    }

    private void initUi() {
        // No pages means no data, so the whole previous/next bar is hidden.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            //更改背景和颜色
            if (totalPages == 1) {
                //上一页灰色
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                //下一页灰色
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                //上一页灰色
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                //下一页绿色
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {
                //上一页绿色
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                //下一页灰色
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                //上一页绿色
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                //下一页绿色
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }

            // Shows position as "current/total", for example "3/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is built for every load with the current page number, and setShowUi is
        // applied after the data so the selected tab's columns survive the rebuild.
        adapter = new CampTeachManageAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    private void refreshData() {
        // Pull-to-refresh always goes back to page 1; if that request fails, the finally step
        // returns currentPage to the page still shown.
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
            // Stops at the first page, and before any data has loaded (totalPages 0).
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            // Stops at the last page or when there is no data; with totalPages 5 and currentPage 5
            // nothing is requested.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
            }
        }
    }


}
