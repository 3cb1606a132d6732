/*
 * Shows the current user's attendance check-in rules. main binds the views, gives the address list
 * a layout manager and starts a single request. It then wires four container rows, each of which
 * shows or hides its own item and collapsing toolbar together. getData shows a loading dialog for
 * the length of the request, stores the returned ClockInBean in dataObj and calls initUi. initUi
 * fills the avatar, name, working day, working hours, start time, address list, Jiaban texts and
 * the monthly Buka limit. A response whose data is null leaves the screen unfilled.
 */
package com.syrozo.coe.ui.workbench.hrssc.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.GlideUtil;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.hrssc.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class AttendanceRuleActivity extends AbsActivity {

    private ImageView ivAvatar;
    private TextView tvUsername;
    private TextView tvRuleDescribe;
    private TextView tvBukaNum;
    private TextView tvJiabanDescribe;
    private TextView tvJiabanTitle;

    private CollapsingToolbarLayout collapsingToolbarLayout1;
    private CollapsingToolbarLayout collapsingToolbarLayout2;
    private CollapsingToolbarLayout collapsingToolbarLayout3;
    private CollapsingToolbarLayout collapsingToolbarLayout4;

    private LinearLayout llItem1;
    private LinearLayout llItem2;
    private LinearLayout llItem3;
    private LinearLayout llItem4;

    /**
     * Set only from a response with non-null data; initUi reads it without a null check, so initUi
     * must only be called after this assignment.
     */
    private ClockInBean dataObj;

    private LinearLayout llContainer1;
    private LinearLayout llContainer2;
    private LinearLayout llContainer3;
    private LinearLayout llContainer4;

    private TextView tvWorkingDay; // 工作日
    private TextView tvWorkingHours; // 工作时长
    private TextView tvDakaStartTime; // 打卡开始时间

    private RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_rule;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("打卡规则");
        llContainer1 = findViewById(R.id.ll_container1);
        llContainer2 = findViewById(R.id.ll_container2);
        llContainer3 = findViewById(R.id.ll_container3);
        llContainer4 = findViewById(R.id.ll_container4);
        collapsingToolbarLayout1 = findViewById(R.id.collapsingToolbarLayout1);
        collapsingToolbarLayout2 = findViewById(R.id.collapsingToolbarLayout2);
        collapsingToolbarLayout3 = findViewById(R.id.collapsingToolbarLayout3);
        collapsingToolbarLayout4 = findViewById(R.id.collapsingToolbarLayout4);
        llItem1 = findViewById(R.id.ll_item_1);
        llItem2 = findViewById(R.id.ll_item_2);
        llItem3 = findViewById(R.id.ll_item_3);
        llItem4 = findViewById(R.id.ll_item_4);

        ivAvatar = findViewById(R.id.iv_avatar);
        tvUsername = findViewById(R.id.tv_username);
        tvRuleDescribe = findViewById(R.id.tv_rule_describe);
        tvBukaNum = findViewById(R.id.tv_buka_num);
        tvJiabanTitle = findViewById(R.id.tv_jiaban_title);
        tvJiabanDescribe = findViewById(R.id.tv_jiaban_describe);
        tvWorkingDay = findViewById(R.id.tv_working_day);
        tvWorkingHours = findViewById(R.id.tv_working_hours);

        tvDakaStartTime = findViewById(R.id.tv_daka_start_time);

        recyclerView = findViewById(R.id.recyclerView);
        // A RecyclerView shows nothing without a layout manager; setting it here means initUi only
        // has to attach the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
        // The toggle tests the toolbar's visibility, not the item's. If the toolbar is visible,
        // both views become GONE; otherwise both become VISIBLE, even if they were out of step
        // before.
        llContainer1.setOnClickListener(v -> {
            if (collapsingToolbarLayout1.getVisibility() == View.VISIBLE) {
                llItem1.setVisibility(View.GONE);
                collapsingToolbarLayout1.setVisibility(View.GONE);
            } else {
                llItem1.setVisibility(View.VISIBLE);
                collapsingToolbarLayout1.setVisibility(View.VISIBLE);

            }
        });
        // Same toggle as the first container, applied to item 2 and toolbar 2.
        llContainer2.setOnClickListener(v -> {
            if (collapsingToolbarLayout2.getVisibility() == View.VISIBLE) {
                llItem2.setVisibility(View.GONE);
                collapsingToolbarLayout2.setVisibility(View.GONE);
            } else {
                llItem2.setVisibility(View.VISIBLE);
                collapsingToolbarLayout2.setVisibility(View.VISIBLE);

            }
        });
        // Same toggle, applied to item 3 and toolbar 3.
        llContainer3.setOnClickListener(v -> {
            if (collapsingToolbarLayout3.getVisibility() == View.VISIBLE) {
                llItem3.setVisibility(View.GONE);
                collapsingToolbarLayout3.setVisibility(View.GONE);
            } else {
                llItem3.setVisibility(View.VISIBLE);
                collapsingToolbarLayout3.setVisibility(View.VISIBLE);

            }
        });
        // Same toggle, applied to item 4 and toolbar 4.
        llContainer4.setOnClickListener(v -> {
            if (collapsingToolbarLayout4.getVisibility() == View.VISIBLE) {
                llItem4.setVisibility(View.GONE);
                collapsingToolbarLayout4.setVisibility(View.GONE);
            } else {
                llItem4.setVisibility(View.VISIBLE);
                collapsingToolbarLayout4.setVisibility(View.VISIBLE);

            }
        });

    }

    private void getData() {
        ApiReporsitory.getInstance()
                .attendanceClockInCheckInRules()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<ClockInBean>>() {
                    @Override
                    public void onNext(HttpResult<ClockInBean> result) {
                        // When data is null, nothing is stored and initUi is not called, so the
                        // views keep their layout defaults.
                        if (result.data != null) {
                            dataObj = result.data;

                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        GlideUtil.loadCourseCover(mContext, dataObj.headPortrait, ivAvatar);
        tvUsername.setText(dataObj.userName);
        // Each nullable field falls back to its label followed by "--"; for example, a dailyTime
        // of 8 renders as "工作时长：8小时".
        tvWorkingDay.setText(dataObj.attendanceDates == null ? "工作日：--" : ("工作日：" + dataObj.attendanceDates));
        tvWorkingHours.setText(dataObj.dailyTime == null ? "工作时长：--" : ("工作时长：" + dataObj.dailyTime + "小时"));

        tvDakaStartTime.setText(dataObj.attendanceStartTime == null ? "打卡开始时间：--" : "打卡开始时间：" + dataObj.attendanceStartTime);

        if (dataObj.address != null) {
            // address is comma-separated, so "A,B" gives two rows. String.split drops trailing
            // empty strings, and wrapping the result in an ArrayList gives a resizable list
            // instead of the fixed-size one from Arrays.asList. A null address leaves the
            // RecyclerView without an adapter.
            ArrayList<String> list = new ArrayList<>(Arrays.asList(dataObj.address.split(",")));
            AddressAdapter addressAdapter = new AddressAdapter(R.layout.item_clockin_address, list);
            recyclerView.setAdapter(addressAdapter);
        }

        // Only 1 and 0 change the title; any other value leaves tvJiabanTitle with its existing
        // text.
        if (dataObj.overtimeAllowedOnWeekdays == 1) {
            tvJiabanTitle.setText("工作日，允许加班");
        } else if (dataObj.overtimeAllowedOnWeekdays == 0) {
            tvJiabanTitle.setText("工作日，不允许加班");
        }
        tvJiabanDescribe.setText("计算方式：" + dataObj.workdaysOvertimeHoursMethodName);
        // restrictCount goes inside the parentheses; for 3 the text reads "每位员工每个月最多补卡(3)次".
        tvBukaNum.setText("每位员工每个月最多补卡(" + dataObj.restrictCount + ")次");
    }
}
