/*
 * Shows a person–job fit review summary: a fixed block of percentage and head-count bars, filled
 * once from a statistics request, above a paged and searchable list of users. main wires the views
 * and fires both requests. getData asks for the page held in currentPage, filtered by mSearchName,
 * and its response overwrites currentPage, totalPages and dataList before initUi redraws the pager
 * and rebuilds the list adapter. A row of six header tabs chooses which column headers are visible
 * and, through setShowUi, which columns the list adapter renders; mCurrentPosition carries that
 * choice across list reloads. Paging, searching, clearing and swipe-to-refresh all end in getData.
 */
package com.syrozo.coe.ui.workbench.pandian2.rengangpipei;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.RencaipandiantongjiAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: RengangPipeiTongjiFragment
 * @Description: 人岗匹配复核统计
 */
public class RengangPipeiTongjiFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * Tab labels copied from title in main. Their order gives the index 0 to 5 that the tab click
     * handler and setShowUi switch on.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private LocalTitleAdapter localTitleAdapter;
    /**
     * The array position of each label is the tab index matched by the if-chain in main, so
     * reordering it changes which header group each tab reveals.
     */
    private String[] title = {"专业水平评价/综合得分", "业绩评估", "敬业度/态度", "专业悟性", "KPI1\\目标1 KPI2\\目标2", "岗位胜任度/测评报告"};
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.ll_yjpg)
    LinearLayout llYjpg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Each tv_percent_N, tv_num_N and progressBar_N with the same N forms one statistics row, and
     * initReview fills all three together.
     */
    @BindView(R.id.tv_percent_10)
    TextView tvPercent10;
    @BindView(R.id.tv_percent_11)
    TextView tvPercent11;
    @BindView(R.id.tv_percent_12)
    TextView tvPercent12;
    @BindView(R.id.tv_percent_13)
    TextView tvPercent13;
    @BindView(R.id.tv_percent_14)
    TextView tvPercent14;
    @BindView(R.id.tv_percent_15)
    TextView tvPercent15;
    @BindView(R.id.tv_percent_16)
    TextView tvPercent16;
    @BindView(R.id.tv_percent_17)
    TextView tvPercent17;
    @BindView(R.id.tv_percent_18)
    TextView tvPercent18;
    @BindView(R.id.tv_percent_19)
    TextView tvPercent19;
    @BindView(R.id.tv_percent_20)
    TextView tvPercent20;
    @BindView(R.id.tv_percent_21)
    TextView tvPercent21;
    @BindView(R.id.tv_percent_22)
    TextView tvPercent22;
    @BindView(R.id.tv_num_10)
    TextView tvNum10;
    @BindView(R.id.tv_num_11)
    TextView tvNum11;
    @BindView(R.id.tv_num_12)
    TextView tvNum12;
    @BindView(R.id.tv_num_13)
    TextView tvNum13;
    @BindView(R.id.tv_num_14)
    TextView tvNum14;
    @BindView(R.id.tv_num_15)
    TextView tvNum15;
    @BindView(R.id.tv_num_16)
    TextView tvNum16;
    @BindView(R.id.tv_num_17)
    TextView tvNum17;
    @BindView(R.id.tv_num_18)
    TextView tvNum18;
    @BindView(R.id.tv_num_19)
    TextView tvNum19;
    @BindView(R.id.tv_num_20)
    TextView tvNum20;
    @BindView(R.id.tv_num_21)
    TextView tvNum21;
    @BindView(R.id.tv_num_22)
    TextView tvNum22;
    @BindView(R.id.progressBar_10)
    ProgressBar progressBar10;
    @BindView(R.id.progressBar_11)
    ProgressBar progressBar11;
    @BindView(R.id.progressBar_12)
    ProgressBar progressBar12;
    @BindView(R.id.progressBar_13)
    ProgressBar progressBar13;
    @BindView(R.id.progressBar_14)
    ProgressBar progressBar14;
    @BindView(R.id.progressBar_15)
    ProgressBar progressBar15;
    @BindView(R.id.progressBar_16)
    ProgressBar progressBar16;
    @BindView(R.id.progressBar_17)
    ProgressBar progressBar17;
    @BindView(R.id.progressBar_18)
    ProgressBar progressBar18;
    @BindView(R.id.progressBar_19)
    ProgressBar progressBar19;
    @BindView(R.id.progressBar_20)
    ProgressBar progressBar20;
    @BindView(R.id.progressBar_21)
    ProgressBar progressBar21;
    @BindView(R.id.progressBar_22)
    ProgressBar progressBar22;
    /**
     * Column headers grouped per tab. hideAll hides all of them, then the tab click handler
     * re-shows the group for the chosen tab.
     */
    @BindView(R.id.tv_zysppj)
    TextView tvZysppj;
    @BindView(R.id.tv_zhdf)
    TextView tvZhdf;
    @BindView(R.id.tv_gjkpicc)
    TextView tvGjkpicc;
    @BindView(R.id.tv_gjxmch)
    TextView tvGjxmch;
    @BindView(R.id.tv_zylwl)
    TextView tvZylwl;
    @BindView(R.id.tv_xxgn)
    TextView tvXxgn;
    @BindView(R.id.tv_yycx)
    TextView tvYycx;
    @BindView(R.id.tv_jjzd)
    TextView tvJjzd;
    @BindView(R.id.tv_zrx)
    TextView tvZrx;
    @BindView(R.id.tv_yldkh)
    TextView tvYldkh;
    @BindView(R.id.tv_kpi1mb1)
    TextView tvKpi1mb1;
    @BindView(R.id.tv_kpi2mb2)
    TextView tvKpi2mb2;
    @BindView(R.id.tv_gwsrd)
    TextView tvGwsrd;
    @BindView(R.id.tv_cpbg)
    TextView tvCpbg;



    /**
     * Null until the first list response arrives. initUi replaces it with a new instance on every
     * list response.
     */
    private RencaipandiantongjiAdapter rencaipandiantongjiAdapter;
    /**
     * Page count reported by the server. A value of 0 makes initUi hide the pager entirely.
     */
    private int totalPages;
    private List<ResponseRcpd> dataList;
    /**
     * One-based page last confirmed by a list response. onClick only shifts it briefly while a
     * request is being built.
     */
    private int currentPage = 1;
    protected Unbinder unbinder;
    /**
     * Index of the selected header tab, from 0 to 5. It is reapplied to each new adapter so the
     * chosen columns survive paging and searching.
     */
    private int mCurrentPosition = 0;
    /**
     * Empty at start and after clearing. It is sent with every list request, including paging and
     * swipe refresh.
     */
    private String mSearchName = "";

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);

        // Only attaches the swipe listener; it loads nothing by itself. It runs first because it
        // needs the bound swipeLayout.
        refreshData();

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //表头
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights tab 0 before any click, matching the starting value of mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Everything is hidden first so only the clicked tab's group stays visible. For
            // example, tab 2 leaves exactly the three headers tvJjzd, tvZrx and tvYldkh.
            hideAll();
            if (position == 0) {
                tvZysppj.setVisibility(View.VISIBLE);
                tvZhdf.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvGjkpicc.setVisibility(View.VISIBLE);
                tvGjxmch.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJjzd.setVisibility(View.VISIBLE);
                tvZrx.setVisibility(View.VISIBLE);
                tvYldkh.setVisibility(View.VISIBLE);
            }  else if (position == 3) {
                tvZylwl.setVisibility(View.VISIBLE);
                tvXxgn.setVisibility(View.VISIBLE);
                tvYycx.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                tvKpi1mb1.setVisibility(View.VISIBLE);
                tvKpi2mb2.setVisibility(View.VISIBLE);
            } else if (position == 5) {
                tvGwsrd.setVisibility(View.VISIBLE);
                tvCpbg.setVisibility(View.VISIBLE);
            }
            // A tab can be clicked before the first list response creates the adapter. In that
            // case, initUi applies the stored mCurrentPosition later.
            if (rencaipandiantongjiAdapter != null) {
                rencaipandiantongjiAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The two requests run independently. Statistics are fetched only here, while swipe
        // refresh, paging and searching re-run getData alone.
        getStatisticsData();
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the field holds text.
                if (charSequence.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. Any other action returns false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is trimmed, and the page resets to 1 so a new search always starts
                    // at its first page.
                    mSearchName = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view -> {
            // Both the stored query and the field are cleared. setText("") also triggers
            // onTextChanged, which hides the clear icon.
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    //统计
    private void getStatisticsData() {
        // A response with null data leaves the bars exactly as they were; nothing is reset.
        CommonObserver<HttpResult<ResponseTalentStatistics.ReviewDtoBean>> observer = new CommonObserver<HttpResult<ResponseTalentStatistics.ReviewDtoBean>>() {
            @Override
            public void onNext(HttpResult<ResponseTalentStatistics.ReviewDtoBean> result) {
                if (result.data != null) {
                    initReview(result.data);
                }
            }
        };
        // Unlike getData, this request shows no loading dialog and does not touch the swipe
        // spinner.
        ApiReporsitory.getInstance()
                .personJobFitReviewStatistics()
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
    //数据
    //员工列表
    private void getData() {
        CommonObserver<HttpResult<HttpListResult<ResponseRcpd>>> observer = new CommonObserver<HttpResult<HttpListResult<ResponseRcpd>>>() {
            @Override
            public void onNext(HttpResult<HttpListResult<ResponseRcpd>> result) {
                if (result.data != null) {
                    // The page number comes from the server's current field, not from what was
                    // requested. This assignment is what commits a page change started in onClick.
                    currentPage = result.data.current;
                    totalPages = result.data.pages;
                    dataList = result.data.records;
                    initUi();
                }
            }
        };
        // The arguments are evaluated at this call, so the request uses currentPage and
        // mSearchName as they are right now. onClick depends on this to request a neighbouring
        // page without keeping the change.
        ApiReporsitory.getInstance()
                .personJobFitReviewUserList(currentPage, mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(observer);
    }

    private void initUi() {
        // With zero pages, the whole pager is hidden and tvNum is not updated.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Grey marks a direction that cannot be taken, and green one that can. For one page,
            // both are grey. On page 1 of 3, last is grey and next green. On page 3 of 3, last is
            // green and next grey. On page 2 of 3, both are green.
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
            // For example, page 2 of 5 shows "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for every response, receiving currentPage. After setNewData,
        // mCurrentPosition is reapplied so the column choice is kept.
        rencaipandiantongjiAdapter = new RencaipandiantongjiAdapter(R.layout.item_rengangpipeitongji, currentPage);
        recyclerView.setAdapter(rencaipandiantongjiAdapter);
        rencaipandiantongjiAdapter.setNewData(dataList);
        rencaipandiantongjiAdapter.setShowUi(mCurrentPosition);
        rencaipandiantongjiAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Only clicks on the cpbg child open the report. The container intent is built from
            // the clicked row's pcUserId, userId as text, postName, createTime and percentage.
            if (view.getId() == R.id.cpbg) {
                Intent reportIntent = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_RENGANG_RESULT_REPORT, rencaipandiantongjiAdapter.getItem(position).pcUserId, rencaipandiantongjiAdapter.getItem(position).userId + "",rencaipandiantongjiAdapter.getItem(position).postName,rencaipandiantongjiAdapter.getItem(position).createTime,rencaipandiantongjiAdapter.getItem(position).percentage);
                mContext.startActivity(reportIntent);
            }

        });
    }
    /**
     * Every row shows its percent with a "%" suffix, its count with a "人" suffix, and its bar
     * progress set to the same percent, with null values shown as 0. Views 10–12 take performance,
     * 13–15 dedication, 16–18 savvy and 19–22 the four professional fields. For example,
     * performancePercent1 of 40 and performanceScore1 of 8 give "40%", "8人" and progress 40.
     */
    private void initReview(ResponseTalentStatistics.ReviewDtoBean reviewDtoBean) {
        tvPercent10.setText(reviewDtoBean.performancePercent1 == null ? "0%" : reviewDtoBean.performancePercent1 + "%");
        tvNum10.setText(reviewDtoBean.performanceScore1 == null ? "0人" : reviewDtoBean.performanceScore1 + "人");
        progressBar10.setProgress(reviewDtoBean.performancePercent1 == null ? 0 : reviewDtoBean.performancePercent1);
        tvPercent11.setText(reviewDtoBean.performancePercent2 == null ? "0%" : reviewDtoBean.performancePercent2 + "%");
        tvNum11.setText(reviewDtoBean.performanceScore2 == null ? "0人" : reviewDtoBean.performanceScore2 + "人");
        progressBar11.setProgress(reviewDtoBean.performancePercent2 == null ? 0 : reviewDtoBean.performancePercent2);
        tvPercent12.setText(reviewDtoBean.performancePercent3 == null ? "0%" : reviewDtoBean.performancePercent3 + "%");
        tvNum12.setText(reviewDtoBean.performanceScore3 == null ? "0人" : reviewDtoBean.performanceScore3 + "人");
        progressBar12.setProgress(reviewDtoBean.performancePercent3 == null ? 0 : reviewDtoBean.performancePercent3);
        tvPercent13.setText(reviewDtoBean.dedicationPercent1 == null ? "0%" : reviewDtoBean.dedicationPercent1 + "%");
        tvNum13.setText(reviewDtoBean.dedicationScore1 == null ? "0人" : reviewDtoBean.dedicationScore1 + "人");
        progressBar13.setProgress(reviewDtoBean.dedicationPercent1 == null ? 0 : reviewDtoBean.dedicationPercent1);
        tvPercent14.setText(reviewDtoBean.dedicationPercent2 == null ? "0%" : reviewDtoBean.dedicationPercent2 + "%");
        tvNum14.setText(reviewDtoBean.dedicationScore2 == null ? "0人" : reviewDtoBean.dedicationScore2 + "人");
        progressBar14.setProgress(reviewDtoBean.dedicationPercent2 == null ? 0 : reviewDtoBean.dedicationPercent2);
        tvPercent15.setText(reviewDtoBean.dedicationPercent3 == null ? "0%" : reviewDtoBean.dedicationPercent3 + "%");
        tvNum15.setText(reviewDtoBean.dedicationScore3 == null ? "0人" : reviewDtoBean.dedicationScore3 + "人");
        progressBar15.setProgress(reviewDtoBean.dedicationPercent3 == null ? 0 : reviewDtoBean.dedicationPercent3);
        tvPercent19.setText(reviewDtoBean.professionalPercent1 == null ? "0%" : reviewDtoBean.professionalPercent1 + "%");
        tvNum19.setText(reviewDtoBean.professionalScore1 == null ? "0人" : reviewDtoBean.professionalScore1 + "人");
        progressBar19.setProgress(reviewDtoBean.professionalPercent1 == null ? 0 : reviewDtoBean.professionalPercent1);
        tvPercent20.setText(reviewDtoBean.professionalPercent2 == null ? "0%" : reviewDtoBean.professionalPercent2 + "%");
        tvNum20.setText(reviewDtoBean.professionalScore2 == null ? "0人" : reviewDtoBean.professionalScore2 + "人");
        progressBar20.setProgress(reviewDtoBean.professionalPercent2 == null ? 0 : reviewDtoBean.professionalPercent2);
        tvPercent21.setText(reviewDtoBean.professionalPercent3 == null ? "0%" : reviewDtoBean.professionalPercent3 + "%");
        tvNum21.setText(reviewDtoBean.professionalScore3 == null ? "0人" : reviewDtoBean.professionalScore3 + "人");
        progressBar21.setProgress(reviewDtoBean.professionalPercent3 == null ? 0 : reviewDtoBean.professionalPercent3);
        tvPercent22.setText(reviewDtoBean.professionalPercent4 == null ? "0%" : reviewDtoBean.professionalPercent4 + "%");
        tvNum22.setText(reviewDtoBean.professionalScore4 == null ? "0人" : reviewDtoBean.professionalScore4 + "人");
        progressBar22.setProgress(reviewDtoBean.professionalPercent4 == null ? 0 : reviewDtoBean.professionalPercent4);
        tvPercent16.setText(reviewDtoBean.savvyPercent1 == null ? "0%" : reviewDtoBean.savvyPercent1 + "%");
        tvNum16.setText(reviewDtoBean.savvyScore1 == null ? "0人" : reviewDtoBean.savvyScore1 + "人");
        progressBar16.setProgress(reviewDtoBean.savvyPercent1 == null ? 0 : reviewDtoBean.savvyPercent1);
        tvPercent17.setText(reviewDtoBean.savvyPercent2 == null ? "0%" : reviewDtoBean.savvyPercent2 + "%");
        tvNum17.setText(reviewDtoBean.savvyScore2 == null ? "0人" : reviewDtoBean.savvyScore2 + "人");
        progressBar17.setProgress(reviewDtoBean.savvyPercent2 == null ? 0 : reviewDtoBean.savvyPercent2);
        tvPercent18.setText(reviewDtoBean.savvyPercent3 == null ? "0%" : reviewDtoBean.savvyPercent3 + "%");
        tvNum18.setText(reviewDtoBean.savvyScore3 == null ? "0人" : reviewDtoBean.savvyScore3 + "人");
        progressBar18.setProgress(reviewDtoBean.savvyPercent3 == null ? 0 : reviewDtoBean.savvyPercent3);
    }
    /**
     * Hides all fourteen column headers. Any header added to a tab group in main must also be
     * hidden here, or it will stay visible on other tabs.
     */
    private void hideAll() {
        tvZysppj.setVisibility(View.GONE);
        tvZhdf.setVisibility(View.GONE);
        tvGjkpicc.setVisibility(View.GONE);
        tvGjxmch.setVisibility(View.GONE);
        tvZylwl.setVisibility(View.GONE);
        tvXxgn.setVisibility(View.GONE);
        tvYycx.setVisibility(View.GONE);
        tvJjzd.setVisibility(View.GONE);
        tvZrx.setVisibility(View.GONE);
        tvYldkh.setVisibility(View.GONE);
        tvKpi1mb1.setVisibility(View.GONE);
        tvKpi2mb2.setVisibility(View.GONE);
        tvGwsrd.setVisibility(View.GONE);
        tvCpbg.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View view) {
        // The page is shifted only long enough for getData to read it, then restored. The real
        // change arrives with the response, so a failed request leaves the page as it was. For
        // example, on page 2 of 5, next requests page 3 while currentPage stays 2 until the
        // response sets it to 3.
        if (view.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // With zero pages, currentPage 1 is neither equal to nor less than 0, so nothing is
            // requested.
            if (currentPage == totalPages) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
    /**
     * Refreshing keeps the current search and restarts at page 1. The statistics block is not
     * reloaded.
     */
    public void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout whose view ids the bound fields above must all exist in.
        return R.layout.fragment_rengangpipeitongji;
    }

}
