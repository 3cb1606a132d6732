/*
 * Shows one course's header and a paged, searchable list of its students. Course details arrive as
 * fragment arguments, and each page is loaded from the server by getData. The request uses the
 * requested page (currentPage), the course id and the search text. Pull-to-refresh, search,
 * clearing the search and the previous/next buttons each set currentPage and call getData. On
 * success initUi redraws the pager and list. A two-item tab strip chooses which pair of columns
 * the header and adapter show, and mCurrentPosition keeps that choice across page loads.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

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
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.StudentManageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学生管理页面
 */
public class StudentManageFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_teacher)
    TextView tvCourseTeacher;
    @BindView(R.id.tv_course_status)
    TextView tvCourseStatus;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_tjsj)
    TextView tvTjsj;
    /**
     * Drives the tab strip above the list; each click selects one item and switches the visible
     * columns.
     */
    private LocalTitleAdapter localTitleAdapter;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in click order: index 0 shows sex and phone, index 1 shows position and added
     * time.
     */
    private String[] title = {"性别/手机号", "职位/添加时间",};

    private StudentManageAdapter adapter;
    private List<ResponseStudyCommon> dataList;
    /**
     * Selected tab index, reapplied by initUi to every new list adapter.
     */
    private int mCurrentPosition = 0;
    /**
     * Page requested from the server; buttons and searches change it before getData, and doFinally
     * resets it to shownPage.
     */
    private int currentPage = 1;
    /**
     * Page whose data is on screen, updated only when a response carries data.
     */
    private int shownPage = 1;
    /**
     * Page count from the last response; 0 hides the pager and blocks both buttons.
     */
    private int totalPages;
    private int mId = -1;
    private String mSearchContent = "";
    private String mCourseName;
    private String mTeacherName;
    private String mCourseStatus;
    private String mCreateTime;

    /**
     * Packs the course id and four display strings under the keys "id" and "str" to "str3", which
     * main reads back with the same keys.
     */
    public static StudentManageFragment getInstance(int id, String courseName, String teacherName, String courseStatus, String createTime) {
        StudentManageFragment fragment = new StudentManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("str", courseName);
        bundle.putString("str1", teacherName);
        bundle.putString("str2", courseStatus);
        bundle.putString("str3", createTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_manage;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // getInt returns 0 if "id" was never put, so the -1 default survives only when arguments
        // are missing entirely.
        mId = getArguments().getInt("id");
        mCourseName = getArguments().getString("str");
        mTeacherName = getArguments().getString("str1");
        mCourseStatus = getArguments().getString("str2");
        mCreateTime = getArguments().getString("str3");
        tvCourseName.setText("课程名称: " + mCourseName);
        tvCourseTeacher.setText("讲师: " + mTeacherName);
        tvCourseStatus.setText("课程状态: " + mCourseStatus);
        tvCourseTime.setText("创建时间: " + mCreateTime);
        // Only registers the pull-to-refresh listener; the first load is the getData call further
        // down.
        refreshData();
        // titles must be filled before the adapter below is built on it.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 on start, matching mCurrentPosition's initial value.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears all four column headers so only the chosen tab's pair stays visible.
            hideAll();
            if(position == 0) {
                tvSjh.setVisibility(View.VISIBLE);
                tvXb.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvZw.setVisibility(View.VISIBLE);
                tvTjsj.setVisibility(View.VISIBLE);
            }
            // adapter stays null until the first page arrives, so a tab clicked earlier changes
            // only the header; initUi applies mCurrentPosition later.
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Loads page 1 with an empty search once the views and title adapter are set up.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text, for example, typing "a"
                // shows it and deleting it hides it.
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
                // Only the keyboard's search action runs a query; returning false lets other
                // actions run their default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = etSearch.getText().toString().trim();
                    // A new search always starts from page 1, since the old page number may exceed
                    // the new result's page count.
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view1 -> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view1 -> {
            // Clears both the stored filter and the box; setText("") also hides the clear icon
            // through the watcher above.
            mSearchContent = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvXb.setVisibility(View.GONE);
        tvZw.setVisibility(View.GONE);
        tvTjsj.setVisibility(View.GONE);
    }

    /**
     * Fetches currentPage for course mId filtered by mSearchContent, showing a loading dialog
     * until the request ends. bindToLifecycle ties the request to the fragment's lifecycle.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .courseStudentPage(
                        currentPage,
                        mId,
                        mSearchContent
                )
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // The swipe spinner is stopped here, whichever way the request ends, so a
                    // refresh spinner never stays on.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                    // currentPage goes back to the page that is on screen.
                    currentPage = shownPage;
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {

                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> responseFeatureDDProductItemHttpResult) {
                        // When data is null, the list and the pager keep showing the previous
                        // page. currentPage returns to that page in doFinally.
                        if (responseFeatureDDProductItemHttpResult.data != null) {
                            // records replaces the list wholesale; there is no appending across
                            // pages.
                            dataList = responseFeatureDDProductItemHttpResult.data.records;
                            // The server's current page is taken over the requested one, so the
                            // pager shows what was actually returned.
                            currentPage = responseFeatureDDProductItemHttpResult.data.current;
                            // Example: on page 3, next sets currentPage to 4; success makes
                            // shownPage 4, while a failure leaves it 3 and doFinally moves
                            // currentPage back to 3.
                            shownPage = currentPage;
                            totalPages = responseFeatureDDProductItemHttpResult.data.pages;
                            // initUi runs only when data is present, so a response without data
                            // leaves the old list and pager as they were.
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        //控制最后一页和上一页显示的UI
        if (totalPages == 0) {
            // With 0 pages there is nothing to step through, so the whole previous/next bar is
            // hidden.
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // A single page greys both buttons; onClick also ignores both, because currentPage
            // equals both 1 and totalPages.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                // Green marks a usable button; on page 1 of 5 only next is green.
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
            // Shows the position as current/total, for example "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for every loaded page, with the page number passed to its
        // constructor.
        adapter = new StudentManageAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        // Reapplies the selected tab so the new adapter shows the same column pair as the header.
        adapter.setShowUi(mCurrentPosition);
    }

    private void refreshData() {
        //当SwipeLayout下拉时进行刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from page 1 with the current search text kept.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Previous moves back only when there are pages and currentPage is above 1. It lowers
        // currentPage before fetching, and doFinally restores it if no data comes back.
        if (view.getId() == R.id.tv_last) {
            //点击上一页
            if (currentPage == 1 || totalPages == 0) {//在第一页时直接返回
                // Covers page 1 and the empty case, so currentPage never drops below 1.
                return;
            } else {
                if (currentPage > 1) {//在其余页时需要自减
                    currentPage--;
                    getData();
                }
            }
        } else if (view.getId() == R.id.tv_next) {
            //点击下一页
            if (currentPage == totalPages || totalPages == 0) {//在最后一页时直接返回
                return;
            } else {
                // Guards against a currentPage above totalPages, which the equality check alone
                // would let through.
                if (currentPage < totalPages) {//在其余页时需要自增
                    currentPage++;
                    getData();
                }
            }
        }
    }
}
