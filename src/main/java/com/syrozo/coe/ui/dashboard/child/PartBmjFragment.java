/*
 * Shows a paged list of records for one year and an optional department, with a row of tabs that
 * decides which group of column headers is visible. main builds the tabs and the year and
 * department controls but does not fetch. getData runs when refreshData is called, when a year or
 * department is picked, or when a page button is pressed. Each response stores the page, the page
 * count and the records, and initUi then restyles the page buttons and rebuilds the list adapter.
 * mCurrentPosition is shared by the tab handler and initUi so the headers and the list rows always
 * show the same column group.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.app.Activity;
import android.content.Intent;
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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.RcpdAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartBmjFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_bmj)
    TextView tvBmj;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_jxpj)
    TextView tvJxpj;
    @BindView(R.id.tv_jyd)
    TextView tvJyd;
    @BindView(R.id.tv_rgppd)
    TextView tvRgppd;
    @BindView(R.id.tv_zysp)
    TextView tvZysp;
    @BindView(R.id.tv_zywx)
    TextView tvZywx;
    @BindView(R.id.tv_gljn)
    TextView tvGljn;
    @BindView(R.id.tv_ldlqz)
    TextView tvLdlqz;
    @BindView(R.id.tv_zzrt)
    TextView tvZzrt;
    @BindView(R.id.tv_qscp)
    TextView tvQscp;
    @BindView(R.id.tv_yjmb)
    TextView tvYjmb;
    @BindView(R.id.tv_zhppd)
    TextView tvZhppd;
    @BindView(R.id.recyclerView_bmj)
    RecyclerView recyclerViewBmj;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;

    private ArrayList<String> titles = new ArrayList<String>();
    /**
     * The order matters: each index is the tab position that the click handler maps to a header
     * group and that is passed to RcpdAdapter.setShowUi.
     */
    private String[] title = new String[]{"绩效评价", "敬业度/人格匹配度/专业水平", "专业悟性/管理技能",
            "领导力潜质/组织认同/情商测评", "业绩目标/综合匹配度"};
    private LocalTitleAdapter localTitleAdapter;
    private RcpdAdapter rcpdAdapter;
    private List<ResponseRcpd> rcpdData;
    private TimePickerView pvTime;
    /**
     * Page numbers start at 1, and the page buttons change this value. After each response it is
     * replaced by the page the server reports.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first response arrives, so before that neither page button passes its
     * guard in onClick.
     */
    private int totalPages;
    /**
     * Starts as the current calendar year and changes only through the year picker. It is sent to
     * the server as text.
     */
    String currentYear;
    /**
     * -1 is the default and is also the value that makes onActivityResult show the "全部" label
     * instead of a department name.
     */
    private int mDeptId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.part_bmj;
    }
    /**
     * Selected tab index, kept so that initUi can apply the same column group to each newly built
     * adapter.
     */
    private int mCurrentPosition = 0;
    @Override
    protected void main(Bundle savedInstanceState) {
        // Clears before refilling so the tab list does not hold the titles twice if main runs
        // again on this instance.
        titles.clear();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerViewBmj.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the tab stored in mCurrentPosition before any click, which is the first tab
        // on a fresh instance.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides every optional header first, so only the group for the clicked tab stays
            // visible. For example, position 2 leaves just tvZywx and tvGljn showing.
            hideAll();
            if (position == 0) {
                tvJxpj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJyd.setVisibility(View.VISIBLE);
                tvRgppd.setVisibility(View.VISIBLE);
                tvZysp.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvZywx.setVisibility(View.VISIBLE);
                tvGljn.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvLdlqz.setVisibility(View.VISIBLE);
                tvZzrt.setVisibility(View.VISIBLE);
                tvQscp.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                tvYjmb.setVisibility(View.VISIBLE);
                tvZhppd.setVisibility(View.VISIBLE);
            }
            // The list adapter exists only after the first response has gone through initUi.
            // Before that, a tab click changes only the headers and mCurrentPosition.
            if (rcpdAdapter != null) {
                rcpdAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        // Only attaches the click listener that opens the picker. No picker is built until the
        // year text is tapped.
        selectYear();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);
    }

    /**
     * 按年份和部门分页获取数据
     */
    void getData() {
        // Sends the current page, the year, a fixed 1 and the department id, where -1 is the
        // unfiltered default. bindToLifecycle ties the request to the fragment's lifecycle.
        ApiReporsitory.getInstance()
                .reviewUserList(currentPage, currentYear, 1, mDeptId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseRcpd>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseRcpd>> result) {
                        // When a response has no data, the page fields, the records and the list
                        // are all left as they were.
                        if (result.data != null) {
                            // The page values from the server replace the local ones, so later
                            // button presses start from the page the server actually returned.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            rcpdData = result.data.records;
                            initUi();
                        }
                    }
                });

    }

    private void initUi() {
        // With no pages the whole previous/next bar is hidden, and the page counter keeps whatever
        // text it had.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                // Green marks a button that can move and gray marks a dead end. For example, with
                // 3 pages, page 1 gives gray previous and green next, page 3 the reverse, and page
                // 2 both green.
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
            // For example, page 2 of 3 shows "2/3".
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is built on every load because it takes the page number in its
        // constructor, which a reused adapter would not see.
        rcpdAdapter = new RcpdAdapter(R.layout.item_part_gsjbmj, currentPage);
        recyclerViewBmj.setAdapter(rcpdAdapter);
        rcpdAdapter.setNewData(rcpdData);
        // Applies the selected tab to the new rows so they match the header group left visible by
        // the tab handler.
        rcpdAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvJxpj.setVisibility(View.GONE);
        tvJyd.setVisibility(View.GONE);
        tvRgppd.setVisibility(View.GONE);
        tvZysp.setVisibility(View.GONE);
        tvZywx.setVisibility(View.GONE);
        tvGljn.setVisibility(View.GONE);
        tvLdlqz.setVisibility(View.GONE);
        tvZzrt.setVisibility(View.GONE);
        tvQscp.setVisibility(View.GONE);
        tvYjmb.setVisibility(View.GONE);
        tvZhppd.setVisibility(View.GONE);
    }

    /**
     * 选择年份
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            // Each tap builds a new picker that starts at today's date, not at the year already
            // shown.
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked year goes both into the label and into currentYear, and
                    // refreshData then reloads from page 1.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    refreshData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvCancel = v.findViewById(R.id.btnCancel);
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                            // returnData fires onTimeSelect with the wheel's current value. Only
                            // after that does the picker close, so the chosen year is applied
                            // before dismissal.
                            tvSubmit.setOnClickListener(v1 -> {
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
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // This return and the following check together block moving below page 1.
            if (currentPage == 1) {
                return;
            }
            if (currentPage > 1) {
                --currentPage;
                getData();
            }

        } else if (v.getId() == R.id.tv_next) {
            // At the last page nothing happens. Before any response totalPages is 0, so neither
            // this return nor the increment runs.
            if (currentPage == totalPages) {
                return;
            }
            if (currentPage < totalPages) {
                ++currentPage;
                getData();
                // Posts an event with code 17 and the text "bmj" on the default EventBus, only
                // when moving forward a page.
                EventBus.getDefault().post(new MessageEvent(17, "bmj"));
            }
        } else if (v.getId() == R.id.tv_xzbm) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 1 is the value onActivityResult checks before reading the department
            // extras.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The department id is read from the result extras, and the name is read only when the
            // id is not -1.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("全部");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // A new department filter restarts paging at page 1, because the old page may not
            // exist in the filtered result.
            currentPage = 1;
            getData();
        }
    }

    public void refreshData() {
        // Calls the base class refresh first, then resets to page 1 and fetches with the current
        // year and department.
        super.refresh();
        currentPage = 1;
        getData();
    }


}
