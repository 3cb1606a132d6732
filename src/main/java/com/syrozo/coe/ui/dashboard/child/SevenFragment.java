/*
 * Shows a scrolling dashboard of learning statistics filled by three independent requests. getData
 * takes no parameters and fills the course-development, teacher and general-statistics sections.
 * getCampData and getCourseData each send a year string held in a field and fill the camp and
 * course sections. main sets layout managers and the starting years, starts all three requests,
 * and wires pull-to-refresh and two year pickers; each picker stores a new year and reloads only
 * its own section. Each response is stored in fields and then rendered by an init method that
 * builds fresh adapters. A row of title chips scrolls the page to the matching section.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.CampItem2StaAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.CampItemStaAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.StudyStaAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.TeacherStaAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Views are injected by ButterKnife from the fields annotated below.
 */
public class SevenFragment extends AbsFragment {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_xxrs)
    TextView tvXxrs;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView_Sta)
    RecyclerView recyclerViewSta;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView_course)
    RecyclerView recyclerViewCourse;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_jssl)
    TextView tvJssl;
    @BindView(R.id.tv_nbjs_num)
    TextView tvNbjsNum;
    @BindView(R.id.tv_wbjs_num)
    TextView tvWbjsNum;
    @BindView(R.id.recyclerView_nbjs)
    RecyclerView recyclerViewNbjs;
    @BindView(R.id.recyclerView_wbjs)
    RecyclerView recyclerViewWbjs;
    @BindView(R.id.tv_flsl)
    TextView tvFlsl;
    @BindView(R.id.tv_yghgwsl)
    TextView tvYghgwsl;
    @BindView(R.id.tv_cpsl)
    TextView tvCpsl;
    @BindView(R.id.tv_cykfrs)
    TextView tvCykfrs;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_percent_1)
    TextView tvPercent1;
    @BindView(R.id.progressBar_1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_percent_2)
    TextView tvPercent2;
    @BindView(R.id.progressBar_2)
    ProgressBar progressBar2;
    @BindView(R.id.tv_kckf_tag)
    TextView tvKckfTag;
    @BindView(R.id.tv_jsgl_tag)
    TextView tvJsglTag;
    @BindView(R.id.tv_kbsl)
    TextView tvKbsl;
    @BindView(R.id.tv_xyrc)
    TextView tvXyrc;
    @BindView(R.id.recyclerView_gzftj)
    RecyclerView recyclerViewGzftj;
    @BindView(R.id.recyclerView_level)
    RecyclerView recyclerViewLevel;
    @BindView(R.id.recyclerView_product)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.recyclerView_kbsl)
    RecyclerView recyclerViewKbsl;
    @BindView(R.id.recyclerView_xyrc)
    RecyclerView recyclerViewXyrc;
    @BindView(R.id.tv_select_year_camp)
    TextView tvSelectYearCamp;
    @BindView(R.id.recyclerView_zssl)
    RecyclerView recyclerViewZssl;
    @BindView(R.id.tv_select_year_course)
    TextView tvSelectYearCourse;
    @BindView(R.id.rl_xsgzf_tag)
    RelativeLayout rlXsgzfTag;
    @BindView(R.id.rl_xskc_tag)
    RelativeLayout rlXskcTag;

    private LocalTitleAdapter localTitleAdapter;
    /**
     * Filled from the title array in InitTitle; it is the data list behind the chip adapter.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Response parts are kept in fields so each init method can read them after onNext stores
     * them.
     */
    private ResponseCompanyStudy.TeacherDtoBean teacherDto;
    private ResponseCompanyStudy.DevelopDtoBean developDto;
    private ResponseCompanyStudy.LearningDtoBean learningDto;
    private ResponseCompanyStudy.CampDtoBean campDto;
    private List<ResponseCompanyStudy.ListBean> listBeans;
    private List<ResponseCompanyStudy.ListBean> listBeansCourse;
    private List<ResponseCompanyStudy.ListBean> listBeansCamp;

    /**
     * One picker field is shared by both year selectors. Each click builds a new picker and
     * overwrites this field, and the custom buttons call through the field, so they act on the
     * picker built last.
     */
    TimePickerView pvTime;
    /**
     * Year strings sent with the camp and course requests. They are kept in step with the text
     * shown in their year labels.
     */
    private String currentYearCamp;
    private String currentYearCourse;

    /**
     * Chip labels in display order. Their indexes are the cases handled in InitTitle's click
     * listener, so reordering them changes which section each chip scrolls to.
     */
    private String[] title = {
            "课程开发",
            "讲师管理",
            "线上工作坊",
            "线上课程",
            "培训计划",
            "线下培训",
            "在线考试",
            "学习积分"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seven;
    }


    /**
     * Layout managers are set here, before any request starts, so the adapters assigned later in
     * the response handlers always have one.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        InitTitle();
        swipeLayout.setColorSchemeResources(R.color.green);
        recyclerViewNbjs.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewWbjs.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewSta.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerViewLevel.setLayoutManager(new LinearLayoutManager(mContext));
        // Products and the per-student counts are laid out as four-column grids; the other lists
        // are single columns.
        recyclerViewProduct.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewKbsl.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewXyrc.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewGzftj.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCourse.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewZssl.setLayoutManager(new LinearLayoutManager(mContext));


        // Both sections start at the current calendar year, converted to the same string form the
        // picker later writes.
        currentYearCamp = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYearCamp.setText(currentYearCamp);
        currentYearCourse = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYearCourse.setText(currentYearCourse);

        // The three requests run independently and may finish in any order. Each one renders only
        // its own views, so the order does not matter.
        getData();
        //活动学习
        getCampData();
        //学习课程
        getCourseData();
        //下拉刷新
        refreshData();
        //选择年份弹框
        yearClick();
    }

    /**
     * Both listeners are the same except for which label, year field and reload they touch.
     */
    private void yearClick() {
        tvSelectYearCamp.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance(); // 系统当前时间
            // onTimeSelect runs when returnData is called from the custom submit button. The label
            // and the year field get the same string, so the request sends the year that is
            // displayed.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYearCamp.setText(CommonUtils.getYear(date));
                    currentYearCamp = CommonUtils.getYear(date);
                    getCampData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView cancelBtn = v.findViewById(R.id.btnCancel);
                            TextView submitBtn = v.findViewById(R.id.btnSubmit);
                            cancelBtn.setOnClickListener(view1 -> {
                                pvTime.dismiss();
                            });
                            submitBtn.setOnClickListener(view12 -> {
                                // returnData comes before dismiss so the selected year reaches
                                // onTimeSelect before the picker closes.
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)

                    .setDividerColor(getResources().getColor(R.color.gray_line_1))

                    .build();
            pvTime.show();

        });

        // Same picker setup as above, but it drives the course section.
        tvSelectYearCourse.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance(); // 系统当前时间
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYearCourse.setText(CommonUtils.getYear(date));
                    currentYearCourse = CommonUtils.getYear(date);
                    getCourseData();
                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView cancelBtn = v.findViewById(R.id.btnCancel);
                            TextView submitBtn = v.findViewById(R.id.btnSubmit);
                            cancelBtn.setOnClickListener(view1 -> {
                                pvTime.dismiss();
                            });
                            submitBtn.setOnClickListener(view12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)

                    .setDividerColor(getResources().getColor(R.color.gray_line_1))

                    .build();
            pvTime.show();

        });
    }

    /**
     * Only registers the listener; nothing is loaded here.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads all three sections. Only the end of getData's request
                // turns the spinner off, so the camp and course requests do not affect it.
                getData();
                getCampData();
                getCourseData();
            }
        });
    }

    /**
     * Sends currentYearCourse. When the response has no data, the fields and the course views keep
     * their previous contents.
     */
    private void getCourseData() {
        ApiReporsitory.getInstance().learningCourseStatistics(currentYearCourse).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<ResponseCompanyStudy>>() {
            @Override
            public void onNext(HttpResult<ResponseCompanyStudy> responseHttpResult) {
                if (responseHttpResult.data != null) {
                    learningDto = responseHttpResult.data.learningDto;
                    listBeansCourse = responseHttpResult.data.list;

                    initCourseUi();
                }
            }

        });
    }

    /**
     * Sends currentYearCamp. A response without data leaves the camp section unchanged.
     */
    private void getCampData() {
        ApiReporsitory.getInstance().learningCampStatistics(currentYearCamp).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<ResponseCompanyStudy>>() {
            @Override
            public void onNext(HttpResult<ResponseCompanyStudy> responseHttpResult) {
                if (responseHttpResult.data != null) {
                    campDto = responseHttpResult.data.campDto;
                    listBeansCamp = responseHttpResult.data.list;

                    initCampUi();
                }
            }

        });
    }

    /**
     * Must run once; calling it again would append the eight labels a second time.
     */
    private void InitTitle() {

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // The first chip starts highlighted, matching the top of the page.
        localTitleAdapter.singleChoose(0);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitleAdapter.singleChoose(i);

            // Each index scrolls to the top of its section's header. Indexes 4 and 5 share the top
            // of the general statistics list, 6 and 7 share its bottom, and any other index only
            // changes the highlight.
            if (i == 0) {
                nestedScrollView.scrollTo(0, tvKckfTag.getTop());
            } else if (i == 1) {
                nestedScrollView.scrollTo(0, tvJsglTag.getTop());
            } else if (i == 2) {
                nestedScrollView.scrollTo(0, rlXsgzfTag.getTop());
            } else if (i == 3) {
                nestedScrollView.scrollTo(0, rlXskcTag.getTop());
            } else if (i == 4 || i == 5) {
                nestedScrollView.scrollTo(0, recyclerViewSta.getTop());
            } else if (i == 6 || i == 7) {
                nestedScrollView.scrollTo(0, recyclerViewSta.getBottom());
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
    }

    private void getData() {
        // doFinally runs after success, error or disposal, so the refresh spinner stops in every
        // case. The null check covers the view field being cleared before the request ends.
        ApiReporsitory.getInstance().learningStatistics().compose(bindToLifecycle()).doFinally(() -> {
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        }).subscribe(new CommonObserver<HttpResult<ResponseCompanyStudy>>() {
            @Override
            public void onNext(HttpResult<ResponseCompanyStudy> responseHttpResult) {
                if (responseHttpResult.data != null) {

                    teacherDto = responseHttpResult.data.teacherDto;
                    developDto = responseHttpResult.data.developDto;
                    listBeans = responseHttpResult.data.list;

                    // The three sections read separate fields, so their order here is free, but
                    // all of them need the fields assigned just above.
                    initCourseDevelop();
                    initTeacherUi();
                    initStaUi();
                }

            }

        });
    }

    private void initCourseUi() {

        // A missing count is shown as "0".
        String studentNum = learningDto.studentInfo.totalCount == null ? "0" : learningDto.studentInfo.totalCount;
        tvXxrs.setText(studentNum);

        tvName.setText("学习进度");

        String progress = "0";

        // The percent must be a whole-number string because it is parsed with Integer.parseInt for
        // the bar; for example "75" shows "75%" and sets progress to 75.
        if (learningDto.studyInfo.percent != null) {
            progress = learningDto.studyInfo.percent;
        }

        tvPercent.setText(progress + "%");
        progressBar.setProgress(Integer.parseInt(progress));

        // Adds the 人 suffix in both cases, e.g. null gives "0人" and "12" gives "12人".
        String xxrs = learningDto.studyInfo.totalCount == null ? "0" + "人" : learningDto.studyInfo.totalCount + "人";
        tvNum.setText(xxrs);
        // A new adapter is created on each response, replacing the old one along with its data.
        StudyStaAdapter studyStaAdapter = new StudyStaAdapter(R.layout.item_list_2);
        recyclerViewCourse.setAdapter(studyStaAdapter);
        studyStaAdapter.setNewData(listBeansCourse);

    }

    /**
     * Both totals add up the totalCount strings of a list and treat null as 0. For example "3",
     * null and "5" give 8. Each entry must parse as an int.
     */
    private void initCampUi() {

        int num = 0;
        for (int i = 0; i < campDto.campStatusCounList.size(); i++) {
            String campStatusNum = campDto.campStatusCounList.get(i).totalCount == null ? "0" : campDto.campStatusCounList.get(i).totalCount;
            num += Integer.parseInt(campStatusNum);
        }

        tvKbsl.setText("" + num);

        int computeXyrcNum=0;

        for (int i = 0; i < campDto.studentCountList.size(); i++) {
            String studentCountNum = campDto.studentCountList.get(i).totalCount == null ? "0" : campDto.studentCountList.get(i).totalCount;
            computeXyrcNum += Integer.parseInt(studentCountNum);
        }

        tvXyrc.setText(""+computeXyrcNum);

        // Six lists are shown, each with its own new adapter. The two count lists summed above are
        // also listed item by item.
        CampItemStaAdapter campItemStaAdapterNewGrade = new CampItemStaAdapter();
        recyclerViewLevel.setAdapter(campItemStaAdapterNewGrade);
        campItemStaAdapterNewGrade.setNewData(campDto.gradeList);

        CampItem2StaAdapter campItem2StaAdapter = new CampItem2StaAdapter();
        recyclerViewProduct.setAdapter(campItem2StaAdapter);
        campItem2StaAdapter.setNewData(campDto.productList);

        CampItemStaAdapter campItemStaAdapter3 = new CampItemStaAdapter();
        recyclerViewKbsl.setAdapter(campItemStaAdapter3);
        campItemStaAdapter3.setNewData(campDto.campStatusCounList);

        CampItem2StaAdapter campItem2StaAdapter2 = new CampItem2StaAdapter();
        recyclerViewXyrc.setAdapter(campItem2StaAdapter2);
        campItem2StaAdapter2.setNewData(campDto.studentCountList);

        CampItemStaAdapter campItemStaAdapter4 = new CampItemStaAdapter();
        recyclerViewZssl.setAdapter(campItemStaAdapter4);
        campItemStaAdapter4.setNewData(campDto.certificateCountList);

        StudyStaAdapter studyStaAdapter2 = new StudyStaAdapter(R.layout.item_list_2);
        recyclerViewGzftj.setAdapter(studyStaAdapter2);
        studyStaAdapter2.setNewData(listBeansCamp);


    }

    /**
     * Uses item_list, while the course and camp lists use item_list_2.
     */
    private void initStaUi() {


        StudyStaAdapter staAdapter = new StudyStaAdapter(R.layout.item_list);
        recyclerViewSta.setAdapter(staAdapter);
        staAdapter.setNewData(listBeans);
    }

    /**
     * Every missing count is shown as "0".
     */
    private void initCourseDevelop() {

        tvFlsl.setText(developDto.courseTypeCount == null ? "0" : developDto.courseTypeCount);
        tvYghgwsl.setText(developDto.postCount == null ? "0" : developDto.postCount);
        tvCpsl.setText(developDto.productCount == null ? "0" : developDto.productCount);
        tvCykfrs.setText(developDto.developerCount == null ? "0" : developDto.developerCount);
        tvCourseNum.setText(developDto.courseCount == null ? "0" : developDto.courseCount);

        // The ternary binds before the concatenation, so only a non-null count gets the 个 suffix.
        // For example "4" gives "4个", but null gives a bare "0".
        tvNum1.setText(developDto.developCount == null ? "0" : developDto.developCount + "个");
        tvNum2.setText(developDto.unDevelopCount == null ? "0" : developDto.unDevelopCount + "个");

        // Here the % sign is inside both branches, so null gives "0%".
        tvPercent1.setText(developDto.developPercent == null ? "0%" : developDto.developPercent + "%");
        tvPercent2.setText(developDto.unDevelopPercent == null ? "0%" : developDto.unDevelopPercent + "%");

        // The same percent strings are parsed for the two bars, so they must be whole numbers,
        // e.g. "60" sets the bar to 60.
        String progress1 = developDto.developPercent == null ? "0" : developDto.developPercent;
        String progress2 = developDto.unDevelopPercent == null ? "0" : developDto.unDevelopPercent;

        progressBar1.setProgress(Integer.parseInt(progress1));
        progressBar2.setProgress(Integer.parseInt(progress2));
    }

    /**
     * Shows the overall teacher total, then the inside and outside counts with the 人 suffix, and
     * fills one list for each group.
     */
    private void initTeacherUi() {
        tvJssl.setText(teacherDto.totalCount == null ? "0" : teacherDto.totalCount);

        String nbjs = teacherDto.insideCount == null ? "0" + "人" : teacherDto.insideCount + "人";
        tvNbjsNum.setText(nbjs);

        String wbjs = teacherDto.outsideCount == null ? "0" + "人" : teacherDto.outsideCount + "人";
        tvWbjsNum.setText(wbjs);

        TeacherStaAdapter teacherStaAdapterNbjd = new TeacherStaAdapter();
        recyclerViewNbjs.setAdapter(teacherStaAdapterNbjd);
        teacherStaAdapterNbjd.setNewData(teacherDto.insideList);

        TeacherStaAdapter teacherStaAdapterWbjd = new TeacherStaAdapter();
        recyclerViewWbjs.setAdapter(teacherStaAdapterWbjd);
        teacherStaAdapterWbjd.setNewData(teacherDto.outsideList);


    }
}
