/*
 * Shows a year's training-class completion figures as a list, with a row of selectable tabs that
 * switch which header cells and row fields are visible. main wires the pull-to-refresh, tab and
 * year-picker listeners, then fires the first request. getData is called from startup,
 * pull-to-refresh and each year pick; it fetches rows for currentYear and hands them to initUi.
 * The tab index lives in mCurrentPosition and is reapplied to every new adapter, so a reload keeps
 * the chosen view. The view fields are filled and later set to null by
 * ClassConcludeFragment_ViewBinding.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

import android.os.Bundle;
import android.view.View;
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
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.ClassConcludeAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ClassConcludeFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    /**
     * Year picker, rebuilt on every tap of tvSelectYear; the custom layout's buttons reach it
     * through this field.
     */
    TimePickerView pvTime;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_bjcs)
    TextView tvBjcs;
    @BindView(R.id.tv_ljcjrs)
    TextView tvLjcjrs;
    @BindView(R.id.tv_pxxss)
    TextView tvPxxss;
    @BindView(R.id.tv_pxmyd)
    TextView tvPxmyd;
    @BindView(R.id.tv_pxtgl)
    TextView tvPxtgl;
    /**
     * Year passed to each request; replaced by the CommonUtils.getYear result whenever a year is
     * confirmed.
     */
    private String currentYear = "";
    /**
     * Selected tab index; it starts at 0 to match the initial singleChoose and is reapplied to
     * each new adapter in initUi.
     */
    private int mCurrentPosition = 0;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels; their order fixes the positions 0 to 2 that the click handler and setShowUi
     * branch on.
     */
    private String[] title = new String[]{
            "班级次数/累计参加人数",
            "培训小时数/培训满意度",
            "培训通过率"
    };
    /**
     * Last non-null row list received; each response replaces it rather than adding to it.
     */
    private List<ResponseTrainCommon> dataList;
    /**
     * Null until the first response with data arrives, which is why the tab handler checks it
     * before use.
     */
    private ClassConcludeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_conclude;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first fetch happens at the end of main.
        refreshData();
        // Filled before the title adapter is built from this list.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //横排标题
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // On a tap, marks the tab, stores its index, hides all five header cells, then shows the
        // ones for that tab; for example, position 1 shows tvPxxss and tvPxmyd and passes 1 to the
        // list adapter's setShowUi.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvBjcs.setVisibility(View.VISIBLE);
                tvLjcjrs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvPxxss.setVisibility(View.VISIBLE);
                tvPxmyd.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvPxtgl.setVisibility(View.VISIBLE);
            }
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        tvSelectYear.setText(currentYear);
        // Only attaches the picker to tvSelectYear; nothing opens until the label is tapped.
        selectYear();
        // Initial load for currentYear with tab 0 selected.
        getData();
    }

    /**
     * Resets every header cell so the tab handler can show just the chosen ones without tracking
     * which tab was active before.
     */
    private void hideAll() {
        tvBjcs.setVisibility(View.GONE);
        tvLjcjrs.setVisibility(View.GONE);
        tvPxxss.setVisibility(View.GONE);
        tvPxmyd.setVisibility(View.GONE);
        tvPxtgl.setVisibility(View.GONE);
    }

    private LocalTitleAdapter localTitleAdapter;

    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();
            // A confirmed pick updates the label and currentYear from the same getYear value, then
            // reloads the list.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(view -> pvTime.dismiss());
                            // returnData delivers the current wheel value to onTimeSelect before
                            // the dialog closes; the cancel button closes it without that call, so
                            // nothing reloads.
                            tvSubmit.setOnClickListener(view -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0,
                            -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    /**
     * Fetches rows for currentYear, showing a loading dialog from subscription until the stream
     * ends; compose(bindToLifecycle()) ties the request to the fragment's lifecycle.
     */
    private void getData() {
        ApiReporsitory.getInstance().trainingClassCompletion(currentYear).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> listHttpResult) {
                        // A response without data leaves dataList and the list on screen
                        // unchanged.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Builds a fresh adapter for each response and restores the current tab, so rows from a reload
     * appear with the same columns as before.
     */
    private void initUi() {
        adapter = new ClassConcludeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    /**
     * Pull-to-refresh repeats getData for the year currently selected.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
}
