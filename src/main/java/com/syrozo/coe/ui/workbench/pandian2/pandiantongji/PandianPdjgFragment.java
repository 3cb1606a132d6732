/*
 * Shows one page of talent inventory records for a chosen year and department, fetched through
 * pandiansStatisticsList(currentPage, currentYear, mDeptId). Four title tabs choose which header
 * group is visible and which columns the row adapter shows. The year picker, the department picker
 * result and pull-to-refresh each reset the page to 1 and fetch again, while the previous and next
 * buttons request an adjacent page. Each response sets currentPage and totalPages, and initUi uses
 * them to draw the page counter and button styles, then rebuilds the row adapter, whose cpbg child
 * opens a report screen.
 */
package com.syrozo.coe.ui.workbench.pandian2.pandiantongji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.PandianPdjgAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PandianPdjgFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_rgppd)
    TextView tvRgppd;
    @BindView(R.id.tv_qscp)
    TextView tvQscp;
    @BindView(R.id.tv_rgpp)
    TextView tvRgpp;
    @BindView(R.id.tv_gljnpj)
    TextView tvGljnpj;
    @BindView(R.id.tv_ldlqzpg)
    TextView tvLdlqzpg;
    @BindView(R.id.tv_zzrt)
    TextView tvZzrt;
    @BindView(R.id.tv_zysp)
    TextView tvZysp;
    @BindView(R.id.tv_yjmb)
    TextView tvYjmb;
    @BindView(R.id.tv_pjdj)
    TextView tvPjdj;
    @BindView(R.id.tv_cpbg)
    TextView tvCpbg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    private LocalTitleAdapter localTitleAdapter;
    private PandianPdjgAdapter pandianPdjgAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The four entries match branches 0 to 3 in the title click handler; each branch shows its own
     * header group.
     */
    private String[] title = {"人格匹配度/情商测评/人岗匹配", "领导力", "专业水平/业绩目标", "评价等级/测评报告"};

    /**
     * 1-based page number; after each response it is replaced by the page the server reports.
     */
    private int currentPage = 1;

    private List<ResponseTalentInventoryList> talentInventoryLists;
    /**
     * Page count from the last response; it is 0 before the first one arrives, so the next button
     * does nothing until then.
     */
    private int totalPages;

    /**
     * -1 means no department filter, shown with the label "公司级"; onActivityResult replaces it with
     * the picked id.
     */
    private int mDeptId = -1;
    String currentYear;
    private TimePickerView pvTime;

    private int mCurrentPosition = 0;

    protected Unbinder unbinder;
    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        tvXzbm.setText("公司级");
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvRgppd.setVisibility(View.VISIBLE);
                tvQscp.setVisibility(View.VISIBLE);
                tvRgpp.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvGljnpj.setVisibility(View.VISIBLE);
                tvLdlqzpg.setVisibility(View.VISIBLE);
                tvZzrt.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvZysp.setVisibility(View.VISIBLE);
                tvYjmb.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvPjdj.setVisibility(View.VISIBLE);
                tvCpbg.setVisibility(View.VISIBLE);
            }
            if (pandianPdjgAdapter != null) {
                this.pandianPdjgAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // The first request asks for the current calendar year; the picker replaces this string
        // later.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);
    }

    final void getData() {
        // Page, year and department are read when the call is made, so callers can change
        // currentPage just around this call; the dialog and spinner end in doFinally on any
        // outcome.
        ApiReporsitory.getInstance().pandiansStatisticsList(currentPage, currentYear, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTalentInventoryList>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTalentInventoryList>> result) {
                        if (result.data != null) {
                            // Taking the page from the response means the page only changes once
                            // the server answers; a failed request leaves the previous page
                            // number.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            talentInventoryLists = result.data.records;
                            initUi();
                        }
                    }
                });
    }

    // 接口获取数据之后，重新加载当前
    private void initUi() {
        // Gray marks a button with no page to move to and green one that can be used. For example,
        // page 1 of 1 grays both, 1 of 5 grays only previous, 5 of 5 grays only next, and 3 of 5
        // leaves both green; with 0 pages the whole bar is hidden.
        if (totalPages == 0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if (currentPage == 1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if (currentPage == totalPages){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            // Shows the page as current over total, for example "3/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is built for every response and receives currentPage in its constructor,
        // then gets the records and the selected tab's columns.
        pandianPdjgAdapter = new PandianPdjgAdapter(R.layout.item_pandian_pdjg, currentPage);
        recyclerView.setAdapter(pandianPdjgAdapter);
        pandianPdjgAdapter.setNewData(talentInventoryLists);
        pandianPdjgAdapter.setShowUi(mCurrentPosition);
        // Only a tap on the cpbg child opens the report; the intent carries the tapped record's
        // pcUserId, userId as text, postName, ctime and percentage.
        pandianPdjgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cpbg) {
                Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PANDIAN_RESULT_REPORT,
                        pandianPdjgAdapter.getItem(position).pcUserId,
                        pandianPdjgAdapter.getItem(position).userId + "",
                        pandianPdjgAdapter.getItem(position).postName,
                        pandianPdjgAdapter.getItem(position).ctime, pandianPdjgAdapter.getItem(position).percentage);
                mContext.startActivity(intent);
            }
        });
    }

    private void hideAll() {
        tvRgppd.setVisibility(View.GONE);
        tvQscp.setVisibility(View.GONE);
        tvRgpp.setVisibility(View.GONE);
        tvGljnpj.setVisibility(View.GONE);
        tvLdlqzpg.setVisibility(View.GONE);
        tvZzrt.setVisibility(View.GONE);
        tvZysp.setVisibility(View.GONE);
        tvYjmb.setVisibility(View.GONE);
        tvPjdj.setVisibility(View.GONE);
        tvCpbg.setVisibility(View.GONE);
    }

    private void selectYear() {
        // The picker is built anew on each tap, starts at today's date and shows only the year
        // column because only the first flag passed to setType is true.
        tvSelectYear.setOnClickListener(v -> {
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    // The page goes back to 1 because another year may have fewer pages than the
                    // one being viewed.
                    currentPage = 1;
                    getData();
                }
            }).setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(view -> {
                                // returnData delivers the chosen date to onTimeSelect, which
                                // fetches the new year before the picker is dismissed.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    }).setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)//设置两横线间距倍数
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1)).build();

            pvTime.show();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            }
            // Raises currentPage only for the request and then restores it; the response sets it.
            // For example, on page 3 of 5, tapping previous sends page 2, puts 3 back, and the
            // answer then sets 2.
            if (currentPage > 1) {
                currentPage -= 1;
                getData();
                currentPage += 1;
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages) {
                return;
            }
            // Mirror of the previous button: on page 3 of 5 this sends page 4 and keeps 3 until
            // the response reports page 4.
            if (currentPage < totalPages) {
                currentPage += 1;
                getData();
                currentPage -= 1;
            }
        } else if (v.getId() == R.id.tv_xzbm) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 10 must match the check in onActivityResult, or the picked department
            // is ignored.
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // The picker returns the id as an Integer extra under "mDeptId"; -1 means the company
            // level, and any other id also carries its name under "mDeptName".
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("公司级");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }

            // Page resets to 1 so the new department's list starts from its first page.
            currentPage = 1;
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pandian_pdjg;
    }

    /**
     * 刷新
     */
    public void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads the first page with the current year and department, not
                // the page being viewed.
                currentPage = 1;
                getData();
            }
        });
    }
}
