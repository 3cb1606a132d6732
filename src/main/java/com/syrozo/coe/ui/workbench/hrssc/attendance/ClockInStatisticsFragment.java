/*
 * Shows the user's attendance in three modes: day, week and month. In day mode a monthly
 * statistics request marks each day on the calendar with its status. Selecting a day loads that
 * day's punch records into a list, and a row's make-up button opens a request screen; a successful
 * return reloads the day. Week and month modes share one summary request, keyed by a start/end
 * date range or by year and month, which fills the counters and a half-circle progress view. The
 * string fields mCurrentYear, mCurrentMonth and mCurrentDay carry the selected period between
 * callbacks and requests, so whichever handler set them last decides what the next request asks
 * for.
 */
package com.syrozo.coe.ui.workbench.hrssc.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.SelectMonthDialog;
import com.syrozo.coe.ui.workbench.hrssc.adapter.DakaRecordListAdapter;
import com.syrozo.coe.widget.HalfCircularProgressView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener and as the calendar's month, year and selection listener, so
 * every user input arrives in a method of this class.
 */
public class ClockInStatisticsFragment extends AbsFragment
        implements View.OnClickListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {

    private static final String TAG = "ClockInStatisticsFragme";
    /**
     * Toggles the calendar between its full month pager and its single week pager; the icon shows
     * which state is active.
     */
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_show_year_month)
    TextView tvShowYearMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.tv_clock_in_gs)
    TextView tvClockInGs;
    @BindView(R.id.tv_daka_rule_name)
    TextView tvDakaRuleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    /**
     * Week-mode arrows around the week title; their visibility follows currentWeekPosition so that
     * neither arrow is shown at its end of weekList.
     */
    @BindView(R.id.iv_week_left)
    ImageView ivWeekLeft;
    @BindView(R.id.tv_current_week)
    TextView tvCurrentWeek;
    @BindView(R.id.iv_week_right)
    ImageView ivWeekRight;
    @BindView(R.id.halfCircularProgressView)
    HalfCircularProgressView halfCircularProgressView;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.tv_chidao_num)
    TextView tvChidaoNum;
    @BindView(R.id.tv_zaotui_num)
    TextView tvZaotuiNum;
    @BindView(R.id.tv_queka_num)
    TextView tvQuekaNum;
    @BindView(R.id.tv_kuanggong_num)
    TextView tvKuanggongNum;
    /**
     * Month-mode arrows; the forward arrow is hidden whenever the shown month equals the
     * calendar's current month.
     */
    @BindView(R.id.iv_month_left)
    ImageView ivMonthLeft;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.iv_month_right)
    ImageView ivMonthRight;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.rl_to_rule)
    RelativeLayout rlToRule;
    @BindView(R.id.ll_day_bottom)
    LinearLayout llDayBottom;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    protected Unbinder unbinder;

    /**
     * Recreated on every click of the month label, seeded with the period held at that moment.
     */
    private SelectMonthDialog selectMonthDialog;
    /**
     * Kept as a field so the cancel and submit buttons, wired inside the builder's custom layout
     * callback, can reach the picker after build() returns.
     */
    private OptionsPickerView pvOptions;

    /**
     * Index into weekList of the week shown in week mode. It is set to the last index when the
     * list loads and moved by the arrows and the picker.
     */
    private int currentWeekPosition = 0;

    /**
     * Weeks offered in week mode, in server order. It stays null until the first successful
     * response, and can be empty if the server returns an empty list.
     */
    private List<ClockInBean> weekList;

    /**
     * Latest week or month summary; read only by initWeekMonthUi.
     */
    private ClockInBean weekMonthData;

    /**
     * Per-day statuses for the month last requested by getData.
     */
    private List<ClockInBean> dataList;

    /**
     * Records for the selected day; its restrictCount is forwarded to the make-up request screen.
     */
    private ClockInBean mCurrentDayData;

    /**
     * Month is zero-padded to two digits by setOriginalDay, onMonthChange and onCalendarSelect,
     * for example 3 becomes "03". The month arrows and the month dialog store it unpadded.
     * mCurrentDay is a four-digit year, a two-digit month and a two-digit day joined by hyphens.
     */
    private String mCurrentDay, mCurrentMonth, mCurrentYear;

    /**
     * Runs once the views are bound. It wires listeners, opens in day mode, seeds the period from
     * today, and then starts the week list, month statistics and today's records requests.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        ivSwitch.setImageResource(R.mipmap.arrow_down);
        ivSwitch.setOnClickListener(this);
        tvDay.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        ivWeekLeft.setOnClickListener(this);
        ivWeekRight.setOnClickListener(this);
        ivMonthLeft.setOnClickListener(this);
        ivMonthRight.setOnClickListener(this);
        tvCurrentMonth.setOnClickListener(this);
        tvCurrentWeek.setOnClickListener(this);
        rlToRule.setOnClickListener(this);

        // Same visibility set as the day tab in onClick: day controls and the record list are
        // shown, and the week/month summary container is hidden.
        llDay.setVisibility(View.VISIBLE);
        llWeek.setVisibility(View.GONE);
        llMonth.setVisibility(View.GONE);
        llDayBottom.setVisibility(View.VISIBLE);
        rlContainer.setVisibility(View.GONE);

        // Must come before getData and getCurrentDayData, because both read the period fields set
        // here.
        setOriginalDay();

        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The three requests run independently and may complete in any order; each one updates its
        // own views.
        getWeekList();

        getData();

        getCurrentDayData();
    }

    /**
     * Resets the selected period to today as reported by the calendar, zero-padding month and day
     * below 10. For example, month 3 and day 7 give "03" and a day string ending in "-03-07".
     */
    private void setOriginalDay() {

        mCurrentYear = calendarView.getCurYear() + "";
        if (calendarView.getCurMonth() < 10) {
            mCurrentMonth = "0" + calendarView.getCurMonth();
        } else {
            mCurrentMonth = calendarView.getCurMonth() + "";
        }
        if (calendarView.getCurDay() < 10) {
            mCurrentDay = mCurrentYear + "-" + mCurrentMonth + "-0" + calendarView.getCurDay();
        } else {
            mCurrentDay = mCurrentYear + "-" + mCurrentMonth + "-" + calendarView.getCurDay();
        }
        tvShowYearMonth.setText(mCurrentYear+"年"+mCurrentMonth+"月");

        // Today's month is the latest shown. onClick hides this arrow again whenever stepping
        // forward reaches the current month.
        ivMonthRight.setVisibility(View.GONE);
    }

    /**
     * Loads the selectable weeks. The shared loading dialog is shown on subscribe, and doFinally
     * dismisses it after success, error or disposal.
     */
    private void getWeekList() {
        ApiReporsitory.getInstance().attendanceClockInWeekList()
                .compose(this.<HttpResult<List<ClockInBean>>>bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadingDialog.getInstance(mContext).show();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadingDialog.getInstance(mContext).dismiss();
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ClockInBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ClockInBean>> listHttpResult) {
                        // A null payload leaves weekList untouched. A non-empty list makes its
                        // last entry the current week and hides the forward arrow, since no later
                        // week exists.
                        if (listHttpResult.data != null) {
                            weekList = listHttpResult.data;
                            if (weekList.size() > 0) {
                                ivWeekRight.setVisibility(View.GONE);
                                currentWeekPosition = weekList.size() - 1;
                                tvCurrentWeek.setText(weekList.get(weekList.size() - 1).weekTitle);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the records for mCurrentDay, with no loading dialog. Null data leaves the previous
     * day's header and list on screen.
     */
    private void getCurrentDayData() {
        ApiReporsitory.getInstance().attendanceClockInCheckInDayData(mCurrentDay)
                .compose(this.<HttpResult<ClockInBean>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ClockInBean>>() {
                    @Override
                    public void onNext(HttpResult<ClockInBean> clockInBeanHttpResult) {
                        if (clockInBeanHttpResult.data != null) {
                            mCurrentDayData = clockInBeanHttpResult.data;
                            tvClockInGs.setText("上下班打卡("+mCurrentDayData.workHours+")");
                            tvDakaRuleName.setText("打卡规则："+mCurrentDayData.ruleName);

                            setDakaListUiShow();
                        }
                    }
                });
    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one, so the list always
     * matches mCurrentDayData.list.
     */
    private void setDakaListUiShow() {
        DakaRecordListAdapter adapter = new DakaRecordListAdapter(R.layout.item_clock_in_record, mCurrentDayData.list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the make-up button inside a row reacts; other child clicks are ignored.
                if (view.getId() == R.id.tv_buka_apply) {
                    //去申请补卡
                    Intent intent = new Intent(mContext, BukaApplyActivity.class);
                    // Passes the day's make-up limit, the clicked row's punch type, the year-month
                    // label and the selected day string. Request code 99 is the value checked in
                    // onActivityResult.
                    intent.putExtra("restrictCount", mCurrentDayData.restrictCount);
                    intent.putExtra("type", adapter.getItem(i).type);
                    intent.putExtra("date", mCurrentYear+"年"+mCurrentMonth+"月");
                    intent.putExtra("time", mCurrentDay);
                    startActivityForResult(intent, 99);
                }
            }
        });
    }

    /**
     * Reloads the selected day only after the make-up screen returns RESULT_OK for code 99;
     * cancelled or other results leave the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            getCurrentDayData();
        }
    }

    /**
     * Loads per-day statuses for mCurrentYear and mCurrentMonth behind the loading dialog, then
     * marks them on the calendar. It runs at start-up and whenever the calendar pages to another
     * month.
     */
    private void getData() {
        ApiReporsitory.getInstance().attendanceClockInCheckInDayStatistics(mCurrentYear, mCurrentMonth)
                .compose(this.<HttpResult<List<ClockInBean>>>bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadingDialog.getInstance(mContext).show();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadingDialog.getInstance(mContext).dismiss();
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ClockInBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ClockInBean>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data;
                            setData();
                        }
                    }
                });
    }

    /**
     * Year and month come from mCurrentYear and mCurrentMonth, the month the data was loaded for.
     */
    private void setData() {

        // Integer.parseInt accepts the padded and unpadded forms alike, so "03" and "3" both give
        // 3.
        int year = Integer.parseInt(mCurrentYear);
        int month = Integer.parseInt(mCurrentMonth);

        // 按打卡日期在日历上标记状态
        if (dataList.size() > 0) {
            Map<String, Calendar> map = new HashMap<>();
            for (int i=0; i < dataList.size(); i++) {
                String clockInTime = dataList.get(i).clockInTime;
                // The day comes from the last two characters of clockInTime, so the value must end
                // in a two-digit day. For example, a value ending in "-07" yields "07", which
                // parses to 7.
                String dayText = clockInTime.substring(clockInTime.length()-2, clockInTime.length());
                // The key is the string form of a Calendar identical to the value. Two entries
                // that produce the same string therefore keep only the later one, as HashMap.put
                // overwrites. Status is turned into text by string concatenation.
                map.put(getSchemeCalendar(year, month, Integer.parseInt(dayText), getResources().getColor(R.color.green), dataList.get(i).status+"").toString(),
                        getSchemeCalendar(year, month, Integer.parseInt(dayText), getResources().getColor(R.color.green), dataList.get(i).status+""));
            }
            // An empty list skips this call, so the calendar's marks are left untouched.
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * Builds one calendar day carrying the colour and text that the calendar draws as that day's
     * mark.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock_in_statistics;
    }

    /**
     * A single handler for every clickable view, dispatching on the view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Day tab: highlights itself, restores the day layout, resets the period to today and
            // reloads today's records. The calendar's month statistics are not refetched here.
            case R.id.tv_day:
                tvDay.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_50));
                tvWeek.setBackground(null);
                tvMonth.setBackground(null);
                tvDay.setTextColor(mContext.getResources().getColor(R.color.white));
                tvWeek.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tvMonth.setTextColor(mContext.getResources().getColor(R.color.black_title));

                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llDayBottom.setVisibility(View.VISIBLE);
                rlContainer.setVisibility(View.GONE);

                setOriginalDay();
                getCurrentDayData();

                break;
            case R.id.tv_week:
                tvDay.setBackground(null);
                tvWeek.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_50));
                tvMonth.setBackground(null);
                tvDay.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tvWeek.setTextColor(mContext.getResources().getColor(R.color.white));
                tvMonth.setTextColor(mContext.getResources().getColor(R.color.black_title));

                llDay.setVisibility(View.GONE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.GONE);
                llDayBottom.setVisibility(View.GONE);
                rlContainer.setVisibility(View.VISIBLE);

                // Resets the period fields and the year-month label. The week request itself uses
                // only start and end dates, passing empty year and month.
                setOriginalDay();

                // Week mode always opens on the last week in the list. Nothing is requested if
                // weekList was never loaded.
                if (weekList != null && weekList.size() > 0) {
                    getWeekMonthData("", "", weekList.get(weekList.size()-1).startTime, weekList.get(weekList.size()-1).endTime);
                }
                break;
            // Month tab: shows the summary for whatever month the fields hold, which was set by
            // the calendar, the arrows or the dialog. It passes empty start and end dates.
            case R.id.tv_month:
                tvDay.setBackground(null);
                tvWeek.setBackground(null);
                tvMonth.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_50));
                tvDay.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tvWeek.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tvMonth.setTextColor(mContext.getResources().getColor(R.color.white));

                llDay.setVisibility(View.GONE);
                llWeek.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                llDayBottom.setVisibility(View.GONE);
                rlContainer.setVisibility(View.VISIBLE);

                tvCurrentMonth.setText(mCurrentMonth+"月");

                getWeekMonthData(mCurrentYear, mCurrentMonth, "", "");

                break;
            case R.id.iv_switch:
                // The icon is arrow_up while the month pager is visible and arrow_down while the
                // week pager is; main starts with arrow_down.
                if (calendarView.getMonthViewPager().getVisibility() == View.VISIBLE) {
                    ivSwitch.setImageResource(R.mipmap.arrow_down);

                    calendarView.getMonthViewPager().setVisibility(View.GONE);
                    calendarView.getWeekViewPager().setVisibility(View.VISIBLE);
                } else {
                    ivSwitch.setImageResource(R.mipmap.arrow_up);

                    calendarView.getMonthViewPager().setVisibility(View.VISIBLE);
                    calendarView.getWeekViewPager().setVisibility(View.GONE);
                }
                break;
            case R.id.iv_week_left:
                // The empty check also avoids the modulo by zero below, which would throw
                // ArithmeticException.
                if (weekList == null || weekList.isEmpty()) {
                    break;
                }
                // Adding size-1 and taking the modulus steps back by one with wrap-around. For
                // example, with 5 weeks, position 0 becomes (0+4)%5 = 4.
                currentWeekPosition = (currentWeekPosition + weekList.size() - 1) % weekList.size();
                update();
                if (currentWeekPosition < weekList.size() - 1) {
                    ivWeekRight.setVisibility(View.VISIBLE);
                }
                if (currentWeekPosition == 0) {
                    // Hiding the left arrow at index 0 means the wrap-around step is normally not
                    // reached by arrow taps.
                    ivWeekLeft.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_week_right:
                if (weekList == null || weekList.isEmpty()) {
                    break;
                }
                // Steps forward with wrap-around; with 5 weeks, position 4 becomes (4+1)%5 = 0.
                // The right arrow hides at the last index, so this wrap is normally not reached.
                currentWeekPosition = (currentWeekPosition + 1) % weekList.size();
                update();
                if (currentWeekPosition > 0) {
                    ivWeekLeft.setVisibility(View.VISIBLE);
                }
                if (currentWeekPosition == weekList.size() - 1) {
                    ivWeekRight.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_to_rule:
                // Opens the rule screen; no result is expected back.
                startActivity(new Intent(mContext, AttendanceRuleActivity.class));
                break;
            case R.id.iv_month_left:

                // Steps back one month, rolling the year. For example, month 1 becomes month 12 of
                // the previous year. The fields are stored unpadded here, such as "2" rather than
                // "02".
                int month = Integer.parseInt(mCurrentMonth);
                int year = Integer.parseInt(mCurrentYear);
                int mon = month-1;
                if (mon < 1) {
                    year -=1;
                    mon = 12;
                }
                mCurrentMonth = mon+"";
                mCurrentYear = year+"";

                tvCurrentMonth.setText(mon+"月");
                tvShowYearMonth.setText(year+"年");

                getWeekMonthData(year + "", mon + "", "", "");

                // After a backward step a later month always exists, so the forward arrow is
                // shown.
                ivMonthRight.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_month_right:
                int month1 = Integer.parseInt(mCurrentMonth);
                int year1 = Integer.parseInt(mCurrentYear);
                // Steps forward one month, rolling the year. For example, month 12 becomes month 1
                // of the next year.
                int mon1 = month1+1;
                if (mon1 > 12) {
                    year1 +=1;
                    mon1 = 1;
                }
                mCurrentMonth = mon1+"";
                mCurrentYear = year1+"";

                tvCurrentMonth.setText(mon1+"月");
                tvShowYearMonth.setText(year1+"年");

                // Compares integers, so zero-padding does not matter. Reaching the calendar's
                // current month hides the forward arrow.
                if (mon1 == calendarView.getCurMonth() && year1 == calendarView.getCurYear()) {
                    ivMonthRight.setVisibility(View.GONE);
                }

                getWeekMonthData(year1 + "", mon1 + "", "", "");
                break;
            case R.id.tv_current_month:
                // The dialog's callback updates the labels, the fields and the forward arrow, then
                // reloads the summary for the chosen month.
                selectMonthDialog = new SelectMonthDialog(mContext, mCurrentYear, mCurrentMonth, new SelectMonthDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(int y, int m) {
                        tvCurrentMonth.setText(m+"月");
                        tvShowYearMonth.setText(y+"年");

                        mCurrentMonth = m + "";
                        mCurrentYear = y + "";

                        if (m == calendarView.getCurMonth() && y == calendarView.getCurYear()) {
                            ivMonthRight.setVisibility(View.GONE);
                        } else {
                            ivMonthRight.setVisibility(View.VISIBLE);
                        }

                        getWeekMonthData(y + "", m + "", "", "");
                    }
                });

                selectMonthDialog.setCanceledOnTouchOutside(true);
                selectMonthDialog.setCancelable(true);
                selectMonthDialog.show();
                break;
            case R.id.tv_current_week:
                selectWeek();
                break;
        }
    }

    /**
     * Copies weekList into the picker's items and returns without showing anything if there are no
     * weeks. A selection updates the label, the position and the year label, then loads that
     * week's summary.
     */
    private void selectWeek() {
        ArrayList<ClockInBean> options1Items = new ArrayList<>();
        if (weekList != null) {
            options1Items.addAll(weekList);
        }
        if (options1Items.size() <= 0) {
            return;
        }
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvCurrentWeek.setText(options1Items.get(options1).getPickerViewText());
                currentWeekPosition = options1;

                tvShowYearMonth.setText(weekList.get(currentWeekPosition).year+"年");
                getWeekMonthData("", "", weekList.get(currentWeekPosition).startTime, weekList.get(currentWeekPosition).endTime);
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        TextView ivCancel = v.findViewById(R.id.btnCancel);
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                    }
                })
                .build();

        pvOptions.setPicker(options1Items);
        // The picker opens on the week currently shown.
        pvOptions.setSelectOptions(currentWeekPosition);
        pvOptions.show();
    }

    //本月/周统计
    private void getWeekMonthData(String y, String m, String startDate, String endDate) {
        // A single endpoint serves both modes. Week callers pass empty year and month plus a date
        // range, and month callers pass year and month plus empty dates. Null data leaves the
        // previous summary on screen.
        ApiReporsitory.getInstance().attendanceClockInCheckInWeekOrMonthStatistics(y,m,startDate,endDate)
                .compose(this.<HttpResult<ClockInBean>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ClockInBean>>() {
                    @Override
                    public void onNext(HttpResult<ClockInBean> httpResult) {
                        if (httpResult.data != null) {
                            weekMonthData = httpResult.data;
                            initWeekMonthUi();
                        }
                    }
                });
    }

    /**
     * Fills the day counts and the progress view, then shows each nullable counter.
     */
    private void initWeekMonthUi() {

        int normalDays = weekMonthData.normalDaysCount;
        int abDays = weekMonthData.abnormalDaysCount;

        tvNormal.setText(weekMonthData.normalDaysCount+"");
        tvAbnormal.setText(weekMonthData.abnormalDaysCount+"");

        int total = normalDays + abDays;

        int pro = 100;
        if (total != 0) {
            // Integer division truncates the percentage of normal days. For example, 7 normal and
            // 3 abnormal give 700/10 = 70, and 2 and 1 give 200/3 = 66. With no days at all the
            // progress stays at 100.
            pro = normalDays * 100 / total;
        }

        halfCircularProgressView.setProgress(pro);

        // Each of the four counters follows the same rule: a null value shows "--" in gray, and
        // any other value is shown in the highlight colour.
        if (weekMonthData.lateArrivalCount == null) {
            tvChidaoNum.setText("--");
            tvChidaoNum.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            tvChidaoNum.setText(weekMonthData.lateArrivalCount);
            tvChidaoNum.setTextColor(mContext.getResources().getColor(R.color.juce));
        }

        if (weekMonthData.leaveEarlyCount == null) {
            tvZaotuiNum.setText("--");
            tvZaotuiNum.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            tvZaotuiNum.setText(weekMonthData.leaveEarlyCount);
            tvZaotuiNum.setTextColor(mContext.getResources().getColor(R.color.juce));
        }

        if (weekMonthData.lackOfCardCount == null) {
            tvQuekaNum.setText("--");
            tvQuekaNum.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            tvQuekaNum.setText(weekMonthData.lackOfCardCount);
            tvQuekaNum.setTextColor(mContext.getResources().getColor(R.color.juce));
        }

        if (weekMonthData.absenteeismCount == null) {
            tvKuanggongNum.setText("--");
            tvKuanggongNum.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            tvKuanggongNum.setText(weekMonthData.absenteeismCount);
            tvKuanggongNum.setTextColor(mContext.getResources().getColor(R.color.juce));
        }
    }

    /**
     * Shows the week at currentWeekPosition: its title, its year label and its summary. Callers
     * must ensure weekList is non-empty and the position is in range.
     */
    private void update() {
        String s = weekList.get(currentWeekPosition).weekTitle;
        tvCurrentWeek.setText(s);
        tvShowYearMonth.setText(weekList.get(currentWeekPosition).year+"年");
        getWeekMonthData("", "", weekList.get(currentWeekPosition).startTime, weekList.get(currentWeekPosition).endTime);
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Called when the calendar pages to another month. It stores that month zero-padded, updates
     * the label and reloads the day statuses; mCurrentDay is left unchanged.
     */
    @Override
    public void onMonthChange(int year, int month) {
        if (month < 10) {
            mCurrentMonth = "0" + month;
        } else {
            mCurrentMonth = month + "";
        }
        mCurrentYear = year + "";

        tvShowYearMonth.setText(mCurrentYear+"年"+mCurrentMonth+"月");

        getData();
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        Log.i(TAG, calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        if (calendar.getMonth() < 10) {
            mCurrentMonth = "0" + calendar.getMonth();
        } else {
            mCurrentMonth = calendar.getMonth() + "";
        }
        mCurrentYear = calendar.getYear() + "";

        if (calendar.getDay() < 10) {
            mCurrentDay = mCurrentYear + "-" + mCurrentMonth + "-0" + calendar.getDay();
        } else {
            mCurrentDay = mCurrentYear + "-" + mCurrentMonth + "-" + calendar.getDay();
        }
        getCurrentDayData();
    }
}
