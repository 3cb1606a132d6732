/*
 * Shows a yearly list of grouped items from ApiReporsitory, filtered by year, by a battle type
 * chosen from the route path and, for one type, by department. main wires up the swipe refresh,
 * the four-tab header strip, the year picker and the department picker. Each filter change stores
 * its value in a field (currentYear, mDeptId) and then calls getData. getData's response fills the
 * two summary texts and is flattened into rows for TestGsjyzjdAdapter. The selected tab index
 * mCurrentPosition drives both the header column views and the adapter's setShowUi, so a reload
 * keeps the chosen columns.
 */
package com.syrozo.coe.ui.workbench.jixiao.perDashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.welvovel.foundation.bean.HardBattleBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.TestGsjyzjdAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerGsjyzjd2Fragment extends AbsFragment {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_gsjyzjd)
    RecyclerView recyclerViewGsjyzjd;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_yzxmsl)
    TextView tvYzxmsl;
    @BindView(R.id.tv_yzxmzdcl)
    TextView tvYzxmzdcl;
    @BindView(R.id.tv_hlmbyyq)
    TextView tvHlmbyyq;
    @BindView(R.id.tv_nddcl)
    TextView tvNddcl;
    @BindView(R.id.tv_dyjd)
    TextView tvDyjd;
    @BindView(R.id.tv_dejd)
    TextView tvDejd;
    @BindView(R.id.tv_dsanjd)
    TextView tvDsanjd;
    @BindView(R.id.tv_dsijd)
    TextView tvDsijd;
    @BindView(R.id.tv_fzr)
    TextView tvFzr;
    protected Unbinder unbinder;
    private TestGsjyzjdAdapter testGsjyzjdAdapter;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Backing list for LocalTitleAdapter, filled from title in main.
     */
    private ArrayList<String> titles = new ArrayList<>();
    TimePickerView pvTime;
    /**
     * 当前选择的年份
     */
    private String currentYear;
    /**
     * Tab labels; an index here is the same number as mCurrentPosition, the branches in the tab
     * click listener and the argument to setShowUi.
     */
    private String[] title = {"衡量目标及要求", "年达成率/负责人", "第1季度达成/第2季度达成", "第3季度达成/第4季度达成"};
    /**
     * -1 is sent to the request as is, and is restored when SelectDeptActivity returns -1.
     */
    private int mDeptId = -1;
    /**
     * Starts at 0, matching the tvHlmbyyq header that main makes visible.
     */
    private int mCurrentPosition = 0;
    /**
     * Set in main before the first getData: 1 for the hardBattleData_B route, otherwise 2.
     */
    private int mBattleType = 1;
    /**
     * Summary part of the last non-null response, read by initTopUi.
     */
    private HardBattleBean.Dto dto;
    /**
     * Groups from the last non-null response, flattened by initUi.
     */
    private List<ResponseHardBattleList> hardBattleLists;

    @Override
    protected int getLayoutId() {
        return R.layout.per_gsjyzjd;
    }


    /**
     * Keeps the route path in the fragment arguments so main can read it back to pick mBattleType
     * and decide whether the department selector is shown.
     */
    public static PerGsjyzjd2Fragment getInstance(String routePath) {
        PerGsjyzjd2Fragment perGsjyzjd2Fragment = new PerGsjyzjd2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("routePath", routePath);
        perGsjyzjd2Fragment.setArguments(bundle);
        return perGsjyzjd2Fragment;
    }

    private String routePath = "";

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first load is the getData call at the
        // end of main.
        refreshData();
        routePath = getArguments().getString("routePath");
        // Exact string match, so any other path gets type 2 and a visible department selector.
        if (routePath.equals("/app/work/transform/performanceDashboard/hardBattleData_B")) {
            mBattleType = 1;
            tvXzbm.setVisibility(View.GONE);
        } else {
            mBattleType = 2;
            tvXzbm.setVisibility(View.VISIBLE);
        }
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewGsjyzjd.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        tvHlmbyyq.setVisibility(View.VISIBLE);
        // On a tab click, every header column is hidden, then only the chosen tab's columns are
        // shown; for example, position 2 shows tvDyjd and tvDejd. The adapter is null until the
        // first response arrives, so the index is also kept in mCurrentPosition, which initUi
        // applies later.
        localTitleAdapter.setOnItemClickListener(((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvHlmbyyq.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNddcl.setVisibility(View.VISIBLE);
                tvFzr.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvDyjd.setVisibility(View.VISIBLE);
                tvDejd.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvDsanjd.setVisibility(View.VISIBLE);
                tvDsijd.setVisibility(View.VISIBLE);
            }
            if (testGsjyzjdAdapter != null) {
                testGsjyzjdAdapter.setShowUi(position);
            }
        }));
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The default filter is the device's current calendar year, shown in the year label.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        // Only attaches the click listener that opens the picker.
        selectYear();
        getData();
        tvXzbm.setOnClickListener(view -> {
            // Request code 3 is the one onActivityResult checks.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Sends the current year, type and department. The loading dialog is shown on subscribe.
        // doFinally dismisses it and stops the swipe spinner after success, error or disposal. The
        // null check covers swipeLayout having been cleared by unbind.
        ApiReporsitory.getInstance().transformPerformanceDashboardHardBattleList(currentYear, mBattleType, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HardBattleBean>>() {
                    @Override
                    public void onNext(HttpResult<HardBattleBean> listHttpResult) {
                        // With null data, the previous list and summary stay on screen. Each field
                        // is assigned before the method that reads it.
                        if (listHttpResult.data != null) {
                            dto = listHttpResult.data.dto;
                            initTopUi();
                            hardBattleLists = listHttpResult.data.list;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Flattens groups into rows and marks each group's first row with isFirst = 1 and the group
     * name in keyModel, editing the child objects in place. A group with no children yields one
     * blank placeholder row marked first with an empty keyModel. Example: A[a1, a2] and B[] give
     * rows a1(first, "A"), a2, placeholder(first, ""). A new adapter is made for each response,
     * and setShowUi(mCurrentPosition) re-applies the selected tab.
     */
    private void initUi() {
        ArrayList<ResponseHardBattleList.ChildListBean> childListBeanArrayList = new ArrayList<>();
        //每组第一个子项标记为首行并设置分组名称
        for (int i = 0; i < hardBattleLists.size(); i++) {
            if (hardBattleLists.get(i).childList.size() > 0) {
                List<ResponseHardBattleList.ChildListBean> childList = hardBattleLists.get(i).childList;
                for (int j = 0; j < childList.size(); j++) {
                    if(j == 0){
                        childList.get(j).isFirst = 1;
                        childList.get(j).keyModel = hardBattleLists.get(i).name;
                    }
                    childListBeanArrayList.add(childList.get(j));
                }
            } else {
                ResponseHardBattleList.ChildListBean childListBean = new ResponseHardBattleList.ChildListBean();
                childListBean.isFirst = 1;
                childListBean.keyModel = "";
                childListBeanArrayList.add(childListBean);
            }
        }
        testGsjyzjdAdapter = new TestGsjyzjdAdapter();
        recyclerViewGsjyzjd.setAdapter(testGsjyzjdAdapter);
        testGsjyzjdAdapter.setNewData(childListBeanArrayList);
        testGsjyzjdAdapter.setShowUi(mCurrentPosition);
    }

    private void initTopUi() {
        // Concatenating with "" passes the string form of totalCount to setText.
        tvYzxmsl.setText(dto.totalCount + "");
        tvYzxmzdcl.setText(dto.percent);
    }

    /**
     * 隐藏所有字段
     */
    private void hideAll() {
        tvHlmbyyq.setVisibility(View.GONE);
        tvNddcl.setVisibility(View.GONE);
        tvDyjd.setVisibility(View.GONE);
        tvDejd.setVisibility(View.GONE);
        tvDsanjd.setVisibility(View.GONE);
        tvDsijd.setVisibility(View.GONE);
        tvFzr.setVisibility(View.GONE);
    }


    /**
     * 选择年份 筛选数据
     */
    private void selectYear() {
        // A new year-only picker is built on every click (only the first setType flag is true),
        // and it opens at today's date rather than at currentYear.
        tvSelectYear.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            //时间选择器
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The same CommonUtils.getYear value is used for both the label and the next
                    // request's year.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView ivSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(cancelView -> {
                                pvTime.dismiss();
                            });
                            ivSubmit.setOnClickListener(submitView -> {
                                // returnData fires onTimeSelect with the wheel's date, which
                                // triggers the reload; cancel only dismisses.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    }).setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request 3 changes the filter; a cancelled pick leaves
        // mDeptId and the label as they were. mDeptId -1 clears the label, and any other id shows
        // the returned name. Every accepted result triggers a reload.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            getData();
        }
    }
}
