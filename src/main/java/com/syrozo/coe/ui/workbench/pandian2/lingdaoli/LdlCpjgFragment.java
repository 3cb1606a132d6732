/*
 * Shows a paged, searchable list of leadership scores under a header of nine statistic rows, and
 * lets the user pick which score columns the list and header show. main wires the controls, fills
 * the three title lists and starts two independent requests: one fills the statistic rows, the
 * other loads a page of records. currentPage, totalPages, mSearchName, mType and mCurrentPosition
 * are shared by the search box, the pager buttons, pull-to-refresh and the title lists. Each
 * successful page load rebuilds the list adapter and reapplies the chosen column set to it.
 */
package com.syrozo.coe.ui.workbench.pandian2.lingdaoli;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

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
import com.syrozo.coe.ui.workbench.pandian2.adapter.LdlCpjgAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LdlCpjgFragment extends AbsFragment implements View.OnClickListener {

    /**
     * Pager bar controls; initUi hides the whole bar when there are no pages and greys or
     * highlights tvLast and tvNext by position.
     */
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_title_1)
    RecyclerView recyclerViewTitle1;
    @BindView(R.id.recyclerView_title_2)
    RecyclerView recyclerViewTitle2;
    @BindView(R.id.recyclerView_title_3)
    RecyclerView recyclerViewTitle3;

    /**
     * Header columns for the first title group; hideAll hides them and the initTitle1 click
     * handler shows three of them per chosen row.
     */
    @BindView(R.id.tv_gljnpj_zhdf)
    TextView tvGljnpjZhdf;

    @BindView(R.id.tv_gljnpj_zwxn)
    TextView tvGljnpjZwxn;

    @BindView(R.id.tv_gljnpj_bmjx)
    TextView tvGljnpjBmjx;
    /**
     * Header columns for the third title group, shown one or two at a time by the initTitle3 click
     * handler.
     */
    @BindView(R.id.tv_zzrt_ldlcpxq)
    TextView tvZzrtLdlcpxq;
    @BindView(R.id.tv_zzrt_dcsrdrt)
    TextView tvZzrtDcsrdrt;
    @BindView(R.id.tv_zzrt_djzgdrt)
    TextView tvZzrtDjzgdrt;
    @BindView(R.id.tv_zzrt_dsmyjdrt)
    TextView tvZzrtDsmyjdrt;
    @BindView(R.id.tv_zzrt_zhdf)
    TextView tvZzrtZhdf;


    /**
     * Header columns for the second title group; its four rows show two or three of these each.
     */
    @BindView(R.id.tv_ldlqzpg_zzxj)
    TextView tvLdlqzpgZzxj;
    @BindView(R.id.tv_ldlqzpg_ryjq)
    TextView tvLdlqzpgRyjq;
    @BindView(R.id.tv_ldlqzpg_mbsf)
    TextView tvLdlqzpgMbsf;

    @BindView(R.id.tv_ldlqzpg_zzbg)
    TextView tvLdlqzpgZzbg;
    @BindView(R.id.tv_ldlqzpg_fxjc)
    TextView tvLdlqzpgFxjc;
    @BindView(R.id.tv_ldlqzpg_xtsknl)
    TextView tvLdlqzpgXtsknl;

    @BindView(R.id.tv_ldlqzpg_xsjs)
    TextView tvLdlqzpgXsjs;
    @BindView(R.id.tv_ldlqzpg_qjsx)
    TextView tvLdlqzpgQjsx;
    @BindView(R.id.tv_ldlqzpg_gky)
    TextView tvLdlqzpgGky;
    @BindView(R.id.tv_ldlqzpg_bjjgrly)
    TextView tvLdlqzpgBjjgrly;
    @BindView(R.id.tv_ldlqzpg_zhdf)
    TextView tvLdlqzpgZhdf;

    @BindView(R.id.tv_gljnpj_tdjc)
    TextView tvGljnpjTdjc;
    @BindView(R.id.tv_gljnpj_tddz)
    TextView tvGljnpjTddz;
    @BindView(R.id.tv_gljnpj_rcpd)
    TextView tvGljnpjRcpd;
    @BindView(R.id.tv_gljnpj_zhzz)
    TextView tvGljnpjZhzz;
    @BindView(R.id.tv_gljnpj_rwdd)
    TextView tvGljnpjRwdd;
    @BindView(R.id.tv_gljnpj_xrkr)
    TextView tvGljnpjXrkr;
    /**
     * Search input; its text is copied into mSearchName only when a search is confirmed, not on
     * every keystroke.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * Nine statistic rows, each a percent label, a count label and a progress bar, filled together
     * by initReview.
     */
    @BindView(R.id.tv_percent_1)
    TextView tvPercent1;
    @BindView(R.id.tv_percent_2)
    TextView tvPercent2;
    @BindView(R.id.tv_percent_3)
    TextView tvPercent3;
    @BindView(R.id.tv_percent_4)
    TextView tvPercent4;
    @BindView(R.id.tv_percent_5)
    TextView tvPercent5;
    @BindView(R.id.tv_percent_6)
    TextView tvPercent6;
    @BindView(R.id.tv_percent_7)
    TextView tvPercent7;
    @BindView(R.id.tv_percent_8)
    TextView tvPercent8;
    @BindView(R.id.tv_percent_9)
    TextView tvPercent9;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_num_3)
    TextView tvNum3;
    @BindView(R.id.tv_num_4)
    TextView tvNum4;
    @BindView(R.id.tv_num_5)
    TextView tvNum5;
    @BindView(R.id.tv_num_6)
    TextView tvNum6;
    @BindView(R.id.tv_num_7)
    TextView tvNum7;
    @BindView(R.id.tv_num_8)
    TextView tvNum8;
    @BindView(R.id.tv_num_9)
    TextView tvNum9;
    @BindView(R.id.progressBar_1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar_2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar_3)
    ProgressBar progressBar3;
    @BindView(R.id.progressBar_4)
    ProgressBar progressBar4;
    @BindView(R.id.progressBar_5)
    ProgressBar progressBar5;
    @BindView(R.id.progressBar_6)
    ProgressBar progressBar6;
    @BindView(R.id.progressBar_7)
    ProgressBar progressBar7;
    @BindView(R.id.progressBar_8)
    ProgressBar progressBar8;
    @BindView(R.id.progressBar_9)
    ProgressBar progressBar9;

    protected Unbinder unbinder;

    /**
     * One adapter per title group; at most one group has a chosen row, because each click handler
     * clears the other two.
     */
    private LocalTitleAdapter localTitle2Adapter;
    private LocalTitleAdapter localTitle3Adapter;
    private LocalTitleAdapter localTitle1Adapter;
    /**
     * titles1, titles2 and titles3 start empty and get the matching array's strings in the
     * initTitle methods, so each of those should run once.
     */
    private ArrayList<String> titles1 = new ArrayList<>();
    private String[] title1 = {
            "综合得分/自我效能/部门绩效",
            "选人看人/任务督导/周会组织",
            "人才盘点/团队打造/推动决策"
    };

    private ArrayList<String> titles2 = new ArrayList<>();
    /**
     * The second group has four rows, so its click handler tests indexes 0 to 3, while the other
     * two groups stop at 2.
     */
    private String[] title2 = {
            "综合得分/不计较个人利益/高抗压",
            "全局思想/意识 献身精神/系统思考能力",
            "风险决策/组织变革",
            "明辨是非/锐意进取/注重细节"
    };

    private ArrayList<String> titles3 = new ArrayList<>();
    private String[] title3 = {
            "综合得分/对使命愿景的认同",
            "对价值观的认同/对创始人的认同",
            "领导力测评详情"
    };


    /**
     * 1-based page of the list; replaced by the page number the server returns on each successful
     * load.
     */
    private int currentPage = 1;
    private int totalPages;
    /**
     * Records of the last loaded page, handed to a new LdlCpjgAdapter in initUi.
     */
    private List<ResponseRcpd> dataList;
    private LdlCpjgAdapter ldlCpjgAdapter;


    //需展示的样式，对应3组标题分类：1、2、3
    private int mType = 1;

    /**
     * Index of the chosen row inside whichever group mType names; together they tell
     * LdlCpjgAdapter which columns to show. It starts at 0 with mType 1, matching the first row
     * chosen in initTitle1.
     */
    private int mCurrentPosition = 0;

    //联动搜索需要的字段
    private String mSearchName = "";

    @Override
    protected void main(Bundle savedInstanceState) {
        // refreshData only registers the pull-to-refresh listener; it loads nothing itself.
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // The title adapters are created before getData, so a click on a title row can reach
        // ldlCpjgAdapter as soon as initUi has made it.
        initTitle1();
        initTitle2();
        initTitle3();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The statistics request and the list request run independently; neither waits for the
        // other.
        getStatisticsData();//头部统计数据
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds text; setText("") in the clear
                // handler also comes through here and hides the icon.
                if (s.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    // A new search term restarts at page 1, since the old page number may not
                    // exist in the filtered result.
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
        // Clearing empties both the stored term and the box, then reloads page 1 unfiltered.
        ivClose.setOnClickListener(view -> {
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    private void initTitle1() {
        titles1.addAll(Arrays.asList(title1));
        recyclerViewTitle1.setLayoutManager(new LinearLayoutManager(mContext));
        localTitle1Adapter = new LocalTitleAdapter(R.layout.item_local_title_2, titles1);
        // The first group opens with the row at mCurrentPosition (0) chosen, while groups two and
        // three start with -1.
        localTitle1Adapter.singleChoose(mCurrentPosition);
        localTitle1Adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitle1Adapter.singleChoose(i);
            // Selecting here sets mType to 1 and passes -1 to the other two adapters, the value
            // they start with when no row is chosen, so only one group shows a selection.
            mType = 1;
            if (localTitle2Adapter != null) {
                localTitle2Adapter.singleChoose(-1);
            }
            if (localTitle3Adapter != null) {
                localTitle3Adapter.singleChoose(-1);
            }
            mCurrentPosition = i;
            // hideAll first, then show this row's columns, so columns of a previously chosen row
            // never stay visible. An index outside 0..2 leaves every column hidden.
            hideAll();
            if (i == 0) {
                tvGljnpjZhdf.setVisibility(View.VISIBLE);
                tvGljnpjZwxn.setVisibility(View.VISIBLE);
                tvGljnpjBmjx.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvGljnpjXrkr.setVisibility(View.VISIBLE);
                tvGljnpjRwdd.setVisibility(View.VISIBLE);
                tvGljnpjZhzz.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                tvGljnpjRcpd.setVisibility(View.VISIBLE);
                tvGljnpjTddz.setVisibility(View.VISIBLE);
                tvGljnpjTdjc.setVisibility(View.VISIBLE);
            }
            // ldlCpjgAdapter stays null until the first page load succeeds; the chosen columns
            // still reach it then, because initUi passes mCurrentPosition and mType.
            if (ldlCpjgAdapter != null) {
                ldlCpjgAdapter.setShowUi(i, mType);
            }
        });
        recyclerViewTitle1.setAdapter(localTitle1Adapter);
    }

    private void initTitle2() {
        titles2.addAll(Arrays.asList(title2));
        recyclerViewTitle2.setLayoutManager(new LinearLayoutManager(mContext));
        localTitle2Adapter = new LocalTitleAdapter(R.layout.item_local_title_2, titles2);
        localTitle2Adapter.singleChoose(-1);
        localTitle2Adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Same pattern as initTitle1, but for mType 2; a click on row 2 shows only two
            // columns.
            mType = 2;
            localTitle2Adapter.singleChoose(i);
            if (localTitle1Adapter != null) {
                localTitle1Adapter.singleChoose(-1);
            }
            if (localTitle3Adapter != null) {
                localTitle3Adapter.singleChoose(-1);
            }
            mCurrentPosition = i;
            hideAll();
            if (i == 0) {
                tvLdlqzpgZhdf.setVisibility(View.VISIBLE);
                tvLdlqzpgBjjgrly.setVisibility(View.VISIBLE);
                tvLdlqzpgGky.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvLdlqzpgQjsx.setVisibility(View.VISIBLE);
                tvLdlqzpgXsjs.setVisibility(View.VISIBLE);
                tvLdlqzpgXtsknl.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                tvLdlqzpgFxjc.setVisibility(View.VISIBLE);
                tvLdlqzpgZzbg.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                tvLdlqzpgMbsf.setVisibility(View.VISIBLE);
                tvLdlqzpgRyjq.setVisibility(View.VISIBLE);
                tvLdlqzpgZzxj.setVisibility(View.VISIBLE);
            }
            if (ldlCpjgAdapter != null) {
                ldlCpjgAdapter.setShowUi(i, mType);
            }
        });
        recyclerViewTitle2.setAdapter(localTitle2Adapter);
    }

    private void initTitle3() {
        titles3.addAll(Arrays.asList(title3));
        recyclerViewTitle3.setLayoutManager(new LinearLayoutManager(mContext));
        localTitle3Adapter = new LocalTitleAdapter(R.layout.item_local_title_2, titles3);
        localTitle3Adapter.singleChoose(-1);
        // Same pattern for mType 3; row 2 shows just the single tvZzrtLdlcpxq column.
        localTitle3Adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitle3Adapter.singleChoose(i);
            mType = 3;
            if (localTitle1Adapter != null) {
                localTitle1Adapter.singleChoose(-1);
            }
            if (localTitle2Adapter != null) {
                localTitle2Adapter.singleChoose(-1);
            }
            mCurrentPosition = i;
            hideAll();
            if (i == 0) {
                tvZzrtZhdf.setVisibility(View.VISIBLE);
                tvZzrtDsmyjdrt.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvZzrtDjzgdrt.setVisibility(View.VISIBLE);
                tvZzrtDcsrdrt.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                tvZzrtLdlcpxq.setVisibility(View.VISIBLE);
            }
            if (ldlCpjgAdapter != null) {
                ldlCpjgAdapter.setShowUi(i, mType);
            }
        });
        recyclerViewTitle3.setAdapter(localTitle3Adapter);
    }


    //人才盘点- 领导力- 领导力统计
    private void getStatisticsData() {
        ApiReporsitory.getInstance()
                .leaderShipV2LeaderStatistics()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseTalentStatistics.LeaderDtoBean>>() {
                    @Override
                    public void onNext(HttpResult<ResponseTalentStatistics.LeaderDtoBean> httpResult) {
                        if (httpResult.data != null) {
                            initReview(httpResult.data);
                        }
                    }
                });
    }

    //获取列表，可联动搜索
    private void getData() {
        ApiReporsitory.getInstance()
                .leaderShipV2LeaderScoreList(currentPage, mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // Also ends the pull-to-refresh spinner; the null check guards against the
                    // bound view being gone when the request finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseRcpd>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseRcpd>> httpResult) {
                        // Page state and records are replaced only when data is present; a null
                        // payload keeps the previous page and list unchanged.
                        if (httpResult.data != null) {
                            currentPage = httpResult.data.current;
                            totalPages = httpResult.data.pages;
                            dataList = httpResult.data.records;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Sets the pager bar from totalPages and currentPage, then rebuilds the list adapter with the
     * new records.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Button styles by case: one page greys both, the first page greys only tvLast, the
            // last page greys only tvNext, any middle page highlights both. For example, page 3 of
            // 5 highlights both and tvNum reads "3/5".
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
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A fresh adapter is made for each page, so the chosen column set and the child click
        // listener must be reapplied every time, as the next lines do.
        ldlCpjgAdapter = new LdlCpjgAdapter(R.layout.item_ldl_cpjg, dataList);
        recyclerView.setAdapter(ldlCpjgAdapter);
        ldlCpjgAdapter.setShowUi(mCurrentPosition, mType);
        ldlCpjgAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only a click on the tv_zzrt_ldlcpxq child opens the detail page, passing the
            // record's reviewId as an int and its userId as a string.
            if (R.id.tv_zzrt_ldlcpxq == view.getId()) {
                Intent commonContainerActivityWidthId = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_LINGDAOLI_SCORE_DETAIL, ldlCpjgAdapter.getItem(position).reviewId.intValue(), ldlCpjgAdapter.getItem(position).userId + "");
                mContext.startActivity(commonContainerActivityWidthId);
            }
        });
    }

    private void initReview(ResponseTalentStatistics.LeaderDtoBean leaderDto) {
        // Each row turns a null field into "0%", "0人" or zero progress, and otherwise appends the
        // unit to the value as printed. The bar uses intValue, so any fraction is dropped: a value
        // printed as 42.7% would fill the bar to 42.
        tvPercent1.setText(leaderDto.managePercent1 == null ? "0%" : leaderDto.managePercent1 + "%");
        tvNum1.setText(leaderDto.manageScore1 == null ? "0人" : leaderDto.manageScore1 + "人");
        progressBar1.setProgress(leaderDto.managePercent1 == null ? 0 : leaderDto.managePercent1.intValue());
        tvPercent2.setText(leaderDto.managePercent2 == null ? "0%" : leaderDto.managePercent2 + "%");
        tvNum2.setText(leaderDto.manageScore2 == null ? "0人" : leaderDto.manageScore2 + "人");
        progressBar2.setProgress(leaderDto.managePercent2 == null ? 0 : leaderDto.managePercent2.intValue());
        tvPercent3.setText(leaderDto.managePercent3 == null ? "0%" : leaderDto.managePercent3 + "%");
        tvNum3.setText(leaderDto.manageScore3 == null ? "0人" : leaderDto.manageScore3 + "人");
        progressBar3.setProgress(leaderDto.managePercent3 == null ? 0 : leaderDto.managePercent3.intValue());
        // Rows 4 to 6 use the potential fields and rows 7 to 9 the identification fields, after
        // the three manage rows above.
        tvPercent4.setText(leaderDto.potentialPercent1 == null ? "0%" : leaderDto.potentialPercent1 + "%");
        tvNum4.setText(leaderDto.potentialScore1 == null ? "0人" : leaderDto.potentialScore1 + "人");
        progressBar4.setProgress(leaderDto.potentialPercent1 == null ? 0 : leaderDto.potentialPercent1.intValue());
        tvPercent5.setText(leaderDto.potentialPercent2 == null ? "0%" : leaderDto.potentialPercent2 + "%");
        tvNum5.setText(leaderDto.potentialScore2 == null ? "0人" : leaderDto.potentialScore2 + "人");
        progressBar5.setProgress(leaderDto.potentialPercent2 == null ? 0 : leaderDto.potentialPercent2.intValue());
        tvPercent6.setText(leaderDto.potentialPercent3 == null ? "0%" : leaderDto.potentialPercent3 + "%");
        tvNum6.setText(leaderDto.potentialScore3 == null ? "0人" : leaderDto.potentialScore3 + "人");
        progressBar6.setProgress(leaderDto.potentialPercent3 == null ? 0 : leaderDto.potentialPercent3.intValue());
        tvPercent7.setText(leaderDto.identificationPercent1 == null ? "0%" : leaderDto.identificationPercent1 + "%");
        tvNum7.setText(leaderDto.identificationScore1 == null ? "0人" : leaderDto.identificationScore1 + "人");
        progressBar7.setProgress(leaderDto.identificationPercent1 == null ? 0 : leaderDto.identificationPercent1.intValue());
        tvPercent8.setText(leaderDto.identificationPercent2 == null ? "0%" : leaderDto.identificationPercent2 + "%");
        tvNum8.setText(leaderDto.identificationScore2 == null ? "0人" : leaderDto.identificationScore2 + "人");
        progressBar8.setProgress(leaderDto.identificationPercent2 == null ? 0 : leaderDto.identificationPercent2.intValue());
        tvPercent9.setText(leaderDto.identificationPercent3 == null ? "0%" : leaderDto.identificationPercent3 + "%");
        tvNum9.setText(leaderDto.identificationScore3 == null ? "0人" : leaderDto.identificationScore3 + "人");
        progressBar9.setProgress(leaderDto.identificationPercent3 == null ? 0 : leaderDto.identificationPercent3.intValue());
    }

    /**
     * Hides every optional header column of all three groups; the title click handlers call this
     * before showing the chosen row's columns.
     */
    private void hideAll() {
        tvGljnpjZhdf.setVisibility(View.GONE);
        tvGljnpjZwxn.setVisibility(View.GONE);
        tvGljnpjBmjx.setVisibility(View.GONE);

        tvGljnpjXrkr.setVisibility(View.GONE);
        tvGljnpjRwdd.setVisibility(View.GONE);
        tvGljnpjZhzz.setVisibility(View.GONE);

        tvGljnpjRcpd.setVisibility(View.GONE);
        tvGljnpjTddz.setVisibility(View.GONE);
        tvGljnpjTdjc.setVisibility(View.GONE);


        tvLdlqzpgZhdf.setVisibility(View.GONE);
        tvLdlqzpgBjjgrly.setVisibility(View.GONE);
        tvLdlqzpgGky.setVisibility(View.GONE);

        tvLdlqzpgQjsx.setVisibility(View.GONE);
        tvLdlqzpgXsjs.setVisibility(View.GONE);
        tvLdlqzpgXtsknl.setVisibility(View.GONE);

        tvLdlqzpgFxjc.setVisibility(View.GONE);
        tvLdlqzpgZzbg.setVisibility(View.GONE);

        tvLdlqzpgMbsf.setVisibility(View.GONE);
        tvLdlqzpgRyjq.setVisibility(View.GONE);
        tvLdlqzpgZzxj.setVisibility(View.GONE);


        tvZzrtZhdf.setVisibility(View.GONE);
        tvZzrtDsmyjdrt.setVisibility(View.GONE);
        tvZzrtDjzgdrt.setVisibility(View.GONE);
        tvZzrtDcsrdrt.setVisibility(View.GONE);
        tvZzrtLdlcpxq.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        // Previous page: nothing happens on page 1. Otherwise the request is built with
        // currentPage - 1, and then currentPage is restored at once. The new number takes effect
        // only when the response arrives and onNext sets it, so a failed request leaves the page
        // number unchanged. From page 3 this requests page 2, currentPage goes back to 3, and
        // becomes 2 on success.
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
            // Next page works the same way in the other direction. When totalPages is 0,
            // currentPage 1 is not below it, so nothing is requested.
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
     * Pull-to-refresh reloads from page 1 but keeps mSearchName, so a filtered list stays
     * filtered.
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
        return R.layout.fragment_ldl_cpjg;
    }
}
