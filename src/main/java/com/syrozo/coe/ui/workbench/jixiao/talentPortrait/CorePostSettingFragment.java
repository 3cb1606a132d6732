/*
 * Lists a department's core positions one server page at a time. Two tab titles decide which
 * header columns and adapter column group are shown, and previous/next buttons with a page label
 * move between pages. getData sends currentPage and mDeptId; the reply sets corePositions,
 * currentPage and totalPages from the server, and initUi restyles the buttons and builds a new
 * adapter for that page. Pull-to-refresh and a new department both restart from page 1, while the
 * buttons request a neighbouring page without moving currentPage until the reply arrives.
 */
package com.syrozo.coe.ui.workbench.jixiao.talentPortrait;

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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseCorePosition;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.CorePositionSetAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 核心岗位设置
 */
public class CorePostSettingFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_kpiymb)
    TextView tvKpiymb;
    @BindView(R.id.tv_gjyzxm)
    TextView tvGjyzxm;
    @BindView(R.id.tv_gjxmdz)
    TextView tvGjxmdz;
    @BindView(R.id.tv_nf)
    TextView tvNf;
    @BindView(R.id.tv_bzrs)
    TextView tvBzrs;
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

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Two tab labels; their indexes match branches 0 and 1 of the tab click handler.
     */
    private String[] title = {"KPI与目标/关键硬仗项目/关键项目动作", "年份/编制人数"};

    private LocalTitleAdapter localTitleAdapter;
    private int mDeptId = -1;
    private int mCurrentPosition = 0;
    private CorePositionSetAdapter corePositionSetAdapter;
    /**
     * One-based page shown now; each reply replaces it with the server's current value.
     */
    private int currentPage = 1;
    /**
     * Page count from the last reply; it is 0 before the first reply and whenever the server
     * reports no pages, which hides the paging bar and makes both buttons do nothing.
     */
    private int totalPages;
    private List<ResponseCorePosition> corePositions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_post_setting;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flexboxLayoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all five columns, then shows the chosen tab's group: three columns for tab 0,
            // two for tab 1.
            hideAll();
            if (position == 0) {
                tvKpiymb.setVisibility(View.VISIBLE);
                tvGjyzxm.setVisibility(View.VISIBLE);
                tvGjxmdz.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNf.setVisibility(View.VISIBLE);
                tvBzrs.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first reply; before then a tab click changes only
            // the header, and initUi applies mCurrentPosition later.
            if (corePositionSetAdapter != null) {
                corePositionSetAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first load asks for page 1 with mDeptId -1.
        getData();
        tvXzbm.setOnClickListener(v -> {
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
        });

        // Both buttons go to onClick, which tells them apart by view id.
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }


    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling reloads from the first page rather than from the page shown.
                currentPage = 1;
                getData();
            }
        });
    }

    private void hideAll() {
        tvKpiymb.setVisibility(View.GONE);
        tvGjyzxm.setVisibility(View.GONE);
        tvGjxmdz.setVisibility(View.GONE);
        tvNf.setVisibility(View.GONE);
        tvBzrs.setVisibility(View.GONE);
    }

    /**
     * Fetches one page of core positions. The request arguments are read when this method runs,
     * and onClick relies on that. doFinally clears the dialog and the spinner after success or
     * error; swipeLayout may be null once the bindings are released.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .portraitCorePositionsCorePositionsList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseCorePosition>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseCorePosition>> result) {
                        // A null payload keeps the previous page, counters and adapter.
                        if (result.data != null) {
                            corePositions = result.data.records;
                            // The server's page number replaces the requested one, so the label
                            // shows the page that actually came back.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With no pages the whole bar is hidden and tvNum keeps its old text.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Green marks a button that can move and gray one that cannot. With totalPages 3, page
            // 1 gives a gray previous and green next, page 2 makes both green, and page 3 gives a
            // green previous and gray next; totalPages 1 makes both gray. The label then reads,
            // for example, "2/3".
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

        // A new adapter for each reply is given the page number, then set to the current tab.
        corePositionSetAdapter = new CorePositionSetAdapter(currentPage);
        recyclerView.setAdapter(corePositionSetAdapter);
        corePositionSetAdapter.setNewData(corePositions);
        corePositionSetAdapter.setShowUi(mCurrentPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Expects the extra to be a serialized Integer; -1 clears the label.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String name = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(name);
            }
            // A new department filter restarts from page 1; the reply then sets currentPage.
            currentPage = 1;
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                // Nothing to go back to on the first page or when no pages are known.
                if (currentPage == 1 || totalPages == 0) {
                    return;
                }
                if (currentPage > 1) {
                    // Lowers currentPage only while getData builds the request, then restores it,
                    // so the field still names the page on screen until the reply sets it, and a
                    // failed request leaves display and counter matching. On page 2 of 3, the
                    // request asks for page 1 and currentPage stays 2 until the reply sets 1.
                    currentPage--;
                    getData();
                    currentPage++;
                }
                break;
            case R.id.tv_next:
                // Stops on the last page or when no pages are known.
                if (currentPage == totalPages || totalPages == 0) {
                    return;
                }
                if (currentPage < totalPages) {
                    // Same temporary step in the other direction: on page 2 of 3 the request asks
                    // for page 3, and the field stays 2 until the reply arrives.
                    currentPage++;
                    getData();
                    currentPage--;
                }
                break;
        }
    }
}
