/*
 * Hosts one of many unrelated screens in a single activity, chosen by the int extra "page", which
 * callers set to one of the PAGE_ constants. main maps that code to a header title and a new
 * fragment, often passing along extras read from the same intent under generic keys ("id", "str"
 * to "str4", "bean"). It then sets the title if one was chosen and puts the fragment into the
 * container. mFragment keeps the chosen fragment so onActionClick can tell which screen is
 * showing. A missing int extra arrives as -1 and a missing String or Serializable as null.
 */
package com.syrozo.coe.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.HryMyHomework;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.homework.CoachHomeworkCommentFragment;
import com.syrozo.coe.ui.camp.homework.HomeworkCommitRecordFragment;
import com.syrozo.coe.ui.camp.mission.LearnStatisticsFragment;
import com.syrozo.coe.ui.camp.mission.MoreHomeworkFragment;
import com.syrozo.coe.ui.camp.mission.RankFragment;
import com.syrozo.coe.ui.dashboard.BenchmarkPKFragment;
import com.syrozo.coe.ui.dashboard.EnterpriseLearnFragment;
import com.syrozo.coe.ui.dashboard.JinZhanFragment;
import com.syrozo.coe.ui.dashboard.OrgDevelopFragment;
import com.syrozo.coe.ui.dashboard.PerEvaluationFragment;
import com.syrozo.coe.ui.me.MainLearnMoreRecentFragment;
import com.syrozo.coe.ui.me.MyCertificateFragment;
import com.syrozo.coe.ui.me.MyJiFenFragment;
import com.syrozo.coe.ui.me.message.MessageListFragment;
import com.syrozo.coe.ui.study.LearnMoreClassFragment;
import com.syrozo.coe.ui.study.LearnMoreCourseFragment;
import com.syrozo.coe.ui.workbench.department.DepartmentRoleFragment;
import com.syrozo.coe.ui.workbench.department.addrole.DepartmentRoleDetailFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource.ResourceVideoChildFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse.StudentManageFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage.KcQdFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage.TeachRecordFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan.PictureShowFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan.TrainOverallScheduleFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan.XmJhFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan.XmysFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject.TrainStudentFragment;
import com.syrozo.coe.ui.workbench.hrssc.approval.ApprovalHistoryFragment;
import com.syrozo.coe.ui.workbench.jixiao.evaluationReview.FupanhuiyiScheduleFragment;
import com.syrozo.coe.ui.workbench.jixiao.toughCampaign.ToughProjectDesignFragment;
import com.syrozo.coe.ui.workbench.leadership.StartLeadershipFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinPlan.PosterFragment;
import com.syrozo.coe.ui.workbench.pandian.PandianStartFragment;
import com.syrozo.coe.ui.workbench.pandian.PandianStatisticDetailFragment;
import com.syrozo.coe.ui.workbench.pandian2.lingdaoli.LdlCpjgDetailFragment;
import com.syrozo.coe.ui.workbench.pandian2.pandiantongji.PandianResultReportFragment;
import com.syrozo.coe.ui.workbench.pandian2.personality.PersonalityResultReportFragment;
import com.syrozo.coe.ui.workbench.pandian2.professional.EvaluateDetailFragment;
import com.syrozo.coe.ui.workbench.pandian2.professional.PersonEvaluateDetailFragment;
import com.syrozo.coe.ui.workbench.pandian2.rengangpipei.RengangResultReportFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign.SalaryOverviewDetailFragment;
import com.syrozo.coe.util.ActivityUtil;

public class BaseContainerActivity extends AbsActivity {
    /**
     * ButterKnife binds this view, but addFragment works through the FragmentManager with the same
     * id R.id.container and never touches this field.
     */
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Holds the page code from the intent and becomes -1 when "page" is absent. Neither -1 nor any
     * other value without a case matches, so no title is set and no fragment is added, which
     * leaves an empty container.
     */
    int mPage = 0;
    /**
     * Each code is matched by value in main's switch. The values are not contiguous (1 to 8, then
     * 22, then 39 onward), so a new code needs an unused value. Two case labels with the same
     * value fail to compile, and a code that has no case shows an empty screen.
     */
    public static final int PAGE_MESSAGE_LIST = 1;
    public static final int PAGE_EFFECT_PK = 2;//效果对比
    public static final int PAGE_CAMP_MY_CLASS_LIST = 3;//我的工作坊
    public static final int PAGE_COURSE_MY_COURSE_LIST = 4;//课程
    public static final int PAGE_NINE_TEST_MANAGE = 5;//九型测评管理
    public static final int PAGE_STUDY_RECENT = 6;//最近学习

    public static final int PAGE_STUDY_SHARE = 7;

    public static final int PAGE_MY_CERTIFICATE = 8;//我的证书

    public static final int PAGE_RANK = 22;//排行榜

    public static final int PAGE_COACH_COMMENT = 39;//教练作业点评
    public static final int PAGE_HOMEWORK_COMMIT_RECORD = 40;//作业提交记录

    public static final int PAGE_PANDIAN_STATISTIC_DETAIL = 41;//盘点统计-人才盘点统计详情
    public static final int PAGE_PANDIAN_STATISTIC_CHANGE = 42;//盘点统计-人岗匹配修改
    public static final int PAGE_PANDIAN_DEPT = 43;//盘点统计-盘点部门
    public static final int PAGE_PANDIAN_LEADER_CHANGE = 44;//盘点统计-领导力修改

    public static final int PAGE_MAIN_ORG_DETAIL = 45;//主页加学习-组织发展

    public static final int PAGE_MAIN_JINZHAN = 46;//主页加学习-项目进展全部页面

    public static final int PAGE_MAIN_COMPANY_LEARN = 47;//主页加学习-企业学习全部页面

    public static final int PAGE_LEARN_TIME = 48;//学习统计

    public static final int PAGE_MY_JIFEN = 49;//主页加学习-我的积分

    // 部门角色
    public static final int PAGE_DEPART_ROLE = 50;
    public static final int PAGE_DEPART_ROLE_DETAIL = 51;

    public static final int PAGE_MORE_HOMEWORK = 52;//更多作业

    public static final int PAGE_TOUGH_PROJECT_DESIGN = 53;//攻坚项目设计

    public static final int PAGE_FUPANHUIYI_SCHEDULE = 54;//复盘会议-日程

    public static final int PAGE_SALARY_DESIGN = 55;//薪酬设计

    public static final int PAGE_LINGDAOLI_SCORE_DETAIL = 56;//领导力测评成绩明细

    public static final int PAGE_PANDIAN_RESULT_REPORT = 57;//盘点结果报告

    public static final int PAGE_RENGANG_RESULT_REPORT = 58;//人岗匹配结果报告

    public static final int PAGE_SKILL_EVALUATE_DETAIL = 59;//评价结果-专业技能详情

    public static final int PAGE_PERSON_SKILL_EVALUATE_DETAIL = 60;//评价结果-人员详情

    public static final int PAGE_PERSONALITY_TEST_REPORT = 61;//性格测评报告

    public static final int PAGE_RECRUITMENT_POSTER = 62;//生成海报

    public static final int PAGE_KCGL_KCGH_KCQD = 63;//课程管理-课程清单

    public static final int PAGE_JSGL_RZJS_SKJL = 64;//讲师管理-任职简述-授课记录

    public static final int PAGE_PXJH_HXGWXLXM_XMYS = 65;//培训计划-核心岗位序列项目-项目预算

    public static final int PAGE_PXXM_QD_XYXQ = 66;//学员详情

    public static final int PAGE_PXJH_HXGWXLXM_XMJH = 67;//项目计划

    public static final int PAGE_PXJH_HXGWXLXM_ZTRCQD = 68;//整体日程清单

    public static final int PAGE_PCITURE_SHOW = 69;//现场照片

    public static final int PAGE_COURSE_PRODUCT_STUDENT_MANAGE = 70;//项目管理-课程产品-学员管理

    public static final int PAGE_RESOURCE_VIDEO_CHILD = 71;//视频资源

    public static final int PAGE_APPROVAL_HISTORY = 72;//HRSSC-入转调离 历史记录

    public static final int PAGE_PICTURE_PREVIEW = 73;//图片预览

    /**
     * Stays null for a page that sets no title, and main then skips setHeadTitle.
     */
    String mTitle;
    /**
     * The fragment built for the chosen page, or null for an unmatched code. onActionClick checks
     * its type, so it must stay the same instance that was added.
     */
    Fragment mFragment = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }
    @Override
    protected void main(Bundle bundle) {
        mPage = getIntent().getIntExtra("page",-1);
        // Each case only fills mTitle and mFragment, and both are applied after the switch, so a
        // case that returned early would show nothing.
        switch (mPage){
            case PAGE_MESSAGE_LIST:
                mTitle = "我的消息";
                // Pages built with a no-argument constructor, like this one, read no extras from
                // the intent.
                mFragment = new MessageListFragment();
                break;
            case PAGE_EFFECT_PK:
                mTitle = "标杆对比";
                mFragment = new BenchmarkPKFragment();
                break;
            case PAGE_CAMP_MY_CLASS_LIST:
                mTitle = "我的工作坊";
                mFragment = new LearnMoreClassFragment();
                break;
            case PAGE_COURSE_MY_COURSE_LIST:
                mTitle = "我的课程";
                mFragment = new LearnMoreCourseFragment();
                break;
            case PAGE_NINE_TEST_MANAGE:
                mTitle = "九型测评管理";
                mFragment = new PerEvaluationFragment();
                break;
            case PAGE_STUDY_RECENT:
                // This page hides the header instead of naming it, so mTitle stays null and the
                // title step after the switch is skipped.
                setHeadVisible(false);
                mFragment = new MainLearnMoreRecentFragment();
                break;
            case PAGE_MY_CERTIFICATE:
                mTitle = "我的证书";
                // Only this page sets right-hand header text, and onActionClick answers the click
                // by checking that mFragment is a MyCertificateFragment.
                setHeadRightText("规则");
                mFragment = new MyCertificateFragment();
                break;
            case PAGE_RANK:
                mTitle = "排行榜";
                // The "id" extra goes to the factory unchecked, so a caller that omits it gives
                // the fragment -1. The same holds for every case below that reads "id".
                mFragment = RankFragment.getInstantce(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_COACH_COMMENT:
                mTitle = "教练作业点评";
                // The cast throws ClassCastException if "bean" holds some other Serializable type.
                // A missing extra yields null, which the cast lets through to the factory.
                HryMyHomework.HomeworkList homeworkList = (HryMyHomework.HomeworkList)getIntent().getSerializableExtra("bean");
                mFragment = CoachHomeworkCommentFragment.getInstantce(homeworkList);
                break;
            case PAGE_HOMEWORK_COMMIT_RECORD:
                mTitle = "作业提交记录";
                // The homework content arrives as a String under "str" and the homework id as an
                // int under "id". The factory takes them in the order (id, str).
                String homeworkContent = getIntent().getStringExtra("str");
                int homeworkId = getIntent().getIntExtra("id",-1);
                mFragment = HomeworkCommitRecordFragment.getInstantce(homeworkId,homeworkContent);
                break;
            case PAGE_PANDIAN_STATISTIC_DETAIL:
                mTitle = "人才盘点统计";
                mFragment = new PandianStatisticDetailFragment();
                break;
            case PAGE_PANDIAN_STATISTIC_CHANGE:
                mTitle = "人岗匹配修改";
                // Here "bean" is passed without a cast, so the factory receives whatever
                // Serializable the caller put, or null.
                mFragment = PandianStartFragment.getInstantce(getIntent().getSerializableExtra("bean"));
                break;
            case PAGE_PANDIAN_LEADER_CHANGE:
                mTitle = "领导力测评修改";
                // Same uncast "bean" hand-off as the page above, into a different fragment.
                mFragment = StartLeadershipFragment.getInstantce(getIntent().getSerializableExtra("bean"));
                break;
            case PAGE_MAIN_ORG_DETAIL:
                mTitle = "组织发展";
                mFragment = OrgDevelopFragment.getInstantce(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_MAIN_JINZHAN:
                mTitle = "项目进展";
                mFragment = new JinZhanFragment();
                break;
            case PAGE_MAIN_COMPANY_LEARN:
                mTitle = "企业学习";
                mFragment = new EnterpriseLearnFragment();
                break;
            case PAGE_LEARN_TIME:
                mTitle = "学习统计";
                mFragment = LearnStatisticsFragment.getInstantce(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_MY_JIFEN:
                mTitle = "我的积分";
                mFragment = new MyJiFenFragment();
                break;
            case PAGE_DEPART_ROLE:
                mTitle = "权限管理";
                mFragment = new DepartmentRoleFragment();
                break;
            case PAGE_DEPART_ROLE_DETAIL:
                mTitle = "权限管理";
                // Shares the title 权限管理 with the list page above; only the fragment and its "bean"
                // argument differ.
                mFragment = DepartmentRoleDetailFragment.getInstance(getIntent().getSerializableExtra("bean"));
                break;
            case PAGE_MORE_HOMEWORK:
                mTitle = "同学作业";
                mFragment = MoreHomeworkFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_TOUGH_PROJECT_DESIGN:
                mTitle = "项目设计";
                mFragment = ToughProjectDesignFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_FUPANHUIYI_SCHEDULE:
                mTitle = "复盘会议";
                // Reads "id" and then "str" and passes them in that order, matching the homework
                // record page.
                mFragment = FupanhuiyiScheduleFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"));
                break;
            case PAGE_SALARY_DESIGN:
                mTitle = "薪酬设计";
                mFragment = SalaryOverviewDetailFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_LINGDAOLI_SCORE_DETAIL:
                mTitle = "领导力测评详情";
                // Takes the same ("id", "str") pair as the meeting schedule page above.
                mFragment = LdlCpjgDetailFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"));
                break;
            case PAGE_PANDIAN_RESULT_REPORT:
                //盘点结果报告
                mTitle = "测评报告";
                // Four strings, read from "str" through "str3", are passed by position after the
                // id, so each key must hold the value for that parameter. Any missing key reaches
                // the factory as null.
                mFragment = PandianResultReportFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"),
                        getIntent().getStringExtra("str1"),getIntent().getStringExtra("str2"),getIntent().getStringExtra("str3"));
                break;
            case PAGE_RENGANG_RESULT_REPORT:
                //人岗匹配结果报告
                mTitle = "测评报告";
                // Same shape as the report above but with three strings, "str" to "str2".
                mFragment = RengangResultReportFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"),
                        getIntent().getStringExtra("str1"),getIntent().getStringExtra("str2"));
                break;
            case PAGE_SKILL_EVALUATE_DETAIL:
                //评价结果 - 专业技能详情
                mTitle = "评价结果";
                mFragment = EvaluateDetailFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_PERSON_SKILL_EVALUATE_DETAIL:
                //评价结果 - 人员详情
                mTitle = "评价详情";
                // The third argument is read with getIntExtra under the key "str2", so the caller
                // must store an int there. A String under that key is not converted, and -1 is
                // passed instead.
                mFragment = PersonEvaluateDetailFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"),getIntent().getIntExtra("str2",-1));
                break;
            case PAGE_PERSONALITY_TEST_REPORT:
                //性格测评报告
                mTitle = "测评报告";
                // Five strings, "str" to "str4", follow the id, which makes this the longest
                // argument list in the switch.
                mFragment = PersonalityResultReportFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"),getIntent().getStringExtra("str1"),getIntent().getStringExtra("str2"),getIntent().getStringExtra("str3"),getIntent().getStringExtra("str4"));
                break;
            case PAGE_RECRUITMENT_POSTER:
                //生成海报
                mTitle = "生成海报";
                mFragment = PosterFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_KCGL_KCGH_KCQD:
                //课程管理-课程清单
                mTitle = "课程清单";
                mFragment = KcQdFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"));
                break;
            case PAGE_JSGL_RZJS_SKJL:
                //讲师管理-任职简述-授课记录
                mTitle = "授课记录";
                mFragment = TeachRecordFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_PXJH_HXGWXLXM_XMYS:
                //培训计划-核心岗位序列项目-项目预算
                mTitle = "项目预算";
                mFragment = XmysFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"));
                break;
            case PAGE_PXXM_QD_XYXQ:
                mTitle = "学员详情";
                mFragment = TrainStudentFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_PXJH_HXGWXLXM_XMJH:
                //培训计划-核心岗位序列项目-项目计划
                mTitle = "项目计划";
                mFragment = XmJhFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_PXJH_HXGWXLXM_ZTRCQD:
                //培训计划-核心岗位序列项目-整体日程清单
                mTitle = "整体日程清单";
                mFragment = TrainOverallScheduleFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_PCITURE_SHOW:
                mTitle = "现场照片";
                // This page takes a single String and no id.
                mFragment = PictureShowFragment.getInstance(getIntent().getStringExtra("str"));
                break;
            case PAGE_COURSE_PRODUCT_STUDENT_MANAGE:
                mTitle = "学员管理";
                // Four strings follow the id by position, the same key layout as the inventory
                // report page.
                mFragment = StudentManageFragment.getInstance(getIntent().getIntExtra("id",-1),getIntent().getStringExtra("str"),getIntent().getStringExtra("str1"),getIntent().getStringExtra("str2"),getIntent().getStringExtra("str3"));
                break;
            case PAGE_RESOURCE_VIDEO_CHILD:
                mTitle = "视频资源";
                mFragment = ResourceVideoChildFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_APPROVAL_HISTORY:
                mTitle = "历史记录";
                mFragment = ApprovalHistoryFragment.getInstance(getIntent().getIntExtra("id",-1));
                break;
            case PAGE_PICTURE_PREVIEW:
                mTitle = "预览";
                // Reuses the fragment that BaseImageReaderActivity pages through, here for one
                // image whose URL arrives in "str".
                mFragment = BaseImageReaderFragment.getInstantce(getIntent().getStringExtra("str"));
                break;
        }
        // isEmpty also treats null as empty, so pages that left mTitle unset never call
        // setHeadTitle.
        if (!TextUtils.isEmpty(mTitle)) {
            setHeadTitle(mTitle);
        }
        // Skipped for an unmatched code, so the activity stays open with an empty container.
        if (mFragment!=null)
            addFragment(mFragment);
    }

    /**
     * Uses replace rather than add, so whatever already sits in the container is removed before
     * the new instance goes in. That includes a fragment the FragmentManager restored when the
     * activity was recreated.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commit only schedules the transaction to run later on the main thread. It throws
        // IllegalStateException if called after the activity's state has been saved.
        fragmentTransaction.commit();
    }

    @Override
    public void onActionClick() {
        // Base handling runs first. The extra step applies only while the certificate page is
        // showing, and opens the rules page through ActivityUtil's web intent with the title 规则.
        super.onActionClick();
        if (mFragment instanceof MyCertificateFragment){
            startActivity(ActivityUtil.getWebIntent(this,"https://app.example/mobile/certificateRules.html#/","规则"));
        }
    }
}
