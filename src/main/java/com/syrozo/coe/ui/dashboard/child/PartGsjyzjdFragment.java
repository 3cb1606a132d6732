/*
 * Shows a yearly list of hard-battle items plus summary totals, filtered by year and department.
 * main builds a four-tab title strip whose selected index both decides which header TextViews are
 * visible and tells GsjyzjdAdapter which fields to show; it also hooks up a year picker and a
 * department chooser. Confirming a year, returning from SelectDeptActivity with RESULT_OK, or
 * calling refreshData runs getData, which sends two independent requests: one fills the summary
 * count and percentage, the other rebuilds the list adapter. currentYear, battleType and mDeptId
 * are the request parameters, and mCurrentPosition carries the tab choice into each rebuilt
 * adapter.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseHardBattleData;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.GsjyzjdAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PartGsjyzjdFragment extends AbsFragment {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_hlmbyyq)
    TextView tvHlmbyyq;
    @BindView(R.id.tv_nddcl)
    TextView tvNddcl;
    @BindView(R.id.tv_dyjd)
    TextView tvDyjd;
    @BindView(R.id.tv_dejd)
    TextView tvDejd;
    @BindView(R.id.tv_dsanjd)
    TextView tvDsanjd;
    @BindView(R.id.tv_dsijd)
    TextView tvDsijd;
    @BindView(R.id.tv_fzr)
    TextView tvFzr;
    @BindView(R.id.tv_yzxmsl)
    TextView tvYzxmsl;
    @BindView(R.id.tv_yzxmzdcl)
    TextView tvYzxmzdcl;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView_gsjyzjd)
    RecyclerView recyclerViewGsjyzjd;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    protected Unbinder unbinder;

    private GsjyzjdAdapter gsjyzjdAdapter;
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels (goal and requirements, annual rate/owner, Q1/Q2, Q3/Q4); their order fixes the
     * positions 0 to 3 handled by the click listener in main.
     */
    private String[] title = {"衡量目标及要求", "年达成率/负责人", "第1季度达成/第2季度达成", "第3季度达成/第4季度达成"};

    private String currentYear;
    private List<ResponseHardBattleList> battleListData;
    /**
     * Starts as "-1", the value onActivityResult also sets when the department choice comes back
     * as -1.
     */
    private String battleType = "-1";
    /**
     * -1 means no department; onActivityResult maps -2 to battleType "1", -1 to "-1" and any other
     * id to "2".
     */
    private int mDeptId = -1;
    /**
     * Selected tab, kept so that a list adapter rebuilt by initUi shows the same columns as the
     * headers.
     */
    private int mCurrentPosition = 0;

    @Override
    protected void main(Bundle savedInstanceState) {
        for (int i = 0; i < title.length; i++) {
            titles.add(title[i]);
        }
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewGsjyzjd.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Tab 0 starts selected, which matches the goal header being the one made visible below.
        localTitleAdapter.singleChoose(mCurrentPosition);
        //此时时间 衡量目标及要求 应该显示
        tvHlmbyyq.setVisibility(View.VISIBLE);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all headers first, then re-shows only the selected tab's views; for example
            // position 2 shows the first and second quarter headers.
            hideAll();
            if (position == 0) {
                tvHlmbyyq.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNddcl.setVisibility(View.VISIBLE);
                tvFzr.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvDyjd.setVisibility(View.VISIBLE);
                tvDejd.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvDsanjd.setVisibility(View.VISIBLE);
                tvDsijd.setVisibility(View.VISIBLE);
            }
            // The list adapter exists only after the first list response, so a tab click before
            // that changes only the headers; initUi applies mCurrentPosition later.
            if (gsjyzjdAdapter != null) {
                gsjyzjdAdapter.setShowUi(position);
            }
        });

        recyclerViewTitle.setAdapter(localTitleAdapter);

        // 初始化年份
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        // Only attaches the click listener; the picker is built on each tap.
        selectYear();


        tvXzbm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("gongsiji", 1);
            // Request code 3 is the one onActivityResult checks before reading the department
            // extras.
            startActivityForResult(intent, 3);
        });
    }

    private void getData() {
        // Both requests are bound to the fragment lifecycle and may finish in either order; each
        // updates only its own views, and a null data payload leaves the previous values in place.
        ApiReporsitory.getInstance().hardBattleData(currentYear, battleType, mDeptId).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<ResponseHardBattleData>>() {
            @Override
            public void onNext(HttpResult<ResponseHardBattleData> result) {
                if (result.data != null) {
                    initTopUi(result.data);
                }
            }
        });

        ApiReporsitory.getInstance().hardBattleList(currentYear, battleType, mDeptId).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<List<ResponseHardBattleList>>>() {
            @Override
            public void onNext(HttpResult<List<ResponseHardBattleList>> result) {
                if (result.data != null) {
                    // The list is replaced wholesale and initUi builds a new adapter rather than
                    // updating the old one.
                    battleListData = result.data;
                    initUi();
                }
            }
        });
    }

    private void initUi() {
        gsjyzjdAdapter = new GsjyzjdAdapter(R.layout.item_part_gsjyzjd, battleListData);
        recyclerViewGsjyzjd.setAdapter(gsjyzjdAdapter);
        // Reapplies the current tab so the new rows match the visible headers.
        gsjyzjdAdapter.setShowUi(mCurrentPosition);
    }

    private void initTopUi(ResponseHardBattleData responseHardBattleData) {
        // Concatenating with "" turns the count into text before it is passed to setText.
        tvYzxmsl.setText(responseHardBattleData.totalCount + "");
        tvYzxmzdcl.setText(responseHardBattleData.percent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.part_gsjyzjd;
    }

    /**
     * Covers only the seven column headers; the summary views and the department label are left as
     * they are.
     */
    private void hideAll() {
        tvHlmbyyq.setVisibility(View.GONE);
        tvNddcl.setVisibility(View.GONE);
        tvDyjd.setVisibility(View.GONE);
        tvDejd.setVisibility(View.GONE);
        tvDsanjd.setVisibility(View.GONE);
        tvDsijd.setVisibility(View.GONE);
        tvFzr.setVisibility(View.GONE);
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // A new picker is built on each tap and stored in pvTime, because
            // CustomLayoutListener's buttons call returnData and dismiss through that field.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The year text is shown and stored in currentYear before getData, which reads
                    // currentYear for both requests.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomLayoutListener(this))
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
     * Package-visible so that CustomLayoutListener can reach the current picker.
     */
    TimePickerView pvTime;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The extra must be a non-null Integer, since it is unboxed into an int.
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            // -2 selects company level, shown as "公司级" with type "1"; -1 clears the label; any
            // other id shows the returned department name with type "2".
            if (mDeptId == -2) {
                tvXzbm.setText("公司级");
                battleType = "1";
            } else if (mDeptId == -1) {
                battleType = "-1";
                tvXzbm.setText("");
            } else {
                battleType = "2";
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            getData();
        }
    }

    public void refreshData() {
        super.refresh();
        // Sets a year when none has been stored yet, so that the requests always carry a year.
        if (currentYear == null) {
            currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        getData();
    }
}
