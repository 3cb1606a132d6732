/*
 * Shows a paged list of incentive schemes, filtered by department and year, under a two-tab header
 * that switches which columns are visible. main wires up the tabs, the year picker, the department
 * picker, pull-to-refresh and the pager buttons, then loads the first page. Every filter change
 * resets currentPage to 1 and calls getData. getData fetches one page and, when the response has
 * data, stores the records and page counts and calls initUi, which rebuilds the adapter and
 * restyles the pager. The fields currentPage, mDeptId, currentYear and mCurrentPosition are shared
 * state that every request and every adapter rebuild reads.
 */
package com.syrozo.coe.ui.workbench.jixiao.kpiTarget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.ObjectiveIncentiveSchemeAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ObjectiveIncentiveSchemeFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_nd)
    TextView tvNd;
    @BindView(R.id.tv_fffa)
    TextView tvFffa;
    @BindView(R.id.tv_nx)
    TextView tvNx;
    @BindView(R.id.tv_ygdgz)
    TextView tvYgdgz;
    @BindView(R.id.tv_fdjj)
    TextView tvFdjj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    /**
     * Labels of the two header tabs; indexes 0 and 1 match the positions handled in the tab click
     * listener and passed to setShowUi.
     */
    private String[] title = {"年度/发放方案", "年薪(万)/月固定工资(万)/浮动奖金(万)"};
    private ArrayList<String> titles = new ArrayList<>();
    private LocalTitleAdapter localTitleAdapter;

    /**
     * -1 means no department is chosen and is sent to the list request as it is; onActivityResult
     * clears the label when the picker returns -1.
     */
    private int mDeptId = -1;
    /**
     * Selected header tab, kept so initUi can apply the same column mode to each newly built
     * adapter.
     */
    private int mCurrentPosition = 0;
    /**
     * Held in a field because the cancel and submit buttons of the custom layout, wired during
     * build, call back into the picker that build returns.
     */
    TimePickerView pvTime;
    /**
     * Page requested by getData, starting at 1; each successful response replaces it with the
     * server's current value.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; 0 means no pages and hides the pager bar in initUi.
     */
    private int totalPages;

    private List<ResponseKpiTargetScheme> targetSchemes;
    private ObjectiveIncentiveSchemeAdapter objectiveIncentiveSchemeAdapter;
    /**
     * Year filter as text, set from Calendar in main and replaced by the picker's choice.
     */
    private String currentYear;


    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; loading starts with getData below.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the tab at mCurrentPosition, which is 0 before any click.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All columns are hidden first and only the selected tab's set is shown again; for
            // example, position 1 shows three columns and leaves tvNd and tvFffa hidden.
            hideAll();
            if (position == 0) {
                tvNd.setVisibility(View.VISIBLE);
                tvFffa.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNx.setVisibility(View.VISIBLE);
                tvYgdgz.setVisibility(View.VISIBLE);
                tvFdjj.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first successful response, so a tab click before
            // that switches only the headers, and initUi applies mCurrentPosition later.
            if (objectiveIncentiveSchemeAdapter != null){
                objectiveIncentiveSchemeAdapter.setShowUi(position);
            }

        });

        recyclerViewTitle.setAdapter(localTitleAdapter);

        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);

        selectYear();
        // getData runs last, so the first request uses the current year, page 1 and mDeptId -1.
        getData();
       // Request code 3 is the code onActivityResult checks for the department result.
       tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3));
       tvLast.setOnClickListener(this);
       tvNext.setOnClickListener(this);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the same page with the current department and year; doFinally stops the
                // spinner.
                getData();
            }
        });
    }

    private void getData() {
        ApiReporsitory.getInstance()
                .kpiTargetPositionKpiTargetSchemeList(currentPage, mDeptId, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is null after the binding's unbind, so the check avoids touching
                    // a released view.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseKpiTargetScheme>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseKpiTargetScheme>> responseKpiTargetSchemeHttpResult) {
                        // A response without data leaves the records, the page numbers and the
                        // list untouched.
                        if (responseKpiTargetSchemeHttpResult.data != null) {
                            targetSchemes = responseKpiTargetSchemeHttpResult.data.records;
                            currentPage = responseKpiTargetSchemeHttpResult.data.current;
                            totalPages = responseKpiTargetSchemeHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Grey buttons mark the ends of the range. With 5 pages, page 1 greys only Last, page 5
        // greys only Next and page 3 leaves both green; a single page greys both.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {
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
            // The label reads current/total, for example 2/5.
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is built on every response with the page number, then given the tab mode
        // so its columns match the header.
        objectiveIncentiveSchemeAdapter = new ObjectiveIncentiveSchemeAdapter(currentPage);
        recyclerView.setAdapter(objectiveIncentiveSchemeAdapter);
        objectiveIncentiveSchemeAdapter.setNewData(targetSchemes);
        objectiveIncentiveSchemeAdapter.setShowUi(mCurrentPosition);
    }


    private void hideAll() {
        tvNd.setVisibility(View.GONE);
        tvFffa.setVisibility(View.GONE);
        tvNx.setVisibility(View.GONE);
        tvYgdgz.setVisibility(View.GONE);
        tvFdjj.setVisibility(View.GONE);
    }

    private void selectYear() {
        // Each click builds a new picker that shows only the year.
        tvSelectYear.setOnClickListener(view -> {
            Calendar instance = Calendar.getInstance();

            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    // A newly chosen year resets paging to page 1 before the reload.
                    currentPage = 1;
                    getData();
                }
            })
                    .setDate(instance)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(view1 -> {
                                // returnData passes the wheel's date to onTimeSelect, which
                                // reloads the list; dismiss then closes the picker.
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
        // Only the department request (code 3) is handled; other codes and cancelled results
        // change nothing.
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns the id as a serializable extra; -1 means no department
                    // and clears the label.
                    mDeptId = (int) data.getSerializableExtra("mDeptId");
                    if (mDeptId == -1) {
                        tvXzbm.setText("");
                    } else {
                        String mDeptName = (String) data.getSerializableExtra("mDeptName");
                        tvXzbm.setText(mDeptName);
                    }
                    // A new department resets paging to page 1 before the reload.
                    currentPage = 1;
                    getData();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_objective_incentive_scheme;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Last does nothing on page 1 or when there are no pages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // getData reads currentPage when it builds the request, so the page is stepped
                // only for that call and restored at once; the shown page changes when the
                // response's current value is stored. For example, on page 3, Last requests page 2
                // and currentPage stays 3 until the reply.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Next does nothing on the last page or when there are no pages; otherwise it requests
            // currentPage + 1 in the same way.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
}
