/*
 * Shows a training dashboard screen with summary course statistics and two ranking panels, each
 * filtered by its own year and month choice. main sets both filters to the current year and month,
 * attaches the pickers and tab clicks, and fires the three requests; pull-to-refresh fires them
 * again. Filter set 1 (currentYear1, mType1, mSourceType1) feeds getData2, whose front and behind
 * lists fill recyclerView1 and recyclerView11, padded to ten rows. Filter set 2 feeds getData3,
 * which fills recyclerView3 and recyclerView33, padded to five rows. Each response is stored in
 * fields before the matching initUi method reads them.
 */
package com.syrozo.coe.ui.dashboard.companyTrain;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.JingyeduAdapter;
import com.syrozo.coe.ui.dashboard.companyTrain.adapter.JinxingzhongCampAdapter;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives clicks for its four tab labels through onClick, which main registers.
 */
public class OnlineCourseFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.tv_content_3)
    TextView tvContent3;
    @BindView(R.id.tv_content_4)
    TextView tvContent4;
    @BindView(R.id.tv_content_5)
    TextView tvContent5;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_11)
    RecyclerView recyclerView11;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.tb_1)
    TextView tb1;
    @BindView(R.id.tb_2)
    TextView tb2;
    @BindView(R.id.ll_tag_1)
    LinearLayout llTag1;
    @BindView(R.id.ll_tag_2)
    LinearLayout llTag2;
    @BindView(R.id.tb_11)
    TextView tb11;
    @BindView(R.id.tb_22)
    TextView tb22;
    @BindView(R.id.line_11)
    View line11;
    @BindView(R.id.line_22)
    View line22;
    @BindView(R.id.ll_tag_3)
    LinearLayout llTag3;
    @BindView(R.id.ll_tag_4)
    LinearLayout llTag4;

    /**
     * Holds the latest statistics response; getData writes it and initUiA reads it.
     */
    private DashboardBean staData;
    private List<DashboardBean> dataList1;
    private List<DashboardBean> dataList3;
    private List<DashboardBean> dataList4;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView_33)
    RecyclerView recyclerView33;
    @BindView(R.id.tv_select_year_1)
    TextView tvSelectYear1;
    @BindView(R.id.tv_select_month_1)
    TextView tvSelectMonth1;
    private List<DashboardBean> dataList2;
    private TimePickerView pvTime;
    /**
     * Year filter for the ranking loaded by getData2, held as the string from CommonUtils.getYear;
     * currentYear2 does the same for getData3.
     */
    String currentYear1;
    String currentYear2;
    /**
     * One options picker field serves both month pickers, as pvTime does for both year pickers.
     * Their button handlers read the field when clicked, so they act on the picker built last,
     * which is the one showing.
     */
    private OptionsPickerView pvOptions;
    /**
     * Month choices parsed from the bundled month.json. selectMonth1 and selectMonth2 copy this
     * list when they are called, so it must be loaded before them.
     */
    private List<MonthBean> monthList;
    /**
     * Raw ranking lists from the latest getData2 response, which initUiB pads into new lists;
     * frontList2 and behindList2 play the same part for getData3 and initUiC.
     */
    private List<DashboardBean> frontList;
    private List<DashboardBean> behindList;
    private List<DashboardBean> frontList2;
    private List<DashboardBean> behindList2;
    /**
     * mSourceType1 and mType1 are sent with currentYear1 in the getData2 request, and a month pick
     * sets them from the chosen MonthBean's tag and value. main overwrites mType1 with the current
     * month but leaves mSourceType1 at 1 until a pick.
     */
    int mSourceType1 = 1;
    String mType1 = "1";
    private int mSourceType2 = 1;
    private String mType2 = "1";
    @BindView(R.id.tv_select_year_2)
    TextView tvSelectYear2;
    @BindView(R.id.tv_select_month_2)
    TextView tvSelectMonth2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_course;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear1 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so one is added: in March get returns 2 and mType1 becomes
        // "3", shown with a month suffix.
        mType1 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear1.setText(currentYear1);
        tvSelectMonth1.setText(mType1 + "月");

        currentYear2 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mType2 = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        tvSelectYear2.setText(currentYear2);
        tvSelectMonth2.setText(mType2 + "月");

        // Layout managers are set before any request can answer, so the adapters set in initUiB
        // and initUiC have one to lay out with.
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // Must run before selectMonth1 and selectMonth2, which copy monthList at setup time; a
        // list loaded later would not reach their pickers.
        getMonthData();
        getData();
        getData2();
        getData3();
        //选择年://选择月:
        selectYear1();
        selectYear2();
        selectMonth1();
        selectMonth2();

        tb1.setOnClickListener(this);
        tb2.setOnClickListener(this);
        tb11.setOnClickListener(this);
        tb22.setOnClickListener(this);

    }

    /**
     * Reads the asset text through LocalJsonResolutionUtils and parses it with Gson into a
     * MonthBean list; the anonymous TypeToken subclass keeps the generic element type that Gson
     * needs.
     */
    private void getMonthData() {
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        Gson gson = new Gson();
        monthList = gson.fromJson(json, new TypeToken<List<MonthBean>>() {
        }.getType());
    }

    /**
     * Builds a year-only picker on each tap, starting at today's date. On confirm it shows and
     * stores the chosen year, then reloads the second ranking through getData3.
     */
    private void selectYear2() {
        tvSelectYear2.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear2.setText(CommonUtils.getYear(date));
                    currentYear2 = CommonUtils.getYear(date);
                    getData3();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            // Cancel dismisses without returnData, so onTimeSelect never fires and
                            // the year filter stays as it was; submit fires it first and then
                            // closes the picker.
                            tvCancel.setOnClickListener(view -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(view -> {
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

    /**
     * Works like selectYear2 but updates the first filter set and reloads through getData2.
     */
    private void selectYear1() {
        tvSelectYear1.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear1.setText(CommonUtils.getYear(date));
                    currentYear1 = CommonUtils.getYear(date);
                    getData2();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(view -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(view -> {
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


    /**
     * Copies the month list once into options1Items. Each tap builds a new options picker over
     * that copy, and on confirm sets the label, mType2 and mSourceType2 from the chosen entry
     * before calling getData3.
     */
    private void selectMonth2() {
        ArrayList<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);
        tvSelectMonth2.setOnClickListener(v -> {
            // With an empty month list no picker is built, so a tap does nothing.
            if (options1Items.size() <= 0) return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is an index into options1Items, the same list passed to setPicker,
                    // so it selects the entry the user saw.
                    tvSelectMonth2.setText(options1Items.get(options1).getPickerViewText());
                    mType2 = options1Items.get(options1).value;
                    mSourceType2 = options1Items.get(options1).tag;
                    getData3();
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                final TextView tvCancel = v1.findViewById(R.id.btnCancel);
                final TextView tvSubmit = v1.findViewById(R.id.btnSubmit);
                tvCancel.setOnClickListener(view -> pvOptions.dismiss());
                tvSubmit.setOnClickListener(view -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });
    }

    /**
     * Works like selectMonth2 for filter set 1 and reloads through getData2.
     */
    private void selectMonth1() {
        ArrayList<MonthBean> options1Items = new ArrayList<>();
        options1Items.addAll(monthList);
        tvSelectMonth1.setOnClickListener(v -> {
            if (options1Items.size() <= 0) return;
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectMonth1.setText(options1Items.get(options1).getPickerViewText());
                    mType1 = options1Items.get(options1).value;
                    mSourceType1 = options1Items.get(options1).tag;
                    getData2();
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                final TextView tvCancel = v1.findViewById(R.id.btnCancel);
                final TextView tvSubmit = v1.findViewById(R.id.btnSubmit);
                tvCancel.setOnClickListener(view -> pvOptions.dismiss());
                tvSubmit.setOnClickListener(view -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        });

    }

    /**
     * A pull reloads all three sections, but only getData turns the spinner off, in its doFinally.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                getData2();
                getData3();
            }
        });
    }

    /**
     * All four ranking lists scroll vertically with one row per entry.
     */
    private void setRecyclerView() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView11.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView33.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Only this request shows the loading dialog and stops the refresh spinner, so the spinner
     * ends when the statistics request ends, whatever the rankings are doing.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .corporateTrainingDashboardCourseStatistics()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The dialog appears as soon as the subscription starts, before the request
                    // answers.
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the dialog closes and
                    // the spinner stops in each of these cases.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // A response with no data leaves the figures already shown untouched.
                        if (result.data != null) {

                            staData = result.data;
                            initUiA();
                        }

                    }
                });
    }

    /**
     * Requests the ranking for filter set 1 without showing a loading dialog; bindToLifecycle ties
     * the subscription to the fragment's lifecycle. A response without data keeps the old lists
     * and adapters.
     */
    final void getData2() {
        ApiReporsitory.getInstance()
                .corporateTrainingDashboardRankingOfLearningDuration(mSourceType1
                        , mType1, currentYear1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        if (result.data != null) {
                            frontList = result.data.frontList;
                            behindList = result.data.behindList;
                            initUiB();
                        }
                    }
                });
    }

    /**
     * Works like getData2 for filter set 2 and fills the second ranking panel through initUiC.
     */
    final void getData3() {
        ApiReporsitory.getInstance()
                .corporateTrainingDashboardRankingOfCourseCompletion(mSourceType2
                        , mType2, currentYear2)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        if (result.data != null) {
                            frontList2 = result.data.frontList;
                            behindList2 = result.data.behindList;
                            initUiC();
                        }
                    }
                });
    }

    private void initUiD() {
        JinxingzhongCampAdapter adapter4 = new JinxingzhongCampAdapter(R.layout.item_jinxingzhong_camp, dataList4);
        recyclerView3.setAdapter(adapter4);
    }


    /**
     * Copies the five statistics into the summary texts and appends a unit suffix to all but the
     * first.
     */
    private void initUiA() {
        tvContent1.setText(staData.productQuantity);
        tvContent2.setText(staData.numberOfCourses + "门");
        tvContent3.setText(staData.durationFormat + "小时");
        tvContent4.setText(staData.numberOfParticipants + "人");
        tvContent5.setText(staData.progress + "%");
    }

    /**
     * Builds two fixed ten-row lists from frontList and behindList. Real entries come first, then
     * blank rows, and any entries past the tenth are dropped. With three front entries, rows one
     * to three are real and rows four to ten are blank. Each call replaces the old adapter with a
     * new one.
     */
    private void initUiB() {
        List<DashboardBean> front = new ArrayList<>();
        List<DashboardBean> back = new ArrayList<>();
        // A single blank bean with empty username, deptName and coefficient fills every missing
        // row in both lists, so the same instance can appear many times.
        DashboardBean noDashboardBean = new DashboardBean();
        noDashboardBean.username = "";
        noDashboardBean.deptName = "";
        noDashboardBean.coefficient = "";
        for (int i = 0; i < 10; i++) {
            if (frontList.size() > i) {
                front.add(frontList.get(i));
            } else {
                front.add(noDashboardBean);
            }
        }
        for (int i = 0; i < 10; i++) {
            if (behindList.size() > i) {
                back.add(behindList.get(i));
            } else {
                back.add(noDashboardBean);
            }
        }

        // The adapter gets 1 as its third argument for the front list and 2 for the behind list.
        JingyeduAdapter adapter2 = new JingyeduAdapter(R.layout.item_jingyedu, front, 1);
        recyclerView1.setAdapter(adapter2);

        JingyeduAdapter adapter3 = new JingyeduAdapter(R.layout.item_jingyedu, back, 2);
        recyclerView11.setAdapter(adapter3);
    }

    /**
     * Pads in the same way as initUiB, but to five rows, and adds a percent sign to each real
     * row's coefficient, so "85" becomes "85%". Blank rows keep an empty coefficient.
     */
    private void initUiC() {
        List<DashboardBean> front = new ArrayList<>();
        List<DashboardBean> back = new ArrayList<>();
        DashboardBean noDashboardBean = new DashboardBean();
        noDashboardBean.username = "";
        noDashboardBean.deptName = "";
        noDashboardBean.coefficient = "";
        for (int i = 0; i < 5; i++) {
            if (frontList2.size() > i) {
                // The suffix is written into the response beans themselves. Each getData3 response
                // brings fresh beans, so one call adds it once.
                frontList2.get(i).coefficient = frontList2.get(i).coefficient + "%";
                front.add(frontList2.get(i));
            } else {
                front.add(noDashboardBean);
            }
        }
        for (int i = 0; i < 5; i++) {
            if (behindList2.size() > i) {
                behindList2.get(i).coefficient = behindList2.get(i).coefficient + "%";
                back.add(behindList2.get(i));
            } else {
                back.add(noDashboardBean);
            }
        }
        JingyeduAdapter adapter4 = new JingyeduAdapter(R.layout.item_jingyedu, front, 1);
        recyclerView3.setAdapter(adapter4);

        JingyeduAdapter adapter5 = new JingyeduAdapter(R.layout.item_jingyedu, back, 2);
        recyclerView33.setAdapter(adapter5);
    }

    /**
     * Handles two independent tab pairs: tb_1 and tb_2 switch between llTag1 and llTag2, and tb_11
     * and tb_22 switch between llTag3 and llTag4. The chosen tab turns bold and green with its
     * underline visible, while the other turns normal with the black_title color.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_1:
                // Underlines use INVISIBLE so they keep their space and the tab row does not
                // shift, while the unselected content uses GONE and gives up its space.
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                tb1.setTypeface(null, Typeface.BOLD);
                tb2.setTypeface(null, Typeface.NORMAL);
                tb1.setTextColor(mContext.getResources().getColor(R.color.green));
                tb2.setTextColor(mContext.getResources().getColor(R.color.black_title));
                llTag1.setVisibility(View.VISIBLE);
                llTag2.setVisibility(View.GONE);
                break;
            case R.id.tb_2:
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                tb1.setTypeface(null, Typeface.NORMAL);
                tb2.setTypeface(null, Typeface.BOLD);
                tb1.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb2.setTextColor(mContext.getResources().getColor(R.color.green));
                llTag1.setVisibility(View.GONE);
                llTag2.setVisibility(View.VISIBLE);
                break;
            case R.id.tb_11:
                line11.setVisibility(View.VISIBLE);
                line22.setVisibility(View.INVISIBLE);
                tb11.setTypeface(null, Typeface.BOLD);
                tb22.setTypeface(null, Typeface.NORMAL);
                tb11.setTextColor(mContext.getResources().getColor(R.color.green));
                tb22.setTextColor(mContext.getResources().getColor(R.color.black_title));
                llTag3.setVisibility(View.VISIBLE);
                llTag4.setVisibility(View.GONE);
                break;
            case R.id.tb_22:
                line11.setVisibility(View.INVISIBLE);
                line22.setVisibility(View.VISIBLE);
                tb11.setTypeface(null, Typeface.NORMAL);
                tb22.setTypeface(null, Typeface.BOLD);
                tb11.setTextColor(mContext.getResources().getColor(R.color.black_title));
                tb22.setTextColor(mContext.getResources().getColor(R.color.green));
                llTag3.setVisibility(View.GONE);
                llTag4.setVisibility(View.VISIBLE);
                break;
        }
    }

}
