/*
 * Shows a yearly staffing-plan screen. A row of five tab titles chooses which column group is
 * visible, a list filled by StaffPlanAdapter holds the rows, and a set of summary TextViews is
 * filled from the response's personNumber. main wires up the tabs, the list, pull-to-refresh and
 * the year picker, and both a pull-down and a year pick call initData. initData fetches data for
 * currentYear and passes it to initUI. Two pieces of state are shared: currentYear decides what is
 * loaded, and mCurrentPosition decides which header and summary columns and which adapter mode are
 * shown, which initUI applies again after each load.
 */
package com.syrozo.coe.ui.workbench.organization.positionManage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStaffData;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.StaffPlanAdapter;
import com.syrozo.coe.util.CommonUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class StaffPlanFragment extends AbsFragment {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_gwjb)
    TextView tvGwjb;
    @BindView(R.id.tv_mqrs)
    TextView tvMqrs;
    @BindView(R.id.tv_bzjh)
    TextView tvBzjh;
    @BindView(R.id.tv_yiyue)
    TextView tvYiyue;
    @BindView(R.id.tv_eryue)
    TextView tvEryue;
    @BindView(R.id.tv_sanyue)
    TextView tvSanyue;
    @BindView(R.id.tv_siyue)
    TextView tvSiyue;
    @BindView(R.id.tv_wuyue)
    TextView tvWuyue;
    @BindView(R.id.tv_liuyue)
    TextView tvLiuyue;
    @BindView(R.id.tv_qiyue)
    TextView tvQiyue;
    @BindView(R.id.tv_bayue)
    TextView tvBayue;
    @BindView(R.id.tv_jiuyue)
    TextView tvJiuyue;
    @BindView(R.id.tv_shiyue)
    TextView tvShiyue;
    @BindView(R.id.tv_shiyiyue)
    TextView tvShiyiyue;
    @BindView(R.id.tv_shieryue)
    TextView tvShieryue;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.xiaoji)
    TextView xiaoji;
    @BindView(R.id.mqrs)
    TextView mqrs;
    @BindView(R.id.bzjh)
    TextView bzjh;
    @BindView(R.id.yiyue)
    TextView yiyue;
    @BindView(R.id.eryue)
    TextView eryue;
    @BindView(R.id.sanyue)
    TextView sanyue;
    @BindView(R.id.siyue)
    TextView siyue;
    @BindView(R.id.wuyue)
    TextView wuyue;
    @BindView(R.id.liuyue)
    TextView liuyue;
    @BindView(R.id.qiyue)
    TextView qiyue;
    @BindView(R.id.bayue)
    TextView bayue;
    @BindView(R.id.jiuyue)
    TextView jiuyue;
    @BindView(R.id.shiyue)
    TextView shiyue;
    @BindView(R.id.shiyiyue)
    TextView shiyiyue;
    @BindView(R.id.shieryue)
    TextView shieryue;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private int mDeptId = -1;//科室Id
    /**
     * Index of the selected tab, from 0 to 4. Both the tab click handler and initUI read it, so a
     * reload keeps the chosen column group.
     */
    private int mCurrentPosition = 0;//当前选中的标题位置
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Five tab labels. Index 0 selects the first column group, and 1 to 4 each select one
     * three-month group, matching the branches in initTitle's click handler.
     */
    private String[] title = new String[]{"岗位级别/目前人数/编制计划", "第1季度", "第2季度", "第3季度", "第4季度"};
    //年份选择器
    private TimePickerView pvTime;
    /**
     * Year sent to the API as a string. It starts as the device's current year and is replaced by
     * each picker selection.
     */
    String currentYear;
    /**
     * Both layouts use zero width plus a weight, so the view's width comes from its weight share:
     * 9 on tab 0 and 6 on tabs 1 to 4.
     */
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 9);
    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 6);

    /**
     * Last response that had data. initUI reads it, and a response with null data leaves it
     * unchanged.
     */
    private ResponseStaffData staffData;

    @Override
    protected void main(Bundle savedInstanceState) {
        // initTitle runs before staffPlanAdapter is created, which is why its click handler
        // null-checks the adapter.
        initTitle();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        staffPlanAdapter = new StaffPlanAdapter();
        recyclerView.setAdapter(staffPlanAdapter);
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-down listener; no load starts here.
        refreshData();
        // initData reads currentYear, so it has to be set before a pull-down or a picker selection
        // can trigger a load.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // Top of the scroll view's first child, or 0 when there is no child, in which case
                // the check below rests on canScrollVertically alone.
                int topRowVerticalPosition =
                        (nestedScrollView == null || nestedScrollView.getChildCount() == 0) ?
                                0 : nestedScrollView.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only at the very top. For example, after scrolling
                // down 200 px, canScrollVertically(-1) is true, so a downward drag scrolls the
                // content instead of starting a refresh.
                swipeLayout.setEnabled(topRowVerticalPosition >= 0 &&
                        (nestedScrollView != null && !nestedScrollView.canScrollVertically(-1)));
            }
        });
    }

    private void selectYear() {
        // A new picker is built on every tap, and setDate opens it at today's date rather than at
        // the previously picked year.
        tvSelectYear.setOnClickListener(view -> {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    initData();
                }
            }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // The custom layout supplies its own buttons, so they are wired here. Submit
                    // calls returnData before dismiss so the chosen date reaches onTimeSelect;
                    // cancel only closes the picker.
                    TextView cancel = v.findViewById(R.id.btnCancel);
                    TextView submit = v.findViewById(R.id.btnSubmit);

                    cancel.setOnClickListener(view -> pvTime.dismiss());
                    submit.setOnClickListener(view -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                }
            }).setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否只显示中间的label
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    private StaffPlanAdapter staffPlanAdapter;

    /**
     * 创建刷新
     */
    private void refreshData() {
        // Each pull-down calls initData, whose doFinally turns the spinner off again.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }


    private void initTitle() {
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the starting tab. On a fresh fragment mCurrentPosition is 0, so the first tab
        // is selected.
        localTitleAdapter.singleChoose(mCurrentPosition);

        // Gives xiaoji the width that matches the selected tab: weight 9 for tab 0 and 6 for the
        // others.
        if (mCurrentPosition == 0){
            xiaoji.setLayoutParams(params1);
        }else {
            xiaoji.setLayoutParams(params2);
        }
        // On a tab tap, every column view is hidden first and then only the tapped position's
        // group is shown, so no views from the previous tab stay visible.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            // Position 0 shows tvGwjb, tvMqrs, tvBzjh, mqrs and bzjh. Positions 1 to 4 each show
            // three header views and the three values that initUI fills from january to march,
            // april to june, july to september and october to december, in that order.
            if (position == 0) {
                xiaoji.setLayoutParams(params1);
                tvGwjb.setVisibility(View.VISIBLE);
                tvMqrs.setVisibility(View.VISIBLE);
                tvBzjh.setVisibility(View.VISIBLE);
                mqrs.setVisibility(View.VISIBLE);
                bzjh.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                xiaoji.setLayoutParams(params2);
                tvYiyue.setVisibility(View.VISIBLE);
                tvEryue.setVisibility(View.VISIBLE);
                tvSanyue.setVisibility(View.VISIBLE);
                yiyue.setVisibility(View.VISIBLE);
                eryue.setVisibility(View.VISIBLE);
                sanyue.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                xiaoji.setLayoutParams(params2);
                tvSiyue.setVisibility(View.VISIBLE);
                tvWuyue.setVisibility(View.VISIBLE);
                tvLiuyue.setVisibility(View.VISIBLE);
                siyue.setVisibility(View.VISIBLE);
                wuyue.setVisibility(View.VISIBLE);
                liuyue.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                xiaoji.setLayoutParams(params2);
                tvQiyue.setVisibility(View.VISIBLE);
                tvBayue.setVisibility(View.VISIBLE);
                tvJiuyue.setVisibility(View.VISIBLE);
                qiyue.setVisibility(View.VISIBLE);
                bayue.setVisibility(View.VISIBLE);
                jiuyue.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                xiaoji.setLayoutParams(params2);
                tvShiyue.setVisibility(View.VISIBLE);
                tvShiyiyue.setVisibility(View.VISIBLE);
                tvShieryue.setVisibility(View.VISIBLE);
                shiyue.setVisibility(View.VISIBLE);
                shiyiyue.setVisibility(View.VISIBLE);
                shieryue.setVisibility(View.VISIBLE);
            }
            // Puts the list rows on the same column group as the header and summary views. It is
            // skipped while the adapter does not exist yet.
            if (staffPlanAdapter != null) staffPlanAdapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    /**
     * 先隐藏所有的控件
     */
    private void hideAll() {
        tvGwjb.setVisibility(View.GONE);
        tvMqrs.setVisibility(View.GONE);
        tvBzjh.setVisibility(View.GONE);
        tvYiyue.setVisibility(View.GONE);
        tvEryue.setVisibility(View.GONE);
        tvSanyue.setVisibility(View.GONE);
        tvSiyue.setVisibility(View.GONE);
        tvWuyue.setVisibility(View.GONE);
        tvLiuyue.setVisibility(View.GONE);
        tvQiyue.setVisibility(View.GONE);
        tvBayue.setVisibility(View.GONE);
        tvJiuyue.setVisibility(View.GONE);
        tvShiyue.setVisibility(View.GONE);
        tvShiyiyue.setVisibility(View.GONE);
        tvShieryue.setVisibility(View.GONE);
        // The value views are hidden along with the header views, so both rows switch together.
        mqrs.setVisibility(View.GONE);
        bzjh.setVisibility(View.GONE);
        yiyue.setVisibility(View.GONE);
        eryue.setVisibility(View.GONE);
        sanyue.setVisibility(View.GONE);
        siyue.setVisibility(View.GONE);
        wuyue.setVisibility(View.GONE);
        liuyue.setVisibility(View.GONE);
        qiyue.setVisibility(View.GONE);
        bayue.setVisibility(View.GONE);
        jiuyue.setVisibility(View.GONE);
        shiyue.setVisibility(View.GONE);
        shiyiyue.setVisibility(View.GONE);
        shieryue.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request uses currentYear as it is at call time. The subscription ends on DESTROY, so
        // a late response does not reach initUI after the fragment is gone.
        ApiReporsitory.getInstance().organizationPostManageStaffDataList(currentYear)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    // Runs after both success and error, so the spinner stops either way. The null
                    // check covers the case where the binding's unbind has already cleared the
                    // views.
                    if (swipeLayout != null) swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<ResponseStaffData>>() {
                    @Override
                    public void onNext(HttpResult<ResponseStaffData> o) {
                        // A response without data leaves staffData and the screen as they were.
                        if (o.data != null){
                            staffData = o.data;
                            initUI();
                        }
                    }
                });
    }

    private void initUI() {
        // Needs staffData to be set; initData's onNext calls this only after assigning non-null
        // data.
        staffPlanAdapter.setNewData(staffData.hrStaffEstablishingList);
        // Applies the selected tab to the new rows, so a reload keeps the current column group
        // instead of resetting to tab 0.
        staffPlanAdapter.setShowUi(mCurrentPosition);
        ResponseStaffData.PersonNumberBean personNumber = staffData.personNumber;
        // Each count shows 0 when null and is otherwise turned into text by string concatenation.
        // For example, january = 12 puts 12 in yiyue.
        mqrs.setText(personNumber.currentNumber == null ? "0" : personNumber.currentNumber + "");
        bzjh.setText(personNumber.organizationPlan == null ? "0" : personNumber.organizationPlan + "");
        yiyue.setText(personNumber.january == null ? "0" : personNumber.january + "");
        eryue.setText(personNumber.february == null ? "0" : personNumber.february + "");
        sanyue.setText(personNumber.march == null ? "0" : personNumber.march + "");

        siyue.setText(personNumber.april == null ? "0" : personNumber.april + "");
        wuyue.setText(personNumber.may == null ? "0" : personNumber.may + "");
        liuyue.setText(personNumber.june == null ? "0" : personNumber.june + "");

        qiyue.setText(personNumber.july == null ? "0" : personNumber.july + "");
        bayue.setText(personNumber.august == null ? "0" : personNumber.august + "");
        jiuyue.setText(personNumber.september == null ? "0" : personNumber.september + "");

        shiyue.setText(personNumber.october == null ? "0" : personNumber.october + "");
        shiyiyue.setText(personNumber.november == null ? "0" : personNumber.november + "");
        shieryue.setText(personNumber.december == null ? "0" : personNumber.december + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staff_plan;
    }

}
