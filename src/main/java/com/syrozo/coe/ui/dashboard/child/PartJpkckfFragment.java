/*
 * Shows a paged list of statistics records for a chosen year, with a tab row that picks which
 * header columns are visible. main fills the tabs, sets the year label to the current calendar
 * year and wires the year picker and pager buttons, but it sends no request itself. getData runs
 * from refreshData, from a picked year or from the pager buttons. Each response stores the
 * server's page number, page count and records in fields, and initUi then restyles the pager and
 * rebuilds the list adapter. The tab handler and initUi share mCurrentPosition, so a rebuilt
 * adapter keeps the selected tab.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseJpkckftj;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.JpkckftjAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 精品课程开发统计
 */
public class PartJpkckfFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    /**
     * The five header views from here to tvWbyzszs are grouped by tab: tvZdgw for tab 0, tvGhkcms
     * and tvYkfkcms for tab 1, and tvRzjss and tvWbyzszs for tab 2.
     */
    @BindView(R.id.tv_zdgw)
    TextView tvZdgw;
    @BindView(R.id.tv_ghkcms)
    TextView tvGhkcms;
    @BindView(R.id.tv_ykfkcms)
    TextView tvYkfkcms;

    @BindView(R.id.tv_rzjss)
    TextView tvRzjss;
    @BindView(R.id.tv_wbyzszs)
    TextView tvWbyzszs;

    @BindView(R.id.recyclerView_jpkckf)
    RecyclerView recyclerViewJpkckf;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The order of this array fixes the tab positions 0, 1 and 2, which the click handler in main
     * maps to header views.
     */
    private String[] title = {"针对岗位", "规划课程门数/已开发课程门数", "认证讲师数/外部优质师资数"};
    /**
     * One-based page number; onClick moves it before a request, and onNext overwrites it with the
     * page the server reports.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until a response arrives; while it is 0 the pager bar is hidden and onClick ignores
     * both buttons.
     */
    private int totalPages;
    private List<ResponseJpkckftj> jpkckftjData;
    private JpkckftjAdapter jpkckftjAdapter;
    private TimePickerView pvTime;
    /**
     * The year as text, sent with every request; main sets it from the calendar and the picker
     * replaces it afterwards.
     */
    String currentYear;

    /**
     * Starts at 0 to match singleChoose(0) in main; initUi passes it to setShowUi.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.part_jpkckf;
    }


    @Override
    protected void main(Bundle bundle) {
        // Clearing first stops a repeated main call from adding the tabs twice.
        titles.clear();
        for (int i = 0; i < title.length; i++) {
            titles.add(title[i]);
        }
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));

        recyclerViewJpkckf.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 without running the click listener, so the headers start with whatever
        // visibility the layout gives them.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides every header first and then shows only those of the chosen tab; a position
            // outside 0 to 2 leaves all of them hidden.
            hideAll();
            if(position==0){
                tvZdgw.setVisibility(View.VISIBLE);
            }else if(position==1){
                tvGhkcms.setVisibility(View.VISIBLE);
                tvYkfkcms.setVisibility(View.VISIBLE);
            }else if(position==2){
                tvRzjss.setVisibility(View.VISIBLE);
                tvWbyzszs.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first response arrives; initUi applies the stored
            // mCurrentPosition at that point.
            if (jpkckftjAdapter!=null)
                jpkckftjAdapter.setShowUi(position);
        });
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        recyclerViewTitle.setAdapter(localTitleAdapter);

        selectYear();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

    }

    private void hideAll() {
        tvZdgw.setVisibility(View.GONE);
        tvGhkcms.setVisibility(View.GONE);
        tvYkfkcms.setVisibility(View.GONE);
        tvRzjss.setVisibility(View.GONE);
        tvWbyzszs.setVisibility(View.GONE);
    }

    /**
     * Requests page currentPage for currentYear, so callers set currentPage before calling;
     * bindToLifecycle ends the subscription with the fragment's lifecycle.
     */
    final void getData() {
        ApiReporsitory.getInstance().developStatistics(currentPage,currentYear)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseJpkckftj>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseJpkckftj>> t) {
                        // When data is null nothing is stored or redrawn, so the previous list
                        // stays on screen.
                        if (t.data!=null){
                            currentPage = t.data.current;
                            totalPages = t.data.pages;
                            jpkckftjData = t.data.records;
                            initUi();
                        }

                    }
                });



    }

    private void initUi() {
        // A gray outline with the hint color marks a button as inactive, and green marks it as
        // active. Example: page 1 of 3 gives a gray previous button, a green next button and the
        // label 1/3; page 3 of 3 gives the reverse.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//只有一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {//有多页
                if (currentPage == 1) {//第一页
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {//最后一页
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
            tvNum.setText(currentPage+"/"+totalPages);
        }

        // A new adapter is built for every response, even when totalPages is 0, and it receives
        // the current page; setShowUi then reapplies the selected tab.
        jpkckftjAdapter = new JpkckftjAdapter(R.layout.item_part_jpkckf, jpkckftjData,currentPage);
        recyclerViewJpkckf.setAdapter(jpkckftjAdapter);

        jpkckftjAdapter.setShowUi(mCurrentPosition);
    }



    /**
     * Only installs the click listener; each tap builds a fresh picker that opens at today's date.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            // A picked year replaces currentYear and reloads from page 1.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    refreshData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(v1 -> {
                                pvTime.dismiss();
                            });

                            btnSubmit.setOnClickListener(v1 -> {
                                // returnData hands the wheel's date to onTimeSelect before the
                                // dialog closes; cancel closes the dialog without it.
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
     * Previous is ignored on page 1 or when there are no pages, and next on the last page or when
     * there are no pages. Example: on page 3 of 3, next does nothing, while previous moves to page
     * 2 and requests it. Only a forward move posts MessageEvent(17, "jpkckf") to the default
     * EventBus, right after the request starts; the request answers asynchronously.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1||totalPages==0)
                return;
            if (currentPage > 1) {
                --currentPage;
                getData();
            }

        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages||totalPages==0)
                return;
            if (currentPage < totalPages) {
                ++currentPage;
                getData();
                EventBus.getDefault().post(new MessageEvent(17, "jpkckf"));
            }
        }
    }



    /**
     * After the base class refresh, resets paging to the first page and reloads the data for
     * currentYear.
     */
    public void refreshData() {
        super.refresh();
         currentPage = 1;
         getData();
    }
}
