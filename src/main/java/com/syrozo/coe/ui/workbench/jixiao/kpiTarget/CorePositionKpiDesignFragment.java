/*
 * Shows a paged list of core-position KPI records fetched from the server, optionally filtered by
 * department, with two tabs that switch which header columns and which item fields are shown. main
 * wires the pull-to-refresh, tab, department and pager listeners, then issues the first request.
 * Every request goes through getData, whose success callback stores the page data and calls initUi
 * to restyle the pager and rebuild the list adapter. Listeners change currentPage, mDeptId and
 * mCurrentPosition before reloading, and each server reply overwrites the two page fields.
 */
package com.syrozo.coe.ui.workbench.jixiao.kpiTarget;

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

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseKpiTarget;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.CorePostKpiDesignAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//核心岗位指标设计
public class CorePositionKpiDesignFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_yjhdw)
    TextView tvYjhdw;
    @BindView(R.id.tv_kpi1)
    TextView tvKpi1;
    @BindView(R.id.tv_kpi2)
    TextView tvKpi2;
    @BindView(R.id.tv_kpi3)
    TextView tvKpi3;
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


    private LocalTitleAdapter localTitleAdapter;
    private TimePickerView pvTime;
    private String currentYear;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Copied into titles; their order fixes the indices 0 and 1 tested in the tab click listener.
     */
    private String[] title = {"一句话定位", "KPI指标"};
    /**
     * -1 is sent when no department is chosen, and a picker result of -1 also clears the
     * department label.
     */
    private int mDeptId = -1;
    /**
     * Index of the selected tab, reapplied to every new adapter in initUi so the chosen tab
     * survives a reload.
     */
    private int mCurrentPosition = 0;
    /**
     * 1-based page to request; after a successful reply it holds the page the server reports as
     * current.
     */
    private int currentPage = 1;
    /**
     * Page count from the last reply; 0 hides the pager and makes both pager buttons do nothing.
     */
    private int totalPages;
    private CorePostKpiDesignAdapter corePostKpiDesignAdapter;
    private List<ResponseKpiTarget> kpiTargets;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_position_kpi_design;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; no request is made here.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitleAdapter.singleChoose(i);
            mCurrentPosition = i;
            // All four header views are hidden first so only the chosen tab's headers end up
            // visible.
            hideAll();
            if (i == 0) {

                tvYjhdw.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvKpi1.setVisibility(View.VISIBLE);
                tvKpi2.setVisibility(View.VISIBLE);
                tvKpi3.setVisibility(View.VISIBLE);
            }
            // The adapter stays null until the first successful reply reaches initUi, so an
            // earlier tab click only changes the headers; initUi later applies mCurrentPosition.
            if (corePostKpiDesignAdapter != null) {
                corePostKpiDesignAdapter.setShowUi(i);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Loads page 1 for all departments, since currentPage starts at 1 and mDeptId at -1.
        getData();

        tvXzbm.setOnClickListener(view -> {
            // Request code 3 is the one onActivityResult checks to read the chosen department.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);

        });

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to the first page but keeps the department filter and the
                // selected tab.
                currentPage = 1;
                getData();
            }
        });
    }

    private void getData() {
        // currentPage and mDeptId are read when this call is made, so the request carries the
        // temporary page value set in onClick.
        ApiReporsitory.getInstance().kpiTargetPositionKpiKpiTargetList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after success or error, so the dialog and refresh spinner
                    // stop in both cases; swipeLayout is null-checked because unbind clears the
                    // bound views.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseKpiTarget>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseKpiTarget>> kpiTargetPositionKpiList) {
                        // A reply without data leaves the list, page fields and pager untouched.
                        if (kpiTargetPositionKpiList.data != null) {
                            kpiTargets = kpiTargetPositionKpiList.data.records;
                            currentPage = kpiTargetPositionKpiList.data.current;
                            totalPages = kpiTargetPositionKpiList.data.pages;
                            initUi();
                        }
                    }

                });
    }

    private void initUi() {


        // Gray marks a button with no page in its direction and green one that can move. With 3
        // pages, page 1 gives a gray last and a green next, page 3 the reverse, and page 2 both
        // green.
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

        // A new adapter is built on each reply, then given the records and the current tab so item
        // fields match the headers.
        corePostKpiDesignAdapter = new CorePostKpiDesignAdapter(currentPage);
        recyclerView.setAdapter(corePostKpiDesignAdapter);
        corePostKpiDesignAdapter.setNewData(kpiTargets);
        corePostKpiDesignAdapter.setShowUi(mCurrentPosition);

    }

    private void hideAll() {
        tvYjhdw.setVisibility(View.GONE);
        tvKpi1.setVisibility(View.GONE);
        tvKpi2.setVisibility(View.GONE);
        tvKpi3.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the department picker's result is handled; a cancelled pick changes nothing.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                mDeptId = (int) data.getSerializableExtra("mDeptId");
                if (mDeptId == -1) {
                    tvXzbm.setText("");
                } else {
                    String mDeptName = (String) data.getSerializableExtra("mDeptName");
                    tvXzbm.setText(mDeptName);
                }
                currentPage = 1;
                getData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {

            // Does nothing on the first page or when the last reply reported no pages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // The page is lowered only while getData sends it, then restored, so the field
                // keeps naming the page still shown until onNext replaces it. For example, on page
                // 3 a tap requests page 2, and currentPage stays 3 until the reply sets it to 2.
                currentPage--;
                getData();
                currentPage++;
            }


        } else if (view.getId() == R.id.tv_next) {
            // Mirrors the last button: the final page or zero pages do nothing, otherwise
            // currentPage + 1 is requested the same way.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }

        }
    }
}
