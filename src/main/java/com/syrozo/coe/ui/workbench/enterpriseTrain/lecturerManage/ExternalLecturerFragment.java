/*
 * Shows a paged, searchable list of lecturer records of type 2 fetched from the server, with a row
 * of four tabs that chooses which group of header views and record fields is visible. getData
 * requests the page held in currentPage with the current search text. On success it stores the
 * records and page counts, and initUi rebuilds the pager buttons and the list adapter. Search,
 * clear and pull-to-refresh reset currentPage to 1 before calling getData, and the previous/next
 * buttons step it by one; the tab listener only toggles header views and tells the existing
 * adapter which field group to show. mCurrentPosition carries the chosen tab across reloads, and
 * shownPage lets a failed load restore the page still on screen.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.ExternalLecturerAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExternalLecturerFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.tv_sjh)
    TextView tvSjh;

    @BindView(R.id.tv_zlxm)
    TextView tvZlxm;
    @BindView(R.id.tv_zlsjh)
    TextView tvZlsjh;
    @BindView(R.id.tv_gsmc)
    TextView tvGsmc;
    @BindView(R.id.tv_kclx)
    TextView tvKclx;
    @BindView(R.id.tv_zjkc)
    TextView tvZjkc;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.tv_kcdg)
    TextView tvKcdg;
    @BindView(R.id.tv_jsjj)
    TextView tvJsjj;
    @BindView(R.id.tv_skjl)
    TextView tvSkjl;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.tv_last)
    TextView tvLast;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LocalTitleAdapter localTitleAdapter;
    private ExternalLecturerAdapter adapter;
    /**
     * Receives the four labels from title in main; positions 0 to 3 in this list are the tab
     * indexes used by the click listener and by adapter.setShowUi.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"手机号/助理姓名/助理手机号", "公司名称/课程类型", "主讲课程/课酬", "课程大纲/讲师简介/授课记录"};
    private int mDeptId = -1;
    /**
     * Chosen tab index; starts at 0 so the first group is selected before any click, and initUi
     * reapplies it to every new adapter.
     */
    private int mCurrentPosition = 0;
    /**
     * Page to request next; callers set it before getData, and a successful response overwrites it
     * with the page the server reports.
     */
    private int currentPage = 1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    /**
     * Page count from the last successful response; it stays 0 until then, which hides the pager
     * and makes both pager buttons return early.
     */
    private int totalPages;
    private List<ResponseTrainCommon> dataList;

    /**
     * Search text sent with every request; it is empty until a search runs.
     */
    private String mSearchContent = "";

    private int teacherType = 2;// 2: 外部讲师


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_external_lecturer;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; the first load comes from the getData call
        // further down.
        refreshData();

        // Filled before the adapter below is created, because that adapter is given this list.
        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears all ten header views first so only the chosen group stays visible; any
            // position above 2 falls through to the last group.
            hideAll();
            if (position == 0) {
                tvSjh.setVisibility(View.VISIBLE);
                tvZlxm.setVisibility(View.VISIBLE);
                tvZlsjh.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvGsmc.setVisibility(View.VISIBLE);
                tvKclx.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvZjkc.setVisibility(View.VISIBLE);
                tvKc.setVisibility(View.VISIBLE);
            } else {
                tvKcdg.setVisibility(View.VISIBLE);
                tvJsjj.setVisibility(View.VISIBLE);
                tvSkjl.setVisibility(View.VISIBLE);
            }

            // adapter is null until the first successful load reaches initUi; the index is still
            // kept in mCurrentPosition so initUi applies it then.
            if (adapter!=null){
                adapter.setShowUi(position);
            }
        });

        recyclerViewTitle.setAdapter(localTitleAdapter);

        // First load: page 1 with an empty search.
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (s.length()==0){
                    ivClose.setVisibility(View.GONE);
                }else {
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
                // Only the keyboard search action runs a search; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a query of only spaces is sent as an empty string; a new search
                    // always starts from page 1.
                    mSearchContent = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();


                    return true;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(view-> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });

        ivClose.setOnClickListener(view->{
            mSearchContent = "";
            // setText("") fires onTextChanged with length 0, which hides the clear icon.
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    /**
     * Hides every header view; the tab listener then shows the two or three that belong to the
     * chosen group.
     */
    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvZlxm.setVisibility(View.GONE);
        tvZlsjh.setVisibility(View.GONE);
        tvGsmc.setVisibility(View.GONE);
        tvKclx.setVisibility(View.GONE);
        tvZjkc.setVisibility(View.GONE);
        tvKc.setVisibility(View.GONE);
        tvKcdg.setVisibility(View.GONE);
        tvJsjj.setVisibility(View.GONE);
        tvSkjl.setVisibility(View.GONE);
    }

    /**
     * Requests currentPage with mSearchContent and teacherType, tied to the fragment lifecycle by
     * bindToLifecycle; a loading dialog shows on subscribe, and doFinally dismisses it and stops
     * the refresh spinner after success and error alike.
     */
    private void getData() {

        ApiReporsitory.getInstance().teacherList(currentPage,mSearchContent,teacherType).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                }).doOnError(e -> currentPage = shownPage).doFinally(() -> {
            LoadingDialog.getInstance(mContext).dismiss();
            // swipeLayout is null once the view bindings are cleared, so this check stops a late
            // completion from touching it.
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        }).subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
            @Override
            public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> httpResult) {
                // A response without data leaves the list, the counters and the UI unchanged, and
                // currentPage keeps the requested value.
                if (httpResult.data != null) {
                    dataList = httpResult.data.records;
                    // The server's page number replaces the requested one, and shownPage follows
                    // it so a later failed load comes back here.
                    currentPage = httpResult.data.current;
                    shownPage = currentPage;
                    totalPages = httpResult.data.pages;

                    initUi();
                }
            }
        });
    }

    /**
     * Applies the page state to the pager: hidden when there are no pages, otherwise grey when an
     * arrow can't move and green when it can, with tvNum showing "current/total".
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Examples: 1 page gives two grey arrows; page 1 of 4 gives grey previous and green
            // next; page 4 of 4 gives green previous and grey next; page 2 of 4 makes both green.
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

        // A fresh adapter is built for each load with the current page number, then given the
        // records and the chosen tab so its rows match the visible headers.
        adapter = new ExternalLecturerAdapter(currentPage);

        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        // kcdg and jsjj open the record's courseSyllabus or trainerIntroductionUrl through
        // getFileBrowIntent, and skjl opens the PAGE_JSGL_RZJS_SKJL container page with the
        // record's id.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId()==R.id.kcdg){
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,adapter.getItem(position).courseSyllabus));
            }else if (view.getId()==R.id.jsjj){
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,adapter.getItem(position).trainerIntroductionUrl));
            }else if (view.getId()==R.id.skjl){
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,BaseContainerActivity.PAGE_JSGL_RZJS_SKJL,adapter.getItem(position).id));
            }
        });
    }

    /**
     * Each pull reloads page 1 and keeps the current search text.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_last){
            // Previous does nothing on page 1 or when there are no pages; otherwise it requests
            // the page before the current one.
            if (currentPage==1||totalPages==0) return;
            if (currentPage>1){
                currentPage = currentPage-1;
                getData();
            }

        }else if (v.getId()==R.id.tv_next){
            // Next does nothing on the last page or when there are no pages; for example, page 2
            // of 3 requests page 3.
            if (currentPage==totalPages||totalPages==0) return;
            if (currentPage<totalPages){
                currentPage = currentPage+1;
                getData();
            }
        }
    }
}
