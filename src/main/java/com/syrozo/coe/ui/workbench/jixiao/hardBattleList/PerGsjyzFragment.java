/*
 * Shows grouped items from the API, filtered by year and department, with three tabs that choose
 * which header and which field the list displays. main reads the battle type from the arguments
 * and wires up the tabs, year picker, department chooser and pull-to-refresh, then loads. Every
 * filter change calls getData with mBattleType, mDeptId and currentYear. A non-null response is
 * stored in hardBattleLists, given running numbers by initUi and handed as groups to a new
 * GsjyzAdapter, which then receives the selected tab from mCurrentPosition.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.GsjyzAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerGsjyzFragment extends AbsFragment {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_hlmbyyq)
    TextView tvHlmbyyq;
    @BindView(R.id.tv_gjdz)
    TextView tvGjdz;
    @BindView(R.id.tv_fzr)
    TextView tvFzr;
    @BindView(R.id.recyclerView_gsjyz)
    RecyclerView recyclerViewGsjyz;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    protected Unbinder unbinder;

    TimePickerView pvTime;
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"衡量目标及要求", "关键动作", "负责人"};
    /**
     * Department filter sent with each request; it is -1 until a department is picked, and a
     * returned -1 clears the label.
     */
    private int mDeptId = -1;
    private String currentYear;
    /**
     * Selected tab index (0 to 2), applied again to each newly built adapter.
     */
    private int mCurrentPosition = 0;
    private List<ResponseHardBattleList> hardBattleLists;
    private int mBattleType = 1;
    private HardBattleBean.Dto dto;
    private GsjyzAdapter gsjyzAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.per_gsjyz;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // The value stored under "mPosition" is the battle type. A value of 1 hides the department
        // chooser and any other value shows it; an absent key makes getInt return 0, which shows
        // it.
        mBattleType = getArguments().getInt("mPosition");
        if (mBattleType == 1) {
            tvXzbm.setVisibility(View.GONE);
        } else {
            tvXzbm.setVisibility(View.VISIBLE);
        }

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewGsjyz.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Tab 0 starts selected, which matches the header shown on the next line.
        localTitleAdapter.singleChoose(mCurrentPosition);
        tvHlmbyyq.setVisibility(View.VISIBLE);
        // On a tap, all three headers are hidden and only the one at the same index is shown. The
        // adapter is null until the first response arrives, and initUi then applies the saved
        // index.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvHlmbyyq.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvGjdz.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvFzr.setVisibility(View.VISIBLE);
            }
            if (gsjyzAdapter != null) {
                gsjyzAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Set before getData, because the request sends the year.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        getData();
        tvXzbm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the code matched in onActivityResult.
            startActivityForResult(intent, 3);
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

    private void getData() {
        // No loading dialog is shown here. doFinally only stops the pull-to-refresh spinner, after
        // success or failure, with a null check because unbind clears swipeLayout.
        ApiReporsitory.getInstance().hardBattleManageHardBattleList(mBattleType, mDeptId, currentYear)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseHardBattleList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseHardBattleList>> result) {
                        // Null data leaves the previous list and adapter in place.
                        if (result.data != null) {
                            hardBattleLists = result.data;
                            initUi();
                        }
                    }
                });
    }
    /**
     * 处理数据
     */
    private void initUi() {
        // Gives every child a running number, xuhao, across all groups in order. The total child
        // count n fills al with 1..n, and each child takes and removes the head of that list.
        // Example: groups of 2, 0 and 3 children give n = 5; the first group gets 1 and 2, the
        // empty group takes none, and the last group gets 3, 4 and 5.
        int gsjyz_number = 0;
        for (int i = 0; i < hardBattleLists.size(); i++) {
            gsjyz_number += hardBattleLists.get(i).childList.size();
        }
        ArrayList<Integer> al = new ArrayList<Integer>();
        int beginNum = 0;
        while (beginNum<gsjyz_number) {
            beginNum++;
            al.add(beginNum);
        }
        Integer[] ss= al.toArray(new Integer[al.size()]);
        for (int i = 0; i < hardBattleLists.size(); i++) {
            if (hardBattleLists.get(i).childList.size()>0){
            for (int j = 0; j < hardBattleLists.get(i).childList.size(); j++) {
            hardBattleLists.get(i).childList.get(j).xuhao = al.get(0);
            al.remove(0);
                }
            }
        }
        Log.i("hardBattleLists", "initUi: "+hardBattleLists);
        // The adapter receives the groups, not a flattened list. It is rebuilt on every load, so
        // the selected tab is passed again.
        gsjyzAdapter = new GsjyzAdapter(R.layout.item_part_gsjyz, hardBattleLists);
        recyclerViewGsjyz.setAdapter(gsjyzAdapter);
        gsjyzAdapter.setShowUi(mCurrentPosition);
    }
    private void hideAll() {
        tvHlmbyyq.setVisibility(View.GONE);
        tvGjdz.setVisibility(View.GONE);
        tvFzr.setVisibility(View.GONE);
    }

    private void selectYear() {
        //时间选择器
        tvSelectYear.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Picking a year updates the label and currentYear, then reloads with the
                    // other filters unchanged.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            // The lambdas read pvTime when tapped, after build has returned and
                            // the field is assigned.
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v12 -> {
                                // returnData fires onTimeSelect with the shown year before the
                                // picker closes.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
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
        // Only a successful result from the department screen is handled; a cancel keeps the
        // previous filter.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            getData();
        }
    }

    /**
     * battleType is stored under "mPosition" and read back in main as the battle type.
     */
    public static PerGsjyzFragment getInstance(int battleType) {
        PerGsjyzFragment perGsjyzFragment = new PerGsjyzFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mPosition", battleType);
        perGsjyzFragment.setArguments(bundle);
        return perGsjyzFragment;
    }

}
