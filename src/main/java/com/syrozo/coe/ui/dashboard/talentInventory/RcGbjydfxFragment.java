/*
 * Shows two five-row engagement tables for a chosen year and month, both filled from one network
 * request. main seeds the current year and month, wires the year and month pickers, sets up both
 * lists and pull-to-refresh, then makes the first request. Every picker choice and every refresh
 * re-runs getGbjydfxBenrenData, which sends currentYear1, mType1 and mSourceType1. On a non-null
 * result it rebuilds both adapters from frontList and behindList. month.json is parsed before the
 * month picker is wired, because that picker copies the list once when it is set up.
 */
package com.syrozo.coe.ui.dashboard.talentInventory;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.JingyeduAdapter;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RcGbjydfxFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Four-digit year string. It is sent as the request's year and replaced by the year picker.
     */
    String currentYear1;
    //默认月份
    int mSourceType1 = 1;
    /**
     * Month value sent to the server. main sets it to the current month (1 to 12), and the month
     * picker replaces it with the chosen MonthBean's value and mSourceType1 with that bean's tag.
     */
    String mType1 = "1";
    /**
     * Parsed from month.json. It must be loaded before selectMonth2 runs, since that method copies
     * it.
     */
    private List<MonthBean> monthList;
    /**
     * Top and bottom entries from the last response. initUiB shows at most five of each.
     */
    private List<DashboardBean> frontList;
    private List<DashboardBean> behindList;

    /**
     * Both pickers are rebuilt on every click. Their button listeners use these fields to dismiss
     * the picker that is currently open.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rc_gbjydfx;
    }

    @Override
    protected void main(Bundle data) {
        Calendar instance = Calendar.getInstance();
        currentYear1 = String.valueOf(instance.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based: January gives 0, so mType1 becomes "1".
        mType1 = String.valueOf(instance.get(Calendar.MONTH) + 1);
        tvSelectYear.setText(currentYear1);
        tvSelectMonth.setText(mType1 + "月");

        //选择年份
        selectYear1();
        //获取月份列表
        getMonthData();
        //选择月份
        selectMonth2();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        // refreshData only installs the pull listener; the first load comes from the direct call
        // below.
        refreshData();
        getGbjydfxBenrenData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGbjydfxBenrenData();
            }
        });
    }

    private void getMonthData() {
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        Gson gson = new Gson();
        // The TypeToken keeps the generic List<MonthBean> type, so Gson builds MonthBean elements
        // rather than maps.
        monthList = gson.fromJson(json, new TypeToken<List<MonthBean>>() {
        }.getType());

    }

    private void selectMonth2() {
        ArrayList<MonthBean> list = new ArrayList<>();
        // The list is a snapshot taken when the listener is set, so later changes to monthList
        // never reach this picker.
        list.addAll(monthList);
        tvSelectMonth.setOnClickListener(v -> {
            // With an empty month list, a click does nothing.
            if (list.size() <= 0) return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the same list passed to setPicker, so the label, value and
                    // tag all come from one MonthBean.
                    tvSelectMonth.setText(list.get(options1).getPickerViewText());
                    mType1 = list.get(options1).value;
                    mSourceType1 = list.get(options1).tag;
                    getGbjydfxBenrenData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                TextView tvCancel = v1.findViewById(R.id.btnCancel);
                TextView btnSubmit = v1.findViewById(R.id.btnSubmit);
                tvCancel.setOnClickListener(v11 -> pvOptions.dismiss());
                btnSubmit.setOnClickListener(v12 -> {
                    // returnData hands the current wheel selection to onOptionsSelect, which
                    // reloads the data. Dismissing alone would close the picker without selecting
                    // anything.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });

            }).build();
            pvOptions.setPicker(list);
            pvOptions.show();
        });
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
    }


    private void selectYear1() {
        tvSelectYear.setOnClickListener(v -> {
            // Clicks are ignored while AppConfig reports an empty validity time.
            if ("".equals(AppConfig.getInstance().getValidityTime())) return;
            // The wheel opens on today's date, not on the year already chosen.
            Calendar selectedDate = Calendar.getInstance();
            // The boolean array enables only the year column, so the callback takes just the year
            // from date and leaves the month unchanged.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear1 = CommonUtils.getYear(date);

                    getGbjydfxBenrenData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView ivCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            ivCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    }).setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });

    }

    /*
     * 加载个人敬业度数据
     */
    final void getGbjydfxBenrenData() {
        // The first argument is fixed at 2, and the other three carry the current picker state.
        // Callers must update those fields before calling.
        ApiReporsitory.getInstance().talentReviewDashboardPersonalEngagement(2, mSourceType1, mType1, currentYear1)
                .compose(bindToLifecycle())
                .doOnSubscribe(d -> {
                    LoadingDialog.getInstance(mContext).show();
                }).doFinally(() -> {
                    // doFinally runs after success, after an error and on disposal by
                    // bindToLifecycle. That way the loading dialog and refresh spinner are always
                    // cleared.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The stream may finish or be disposed after the bound views are gone, hence
                    // the null check.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // A response with null data leaves the previous tables on screen.
                        if (result.data != null) {
                            frontList = result.data.frontList;
                            behindList = result.data.behindList;
                            initUiB();
                        }
                    }
                });
    }

    private void initUiB() {

        List<DashboardBean> list1 = new ArrayList<>();
        List<DashboardBean> list2 = new ArrayList<>();
        // One shared blank bean fills every missing slot in both tables, so each table always has
        // exactly five rows. For example, with three front entries, rows 4 and 5 are placeholders,
        // and any entries past five are dropped.
        DashboardBean dashboardBean = new DashboardBean();
        dashboardBean.username = "";
        dashboardBean.deptName = "";
        dashboardBean.coefficient = "";
        for (int i = 0; i < 5; i++) {
            if (frontList.size() > i) {
                list1.add(frontList.get(i));
            } else {
                list1.add(dashboardBean);
            }
        }

        for (int i = 0; i < 5; i++) {
            if (behindList.size() > i) {
                list2.add(behindList.get(i));
            } else {
                list2.add(dashboardBean);
            }
        }

        // New adapters are created on every load instead of updating the old ones. The third
        // argument is 1 for the front table and 2 for the behind table.
        JingyeduAdapter mAdapter1 = new JingyeduAdapter(R.layout.item_jingyedu, list1,1);
        recyclerView.setAdapter(mAdapter1);

        JingyeduAdapter mAdapter2 = new JingyeduAdapter(R.layout.item_jingyedu, list2,2);
        recyclerView2.setAdapter(mAdapter2);
    }
}
