/*
 * Defines the app's page routes as String constants and two static lookups that turn a route
 * string into an AbsFragment. The constants are compile-time String literals, which is what lets
 * getFragment and getDashboardFragment use them as switch case labels. getFragment resolves five
 * top-level routes: the workbench, the instrument board, study, my-study and the personal page.
 * getDashboardFragment resolves four routes under /app/instrument. Any other string falls to a new
 * ErrorPageFragment, including the many constants not listed in either switch. The class keeps no
 * mutable state, so its methods can be called in any order and from anywhere.
 */
package com.syrozo.coe.util;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.ui.dashboard.BenchmarkPKFragment;
import com.syrozo.coe.ui.dashboard.EnterpriseLearnFragment;
import com.syrozo.coe.ui.dashboard.MainBoardFragment;
import com.syrozo.coe.ui.dashboard.OrgDevelopFragment;
import com.syrozo.coe.ui.dashboard.PerEvaluationFragment;
import com.syrozo.coe.ui.error.ErrorPageFragment;
import com.syrozo.coe.ui.me.MeFragment;
import com.syrozo.coe.ui.study.MyStudyFragment;
import com.syrozo.coe.ui.study.StudyFragment;
import com.syrozo.coe.ui.workbench.WorkbenchFragment;

/**
 * Holds only static members. Routes are matched by exact, case-sensitive String equality, so a
 * path that differs from a constant by a trailing slash, letter case or an appended query string
 * gets the error page rather than the nearest parent route.
 */
public class PageRouteUtil {

    /**
     * getFragment matches this exact value and builds a WorkbenchFragment from the passed object.
     * The longer /app/work/... routes below share this prefix but are distinct strings, so none of
     * them reaches the workbench through getFragment.
     */
    public static final  String PATH_WORK ="/app/work";////工作台
    /**
     * The tool routes from here down to PATH_EVALUATION each sit one segment under /app/work/tool.
     * None of them appears as a case label in either lookup method of this class, so passing one
     * of them there returns an ErrorPageFragment.
     */
    public static final  String PATH_WORK_WORKER="/app/work/tool/staff";////工作台-工部
    public static final  String PATH_WORK_POST="/app/work/tool/post";////工作台-工作
    public static final  String PATH_WORK_ROLE="/app/work/tool/role";////工作台-角部
    public static final  String PATH_WORK_DEPT="/app/work/tool/dept";////工作台-人部
    /**
     * The value ends in the segment people. The value, not the constant name, is what a switch
     * compares.
     */
    public static final  String PATH_WORK_ANALER="/app/work/tool/people";////工作台-人部
    public static final  String PATH_REMUNERA="/app/work/tool/remunera";////工作台-人薪
    public static final  String PATH_EVALUATION="/app/work/tool/evaluation";////工作台-人考

//    岗位设计

    public static final  String PATH_WORK_ORGANIZATION_DESIGN="/app/work/tool/organization/design";////工作台-人岗-岗位设计
    /**
     * Each child of the design route extends /app/work/tool/organization/design by one segment.
     * Matching is by whole string, so adding a case for one of these does not make the parent
     * route match, and a case for the parent does not match a child.
     */
    public static final  String PATH_WORK_ORGANIZATION_DESIGN_STRUCTURE="/app/work/tool/organization/design/structure";////工作台-人岗-岗位设计-企业组织结构
    public static final  String PATH_WORK_ORGANIZATION_DESIGN_DEFINITION="/app/work/tool/organization/design/definition";////工作台-人岗-岗位设计-岗位职能定义
    public static final  String PATH_WORK_ORGANIZATION_DESIGN_HANDBOOK="/app/work/tool/organization/design/handbook";////工作台-人岗-岗位设计-岗位手册
    /**
     * The segments deptValue and deptFunctionDesign are camel case. Callers must send exactly that
     * capitalisation for a String switch to match.
     */
    public static final  String PATH_WORK_ORGANIZATION_DESIGN_DEPTVALUE="/app/work/tool/organization/design/deptValue";////工作台-人岗-岗位设计-部门价值创造
    public static final  String PATH_WORK_ORGANIZATION_DESIGN_DEPTFUNCTIONDESIGN="/app/work/tool/organization/design/deptFunctionDesign";////工作台-人岗-岗位设计-部门职能设计

//top
    public static final  String PATH_WORK_ORGANIZATION_TOP="/app/work/tool/organization/top";///工作台-人岗-TOP
    /**
     * The four children of the top route each add one segment to /app/work/tool/organization/top,
     * following the parent-plus-segment pattern used throughout the class.
     */
    public static final  String PATH_WORK_ORGANIZATION_TOP_MISSION="/app/work/tool/organization/top/mission";////工作台-人岗-TOP-企业使命
    public static final  String PATH_WORK_ORGANIZATION_TOP_VALUE="/app/work/tool/organization/top/value";////工作台-人岗-TOP-企业价值观
    public static final  String PATH_WORK_ORGANIZATION_TOP_DIAGNOSE="/app/work/tool/organization/top/diagnose";//工作台-人岗-TOP-组织诊断
    public static final  String PATH_WORK_ORGANIZATION_TOP_FUTURE="/app/work/tool/organization/top/future";//工作台-人岗-TOP-组织未来发展目标

    //--------------------------------------- 人员管理



    //工作台--人员管理-总经理
    public static final  String PATH_WORK_ORGANIZATION_PEOPLE="/app/work/tool/organization/people";////工作台-人岗-总经理
    /**
     * The final segment starts with an uppercase S, unlike its sibling personnel. A String switch
     * matches with equals, so a path built as .../people/staffInfo would not match a case on this
     * constant.
     */
    public static final  String PATH_WORK_ORGANIZATION_PEOPLE_STAFFINFO="/app/work/tool/organization/people/StaffInfo";////工作台-人岗-总经理-组织晋升管理
    public static final  String PATH_WORK_ORGANIZATION_PEOPLE_PERSONNEL="/app/work/tool/organization/people/personnel";////工作台-人岗-总经理-组织调动管理
    //工作台--人员管理 后台管理
    public static final  String PATH_WORK_ORGANIZATION_POST_MANAGE="/app/work/tool/organization/postManage";////工作台-人岗-人员管理
    /**
     * The six postManage children, from here through staffData, all extend
     * /app/work/tool/organization/postManage. Like every constant here they are static final
     * literals, so Java accepts them directly as switch case labels.
     */
    public static final  String PATH_WORK_ORGANIZATION_POST_MANAGE_POSITIONDESCRIPTION="/app/work/tool/organization/postManage/positionDescription";////人员管理-岗位职责描述
    public static final  String PATH_WORK_ORGANIZATION_POST_MANAGE_SEQUENCE="/app/work/tool/organization/postManage/sequence";////人员管理-职位序列
    public static final  String PATH_WORK_ORGANIZATION_POST_MANAGE_GRADE="/app/work/tool/organization/postManage/grade";////人员管理-职级通道
    public static final  String PATH_WORK_ORGANIZATION_POST_MANAGE_HANDBOOK="/app/work/tool/organization/postManage/handbook";////人员管理-系列岗位手册
    public static final  String PATH_WORK_ORGANIZATION_POST_MANAGE_POSTFORMAT="/app/work/tool/organization/postManage/postFormat";////人员管理-岗位JD形式
    public static final  String PATH_WORK_ORGANIZATION_POST_MANAGE_STAFFDATA="/app/work/tool/organization/postManage/staffData";////人员管理-人员状况




    //--------------------------------------- 老版流程

    //人才盘点
    public static final  String PATH_PANDIAN="/app/talent/review";//人才盘点
    //领导力评估
    public static final  String PATH_LEADERSHIP="/app/talent/leaderShip";//领导力评估

    //人力资本数字化测评
    public static final  String PATH_QINGSHANGCEPING="/app/work/talent/eQEvaluation";//情商测评
    /**
     * The eQEvaluation routes live under /app/work/talent rather than /app/work/tool. Both
     * children keep the parent value as a prefix and add one camel-case segment.
     */
    public static final  String PATH_QINGSHANGCEPING_EQMATCHING="/app/work/talent/eQEvaluation/eQMatching";//情商测评 情商匹配性
    public static final  String PATH_QINGSHANGCEPING_EQEVALUATIONRESULTS="/app/work/talent/eQEvaluation/eQEvaluationResults";//情商测评 情商测评结果
    //人格测评
    public static final  String PATH_RENGECEPING="/app/work/talent/personalityEvaluation";//人格测评
    /**
     * Each talent group from here down to countStatistics follows the same pattern: a parent
     * constant with the bare route, plus children formed as parent + "/" + segment. For example,
     * /app/work/talent/personalityEvaluation plus /personalityMatching gives the value on the next
     * line.
     */
    public static final  String PATH_RENGECEPING_PERSONALITYASSESSMENTSTATISTICS="/app/work/talent/personalityEvaluation/personalityAssessmentStatistics";//人格测评统计
    public static final  String PATH_RENGECEPING_PERSONALITYMATCHING="/app/work/talent/personalityEvaluation/personalityMatching";//人格测评匹配度
    //专业水平测评
    public static final  String PATH_ZHUANYESHUIPING="/app/work/talent/professionalLevel";//专业测评
    /**
     * professionalLevel has a single child route, evaluationResults.
     */
    public static final  String PATH_ZHUANYESHUIPING_EVALUATIONRESULTS="/app/work/talent/professionalLevel/evaluationResults";//专业水平测评 测评结果
    //人岗匹配
    public static final  String PATH_RENGANGPIPEI="/app/work/talent/personJobFit";//人岗匹配
    /**
     * personJobFit and leadership below both have a child named evaluationItems. The full strings
     * still differ because their parent segments differ, so the two constants would not collide as
     * case labels in one switch.
     */
    public static final  String PATH_RENGANGPIPEI_EVALUATIONITEMS="/app/work/talent/personJobFit/evaluationItems";//人岗匹配 评估项目
    public static final  String PATH_RENGANGPIPEI_MATCHING="/app/work/talent/personJobFit/matching";//人岗匹配 匹配度
    //领导力测评
    public static final  String PATH_LINGDAOLI="/app/work/talent/leadership";//领导力测评
    /**
     * Shares only the trailing segment evaluationItems with PATH_RENGANGPIPEI_EVALUATIONITEMS, not
     * the whole string. That is why both could appear as separate cases.
     */
    public static final  String PATH_LINGDAOLI_EVALUATIONITEMS="/app/work/talent/leadership/evaluationItems";//领导力测评 评估项目
    public static final  String PATH_LINGDAOLI_EVALUATIONRESULTS="/app/work/talent/leadership/evaluationResults";//领导力测评 评估结果
    //盘点统计
    public static final  String PATH_PANDIANTONGJI="/app/work/talent/countStatistics";//盘点统计
    /**
     * The countStatistics children sit under /app/work/talent. The older PATH_PANDIAN and
     * PATH_LEADERSHIP routes above use /app/talent without the work segment, so they share no
     * prefix with these.
     */
    public static final  String PATH_PANDIANTONGJI_INVENTORYRESULTS="/app/work/talent/countStatistics/inventoryResults";//盘点统计 盘点结果
    public static final  String PATH_PANDIANTONGJI_DEPARTMENTSTATISTICS="/app/work/talent/countStatistics/departmentStatistics";//盘点统计 部门统计


//  ---------------------------------------后台管理


    public static final  String PATH_INSTRUMENT ="/app/instrument";////工具

    /**
     * These two routes share the /app/instrument prefix with PATH_INSTRUMENT but are not cases in
     * getDashboardFragment, which matches only the four instrument routes below.
     */
    public  static final  String PATH_ENTERPRISE_RENLI="/app/instrument/organizationalDevel/selectTalentsAnalyzeData";//企业人力
    public  static final  String PATH_ENTERPRISE_RENXIAO="/app/instrument/organizationalDevel/LaborCostData";//企业人效

    /**
     * getDashboardFragment matches this route and returns a new BenchmarkPKFragment without
     * reading its object argument.
     */
    public static final  String PATH_BENCH_MARK ="/app/instrument/benchmarking";////工具 标杆PK
    /**
     * getDashboardFragment maps this route to a new OrgDevelopFragment. Its segment
     * organizationDevel is spelt differently from the organizationalDevel segment in the two
     * routes above, so neither of those strings selects this case.
     */
    public static final  String PATH_ORG_DEVELOP="/app/instrument/organizationDevel";//工具 组织发展
    /**
     * getDashboardFragment maps this route to a new PerEvaluationFragment. Only the exact string
     * ending in /personality selects the case.
     */
    public static final  String PATH_PER_EVALUATION="/app/instrument/personality";//工具 动力测评
    /**
     * getDashboardFragment maps this route to a new EnterpriseLearnFragment.
     */
    public static final  String PATH_ENTERPRISE_LEARN="/app/instrument/learn";//工具 组织学习

    /**
     * For this route, getFragment casts the object to FuctionModel and passes it to
     * StudyFragment.getInstantce.
     */
    public static final  String PATH_STUDY="/app/study";////课程学习
    /**
     * For this route, getFragment returns a new MyStudyFragment without reading or casting the
     * object, so any value, null included, is accepted on this path.
     */
    public static final  String PATH_STUDY_MY="/app/study/my";//课程学习我的学习
    /**
     * For this route, getFragment casts the object to FuctionModel and hands it to
     * MeFragment.getInstance.
     */
    public static final  String PATH_MY ="/app/my";////我的

    //我的
    public static final  String PATH_ME_CERTIFICATE ="/app/myCenter/selectCertificateList";////我的 证书
    /**
     * The personal routes from here to PATH_ME_SETTING sit under /app/my, while
     * PATH_ME_CERTIFICATE above uses /app/myCenter. Only PATH_MY itself is a case in getFragment,
     * so these routes get the error page from that method.
     */
    public static final  String PATH_ME_JIFEN ="/app/my/function/myIntegral";////我的 我的积分
    public static final  String PATH_ME_MESSAGE ="/app/my/function/myMessage";////我的 我的消息
    public static final  String PATH_ME_Evaluation ="/app/my/function/myEvaluation";////我的 我的测评
    public static final  String PATH_ME_LEARN_RECORD ="/app/my/function/studyRecord";////我的 学习记录
    /**
     * The settings route has the two segments setting/set after /app/my, unlike its function/...
     * siblings.
     */
    public static final  String PATH_ME_SETTING ="/app/my/setting/set";////我的 设置



    /**
     * A parent course route with five children, each adding one segment to
     * /app/work/enterpriseLearning/course.
     */
    public static final  String PATH_ENTERPRISELEARNING_COURSE ="/app/work/enterpriseLearning/course";////企业学习-课程
    public static final  String PATH_ENTERPRISELEARNING_COURSE_COURSEOPENING ="/app/work/enterpriseLearning/course/courseOpening";////企业学习-课程-课程开放
    public static final  String PATH_ENTERPRISELEARNING_COURSE_MYCOURSE ="/app/work/enterpriseLearning/course/myCourse";////企业学习-课程-我的课程
    public static final  String PATH_ENTERPRISELEARNING_COURSE_LEARNINGRECORD ="/app/work/enterpriseLearning/course/learningRecord";////企业学习-课程-学习记录
    public static final  String PATH_ENTERPRISELEARNING_COURSE_COURSEMANAGEMENT ="/app/work/enterpriseLearning/course/courseManagement";////企业学习-课程-课程管理
    public static final  String PATH_ENTERPRISELEARNING_COURSE_COURSESTATISTICS ="/app/work/enterpriseLearning/course/courseStatistics";////企业学习-课程-课程统计

//积分
    public static final  String PATH_ENTERPRISELEARNING_INTEGRAL ="/app/work/enterpriseLearning/integral";////企业学习-积分
    /**
     * Both integral children extend /app/work/enterpriseLearning/integral by one segment.
     */
    public static final  String PATH_ENTERPRISELEARNING_INTEGRAL_INTEGRALSETTING ="/app/work/enterpriseLearning/integral/integralSetting";////企业学习-积分-积分设置
    public static final  String PATH_ENTERPRISELEARNING_INTEGRAL_POINTSMANAGEMENT ="/app/work/enterpriseLearning/integral/pointsManagement";////企业学习-积分-积分管理
//教育资源库
    public static final  String PATH_ENTERPRISELEARNING_COURSERESOURCES ="/app/work/enterpriseLearning/courseResources";////企业学习-教育资源库
    /**
     * The single child of courseResources.
     */
    public static final  String PATH_ENTERPRISELEARNING_COURSERESOURCES_VIDEORESOURCES ="/app/work/enterpriseLearning/courseResources/videoResources";////企业学习-教育资源库-查看视频资源

//在线大学
    public static final  String PATH_ENTERPRISELEARNING_TRAININGCAMP ="/app/work/enterpriseLearning/trainingCamp";////企业学习-在线大学
    /**
     * The trainingCamp children, from here through classManagement, all extend
     * /app/work/enterpriseLearning/trainingCamp directly. The workshop, teaching and class routes
     * are siblings of this one, not nested under it.
     */
    public static final  String PATH_ENTERPRISELEARNING_TRAININGCAMP_MYCAMPSTUDY ="/app/work/enterpriseLearning/trainingCamp/myCampStudy";////企业学习-在线大学-我的学习
    public static final  String PATH_ENTERPRISELEARNING_TRAININGCAMP_CERTIFICATE ="/app/work/enterpriseLearning/trainingCamp/certificate";////企业学习-在线大学-证书
  //工作坊
    public static final  String PATH_ENTERPRISELEARNING_TRAININGCAMP_WORKSHOPPRODUCTS ="/app/work/enterpriseLearning/trainingCamp/workshopProducts";////企业学习-在线大学-工作坊产品
    public static final  String PATH_ENTERPRISELEARNING_TRAININGCAMP_WORKSHOPSTATISTICS ="/app/work/enterpriseLearning/trainingCamp/workshopStatistics";////企业学习-在线大学-工作坊统计
  //  教学管理
    public static final  String PATH_ENTERPRISELEARNING_TRAININGCAMP_TEACHINGMANAGEMENT ="/app/work/enterpriseLearning/trainingCamp/teachingManagement";////企业学习-在线大学-教学管理
    //班级管理
    public static final  String PATH_ENTERPRISELEARNING_TRAININGCAMP_CLASSMANAGEMENT ="/app/work/enterpriseLearning/trainingCamp/classManagement";////企业学习-在线大学-班级管理
 //测验
    public static final  String PATH_ENTERPRISELEARNING_EXAMINATION ="/app/work/enterpriseLearning/examination";////企业学习-测验
    /**
     * The three examination children each add one segment to the examination route.
     */
    public static final  String PATH_ENTERPRISELEARNING_EXAMINATION_MYEXAM ="/app/work/enterpriseLearning/examination/myExam";////企业学习-测验-我的考试
    public static final  String PATH_ENTERPRISELEARNING_EXAMINATION_EXAMINATIONMANAGEMENT ="/app/work/enterpriseLearning/examination/examinationManagement";////企业学习-测验-考试管理
    public static final  String PATH_ENTERPRISELEARNING_EXAMINATION_TESTPAPERDESIGN ="/app/work/enterpriseLearning/examination/testPaperDesign";////企业学习-测验-试卷设计
//教练管理
    public static final  String PATH_ENTERPRISELEARNING_COACHMANAGEMENT ="/app/work/enterpriseLearning/coachManagement";////企业学习-教练管理
    /**
     * The two coach routes differ only in their last segment, so they stay distinct strings under
     * the shared coachManagement prefix.
     */
    public static final  String PATH_ENTERPRISELEARNING_COACHMANAGEMENT_CERTIFIEDCOACH ="/app/work/enterpriseLearning/coachManagement/certifiedCoach";////企业学习-教练管理 认证教练
    public static final  String PATH_ENTERPRISELEARNING_COACHMANAGEMENT_RESERVECOACH ="/app/work/enterpriseLearning/coachManagement/reserveCoach";////企业学习-教练管理 后备教练


//企业培训
    public static final  String PATH_BUSINESSTRAINING_COURSEMANAGEMENT ="/app/work/businessTraining/courseManagement";////企业培训-课程管理
    /**
     * The businessTraining routes are grouped by their second-to-last segment: courseManagement,
     * lecturerManage, trainingProgram, trainPerspective and trainPlan each have a parent constant
     * and one-segment children.
     */
    public static final  String PATH_BUSINESSTRAINING_COURSEMANAGEMENT_CLASSIFY ="/app/work/businessTraining/courseManagement/classify";////企业培训-课程管理-分类
    public static final  String PATH_BUSINESSTRAINING_COURSEMANAGEMENT_COURSEDEVELOPMENT ="/app/work/businessTraining/courseManagement/courseDevelopment";////企业培训-课程管理-课程开发
    public static final  String PATH_BUSINESSTRAINING_COURSEMANAGEMENT_COURSEPLAN ="/app/work/businessTraining/courseManagement/coursePlan";////企业培训-课程管理-课程计划
    /**
     * effectEvaluation has no child constants.
     */
    public static final  String PATH_BUSINESSTRAINING_EFFECTEVALUATION ="/app/work/businessTraining/effectEvaluation";////企业培训-效果评估
    public static final  String PATH_BUSINESSTRAINING_LECTURERMANAGE ="/app/work/businessTraining/lecturerManage";////企业培训-讲师管理
    /**
     * The three lecturer children share the lecturerManage prefix.
     */
    public static final  String PATH_BUSINESSTRAINING_LECTURERMANAGE_CERTIFIEDLECTURER ="/app/work/businessTraining/lecturerManage/certifiedLecturer";////企业培训-讲师管理-认证讲师
    public static final  String PATH_BUSINESSTRAINING_LECTURERMANAGE_EXTERNALLECTURERS ="/app/work/businessTraining/lecturerManage/externalLecturers";////企业培训-讲师管理-外部讲师
    public static final  String PATH_BUSINESSTRAINING_LECTURERMANAGE_RESERVELECTURER ="/app/work/businessTraining/lecturerManage/reserveLecturer";////企业培训-讲师管理-后备讲师
    public static final  String PATH_BUSINESSTRAINING_TRAININGPROGRAM ="/app/work/businessTraining/trainingProgram";////企业培训-培训项目
    /**
     * The trainingProgram children cover three segments: classroomResources, signIn and
     * siteRecords.
     */
    public static final  String PATH_BUSINESSTRAINING_TRAININGPROGRAM_CLASSROOMRESOURCES ="/app/work/businessTraining/trainingProgram/classroomResources";////企业培训-培训项目-教室资源
    public static final  String PATH_BUSINESSTRAINING_TRAININGPROGRAM_SIGNIN ="/app/work/businessTraining/trainingProgram/signIn";////企业培训-培训项目-签到
    public static final  String PATH_BUSINESSTRAINING_TRAININGPROGRAM_SITERECORDS ="/app/work/businessTraining/trainingProgram/siteRecords";////企业培训-培训项目-现场记录
    public static final  String PATH_BUSINESSTRAINING_TRAINPERSPECTIVE ="/app/work/businessTraining/trainPerspective";////企业培训-培训透视
    /**
     * The five trainPerspective children run through the programme route.
     */
    public static final  String PATH_BUSINESSTRAINING_TRAINPERSPECTIVE_CLASSCONCLUDE ="/app/work/businessTraining/trainPerspective/classConclude";////企业培训-培训透视-班级总结
    public static final  String PATH_BUSINESSTRAINING_TRAINPERSPECTIVE_CONCLUDE ="/app/work/businessTraining/trainPerspective/conclude";////企业培训-培训透视-总结
    public static final  String PATH_BUSINESSTRAINING_TRAINPERSPECTIVE_DEVELOP ="/app/work/businessTraining/trainPerspective/develop";////企业培训-培训透视-开发
    public static final  String PATH_BUSINESSTRAINING_TRAINPERSPECTIVE_LECTURER ="/app/work/businessTraining/trainPerspective/lecturer";////企业培训-培训透视-讲师
    public static final  String PATH_BUSINESSTRAINING_TRAINPERSPECTIVE_PROGRAMME ="/app/work/businessTraining/trainPerspective/programme";////企业培训-培训透视-项目
    public static final  String PATH_BUSINESSTRAINING_TRAINPLAN ="/app/work/businessTraining/trainPlan";////企业培训-培训计划
    /**
     * The three trainPlan children end with singleTrainingSession.
     */
    public static final  String PATH_BUSINESSTRAINING_TRAINPLAN_ANNUALTRAININGPLAN ="/app/work/businessTraining/trainPlan/annualTrainingPlan";////企业培训-培训计划-年度培训计划
    public static final  String PATH_BUSINESSTRAINING_TRAINPLAN_COREPOSTTRAININGPROGRAM ="/app/work/businessTraining/trainPlan/corePostTrainingProgram";////企业培训-培训计划-核心岗位培训项目
    public static final  String PATH_BUSINESSTRAINING_TRAINPLAN_SINGLETRAININGSESSION ="/app/work/businessTraining/trainPlan/singleTrainingSession";////企业培训-培训计划-单次培训



    /**
     * These tool routes have no children. PATH_DOCUMENT sits directly under /app rather than
     * /app/work.
     */
    public static final  String PATH_DIAGNOSE ="/app/work/tool/diagnose";////工具 计划进度
    public static final  String PATH_DOCUMENT ="/app/document";////工具 公告
    public static final  String PATH_PEOPLEWORK ="/app/work/tool/peopleWork";////工具 人岗比对
    /**
     * Holds the same string as PATH_PEOPLEWORK, so both constants name one route. Java rejects two
     * case labels with equal constant values in one switch, so only one of the pair can be a case
     * in any given switch.
     */
    public static final  String PATH_WORK_BIAOGANDUIBI ="/app/work/tool/peopleWork";////工具 人岗比对


    //    组织诊断
    public static final  String PATH_TRANSFORM_PORTRAIT="/app/work/transform/portrait";////大数据自画像
    /**
     * The two portrait children extend /app/work/transform/portrait.
     */
    public static final  String PATH_TRANSFORM_PORTRAIT_COREPOSITIONS="/app/work/transform/portrait/corePositions";////大数据自画像-核心岗位
    public static final  String PATH_TRANSFORM_PORTRAIT_TALENTPORTRAIT="/app/work/transform/portrait/talentPortrait";////大数据自画像-人才画像


   //    复盘模块
    public static final  String PATH_TRANSFORM_SUMMARY="/app/work/transform/summary";////复盘
    /**
     * The summary children each add one segment to /app/work/transform/summary.
     */
    public static final  String PATH_TRANSFORM_SUMMARY_PERFORMANCEAPPRAISAL="/app/work/transform/summary/performanceAppraisal";////复盘-绩效考核办法
    public static final  String PATH_TRANSFORM_SUMMARY_RESUMPTION="/app/work/transform/summary/resumption";////复盘-复盘PK SMART
    public static final  String PATH_TRANSFORM_SUMMARY_REPLY="/app/work/transform/summary/reply";////复盘-回复录音视频

    //    硬仗
    public static final  String PATH_TRANSFORM_HARDBATTLE="/app/work/transform/hardBattle";////硬仗
    /**
     * The hardBattle children mix plain camel-case segments with the manage_B and manage_C
     * segments, whose underscore and capital letter must match exactly.
     */
    public static final  String PATH_TRANSFORM_HARDBATTLE_PLAN="/app/work/transform/hardBattle/plan";////硬仗-作战计划
    /**
     * Differs from PATH_TRANSFORM_HARDBATTLE_MANAGE_C only in the final letter of the last
     * segment.
     */
    public static final  String PATH_TRANSFORM_HARDBATTLE_MANAGE_B="/app/work/transform/hardBattle/manage_B";////硬仗-b 经理录入：录入/支持绩效管理计划，绩效目标任务分解/资源支持
    public static final  String PATH_TRANSFORM_HARDBATTLE_PERFORMANCEACHIEVED="/app/work/transform/hardBattle/performanceAchieved";////硬仗-目标达成绩效计划完成评分
    public static final  String PATH_TRANSFORM_HARDBATTLE_MANAGE_C="/app/work/transform/hardBattle/manage_C";////硬仗-c 经理录入：绩效目标达成评价以及达成率值

    //    KPI目标
    public static final  String PATH_TRANSFORM_KPITARGET="/app/work/transform/kpiTarget";////kpi目标
    /**
     * The kpiTarget routes, from here through targetScheme, extend /app/work/transform/kpiTarget
     * by one segment each.
     */
    public static final  String PATH_TRANSFORM_KPITARGET_POSITIONKPI="/app/work/transform/kpiTarget/positionKpi";////岗位kpi产出 指标库 指标导入
    public static final  String PATH_TRANSFORM_KPITARGET_SCHEME="/app/work/transform/kpiTarget/scheme";////绩效考核方案 指标分析 指标权重(包括复核管理)

    /**
     * The segment is targetDuty. Its position under kpiTarget places it alongside positionKpi,
     * scheme and targetScheme.
     */
    public static final  String PATH_TRANSFORM_KPITARGET_TARGETDUTY="/app/work/transform/kpiTarget/targetDuty";////目标s责任分析 经理录入：目标分析/组织职责/资源支持(核心) 员工录入职责分析



    /**
     * Shares the kpiTarget prefix with the routes above. targetScheme and scheme are different
     * last segments, so they do not match each other.
     */
    public static final  String PATH_TRANSFORM_KPITARGET_TARGETSCHEME="/app/work/transform/kpiTarget/targetScheme";////目标分解方案










    //    绩效看板
    public static final  String PATH_TRANSFORM_PERFORMANCEDASHBOARD="/app/work/transform/performanceDashboard";////绩效看板
    /**
     * The three performanceDashboard children. The hardBattleData_B and hardBattleData_C segments
     * differ only in their final letter.
     */
    public static final  String PATH_TRANSFORM_PERFORMANCEDASHBOARD_KPIDATA="/app/work/transform/performanceDashboard/kpiData";////绩效看板--kpi看板 考评 考评结果
    public static final  String PATH_TRANSFORM_PERFORMANCEDASHBOARD_HARDBATTLEDATA_B="/app/work/transform/performanceDashboard/hardBattleData_B";////绩效看板--考核数据看板-b 目标完成情况/资源使用情况/企业绩效结果/目标稳定性/部门绩效结果/团队绩效结果/复盘PK结果
    public static final  String PATH_TRANSFORM_PERFORMANCEDASHBOARD_HARDBATTLEDATA_C="/app/work/transform/performanceDashboard/hardBattleData_C";////绩效看板--考核数据看板-c 目标完成情况/资源使用情况/部门绩效结果/团队绩效结果/风险状态/能力成长情况


    //    韧性
    public static final  String PATH_TRANSFORM_TOUGH="/app/work/transform/tough";////韧性
    /**
     * The two tough children. Their reply segment repeats the last segment of
     * PATH_TRANSFORM_SUMMARY_REPLY, but the full strings differ.
     */
    public static final  String PATH_TRANSFORM_TOUGH_RESUMPTIONPROJECTS="/app/work/transform/tough/resumptionProjects";////复盘项目
    public static final  String PATH_TRANSFORM_TOUGH_REPLY="/app/work/transform/tough/reply";////回复体制



    //猎聘项目流程
    public static final String PATH_LIEPIN_DASHBOARD= "/app/work/niuRenLiepin/dashboard";//猎聘看板

    /**
     * The dashboard children extend /app/work/niuRenLiepin/dashboard. Every recruitment route from
     * here to the onboarding group shares the /app/work/niuRenLiepin prefix.
     */
    public static final String PATH_LIEPIN_DASHBOARD_ENTRYDETAIL= "/app/work/niuRenLiepin/dashboard/entryDetail";//入职详情
    public static final String PATH_LIEPIN_DASHBOARD_RECRUITMENTPROGRESS= "/app/work/niuRenLiepin/dashboard/recruitmentProgress";//招聘进度
    public static final String PATH_LIEPIN_DASHBOARD_INTERVIEWPERSON= "/app/work/niuRenLiepin/dashboard/interviewPerson";//面试人
    public static final String PATH_LIEPIN_DASHBOARD_CANDIDATES= "/app/work/niuRenLiepin/dashboard/candidates";//候选人

    /**
     * The liepinPlan children each add one segment. postJD ends in two capitals that must be sent
     * as written.
     */
    public static final String PATH_LIEPIN_PLAN= "/app/work/niuRenLiepin/liepinPlan";//招聘规划
    public static final String PATH_LIEPIN_PLAN_POSTJD= "/app/work/niuRenLiepin/liepinPlan/postJD";//职位JD
    public static final String PATH_LIEPIN_PLAN_RECRUITMENTPOSTER= "/app/work/niuRenLiepin/liepinPlan/recruitmentPoster";//招聘海报
    public static final String PATH_LIEPIN_PLAN_COREPLAN= "/app/work/niuRenLiepin/liepinPlan/corePlan";//核心规划
    public static final String PATH_LIEPIN_PLAN_PLANMAPPING= "/app/work/niuRenLiepin/liepinPlan/planMapping";//规划图谱
    public static final String PATH_LIEPIN_PLAN_COMPANYPROFILE= "/app/work/niuRenLiepin/liepinPlan/companyProfile";//企业简介

    /**
     * The questionBank children. Their eqJobMatching segment starts lowercase, unlike the
     * eQEvaluation segment used in the talent routes above.
     */
    public static final String PATH_EVALUATE_QUESTION_BANK = "/app/work/niuRenLiepin/questionBank";//测评题库
    public static final String PATH_EVALUATE_QUESTION_BANK_POSITION = "/app/work/niuRenLiepin/questionBank/position";//岗位
    public static final String PATH_EVALUATE_QUESTION_BANK_EQJOBMATCHING = "/app/work/niuRenLiepin/questionBank/eqJobMatching";//eq职位匹配
    public static final String PATH_EVALUATE_QUESTION_BANK_INTERVIEWQUESTIONS = "/app/work/niuRenLiepin/questionBank/interviewQuestions";//面试题库
    public static final String PATH_EVALUATE_QUESTION_BANK_MISSIONSTATEMENT = "/app/work/niuRenLiepin/questionBank/missionStatement";//使命宣言


    //面试记录
    public static final String PATH_INTERVIEW_RECORD= "/app/work/niuRenLiepin/interviewRecord";//面试记录
    /**
     * The interviewRecord children each extend /app/work/niuRenLiepin/interviewRecord by one
     * segment.
     */
    public static final String PATH_INTERVIEW_RECORD_EVALUATIONRECORD = "/app/work/niuRenLiepin/interviewRecord/evaluationRecord";//测评记录
    public static final String PATH_INTERVIEW_RECORD_PERSONALITY = "/app/work/niuRenLiepin/interviewRecord/personality";//性格
    public static final String PATH_INTERVIEW_RECORD_EQEVALUATION = "/app/work/niuRenLiepin/interviewRecord/eqEvaluation";//Eq评估
    public static final String PATH_INTERVIEW_RECORD_INTERVIEWEVALUATION = "/app/work/niuRenLiepin/interviewRecord/interviewEvaluation";//面试评估
    public static final String PATH_INTERVIEW_RECORD_PROFESSIONALEVALUATION = "/app/work/niuRenLiepin/interviewRecord/professionalEvaluation";//专业测评

    /**
     * These two routes continue the interviewRecord group after a blank line.
     */
    public static final String PATH_INTERVIEW_RECORD_WRITTENRESULTS = "/app/work/niuRenLiepin/interviewRecord/writtenResults";//笔试成绩
    public static final String PATH_INTERVIEW_RECORD_BACKGROUNDINVESTIGATION = "/app/work/niuRenLiepin/interviewRecord/backgroundInvestigation";//背景调查

    //入职跟进
    public static final String PATH_ONBOARD_FOLLOW= "/app/work/niuRenLiepin/onboardingFollowUp";//入职跟进
    /**
     * The onboardingFollowUp children each extend /app/work/niuRenLiepin/onboardingFollowUp by one
     * segment.
     */
    public static final String PATH_ONBOARD_FOLLOW_OFFERRECORD = "/app/work/niuRenLiepin/onboardingFollowUp/offerRecord";//offer记录
    public static final String PATH_ONBOARD_FOLLOW_EMPLOYMENTAPPROVAL ="/app/work/niuRenLiepin/onboardingFollowUp/employmentApproval";// 录用审批
    public static final String PATH_ONBOARD_FOLLOW_TUTORRECORD = "/app/work/niuRenLiepin/onboardingFollowUp/tutorRecord";//导师记录
    public static final String PATH_ONBOARD_FOLLOW_EMPLOYMENTCONFIRMATION = "/app/work/niuRenLiepin/onboardingFollowUp/employmentConfirmation";//任用确认


    //薪酬激励
    public static final String PATH_MARKET_COMPENSATION = "/app/work/salaryIncentive/marketCompensation";//市场薪酬数据
    /**
     * Although the constant name carries the MARKET_COMPENSATION prefix, the value sits directly
     * under /app/work/salaryIncentive, not under marketCompensation. The same holds for the next
     * two constants and for every salaryIncentive child below.
     */
    public static final String PATH_MARKET_COMPENSATION_REGIONALCOEFFICIENT = "/app/work/salaryIncentive/regionalCoefficient";//地区系数
    public static final String PATH_MARKET_COMPENSATION_INDUSTRIALQUANTILE = "/app/work/salaryIncentive/industrialQuantile";//行业分位值
    public static final String PATH_MARKET_COMPENSATION_SCALEPROPERTYCOEFFICIENT = "/app/work/salaryIncentive/scalePropertyCoefficient";//规模性质系数

    /**
     * The salaryDesign children, like the other salaryIncentive constants, share only the
     * /app/work/salaryIncentive prefix with their parent route.
     */
    public static final String PATH_SALARY_DESIGN = "/app/work/salaryIncentive/salaryDesign";//薪酬设计
    public static final String PATH_SALARY_DESIGN_QUALIFICATIONCRITERIA = "/app/work/salaryIncentive/qualificationCriteria";//任职标准设计
    public static final String PATH_SALARY_DESIGN_POSTSALARYDESIGN = "/app/work/salaryIncentive/postSalaryDesign";//岗位薪酬
    public static final String PATH_SALARY_DESIGN_SALARYSERIES= "/app/work/salaryIncentive/salarySeries";//薪资体系

    /**
     * The value is /app/work/salaryIncentive/professionalGrade, a sibling of salaryDesign despite
     * its constant name.
     */
    public static final String PATH_SALARY_DESIGN_PROFESSIONALGRADE = "/app/work/salaryIncentive/professionalGrade";//专业等级

    /**
     * The welfare parent and its one child are both direct children of salaryIncentive.
     */
    public static final String PATH_EMPLOYEE_WELFARE = "/app/work/salaryIncentive/employeeWelfare";//员工福利
    public static final String PATH_EMPLOYEE_WELFARE_WELFAREDESIGN = "/app/work/salaryIncentive/welfareDesign";//福利体系设计

    /**
     * The talentsAnalyze group follows the same flat layout: its two children are siblings of the
     * parent route under salaryIncentive.
     */
    public static final String PATH_TALENTS_ANALYZE= "/app/work/salaryIncentive/talentsAnalyze";//人才分析
    public static final String PATH_TALENTS_ANALYZE_TALENTSANDPK = "/app/work/salaryIncentive/talentsAndPK";//人才对比PK
    public static final String PATH_TALENTS_ANALYZE_TALENTSANDAALARYCOST = "/app/work/salaryIncentive/talentsAndAalaryCost";//人才与人力成本

    /**
     * The adjustment parent and salaryAdjustmentPlan also share just the salaryIncentive prefix.
     */
    public static final String PATH_ADJUSTMENT= "/app/work/salaryIncentive/adjustment";//调薪激励
    public static final String PATH_ADJUSTMENT_SALARYADJUSTMENTPLAN = "/app/work/salaryIncentive/salaryAdjustmentPlan";//调薪方案


    //HR SSC 考勤、审批
    public static final String PATH_HR_SSC_ATTENDANCE = "/app/work/hr_ssc/attendance";//hr考勤
    /**
     * The attendance children nest under /app/work/hr_ssc/attendance. The hr_ssc segment contains
     * an underscore, which must match exactly.
     */
    public static final String PATH_HR_SSC_ATTENDANCE_CLOCK_IN = "/app/work/hr_ssc/attendance/clockIn";//考勤打卡
    public static final String PATH_HR_SSC_ATTENDANCE_CLOCK_IN_STATISTICS = "/app/work/hr_ssc/attendance/clockInStatistics";//考勤打卡统计

    /**
     * The four approval children each extend /app/work/hr_ssc/approval by one segment.
     */
    public static final String PATH_HR_SSC_APPROVAL = "/app/work/hr_ssc/approval";//hr审批
    public static final String PATH_HR_SSC_APPROVAL_LEAVE = "/app/work/hr_ssc/approval/leave";//hr请假审批
    public static final String PATH_HR_SSC_APPROVAL_EVECTION = "/app/work/hr_ssc/approval/evection";//出差审批
    public static final String PATH_HR_SSC_APPROVAL_WORKOVERTIME = "/app/work/hr_ssc/approval/workOvertime";//加班转调休
    public static final String PATH_HR_SSC_APPROVAL_GOOUT = "/app/work/hr_ssc/approval/goOut";//外出审批

    /**
     * pendingApproval sits directly under hr_ssc and has no children.
     */
    public static final String PATH_HR_SSC_PENDINGAPPROVAL = "/app/work/hr_ssc/pendingApproval";//hr待审批


    //任用管理
    public static final String PATH_WORK_PERSONNELADMINISTRATION = "/app/work/personnelAdministration";//任用管理
    /**
     * The personnelAdministration constants run to three levels, for example
     * /personnelAdministration/cadreInventory/jobMatchingStatistics. Each child keeps its full
     * parent value as a prefix.
     */
    public static final String PATH_WORK_PERSONNELADMINISTRATION_CADREINVENTORY = "/app/work/personnelAdministration/cadreInventory";//干部盘点
    public static final String PATH_WORK_PERSONNELADMINISTRATION_CADREINVENTORY_JOBMATCHINGSTATISTICS = "/app/work/personnelAdministration/cadreInventory/jobMatchingStatistics";//干部盘点 岗位匹配统计
    public static final String PATH_WORK_PERSONNELADMINISTRATION_CADREINVENTORY_MANAGERJOBMATCHING = "/app/work/personnelAdministration/cadreInventory/managerJobMatching";//干部盘点 管理者岗位匹配
    public static final String PATH_WORK_PERSONNELADMINISTRATION_CADREINVENTORY_MANAGERSKILLSASSESSMENT = "/app/work/personnelAdministration/cadreInventory/managerSkillsAssessment";//干部盘点 管理者技能评估
    /**
     * The generalLeadership parent and its six children. The managerPortrait group below reuses
     * generalLeadership as a last segment, but under a different parent.
     */
    public static final String PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP = "/app/work/personnelAdministration/generalLeadership";//通用领导力
    public static final String PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP_ACHIEVEMENTMOTIVATION = "/app/work/personnelAdministration/generalLeadership/achievementMotivation";//通用领导力 成就动机
    public static final String PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP_DIGITAL = "/app/work/personnelAdministration/generalLeadership/digital";//通用领导力 数字化
    public static final String PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP_EQEVALUATION = "/app/work/personnelAdministration/generalLeadership/eqEvaluation";//通用领导力 情商测评
    public static final String PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP_MANAGERENGAGEMENT = "/app/work/personnelAdministration/generalLeadership/managerEngagement";//通用领导力 管理者敬业度
    public static final String PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP_MANAGERVALUES = "/app/work/personnelAdministration/generalLeadership/managerValues";//通用领导力 管理者价值观
    public static final String PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP_TWELVEQUALITIES = "/app/work/personnelAdministration/generalLeadership/twelveQualities";//通用领导力 十二项素质
    /**
     * The managerPortrait parent and four children. Its generalLeadership child differs as a whole
     * string from PATH_WORK_PERSONNELADMINISTRATION_GENERALLEADERSHIP.
     */
    public static final String PATH_WORK_PERSONNELADMINISTRATION_MANAGERPORTRAIT = "/app/work/personnelAdministration/managerPortrait";//管理者画像
    public static final String PATH_WORK_PERSONNELADMINISTRATION_MANAGERPORTRAIT_GENERALLEADERSHIP = "/app/work/personnelAdministration/managerPortrait/generalLeadership";//管理者画像 通用领导力
    public static final String PATH_WORK_PERSONNELADMINISTRATION_MANAGERPORTRAIT_LINEMANAGER = "/app/work/personnelAdministration/managerPortrait/lineManager";//管理者画像 基层管理者
    public static final String PATH_WORK_PERSONNELADMINISTRATION_MANAGERPORTRAIT_MIDDLEMANAGERS = "/app/work/personnelAdministration/managerPortrait/middleManagers";//管理者画像 中层管理者
    public static final String PATH_WORK_PERSONNELADMINISTRATION_MANAGERPORTRAIT_SENIORMANAGEMENT = "/app/work/personnelAdministration/managerPortrait/seniorManagement";//管理者画像 高层管理者
    /**
     * The professionalEvaluationOfCadres parent and its two children, which end the
     * personnelAdministration group.
     */
    public static final String PATH_WORK_PERSONNELADMINISTRATION_PROFESSIONALEVALUATIONOFCADRES = "/app/work/personnelAdministration/professionalEvaluationOfCadres";//干部专业测评
    public static final String PATH_WORK_PERSONNELADMINISTRATION_PROFESSIONALEVALUATIONOFCADRES_INITIATEEVALUATION = "/app/work/personnelAdministration/professionalEvaluationOfCadres/initiateEvaluation";//干部专业测评 发起测评
    public static final String PATH_WORK_PERSONNELADMINISTRATION_PROFESSIONALEVALUATIONOFCADRES_PROFESSIONALCOMPETENCE = "/app/work/personnelAdministration/professionalEvaluationOfCadres/professionalCompetence";//干部专业测评 专业能力


    //HR 工具 制度流程
    public static final String PATH_EFFICIENCYTOOLS_SYSTEMPROCESS ="/app/work/efficiencyTools/systemProcess";////制度流程
    /**
     * Each systemProcess child adds one segment to /app/work/efficiencyTools/systemProcess.
     */
    public static final String PATH_EFFICIENCYTOOLS_SYSTEMPROCESS_ENTERPRISELEARNING ="/app/work/efficiencyTools/systemProcess/enterpriseLearning";//企业培训类---组织学习
    public static final String PATH_EFFICIENCYTOOLS_SYSTEMPROCESS_PERFORMANCECHANGE ="/app/work/efficiencyTools/systemProcess/performanceChange";//绩效变革类
    public static final String PATH_EFFICIENCYTOOLS_SYSTEMPROCESS_SALARYDESIGN ="/app/work/efficiencyTools/systemProcess/salaryDesign";//薪酬设计类
    public static final String PATH_EFFICIENCYTOOLS_SYSTEMPROCESS_ORGANIZATIONALPOSITION ="/app/work/efficiencyTools/systemProcess/organizationalPosition";//组织岗位
    public static final String PATH_EFFICIENCYTOOLS_SYSTEMPROCESS_EMPLOYMENTMANAGEMENT ="/app/work/efficiencyTools/systemProcess/employmentManagement";//任用管理类
    public static final String PATH_EFFICIENCYTOOLS_SYSTEMPROCESS_TALENTREVIEW ="/app/work/efficiencyTools/systemProcess/talentReview";//人才盘点类


    //模板
    public static final String PATH_EFFICIENCYTOOLS_HRREPORT = "/app/work/efficiencyTools/hrReport";//HR报告
    /**
     * The hrReport children. The one named HRSCHEME_HRSUMMARY has the value /hrReport/hrSummary, a
     * sibling of hrScheme rather than a route nested under it.
     */
    public static final String PATH_EFFICIENCYTOOLS_HRREPORT_HROFFICIALDOCUMENTS = "/app/work/efficiencyTools/hrReport/hrOfficialDocuments";//HR官方文档
    public static final String PATH_EFFICIENCYTOOLS_HRREPORT_HRSCHEME = "/app/work/efficiencyTools/hrReport/hrScheme";//HR方案
    /**
     * The value ends in /hrReport/hrSummary. The constant name's HRSCHEME part is not in the
     * string.
     */
    public static final String PATH_EFFICIENCYTOOLS_HRREPORT_HRSCHEME_HRSUMMARY = "/app/work/efficiencyTools/hrReport/hrSummary";//HR总结
    public static final String PATH_EFFICIENCYTOOLS_HRREPORT_HRPLAN = "/app/work/efficiencyTools/hrReport/hrPlan";//HR工作计划






    /////////-----------------dashboord路由------start------------------------------
    // 模块看板
    public static final String PATH_DASHBOARD_PERFORMANCECHANGE= "/app/dashboard/performanceChange";//  绩效变革
    /**
     * The module dashboard routes live under /app/dashboard, and none of them is a case in either
     * lookup method here.
     */
    public static final String PATH_DASHBOARD_COMPENSATION = "/app/dashboard/compensation";//薪酬激励
    public static final String PATH_DASHBOARD_ENTERPRISETRAINING = "/app/dashboard/enterpriseTraining";//企业培训
    public static final String PATH_DASHBOARD_TALENTINVENTORY = "/app/dashboard/talentInventory";//人才盘点
    public static final String PATH_DASHBOARD_PERSONNELADMINISTRATION = "/app/dashboard/personnelAdministration";//任用管理
    public static final String PATH_DASHBOARD_SSCDATA = "/app/dashboard/sscData";//SSC数据

    /**
     * Three more /app/dashboard routes, each a single segment under that prefix.
     */
    public static final String PATH_DASHBOARD_HRCOEFUNDAMENTALS = "/app/dashboard/hrcoeFundamentals";//hr coe基础
    public static final String PATH_DASHBOARD_ENTERPRISERECRUITMENT = "/app/dashboard/enterpriseRecruitment";//企业招聘
    public static final String PATH_DASHBOARD_BOSSLOOKS = "/app/dashboard/bossLooks";//老板看看

//    数据看板
    public static final String PATH_PERSPECTIVE_DIAGNOSE= "/app/data/perspective/diagnose";//组织诊断数据
    /**
     * The perspective routes share /app/data/perspective with PATH_PERSPECTIVE_DIAGNOSE above and
     * add one segment each.
     */
    public static final String PATH_PERSPECTIVE_REVIEW = "/app/data/perspective/reviewData";//复盘数据
    public static final String PATH_PERSPECTIVE_SCHEDULE = "/app/data/perspective/projectSchedule";//项目进展
    public static final String PATH_PERSPECTIVE_COMPANY_LEARN = "/app/data/perspective/enterpriseLearnData";// 企业学习数据


    // 选择模块-活动路由
    public static AbsFragment getFragment(String path, Object obj) {
        // A String switch calls path.hashCode, so a null path throws NullPointerException before
        // any case is tried. Non-null paths are compared with equals: "/app/study/my" picks
        // MyStudyFragment, while "/app/study/my/" falls to default.
        switch (path) {
            // The object is cast to FuctionModel here and in the study, instrument and my
            // branches. A non-null object of another type throws ClassCastException, while null
            // passes the cast unchanged to the factory.
            case PATH_WORK:
                return WorkbenchFragment.getInstantce((FuctionModel) obj);
            // Only the bare instrument route is handled here. Its four child routes are cases only
            // in getDashboardFragment, so getFragment("/app/instrument/benchmarking", m) returns
            // the error page.
            case PATH_INSTRUMENT:
                return MainBoardFragment.getInstantce((FuctionModel) obj);
            case PATH_STUDY:
                return StudyFragment.getInstantce((FuctionModel) obj);
            // This is the only branch in this method that ignores the object and builds its
            // fragment with a no-arg constructor.
            case PATH_STUDY_MY:
                return new MyStudyFragment();
            // Uses MeFragment.getInstance, while the other branches call factories named
            // getInstantce.
            case PATH_MY:
                return MeFragment.getInstance((FuctionModel) obj);
            // Every non-null path without a case, such as PATH_DOCUMENT or any dashboard route,
            // gets a newly constructed ErrorPageFragment, so an unknown route yields a page
            // instead of an exception.
            default:
                return new ErrorPageFragment();
        }
    }


    /////////-----------------dashboord路由------end------------------------------

    public static AbsFragment getDashboardFragment(String path, Object obj){
        // The same null rule applies: a null path throws NullPointerException at the switch. The
        // object argument is not read in any branch, and each match constructs a new fragment, so
        // two calls with the same path return two distinct instances.
        switch (path){
            // Matches only the exact organizationDevel route and not the organizationalDevel
            // routes above.
            case PATH_ORG_DEVELOP:
                return new OrgDevelopFragment();
            // Compared against "/app/instrument/benchmarking", the value of PATH_BENCH_MARK.
            case PATH_BENCH_MARK:
                return new BenchmarkPKFragment();
            case PATH_PER_EVALUATION:
                return new PerEvaluationFragment();
            case PATH_ENTERPRISE_LEARN:
                return new EnterpriseLearnFragment();
            // Unmatched paths, including PATH_INSTRUMENT itself and the two organizationalDevel
            // routes, get a new ErrorPageFragment, mirroring the default in getFragment.
            default:
                return new ErrorPageFragment();
        }
    }



}
