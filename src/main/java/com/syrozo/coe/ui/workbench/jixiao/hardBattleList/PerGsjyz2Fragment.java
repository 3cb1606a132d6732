/*
 * Shows a list of items from the API, filtered by year and department, with three tabs that choose
 * which column header and which item field are displayed. main sets up the tabs, the year picker
 * and the department chooser, then loads. Every filter change (pull-to-refresh, picking a year,
 * returning from the department screen) calls getData with the current mBattleType, mDeptId and
 * currentYear. A non-null response is stored in hardBattleLists and flattened by initUi into one
 * row list for a new TestGsjyzAdapter, which is then given the selected tab held in
 * mCurrentPosition.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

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
import com.syrozo.coe.ui.workbench.jixiao.adapter.GsjyzAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.TestGsjyzAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerGsjyz2Fragment extends AbsFragment {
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
     * Department filter sent with every request; it stays -1 until a department is chosen, and a
     * returned -1 clears the label.
     */
    private int mDeptId = -1;
    private String currentYear;
    /**
     * Index of the selected tab (0 to 2), kept so that each reload can apply it again to the newly
     * built adapter.
     */
    private int mCurrentPosition = 0;
    private List<ResponseHardBattleList> hardBattleLists;
    /**
     * Replaced in main from the route argument: 1 for the manage_B route, 2 for any other route.
     */
    private int mBattleType = 1;
    private String routePath = "";
    private HardBattleBean.Dto dto;
    private GsjyzAdapter gsjyzAdapter;
    private TestGsjyzAdapter testGsjyzAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.per_gsjyz;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Only registers the refresh listener here; nothing loads until getData runs at the end of
        // setup.
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // The route comes from getInstance; an exact match selects type 1 and hides the department
        // chooser, and any other route selects type 2 and shows it.
        routePath = getArguments().getString("routePath");
        if (routePath.equals("/app/work/transform/hardBattle/manage_B")) {
            mBattleType = 1;
            tvXzbm.setVisibility(View.GONE);
        } else {
            mBattleType = 2;
            tvXzbm.setVisibility(View.VISIBLE);
        }

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewGsjyz.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Tab 0 starts selected, which matches the header made visible on the next line.
        localTitleAdapter.singleChoose(mCurrentPosition);
        tvHlmbyyq.setVisibility(View.VISIBLE);
        // On a tab tap, all three headers are hidden and only the one at the same index is shown,
        // then the index goes to the list adapter. The adapter is null until the first response
        // arrives, and initUi then applies mCurrentPosition itself.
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
            if (testGsjyzAdapter != null) {
                testGsjyzAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // currentYear must be set before getData, since the request sends it; both the label and
        // the filter start from the current calendar year.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        getData();
        tvXzbm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the code that onActivityResult matches.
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
        // Shows the loading dialog on subscribe. doFinally dismisses it and stops the refresh
        // spinner whether the call succeeds or fails; swipeLayout is checked because unbind sets
        // it to null once the views are released.
        ApiReporsitory.getInstance().hardBattleManageHardBattleList(mBattleType, mDeptId, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseHardBattleList>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseHardBattleList>> result) {
                        // A response with null data leaves the current list and adapter untouched.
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
        // Flattens the groups into one row list. Each group's first child is marked isFirst = 1
        // and given the group name as keyModel, and later children are added unchanged. An empty
        // group becomes one placeholder row with isFirst = 1 and an empty keyModel. Example: group
        // A with 2 children, group B with none and group C with 1 give 4 rows: A's first (isFirst,
        // "A"), A's second, a placeholder (isFirst, ""), and C's child (isFirst, "C"). The marks
        // are written into the response objects themselves.
        List<ResponseHardBattleList.ChildListBean> responseHardBattleListArrayList = new ArrayList<>();
        for (int i = 0; i < hardBattleLists.size(); i++) {
            if (hardBattleLists.get(i).childList.size() > 0) {
                List<ResponseHardBattleList.ChildListBean> data = hardBattleLists.get(i).childList;
                for (int j = 0; j < data.size(); j++) {
                    if (j == 0) {
                        data.get(j).isFirst = 1;
                        data.get(j).keyModel = hardBattleLists.get(i).name;
                    }
                    responseHardBattleListArrayList.add(data.get(j));
                }
            } else {
                ResponseHardBattleList.ChildListBean bean = new ResponseHardBattleList.ChildListBean();
                bean.isFirst = 1;
                bean.keyModel = "";
                responseHardBattleListArrayList.add(bean);
            }
        }
        // A new adapter replaces the old one on each load, so the selected tab is sent again after
        // the data is set.
        testGsjyzAdapter = new TestGsjyzAdapter();
        recyclerViewGsjyz.setAdapter(testGsjyzAdapter);
        testGsjyzAdapter.setNewData(responseHardBattleListArrayList);
        testGsjyzAdapter.setShowUi(mCurrentPosition);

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
                            // The custom layout's own buttons drive the picker; the lambdas read
                            // pvTime when tapped, by which time build has returned and the field
                            // is set.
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
            // The extra is read as a Serializable and unboxed to int.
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
     * Stores the route under "routePath", which main reads to pick the battle type.
     */
    public static PerGsjyz2Fragment getInstance(String routePath) {
        PerGsjyz2Fragment perGsjyzFragment = new PerGsjyz2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("routePath", routePath);
        perGsjyzFragment.setArguments(bundle);
        return perGsjyzFragment;
    }

}
