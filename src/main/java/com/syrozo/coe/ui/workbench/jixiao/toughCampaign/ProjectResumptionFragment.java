/*
 * Shows a paged list of project review records, filtered by project and year, with three
 * switchable column groups. main wires the year picker, project picker, tab bar, pull-to-refresh
 * and page buttons, then loads the project choices and the first page. Every filter or page change
 * sets currentPage and calls getData, which sends currentPage, mToughId and currentYear to the
 * server. Its response overwrites the page counters, and initUi rebuilds the page bar and the list
 * adapter. mCurrentPosition, the selected tab, is shared by the tab click handler and initUi, so a
 * reload keeps the same columns visible.
 */
package com.syrozo.coe.ui.workbench.jixiao.toughCampaign;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTalentPortrait;
import com.welvovel.foundation.api.response.ResponseToughCampaign;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.ProjectResumptionAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//项目复盘
public class ProjectResumptionFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;//年份
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_zsjmb)
    TextView tvZsjmb;
    @BindView(R.id.tv_jjed)
    TextView tvJjed;
    @BindView(R.id.tv_hqs)
    TextView tvHqs;
    @BindView(R.id.tv_xmzcy)
    TextView tvXmzcy;
    @BindView(R.id.tv_sjwc)
    TextView tvSjwc;
    @BindView(R.id.tv_sfwc)
    TextView tvSfwc;
    @BindView(R.id.tv_xmzj)
    TextView tvXmzj;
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

    /**
     * Records of the page last loaded. The list is replaced whole on each response and handed to a
     * fresh adapter in initUi.
     */
    private List<ResponseToughCampaign> toughCampaignList;//项目复盘list
    /**
     * Project choices from the server, with an extra "全部" entry of id -1 put at index 0. It stays
     * null until that request succeeds, and the project picker does nothing until then.
     */
    private List<ResponseTalentPortrait> projectList;//项目list

    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in order. A tab's index is what the click handler and setShowUi use to pick the
     * column group, so reordering them changes which headers appear.
     */
    private String[] title = {"指数级目标/奖金额度", "红旗手/项目组成员", "实际完成/是否完成/项目总结"};
    /**
     * Sent as the year filter. It starts as the current calendar year and is replaced by the year
     * picker.
     */
    private String currentYear;// 当前类型 年份

    private OptionsPickerView pvOptions;//选择弹框
    TimePickerView pvTime;

    private ProjectResumptionAdapter projectResumptionAdapter;
    /**
     * Project filter sent with each record request. -1 matches the id of the "全部" entry, so the
     * default and picking that entry send the same value.
     */
    private int mToughId = -1;
    /**
     * Selected tab, from 0 to 2.
     */
    private int mCurrentPosition = 0;//adapter position

    /**
     * One-based page number. After each successful load it holds the server's current page.
     */
    private int currentPage = 1;//当前页
    /**
     * Page count from the last response. A value of 0 hides the page bar and blocks both page
     * buttons.
     */
    private int totalPages;//总页数

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_resumption;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; no data is loaded here.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the default tab, 0, as selected before any click.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every header is hidden first so only the chosen group shows. For example, tab 1
            // leaves just the two headers tvHqs and tvXmzcy visible.
            hideAll();
            if (position == 0) {
                tvZsjmb.setVisibility(View.VISIBLE);
                tvJjed.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvHqs.setVisibility(View.VISIBLE);
                tvXmzcy.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvSjwc.setVisibility(View.VISIBLE);
                tvSfwc.setVisibility(View.VISIBLE);
                tvXmzj.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first page has loaded. Before that, the choice is
            // kept in mCurrentPosition and applied by initUi.
            if (projectResumptionAdapter != null) {
                projectResumptionAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // The year must be set before getData, which sends it with the first request.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        // The project list and the first page are requested independently. The first page uses the
        // defaults: page 1, mToughId -1 and the current year.
        getProjectData();
        getData();

        tvXz.setOnClickListener(view1 -> showProject());
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void getProjectData() {
        ApiReporsitory.getInstance().toughReplyToughCampaignList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseTalentPortrait>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTalentPortrait>> result) {
                        // The view fields are null after unbind, so a response that arrives later
                        // must not touch swipeLayout.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }

                        if (result.data != null) {
                            projectList = result.data;
                            // Adds the "全部" entry at the front of the list returned in
                            // result.data. Picker index 0 then means that entry, and index i+1 is
                            // the server's item i.
                            ResponseTalentPortrait allOrganizeBean = new ResponseTalentPortrait();
                            allOrganizeBean.id = -1;
                            allOrganizeBean.name = "全部";
                            projectList.add(0, allOrganizeBean);
                        }
                    }
                });
    }

    //    选择项目
    private void showProject() {
        // Before the project list arrives there is nothing to pick, so the tap is ignored.
        if (projectList == null) {
            return;
        }
        // The picker gets its own list holding the same items in the same order, so options1
        // indexes projectList directly.
        ArrayList list = new ArrayList();
        list.addAll(projectList);
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mToughId = projectList.get(options1).id;
                tvXz.setText(projectList.get(options1).name);

                // A new filter may have fewer pages, so paging restarts at 1.
                currentPage = 1;//重新选择，默认显示第一页数据
                getData();
            }
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            TextView btnCancel = v.findViewById(R.id.btnCancel);
            TextView btnSubmit = v.findViewById(R.id.btnSubmit);

            btnCancel.setOnClickListener(view -> {
                pvOptions.dismiss();
            });
            btnSubmit.setOnClickListener(view -> {
                // returnData hands the current wheel position to onOptionsSelect above. Calling
                // dismiss alone would close the picker without applying the choice.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        })
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    //    选择年份
    private void selectYear() {
        // Only registers the click. A new year picker is built on each tap, starting at today's
        // date.
        tvSelectYear.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();
            //时间选择器 ，自定义布局
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));//选择时间之后，将信息赋予当前控件
                    currentYear = CommonUtils.getYear(date);//当前选择的年份,
                    // Picking a year restarts paging at page 1 and reloads.
                    currentPage = 1;
                    getData();
                }
            })
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            TextView ivCancel = v.findViewById(R.id.btnCancel);

                            ivCancel.setOnClickListener(view -> {
                                pvTime.dismiss();
                            });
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

    //    获取数据
    private void getData() {
        // The arguments are read when the request is built, so callers can change currentPage just
        // before and just after calling this.
        ApiReporsitory.getInstance().toughReplyToughCampaignRecordList(
                currentPage,
                mToughId,
                currentYear
        )
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The loading dialog shows when the request starts. doFinally dismisses it
                    // whether the request succeeds, fails or is disposed.
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseToughCampaign>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseToughCampaign>> result) {
                        // With no data, the counters and the list keep their old values and the
                        // screen is not redrawn.
                        if (result.data != null) {
                            toughCampaignList = result.data.records;//项目复盘list

                            // The server's page number replaces the one requested, so the bar
                            // shows the page that was actually returned.
                            currentPage = result.data.current;//当前页
                            totalPages = result.data.pages;//总页数

                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Gray buttons are inactive and green ones active. One page makes both gray; page 1 of
        // several makes only next green; the last page makes only previous green; a middle page
        // makes both green. For example, page 2 of 3 gives two green buttons and the label "2/3".
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {//大于1页
                if (currentPage == 1) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else {
                    if (currentPage == totalPages) {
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
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is made for every loaded page, with the page number passed in. The
        // selected tab is then reapplied so the columns match the header row.
        projectResumptionAdapter = new ProjectResumptionAdapter(currentPage);
        recyclerView.setAdapter(projectResumptionAdapter);
        projectResumptionAdapter.setNewData(toughCampaignList);
        projectResumptionAdapter.setShowUi(mCurrentPosition);

        //        文件预览
        projectResumptionAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.xmzj:
                    String fileURl = projectResumptionAdapter.getItem(position).fileUrl;
                    String fileName = projectResumptionAdapter.getItem(position).fileName;
                    // Only records with a non-empty file URL open the file browser; taps on other
                    // records are ignored.
                    if (fileURl != null && !"".equals(fileURl)) {
                        mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, fileURl, fileName, 2));
                    }
                    break;
            }
        });
    }

    //  刷新
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh always goes back to page 1 with the current project and year.
                currentPage = 1;//重新获取，默认显示第一页数据
                getData();
            }
        });
    }

    /**
     * Hides all seven column headers. The tab handler then shows the ones for the chosen tab.
     */
    private void hideAll() {
        tvZsjmb.setVisibility(View.GONE);
        tvJjed.setVisibility(View.GONE);
        tvHqs.setVisibility(View.GONE);
        tvXmzcy.setVisibility(View.GONE);
        tvSjwc.setVisibility(View.GONE);
        tvSfwc.setVisibility(View.GONE);
        tvXmzj.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last://上一页
                // On page 1, or with no pages, previous does nothing.
                if (currentPage == 1 || totalPages == 0) {
                    return;
                }
                //判断首页
                if (currentPage > 1) {
                    // The request is built with the page before this one, then currentPage is put
                    // back at once. It changes only when the response's current page overwrites
                    // it, so a failed request leaves the counter matching the page still on
                    // screen. For example, on page 3 a tap requests page 2, and currentPage stays
                    // 3 until the reply.
                    currentPage = currentPage - 1;
                    getData();
                    currentPage = currentPage + 1;
                }
                break;
            case R.id.tv_next://下一页
                // On the last page, or with no pages, next does nothing.
                if (currentPage == totalPages || totalPages == 0) {
                    return;
                }
                //判断尾页
                if (currentPage < totalPages) {
                    // Same pattern as previous: request the following page and leave currentPage
                    // unchanged until the response sets it.
                    currentPage = currentPage + 1;
                    getData();
                    currentPage = currentPage - 1;
                }
                break;
        }
    }
}
