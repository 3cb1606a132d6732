/*
 * Shows one page at a time of talent inventory records for a chosen year and department, under a
 * row of four tabs that pick which column headers are visible. main fills the tabs, sets the year
 * to the current calendar year, installs the year picker and requests the first page. getData
 * sends currentPage, currentYear and mDeptId, then stores the page state the server returns and
 * rebuilds the list through initUi. The paging buttons, the year picker and the department screen
 * each change one of those fields and then call getData. mCurrentPosition keeps the chosen tab
 * across reloads, so each rebuilt adapter shows the same columns.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTalentInventoryList;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.PdjgAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartPdjgFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_pjsj)
    TextView tvPjsj;
    @BindView(R.id.tv_rgppd)
    TextView tvRgppd;
    @BindView(R.id.tv_qscp)
    TextView tvQscp;
    @BindView(R.id.tv_rgpp)
    TextView tvRgpp;
    @BindView(R.id.tv_zysp)
    TextView tvZysp;
    @BindView(R.id.tv_pjdj)
    TextView tvPjdj;
    @BindView(R.id.recyclerView_pdjg)
    RecyclerView recyclerViewPdjg;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_ldl)
    LinearLayout llLdl;
    @BindView(R.id.tv_gljnpj)
    TextView tvGljnpj;
    @BindView(R.id.tv_ldlqzpg)
    TextView tvLdlqzpg;
    @BindView(R.id.tv_zzrt)
    TextView tvZzrt;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    /**
     * Records of the last page loaded; replaced on every successful response and handed to a fresh
     * adapter.
     */
    private List<ResponseTalentInventoryList> talentInventoryLists;
    private LocalTitleAdapter localTitleAdapter;
    private PdjgAdapter pdjgAdapter;
    private TimePickerView pvTime;
    /**
     * Working copy of title used by the tab adapter; tab positions 0 to 3 follow the array order,
     * and the click handler and setShowUi rely on that order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"评价时间/人格匹配度", "情商测评/人岗匹配", "领导力", "专业水平/评价等级"};
    /**
     * Request code for SelectDeptActivity; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private final int REQUEST_CODE = 10;
    /**
     * Year as text, sent with every request; it starts as the current calendar year.
     */
    String currentYear;
    /**
     * 1-based page number, overwritten by the page number the server reports.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; 0 hides the whole paging bar.
     */
    private int totalPages;
    protected Unbinder unbinder;
    /**
     * -1 is the default selection, for which the label shows the same text that main sets at
     * start.
     */
    private int mDeptId = -1;
    /**
     * Selected tab index, reapplied to each new adapter in initUi.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.part_pdjg;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        //默认选择公司级
        tvXzbm.setText("公司级");

        // Clearing first keeps a second run of main from doubling the tabs.
        titles.clear();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewPdjg.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 as selected before any click.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Everything is hidden first so that only the clicked tab's headers remain; for
            // example, position 2 leaves only llLdl visible.
            hideAll();
            if (position == 0) {
                tvPjsj.setVisibility(View.VISIBLE);
                tvRgppd.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvQscp.setVisibility(View.VISIBLE);
                tvRgpp.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                llLdl.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvZysp.setVisibility(View.VISIBLE);
                tvPjdj.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first response arrives; initUi applies
            // mCurrentPosition once it is created.
            if (pdjgAdapter != null)
                pdjgAdapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        currentYear = year;
        tvSelectYear.setText(year);
        // Only attaches the click listener; the picker itself is built anew on each tap.
        selectYear();
        //获取数据
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);
    }

    /**
     * The subscription is bound to the fragment lifecycle, and only a response with non-null data
     * changes any state or redraws the list.
     */
    final void getData() {
        ApiReporsitory.getInstance().talentInventoryList(currentPage, currentYear, mDeptId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTalentInventoryList>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTalentInventoryList>> value) {
                        if (value.data != null) {
                            // Taking the server's page number keeps the indicator in step with the
                            // records actually returned.
                            currentPage = value.data.current;
                            totalPages = value.data.pages;
                            talentInventoryLists = value.data.records;
                            initUi();
                        }
                    }
                });

    }

    /**
     * Sets the paging bar from currentPage and totalPages. For example, with 3 pages, page 1 shows
     * previous grey and next green, page 3 the reverse, page 2 both green, and the label reads
     * "2/3".
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // With a single page, neither direction can move, so both buttons are grey.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {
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
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built on each load with the current page number. setShowUi runs after
        // setNewData so that the tab chosen earlier still decides the columns.
        pdjgAdapter = new PdjgAdapter(R.layout.item_part_pdjg, currentPage);
        recyclerViewPdjg.setAdapter(pdjgAdapter);
        pdjgAdapter.setNewData(talentInventoryLists);
        pdjgAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvPjsj.setVisibility(View.GONE);
        tvRgppd.setVisibility(View.GONE);
        tvQscp.setVisibility(View.GONE);
        tvRgpp.setVisibility(View.GONE);
        llLdl.setVisibility(View.GONE);
        tvZysp.setVisibility(View.GONE);
        tvPjdj.setVisibility(View.GONE);
    }

    //选择年份
    private void selectYear() {
        // Each tap builds a new picker, and its confirm button writes the picked year into
        // currentYear.
        tvSelectYear.setOnClickListener(view -> {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    // A year change has its own page count, so paging restarts at page 1.
                    currentYear = CommonUtils.getYear(date);
                    refreshData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView ivCancel = v.findViewById(R.id.btnCancel);
                            TextView ivConfirm = v.findViewById(R.id.btnSubmit);
                            ivCancel.setOnClickListener(view -> pvTime.dismiss());
                            ivConfirm.setOnClickListener(view -> {
                                // Confirm hands the wheel's value to onTimeSelect above before
                                // closing; cancel only closes, so the year stays unchanged.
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
    public void onClick(View view) {
        // Previous is ignored on page 1 and next is ignored on the last page; any other press
        // moves one page and reloads. For example, next on page 2 of 3 sets page 3 and fetches it.
        if (view.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            } else if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
            }
        } else if (view.getId() == R.id.tv_next) {
            if (currentPage == totalPages) {
                return;
            } else if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
                // Posted only when moving forward, right after the asynchronous request starts.
                EventBus.getDefault().post(new MessageEvent(17, "pdjg"));
            }
        } else if (view.getId() == R.id.tv_xzbm) {
            // The chosen department comes back through onActivityResult.
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            this.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The result carries "mDeptId" and, for any id other than -1, "mDeptName" as the label
            // text.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            //是否选择了公司级，如果选择了公司级，则设置‘公司级’为选择后填充的文字
            if (mDeptId == -1) {
                tvXzbm.setText("公司级");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // A new department has its own pages, so the list restarts at page 1.
            currentPage = 1;
            getData();
        }
    }

    /**
     * Runs the base class refresh, then reloads from page 1; the year picker calls it after a year
     * change.
     */
    public void refreshData() {
        super.refresh();
        currentPage = 1;
        getData();
    }
}
