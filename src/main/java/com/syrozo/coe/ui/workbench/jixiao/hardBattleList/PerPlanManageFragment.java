/*
 * Shows a paged list of plan records for one department and year, with a title strip that chooses
 * which pair of plan columns each row shows. main wires up the views, sets the year to the current
 * calendar year and sends the first request. After that, the year picker, the department screen,
 * swipe-to-refresh and the last/next buttons each change currentPage, currentYear or mDeptId and
 * call getData again. getData sends those three values to the server. On a reply that carries data
 * it stores the records and the server's page numbers, and initUi then rebuilds the adapter and
 * the pager buttons. mCurrentPosition is kept across reloads, so the chosen column pair stays in
 * place on a new page.
 */
package com.syrozo.coe.ui.workbench.jixiao.hardBattleList;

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
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.PlanManageAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the click listener for the last and next pager buttons only; the other views get their
 * own lambdas in main.
 */
public class PerPlanManageFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_niandujihua)
    TextView tvNiandujihua;
    @BindView(R.id.tv_diyijidu)
    TextView tvDiyijidu;
    @BindView(R.id.tv_dierjidu)
    TextView tvDierjidu;
    @BindView(R.id.tv_disanjidu)
    TextView tvDisanjidu;
    @BindView(R.id.tv_disijidu)
    TextView tvDisijidu;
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

    private LocalTitleAdapter localTitleAdapter;
    private PlanManageAdapter planManageAdapter;
    /**
     * Holds three labels, one per title-strip entry; indexes 0, 1 and 2 match the three cases in
     * the item click listener and the value passed to setShowUi.
     */
    private String[] title = {"姓名/年度计划", "第1季度计划/第2季度计划", "第3季度计划/第4季度计划"};
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * -1 means no department is chosen; it is sent as it is in the first request, and it is set
     * back to -1 when the department screen returns -1.
     */
    private int mDeptId = -1;
    /**
     * Index of the selected title entry, from 0 to 2; it starts at 0, so the first pair of columns
     * shows before any click.
     */
    private int mCurrentPosition = 0;
    /**
     * Page asked for in the next request, starting at 1; after each reply with data it is
     * overwritten with the page the server reports.
     */
    private int currentPage = 1;
    /**
     * Page count from the last reply; it stays 0 until a reply with data arrives, and 0 hides the
     * pager and blocks both buttons.
     */
    private int totalPages;
    /**
     * Kept in a field because the cancel and confirm buttons of the custom picker layout call back
     * into the picker while it is being built.
     */
    TimePickerView pvTime;
    private String currentYear;
    /**
     * Records of the page last loaded; null until the first reply with data.
     */
    private List<ResponsePlanManage> planManageList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_per_plan_manage;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener; the refresh request itself is sent through getData.
        refreshData();
        // titles must be filled before the adapter is built from it below.
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flexboxLayoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);//默认选择第一项
        // A click hides all six header labels, shows the two that belong to the chosen entry, and
        // tells the current adapter to show the same pair in every row.
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitleAdapter.singleChoose(i);
            mCurrentPosition = i;
            hideAll();
            if (i == 0) {
                tvName.setVisibility(View.VISIBLE);
                tvNiandujihua.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvDiyijidu.setVisibility(View.VISIBLE);
                tvDierjidu.setVisibility(View.VISIBLE);

            } else if (i == 2) {
                tvDisanjidu.setVisibility(View.VISIBLE);
                tvDisijidu.setVisibility(View.VISIBLE);

            }
            // The adapter exists only after the first reply with data, so a click before that
            // changes only the header and mCurrentPosition, which initUi applies later.
            if (planManageAdapter != null) {
                planManageAdapter.setShowUi(i);

            }


        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // currentYear must be set before getData, because the request sends it; until the picker
        // is used it is the device's current year.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();

        //默认选择部门
        getData();


        // Request code 3 ties this launch to the check in onActivityResult.
        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3));
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            //时间选择器 ，自定义布局
            Calendar selectedDate = Calendar.getInstance();
            // A new picker is built on every click and only its year column is enabled; the picked
            // year replaces currentYear and paging restarts at page 1.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    currentPage = 1;
                    getData();
                }

            })
                    .setDate(selectedDate)//设置选中时间，要在时间选择器范围内才有效果
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView btnCancel = v.findViewById(R.id.btnCancel);
                            final TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                // returnData hands the selected date to the OnTimeSelectListener
                                // above, so confirm runs that callback before the dialog closes;
                                // cancel only dismisses it.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0,
                            40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();

            pvTime.show();
        });
    }


    private void getData() {
        // The request carries currentPage, mDeptId and currentYear as they are at call time, and
        // onClick depends on that when it shifts currentPage for one request only.
        ApiReporsitory.getInstance().hardBattleManageHardPlanList(currentPage, mDeptId, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the loading dialog and the swipe
                    // spinner always stop; swipeLayout is checked because unbind sets it to null.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponsePlanManage>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponsePlanManage>> result) {
                        // A reply without data leaves the list, the page numbers and the UI as
                        // they were.
                        if (result.data != null) {
                            planManageList = result.data.records;

                            // The server's page numbers replace the local ones, so the pager shows
                            // what the server reports rather than what was asked for.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Sets up the pager, then rebuilds the list. With 0 pages the pager is hidden, and with 1 page
     * both buttons are grey. Otherwise the first page greys only last, the final page greys only
     * next, and a middle page leaves both green. For example, page 2 of 3 gives two green buttons
     * and the text 2/3.
     */
    private void initUi() {

        if (totalPages == 0) {//0个，隐藏
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//只有1页，上一页下一页都显示灰色不可点
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));

            } else {//两页及以上，根据顺序判断上一页下一页状态
                if (currentPage == 1) {//显示第一页，上一页显示灰色
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {//显示最后一页，下一页显示灰色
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
        // A new adapter is made for each reply with the current page passed in, and
        // mCurrentPosition is applied again so the chosen column pair carries over.
        planManageAdapter = new PlanManageAdapter(currentPage);
        recyclerView.setAdapter(planManageAdapter);
        //数据中显示了哪一行的title
        planManageAdapter.setNewData(planManageList);
        planManageAdapter.setShowUi(mCurrentPosition);
        // Each cell id opens its own file url and name through the same intent helper; a null or
        // empty url does nothing.
        planManageAdapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.niandujihua:
                    if (planManageAdapter.getItem(position).yearPlanUrl != null && !"".equals(planManageAdapter.getItem(position).yearPlanUrl)) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, planManageAdapter.getItem(position).yearPlanUrl,
                                planManageAdapter.getItem(position).yearPlanName, needDownload));

                    }
                    break;
                case R.id.diyijidu:
                    if (planManageAdapter.getItem(position).quarterFirstUrl != null && !"".equals(planManageAdapter.getItem(position).quarterFirstUrl)) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, planManageAdapter.getItem(position).quarterFirstUrl,
                                planManageAdapter.getItem(position).quarterFirstName, needDownload));

                    }
                    break;
                case R.id.dierjidu:
                    if (planManageAdapter.getItem(position).quarterSecondUrl != null && !"".equals(planManageAdapter.getItem(position).quarterSecondUrl)) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, planManageAdapter.getItem(position).quarterSecondUrl,
                                planManageAdapter.getItem(position).quarterSecondName, needDownload));

                    }
                    break;
                case R.id.disanjidu:
                    if (planManageAdapter.getItem(position).quarterThirdUrl != null && !"".equals(planManageAdapter.getItem(position).quarterThirdUrl)) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, planManageAdapter.getItem(position).quarterThirdUrl,
                                planManageAdapter.getItem(position).quarterThirdName, needDownload));

                    }
                    break;
                case R.id.disijidu:
                    if (planManageAdapter.getItem(position).quarterFourthUrl != null && !"".equals(planManageAdapter.getItem(position).quarterFourthUrl)) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, planManageAdapter.getItem(position).quarterFourthUrl, planManageAdapter.getItem(position).quarterFourthName, needDownload));
                    }
                    break;
                default:

            }

        });
    }

    /**
     * Passed unchanged to every file-open intent built in initUi.
     */
    private int needDownload = 2;

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 and keeps the current year and department.
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Hides all six header labels so the title click can then show exactly two.
     */
    private void hideAll() {
        tvName.setVisibility(View.GONE);
        tvNiandujihua.setVisibility(View.GONE);
        tvDiyijidu.setVisibility(View.GONE);
        tvDierjidu.setVisibility(View.GONE);
        tvDisanjidu.setVisibility(View.GONE);
        tvDisijidu.setVisibility(View.GONE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the department screen uses request code 3; any result code other than OK leaves the
        // department and the list unchanged.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra is cast to Integer and unboxed, so the department screen must put an
                // integer under this key.
                mDeptId = (int) data.getSerializableExtra("mDeptId");
                if (mDeptId == -1) {//返回的具体内容没有
                    tvXzbm.setText("");
                } else {
                    String mDeptName = (String) data.getSerializableExtra("mDeptName");
                    tvXzbm.setText(mDeptName);
                }
                // A new department restarts paging at page 1 and reloads.
                currentPage = 1;
                getData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Returns without a request when there is no earlier page, that is on page 1 or when
            // there are 0 pages.
            if (currentPage == 1) {//第一页被选中后不可点击，不可对查询接口访问
                return;
            }
            if (totalPages == 0) {//没有数据，上一页不可点,不可对查询接口访问
                return;
            }
            if (currentPage > 1) {
                // The shifted value is what getData sends, and the counter is then put back; the
                // page stored in onNext decides what is shown next.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Returns without a request on the final page or when there are 0 pages.
            if (currentPage == totalPages) {//最后一页被选中后不可点击，不可对查询接口访问
                return;
            }
            if (totalPages == 0) {//没有数据，下一页不可点,不可对查询接口访问
                return;
            }
            if (currentPage < totalPages) {
                // Same pattern as the last button, one page forward: from page 2 of 3 the request
                // asks for page 3.
                currentPage++;
                getData();
                currentPage--;
            }

        }

    }
}
