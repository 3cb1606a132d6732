/*
 * Shows a paged list of study records from courseStudyList, filtered either by course (selectType
 * 1) or by student (selectType 2). On start getCourseData loads the course list, selects the first
 * course and loads page 1. After that, the tab clicks, the course picker, the student chooser
 * result, pull-to-refresh and the previous/next buttons each set currentPage and call getData.
 * getData sends currentPage, selectType, mTotalId and mUserId; on success it takes the server's
 * page numbers and initUi restyles the pager and installs a fresh adapter, while on error
 * currentPage falls back to loadedPage. The chip row index mCurrentPosition chooses which header
 * and adapter columns show in course mode.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.StudyRecordAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业课程-在线课程-学习记录
 */
public class StudyRecordFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_akc)
    TextView tvAkc;
    @BindView(R.id.v_akc)
    View vAkc;
    @BindView(R.id.tv_axy)
    TextView tvAxy;
    @BindView(R.id.v_axy)
    View vAxy;
    @BindView(R.id.tv_select_course)
    TextView tvSelectCourse;
    @BindView(R.id.tv_select_student)
    TextView tvSelectStudent;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_xyxm)
    TextView tvXyxm;
    @BindView(R.id.tv_xxjd)
    TextView tvXxjd;
    @BindView(R.id.tv_tksc)
    TextView tvTksc;
    @BindView(R.id.tv_kcmc)
    TextView tvKcmc;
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
    /**
     * Chip labels for recyclerViewTitle, filled once from title in main.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"部门/岗位", "学习进度(门)/听课时长(H)"};
    private LocalTitleAdapter localTitleAdapter;
    private List<ResponseStudyCommon> dataList;//学习列表
    /**
     * Selected chip index: 0 shows the tvBm/tvGw columns, 1 shows tvXxjd/tvTksc; it survives tab
     * switches and is reapplied to each new adapter in initUi.
     */
    private int mCurrentPosition = 0;
    /**
     * Replaced on every successful load in initUi, and null until the first one.
     */
    private StudyRecordAdapter adapter;
    /**
     * Page count reported by the server; 0 hides the pager row and makes both pager buttons do
     * nothing.
     */
    private int totalPages;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_record;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only attaches the refresh listener; the first fetch comes from getCourseData below.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks chip 0 before any click so the initial column set matches mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hide all four columns, then reveal one pair; clicking chip 1 leaves only tvXxjd and
            // tvTksc visible.
            hideAll();
            if (position == 0) {
                tvBm.setVisibility(View.VISIBLE);
                tvGw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvXxjd.setVisibility(View.VISIBLE);
                tvTksc.setVisibility(View.VISIBLE);
            }
            // Null until the first successful getData, so a chip click before that only changes
            // the headers.
            if (adapter!=null){
                adapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // The first list load happens inside this call and only when at least one course comes
        // back; with an empty course list nothing loads until a tab, refresh or pager action.
        getCourseData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Course mode: header columns are restored from mCurrentPosition rather than reset to chip
        // 0.
        tvAkc.setOnClickListener(view -> {
            selectType = 1;
            tvSelectCourse.setVisibility(View.VISIBLE);
            tvSelectStudent.setVisibility(View.GONE);
            tvAkc.setTextColor(mContext.getResources().getColor(R.color.green));
            vAkc.setVisibility(View.VISIBLE);
            vAxy.setVisibility(View.INVISIBLE);
            tvAxy.setTextColor(mContext.getResources().getColor(R.color.black_title));
            recyclerViewTitle.setVisibility(View.VISIBLE);
            tvXyxm.setVisibility(View.VISIBLE);
            tvKcmc.setVisibility(View.GONE);
            tvBm.setVisibility(mCurrentPosition == 0 ? View.VISIBLE : View.GONE);
            tvGw.setVisibility(mCurrentPosition == 0 ? View.VISIBLE : View.GONE);
            tvXxjd.setVisibility(mCurrentPosition == 1 ? View.VISIBLE : View.GONE);
            tvTksc.setVisibility(mCurrentPosition == 1 ? View.VISIBLE : View.GONE);
            // Back to page 1 because the new filter may have fewer pages than the current page
            // number.
            currentPage = 1;
            getData();
        });

        // Student mode hides the chip row and always shows the progress and duration columns;
        // mUserId keeps the last chosen student, -1 if none.
        tvAxy.setOnClickListener(view -> {
            selectType = 2;
            tvSelectCourse.setVisibility(View.GONE);
            tvSelectStudent.setVisibility(View.VISIBLE);
            tvAkc.setTextColor(mContext.getResources().getColor(R.color.black_title));
            vAkc.setVisibility(View.INVISIBLE);
            vAxy.setVisibility(View.VISIBLE);
            tvAxy.setTextColor(mContext.getResources().getColor(R.color.green));
            recyclerViewTitle.setVisibility(View.GONE);
            tvKcmc.setVisibility(View.VISIBLE);
            tvXyxm.setVisibility(View.GONE);
            tvBm.setVisibility(View.GONE);
            tvGw.setVisibility(View.GONE);
            tvXxjd.setVisibility(View.VISIBLE);
            tvTksc.setVisibility(View.VISIBLE);
            currentPage = 1;
            getData();
        });
        // Does nothing until getCourseData has delivered a list.
        tvSelectCourse.setOnClickListener(view -> {
            //条件选择器
            if (courseData == null) {
                return;
            }
            // The picker gets a copy; the chosen index options1 is read back against courseData,
            // which has the same order.
            ArrayList<ResponseStudyCommon> list = new ArrayList<>();
            list.addAll(courseData);
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Selecting a course changes mTotalId and the label, then reloads from page 1.
                    mTotalId = courseData.get(options1).totalId;
                    tvSelectCourse.setText(courseData.get(options1).audioName);
                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        final TextView tvCancel = v.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        // Cancel closes the picker without calling onOptionsSelect.
                        tvCancel.setOnClickListener(view1 -> pvOptions.dismiss());
                        tvSubmit.setOnClickListener(view12 -> {
                            // returnData triggers onOptionsSelect with the current wheel position
                            // before the picker closes.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            pvOptions.setPicker(list);
            pvOptions.show();

        });
        // Request code 1 is the one onActivityResult checks for.
        tvSelectStudent.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ChooseStudentActivity.class);
            startActivityForResult(intent, 1);
        });


    }

    private int selectType = 1;//学习类型 1按课程 2按学员
    /**
     * Null until the course list response arrives; the picker guard depends on this.
     */
    List<ResponseStudyCommon> courseData;
    private OptionsPickerView pvOptions;

    /**
     * Course id sent to courseStudyList; -1 until a course is set.
     */
    int mTotalId = -1;
    private void getCourseData() {
        ApiReporsitory.getInstance().courseCourseChoose()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseStudyCommon>> mListHttpResult) {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // A null or empty list leaves mTotalId at -1 and starts no record load.
                        if (mListHttpResult.data != null) {
                            courseData = mListHttpResult.data;
                            if (courseData.size()>0){
                                mTotalId = mListHttpResult.data.get(0).totalId;
                                tvSelectCourse.setText(courseData.get(0).audioName);
                                getData();
                            }

                        }
                    }
                });
    }

    private void hideAll() {
        tvBm.setVisibility(View.GONE);
        tvGw.setVisibility(View.GONE);
        tvXxjd.setVisibility(View.GONE);
        tvTksc.setVisibility(View.GONE);
    }


    /**
     * Page being requested; callers change it before getData, so during a request it can differ
     * from loadedPage.
     */
    int currentPage = 1;
    /**
     * Last page the server confirmed, used to roll currentPage back when a request fails.
     */
    private int loadedPage = 1;
    /**
     * Student id sent to courseStudyList; -1 until a student is picked.
     */
    private int mUserId = -1;

    /**
     * Loads one page for the current filter. On page 2 of 5, tapping next sets currentPage to 3;
     * if the request errors, doOnError restores 2 so the pager and counter stay in step. doFinally
     * hides the loading dialog and the refresh spinner after both success and error.
     */
    final void getData() {
        ApiReporsitory.getInstance().courseStudyList(currentPage, selectType, mTotalId, mUserId)
                .compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = loadedPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> mListHttpResult) {
                        // With null data the list, the pager and loadedPage stay as they were.
                        if (mListHttpResult.data != null) {
                            dataList = mListHttpResult.data.records;
                            // The server's page number replaces the requested one and becomes the
                            // new rollback point.
                            currentPage = mListHttpResult.data.current;
                            loadedPage = currentPage;
                            totalPages = mListHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles the pager from currentPage and totalPages, then rebuilds the list. With 3 pages on
     * page 1, tvLast is grey, tvNext green and tvNum reads "1/3"; on page 3 the colours swap. The
     * styling is visual only, and onClick does its own bounds checks.
     */
    private void initUi() {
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
        // A new adapter is built for each load and given the current page number.
        adapter = new StudyRecordAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        // Course mode passes the chip index; student mode passes -1.
        if (selectType == 1) {
            adapter.setShowUi(mCurrentPosition);
        } else if (selectType == 2) {
            adapter.setShowUi(-1);
        }

    }

    private void refreshData() {
        //数据刷新监听
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Already at page 1, or no pages, so there is nothing before.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                --currentPage;
                getData();
            }
        } else if (view.getId() == R.id.tv_next) {
            // Already at the last page, or no pages at all.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                ++currentPage;
                getData();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the student chooser started with request code 1 is handled; a cancelled choice
        // changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            DepartmentUserBean bean = (DepartmentUserBean) data.getSerializableExtra("mBean");
            String mUid = bean.userId;
            String mName = bean.name;
            String departName = bean.deptName;
            String postName = bean.postNames;

            // An empty user id keeps the previous student and skips the reload.
            if (!"".equals(mUid)) {
                mUserId = Integer.parseInt(mUid);
                // Label is department/post/name, in that order.
                tvSelectStudent.setText(departName + "/" + postName + "/" + mName);
                currentPage = 1;
                getData();
            }
        }
    }
}
