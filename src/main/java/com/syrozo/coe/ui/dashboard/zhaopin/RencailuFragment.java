/*
 * Shows a talent-pool dashboard for a chosen year and month option. On start it fills the year and
 * month labels from the current date, loads month options from a local JSON asset, wires the two
 * pickers, the grid and pull-to-refresh, then requests data. Every picker choice and every refresh
 * calls getRckData, which reads the shared fields mSourceType, mType and currentYear. A non-empty
 * reply fills the grid, with a total item first, and fills the rose chart with the raw items; an
 * empty reply shows the empty view instead.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.NumberUtils;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.dashboard.bossLook.adapter.RengcaikuAdapter;
import com.syrozo.coe.util.CommonUtils;
import com.syrozo.coe.util.LocalJsonResolutionUtils;
import com.openxu.cview.chart.rosechart.NightingaleRoseChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RencailuFragment extends AbsFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.roseChartSmall)
    NightingaleRoseChart roseChartSmall;

    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;


    /**
     * Sent as the first request argument; replaced by the chosen MonthBean's tag.
     */
    int mSourceType = 1;//人才来源类型
    /**
     * Starts as the current month number as text, later holds the chosen MonthBean's value.
     */
    String mType = "1";//月份
    private String currentYear;
    /**
     * Parsed from month.json by getMonthData; selectMonth copies it, so it must be loaded first.
     */
    private List<MonthBean> monthList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rencaiku;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        // Calendar.MONTH counts from zero, so March gives 2 here, mType becomes "3" and the label
        // reads "3月".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mType = String.valueOf(month);
        tvSelectMonth.setText(mType + "月");
        selectYear();
        // Must run before selectMonth, because selectMonth copies monthList when it is called and
        // addAll on a null list throws a NullPointerException.
        getMonthData();
        selectMonth();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getRckData();
    }

    /**
     * Kept as a field so the custom layout's buttons, wired inside the builder, can reach the
     * picker built on each click.
     */
    private OptionsPickerView pvOptions;

    private void selectMonth() {
        // A snapshot taken once at setup; later changes to monthList do not reach the picker.
        ArrayList<MonthBean> list = new ArrayList<>();
        list.addAll(monthList);
        tvSelectMonth.setOnClickListener(view -> {
            // With no month options the click does nothing and no picker opens.
            if (list.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvSelectMonth.setText(list.get(options1).getPickerViewText());
                    // One option sets both request parameters, the month value and the source type
                    // tag, before reloading.
                    mType = list.get(options1).value;
                    mSourceType = list.get(options1).tag;

                    getRckData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        final TextView tvCancel = v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(view1 -> {
                            pvOptions.dismiss();
                        });
                        tvSubmit.setOnClickListener(view1 -> {
                            // returnData delivers the current choice to onOptionsSelect, so the
                            // reload happens before the picker closes.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })//需要自己单独写布局 ，布局里面写确定和取消
                    .build();
            // A new picker is built on every click and given the same snapshot list.
            pvOptions.setPicker(list);
            pvOptions.show();
        });
    }


    private void getMonthData() {
        String json = LocalJsonResolutionUtils.getJson(mContext, "month.json");
        Gson gson = new Gson();
        this.monthList = gson.fromJson(json, new TypeToken<List<MonthBean>>() {
        }.getType());
    }


    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The column index comes from the adapter position modulo 3, so position 4 lands
                // in the middle column.
                int position = parent.getChildAdapterPosition(view) % 3;

                // Outer columns get a full dp10 at the screen edge and half of it inside, so
                // neighbouring cells sit a full dp10 apart: half plus half.
                if (position == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else if (position == 1) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10 / 2;
                } else if (position == 2) {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                // Half a dp10 above and below gives a full dp10 between rows.
                outRect.bottom = AppContext.dp10 / 2;
                outRect.top = AppContext.dp10 / 2;
            }

        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads with the current year, month and source type unchanged.
                getRckData();
            }
        });
    }

    TimePickerView pvTime;

    private void selectYear() {

        tvSelectYear.setOnClickListener(view -> {
            // When the stored validity time is the empty string, the year picker does not open.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // The picker opens on the current date each time, not on the last chosen year.
            Calendar selectedDate = Calendar.getInstance();
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getRckData();
                }
            })
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The view with id btnCancel only closes the picker; the one with id
                            // btnSubmit delivers the chosen date, then closes it.
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.btnSubmit);
                            tvSubmit.setOnClickListener(view -> {
                                pvTime.dismiss();
                            });
                            ivCancel.setOnClickListener(view -> {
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
                    .setDividerColor(getResources().getColor(R.color.gray_line_1));

            // Assigned before show so the custom layout's buttons can reach this picker.
            pvTime = timePickerBuilder.build();
            pvTime.show();
        });
    }

    /**
     * The raw list from the last non-empty reply; it feeds the rose chart.
     */
    private List<DashboardBean> rckData;
    /**
     * Reused across loads for the grid, which shows the total item followed by the raw items.
     */
    private ArrayList<DashboardBean> rckListCopy = new ArrayList<>();

    @SuppressLint("CheckResult")
    final void getRckData() {


        // bindToLifecycle ties the request to the fragment's lifecycle. The loading dialog opens
        // on subscribe.
        ApiReporsitory.getInstance().dashboardTalentPool(mSourceType, mType, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show()).doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // doFinally runs on success and on error, so both the dialog and the refresh
                    // spinner stop either way; the null check guards the case where the view field
                    // is no longer bound.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        if (result.data != null && result.data.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            rckData = result.data;
                            // Cleared first so items and totals from an earlier load do not pile
                            // up.
                            rckListCopy.clear();
                            rckListCopy.addAll(rckData);
                            int num = 0;
                            for (int i = 0; i < rckListCopy.size(); i++) {

                                // The whole part of each count is summed; a missing or
                                // unreadable count adds 0.
                                num += (int) NumberUtils.parseValue(rckListCopy.get(i).count);
                            }
                            // The total goes in at index 0 so the grid shows it first; counts "3"
                            // and "5" give "8".
                            DashboardBean totalBean = new DashboardBean();
                            totalBean.name = "人才总数";
                            totalBean.count = num + "";
                            rckListCopy.add(0, totalBean);
                            initUiB(rckListCopy);
                            // The chart gets the items without the total, so the total never
                            // becomes a slice of its own.
                            ArrayList itemList = new ArrayList<>(rckData);
                            initRoseChart(itemList);
                        } else {
                            // An empty or null list hides the grid and chart container and shows
                            // the empty view.
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initUiB(List<DashboardBean> rckData) {
        // A new adapter is built on every load rather than updating the old one.
        RengcaikuAdapter rengcaikuAdapter = new RengcaikuAdapter(R.layout.item_massive, rckData);
        recyclerView.setAdapter(rengcaikuAdapter);
    }

    private void initRoseChart(List<Object> itemList) {
        roseChartSmall.setShowChartLable(true);
        roseChartSmall.setShowChartNum(false);
        roseChartSmall.setShowNumTouched(false);
        roseChartSmall.setShowRightNum(true);
        // The chart takes each slice's value from the bean's count field and its label from the
        // name field, so renaming either field breaks the chart.
        roseChartSmall.setData(DashboardBean.class, "count", "name", itemList);
        roseChartSmall.setLoading(false);
    }


}
