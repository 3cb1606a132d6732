/*
 * Shows personality assessment results: a statistics header with four animated wave indicators,
 * head counts and titles, and below it a paged list of person records fetched by page number,
 * department id and search text. main wires the views, then issues the statistics request and the
 * first list request. Every later list load (pull to refresh, search, clear, department pick,
 * previous/next) goes through getData. Its response overwrites currentPage, totalPages and
 * dataList, and initUi then rebuilds the pager bar and a fresh adapter. Two tag rows share
 * mCurrentPosition and mType, which decide which header columns are visible and what the adapter
 * shows.
 */
package com.syrozo.coe.ui.workbench.pandian2.personality;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePersonality;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.PersonalityTestResultAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.widget.WaveProgressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 人格测评
 */
public class PersonalityTestResultFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.recyclerView_title_2)
    RecyclerView recyclerViewTitle2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;

    @BindView(R.id.rl_rgcp_tag)
    RelativeLayout rlRgcpTag;

    @BindView(R.id.tv_rgcp_num)
    TextView tvRgcpNum;

    /**
     * The four wave views take the four percentage fields of the statistics response in order; the
     * textProgress and tvText views with the same suffix show that group's count and title.
     */
    @BindView(R.id.wave_01)
    WaveProgressView wave01;

    @BindView(R.id.wave_02)
    WaveProgressView wave02;

    @BindView(R.id.wave_03)
    WaveProgressView wave03;

    @BindView(R.id.wave_04)
    WaveProgressView wave04;

    @BindView(R.id.text_progress_01)
    TextView textProgress01;

    @BindView(R.id.text_progress_02)
    TextView textProgress02;

    @BindView(R.id.text_progress_03)
    TextView textProgress03;

    @BindView(R.id.text_progress_04)
    TextView textProgress04;

    @BindView(R.id.tv_text_01)
    TextView tvText01;

    @BindView(R.id.tv_text_02)
    TextView tvText02;

    @BindView(R.id.tv_text_03)
    TextView tvText03;

    @BindView(R.id.tv_text_04)
    TextView tvText04;

    /**
     * tvType, tvGwppd and tvCpbg are header columns for the first tag row; hideAll hides them and
     * a tag click shows only the ones for the chosen tag.
     */
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_gwppd)
    TextView tvGwppd;

    @BindView(R.id.tv_cpbg)
    TextView tvCpbg;

    /**
     * The nine score headers form three groups of three, one group per tag of the second row:
     * position 0 shows 1 to 3, position 1 shows 4 to 6, position 2 shows 7 to 9.
     */
    @BindView(R.id.tv_score_1)
    TextView tvScore1;

    @BindView(R.id.tv_score_2)
    TextView tvScore2;

    @BindView(R.id.tv_score_3)
    TextView tvScore3;

    @BindView(R.id.tv_score_4)
    TextView tvScore4;

    @BindView(R.id.tv_score_5)
    TextView tvScore5;

    @BindView(R.id.tv_score_6)
    TextView tvScore6;

    @BindView(R.id.tv_score_7)
    TextView tvScore7;

    @BindView(R.id.tv_score_8)
    TextView tvScore8;

    @BindView(R.id.tv_score_9)
    TextView tvScore9;

    /**
     * Pager bar; initUi hides it when the response reports zero pages.
     */
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    @BindView(R.id.tv_last)
    TextView tvLast;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Tag adapters of the two rows; picking a tag in one row sets the other row's selection to -1,
     * so at most one tag across both rows is highlighted.
     */
    private LocalTitleAdapter localTitle1Adapter;
    private LocalTitleAdapter localTitle2Adapter;

    private ArrayList<String> titles1 = new ArrayList<>();
    /**
     * Labels of the first tag row; position 0 shows the type and post-match columns, position 1
     * the report column.
     */
    private String[] title1 = {"类型/岗位匹配度", "测评报告"};

    private ArrayList<String> titles2 = new ArrayList<>();
    /**
     * Labels of the second tag row, one per group of three score columns.
     */
    private String[] title2 = {"*1/*2/*3", "*4/*5/*6", "*7/*8/*9"};

    /**
     * Recreated on every list load by initUi and null until the first response arrives, which is
     * why the tag click handlers check it.
     */
    private PersonalityTestResultAdapter personalityTestResultAdapter;

    /**
     * Records of the current page only, replaced whole by each response; pages are not
     * accumulated.
     */
    private List<ResponsePersonality> dataList;

    //当前选中的部门id
    private int mDeptId = -1;

    /**
     * Page sent with the next list request, starting at 1; each response overwrites it with the
     * page the server reports.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; stays 0 until one arrives.
     */
    private int totalPages;

    //选中的标签位置
    private int mCurrentPosition = 0;

    /**
     * 1 when mCurrentPosition refers to the first tag row, 2 when it refers to the second; both
     * are passed together to the adapter's setShowUi.
     */
    private int mType = 1;

    /**
     * Last statistics response; set only when its data is non-null.
     */
    private ResponsePersonality personalityStaData;

    /**
     * Trimmed search text sent with every list request; empty until a search is made.
     */
    private String mSearchContent = "";

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; it does not load anything by itself.
        refreshData();
        // Both rows are set up before any click can happen, so each row's handler finds the other
        // row's adapter when it clears its selection.
        initTitle1();
        initTitle2();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The two requests are independent, so the list may arrive before the statistics.
        getPersonalityStaData();
        getData();

        tvXzbm.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the one onActivityResult checks before reading the picked
            // department.
            startActivityForResult(intent, 3);
        });

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        getSearch();
    }

    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon shows only while the box has text; clearing through ivClose sets
                // empty text, which runs this again and hides it.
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
                    //搜索功能
                    mSearchContent = etSearch.getText().toString().trim();
                    // Each new search restarts from page 1, since the old page number may exceed
                    // the page count of the filtered result.
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(view -> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });

        ivClose.setOnClickListener(view -> {
            mSearchContent = "";
            // Setting the empty text also hides ivClose through the text watcher, before the
            // unfiltered list is reloaded from page 1.
            etSearch.setText(mSearchContent);
            currentPage = 1;
            getData();
        });
    }

    private void getPersonalityStaData() {
        // Loads the header statistics once; bindToLifecycle ties the subscription to this
        // fragment's lifecycle.
        ApiReporsitory.getInstance().personalityEvaluationStatistics()
                .compose(this.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponsePersonality>>() {
                    @Override
                    public void onNext(HttpResult<ResponsePersonality> responsePersonalityHttpResult) {
                        if (responsePersonalityHttpResult.data != null) {
                            personalityStaData = responsePersonalityHttpResult.data;
                            initStaUi();
                        }
                    }
                });
    }

    private void initStaUi() {
        // A null total leaves the label empty, while null group counts below show "0人"; a
        // totalCount of 12 shows "12人".
        tvRgcpNum.setText(personalityStaData.totalCount == null ? "" : personalityStaData.totalCount + "人");
        // Each percentage is truncated by intValue before it is passed to the wave view, so 66.7
        // becomes 66.
        wave01.setProgressNum(personalityStaData.percent1Percent.intValue(), 2000);
        wave02.setProgressNum(personalityStaData.percent2Percent.intValue(), 2000);
        wave03.setProgressNum(personalityStaData.percent3Percent.intValue(), 2000);
        wave04.setProgressNum(personalityStaData.percent4Percent.intValue(), 2000);

        textProgress01.setText(personalityStaData.percent1Count == null ? "0人" : personalityStaData.percent1Count + "人");
        textProgress02.setText(personalityStaData.percent2Count == null ? "0人" : personalityStaData.percent2Count + "人");
        textProgress03.setText(personalityStaData.percent3Count == null ? "0人" : personalityStaData.percent3Count + "人");
        textProgress04.setText(personalityStaData.percent4Count == null ? "0人" : personalityStaData.percent4Count + "人");

        tvText01.setText(personalityStaData.title1);
        tvText02.setText(personalityStaData.title2);
        tvText03.setText(personalityStaData.title3);
        tvText04.setText(personalityStaData.title4);
    }

    private void initTitle1() {
        titles1.addAll(Arrays.asList(title1));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitle1Adapter = new LocalTitleAdapter(R.layout.item_local_title, titles1);
        // mCurrentPosition is 0 at startup, so the first tag of this row starts selected, while
        // the second row starts with none (-1).
        localTitle1Adapter.singleChoose(mCurrentPosition);
        localTitle1Adapter.setOnItemClickListener((adapter, view, position) -> {
            localTitle1Adapter.singleChoose(position);
            mType = 1;
            if (localTitle2Adapter != null) {
                localTitle2Adapter.singleChoose(-1);
            }
            mCurrentPosition = position;

            // hideAll runs first and only the chosen tag's columns are shown again, so columns of
            // a previously chosen tag in either row do not stay visible.
            hideAll();
            if (position == 0) {
                tvType.setVisibility(View.VISIBLE);
                tvGwppd.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvCpbg.setVisibility(View.VISIBLE);
            }

            if (personalityTestResultAdapter != null) {
                // The adapter gets both position and mType because the same position number names
                // different tags in the two rows.
                personalityTestResultAdapter.setShowUi(position, mType);
            }
        });
        recyclerViewTitle.setAdapter(localTitle1Adapter);
    }

    private void initTitle2() {
        titles2.addAll(Arrays.asList(title2));
        recyclerViewTitle2.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitle2Adapter = new LocalTitleAdapter(R.layout.item_local_title, titles2);
        localTitle2Adapter.singleChoose(-1);
        localTitle2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // mType is set to 2 here so setShowUi below reads the position as a second-row index.
            mType = 2;
            localTitle2Adapter.singleChoose(position);
            if (localTitle1Adapter != null) {
                localTitle1Adapter.singleChoose(-1);
            }

            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvScore1.setVisibility(View.VISIBLE);
                tvScore2.setVisibility(View.VISIBLE);
                tvScore3.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvScore4.setVisibility(View.VISIBLE);
                tvScore5.setVisibility(View.VISIBLE);
                tvScore6.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvScore7.setVisibility(View.VISIBLE);
                tvScore8.setVisibility(View.VISIBLE);
                tvScore9.setVisibility(View.VISIBLE);
            }

            if (personalityTestResultAdapter != null) {
                personalityTestResultAdapter.setShowUi(position, mType);
            }
        });
        recyclerViewTitle2.setAdapter(localTitle2Adapter);
    }


    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always returns to page 1 rather than reloading the page on screen.
                currentPage = 1;
                getData();
            }
        });
    }

    private void hideAll() {
        tvType.setVisibility(View.GONE);
        tvGwppd.setVisibility(View.GONE);
        tvCpbg.setVisibility(View.GONE);

        tvScore1.setVisibility(View.GONE);
        tvScore2.setVisibility(View.GONE);
        tvScore3.setVisibility(View.GONE);
        tvScore4.setVisibility(View.GONE);
        tvScore5.setVisibility(View.GONE);
        tvScore6.setVisibility(View.GONE);
        tvScore7.setVisibility(View.GONE);
        tvScore8.setVisibility(View.GONE);
        tvScore9.setVisibility(View.GONE);
    }

    private void getData() {

        // The request reads currentPage, mDeptId and mSearchContent at call time, which is what
        // lets onClick change currentPage for just this call.
        ApiReporsitory.getInstance().personalityEvaluationList(currentPage, mDeptId, mSearchContent)
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, closing the loading dialog
                    // and stopping the refresh spinner; swipeLayout is null-checked before use.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponsePersonality>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponsePersonality>> result) {

                        if (result.data != null) {
                            // The server's page number replaces the local one; if the request
                            // fails this does not run and currentPage keeps the value onClick
                            // restored.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            dataList = result.data.records;

                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Pager colours: gray marks a direction that cannot move, green one that can. With
        // totalPages 3, page 1 makes only next green, page 3 only previous, page 2 both, and a
        // single page makes both gray; tvNum then shows for example "2/3".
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

        // A new adapter is built for each response with its page number, and setShowUi applies the
        // currently chosen tag and row to it.
        personalityTestResultAdapter = new PersonalityTestResultAdapter(R.layout.item_personality_test_result, dataList, currentPage);
        recyclerView.setAdapter(personalityTestResultAdapter);
        personalityTestResultAdapter.setShowUi(mCurrentPosition, mType);

        personalityTestResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the cpbg child opens the assessment report page, passing the clicked record's
            // pcUserId as an int, userId as text, post name, creation time, percentage and
            // inspected name.
            if (view.getId() == R.id.cpbg) {
                Intent intent = ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PERSONALITY_TEST_REPORT, personalityTestResultAdapter.getItem(position).pcUserId.intValue(),
                        personalityTestResultAdapter.getItem(position).userId + "", personalityTestResultAdapter.getItem(position).postionName,
                        personalityTestResultAdapter.getItem(position).createTime, personalityTestResultAdapter.getItem(position).percentage,
                        personalityTestResultAdapter.getItem(position).inspectedName);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personality_test_result;
    }

    @Override
    public void onClick(View view) {
        // Previous and next change currentPage only for the request and put it back right away;
        // the page actually shown is set later when the response writes currentPage.
        if (view.getId() == R.id.tv_last) {
            // On page 1, previous does nothing.
            if (currentPage == 1) {
                return;
            }

            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            // On the last page, next does nothing; with 3 pages, a click on page 3 returns here.
            if (currentPage == totalPages) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
                currentPage = currentPage - 1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to the department picker started with code 3, and only when it returned OK;
        // data is then read for mDeptId as an int.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            // -1, which is also the initial value, empties the department label; any other id
            // shows the mDeptName returned with it.
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }

            // A new department reloads the list from page 1, keeping the current search text.
            currentPage = 1;
            getData();
        }
    }
}
