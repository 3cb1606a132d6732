/*
 * Shows training-camp statistics in two parts: a one-shot summary (coach grades, products, and
 * three year-filterable lists of class, student and certificate counts) and a paged table whose
 * visible column pair is picked from a five-item title strip. main sets up layouts and listeners,
 * then fires the summary request and the first page request. getStaData feeds initStaUi, which
 * creates the three year adapters; later year queries reuse them through initYearStaUi. Paging
 * state lives in currentPage, loadedPage and totalPages, which the prev/next buttons and swipe
 * refresh change, and each successful page rebuilds the table adapter in initUi. The three year
 * pickers share yearType and pvTime, so the picker opened last decides which list a year query
 * fills.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.CampStatisticsAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.CertificateStatisticsAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.ClassStatisticsAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.CoachStatisticsAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.ProductStatisticsAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.StudentStatisticsAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 训练营list列表
 */
public class CampStatisticsFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView_class_num)
    RecyclerView recyclerViewClassNum;
    @BindView(R.id.recyclerView_class_student)
    RecyclerView recyclerViewClassStudent;
    @BindView(R.id.recyclerView_class_certificate)
    RecyclerView recyclerViewClassCertificate;
    @BindView(R.id.recyclerView_coach)
    RecyclerView recyclerViewCoach;
    @BindView(R.id.recyclerView_product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_kysj)
    TextView tvKysj;
    @BindView(R.id.tv_jysj)
    TextView tvJysj;
    @BindView(R.id.tv_cjrs)
    TextView tvCjrs;
    @BindView(R.id.tv_myd)
    TextView tvMyd;
    @BindView(R.id.tv_byrs)
    TextView tvByrs;
    @BindView(R.id.tv_byl)
    TextView tvByl;
    @BindView(R.id.tv_yxrs)
    TextView tvYxrs;
    @BindView(R.id.tv_yxl)
    TextView tvYxl;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.tv_select_student)
    TextView tvSelectStudent;
    @BindView(R.id.tv_select_certificate)
    TextView tvSelectCertificate;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    /**
     * Holds whichever year picker was built last; the Cancel and Confirm buttons in each picker's
     * custom layout read this field when tapped, so it must point at the picker being shown.
     */
    TimePickerView pvTime;
    private CampStatisticsAdapter adapter;
    private ClassStatisticsAdapter classStatisticsAdapter;
    private StudentStatisticsAdapter studentStatisticsAdapter;
    private CertificateStatisticsAdapter certificateStatisticsAdapter;
    /**
     * currentPage is the page requested or shown, starting at 1; totalPages and mTotal come from
     * the last successful list response; mCurrentPosition is the selected title index, 0 to 4, and
     * is reapplied whenever a new page's adapter is built.
     */
    private int currentPage, totalPages, mTotal, mCurrentPosition;
    /**
     * Last page that loaded successfully; getData resets currentPage to it on error, so a failed
     * prev, next or refresh leaves the pager on the page still on screen.
     */
    private int loadedPage = 1;
    private List<ResponseStudyCommon> dataList;
    private List<ResponseStudyCommon> staYearData;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Labels of the title strip; their order must match the position checks in the click handler
     * in main, where index 0 shows tvJl and tvZt and index 4 shows tvYxrs and tvYxl.
     */
    private String[] title = {"教练/状态", "开营时间/结营时间", "参加人数/满意度", "毕业人数/毕业率", "优秀人数/优秀率"};
    private LocalTitleAdapter localTitleAdapter;
    private ResponseStudyCommon staData;
    private List<ResponseStudyCommon> campStatusCounList;
    private List<ResponseStudyCommon> studentCountList;
    private List<ResponseStudyCommon> certificateCountList;
    /**
     * Year strings set by CommonUtils.getYear from the three pickers; each stays null until its
     * picker confirms a date.
     */
    private String currentYearClass, currentYearStudent, currentYearCertificate;
    /**
     * Which year list a query targets: 0 before any picker is opened, 1 for the class picker, 2
     * for the student picker, 3 for the certificate picker. It is set when a picker opens, read
     * when its query is sent, and read again when the reply arrives.
     */
    private int yearType = 0;
    /**
     * Sum of the totalCount values in the summary's campStatusCounList, recomputed from zero in
     * initStaUi.
     */
    private int mClassNum = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camp_statistics;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Start on the first page with the first title selected; getData below reads currentPage.
        currentPage = 1;
        mCurrentPosition = 0;
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener; no request is sent here.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewCoach.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewClassNum.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewClassCertificate.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewClassStudent.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewProduct.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the title at mCurrentPosition, which is 0 here, so the strip starts in step
        // with the field.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);

            mCurrentPosition = position;
            // Clears every header before showing the tapped pair; a position outside 0 to 4 leaves
            // all of them hidden.
            hideAll();
            if (position == 0) {
                tvJl.setVisibility(View.VISIBLE);
                tvZt.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvKysj.setVisibility(View.VISIBLE);
                tvJysj.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvCjrs.setVisibility(View.VISIBLE);
                tvMyd.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvByrs.setVisibility(View.VISIBLE);
                tvByl.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                tvYxrs.setVisibility(View.VISIBLE);
                tvYxl.setVisibility(View.VISIBLE);
            }
            // adapter is null until the first page loads; after that, initUi reapplies
            // mCurrentPosition itself, so the choice survives page changes.
            if (adapter != null) {
                adapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The summary and the first page are fetched independently, so either reply can arrive
        // first.
        getStaData();
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelectClass.setOnClickListener(view -> {
            // Set when the picker opens, so getYearStaData and initYearStaUi route both the query
            // and its reply to the class list.
            yearType = 1;
            Calendar instance = Calendar.getInstance();
            // The picker opens on the current date and shows only the year wheel, since only the
            // first setType flag is true. On confirm, the chosen year updates the label and
            // currentYearClass, then the class list is reloaded for that year.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v1) {
                    tvSelectClass.setText(CommonUtils.getYear(date));
                    currentYearClass = CommonUtils.getYear(date);
                    getYearStaData();
                }
            }).setDate(instance)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                            // The buttons go through the pvTime field rather than a local because
                            // the field is only assigned after build() returns; by the time a
                            // button is tapped, it holds this picker.
                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                // returnData passes the wheel's current date to the
                                // OnTimeSelectListener above, which sends the query; dismiss then
                                // closes the dialog.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });

                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
        tvSelectStudent.setOnClickListener(v12 -> {
            // Same flow as the class picker, but it targets the student list through yearType 2
            // and currentYearStudent.
            yearType = 2;
            Calendar instance = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v1) {
                    tvSelectStudent.setText(CommonUtils.getYear(date));
                    currentYearStudent = CommonUtils.getYear(date);
                    getYearStaData();
                }
            }).setDate(instance)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });

                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
        tvSelectCertificate.setOnClickListener(v1 -> {
            // Same flow again for the certificate list, through yearType 3 and
            // currentYearCertificate.
            yearType = 3;
            Calendar instance = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v1) {
                    tvSelectCertificate.setText(CommonUtils.getYear(date));
                    currentYearCertificate = CommonUtils.getYear(date);
                    getYearStaData();
                }
            }).setDate(instance)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);

                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });

                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    /**
     * Loads the summary once from main; a reply with null data is ignored, which leaves the
     * summary views and the year adapters unset.
     */
    private void getStaData() {
        ApiReporsitory.getInstance().trainingCampCampStatisticsInfo()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseStudyCommon>>() {
                    @Override
                    public void onNext(HttpResult<ResponseStudyCommon> result) {
                        if (result.data != null) {
                            staData = result.data;
                            initStaUi();
                        }
                    }

                });
    }

    /**
     * Sends the year query for the list that yearType names, using that list's year string.
     */
    private void getYearStaData() {
        // Stays empty if yearType is not 1 to 3; every caller sets yearType first.
        String year = "";
        if (yearType == 1) {//班级人数
            year = currentYearClass;
        } else if (yearType == 2) {//学习人次
            year = currentYearStudent;
        } else if (yearType == 3) {//证书数量
            year = currentYearCertificate;
        }
        // The loading dialog is shown on subscription and closed by doFinally on either success or
        // error.
        ApiReporsitory.getInstance().trainingCampQueryStatistics(yearType, year)
                .compose(bindToLifecycle())
                .doOnSubscribe(subscription -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseStudyCommon>> result) {
                        if (result.data != null) {
                            // The data is replaced, not merged, so the list shows exactly the
                            // chosen year's rows.
                            staYearData = result.data;
                            initYearStaUi();
                        }
                    }

                });
    }

    /**
     * Routes the year reply by yearType as it stands when the reply arrives. The adapters are null
     * until initStaUi has run, so a year reply that comes before the summary is dropped.
     */
    private void initYearStaUi() {
        if (yearType == 1) {
            if (classStatisticsAdapter != null) {
                classStatisticsAdapter.setNewData(staYearData);
                classStatisticsAdapter.notifyDataSetChanged();
            }
        } else if (yearType == 2) {
            if (studentStatisticsAdapter != null) {
                studentStatisticsAdapter.setNewData(staYearData);
                studentStatisticsAdapter.notifyDataSetChanged();
            }
        } else if (yearType == 3) {
            if (certificateStatisticsAdapter != null) {
                certificateStatisticsAdapter.setNewData(staYearData);
                certificateStatisticsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initStaUi() {
        // Reset before summing so that a second summary does not add to the old total.
        mClassNum = 0;
        for(int i=0;i<staData.campStatusCounList.size();i++){
            String totalCount = staData.campStatusCounList.get(i).totalCount;
            // Null or empty counts are skipped; other values go to Integer.parseInt, which throws
            // on non-numeric text. For example, counts "3", "" and "5" give mClassNum 8, and the
            // label reads 总数量: 8. campStatusCounList must be non-null because size() is called on
            // it.
            if(totalCount!=null&&!totalCount.equals("")){
                mClassNum += Integer.parseInt(totalCount);
            }
        }
        tvClassNum.setText("总数量: "+mClassNum);
        // The coach and product adapters are local because nothing changes them after this; the
        // three below are kept in fields for initYearStaUi.
        CoachStatisticsAdapter coachStatisticsAdapter = new CoachStatisticsAdapter();
        recyclerViewCoach.setAdapter(coachStatisticsAdapter);
        coachStatisticsAdapter.setNewData(staData.gradeList);//下为汇总

        ProductStatisticsAdapter productStatisticsAdapter = new ProductStatisticsAdapter();
        recyclerViewProduct.setAdapter(productStatisticsAdapter);
        productStatisticsAdapter.setNewData(staData.productList);

        // These starting lists come from the summary; a later year query swaps the adapter's data
        // without touching these fields.
        campStatusCounList = staData.campStatusCounList;//班级数量 下为实时可以进行选择的数据
        classStatisticsAdapter = new ClassStatisticsAdapter();
        recyclerViewClassNum.setAdapter(classStatisticsAdapter);
        classStatisticsAdapter.setNewData(campStatusCounList);

        studentCountList = staData.studentCountList;
        studentStatisticsAdapter = new StudentStatisticsAdapter();
        recyclerViewClassStudent.setAdapter(studentStatisticsAdapter);
        studentStatisticsAdapter.setNewData(studentCountList);

        certificateCountList = staData.certificateCountList;
        certificateStatisticsAdapter = new CertificateStatisticsAdapter();
        recyclerViewClassCertificate.setAdapter(certificateStatisticsAdapter);
        certificateStatisticsAdapter.setNewData(certificateCountList);

    }

    /**
     * Hides all ten column headers; the title click handler then shows one pair again.
     */
    private void hideAll() {
        tvJl.setVisibility(View.GONE);
        tvZt.setVisibility(View.GONE);
        tvKysj.setVisibility(View.GONE);
        tvJysj.setVisibility(View.GONE);
        tvCjrs.setVisibility(View.GONE);
        tvMyd.setVisibility(View.GONE);
        tvByrs.setVisibility(View.GONE);
        tvByl.setVisibility(View.GONE);
        tvYxrs.setVisibility(View.GONE);
        tvYxl.setVisibility(View.GONE);
    }

    private void getData() {
        // Requests currentPage, which each caller sets before calling.
        ApiReporsitory.getInstance().trainingCampStatisticsList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(subscription -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doOnError(e -> currentPage = loadedPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // Ends the swipe spinner whatever the outcome; the null check guards
                    // swipeLayout when the stream finishes.
                    if (swipeLayout != null)
                        swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> result) {
                        if (result.data != null) {
                            dataList = result.data.records;
                            // Takes the page number from the server rather than the requested one,
                            // and records it as the last good page.
                            currentPage = result.data.current;
                            loadedPage = currentPage;
                            totalPages = result.data.pages;
                            mTotal = result.data.total;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Updates the pager bar from totalPages and currentPage, then rebuilds the table for dataList.
     */
    private void initUi() {

        // No pages hides the pager, and a single page greys both buttons. Otherwise, previous is
        // grey only on page 1 and next is grey only on the last page. For example, page 3 of 5
        // shows both buttons green and the label 3/5.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//显示第一页且灰色->下一页灰色
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {//第一页->下一页绿色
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

        // Builds a new table adapter on every load, passing the page, and reapplies the selected
        // title so the visible columns stay the same across pages.
        adapter = new CampStatisticsAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always goes back to page 1.
                currentPage = 1;
                getData();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {

            // Nothing happens on the first page or when there are no pages; otherwise the page is
            // lowered and getData's error handler puts it back if the load fails.
            if (currentPage == 1 || totalPages == 0) {
                return;
            } else {
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                    getData();
                }
            }
        } else if (v.getId() == R.id.tv_next) {
            // Same guard for the last page; the totalPages 0 check also stops next from moving
            // past page 1 when nothing has loaded or the list is empty.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            } else {
                if (currentPage < totalPages) {
                    currentPage = currentPage + 1;
                    getData();
                }
            }
        }
    }

}
