/*
 * Hosts a set of pages under a horizontal tab bar and switches between them by route string. The
 * launching intent carries a serializable list of FuctionModel entries under "mData" and a title
 * under "mTitle", and each entry's routePath picks one page. main reads the extras, builds the tab
 * bar, clears pages the system restored into the container, then shows the first entry's page. The
 * first display and every tab tap go through selectFragment, which opens one transaction, hides
 * the pages held in fields, then adds the chosen page on first use or shows it afterwards. Each
 * page lives in its own field for the activity's lifetime, so switching tabs keeps a page instead
 * of rebuilding it.
 */
package com.syrozo.coe.ui.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseStudy.coachManage.CertifiedCoachFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource.ResourceVideoFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.integral.IntegralManageFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.CampCertificateFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.CampClassManageFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.CampProductFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.CampStatisticsFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.CampTeachManageFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.MyCampFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse.CourseOpenFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse.CourseProductFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse.CourseStatisticsFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse.MyCourseFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse.StudyRecordFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.ExamManageFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.MyExamFragment;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.TestPaperDesignFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage.CourseManageDevelopFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage.CoursePlanFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage.TrainCategoryFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage.CertifiedInstructorFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage.ExternalLecturerFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage.ReserveLecturerFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective.ClassConcludeFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective.ConcludeFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective.CourseDevelopFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective.LecturerStatisticsFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective.ProgrammeFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan.CorePostTrainingProgramFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan.TrainingProjectPlanFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan.YearTrainPlanFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject.ClassroomResourcesFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject.SignListFragment;
import com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject.SiteRecordsFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.GljnpgFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.GlzcjdjpjFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.GlzrgpppjFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.GlzsexszFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.GuanlizheHuaxiangFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.JydpgFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.JzgpgFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.QscpFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.RgpptjFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.SzgbzynlFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.SztyldlFragment;
import com.syrozo.coe.ui.workbench.hrTool.HrToolFragment;
import com.syrozo.coe.ui.workbench.hrssc.attendance.ClockInFragment;
import com.syrozo.coe.ui.workbench.hrssc.attendance.ClockInStatisticsFragment;
import com.syrozo.coe.ui.workbench.jixiao.evaluationReview.FupanhuiyiFragment;
import com.syrozo.coe.ui.workbench.jixiao.evaluationReview.JixiaopingjiaFragment;
import com.syrozo.coe.ui.workbench.jixiao.evaluationReview.WorkSummaryFragment;
import com.syrozo.coe.ui.workbench.jixiao.hardBattleList.PerGsjyz2Fragment;
import com.syrozo.coe.ui.workbench.jixiao.hardBattleList.PerGsyjdcFragment;
import com.syrozo.coe.ui.workbench.jixiao.hardBattleList.PerPlanManageFragment;
import com.syrozo.coe.ui.workbench.jixiao.kpiTarget.CoreJobObjectivesFragment;
import com.syrozo.coe.ui.workbench.jixiao.kpiTarget.CorePositionKpiDesignFragment;
import com.syrozo.coe.ui.workbench.jixiao.kpiTarget.FormalGuaranteeCertainGoalFragment;
import com.syrozo.coe.ui.workbench.jixiao.kpiTarget.ObjectiveIncentiveSchemeFragment;
import com.syrozo.coe.ui.workbench.jixiao.perDashboard.PerGsjyzjd2Fragment;
import com.syrozo.coe.ui.workbench.jixiao.perDashboard.PerKpidcFragment;
import com.syrozo.coe.ui.workbench.jixiao.talentPortrait.AccurateTalentPortraitFragment;
import com.syrozo.coe.ui.workbench.jixiao.talentPortrait.CorePostSettingFragment;
import com.syrozo.coe.ui.workbench.jixiao.toughCampaign.ProjectResumptionFragment;
import com.syrozo.coe.ui.workbench.jixiao.toughCampaign.ToughCampaignFragment;
import com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank.PositionEqMatchFragment;
import com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank.PositionPersonalityMatchFragment;
import com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank.ProfessionalEvaluationAssignmentFragment;
import com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank.WrittenQuestionBankFragment;
import com.syrozo.coe.ui.workbench.liepin.interviewRecord.BackgroundInvestigationRecordFragment;
import com.syrozo.coe.ui.workbench.liepin.interviewRecord.ComprehensiveEvaluateFragment;
import com.syrozo.coe.ui.workbench.liepin.interviewRecord.EqTestRecordFragment;
import com.syrozo.coe.ui.workbench.liepin.interviewRecord.InterviewEvaluationRecordFragment;
import com.syrozo.coe.ui.workbench.liepin.interviewRecord.NinePointRecordFragment;
import com.syrozo.coe.ui.workbench.liepin.interviewRecord.ProfessionalEvaluationRecordFragment;
import com.syrozo.coe.ui.workbench.liepin.interviewRecord.WrittenTestEvaluationResultsFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinDashboard.CandidateListFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinDashboard.InterviewerFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinDashboard.OnBoardingListFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinDashboard.RecruitmentProgressFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinPlan.CompanyProfileFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinPlan.HuntDemandFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinPlan.MappingFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinPlan.PostJDFragment;
import com.syrozo.coe.ui.workbench.liepin.liepinPlan.RecruitmentPosterFragment;
import com.syrozo.coe.ui.workbench.liepin.onboardFollowUp.OfferFragment;
import com.syrozo.coe.ui.workbench.liepin.onboardFollowUp.ProbationReviewFragment;
import com.syrozo.coe.ui.workbench.liepin.onboardFollowUp.RunningCoachFragment;
import com.syrozo.coe.ui.workbench.liepin.onboardFollowUp.TrackingRecordFragment;
import com.syrozo.coe.ui.workbench.organization.adapter.TabbarAdapter;
import com.syrozo.coe.ui.workbench.organization.orgDesign.OrgDesignFragment;
import com.syrozo.coe.ui.workbench.organization.orgDesign.OrgFunctionDesignFragment;
import com.syrozo.coe.ui.workbench.organization.orgDesign.OrgManualFragment;
import com.syrozo.coe.ui.workbench.organization.orgDesign.OrgStructureFragment;
import com.syrozo.coe.ui.workbench.organization.orgDesign.OrgValueChainFragment;
import com.syrozo.coe.ui.workbench.organization.peopleManage.StaffingFragment;
import com.syrozo.coe.ui.workbench.organization.positionManage.JobDescribeFragment;
import com.syrozo.coe.ui.workbench.organization.positionManage.JobGradeFragment;
import com.syrozo.coe.ui.workbench.organization.positionManage.JobSequenceTableFragment;
import com.syrozo.coe.ui.workbench.organization.positionManage.PositionManualFragment;
import com.syrozo.coe.ui.workbench.organization.positionManage.PostStructureFragment;
import com.syrozo.coe.ui.workbench.organization.positionManage.StaffPlanFragment;
import com.syrozo.coe.ui.workbench.organization.top.JzgFragment;
import com.syrozo.coe.ui.workbench.organization.top.SmyjFragment;
import com.syrozo.coe.ui.workbench.organization.top.TopHrzdFragment;
import com.syrozo.coe.ui.workbench.organization.top.WlmbFragment;
import com.syrozo.coe.ui.workbench.pandian2.eq.EqTestResultFragment;
import com.syrozo.coe.ui.workbench.pandian2.eq.GwyEqMatchFragment;
import com.syrozo.coe.ui.workbench.pandian2.lingdaoli.LdlCpjgFragment;
import com.syrozo.coe.ui.workbench.pandian2.lingdaoli.LdlCpxmFragment;
import com.syrozo.coe.ui.workbench.pandian2.pandiantongji.BumentongjiFragment;
import com.syrozo.coe.ui.workbench.pandian2.pandiantongji.PandianPdjgFragment;
import com.syrozo.coe.ui.workbench.pandian2.personality.GwyPersonalityMatchFragment;
import com.syrozo.coe.ui.workbench.pandian2.personality.PersonalityTestResultFragment;
import com.syrozo.coe.ui.workbench.pandian2.professional.EvaluateResultFragment;
import com.syrozo.coe.ui.workbench.pandian2.rengangpipei.CepingXiangmuFragment;
import com.syrozo.coe.ui.workbench.pandian2.rengangpipei.RengangPipeiTongjiFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.adjustment.ChangeSalaryFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.employeeWelfare.WelfareDesignFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.marketCompensation.IndustryQuantileValueFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.marketCompensation.RegionalCoefficientFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.marketCompensation.ScalePropertyCoefficientFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign.ProfessionalGradeFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign.QualificationCriteriaFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign.SalaryOverviewFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign.SalarySequenceTableFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.talentsAnalyse.SalaryDataPkFragment;
import com.syrozo.coe.ui.workbench.salaryIncentive.talentsAnalyse.SalaryRxyxccbFragment;

import java.util.List;

/**
 * main and getLayoutId are hooks overridden from AbsActivity, and the base class decides when they
 * run. main uses recyclerViewTitle at once without a null check, so the bound views must already
 * exist by the time main is called. All page state lives in the fields below and is not saved
 * across recreation, which is why initView clears the container before showing anything.
 */
public class CommonLinkActivity extends AbsActivity {
    @BindView(R.id.head_layout)
    FrameLayout headLayout;
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.iv_head_action)
    ImageView ivHeadAction;
    @BindView(R.id.tv_head_action)
    TextView tvHeadAction;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_title2)
    TextView tvHeadTitle2;
    /**
     * Tab strip for the pages. main gives it a horizontal LinearLayoutManager and a TabbarAdapter
     * over mData, so it must be bound before main runs.
     */
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * Container that holds the pages. The adds in selectFragment and the restored-page check in
     * initView refer to it by the id R.id.frameLayout rather than through this field, so what
     * matters is that a view with that id is present in the layout when a transaction commits.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;


    /**
     * Tab entries taken from the intent, shared by reference with the tab adapter. Tab position i
     * corresponds to mData.get(i), and that entry's routePath names the page to show. The entry at
     * index 0 is the page shown at start.
     */
    private List<FuctionModel> mData;
    /**
     * Assigned at the start of initView, before any call to selectFragment. selectFragment begins
     * its transactions on this manager, so calling it before initView would fail on a null
     * reference.
     */
    private FragmentManager fragmentManager;
    /**
     * One field per page, each null until its route is first selected. A non-null field means this
     * activity instance has already added that page to the container, so selectFragment shows it
     * instead of adding a second copy, and hideFragment hides it on every switch.
     */
    private EqTestRecordFragment eqTestRecordFragment;
    private NinePointRecordFragment ninePointRecordFragment;
    private ComprehensiveEvaluateFragment comprehensiveEvaluateFragment;
    private WrittenQuestionBankFragment writtenQuestionBankFragment;
    private PositionEqMatchFragment positionEqMatchFragment;
    private PositionPersonalityMatchFragment positionPersonalityMatchFragment;
    private ProfessionalEvaluationAssignmentFragment professionalEvaluationAssignmentFragment;
    private SiteRecordsFragment siteRecordsFragment;
    private SignListFragment signListFragment;
    private ClassroomResourcesFragment classroomResourcesFragment;
    private MyCourseFragment myCourseFragment;
    private StudyRecordFragment studyRecordFragment;
    private CourseOpenFragment courseOpenFragment;
    private CourseProductFragment courseProductFragment;
    private CourseStatisticsFragment courseStatisticsFragment;
    private TrainingProjectPlanFragment trainingProjectPlanFragment;
    private CorePostTrainingProgramFragment corePostTrainingProgramFragment;
    private YearTrainPlanFragment yearTrainPlanFragment;
    private ClassConcludeFragment classConcludeFragment;
    private ConcludeFragment concludeFragment;
    private LecturerStatisticsFragment lecturerStatisticsFragment;
    private CourseDevelopFragment courseDevelopFragment;
    private ProgrammeFragment programmeFragment;
    private ResourceVideoFragment resourceVideoFragment;
    private CertifiedCoachFragment certifiedCoachFragment;
    /**
     * Both the reserveCoach route and the reserveLecturer route check and store this one field, so
     * after either route has created it, both routes show the same instance.
     */
    private ReserveLecturerFragment reserveLecturerFragment;
    private ExternalLecturerFragment externalLecturerFragment;
    private CertifiedInstructorFragment certifiedInstructorFragment;
    private CourseManageDevelopFragment courseManageDevelopFragment;
    private CoursePlanFragment coursePlanFragment;
    private TrainCategoryFragment trainCategoryFragment;
    private ScalePropertyCoefficientFragment scalePropertyCoefficientFragment;
    private RegionalCoefficientFragment regionalCoefficientFragment;
    private IndustryQuantileValueFragment industryQuantileValueFragment;
    private SzgbzynlFragment szgbzynlFragment;
    private JzgpgFragment jzgpgFragment;
    private JydpgFragment jydpgFragment;
    private QscpFragment qscpFragment;
    private GlzcjdjpjFragment glzcjdjpjFragment;
    private GlzsexszFragment glzsexszFragment;
    private SztyldlFragment sztyldlFragment;
    private GljnpgFragment gljnpgFragment;
    private GlzrgpppjFragment glzrgpppjFragment;
    private RgpptjFragment rgpptjFragment;
    /**
     * Four separate instances of one page class, one per managerPortrait route. Each is built with
     * getInstance and the route string that opened it, and each sits in its own field, so each
     * route keeps its own page and state.
     */
    private GuanlizheHuaxiangFragment gaocengguanlizheFragment;
    private GuanlizheHuaxiangFragment zhongcengguanlizheFragment;
    private GuanlizheHuaxiangFragment jicengguanlizheFragment;
    private GuanlizheHuaxiangFragment tongyonglingdaoliFragment;
    /**
     * The two attendance pages, for the clockIn and clockInStatistics routes.
     */
    private ClockInStatisticsFragment clockInStatisticsFragment;
    private ClockInFragment clockInFragment;
    private TopHrzdFragment topHrzdFragment;
    private JzgFragment jzgFragment;
    private WlmbFragment wlmbFragment;
    private SmyjFragment smyjFragment;
    private JobDescribeFragment jobDescribeFragment;
    private PositionManualFragment positionManualFragment;
    private StaffPlanFragment staffPlanFragment;
    private PostStructureFragment postStructureFragment;
    private JobGradeFragment jobGradeFragment;
    private JobSequenceTableFragment jobSequenceTableFragment;
    private StaffingFragment staffingFragment;
    private OrgManualFragment orgManualFragment;
    private OrgFunctionDesignFragment orgFunctionDesignFragment;
    private OrgValueChainFragment orgValueChainFragment;
    private OrgStructureFragment orgStructureFragment;
    private OrgDesignFragment orgDesignFragment;
    private ProjectResumptionFragment projectResumptionFragment;
    private ToughCampaignFragment toughCampaignFragment;
    private AccurateTalentPortraitFragment accurateTalentPortraitFragment;
    private CorePostSettingFragment corePostSettingFragment;
    private PerKpidcFragment perKpidcFragment;
    /**
     * Two instances of one class, for the hardBattleData_B and hardBattleData_C routes. Each is
     * created with getInstance and its own route, so each holds its own state.
     */
    private PerGsjyzjd2Fragment perGsjyzjdFragment;
    private PerGsjyzjd2Fragment perbmjyzjdFragment;
    private CorePositionKpiDesignFragment corePositionKpiDesignFragment;
    private CoreJobObjectivesFragment coreJobObjectivesFragment;
    private ObjectiveIncentiveSchemeFragment objectiveIncentiveSchemeFragment;
    private FormalGuaranteeCertainGoalFragment formalGuaranteeCertainGoalFragment;
    private PerPlanManageFragment perPlanManageFragment;
    /**
     * Two instances of one class, for the hardBattle manage_B and manage_C routes. They are built
     * the same way as the pair above: each route gets its own instance.
     */
    private PerGsjyz2Fragment perGsjyzFragment;
    private PerGsjyz2Fragment perbmjyzFragment;
    private PerGsyjdcFragment perGsyjdcFragment;
    private FupanhuiyiFragment fupanhuiyiFragment;
    private JixiaopingjiaFragment jixiaopingjiaFragment;
    private WorkSummaryFragment workSummaryFragment;
    private SalaryDataPkFragment salaryDataPkFragment;
    private SalaryRxyxccbFragment salaryRxyxccbFragment;
    private QualificationCriteriaFragment qualificationCriteriaFragment;
    private SalarySequenceTableFragment salarySequenceTableFragment;
    private SalaryOverviewFragment salaryOverviewFragment;
    private ProfessionalGradeFragment professionalGradeFragment;
    private WelfareDesignFragment welfareDesignFragment;
    private ChangeSalaryFragment changeSalaryFragment;
    private TrackingRecordFragment trackingRecordFragment;
    private RunningCoachFragment runningCoachFragment;
    private OfferFragment offerFragment;
    private ProbationReviewFragment probationReviewFragment;
    private MappingFragment mappingFragment;
    private RecruitmentPosterFragment recruitmentPosterFragment;
    private PostJDFragment postJDFragment;
    private CompanyProfileFragment companyProfileFragment;
    private HuntDemandFragment huntDemandFragment;
    private InterviewerFragment interviewerFragment;
    private CandidateListFragment candidateListFragment;
    private OnBoardingListFragment onBoardingListFragment;
    private RecruitmentProgressFragment recruitmentProgressFragment;
    private WrittenTestEvaluationResultsFragment writtenTestEvaluationResultsFragment;
    private ProfessionalEvaluationRecordFragment professionalEvaluationRecordFragment;
    private InterviewEvaluationRecordFragment interviewEvaluationRecordFragment;
    private BackgroundInvestigationRecordFragment backgroundInvestigationRecordFragment;
    private MyExamFragment myExamFragment;
    private ExamManageFragment examManageFragment;
    private TestPaperDesignFragment testPaperDesignFragment;
    private CampCertificateFragment campCertificateFragment;
    private MyCampFragment myCampFragment;
    private CampTeachManageFragment campTeachManageFragment;
    private CampClassManageFragment campClassManageFragment;
    private CampProductFragment campProductFragment;
    private CampStatisticsFragment campStatisticsFragment;
    private CepingXiangmuFragment cepingXiangmuFragment;
    private RengangPipeiTongjiFragment rengangPipeiTongjiFragment;
    private EvaluateResultFragment evaluateResultFragment;
    private GwyPersonalityMatchFragment gwyPersonalityMatchFragment;
    private PersonalityTestResultFragment personalityTestResultFragment;
    private PandianPdjgFragment pandianPdjgFragment;
    private BumentongjiFragment bumentongjiFragment;
    private LdlCpxmFragment ldlCpxmFragment;
    private LdlCpjgFragment ldlCpjgFragment;
    private GwyEqMatchFragment gwyEqMatchFragment;
    private EqTestResultFragment eqTestResultFragment;
    private IntegralManageFragment integralManageFragment;
    /**
     * Ten instances of one page class. They differ only in the integer passed to getInstance, from
     * 1 to 10. The systemProcess routes use 1 to 6 and the hrReport routes use 7 to 10, and each
     * number keeps its own field.
     */
    private HrToolFragment hrToolFragment1;
    private HrToolFragment hrToolFragment2;
    private HrToolFragment hrToolFragment3;
    private HrToolFragment hrToolFragment4;
    private HrToolFragment hrToolFragment5;
    private HrToolFragment hrToolFragment6;
    private HrToolFragment hrToolFragment7;
    private HrToolFragment hrToolFragment8;
    private HrToolFragment hrToolFragment9;
    private HrToolFragment hrToolFragment10;

    /**
     * Runs setup in a fixed order. mData must be read first, because initTitile hands it to the
     * tab adapter and initView reads its first entry to pick the starting page.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        Intent intent=getIntent();
        // The extra must hold a List of FuctionModel, because the cast is not checked at this
        // point. If the extra is missing, mData is null, and initView then throws a
        // NullPointerException at mData.size().
        mData = (List<FuctionModel>) intent.getSerializableExtra("mData");
        // The header title comes from the "mTitle" string extra and is passed to the inherited
        // setHeadTitle.
        setHeadTitle(intent.getStringExtra("mTitle"));
        initTitile();
        initView();
    }

    /**
     * Builds the tab strip over mData and routes tab taps to selectFragment. Position 0 is marked
     * as chosen up front so the highlighted tab matches the page initView shows, which is
     * mData.get(0)'s.
     */
    private void initTitile() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A horizontal layout manager lays the tabs out in a single row that scrolls sideways
        // instead of stacking them in a list.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewTitle.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list reference as mData, so getItem(position) in the
        // listener returns the entry at that tab position.
        TabbarAdapter titleadapter = new TabbarAdapter(R.layout.item_title_bar, mData);
        recyclerViewTitle.setAdapter(titleadapter);
        titleadapter.singleChoose(0);
        // A tap first moves the selection mark to the tapped position, then switches the page by
        // that entry's routePath. For example, tapping the tab at position 2 calls
        // selectFragment(mData.get(2).routePath). Tapping the tab that is already current still
        // runs selectFragment, which hides every page and shows that same page again.
        titleadapter.setOnItemClickListener((adapter, view, position) -> {
            titleadapter.singleChoose(position);
            selectFragment(titleadapter.getItem(position).routePath);
        });

    }


    /**
     * Prepares the fragment manager, clears pages the system restored from an earlier instance,
     * and shows the first tab's page. It is called after initTitile, but selectFragment does not
     * use the adapter, so the two calls do not depend on each other.
     */
    private void initView() {
        // Must be assigned before the loop below and before selectFragment, since both work
        // through this manager.
        fragmentManager = getSupportFragmentManager();
        // Pages restored by the system are not held in the fields, so they are removed before the
        // first page is shown again.
        FragmentTransaction restoredTransaction = fragmentManager.beginTransaction();
        // Only fragments whose container id is R.id.frameLayout are removed, and fragments placed
        // anywhere else are kept. On a fresh start the list is empty, so this transaction commits
        // with nothing in it.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                restoredTransaction.remove(fragment);
            }
        }
        // Committed before selectFragment commits its own transaction. The manager runs pending
        // transactions in commit order, so the stale pages are removed before the first page is
        // added and cannot show up beneath it.
        restoredTransaction.commit();
        // With an empty list no page is selected, and the container stays empty until a tab is
        // tapped. A list with entries always starts on index 0.
        if(mData.size()>0){
            selectFragment(mData.get(0).routePath);
        }
    }

    // Shows the page for the given route, creating it on first use; all other pages are hidden.
    private void selectFragment(String name) {
        // The hides and the single add or show for one switch all go into this one transaction, so
        // they take effect together when it commits and no half-switched state appears on screen.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding has to come first. If the chosen page already exists, it is hidden here and then
        // shown again by the case below, and operations in a transaction run in order, so the
        // later show wins. For example, with pages A and B existing and B visible, selecting A
        // hides A and B, then shows A.
        hideFragment(fragmentTransaction);
        // Each case follows one pattern: create the page and add it to the container on first use,
        // otherwise show the existing instance. A route with no matching case leaves the pages
        // hidden by the step above, so the container shows nothing. A null route throws a
        // NullPointerException here, because a Java switch on a String calls hashCode on it.
        switch (name) {
            // Organization design routes: definition, structure, deptFunctionDesign, handbook and
            // deptValue. Each maps to its own page field.
            case "/app/work/tool/organization/design/definition": {
                if (orgDesignFragment == null) {
                    orgDesignFragment = new OrgDesignFragment();
                    // A newly created page is added rather than shown. Its field was still null
                    // when hideFragment ran, so it was never hidden and becomes visible when the
                    // transaction commits.
                    fragmentTransaction.add(R.id.frameLayout, orgDesignFragment);
                } else {
                    fragmentTransaction.show(orgDesignFragment);
                }
            }
            break;
            case "/app/work/tool/organization/design/structure": {
                if (orgStructureFragment == null) {
                    orgStructureFragment = new OrgStructureFragment();
                    fragmentTransaction.add(R.id.frameLayout, orgStructureFragment);
                } else {
                    fragmentTransaction.show(orgStructureFragment);
                }
            }
            break;
            case "/app/work/tool/organization/design/deptFunctionDesign": {
                if (orgFunctionDesignFragment == null) {
                    orgFunctionDesignFragment = new OrgFunctionDesignFragment();
                    fragmentTransaction.add(R.id.frameLayout, orgFunctionDesignFragment);
                } else {
                    fragmentTransaction.show(orgFunctionDesignFragment);
                }
            }
            break;
            case "/app/work/tool/organization/design/handbook": {
                if (orgManualFragment == null) {
                    orgManualFragment = new OrgManualFragment();
                    fragmentTransaction.add(R.id.frameLayout, orgManualFragment);
                } else {
                    fragmentTransaction.show(orgManualFragment);
                }
            }
            break;
            case "/app/work/tool/organization/design/deptValue": {
                if (orgValueChainFragment == null) {
                    orgValueChainFragment = new OrgValueChainFragment();
                    fragmentTransaction.add(R.id.frameLayout, orgValueChainFragment);
                } else {
                    fragmentTransaction.show(orgValueChainFragment);
                }
            }
            break;
            // Post management routes. staffData maps to StaffPlanFragment, postFormat to
            // PostStructureFragment, grade to JobGradeFragment and sequence to
            // JobSequenceTableFragment. The route endings do not always echo the class name, so
            // trace a tab by its route string.
            case "/app/work/tool/organization/postManage/staffData": {
                if (staffPlanFragment == null) {
                    staffPlanFragment = new StaffPlanFragment();
                    fragmentTransaction.add(R.id.frameLayout, staffPlanFragment);
                } else {
                    fragmentTransaction.show(staffPlanFragment);
                }
            }
            break;
            case "/app/work/tool/organization/postManage/postFormat": {
                if (postStructureFragment == null) {
                    postStructureFragment = new PostStructureFragment();
                    fragmentTransaction.add(R.id.frameLayout, postStructureFragment);
                } else {
                    fragmentTransaction.show(postStructureFragment);
                }
            }
            break;
            case "/app/work/tool/organization/postManage/grade": {
                if (jobGradeFragment == null) {
                    jobGradeFragment = new JobGradeFragment();
                    fragmentTransaction.add(R.id.frameLayout, jobGradeFragment);
                } else {
                    fragmentTransaction.show(jobGradeFragment);
                }
            }
            break;
            case "/app/work/tool/organization/postManage/sequence": {
                if (jobSequenceTableFragment == null) {
                    jobSequenceTableFragment = new JobSequenceTableFragment();
                    fragmentTransaction.add(R.id.frameLayout, jobSequenceTableFragment);
                } else {
                    fragmentTransaction.show(jobSequenceTableFragment);
                }
            }
            break;
            // Two routes fall through to one shared page. Whichever of them is tapped first
            // creates staffingFragment, and the other route then shows that same instance.
            case "/app/work/tool/organization/people/personnel":
            case "/app/work/tool/organization/people/StaffInfo": {
                if (staffingFragment == null) {
                    staffingFragment = new StaffingFragment();
                    fragmentTransaction.add(R.id.frameLayout, staffingFragment);
                } else {
                    fragmentTransaction.show(staffingFragment);
                }
                // Runs on every selection of either route, after the add or show, so the one
                // shared instance is handed the route that was actually tapped. On first use this
                // call happens before the transaction commits, that is, before the page is
                // attached.
                staffingFragment.setType(name);
            }
            break;
            // positionDescription and postManage/handbook each have their own page. The
            // organization/design route also ends in handbook, but the full strings differ, so the
            // two never match the same case.
            case "/app/work/tool/organization/postManage/positionDescription": {
                if (jobDescribeFragment == null) {
                    jobDescribeFragment = new JobDescribeFragment();
                    fragmentTransaction.add(R.id.frameLayout, jobDescribeFragment);
                } else {
                    fragmentTransaction.show(jobDescribeFragment);
                }
            }
            break;
            case "/app/work/tool/organization/postManage/handbook": {
                if (positionManualFragment == null) {
                    positionManualFragment = new PositionManualFragment();
                    fragmentTransaction.add(R.id.frameLayout, positionManualFragment);
                } else {
                    fragmentTransaction.show(positionManualFragment);
                }
            }
            break;
            // Three routes share one case label group and are then split by an if chain, each into
            // its own field. Because only these three strings can reach this block, the final else
            // handles only the future route.
            case "/app/work/tool/organization/top/mission":
            case "/app/work/tool/organization/top/value":
            case "/app/work/tool/organization/top/future": {
                // The mission route maps to SmyjFragment.
                if (name.equals("/app/work/tool/organization/top/mission")) {
                    if (smyjFragment == null) {
                        smyjFragment = new SmyjFragment();
                        fragmentTransaction.add(R.id.frameLayout, smyjFragment);
                    } else {
                        fragmentTransaction.show(smyjFragment);
                    }
                } else if (name.equals("/app/work/tool/organization/top/value")) {
                    if (jzgFragment == null) {
                        jzgFragment = new JzgFragment();
                        fragmentTransaction.add(R.id.frameLayout, jzgFragment);
                    } else {
                        fragmentTransaction.show(jzgFragment);
                    }
                } else {
                    if (wlmbFragment == null) {
                        wlmbFragment = new WlmbFragment();
                        fragmentTransaction.add(R.id.frameLayout, wlmbFragment);
                    } else {
                        fragmentTransaction.show(wlmbFragment);
                    }
                }
            }
            break;
            // The diagnose route is the fourth route under organization/top, but unlike the other
            // three it has a case of its own.
            case "/app/work/tool/organization/top/diagnose": {
                if (topHrzdFragment == null) {
                    topHrzdFragment = new TopHrzdFragment();
                    fragmentTransaction.add(R.id.frameLayout, topHrzdFragment);
                } else {
                    fragmentTransaction.show(topHrzdFragment);
                }
            }
            break;
            // Attendance routes. clockIn and clockInStatistics each hold a separate page, and the
            // clockIn page is left in place while the statistics page is open.
            case "/app/work/hr_ssc/attendance/clockIn":
                if (clockInFragment == null) {
                    clockInFragment = new ClockInFragment();
                    fragmentTransaction.add(R.id.frameLayout, clockInFragment);
                } else {
                    fragmentTransaction.show(clockInFragment);
                }
                break;
            case "/app/work/hr_ssc/attendance/clockInStatistics":
                if (clockInStatisticsFragment == null) {
                    clockInStatisticsFragment = new ClockInStatisticsFragment();
                    fragmentTransaction.add(R.id.frameLayout, clockInStatisticsFragment);
                } else {
                    fragmentTransaction.show(clockInStatisticsFragment);
                }
                break;

            // generalLeadership routes under personnelAdministration. digital, eqEvaluation,
            // achievementMotivation, twelveQualities, managerEngagement and managerValues each map
            // to one field named by a short form of the class name.
            case "/app/work/personnelAdministration/generalLeadership/digital":
                if (sztyldlFragment == null) {
                    sztyldlFragment = new SztyldlFragment();
                    fragmentTransaction.add(R.id.frameLayout, sztyldlFragment);
                } else {
                    fragmentTransaction.show(sztyldlFragment);
                }
                break;
            case "/app/work/personnelAdministration/generalLeadership/eqEvaluation":
                if (qscpFragment == null) {
                    qscpFragment = new QscpFragment();
                    fragmentTransaction.add(R.id.frameLayout, qscpFragment);
                } else {
                    fragmentTransaction.show(qscpFragment);
                }
                break;
            case "/app/work/personnelAdministration/generalLeadership/achievementMotivation":
                if (glzcjdjpjFragment == null) {
                    glzcjdjpjFragment = new GlzcjdjpjFragment();
                    fragmentTransaction.add(R.id.frameLayout, glzcjdjpjFragment);
                } else {
                    fragmentTransaction.show(glzcjdjpjFragment);
                }
                break;
            case "/app/work/personnelAdministration/generalLeadership/twelveQualities":
                if (glzsexszFragment == null) {
                    glzsexszFragment = new GlzsexszFragment();
                    fragmentTransaction.add(R.id.frameLayout, glzsexszFragment);
                } else {
                    fragmentTransaction.show(glzsexszFragment);
                }
                break;
            case "/app/work/personnelAdministration/generalLeadership/managerEngagement":
                if (jydpgFragment == null) {
                    jydpgFragment = new JydpgFragment();
                    fragmentTransaction.add(R.id.frameLayout, jydpgFragment);
                } else {
                    fragmentTransaction.show(jydpgFragment);
                }
                break;
            case "/app/work/personnelAdministration/generalLeadership/managerValues":
                if (jzgpgFragment == null) {
                    jzgpgFragment = new JzgpgFragment();
                    fragmentTransaction.add(R.id.frameLayout, jzgpgFragment);
                } else {
                    fragmentTransaction.show(jzgpgFragment);
                }
                break;
            // The first of four managerPortrait routes that build GuanlizheHuaxiangFragment
            // through getInstance(name) instead of a constructor. The route string is passed in,
            // and the result is kept in the field dedicated to that route.
            case "/app/work/personnelAdministration/managerPortrait/generalLeadership":
                if (tongyonglingdaoliFragment == null) {
                    // name here is exactly the generalLeadership portrait route, so this instance
                    // is built for that route alone and never reused by the other three portrait
                    // routes.
                    tongyonglingdaoliFragment = GuanlizheHuaxiangFragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, tongyonglingdaoliFragment);
                } else {
                    fragmentTransaction.show(tongyonglingdaoliFragment);
                }
                break;
            // cadreInventory routes. managerSkillsAssessment, managerJobMatching and
            // jobMatchingStatistics each map to their own page.
            case "/app/work/personnelAdministration/cadreInventory/managerSkillsAssessment":
                if (gljnpgFragment == null) {
                    gljnpgFragment = new GljnpgFragment();
                    fragmentTransaction.add(R.id.frameLayout, gljnpgFragment);
                } else {
                    fragmentTransaction.show(gljnpgFragment);
                }
                break;
            case "/app/work/personnelAdministration/cadreInventory/managerJobMatching":
                if (glzrgpppjFragment == null) {
                    glzrgpppjFragment = new GlzrgpppjFragment();
                    fragmentTransaction.add(R.id.frameLayout, glzrgpppjFragment);
                } else {
                    fragmentTransaction.show(glzrgpppjFragment);
                }
                break;
            case "/app/work/personnelAdministration/cadreInventory/jobMatchingStatistics":
                if (rgpptjFragment == null) {
                    rgpptjFragment = new RgpptjFragment();
                    fragmentTransaction.add(R.id.frameLayout, rgpptjFragment);
                } else {
                    fragmentTransaction.show(rgpptjFragment);
                }
                break;
            // seniorManagement portrait route. It uses the same class and factory as the other
            // portrait routes but its own field, so its state is kept apart from theirs.
            case "/app/work/personnelAdministration/managerPortrait/seniorManagement":
                if (gaocengguanlizheFragment == null) {
                    gaocengguanlizheFragment = GuanlizheHuaxiangFragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, gaocengguanlizheFragment);
                } else {
                    fragmentTransaction.show(gaocengguanlizheFragment);
                }
                break;
            // middleManagers portrait route, with its own GuanlizheHuaxiangFragment instance built
            // from this route string.
            case "/app/work/personnelAdministration/managerPortrait/middleManagers":
                if (zhongcengguanlizheFragment == null) {
                    zhongcengguanlizheFragment = GuanlizheHuaxiangFragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, zhongcengguanlizheFragment);
                } else {
                    fragmentTransaction.show(zhongcengguanlizheFragment);
                }
                break;
            // lineManager portrait route, the last of the four. Its instance is built from this
            // route string and stored separately.
            case "/app/work/personnelAdministration/managerPortrait/lineManager":
                if (jicengguanlizheFragment == null) {
                    jicengguanlizheFragment = GuanlizheHuaxiangFragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, jicengguanlizheFragment);
                } else {
                    fragmentTransaction.show(jicengguanlizheFragment);
                }
                break;
            // The one professionalEvaluationOfCadres route, holding a single page.
            case "/app/work/personnelAdministration/professionalEvaluationOfCadres/professionalCompetence":
                if (szgbzynlFragment == null) {
                    szgbzynlFragment = new SzgbzynlFragment();
                    fragmentTransaction.add(R.id.frameLayout, szgbzynlFragment);
                } else {
                    fragmentTransaction.show(szgbzynlFragment);
                }
                break;

            //薪酬激励
            case "/app/work/salaryIncentive/talentsAndAalaryCost":
                // talentsAndAalaryCost is matched exactly as spelled. Renaming the route string in
                // the menu data without changing it here would leave this tab with no page.
                if (salaryRxyxccbFragment == null) {
                    salaryRxyxccbFragment = new SalaryRxyxccbFragment();
                    fragmentTransaction.add(R.id.frameLayout, salaryRxyxccbFragment);
                } else {
                    fragmentTransaction.show(salaryRxyxccbFragment);
                }
                break;
            case "/app/work/salaryIncentive/talentsAndPK":
                if (salaryDataPkFragment == null) {
                    salaryDataPkFragment = new SalaryDataPkFragment();
                    fragmentTransaction.add(R.id.frameLayout, salaryDataPkFragment);
                } else {
                    fragmentTransaction.show(salaryDataPkFragment);
                }
                break;
            // The market compensation routes are industrialQuantile, regionalCoefficient and
            // scalePropertyCoefficient. Each holds a single page that is created once and then
            // reused.
            case "/app/work/salaryIncentive/industrialQuantile":
                if (industryQuantileValueFragment == null) {
                    industryQuantileValueFragment = new IndustryQuantileValueFragment();
                    fragmentTransaction.add(R.id.frameLayout, industryQuantileValueFragment);
                } else {
                    fragmentTransaction.show(industryQuantileValueFragment);
                }
                break;
            case "/app/work/salaryIncentive/regionalCoefficient":
                if (regionalCoefficientFragment == null) {
                    regionalCoefficientFragment = new RegionalCoefficientFragment();
                    fragmentTransaction.add(R.id.frameLayout, regionalCoefficientFragment);
                } else {
                    fragmentTransaction.show(regionalCoefficientFragment);
                }
                break;

            case "/app/work/salaryIncentive/scalePropertyCoefficient":
                if (scalePropertyCoefficientFragment == null) {
                    scalePropertyCoefficientFragment = new ScalePropertyCoefficientFragment();
                    fragmentTransaction.add(R.id.frameLayout, scalePropertyCoefficientFragment);
                } else {
                    fragmentTransaction.show(scalePropertyCoefficientFragment);
                }
                break;
            // Salary design routes. qualificationCriteria, salarySeries, postSalaryDesign and
            // professionalGrade map to QualificationCriteriaFragment, SalarySequenceTableFragment,
            // SalaryOverviewFragment and ProfessionalGradeFragment.
            case "/app/work/salaryIncentive/qualificationCriteria":
                if (qualificationCriteriaFragment == null) {
                    qualificationCriteriaFragment = new QualificationCriteriaFragment();
                    fragmentTransaction.add(R.id.frameLayout, qualificationCriteriaFragment);
                } else {
                    fragmentTransaction.show(qualificationCriteriaFragment);
                }
                break;
            case "/app/work/salaryIncentive/salarySeries":
                if (salarySequenceTableFragment == null) {
                    salarySequenceTableFragment = new SalarySequenceTableFragment();
                    fragmentTransaction.add(R.id.frameLayout, salarySequenceTableFragment);
                } else {
                    fragmentTransaction.show(salarySequenceTableFragment);
                }
                break;
            case "/app/work/salaryIncentive/postSalaryDesign":
                if (salaryOverviewFragment == null) {
                    salaryOverviewFragment = new SalaryOverviewFragment();
                    fragmentTransaction.add(R.id.frameLayout, salaryOverviewFragment);
                } else {
                    fragmentTransaction.show(salaryOverviewFragment);
                }
                break;
            case "/app/work/salaryIncentive/professionalGrade":
                if (professionalGradeFragment == null) {
                    professionalGradeFragment = new ProfessionalGradeFragment();
                    fragmentTransaction.add(R.id.frameLayout, professionalGradeFragment);
                } else {
                    fragmentTransaction.show(professionalGradeFragment);
                }
                break;
            // welfareDesign and salaryAdjustmentPlan close the salaryIncentive group.
            // salaryAdjustmentPlan maps to ChangeSalaryFragment.
            case "/app/work/salaryIncentive/welfareDesign":
                if (welfareDesignFragment == null) {
                    welfareDesignFragment = new WelfareDesignFragment();
                    fragmentTransaction.add(R.id.frameLayout, welfareDesignFragment);
                } else {
                    fragmentTransaction.show(welfareDesignFragment);
                }
                break;
            case "/app/work/salaryIncentive/salaryAdjustmentPlan":
                if (changeSalaryFragment == null) {
                    changeSalaryFragment = new ChangeSalaryFragment();
                    fragmentTransaction.add(R.id.frameLayout, changeSalaryFragment);
                } else {
                    fragmentTransaction.show(changeSalaryFragment);
                }
                break;

            // Onboarding follow-up routes. tutorRecord maps to RunningCoachFragment, offerRecord
            // to OfferFragment, employmentApproval to ProbationReviewFragment and
            // employmentConfirmation to TrackingRecordFragment.
            case "/app/work/niuRenLiepin/onboardingFollowUp/tutorRecord":
                if (runningCoachFragment == null) {
                    runningCoachFragment = new RunningCoachFragment();
                    fragmentTransaction.add(R.id.frameLayout, runningCoachFragment);
                } else {
                    fragmentTransaction.show(runningCoachFragment);
                }
                break;
            case "/app/work/niuRenLiepin/onboardingFollowUp/offerRecord":
                if (offerFragment == null) {
                    offerFragment = new OfferFragment();
                    fragmentTransaction.add(R.id.frameLayout, offerFragment);
                } else {
                    fragmentTransaction.show(offerFragment);
                }

                break;
            case "/app/work/niuRenLiepin/onboardingFollowUp/employmentApproval":
                if (probationReviewFragment == null) {
                    probationReviewFragment = new ProbationReviewFragment();
                    fragmentTransaction.add(R.id.frameLayout, probationReviewFragment);
                } else {
                    fragmentTransaction.show(probationReviewFragment);
                }

                break;
            case "/app/work/niuRenLiepin/onboardingFollowUp/employmentConfirmation":
                if (trackingRecordFragment == null) {
                    trackingRecordFragment = new TrackingRecordFragment();
                    fragmentTransaction.add(R.id.frameLayout, trackingRecordFragment);
                } else {
                    fragmentTransaction.show(trackingRecordFragment);
                }

                break;

            // Hiring plan routes. planMapping, recruitmentPoster, postJD and companyProfile map to
            // pages with matching class names, while corePlan maps to HuntDemandFragment.
            case "/app/work/niuRenLiepin/liepinPlan/planMapping":
                if (mappingFragment == null) {
                    mappingFragment = new MappingFragment();
                    fragmentTransaction.add(R.id.frameLayout, mappingFragment);
                } else {
                    fragmentTransaction.show(mappingFragment);
                }

                break;
            case "/app/work/niuRenLiepin/liepinPlan/recruitmentPoster":
                if (recruitmentPosterFragment == null) {
                    recruitmentPosterFragment = new RecruitmentPosterFragment();
                    fragmentTransaction.add(R.id.frameLayout, recruitmentPosterFragment);
                } else {
                    fragmentTransaction.show(recruitmentPosterFragment);
                }

                break;
            case "/app/work/niuRenLiepin/liepinPlan/postJD":
                if (postJDFragment == null) {
                    postJDFragment = new PostJDFragment();
                    fragmentTransaction.add(R.id.frameLayout, postJDFragment);
                } else {
                    fragmentTransaction.show(postJDFragment);
                }

                break;
            case "/app/work/niuRenLiepin/liepinPlan/companyProfile":
                if (companyProfileFragment == null) {
                    companyProfileFragment = new CompanyProfileFragment();
                    fragmentTransaction.add(R.id.frameLayout, companyProfileFragment);
                } else {
                    fragmentTransaction.show(companyProfileFragment);
                }

                break;
            case "/app/work/niuRenLiepin/liepinPlan/corePlan":
                if (huntDemandFragment == null) {
                    huntDemandFragment = new HuntDemandFragment();
                    fragmentTransaction.add(R.id.frameLayout, huntDemandFragment);
                } else {
                    fragmentTransaction.show(huntDemandFragment);
                }

                break;
            // Dashboard routes. interviewPerson maps to InterviewerFragment, candidates to
            // CandidateListFragment, entryDetail to OnBoardingListFragment and recruitmentProgress
            // to RecruitmentProgressFragment.
            case "/app/work/niuRenLiepin/dashboard/interviewPerson":
                if (interviewerFragment == null) {
                    interviewerFragment = new InterviewerFragment();
                    fragmentTransaction.add(R.id.frameLayout, interviewerFragment);
                } else {
                    fragmentTransaction.show(interviewerFragment);
                }


                break;
            case "/app/work/niuRenLiepin/dashboard/candidates":
                if (candidateListFragment == null) {
                    candidateListFragment = new CandidateListFragment();
                    fragmentTransaction.add(R.id.frameLayout, candidateListFragment);
                } else {
                    fragmentTransaction.show(candidateListFragment);
                }

                break;
            case "/app/work/niuRenLiepin/dashboard/entryDetail":
                if (onBoardingListFragment == null) {
                    onBoardingListFragment = new OnBoardingListFragment();
                    fragmentTransaction.add(R.id.frameLayout, onBoardingListFragment);
                } else {
                    fragmentTransaction.show(onBoardingListFragment);
                }

                break;
            case "/app/work/niuRenLiepin/dashboard/recruitmentProgress":
                if (recruitmentProgressFragment == null) {
                    recruitmentProgressFragment = new RecruitmentProgressFragment();
                    fragmentTransaction.add(R.id.frameLayout, recruitmentProgressFragment);
                } else {
                    fragmentTransaction.show(recruitmentProgressFragment);
                }

                break;

            // Interview record routes. writtenResults, professionalEvaluation, interviewEvaluation
            // and backgroundInvestigation map to record pages, and evaluationRecord maps to
            // ComprehensiveEvaluateFragment. The eqEvaluation and personality routes of this group
            // appear further down; case order has no effect because each String case matches only
            // its exact text.
            case "/app/work/niuRenLiepin/interviewRecord/writtenResults":
                if (writtenTestEvaluationResultsFragment == null) {
                    writtenTestEvaluationResultsFragment = new WrittenTestEvaluationResultsFragment();
                    fragmentTransaction.add(R.id.frameLayout, writtenTestEvaluationResultsFragment);
                } else {
                    fragmentTransaction.show(writtenTestEvaluationResultsFragment);
                }

                break;
            case "/app/work/niuRenLiepin/interviewRecord/professionalEvaluation":
                if (professionalEvaluationRecordFragment == null) {
                    professionalEvaluationRecordFragment = new ProfessionalEvaluationRecordFragment();
                    fragmentTransaction.add(R.id.frameLayout, professionalEvaluationRecordFragment);
                } else {
                    fragmentTransaction.show(professionalEvaluationRecordFragment);
                }

                break;
            case "/app/work/niuRenLiepin/interviewRecord/evaluationRecord":
                if (comprehensiveEvaluateFragment == null) {
                    comprehensiveEvaluateFragment = new ComprehensiveEvaluateFragment();
                    fragmentTransaction.add(R.id.frameLayout, comprehensiveEvaluateFragment);
                } else {
                    fragmentTransaction.show(comprehensiveEvaluateFragment);
                }

                break;
            case "/app/work/niuRenLiepin/interviewRecord/interviewEvaluation":
                if (interviewEvaluationRecordFragment == null) {
                    interviewEvaluationRecordFragment = new InterviewEvaluationRecordFragment();
                    fragmentTransaction.add(R.id.frameLayout, interviewEvaluationRecordFragment);
                } else {
                    fragmentTransaction.show(interviewEvaluationRecordFragment);
                }

                break;
            case "/app/work/niuRenLiepin/interviewRecord/backgroundInvestigation":
                if (backgroundInvestigationRecordFragment == null) {
                    backgroundInvestigationRecordFragment = new BackgroundInvestigationRecordFragment();
                    fragmentTransaction.add(R.id.frameLayout, backgroundInvestigationRecordFragment);
                } else {
                    fragmentTransaction.show(backgroundInvestigationRecordFragment);
                }

                break;
            // The first of ten efficiency tool routes that all use HrToolFragment. Only the
            // integer passed to getInstance tells them apart: organizationalPosition gets 1, and
            // each following route takes the next number up to hrSummary with 10.
            case "/app/work/efficiencyTools/systemProcess/organizationalPosition":
                if (hrToolFragment1 == null) {
                    hrToolFragment1 = HrToolFragment.getInstance(1);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment1);
                } else {
                    fragmentTransaction.show(hrToolFragment1);
                }

                break;
            case "/app/work/efficiencyTools/systemProcess/performanceChange":
                if (hrToolFragment2 == null) {
                    hrToolFragment2 = HrToolFragment.getInstance(2);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment2);
                } else {
                    fragmentTransaction.show(hrToolFragment2);
                }

                break;
            // salaryDesign is the third systemProcess route and gets 3.
            case "/app/work/efficiencyTools/systemProcess/salaryDesign":

                if (hrToolFragment3 == null) {
                    hrToolFragment3 = HrToolFragment.getInstance(3);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment3);
                } else {
                    fragmentTransaction.show(hrToolFragment3);
                }

                break;
            case "/app/work/efficiencyTools/systemProcess/talentReview":
                if (hrToolFragment4 == null) {
                    hrToolFragment4 = HrToolFragment.getInstance(4);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment4);
                } else {
                    fragmentTransaction.show(hrToolFragment4);
                }

                break;
            // employmentManagement gets 5 and enterpriseLearning gets 6, which ends the
            // systemProcess routes.
            case "/app/work/efficiencyTools/systemProcess/employmentManagement":
                if (hrToolFragment5 == null) {
                    hrToolFragment5 = HrToolFragment.getInstance(5);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment5);
                } else {
                    fragmentTransaction.show(hrToolFragment5);
                }

                break;
            case "/app/work/efficiencyTools/systemProcess/enterpriseLearning":
                if (hrToolFragment6 == null) {
                    hrToolFragment6 = HrToolFragment.getInstance(6);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment6);
                } else {
                    fragmentTransaction.show(hrToolFragment6);
                }

                break;
            // The hrReport routes continue the numbering: hrScheme gets 7, hrPlan 8,
            // hrOfficialDocuments 9 and hrSummary 10.
            case "/app/work/efficiencyTools/hrReport/hrScheme":
                if (hrToolFragment7 == null) {
                    hrToolFragment7 = HrToolFragment.getInstance(7);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment7);
                } else {
                    fragmentTransaction.show(hrToolFragment7);
                }

                break;
            case "/app/work/efficiencyTools/hrReport/hrPlan":
                if (hrToolFragment8 == null) {
                    hrToolFragment8 = HrToolFragment.getInstance(8);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment8);
                } else {
                    fragmentTransaction.show(hrToolFragment8);
                }

                break;
            case "/app/work/efficiencyTools/hrReport/hrOfficialDocuments":
                if (hrToolFragment9 == null) {
                    hrToolFragment9 = HrToolFragment.getInstance(9);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment9);
                } else {
                    fragmentTransaction.show(hrToolFragment9);
                }

                break;
            case "/app/work/efficiencyTools/hrReport/hrSummary":
                if (hrToolFragment10 == null) {
                    hrToolFragment10 = HrToolFragment.getInstance(10);
                    fragmentTransaction.add(R.id.frameLayout, hrToolFragment10);
                } else {
                    fragmentTransaction.show(hrToolFragment10);
                }

                break;
            // interviewRecord/eqEvaluation maps to EqTestRecordFragment. The generalLeadership
            // group also has an eqEvaluation route, but the full strings differ, so they reach
            // separate pages.
            case "/app/work/niuRenLiepin/interviewRecord/eqEvaluation":
                if (eqTestRecordFragment == null) {
                    eqTestRecordFragment = new EqTestRecordFragment();
                    fragmentTransaction.add(R.id.frameLayout, eqTestRecordFragment);
                } else {
                    fragmentTransaction.show(eqTestRecordFragment);
                }

                break;
            // interviewRecord/personality maps to NinePointRecordFragment.
            case "/app/work/niuRenLiepin/interviewRecord/personality":
                if (ninePointRecordFragment == null) {
                    ninePointRecordFragment = new NinePointRecordFragment();
                    fragmentTransaction.add(R.id.frameLayout, ninePointRecordFragment);
                } else {
                    fragmentTransaction.show(ninePointRecordFragment);
                }

                break;
            // Question bank routes. missionStatement maps to
            // ProfessionalEvaluationAssignmentFragment, interviewQuestions to
            // WrittenQuestionBankFragment, eqJobMatching to PositionEqMatchFragment and position
            // to PositionPersonalityMatchFragment.
            case "/app/work/niuRenLiepin/questionBank/missionStatement":
                if (professionalEvaluationAssignmentFragment == null) {
                    professionalEvaluationAssignmentFragment = new ProfessionalEvaluationAssignmentFragment();
                    fragmentTransaction.add(R.id.frameLayout, professionalEvaluationAssignmentFragment);
                } else {
                    fragmentTransaction.show(professionalEvaluationAssignmentFragment);
                }

                break;
            case "/app/work/niuRenLiepin/questionBank/interviewQuestions":
                if (writtenQuestionBankFragment == null) {
                    writtenQuestionBankFragment = new WrittenQuestionBankFragment();
                    fragmentTransaction.add(R.id.frameLayout, writtenQuestionBankFragment);
                } else {
                    fragmentTransaction.show(writtenQuestionBankFragment);
                }

                break;
            case "/app/work/niuRenLiepin/questionBank/eqJobMatching":
                if (positionEqMatchFragment == null) {
                    positionEqMatchFragment = new PositionEqMatchFragment();
                    fragmentTransaction.add(R.id.frameLayout, positionEqMatchFragment);
                } else {
                    fragmentTransaction.show(positionEqMatchFragment);
                }

                break;
            case "/app/work/niuRenLiepin/questionBank/position":
                if (positionPersonalityMatchFragment == null) {
                    positionPersonalityMatchFragment = new PositionPersonalityMatchFragment();
                    fragmentTransaction.add(R.id.frameLayout, positionPersonalityMatchFragment);
                } else {
                    fragmentTransaction.show(positionPersonalityMatchFragment);
                }
                break;

            // Talent routes under personJobFit. evaluationItems maps to CepingXiangmuFragment and
            // matching to RengangPipeiTongjiFragment. The leadership group also has an
            // evaluationItems route, but under a different parent path.
            case "/app/work/talent/personJobFit/evaluationItems":
                if (cepingXiangmuFragment == null) {
                    cepingXiangmuFragment = new CepingXiangmuFragment();
                    fragmentTransaction.add(R.id.frameLayout, cepingXiangmuFragment);
                } else {
                    fragmentTransaction.show(cepingXiangmuFragment);
                }

                break;
            case "/app/work/talent/personJobFit/matching":
                if (rengangPipeiTongjiFragment == null) {
                    rengangPipeiTongjiFragment = new RengangPipeiTongjiFragment();
                    fragmentTransaction.add(R.id.frameLayout, rengangPipeiTongjiFragment);
                } else {
                    fragmentTransaction.show(rengangPipeiTongjiFragment);
                }
                break;
            // professionalLevel/evaluationResults maps to EvaluateResultFragment.
            // personalityEvaluation maps personalityMatching and personalityAssessmentStatistics
            // to one page each.
            case "/app/work/talent/professionalLevel/evaluationResults":
                if (evaluateResultFragment == null) {
                    evaluateResultFragment = new EvaluateResultFragment();
                    fragmentTransaction.add(R.id.frameLayout, evaluateResultFragment);
                } else {
                    fragmentTransaction.show(evaluateResultFragment);
                }
                break;
            case "/app/work/talent/personalityEvaluation/personalityMatching":
                if (gwyPersonalityMatchFragment == null) {
                    gwyPersonalityMatchFragment = new GwyPersonalityMatchFragment();
                    fragmentTransaction.add(R.id.frameLayout, gwyPersonalityMatchFragment);
                } else {
                    fragmentTransaction.show(gwyPersonalityMatchFragment);
                }
                break;
            case "/app/work/talent/personalityEvaluation/personalityAssessmentStatistics":
                if (personalityTestResultFragment == null) {
                    personalityTestResultFragment = new PersonalityTestResultFragment();
                    fragmentTransaction.add(R.id.frameLayout, personalityTestResultFragment);
                } else {
                    fragmentTransaction.show(personalityTestResultFragment);
                }
                break;
            // countStatistics routes. departmentStatistics maps to BumentongjiFragment and
            // inventoryResults to PandianPdjgFragment.
            case "/app/work/talent/countStatistics/departmentStatistics":
                if (bumentongjiFragment == null) {
                    bumentongjiFragment = new BumentongjiFragment();
                    fragmentTransaction.add(R.id.frameLayout, bumentongjiFragment);
                } else {
                    fragmentTransaction.show(bumentongjiFragment);
                }
                break;
            case "/app/work/talent/countStatistics/inventoryResults":
                if (pandianPdjgFragment == null) {
                    pandianPdjgFragment = new PandianPdjgFragment();
                    fragmentTransaction.add(R.id.frameLayout, pandianPdjgFragment);
                } else {
                    fragmentTransaction.show(pandianPdjgFragment);
                }
                break;
            // Leadership routes. evaluationItems maps to LdlCpxmFragment and evaluationResults to
            // LdlCpjgFragment. These full strings differ from the personJobFit and
            // professionalLevel routes with the same endings.
            case "/app/work/talent/leadership/evaluationItems":
                if (ldlCpxmFragment == null) {
                    ldlCpxmFragment = new LdlCpxmFragment();
                    fragmentTransaction.add(R.id.frameLayout, ldlCpxmFragment);
                } else {
                    fragmentTransaction.show(ldlCpxmFragment);
                }
                break;
            case "/app/work/talent/leadership/evaluationResults":
                if (ldlCpjgFragment == null) {
                    ldlCpjgFragment = new LdlCpjgFragment();
                    fragmentTransaction.add(R.id.frameLayout, ldlCpjgFragment);
                } else {
                    fragmentTransaction.show(ldlCpjgFragment);
                }
                break;
            // eQEvaluation routes, spelled with a capital Q. They are matched exactly as written,
            // so eQEvaluationResults and eQMatching reach EqTestResultFragment and
            // GwyEqMatchFragment only with that spelling.
            case "/app/work/talent/eQEvaluation/eQEvaluationResults":
                if (eqTestResultFragment == null) {
                    eqTestResultFragment = new EqTestResultFragment();
                    fragmentTransaction.add(R.id.frameLayout, eqTestResultFragment);
                } else {
                    fragmentTransaction.show(eqTestResultFragment);
                }

                break;
            case "/app/work/talent/eQEvaluation/eQMatching":
                if (gwyEqMatchFragment == null) {
                    gwyEqMatchFragment = new GwyEqMatchFragment();
                    fragmentTransaction.add(R.id.frameLayout, gwyEqMatchFragment);
                } else {
                    fragmentTransaction.show(gwyEqMatchFragment);
                }

                break;

            // Examination routes: testPaperDesign, myExam and examinationManagement. Each holds
            // one page that is kept after its first display.
            case "/app/work/enterpriseLearning/examination/testPaperDesign":
                if (testPaperDesignFragment == null) {
                    testPaperDesignFragment = new TestPaperDesignFragment();
                    fragmentTransaction.add(R.id.frameLayout, testPaperDesignFragment);
                } else {
                    fragmentTransaction.show(testPaperDesignFragment);
                }
                break;

            case "/app/work/enterpriseLearning/examination/myExam":
                if (myExamFragment == null) {
                    myExamFragment = new MyExamFragment();
                    fragmentTransaction.add(R.id.frameLayout, myExamFragment);
                } else {
                    fragmentTransaction.show(myExamFragment);
                }
                break;


            case "/app/work/enterpriseLearning/examination/examinationManagement":
                if (examManageFragment == null) {
                    examManageFragment = new ExamManageFragment();
                    fragmentTransaction.add(R.id.frameLayout, examManageFragment);
                } else {
                    fragmentTransaction.show(examManageFragment);
                }
                break;

            // Coach management routes. certifiedCoach holds its own page, and reserveCoach shares
            // reserveLecturerFragment with the businessTraining reserveLecturer route.
            case "/app/work/enterpriseLearning/coachManagement/certifiedCoach":
                if (certifiedCoachFragment == null) {
                    certifiedCoachFragment = new CertifiedCoachFragment();
                    fragmentTransaction.add(R.id.frameLayout, certifiedCoachFragment);
                } else {
                    fragmentTransaction.show(certifiedCoachFragment);
                }

                break;
            case "/app/work/enterpriseLearning/coachManagement/reserveCoach":
                if (reserveLecturerFragment == null) {
                    // Built through a factory with a string argument instead of a constructor. The
                    // reserveLecturer case further down checks and stores this same field, passing
                    // its own argument.
                    reserveLecturerFragment = ReserveLecturerFragment.getInstance("cbjl");
                    fragmentTransaction.add(R.id.frameLayout, reserveLecturerFragment);
                } else {
                    fragmentTransaction.show(reserveLecturerFragment);
                }
                break;


            // Course routes. courseStatistics, courseManagement, courseOpening, learningRecord and
            // myCourse map to CourseStatisticsFragment, CourseProductFragment, CourseOpenFragment,
            // StudyRecordFragment and MyCourseFragment.
            case "/app/work/enterpriseLearning/course/courseStatistics":
                if (courseStatisticsFragment == null) {
                    courseStatisticsFragment = new CourseStatisticsFragment();
                    fragmentTransaction.add(R.id.frameLayout, courseStatisticsFragment);
                } else {
                    fragmentTransaction.show(courseStatisticsFragment);
                }
                break;

            case "/app/work/enterpriseLearning/course/courseManagement":
                if (courseProductFragment == null) {
                    courseProductFragment = new CourseProductFragment();
                    fragmentTransaction.add(R.id.frameLayout, courseProductFragment);
                } else {
                    fragmentTransaction.show(courseProductFragment);
                }
                break;

            case "/app/work/enterpriseLearning/course/courseOpening":
                if (courseOpenFragment == null) {
                    courseOpenFragment = new CourseOpenFragment();
                    fragmentTransaction.add(R.id.frameLayout, courseOpenFragment);
                } else {
                    fragmentTransaction.show(courseOpenFragment);
                }
                break;

            case "/app/work/enterpriseLearning/course/learningRecord":
                if (studyRecordFragment == null) {
                    studyRecordFragment = new StudyRecordFragment();
                    fragmentTransaction.add(R.id.frameLayout, studyRecordFragment);
                } else {
                    fragmentTransaction.show(studyRecordFragment);
                }
                break;

            case "/app/work/enterpriseLearning/course/myCourse":
                if (myCourseFragment == null) {
                    myCourseFragment = new MyCourseFragment();
                    fragmentTransaction.add(R.id.frameLayout, myCourseFragment);
                } else {
                    fragmentTransaction.show(myCourseFragment);
                }
                break;


            // The pointsManagement route maps to IntegralManageFragment.
            case "/app/work/enterpriseLearning/integral/pointsManagement":
                if (integralManageFragment == null) {
                    integralManageFragment = new IntegralManageFragment();
                    fragmentTransaction.add(R.id.frameLayout, integralManageFragment);
                } else {
                    fragmentTransaction.show(integralManageFragment);
                }
                break;

            // Transform portrait routes. corePositions maps to CorePostSettingFragment and
            // talentPortrait to AccurateTalentPortraitFragment.
            case "/app/work/transform/portrait/corePositions":
                if (corePostSettingFragment == null) {
                    corePostSettingFragment = new CorePostSettingFragment();
                    fragmentTransaction.add(R.id.frameLayout, corePostSettingFragment);
                } else {
                    fragmentTransaction.show(corePostSettingFragment);
                }
                break;
            case "/app/work/transform/portrait/talentPortrait":
                if (accurateTalentPortraitFragment == null) {
                    accurateTalentPortraitFragment = new AccurateTalentPortraitFragment();
                    fragmentTransaction.add(R.id.frameLayout, accurateTalentPortraitFragment);
                } else {
                    fragmentTransaction.show(accurateTalentPortraitFragment);
                }
                break;
            // The hardBattle plan route maps to PerPlanManageFragment. The manage_B and manage_C
            // routes below each build their own PerGsjyz2Fragment.
            case "/app/work/transform/hardBattle/plan":
                if (perPlanManageFragment == null) {
                    perPlanManageFragment = new PerPlanManageFragment();
                    fragmentTransaction.add(R.id.frameLayout, perPlanManageFragment);
                } else {
                    fragmentTransaction.show(perPlanManageFragment);
                }
                break;
            case "/app/work/transform/hardBattle/manage_B":
                if (perGsjyzFragment == null) {
                    // The route string goes to getInstance, so this instance is built for
                    // manage_B. manage_C fills perbmjyzFragment the same way with its own route.
                    perGsjyzFragment = PerGsjyz2Fragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, perGsjyzFragment);
                } else {
                    fragmentTransaction.show(perGsjyzFragment);
                }
                break;

            case "/app/work/transform/hardBattle/manage_C":
                if (perbmjyzFragment == null) {
                    perbmjyzFragment = PerGsjyz2Fragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, perbmjyzFragment);
                } else {
                    fragmentTransaction.show(perbmjyzFragment);
                }
                break;

            // performanceAchieved maps to PerGsyjdcFragment, the last hardBattle route.
            case "/app/work/transform/hardBattle/performanceAchieved":
                if (perGsyjdcFragment == null) {
                    perGsyjdcFragment = new PerGsyjdcFragment();
                    fragmentTransaction.add(R.id.frameLayout, perGsyjdcFragment);
                } else {
                    fragmentTransaction.show(perGsyjdcFragment);
                }
                break;

            // KPI target routes. positionKpi maps to CorePositionKpiDesignFragment, scheme to
            // CoreJobObjectivesFragment, targetScheme to ObjectiveIncentiveSchemeFragment and
            // targetDuty to FormalGuaranteeCertainGoalFragment.
            case "/app/work/transform/kpiTarget/positionKpi":
                if (corePositionKpiDesignFragment == null) {
                    corePositionKpiDesignFragment = new CorePositionKpiDesignFragment();
                    fragmentTransaction.add(R.id.frameLayout, corePositionKpiDesignFragment);
                } else {
                    fragmentTransaction.show(corePositionKpiDesignFragment);
                }
                break;
            case "/app/work/transform/kpiTarget/scheme":
                if (coreJobObjectivesFragment == null) {
                    coreJobObjectivesFragment = new CoreJobObjectivesFragment();
                    fragmentTransaction.add(R.id.frameLayout, coreJobObjectivesFragment);
                } else {
                    fragmentTransaction.show(coreJobObjectivesFragment);
                }
                break;
            case "/app/work/transform/kpiTarget/targetScheme":
                if (objectiveIncentiveSchemeFragment == null) {
                    objectiveIncentiveSchemeFragment = new ObjectiveIncentiveSchemeFragment();
                    fragmentTransaction.add(R.id.frameLayout, objectiveIncentiveSchemeFragment);
                } else {
                    fragmentTransaction.show(objectiveIncentiveSchemeFragment);
                }
                break;
            case "/app/work/transform/kpiTarget/targetDuty":
                if (formalGuaranteeCertainGoalFragment == null) {
                    formalGuaranteeCertainGoalFragment = new FormalGuaranteeCertainGoalFragment();
                    fragmentTransaction.add(R.id.frameLayout, formalGuaranteeCertainGoalFragment);
                } else {
                    fragmentTransaction.show(formalGuaranteeCertainGoalFragment);
                }
                break;
            // Performance dashboard routes. kpiData maps to PerKpidcFragment, and the _B and _C
            // hardBattleData routes each get a PerGsjyzjd2Fragment built from their own route
            // string.
            case "/app/work/transform/performanceDashboard/kpiData":

                if (perKpidcFragment == null) {
                    perKpidcFragment = new PerKpidcFragment();
                    fragmentTransaction.add(R.id.frameLayout, perKpidcFragment);
                } else {
                    fragmentTransaction.show(perKpidcFragment);
                }
                break;
            case "/app/work/transform/performanceDashboard/hardBattleData_B":
                if (perGsjyzjdFragment == null) {
                    // getInstance receives the hardBattleData_B route, and its _C counterpart
                    // below receives its own, so the two instances are set up apart.
                    perGsjyzjdFragment = PerGsjyzjd2Fragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, perGsjyzjdFragment);
                } else {
                    fragmentTransaction.show(perGsjyzjdFragment);
                }
                break;
            case "/app/work/transform/performanceDashboard/hardBattleData_C":
                if (perbmjyzjdFragment == null) {
                    perbmjyzjdFragment = PerGsjyzjd2Fragment.getInstance(name);
                    fragmentTransaction.add(R.id.frameLayout, perbmjyzjdFragment);
                } else {
                    fragmentTransaction.show(perbmjyzjdFragment);
                }
                break;
            // summary routes. performanceAppraisal maps to JixiaopingjiaFragment, resumption to
            // FupanhuiyiFragment and reply to WorkSummaryFragment.
            case "/app/work/transform/summary/performanceAppraisal":

                if (jixiaopingjiaFragment == null) {
                    jixiaopingjiaFragment = new JixiaopingjiaFragment();
                    fragmentTransaction.add(R.id.frameLayout, jixiaopingjiaFragment);
                } else {
                    fragmentTransaction.show(jixiaopingjiaFragment);
                }
                break;

            case "/app/work/transform/summary/resumption":

                if (fupanhuiyiFragment == null) {
                    fupanhuiyiFragment = new FupanhuiyiFragment();
                    fragmentTransaction.add(R.id.frameLayout, fupanhuiyiFragment);
                } else {
                    fragmentTransaction.show(fupanhuiyiFragment);
                }
                break;

            case "/app/work/transform/summary/reply":

                if (workSummaryFragment == null) {
                    workSummaryFragment = new WorkSummaryFragment();
                    fragmentTransaction.add(R.id.frameLayout, workSummaryFragment);
                } else {
                    fragmentTransaction.show(workSummaryFragment);
                }
                break;

            // tough routes. resumptionProjects maps to ToughCampaignFragment and reply to
            // ProjectResumptionFragment. tough/reply and summary/reply are different full strings,
            // so each reaches its own page.
            case "/app/work/transform/tough/resumptionProjects":

                if (toughCampaignFragment == null) {
                    toughCampaignFragment = new ToughCampaignFragment();
                    fragmentTransaction.add(R.id.frameLayout, toughCampaignFragment);
                } else {
                    fragmentTransaction.show(toughCampaignFragment);
                }
                break;
            case "/app/work/transform/tough/reply":
                if (projectResumptionFragment == null) {
                    projectResumptionFragment = new ProjectResumptionFragment();
                    fragmentTransaction.add(R.id.frameLayout, projectResumptionFragment);
                } else {
                    fragmentTransaction.show(projectResumptionFragment);
                }
                break;

            // businessTraining course management routes. classify maps to TrainCategoryFragment,
            // coursePlan to CoursePlanFragment and courseDevelopment to
            // CourseManageDevelopFragment.
            case "/app/work/businessTraining/courseManagement/classify":
                if (trainCategoryFragment == null) {
                    trainCategoryFragment = new TrainCategoryFragment();
                    fragmentTransaction.add(R.id.frameLayout, trainCategoryFragment);
                } else {
                    fragmentTransaction.show(trainCategoryFragment);
                }
                break;

            case "/app/work/businessTraining/courseManagement/coursePlan":
                if (coursePlanFragment == null) {
                    coursePlanFragment = new CoursePlanFragment();
                    fragmentTransaction.add(R.id.frameLayout, coursePlanFragment);
                } else {
                    fragmentTransaction.show(coursePlanFragment);
                }
                break;
            case "/app/work/businessTraining/courseManagement/courseDevelopment":
                if (courseManageDevelopFragment == null) {
                    courseManageDevelopFragment = new CourseManageDevelopFragment();
                    fragmentTransaction.add(R.id.frameLayout, courseManageDevelopFragment);
                } else {
                    fragmentTransaction.show(courseManageDevelopFragment);
                }
                break;
            // Lecturer management routes. certifiedLecturer maps to CertifiedInstructorFragment,
            // externalLecturers to ExternalLecturerFragment, and reserveLecturer uses the field
            // shared with the reserveCoach route.
            case "/app/work/businessTraining/lecturerManage/certifiedLecturer":
                if (certifiedInstructorFragment == null) {
                    certifiedInstructorFragment = new CertifiedInstructorFragment();
                    fragmentTransaction.add(R.id.frameLayout, certifiedInstructorFragment);
                } else {
                    fragmentTransaction.show(certifiedInstructorFragment);
                }

                break;
            case "/app/work/businessTraining/lecturerManage/externalLecturers":
                if (externalLecturerFragment == null) {
                    externalLecturerFragment = new ExternalLecturerFragment();
                    fragmentTransaction.add(R.id.frameLayout, externalLecturerFragment);
                } else {
                    fragmentTransaction.show(externalLecturerFragment);
                }
                break;


            case "/app/work/businessTraining/lecturerManage/reserveLecturer":
                if (reserveLecturerFragment == null) {
                    // This route and reserveCoach both test the same field. Whichever runs first
                    // creates the instance with its own argument, and the other then takes the
                    // show branch.
                    reserveLecturerFragment = ReserveLecturerFragment.getInstance("cbjs");
                    fragmentTransaction.add(R.id.frameLayout, reserveLecturerFragment);
                } else {
                    fragmentTransaction.show(reserveLecturerFragment);
                }
                break;
            // This enterpriseLearning route sits among the businessTraining cases. Its position
            // has no effect, since each String case matches only its exact text.
            case "/app/work/enterpriseLearning/courseResources/videoResources":
                if (resourceVideoFragment == null) {
                    resourceVideoFragment = new ResourceVideoFragment();
                    fragmentTransaction.add(R.id.frameLayout, resourceVideoFragment);
                } else {
                    fragmentTransaction.show(resourceVideoFragment);
                }
                break;

            // Training plan routes. singleTrainingSession maps to TrainingProjectPlanFragment,
            // corePostTrainingProgram to CorePostTrainingProgramFragment and annualTrainingPlan to
            // YearTrainPlanFragment.
            case "/app/work/businessTraining/trainPlan/singleTrainingSession":
                if (trainingProjectPlanFragment == null) {
                    trainingProjectPlanFragment = new TrainingProjectPlanFragment();
                    fragmentTransaction.add(R.id.frameLayout, trainingProjectPlanFragment);
                } else {
                    fragmentTransaction.show(trainingProjectPlanFragment);
                }
                break;
            case "/app/work/businessTraining/trainPlan/corePostTrainingProgram":
                if (corePostTrainingProgramFragment == null) {
                    corePostTrainingProgramFragment = new CorePostTrainingProgramFragment();
                    fragmentTransaction.add(R.id.frameLayout, corePostTrainingProgramFragment);
                } else {
                    fragmentTransaction.show(corePostTrainingProgramFragment);
                }
                break;
            case "/app/work/businessTraining/trainPlan/annualTrainingPlan":
                if (yearTrainPlanFragment == null) {
                    yearTrainPlanFragment = new YearTrainPlanFragment();
                    fragmentTransaction.add(R.id.frameLayout, yearTrainPlanFragment);
                } else {
                    fragmentTransaction.show(yearTrainPlanFragment);
                }
                break;
            // Training perspective routes. classConclude, conclude, lecturer, develop and
            // programme map to ClassConcludeFragment, ConcludeFragment,
            // LecturerStatisticsFragment, CourseDevelopFragment and ProgrammeFragment.
            case "/app/work/businessTraining/trainPerspective/classConclude":
                if (classConcludeFragment == null) {
                    classConcludeFragment = new ClassConcludeFragment();
                    fragmentTransaction.add(R.id.frameLayout, classConcludeFragment);
                } else {
                    fragmentTransaction.show(classConcludeFragment);
                }
                break;
            case "/app/work/businessTraining/trainPerspective/conclude":
                if (concludeFragment == null) {
                    concludeFragment = new ConcludeFragment();
                    fragmentTransaction.add(R.id.frameLayout, concludeFragment);
                } else {
                    fragmentTransaction.show(concludeFragment);
                }
                break;
            case "/app/work/businessTraining/trainPerspective/lecturer":
                if (lecturerStatisticsFragment == null) {
                    lecturerStatisticsFragment = new LecturerStatisticsFragment();
                    fragmentTransaction.add(R.id.frameLayout, lecturerStatisticsFragment);
                } else {
                    fragmentTransaction.show(lecturerStatisticsFragment);
                }
                break;
            case "/app/work/businessTraining/trainPerspective/develop":
                if (courseDevelopFragment == null) {
                    courseDevelopFragment = new CourseDevelopFragment();
                    fragmentTransaction.add(R.id.frameLayout, courseDevelopFragment);
                } else {
                    fragmentTransaction.show(courseDevelopFragment);
                }
                break;
            case "/app/work/businessTraining/trainPerspective/programme":
                if (programmeFragment == null) {
                    programmeFragment = new ProgrammeFragment();
                    fragmentTransaction.add(R.id.frameLayout, programmeFragment);
                } else {
                    fragmentTransaction.show(programmeFragment);
                }
                break;
            // Training program routes. signIn maps to SignListFragment, siteRecords to
            // SiteRecordsFragment and classroomResources to ClassroomResourcesFragment.
            case "/app/work/businessTraining/trainingProgram/signIn":
                if (signListFragment == null) {
                    signListFragment = new SignListFragment();
                    fragmentTransaction.add(R.id.frameLayout, signListFragment);
                } else {
                    fragmentTransaction.show(signListFragment);
                }
                break;
            case "/app/work/businessTraining/trainingProgram/siteRecords":
                if (siteRecordsFragment == null) {
                    siteRecordsFragment = new SiteRecordsFragment();
                    fragmentTransaction.add(R.id.frameLayout, siteRecordsFragment);
                } else {
                    fragmentTransaction.show(siteRecordsFragment);
                }
                break;
            case "/app/work/businessTraining/trainingProgram/classroomResources":
                if (classroomResourcesFragment == null) {
                    classroomResourcesFragment = new ClassroomResourcesFragment();
                    fragmentTransaction.add(R.id.frameLayout, classroomResourcesFragment);
                } else {
                    fragmentTransaction.show(classroomResourcesFragment);
                }
                break;

            // Training camp routes. certificate, myCampStudy, teachingManagement, classManagement,
            // workshopProducts and workshopStatistics each map to one camp page.
            case "/app/work/enterpriseLearning/trainingCamp/certificate":
                if (campCertificateFragment == null) {
                    campCertificateFragment = new CampCertificateFragment();
                    fragmentTransaction.add(R.id.frameLayout, campCertificateFragment);
                } else {
                    fragmentTransaction.show(campCertificateFragment);
                }

                break;

            case "/app/work/enterpriseLearning/trainingCamp/myCampStudy":
                if (myCampFragment == null) {
                    myCampFragment = new MyCampFragment();
                    fragmentTransaction.add(R.id.frameLayout, myCampFragment);
                } else {
                    fragmentTransaction.show(myCampFragment);
                }

                break;

            case "/app/work/enterpriseLearning/trainingCamp/teachingManagement":
                if (campTeachManageFragment == null) {
                    campTeachManageFragment = new CampTeachManageFragment();
                    fragmentTransaction.add(R.id.frameLayout, campTeachManageFragment);
                } else {
                    fragmentTransaction.show(campTeachManageFragment);
                }

                break;

            case "/app/work/enterpriseLearning/trainingCamp/classManagement":
                if (campClassManageFragment == null) {
                    campClassManageFragment = new CampClassManageFragment();
                    fragmentTransaction.add(R.id.frameLayout, campClassManageFragment);
                } else {
                    fragmentTransaction.show(campClassManageFragment);
                }

                break;

            case "/app/work/enterpriseLearning/trainingCamp/workshopProducts":
                if (campProductFragment == null) {
                    campProductFragment = new CampProductFragment();
                    fragmentTransaction.add(R.id.frameLayout, campProductFragment);
                } else {
                    fragmentTransaction.show(campProductFragment);
                }

                break;

            case "/app/work/enterpriseLearning/trainingCamp/workshopStatistics":
                if (campStatisticsFragment == null) {
                    campStatisticsFragment = new CampStatisticsFragment();
                    fragmentTransaction.add(R.id.frameLayout, campStatisticsFragment);
                } else {
                    fragmentTransaction.show(campStatisticsFragment);
                }

                break;
        }
        // commit schedules the transaction on the main thread, so the new page appears after this
        // method returns rather than during it. Because commit is used instead of
        // commitAllowingStateLoss, calling this after the activity has saved its state throws an
        // IllegalStateException.
        fragmentTransaction.commit();
    }

    /**
     * Queues a hide for each page field that is set, skipping null fields because those pages were
     * never added. Hiding a page that is already hidden leaves it hidden, and the order of the
     * checks does not matter. A page field left out of this list would stay visible beneath the
     * next page, so a new route needs an entry here as well as its field and its case.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (clockInFragment != null) {
            fragmentTransaction.hide(clockInFragment);
        }
        if (clockInStatisticsFragment != null) {
            fragmentTransaction.hide(clockInStatisticsFragment);
        }
        // The four portrait instances are checked one by one, because hiding works on an instance,
        // not on a class.
        if (tongyonglingdaoliFragment != null) {
            fragmentTransaction.hide(tongyonglingdaoliFragment);
        }
        if (jicengguanlizheFragment != null) {
            fragmentTransaction.hide(jicengguanlizheFragment);
        }
        if (zhongcengguanlizheFragment != null) {
            fragmentTransaction.hide(zhongcengguanlizheFragment);
        }
        if (gaocengguanlizheFragment != null) {
            fragmentTransaction.hide(gaocengguanlizheFragment);
        }

        if (rgpptjFragment != null) {
            fragmentTransaction.hide(rgpptjFragment);
        }
        if (glzrgpppjFragment != null) {
            fragmentTransaction.hide(glzrgpppjFragment);
        }
        if (gljnpgFragment != null) {
            fragmentTransaction.hide(gljnpgFragment);
        }
        if (sztyldlFragment != null) {
            fragmentTransaction.hide(sztyldlFragment);
        }
        if (glzsexszFragment != null) {
            fragmentTransaction.hide(glzsexszFragment);
        }
        if (glzcjdjpjFragment != null) {
            fragmentTransaction.hide(glzcjdjpjFragment);
        }
        if (qscpFragment != null) {
            fragmentTransaction.hide(qscpFragment);
        }
        if (jydpgFragment != null) {
            fragmentTransaction.hide(jydpgFragment);
        }
        if (jzgpgFragment != null) {
            fragmentTransaction.hide(jzgpgFragment);
        }
        if (szgbzynlFragment != null) {
            fragmentTransaction.hide(szgbzynlFragment);
        }

        // Market compensation pages. The talentsAnalyse, salary design, welfare and adjustment
        // pages are hidden further down.
        if (industryQuantileValueFragment != null) {
            fragmentTransaction.hide(industryQuantileValueFragment);
        }

        if (regionalCoefficientFragment != null) {
            fragmentTransaction.hide(regionalCoefficientFragment);
        }

        if (scalePropertyCoefficientFragment != null) {
            fragmentTransaction.hide(scalePropertyCoefficientFragment);
        }

        // Training course management and lecturer pages. The one reserve lecturer field covers
        // both reserve routes.
        if (trainCategoryFragment != null) {
            fragmentTransaction.hide(trainCategoryFragment);
        }
        if (coursePlanFragment != null) {
            fragmentTransaction.hide(coursePlanFragment);
        }

        if (courseManageDevelopFragment != null) {
            fragmentTransaction.hide(courseManageDevelopFragment);
        }


        if (certifiedInstructorFragment != null) {
            fragmentTransaction.hide(certifiedInstructorFragment);
        }
        if (externalLecturerFragment != null) {
            fragmentTransaction.hide(externalLecturerFragment);
        }
        if (reserveLecturerFragment != null) {
            fragmentTransaction.hide(reserveLecturerFragment);
        }
        if (certifiedCoachFragment != null) {
            fragmentTransaction.hide(certifiedCoachFragment);
        }
        if (resourceVideoFragment != null) {
            fragmentTransaction.hide(resourceVideoFragment);
        }


        if (programmeFragment != null) {
            fragmentTransaction.hide(programmeFragment);
        }

        if (courseDevelopFragment != null) {
            fragmentTransaction.hide(courseDevelopFragment);
        }

        if (lecturerStatisticsFragment != null) {
            fragmentTransaction.hide(lecturerStatisticsFragment);
        }

        if (concludeFragment != null) {
            fragmentTransaction.hide(concludeFragment);
        }
        if (classConcludeFragment != null) {
            fragmentTransaction.hide(classConcludeFragment);
        }
        if (yearTrainPlanFragment != null) {
            fragmentTransaction.hide(yearTrainPlanFragment);
        }
        if (corePostTrainingProgramFragment != null) {
            fragmentTransaction.hide(corePostTrainingProgramFragment);
        }
        if (trainingProjectPlanFragment != null) {
            fragmentTransaction.hide(trainingProjectPlanFragment);
        }

        if (courseStatisticsFragment != null) {
            fragmentTransaction.hide(courseStatisticsFragment);
        }
        if (courseProductFragment != null) {
            fragmentTransaction.hide(courseProductFragment);
        }
        if (courseOpenFragment != null) {
            fragmentTransaction.hide(courseOpenFragment);
        }
        if (studyRecordFragment != null) {
            fragmentTransaction.hide(studyRecordFragment);
        }
        if (myCourseFragment != null) {
            fragmentTransaction.hide(myCourseFragment);
        }

        if (classroomResourcesFragment != null) {
            fragmentTransaction.hide(classroomResourcesFragment);
        }
        if (signListFragment != null) {
            fragmentTransaction.hide(signListFragment);
        }
        if (siteRecordsFragment != null) {
            fragmentTransaction.hide(siteRecordsFragment);
        }
        // Question bank and interview record pages, followed by the dashboard, hiring plan and
        // onboarding pages.
        if (professionalEvaluationAssignmentFragment != null) {
            fragmentTransaction.hide(professionalEvaluationAssignmentFragment);
        }
        if (positionPersonalityMatchFragment != null) {
            fragmentTransaction.hide(positionPersonalityMatchFragment);
        }
        if (positionEqMatchFragment != null) {
            fragmentTransaction.hide(positionEqMatchFragment);
        }
        if (writtenQuestionBankFragment != null) {
            fragmentTransaction.hide(writtenQuestionBankFragment);
        }
        if (comprehensiveEvaluateFragment != null) {
            fragmentTransaction.hide(comprehensiveEvaluateFragment);
        }
        if (ninePointRecordFragment != null) {
            fragmentTransaction.hide(ninePointRecordFragment);
        }
        if (eqTestRecordFragment != null) {
            fragmentTransaction.hide(eqTestRecordFragment);
        }
        if (interviewEvaluationRecordFragment != null) {
            fragmentTransaction.hide(interviewEvaluationRecordFragment);
        }

        if (professionalEvaluationRecordFragment != null) {
            fragmentTransaction.hide(professionalEvaluationRecordFragment);
        }

        if (writtenTestEvaluationResultsFragment != null) {
            fragmentTransaction.hide(writtenTestEvaluationResultsFragment);
        }
        if (backgroundInvestigationRecordFragment != null) {
            fragmentTransaction.hide(backgroundInvestigationRecordFragment);
        }

        if (recruitmentProgressFragment != null) {
            fragmentTransaction.hide(recruitmentProgressFragment);
        }

        if (onBoardingListFragment != null) {
            fragmentTransaction.hide(onBoardingListFragment);
        }

        if (candidateListFragment != null) {
            fragmentTransaction.hide(candidateListFragment);
        }

        if (interviewerFragment != null) {
            fragmentTransaction.hide(interviewerFragment);
        }

        if (huntDemandFragment != null) {
            fragmentTransaction.hide(huntDemandFragment);
        }

        if (companyProfileFragment != null) {
            fragmentTransaction.hide(companyProfileFragment);
        }

        if (postJDFragment != null) {
            fragmentTransaction.hide(postJDFragment);
        }

        if (recruitmentPosterFragment != null) {
            fragmentTransaction.hide(recruitmentPosterFragment);
        }

        if (mappingFragment != null) {
            fragmentTransaction.hide(mappingFragment);
        }

        if (probationReviewFragment != null) {
            fragmentTransaction.hide(probationReviewFragment);
        }

        if (offerFragment != null) {
            fragmentTransaction.hide(offerFragment);
        }

        if (runningCoachFragment != null) {
            fragmentTransaction.hide(runningCoachFragment);
        }

        if (trackingRecordFragment != null) {
            fragmentTransaction.hide(trackingRecordFragment);
        }


        // Salary pages, then the transform summary, hardBattle, KPI and dashboard pages.
        if (changeSalaryFragment != null) {
            fragmentTransaction.hide(changeSalaryFragment);
        }
        if (welfareDesignFragment != null) {
            fragmentTransaction.hide(welfareDesignFragment);
        }

        if (professionalGradeFragment != null) {
            fragmentTransaction.hide(professionalGradeFragment);
        }

        if (salaryOverviewFragment != null) {
            fragmentTransaction.hide(salaryOverviewFragment);
        }
        if (salarySequenceTableFragment != null) {
            fragmentTransaction.hide(salarySequenceTableFragment);
        }
        if (qualificationCriteriaFragment != null) {
            fragmentTransaction.hide(qualificationCriteriaFragment);
        }
        if (salaryRxyxccbFragment != null) {
            fragmentTransaction.hide(salaryRxyxccbFragment);
        }
        if (salaryDataPkFragment != null) {
            fragmentTransaction.hide(salaryDataPkFragment);
        }
        if (workSummaryFragment != null) {
            fragmentTransaction.hide(workSummaryFragment);
        }

        if (jixiaopingjiaFragment != null) {
            fragmentTransaction.hide(jixiaopingjiaFragment);
        }
        if (fupanhuiyiFragment != null) {
            fragmentTransaction.hide(fupanhuiyiFragment);
        }

        if (perGsyjdcFragment != null) {
            fragmentTransaction.hide(perGsyjdcFragment);
        }
        // The two PerGsjyz2Fragment instances are hidden separately, one for each of their routes.
        if (perGsjyzFragment != null) {
            fragmentTransaction.hide(perGsjyzFragment);
        }

        if (perbmjyzFragment != null) {
            fragmentTransaction.hide(perbmjyzFragment);
        }

        if (perPlanManageFragment != null) {
            fragmentTransaction.hide(perPlanManageFragment);
        }

        if (corePositionKpiDesignFragment != null) {
            fragmentTransaction.hide(corePositionKpiDesignFragment);
        }

        if (coreJobObjectivesFragment != null) {
            fragmentTransaction.hide(coreJobObjectivesFragment);
        }

        if (objectiveIncentiveSchemeFragment != null) {
            fragmentTransaction.hide(objectiveIncentiveSchemeFragment);
        }

        if (formalGuaranteeCertainGoalFragment != null) {
            fragmentTransaction.hide(formalGuaranteeCertainGoalFragment);
        }

        if (perKpidcFragment != null) {
            fragmentTransaction.hide(perKpidcFragment);
        }

        // The two PerGsjyzjd2Fragment instances, likewise hidden one per route.
        if (perGsjyzjdFragment != null) {
            fragmentTransaction.hide(perGsjyzjdFragment);
        }

        if (perbmjyzjdFragment != null) {
            fragmentTransaction.hide(perbmjyzjdFragment);
        }

        if (corePostSettingFragment != null) {
            fragmentTransaction.hide(corePostSettingFragment);
        }

        if (accurateTalentPortraitFragment != null) {
            fragmentTransaction.hide(accurateTalentPortraitFragment);
        }

        if (toughCampaignFragment != null) {
            fragmentTransaction.hide(toughCampaignFragment);
        }

        if (projectResumptionFragment != null) {
            fragmentTransaction.hide(projectResumptionFragment);
        }

        // Organization design, post management, staffing and organization top pages.
        if (orgDesignFragment != null) {
            fragmentTransaction.hide(orgDesignFragment);
        }
        if (orgStructureFragment != null) {
            fragmentTransaction.hide(orgStructureFragment);
        }
        if (orgValueChainFragment != null) {
            fragmentTransaction.hide(orgValueChainFragment);
        }
        if (orgFunctionDesignFragment != null) {
            fragmentTransaction.hide(orgFunctionDesignFragment);
        }
        if (orgManualFragment != null) {
            fragmentTransaction.hide(orgManualFragment);
        }
        if (staffingFragment != null) {
            fragmentTransaction.hide(staffingFragment);
        }
        if (jobSequenceTableFragment != null) {
            fragmentTransaction.hide(jobSequenceTableFragment);
        }
        if (jobGradeFragment != null) {
            fragmentTransaction.hide(jobGradeFragment);
        }
        if (postStructureFragment != null) {
            fragmentTransaction.hide(postStructureFragment);
        }
        if (staffPlanFragment != null) {
            fragmentTransaction.hide(staffPlanFragment);
        }
        if (jobDescribeFragment != null) {
            fragmentTransaction.hide(jobDescribeFragment);
        }
        if (positionManualFragment != null) {
            fragmentTransaction.hide(positionManualFragment);
        }


        if (smyjFragment != null) {
            fragmentTransaction.hide(smyjFragment);
        }
        if (wlmbFragment != null) {
            fragmentTransaction.hide(wlmbFragment);
        }
        if (jzgFragment != null) {
            fragmentTransaction.hide(jzgFragment);
        }
        if (topHrzdFragment != null) {
            fragmentTransaction.hide(topHrzdFragment);
        }
        // Talent assessment pages, then the training camp, examination and points pages.
        if (eqTestResultFragment != null) {
            fragmentTransaction.hide(eqTestResultFragment);
        }
        if (gwyEqMatchFragment != null) {
            fragmentTransaction.hide(gwyEqMatchFragment);
        }

        if (ldlCpjgFragment != null) {
            fragmentTransaction.hide(ldlCpjgFragment);
        }
        if (ldlCpxmFragment != null) {
            fragmentTransaction.hide(ldlCpxmFragment);
        }
        if (bumentongjiFragment != null) {
            fragmentTransaction.hide(bumentongjiFragment);
        }
        if (pandianPdjgFragment != null) {
            fragmentTransaction.hide(pandianPdjgFragment);
        }
        if (personalityTestResultFragment != null) {
            fragmentTransaction.hide(personalityTestResultFragment);
        }
        if (gwyPersonalityMatchFragment != null) {
            fragmentTransaction.hide(gwyPersonalityMatchFragment);
        }
        if (evaluateResultFragment != null) {
            fragmentTransaction.hide(evaluateResultFragment);
        }
        if (rengangPipeiTongjiFragment != null) {
            fragmentTransaction.hide(rengangPipeiTongjiFragment);
        }
        if (cepingXiangmuFragment != null) {
            fragmentTransaction.hide(cepingXiangmuFragment);
        }

        if (campStatisticsFragment != null) {
            fragmentTransaction.hide(campStatisticsFragment);
        }
        if (campProductFragment != null) {
            fragmentTransaction.hide(campProductFragment);
        }
        if (campClassManageFragment != null) {
            fragmentTransaction.hide(campClassManageFragment);
        }
        if (campTeachManageFragment != null) {
            fragmentTransaction.hide(campTeachManageFragment);
        }
        if (myCampFragment != null) {
            fragmentTransaction.hide(myCampFragment);
        }
        if (campCertificateFragment != null) {
            fragmentTransaction.hide(campCertificateFragment);
        }
        if (testPaperDesignFragment != null) {
            fragmentTransaction.hide(testPaperDesignFragment);
        }
        if (examManageFragment != null) {
            fragmentTransaction.hide(examManageFragment);
        }
        if (myExamFragment != null) {
            fragmentTransaction.hide(myExamFragment);
        }
        if (integralManageFragment != null) {
            fragmentTransaction.hide(integralManageFragment);
        }

        // The ten HrToolFragment instances, numbered 1 to 10 by the argument each was built with.
        // Each one is hidden on its own, since all of them can exist at the same time.
        if (hrToolFragment1 != null) {
            fragmentTransaction.hide(hrToolFragment1);
        }
        if (hrToolFragment2 != null) {
            fragmentTransaction.hide(hrToolFragment2);
        }
        if (hrToolFragment3 != null) {
            fragmentTransaction.hide(hrToolFragment3);
        }
        if (hrToolFragment4 != null) {
            fragmentTransaction.hide(hrToolFragment4);
        }
        if (hrToolFragment5 != null) {
            fragmentTransaction.hide(hrToolFragment5);
        }
        if (hrToolFragment6 != null) {
            fragmentTransaction.hide(hrToolFragment6);
        }
        if (hrToolFragment7 != null) {
            fragmentTransaction.hide(hrToolFragment7);
        }
        if (hrToolFragment8 != null) {
            fragmentTransaction.hide(hrToolFragment8);
        }
        if (hrToolFragment9 != null) {
            fragmentTransaction.hide(hrToolFragment9);
        }
        if (hrToolFragment10 != null) {
            fragmentTransaction.hide(hrToolFragment10);
        }
    }

    /**
     * Names the layout for this screen. It must contain R.id.frameLayout, R.id.recyclerView_title
     * and the header ids bound above, because the bindings and the fragment transactions look
     * those views up by id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_design;
    }
}
