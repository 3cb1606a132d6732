/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, covering accounts, attendance,
 * recruiting, study and training, dashboards, talent review, salary and org tools. Each method
 * maps one relative POST path to an RxJava Observable of the decoded reply. Most replies are
 * wrapped in HttpResult, and paged lists add HttpListResult inside it. A caller builds a
 * RequestBody, passes it in and subscribes. Methods without a parameter post an empty body, and an
 * @Headers Content-Type entry replaces whatever media type the caller's body carries. Several
 * paths are declared twice with different bean types, so a change to one server reply can reach
 * more than one method.
 */
package com.welvovel.foundation.api;

import com.welvovel.foundation.api.response.CoachBean;
import com.welvovel.foundation.api.response.CourseChooseList;
import com.welvovel.foundation.api.response.CoursePicker;
import com.welvovel.foundation.api.response.DownloadAuth;
import com.welvovel.foundation.api.response.ResponseAuth;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.welvovel.foundation.api.response.ResponseCertificate;
import com.welvovel.foundation.api.response.ResponseChain;
import com.welvovel.foundation.api.response.ResponseChapter;
import com.welvovel.foundation.api.response.ResponseClassShow;
import com.welvovel.foundation.api.response.ResponseComment;
import com.welvovel.foundation.api.response.ResponseCommentInfo;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.welvovel.foundation.api.response.ResponseCorePosition;
import com.welvovel.foundation.api.response.ResponseCourseDetail;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.welvovel.foundation.api.response.ResponseDiagnoseData;
import com.welvovel.foundation.api.response.ResponseDiagnoseStatistics;
import com.welvovel.foundation.api.response.ResponseDyxs;
import com.welvovel.foundation.api.response.ResponseEqEvaluation;
import com.welvovel.foundation.api.response.ResponseFunction;
import com.welvovel.foundation.api.response.ResponseGmxzxs;
import com.welvovel.foundation.api.response.ResponseGradeList;
import com.welvovel.foundation.api.response.ResponseGreatHomework;
import com.welvovel.foundation.api.response.ResponseGsyjdc;
import com.welvovel.foundation.api.response.ResponseHardBattleData;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.welvovel.foundation.api.response.ResponseHomeworkMine;
import com.welvovel.foundation.api.response.ResponseHomeworkMine2;
import com.welvovel.foundation.api.response.ResponseHrzd;
import com.welvovel.foundation.api.response.ResponseHyfwz;
import com.welvovel.foundation.api.response.ResponseIndustry2;
import com.welvovel.foundation.api.response.ResponseJiFen;
import com.welvovel.foundation.api.response.ResponseJpkckftj;
import com.welvovel.foundation.api.response.ResponseJxpj;
import com.welvovel.foundation.api.response.ResponseJzgBean;
import com.welvovel.foundation.api.response.ResponseKpiData;
import com.welvovel.foundation.api.response.ResponseKpiList;
import com.welvovel.foundation.api.response.ResponseKpiTarget;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.welvovel.foundation.api.response.ResponseLR;
import com.welvovel.foundation.api.response.ResponseMyStudy;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.welvovel.foundation.api.response.ResponseOrganizationList;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.welvovel.foundation.api.response.ResponsePandianStatistic;
import com.welvovel.foundation.api.response.ResponsePdtj;
import com.welvovel.foundation.api.response.ResponsePersonality;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.welvovel.foundation.api.response.ResponsePositionDescription;
import com.welvovel.foundation.api.response.ResponsePostName;
import com.welvovel.foundation.api.response.ResponsePostStructure;
import com.welvovel.foundation.api.response.ResponsePoster;
import com.welvovel.foundation.api.response.ResponseProperty;
import com.welvovel.foundation.api.response.ResponseProvinceAndCity;
import com.welvovel.foundation.api.response.ResponseRank;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.welvovel.foundation.api.response.ResponseRoleDetail;
import com.welvovel.foundation.api.response.ResponseRxyxccb;
import com.welvovel.foundation.api.response.ResponseSalary;
import com.welvovel.foundation.api.response.ResponseSalaryDesign;
import com.welvovel.foundation.api.response.ResponseSalaryPkList;
import com.welvovel.foundation.api.response.ResponseSalaryPost;
import com.welvovel.foundation.api.response.ResponseSalarySequence;
import com.welvovel.foundation.api.response.ResponseScale;
import com.welvovel.foundation.api.response.ResponseSequence;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.welvovel.foundation.api.response.ResponseSmyj;
import com.welvovel.foundation.api.response.ResponseStaffData;
import com.welvovel.foundation.api.response.ResponseStartLeadership;
import com.welvovel.foundation.api.response.ResponseStartPandian;
import com.welvovel.foundation.api.response.ResponseStructureList;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.api.response.ResponseStudyRecent;
import com.welvovel.foundation.api.response.ResponseTalentInventoryList;
import com.welvovel.foundation.api.response.ResponseTalentInventoryStatistics;
import com.welvovel.foundation.api.response.ResponseTalentPortrait;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.welvovel.foundation.api.response.ResponseTjxxkc;
import com.welvovel.foundation.api.response.ResponseToughCampaign;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.api.response.ResponseValidateImg;
import com.welvovel.foundation.api.response.ResponseVideoList;
import com.welvovel.foundation.api.response.ResponseXsgzf;
import com.welvovel.foundation.bean.AreaTreeBean;
import com.welvovel.foundation.bean.CampFineHomework;
import com.welvovel.foundation.bean.CommonCheckBean;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.DeptTreeBean;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.HardBattleBean;
import com.welvovel.foundation.bean.HryBiaoGan;
import com.welvovel.foundation.bean.HryCamp;
import com.welvovel.foundation.bean.HryCampComment;
import com.welvovel.foundation.bean.HryCoachComment;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.bean.HryHomeworkMessageRecord;
import com.welvovel.foundation.bean.HryHomeworkStatistics;
import com.welvovel.foundation.bean.HryTask;
import com.welvovel.foundation.bean.IndustryTreeBean;
import com.welvovel.foundation.bean.JinduBean;
import com.welvovel.foundation.bean.LeadershipLevelBean;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.bean.PandianBean2;
import com.welvovel.foundation.bean.PandianUserBean;
import com.welvovel.foundation.bean.PersonnelInfo;
import com.welvovel.foundation.bean.ResponseBoard;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.welvovel.foundation.bean.SystemMessage;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.bean.ZylbTreeBean;
import com.welvovel.foundation.bean.enterpriselearn.EnterpriseLearnBean;
import com.welvovel.foundation.bean.org.OrgBean;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.bean.pk.CompanyData2;
import com.welvovel.foundation.bean.pk.MyCompanyInfo;
import com.welvovel.foundation.bean.pk.PKInfo;
import com.welvovel.foundation.bean.testStatics.NineBean;
import com.welvovel.foundation.bean.testStatics.PostMatchBean;
import com.welvovel.foundation.bean.testStatics.TestHeaderBean;
import com.welvovel.foundation.bean.testStatics.TestStaticsBean;
import com.welvovel.foundation.bean.workbench.ApprovalBean;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.welvovel.foundation.bean.workbench.PostBean;
import com.welvovel.foundation.bean.workbench.QuestionBean;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.welvovel.foundation.bean.workbench.TestListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the interface holds no
 * state. The relative paths resolve against the base URL configured on the Retrofit instance that
 * creates it.
 */
public interface Api {

    /**
     * The Object type parameter means no bean is decoded from the payload. A caller learns the
     * outcome from the HttpResult wrapper alone.
     */
    @POST("api/ehr-admin/user/cancelAccount")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> cancelAccount(@Body RequestBody body);

    //token
    @POST("api/ehr-admin/index/token")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<User>> accountToken(@Body RequestBody body);

    //applyToken
    @POST("api/ehr-auth/auth/getAppToken")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<User>> login(@Body RequestBody body);

    //账号列表
    @POST("api/ehr-admin/index/officeList")
    Observable<HttpResult<List<User>>> accountList();

    //添加账号
    @POST("api/ehr-admin/index/insert")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> insertCloud(@Body RequestBody body);

    /**
     * This reply is decoded straight into DownloadAuth, with no HttpResult wrapper, and the path
     * lies outside the api/ehr- prefixes. Code written against HttpResult therefore cannot be
     * reused on this result.
     */
    @POST("api/myStudyInfo/getDownloadPower")
    @Headers({"Content-Type:application/json"})
    Observable<DownloadAuth> getDownloadAuth(@Body RequestBody body);

    //上传头像
    @Multipart
    @POST("api/ehr-support/upload/admin")
    Observable<HttpResult<User>> uploadAdmin(@Part MultipartBody.Part file);

    @POST("api/ehr-admin/user/userInfo")
    Observable<HttpResult<User>> getUserInfo();


    /**
     * The declared ArrayList return gives callers a concrete mutable list. Like the other
     * parameterless calls, it posts an empty body.
     */
    @POST("api/ehr-admin/areaCode/cityTree")
    Observable<HttpResult<ArrayList<ResponseProvinceAndCity>>> getProvinceAndCityList();


    //审批列表(搜索+类型筛选)
    @POST("api/ehr-crm/app/attendance/approval/approvalApplicationPage")
    Observable<HttpResult<HttpListResult<ClockInBean>>> attendanceApprovalApprovalApplicationPage(@Body RequestBody body);

    /**
     * The vacation types come back as a bare List of ApprovalBean rather than a paged
     * HttpListResult, so no page metadata travels with them.
     */
    @POST("api/ehr-crm/app/attendance/approval/vacationList")
    Observable<HttpResult<List<ApprovalBean>>> attendanceApprovalVacationList(@Body RequestBody body);


    /**
     * Status, rules, day data, card replacement and the check-in update all decode into
     * ClockInBean. A field added for one of these replies stays unset when another is decoded.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/checkInStatus")
    Observable<HttpResult<ClockInBean>> attendanceClockInCheckInStatus(@Body RequestBody body);


    /**
     * Every niuRenLiepin question-bank list below pages into ResponseNiurenCommon. Only the path
     * chooses which list the server returns.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/questionBank/evaluationRecordList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> evaluationRecordList(@Body RequestBody body);


    /**
     * Same paged ResponseNiurenCommon shape as evaluationRecordList. Only the final questionBank
     * path segment differs.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/questionBank/professionalEvaluationList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> professionalEvaluationList(@Body RequestBody body);


    /**
     * Interview results reuse the shared ResponseNiurenCommon item, so screens must tolerate
     * fields that this list leaves empty.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/questionBank/interviewEvaluationList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> interviewEvaluationList(@Body RequestBody body);


    /**
     * Another questionBank list with the common item type. The request body, not the Java
     * signature, carries any filters.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/questionBank/eqResultList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqResultList(@Body RequestBody body);


    /**
     * Written-test results follow the same paging wrapper as the other questionBank lists.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/questionBank/writtenResultsList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> writtenResultsList(@Body RequestBody body);


    /**
     * Background-investigation rows decode into the same ResponseNiurenCommon as the other
     * question-bank lists.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/questionBank/backgroundInvestigationList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> backgroundInvestigationList(@Body RequestBody body);


    /**
     * This is the last questionBank path. The lists from here on switch to the liepinQuestionBank
     * segment.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/questionBank/abilityAnalysisList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> abilityAnalysisList(@Body RequestBody body);

    /**
     * The path moves to liepinQuestionBank, while the item type stays ResponseNiurenCommon.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinQuestionBank/missionStatementList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> missionStatementList(@Body RequestBody body);


    /**
     * Personality entries in the liepin bank reuse the common item rather than
     * ResponsePersonality, which the talent personality calls use.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinQuestionBank/personalityList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> personalityList(@Body RequestBody body);


    /**
     * The job-matching list for the liepin bank, paged like its neighbours.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinQuestionBank/eqJobMatchingList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqJobMatchingList(@Body RequestBody body);


    /**
     * The method name does not mirror its path (liepinQuestionBank/list) as its neighbours do, so
     * trace it by path.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinQuestionBank/list")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> bishiList(@Body RequestBody body);


    /**
     * Plan info and the poster image share ResponsePoster with queryCompanyProfile and
     * postChooseTree.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinPlan/info")
    Observable<HttpResult<ResponsePoster>> liepinPlanPlanInfo(@Body RequestBody body);


    /**
     * The liepin plan lists from here on page ResponseNiurenCommon, while the plan info and poster
     * image return single ResponsePoster objects.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinPlan/planMappingList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPlanMappingList(@Body RequestBody body);


    /**
     * A single ResponsePoster comes back, not the paged poster list that liepinPlanPosterList
     * returns.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinPlan/posterImg")
    Observable<HttpResult<ResponsePoster>> liepinPlanPlanPosterImg(@Body RequestBody body);


    /**
     * Position job descriptions for a plan are paged in the shared recruiting item type.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinPlan/positionJdList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPositionJdList(@Body RequestBody body);


    /**
     * A paged list of posters, whose item type differs from the ResponsePoster used by the poster
     * image call.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinPlan/posterList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPosterList(@Body RequestBody body);


    /**
     * A single ClockInBean for one approval, while the approval pages above wrap ClockInBean items
     * in HttpListResult.
     */
    @POST("api/ehr-crm/app/attendance/approval/approvalDetail")
    Observable<HttpResult<ClockInBean>> attendanceApprovalApprovalDetail(@Body RequestBody body);

    /**
     * Submitting returns only an untyped payload, so showing the new application means querying an
     * approval list again.
     */
    @POST("api/ehr-crm/app/attendance/approval/approvalApplication")
    Observable<HttpResult<Object>> attendanceApprovalApprovalApplication(@Body RequestBody body);


    /**
     * A status change with an untyped reply. The caller holds the updated state only after it
     * refetches.
     */
    @POST("api/ehr-crm/app/attendance/approval/updateApprovalStatus")
    Observable<HttpResult<Object>> attendanceApprovalUpdateApprovalStatus(@Body RequestBody body);

    //获取申请人审批岗位(同意)
    @POST("api/ehr-crm/app/attendance/approval/approvalUserList")
    Observable<HttpResult<List<ClockInBean>>> attendanceApprovalApprovalUserList(@Body RequestBody body);


    /**
     * Cancellation returns Object like the other approval writes, so no updated ClockInBean is
     * available from the reply.
     */
    @POST("api/ehr-crm/app/attendance/approval/cancelApplication")
    Observable<HttpResult<Object>> attendanceApprovalCancelApplication(@Body RequestBody body);


    /**
     * Unlike the approval writes, this update decodes a ClockInBean from the reply instead of
     * Object.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/checkInUpdate")
    Observable<HttpResult<ClockInBean>> attendanceClockInCheckInUpdate(@Body RequestBody body);


    /**
     * Day statistics arrive as a List, whereas the week-or-month call below returns one
     * ClockInBean.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/checkInDayStatistics")
    Observable<HttpResult<List<ClockInBean>>> attendanceClockInCheckInDayStatistics(@Body RequestBody body);


    /**
     * One ClockInBean covers both the week and the month result. Which one comes back is set by
     * the request body.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/checkInWeekOrMonthStatistics")
    Observable<HttpResult<ClockInBean>> attendanceClockInCheckInWeekOrMonthStatistics(@Body RequestBody body);


    /**
     * A replacement check-in returns a ClockInBean rather than an untyped acknowledgement.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/cardReplacement")
    Observable<HttpResult<ClockInBean>> attendanceClockInCardReplacement(@Body RequestBody body);


    /**
     * Day data shares ClockInBean with the status and rules calls, so all of them read the same
     * field set.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/checkInDayData")
    Observable<HttpResult<ClockInBean>> attendanceClockInCheckInDayData(@Body RequestBody body);


    /**
     * The check-in rules are decoded into ClockInBean as well, not into a dedicated rules type.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/checkInRules")
    Observable<HttpResult<ClockInBean>> attendanceClockInCheckInRules(@Body RequestBody body);


    /**
     * The week list is a bare List with no paging wrapper.
     */
    @POST("api/ehr-crm/app/attendance/clockIn/weekList")
    Observable<HttpResult<List<ClockInBean>>> attendanceClockInWeekList(@Body RequestBody body);

    //驾驶舱--领导梯队库
    @POST("api/ehr-crm/app/talent/leaderShipV2/leaderStatistics")
    Observable<HttpResult<ResponseTalentStatistics.LeaderDtoBean>> leaderShipV2LeaderStatistics(@Body RequestBody body);

    //驾驶舱--评审人才库
    @POST("api/ehr-crm/app/talent/personJobFit/reviewStatistics")
    Observable<HttpResult<ResponseTalentStatistics.ReviewDtoBean>> personJobFitReviewStatistics(@Body RequestBody body);


    /**
     * A bare List of ResponseStudyCommon for picking courses, with no page fields, unlike
     * coursePage.
     */
    @POST("api/ehr-crm/app/study/course/courseChoose")
    Observable<HttpResult<List<ResponseStudyCommon>>> courseCourseChoose(@Body RequestBody body);


    //查询当前登录租户可用模块
    @POST("api/ehr-admin/branchOffice/getCurrentOfficeModuleTree")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<FuctionModel>>> getCurrentOfficeModuleTree(@Body RequestBody body);


    //我的学习首页
    @POST("api/ehr-crm/app/study/my/queryInfo")
    Observable<HttpResult<ResponseMyStudy>> myStudyInfo();


    /**
     * Coach page here versus the coach list chubeiCoachList. These are different paths with
     * different item types, ResponseStudyCommon against ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/coach/page")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> renzhengCoachPage(@Body RequestBody body);


    /**
     * Video resources are paged as ResponseStudyCommon, the item type shared by most study
     * endpoints here.
     */
    @POST("api/ehr-crm/app/resource/resourceVideo/page")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> resourceVideoPage(@Body RequestBody body);


    /**
     * The single-video detail reuses ResponseStudyCommon, so detail-only fields sit unset in the
     * paged items.
     */
    @POST("api/ehr-crm/app/resource/resourceVideo/info")
    Observable<HttpResult<ResponseStudyCommon>> resourceVideoInfo(@Body RequestBody body);


    /**
     * Despite its name, this statistics call returns a paged list rather than one summary object.
     */
    @POST("api/ehr-crm/app/study/course/statistics")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStatistics(@Body RequestBody body);

    //我的课程
    @POST("api/ehr-crm/app/study/course/myCourse")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseMyCourse(@Body RequestBody body);

    //课程列表
    @POST("api/ehr-crm/app/study/course/page")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> coursePage(@Body RequestBody body);

    //学习记录课程
    @POST("api/ehr-crm/app/study/course/studyList")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudyList(@Body RequestBody body);

    /**
     * ResponseNrlp is also the item type for organizationDesignDefinitionList and for
     * huntingEmploymentStatistics.
     */
    @POST("api/ehr-crm/app/organization/design/structuresList")
    Observable<HttpResult<List<ResponseNrlp>>> organizationDesignStructuresList(@Body RequestBody body);


    /**
     * Paged, whereas structuresList returns a bare List of the same ResponseNrlp bean.
     */
    @POST("api/ehr-crm/app/organization/design/definitionList")
    Observable<HttpResult<HttpListResult<ResponseNrlp>>> organizationDesignDefinitionList(@Body RequestBody body);

    /**
     * Organization functions page into ResponseFunction, a type no other method in this interface
     * uses.
     */
    @POST("api/ehr-crm/app/organization/design/functionsList")
    Observable<HttpResult<HttpListResult<ResponseFunction>>> organizationDesignFunctionsList(@Body RequestBody body);


    /**
     * Mission entries come back as a bare List of ResponseSmyj.
     */
    @POST("api/ehr-crm/app/organization/top/missionList")
    Observable<HttpResult<List<ResponseSmyj>>> organizationTopMissionList(@Body RequestBody body);


    /**
     * Diagnose statistics share ResponseDiagnoseStatistics with the titleList call below.
     */
    @POST("api/ehr-crm/app/organization/top/diagnoseStatisticsList")
    Observable<HttpResult<List<ResponseDiagnoseStatistics>>> organizationTopDiagnoseStatisticsList(@Body RequestBody body);

    /**
     * No bean here: each inner list is a row of strings, so any numeric parsing falls to the
     * caller.
     */
    @POST("api/ehr-crm/app/organization/top/quantileValue")
    Observable<HttpResult<List<List<String>>>> organizationTopQuantileValue(@Body RequestBody body);

    /**
     * A bare List of ResponseJzgBean, with no paging.
     */
    @POST("api/ehr-crm/app/organization/top/valueList")
    Observable<HttpResult<List<ResponseJzgBean>>> organizationTopValueList(@Body RequestBody body);


    /**
     * The items are typed Object, so no bean is decoded and callers must read the raw structure
     * themselves.
     */
    @POST("api/ehr-crm/app/organization/top/futureList")
    Observable<HttpResult<HttpListResult<Object>>> organizationTopFutureList(@Body RequestBody body);

    //组织战略

    @POST("api/ehr-crm/app/organization/top/titleList")
    Observable<HttpResult<List<ResponseDiagnoseStatistics>>> organizationTopTitleList(@Body RequestBody body);

    /**
     * The coach comment on one homework is decoded into HryCoachComment, and the JSON header is
     * forced.
     */
    @POST("api/ehr-crm/app/study/my/checkHomeworkComments")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HryCoachComment>> checkHomeworkComments(@Body RequestBody body);

    /**
     * The corporate-training dashboard calls from here on decode into DashboardBean, some as
     * single objects and some as lists.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/trainingCampList")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingCampList(@Body RequestBody body);

    //我的训练营
    @POST("api/ehr-crm/app/study/trainingCamp/myTrainingPage")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampMyTrainingPage(@Body RequestBody body);


    //个人信息-职位列表
    @POST("api/ehr-crm/app/organization/personnel/structuresList")
    Observable<HttpResult<List<ResponseStructureList>>> organizationPersonnelStructuresList(@Body RequestBody body);

    //个人信息-职位信息
    @POST("api/ehr-crm/app/organization/personnel/info")
    Observable<HttpResult<PersonnelInfo>> organizationPersonnelInfo(@Body RequestBody body);


    /**
     * Targets the v2 path of the personnel department tree. officeDeptTree hits a
     * different path but decodes into the same DepartmentBean, so that class must fit both
     * replies.
     */
    @POST("api/ehr-crm/app/organization/personnel/officeDeptTree/v2")
    Observable<HttpResult<List<DepartmentBean>>> organizationPersonnelOfficeDeptTree(@Body RequestBody body);

    //岗位管理-大分类列表
    @POST("api/ehr-crm/app/organization/postManage/postFormatList")
    Observable<HttpResult<List<ResponsePostStructure>>> organizationPostManagePostFormatList(@Body RequestBody body);


    /**
     * One DashboardBean for the camp statistics, while the ranking call below returns a List of
     * the same bean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/trainingCampStatistics")
    Observable<HttpResult<DashboardBean>> corporateTrainingDashboardTrainingCampStatistics(@Body RequestBody body);


    /**
     * The ranking comes back as a List of DashboardBean, one element per ranked entry.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/trainingCampRanking")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingCampRanking(@Body RequestBody body);


    /**
     * A single DashboardBean even though the name suggests a ranking, so any ranked rows sit
     * inside that object.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/rankingOfCourseCompletion")
    Observable<HttpResult<DashboardBean>> corporateTrainingDashboardRankingOfCourseCompletion(@Body RequestBody body);


    /**
     * Curriculum planning returns a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/curriculumPlanning")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardCurriculumPlanning(@Body RequestBody body);


    /**
     * Course statistics come back as one DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/courseStatistics")
    Observable<HttpResult<DashboardBean>> corporateTrainingDashboardCourseStatistics(@Body RequestBody body);


    /**
     * Course development returns a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/courseDevelopment")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardCourseDevelopment(@Body RequestBody body);


    /**
     * A single DashboardBean for the learning-duration ranking, like the course-completion
     * ranking.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/rankingOfLearningDuration")
    Observable<HttpResult<DashboardBean>> corporateTrainingDashboardRankingOfLearningDuration(@Body RequestBody body);


    /**
     * Lecturer management returns a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/lecturerManagement")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardLecturerManagement(@Body RequestBody body);

    //驾驶舱-班级类型
    @POST("api/ehr-crm/app/study/trainingCamp/classPage")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampClassPage(@Body RequestBody body);

    //班级统计
    @POST("api/ehr-crm/app/study/trainingCamp/campStatisticsInfo")
    Observable<HttpResult<ResponseStudyCommon>> trainingCampCampStatisticsInfo(@Body RequestBody body);

    //训练营统计
    @POST("api/ehr-crm/app/study/trainingCamp/queryStatistics")
    Observable<HttpResult<List<ResponseStudyCommon>>> trainingCampQueryStatistics(@Body RequestBody body);


    /**
     * The method name does not follow its path (study/my/queryList), and one ResponseComment
     * object returns rather than a paged list.
     */
    @POST("api/ehr-crm/app/study/my/queryList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseComment>> commentList(@Body RequestBody body);

    /**
     * This path has neither the ehr-crm nor the ehr-admin prefix, unlike most calls here.
     */
    @POST("api/comment/comment")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> comment(@Body RequestBody body);


    /**
     * Settings are posted outside the ehr- prefixes, and a String payload comes back instead of a
     * bean.
     */
    @POST("api/set/updateMyset")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<String>> userConfig(@Body RequestBody body);


    /**
     * Efficiency tools are paged as ResponseStudyCommon, although they sit under the tool path,
     * not study.
     */
    @POST("api/ehr-crm/app/tool/resource/efficiencyTools/page")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> efficiencyToolsPage(@Body RequestBody body);


    /**
     * A bare List of CommonDataBeanB for choosing poster resources.
     */
    @POST("api/ehr-crm/app/tool/posterResources/chooseList")
    Observable<HttpResult<List<CommonDataBeanB>>> posterResources_chooseList(@Body RequestBody body);

    /**
     * The full camp page, distinct from myTrainingPage, which lists only the caller's camps.
     */
    @POST("api/ehr-crm/app/study/trainingCamp/page")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampPage(@Body RequestBody body);


    /**
     * The performance-change dashboard calls from here on return Lists of DashboardBean.
     */
    @POST("api/ehr-crm/app/performanceChange/dashboard/departmentalLevelBattle")
    Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_departmentalLevelBattle(@Body RequestBody body);


    //驾驶舱-绩效改进-红灯战役
    @POST("api/ehr-crm/app/performanceChange/dashboard/redLightBattle")
    Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_redLightBattle(@Body RequestBody body);

    //驾驶舱-绩效改进-公司级战役
    @POST("api/ehr-crm/app/performanceChange/dashboard/companyLevelBattle")
    Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_companyLevelBattle(@Body RequestBody body);


    //获取KPI目标(获取用户的岗位周期绩效指标侧，职责，考核方案按钮)
    @POST("api/ehr-crm/app/transform/kpiTarget/positionKpi/kpiTargetList")
    Observable<HttpResult<HttpListResult<ResponseKpiTarget>>> kpiTargetPositionKpiKpiTargetList(@Body RequestBody body);


    /**
     * A single DashboardBean for the cost-to-gross-profit ratio, like the cost-to-revenue call.
     */
    @POST("api/ehr-crm/app/salary/dashboard/proportionOfCostGrossProfit")
    Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostGrossProfit(@Body RequestBody body);


    //查看职责-滚动条
    @POST("api/ehr-crm/app/transform/kpiTarget/positionKpi/targetDutyList")
    Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetDutyList(@Body RequestBody body);

    //KPI考核目标

    @POST("api/ehr-crm/app/transform/kpiTarget/positionKpi/kpiTargetSchemeList")
    Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiKpiTargetSchemeList(@Body RequestBody body);


    //考核方案-滚动条
    @POST("api/ehr-crm/app/transform/kpiTarget/positionKpi/targetSchemeList")
    Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetSchemeList(@Body RequestBody body);


    /**
     * KPI target progress pages into ResponseJxpj, not the ResponseKpiTarget used by the KPI
     * target list.
     */
    @POST("api/ehr-crm/app/transform/summary/reply/kpiTargetProgressList")
    Observable<HttpResult<HttpListResult<ResponseJxpj>>> summaryReplyKpiTargetProgressList(@Body RequestBody body);

    /**
     * The generated document comes back as a String decoded from JSON inside HttpResult, not as a
     * streamed file body.
     */
    @POST("api/ehr-crm/app/organization/postManage/descriptionExcel")
    Observable<HttpResult<String>> organizationPostManageDescriptionExcel(@Body RequestBody body);


    /**
     * This is not the design downloadWord call further down, which uses the organization/design
     * path.
     */
    @POST("api/ehr-crm/app/organization/postManage/downloadWord")
    Observable<HttpResult<String>> organizationPostManageDownloadWord(@Body RequestBody body);


    /**
     * Integral records page into ResponseStudyCommon. The integral course picker uses CoursePicker
     * instead.
     */
    @POST("api/ehr-crm/app/study/integral/page")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> integralPage(@Body RequestBody body);


    /**
     * The hunting dashboard methods from here on mostly use underscore names, while a few sibling
     * calls use camelCase.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/recruitmentEfficiency")
    Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_recruitmentEfficiency(@Body RequestBody body);

    /**
     * Salary dashboard ratios such as this one return a single DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/proportionOfCostRevenue")
    Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostRevenue(@Body RequestBody body);

    /**
     * Recruiting channels come back as a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/channel")
    Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_channel(@Body RequestBody body);

    /**
     * It shares the hunting/dashboard prefix but uses a camelCase name, and it returns one
     * DashboardBean, not a list.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/recruitingPlan")
    Observable<HttpResult<DashboardBean>> dashboardRecruitingPlan(@Body RequestBody body);

    /**
     * Interviewer figures are a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/interviewer")
    Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewer(@Body RequestBody body);


    /**
     * Business-training completion returns a bare List of ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/businessTraining/statistics/trainingClassCompletion")
    Observable<HttpResult<List<ResponseTrainCommon>>> trainingClassCompletion(@Body RequestBody body);


    /**
     * Passed interviews are returned as a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/interviewPassed")
    Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewPassed(@Body RequestBody body);

    /**
     * Employment confirmations on the dashboard, a List of DashboardBean. The followUp list of the
     * same name pages ResponseNiurenCommon instead.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/employmentConfirmation")
    Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_employmentConfirmation(@Body RequestBody body);

    /**
     * dashboardRecruitmentQuantity declares this same request. Keep the two signatures in
     * step if the reply type changes.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/recruitmentQuantity")
    Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_recruitmentQuantity(@Body RequestBody body);

    //5.驾驶舱_招聘-工具与质量
    @POST("api/ehr-crm/app/hunting/dashboard/toolsAndQuality")
    Observable<HttpResult<DashboardBean>> hunting_dashboard_toolsAndQuality(@Body RequestBody body);


    /**
     * Job recruitment figures, a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/jobRecruitment")
    Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_jobRecruitment(@Body RequestBody body);


    /**
     * The fixed-to-floating ratio is a List, while most other salary dashboard calls return one
     * bean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/fixedFloatingRatio")
    Observable<HttpResult<List<DashboardBean>>> salaryDashboardFixedFloatingRatio(@Body RequestBody body);

    /**
     * Per-capita salary cost arrives as one DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/perCapitaSalaryCost")
    Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaSalaryCost(@Body RequestBody body);

    /**
     * Core position percentiles are a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/corePositionPercentileValue")
    Observable<HttpResult<List<DashboardBean>>> salaryDashboardCorePositionPercentileValue(@Body RequestBody body);


    /**
     * The accumulation fund summary is a single DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/accumulationFund")
    Observable<HttpResult<DashboardBean>> salaryDashboardAccumulationFund(@Body RequestBody body);


    /**
     * The social security summary is a single DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/socialSecurity")
    Observable<HttpResult<DashboardBean>> salaryDashboardSocialSecurity(@Body RequestBody body);


    /**
     * Welfare expenses arrive as one DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/welfareExpenses")
    Observable<HttpResult<DashboardBean>> salaryDashboardWelfareExpenses(@Body RequestBody body);


    /**
     * Per-capita salary payable arrives as one DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/perCapitaSalaryPayable")
    Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaSalaryPayable(@Body RequestBody body);


    /**
     * Per-capita income arrives as one DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/perCapitaIncome")
    Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaIncome(@Body RequestBody body);


    /**
     * Per-capita net profit arrives as one DashboardBean.
     */
    @POST("api/ehr-crm/app/salary/dashboard/perCapitaNetProfit")
    Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaNetProfit(@Body RequestBody body);


    /**
     * Named info but returns a List of ResponseSalary, the same bean that salaryDesignList pages.
     */
    @POST("api/ehr-crm/app/salaryIncentive/salaryDesign/info")
    Observable<HttpResult<List<ResponseSalary>>> salaryDesignInfo(@Body RequestBody body);

    /**
     * Market compensation is one ResponseHyfwz object, despite the list path.
     */
    @POST("api/ehr-crm/app/salaryIncentive/marketCompensation/list")
    Observable<HttpResult<ResponseHyfwz>> marketCompensationList(@Body RequestBody body);

    /**
     * Posts for market compensation come back as a bare List of ResponseSalaryPost.
     */
    @POST("api/ehr-crm/app/salaryIncentive/marketCompensation/postList")
    Observable<HttpResult<List<ResponseSalaryPost>>> marketCompensationPostList(@Body RequestBody body);


    /**
     * The coefficient is a single ResponseGmxzxs.
     */
    @POST("api/ehr-crm/app/salaryIncentive/marketCompensation/coefficient")
    Observable<HttpResult<ResponseGmxzxs>> marketCompensationCoefficient(@Body RequestBody body);


    /**
     * Forces a JSON Content-Type. The reply is unrelated to the industry tree from
     * selectHangYeList, which uses a different endpoint and bean.
     */
    @Headers("Content-Type:application/json")
    @POST("api/ehr-crm/app/salaryIncentive/marketCompensation/industryTree")
    Observable<HttpResult<List<IndustryTreeBean>>> getIndustryTree(@Body RequestBody body);


    /**
     * Areas for market compensation arrive as a List of ResponseDyxs, separate from the
     * AreaTreeBean list in baseDataAreaList.
     */
    @POST("api/ehr-crm/app/salaryIncentive/marketCompensation/areaList")
    Observable<HttpResult<List<ResponseDyxs>>> marketCompensationAreaList(@Body RequestBody body);


    //人效成本分析--曲线图
    @POST("api/ehr-crm/app/dataOverview/dashboard/salaryCostAnalysis")
    Observable<HttpResult<List<DashboardBean>>> dashboardSalaryCostAnalysis(@Body RequestBody body);

    /**
     * The dataOverview dashboard calls mix List and single DashboardBean replies, so check each
     * signature before reusing a parser.
     */
    @POST("api/ehr-crm/app/dataOverview/dashboard/coreProfessionalLevel")
    Observable<HttpResult<List<DashboardBean>>> dashboardCoreProfessionalLevel(@Body RequestBody body);


    /**
     * One DashboardBean under dataOverview. The statistics hardBattleData call decodes into
     * ResponseHardBattleData instead.
     */
    @POST("api/ehr-crm/app/dataOverview/dashboard/hardBattleData")
    Observable<HttpResult<DashboardBean>> dashboardHardBattleData(@Body RequestBody body);

    /**
     * Job personnel proportions are a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/dataOverview/dashboard/proportionOfJobPersonnel")
    Observable<HttpResult<List<DashboardBean>>> dashboardProportionOfJobPersonnel(@Body RequestBody body);


    /**
     * Entry and exit figures arrive as one DashboardBean.
     */
    @POST("api/ehr-crm/app/dataOverview/dashboard/entryAndExit")
    Observable<HttpResult<DashboardBean>> dashboardEntryAndExit(@Body RequestBody body);

    /**
     * The path is under hunting/dashboard, though the name lacks the hunting prefix.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/talentPool")
    Observable<HttpResult<List<DashboardBean>>> dashboardTalentPool(@Body RequestBody body);

    /**
     * Organization statistics share ResponseOrganizationList with the salary incentive, tools,
     * niuRenLiePin and performance-change lists.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/organizationList")
    Observable<HttpResult<List<ResponseOrganizationList>>> organizationList(@Body RequestBody body);


    /**
     * Same item type as the manage-path hardBattleList below, but served from
     * dashboard/statistics.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/hardBattleList")
    Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleList(@Body RequestBody body);


    /**
     * The manage-side hard battle list reuses ResponseHardBattleList, with no paging wrapper.
     */
    @POST("api/ehr-crm/app/transform/hardBattle/manage/hardBattleList")
    Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleManageHardBattleList(@Body RequestBody body);

    /**
     * A single ResponseGsyjdc, whereas achievedList returns a list of the same bean.
     */
    @POST("api/ehr-crm/app/transform/hardBattle/manage/performanceAchievedList")
    Observable<HttpResult<ResponseGsyjdc>> hardBattleManagePerformanceAchievedList(@Body RequestBody body);




    /**
     * Hard plans page into ResponsePlanManage, shared with the summary reply, meeting and
     * resumption lists.
     */
    @POST("api/ehr-crm/app/transform/hardBattle/manage/hardPlanList")
    Observable<HttpResult<HttpListResult<ResponsePlanManage>>> hardBattleManageHardPlanList(@Body RequestBody body);


    /**
     * Summary replies share ResponsePlanManage with hardPlanList.
     */
    @POST("api/ehr-crm/app/transform/summary/reply/summaryReplyList")
    Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplySummaryReplyList(@Body RequestBody body);


    /**
     * Salary incentive statistics share ResponseOrganizationList with organizationList.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/salaryIncentiveList")
    Observable<HttpResult<List<ResponseOrganizationList>>> salaryIncentiveList(@Body RequestBody body);

    /**
     * The person-job matching choices are a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/talentReview/dashboard/personJobMatchingChoose")
    Observable<HttpResult<List<DashboardBean>>> dashboardPersonJobMatchingChoose(@Body RequestBody body);

    /**
     * The training program and plan lists from here on page ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/trainingProgram/list")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramList(@Body RequestBody body);

    /**
     * Program students reuse ResponseTrainCommon, so student-specific fields share that bean with
     * programs.
     */
    @POST("api/ehr-crm/app/study/trainingProgram/studentList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramStudentList(@Body RequestBody body);

    /**
     * Sign-ins page into the same ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/trainingProgram/signList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramSignList(@Body RequestBody body);

    /**
     * Training plans paged as ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/trainingPlan/list")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanList(@Body RequestBody body);

    /**
     * Projects within plans, paged with the common training item.
     */
    @POST("api/ehr-crm/app/study/trainingPlan/projectList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanProjectList(@Body RequestBody body);

    /**
     * Posts to coach/list and decodes the items as ResponseTrainCommon, unlike the coach/page call
     * renzhengCoachPage.
     */
    @POST("api/ehr-crm/app/study/coach/list")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> chubeiCoachList(@Body RequestBody body);

    /**
     * Teachers paged as ResponseTrainCommon. Their records come back unpaged from
     * teacherRecordList.
     */
    @POST("api/ehr-crm/app/study/teacher/list")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> teacherList(@Body RequestBody body);

    /**
     * Course details are a bare List rather than paged.
     */
    @POST("api/ehr-crm/app/study/businessTraining/courseManagement/courseDetailList")
    Observable<HttpResult<List<ResponseTrainCommon>>> courseDetailList(@Body RequestBody body);

    /**
     * Program plan completion is a bare List of ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/businessTraining/statistics/programPlanCompletion")
    Observable<HttpResult<List<ResponseTrainCommon>>> programPlanCompletion(@Body RequestBody body);

    /**
     * Course classifications come back as a bare List.
     */
    @POST("api/ehr-crm/app/study/businessTraining/courseManagement/classifyList")
    Observable<HttpResult<List<ResponseTrainCommon>>> classifyList(@Body RequestBody body);

    /**
     * Course choices use CourseChooseList, not the common training item.
     */
    @POST("api/ehr-crm/app/study/businessTraining/courseManagement/chooseList")
    Observable<HttpResult<List<CourseChooseList>>> courseManagementChooseList(@Body RequestBody body);


    /**
     * Developed courses, paged.
     */
    @POST("api/ehr-crm/app/study/businessTraining/courseManagement/developList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> developList(@Body RequestBody body);

    /**
     * Course plans, paged.
     */
    @POST("api/ehr-crm/app/study/businessTraining/courseManagement/coursePlanList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> coursePlanList(@Body RequestBody body);

    /**
     * The statistics coursePlan is a bare List, unlike the paged coursePlanList above.
     */
    @POST("api/ehr-crm/app/study/businessTraining/statistics/coursePlan")
    Observable<HttpResult<List<ResponseTrainCommon>>> coursePlan(@Body RequestBody body);

    /**
     * The course development statistics are paged, unlike most statistics calls here.
     */
    @POST("api/ehr-crm/app/study/businessTraining/statistics/courseDevelop")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> courseDevelop(@Body RequestBody body);

    /**
     * Lecturer statistics are a bare List.
     */
    @POST("api/ehr-crm/app/study/businessTraining/statistics/lecturerStatistics")
    Observable<HttpResult<List<ResponseTrainCommon>>> lecturerStatistics(@Body RequestBody body);

    /**
     * A teacher's records are a bare List, without paging.
     */
    @POST("api/ehr-crm/app/study/teacher/recordList")
    Observable<HttpResult<List<ResponseTrainCommon>>> teacherRecordList(@Body RequestBody body);

    /**
     * The plan list here is unpaged, unlike trainingPlanList.
     */
    @POST("api/ehr-crm/app/study/trainingPlan/planList")
    Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanPlanList(@Body RequestBody body);

    /**
     * Project budgets are a bare List, like budgetList further down.
     */
    @POST("api/ehr-crm/app/study/trainingPlan/projectBudgetList")
    Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanProjectBudgetList(@Body RequestBody body);

    /**
     * Post programs are paged.
     */
    @POST("api/ehr-crm/app/study/trainingPlan/postProgramList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanPostProgramList(@Body RequestBody body);



    //验证码
    @Headers({"Content-Type:application/json"})
    @POST("api/ehr-admin/user/getValidateCode")
    Observable<HttpResult<Object>> slidV(@Body RequestBody body);




    //验证码
    @Headers({"Content-Type:application/json"})
    @POST("api/ehr-admin/user/sliderValidate")
    Observable<HttpResult<ResponseValidateImg>> slid(@Body RequestBody body);

    /**
     * Registration returns a String payload rather than a User, so signing in is a separate call.
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/ehr-admin/user/register")
    Observable<HttpResult<String>> regist(@Body RequestBody body);//注册

    /**
     * Sending a code returns Object, so only the wrapper reports whether it went out.
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/ehr-admin/user/sendCode")
    Observable<HttpResult<Object>> sendCode(@Body RequestBody body);//获取验证码

    /**
     * The password reset returns a String payload, with the JSON header forced.
     */
    @Headers({"Content-Type:application/json"})
    @POST("api/ehr-admin/user/updateMissPass")
    Observable<HttpResult<String>> forgetPwd(@Body RequestBody body);

    //修改个人信息
    @POST("api/ehr-admin/user/updateInfo")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<User>> updateInfo(@Body RequestBody body);

    //意见反馈
    @POST("api/ehr-admin/user/feedback")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> feedback(@Body RequestBody body);

    /**
     * Posts an empty body and returns the caller's evaluations as a bare List.
     */
    @POST("api/ehr-crm/app/work/tool/evaluation/myEvaluation")
    Observable<HttpResult<List<TestListBean>>> myEvaluation();

    /**
     * This is a bare List with no paging wrapper.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/achievedList")
    Observable<HttpResult<List<ResponseGsyjdc>>> achievedList(@Body RequestBody body);

    /**
     * Posts an empty body and decodes into FuctionModel, the same type as
     * getCurrentOfficeModuleTree, which takes a JSON body.
     */
    @POST("api/ehr-admin/menu/appMenuBar")
    Observable<HttpResult<List<FuctionModel>>> mySubsystem();

    //申请评测
    @POST("api/ehr-crm/app/work/tool/evaluation/InitiateEvaluation")
    Observable<HttpResult<TestCommonBean>> InitiateEvaluation(@Body RequestBody body);

    /**
     * Shares TestCommonBean with InitiateEvaluation, but this call forces the JSON header and that
     * one does not.
     */
    @POST("api/ehr-crm/app/work/tool/evaluation/beforeInitiateEvaluation")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<TestCommonBean>> beforeInitiateEvaluation(@Body RequestBody body);

    /**
     * Performance achievement is a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/dataOverview/dashboard/achievementOfPerformance")
    Observable<HttpResult<List<DashboardBean>>> dashboardAchievementOfPerformance(@Body RequestBody body);

    /**
     * Basic information is a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/dataOverview/dashboard/basicInformation")
    Observable<HttpResult<List<DashboardBean>>> dashboardBasicInformation(@Body RequestBody body);

    /**
     * Here DashboardBean items are paged inside HttpListResult, unlike the unpaged dashboard
     * lists.
     */
    @POST("api/ehr-crm/app/dataOverview/dashboard/hardBattleList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> dashboardHardBattleList(@Body RequestBody body);

    //人力效能成本
    @POST("api/ehr-crm/app/dataOverview/dashboard/humanEfficiencyCost")
    Observable<HttpResult<List<DashboardBean>>> dashboardHumanEfficiencyCost(@Body RequestBody body);

    //人才盘点
    @POST("api/ehr-crm/app/talentReview/dashboard/professionalEvaluationOfCadres")
    Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalEvaluationOfCadres(@Body RequestBody body);


    /**
     * Talent review professional list, a bare List of DashboardBean. The cadre path below has the
     * same shape.
     */
    @POST("api/ehr-crm/app/talentReview/dashboard/professionalList")
    Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalList(@Body RequestBody body);

    //人才盘点---》干部管理--干部专业评估
    @POST("api/ehr-crm/app/cadreManagement/dashboard/professionalList")
    Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalList(@Body RequestBody body);


    /**
     * A single ResponsePdtj summary. The matching list pandiansStatisticsList uses a different item
     * type.
     */
    @POST("api/ehr-crm/app/talent/statistics/info")
    Observable<HttpResult<ResponsePdtj>> statisticsInfo(@Body RequestBody body);

    /**
     * Items are ResponseTalentInventoryList, the same type talentInventoryList uses for a
     * different path.
     */
    @POST("api/ehr-crm/app/talent/statistics/list")
    Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> pandiansStatisticsList(@Body RequestBody body);

    /**
     * skillEvaluationInfoList posts to the same path and decodes the paged items as
     * ResponseSkillEvaluation. This method reads them as DashboardBean, so fields the screens rely
     * on must exist in both classes.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/infoList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> skillEvaluation_infoList(@Body RequestBody body);

    /**
     * Returns a bare ResponseRcpd list. leaderShipV2LeaderScoreList, reviewUserList and
     * personJobFitReviewUserList wrap the same bean in paging.
     */
    @POST("api/ehr-crm/app/talent/leaderShipV2/leaderScoreDetail")
    Observable<HttpResult<List<ResponseRcpd>>> leaderShipV2LeaderScoreDetail(@Body RequestBody body);

    /**
     * ResponsePersonality serves as both this statistics object and the item type of the paged
     * lists personalityEvaluationList and personalityEvaluationPersonalityList.
     */
    @POST("api/ehr-crm/app/talent/personalityEvaluation/statistics")
    Observable<HttpResult<ResponsePersonality>> personalityEvaluationStatistics(@Body RequestBody body);

    /**
     * The cadre variant of the professional evaluation, decoded like the talent review one.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/professionalEvaluationOfCadres")
    Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalEvaluationOfCadres(@Body RequestBody body);


    /**
     * Posts an empty body, so the server returns its list without any request filters.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/list")
    Observable<HttpResult<List<DashboardBean>>> personnelAdministration_generalLeadership_list();

    /**
     * Manager problems with an empty body and a bare List of DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/managerProblemList")
    Observable<HttpResult<List<DashboardBean>>> personnelAdministration_generalLeadership_managerProblemList();

    /**
     * Starting a skill evaluation returns one CommonDataBeanB rather than Object.
     */
    @POST("api/ehr-crm/app/personnelAdministration/managerialSkills/initiateSkillEvaluation")
    Observable<HttpResult<CommonDataBeanB>> personnelAdministration_managerialSkills_initiateSkillEvaluation(@Body RequestBody body);

    /**
     * Shares CommonDataBeanB with the other initiate calls in this group.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/InitiateEvaluation")
    Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_InitiateEvaluation(@Body RequestBody body);

    /**
     * Evaluations are paged as CommonDataBeanB rather than DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/evaluationList")
    Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_generalLeadership_evaluationList(@Body RequestBody body);

    /**
     * An empty-body call returning a bare List of CommonDataBeanB.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/managersMotivationStatistics")
    Observable<HttpResult<List<CommonDataBeanB>>> personnelAdministration_generalLeadership_managersMotivationStatistics();


    /**
     * Paged DashboardBean for general leadership.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/generalLeadershipList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_generalLeadershipList(@Body RequestBody body);


    /**
     * Paged DashboardBean for manager quality.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/managerQualityList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_managerQualityList(@Body RequestBody body);


    /**
     * Paged DashboardBean for the EQ evaluations.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/eqPageList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_eqPageList(@Body RequestBody body);

    /**
     * Takes no body, so Retrofit posts an empty one. The reply is a single CommonDataBeanB.
     */
    @POST("api/ehr-crm/app/personnelAdministration/generalLeadership/eqInitiateEvaluation")
    Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_eqInitiateEvaluation();


    /**
     * Value assessments are paged as CommonDataBeanB, not DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/valueAssessment/page")
    Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_valueAssessment_page(@Body RequestBody body);


    /**
     * Engagement assessments are paged as DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/engagementAssessment/page")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_engagementAssessment_page(@Body RequestBody body);

    /**
     * Managerial skill info, paged DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/managerialSkills/infoList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_infoList(@Body RequestBody body);

    /**
     * Managerial entries, paged DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/managerialSkills/managerialList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_managerialList(@Body RequestBody body);


    /**
     * An unpaged List under the same managerialSkills prefix.
     */
    @POST("api/ehr-crm/app/personnelAdministration/managerialSkills/list")
    Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_list(@Body RequestBody body);


    /**
     * A no-parameter evaluation start, like
     * personnelAdministration_generalLeadership_eqInitiateEvaluation.
     */
    @POST("api/ehr-crm/app/personnelAdministration/valueAssessment/initiateEvaluation")
    Observable<HttpResult<CommonDataBeanB>> personnelAdministration_valueAssessment_initiateEvaluation();


    /**
     * Problems are an unpaged List of DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/managerialSkills/problemList")
    Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_problemList(@Body RequestBody body);

    /**
     * Job matching pages DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/jobMatching/jobMatchingPage")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_jobMatchingPage(@Body RequestBody body);


    /**
     * The update returns one DashboardBean rather than Object, so the caller gets data back from
     * the write.
     */
    @POST("api/ehr-crm/app/personnelAdministration/jobMatching/updateKeyWorkObjectives")
    Observable<HttpResult<DashboardBean>> personnelAdministration_jobMatching_updateKeyWorkObjectives(@Body RequestBody body);


    /**
     * Manager matching, paged DashboardBean.
     */
    @POST("api/ehr-crm/app/personnelAdministration/jobMatching/managerMatchingList")
    Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_managerMatchingList(@Body RequestBody body);


    /**
     * Served under cadreManagement/dashboard, though the name drops that prefix.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/managerJobMatchingChoose")
    Observable<HttpResult<List<DashboardBean>>> dashboardManagerJobMatchingChoose(@Body RequestBody body);


    /**
     * Meetings share ResponsePlanManage with the other summary reply lists.
     */
    @POST("api/ehr-crm/app/transform/summary/reply/meetingList")
    Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyMeetingList(@Body RequestBody body);


    /**
     * Skill evaluation statistics come back as a List of ResponseSkillEvaluation.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/infoStatistics")
    Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationInfoStatistics(@Body RequestBody body);


    /**
     * Details are a bare List of ResponseSkillEvaluation.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/detailList")
    Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationDetailList(@Body RequestBody body);


    /**
     * skillEvaluation_problemList hits the same path and reads the items as DashboardBean.
     * This method reads them as ResponseSkillEvaluation.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/problemList")
    Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationProblemList(@Body RequestBody body);

    /**
     * Learning statistics are one ResponseStudyCommon, not a list.
     */
    @POST("api/ehr-crm/app/study/course/learningStatistics")
    Observable<HttpResult<ResponseStudyCommon>> courseLearningStatistics(@Body RequestBody body);

    /**
     * Purchase records are paged as ResponseStudyCommon.
     */
    @POST("api/ehr-crm/app/study/course/userBuyRecordList")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseUserBuyRecordList(@Body RequestBody body);

    /**
     * The caller's papers are paged ResponseStudyCommon.
     */
    @POST("api/ehr-crm/app/study/examination/myPaperList")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationMyPaperList(@Body RequestBody body);

    /**
     * Exam designs are paged with the same study item.
     */
    @POST("api/ehr-crm/app/study/examination/designList")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationDesignList(@Body RequestBody body);

    /**
     * A single ResponseStudyCommon with study statistics.
     */
    @POST("api/ehr-crm/app/study/course/studyStatistics")
    Observable<HttpResult<ResponseStudyCommon>> courseStudyStatistics(@Body RequestBody body);

    /**
     * EQ evaluations are paged into ResponseEqEvaluation.
     */
    @POST("api/ehr-crm/app/talent/eqEvaluation/list")
    Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationList(@Body RequestBody body);

    /**
     * The job-matching list shares ResponseEqEvaluation with eqEvaluationList.
     */
    @POST("api/ehr-crm/app/talent/eqEvaluation/jobMatchingList")
    Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationJobMatchingList(@Body RequestBody body);

    /**
     * Decodes into the nested EqDtoBean of ResponseTalentStatistics. Changing that nested class
     * also changes what talentStatistics reads.
     */
    @POST("api/ehr-crm/app/talent/eqEvaluation/statistics")
    Observable<HttpResult<List<ResponseTalentStatistics.EqDtoBean>>> eqEvaluationStatistics(@Body RequestBody body);

    /**
     * One ResponseDiagnoseData object.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/diagnoseData")
    Observable<HttpResult<ResponseDiagnoseData>> diagnoseData(@Body RequestBody body);

    /**
     * One ResponseKpiData object. The KPI list calls use ResponseKpiList.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/kpiData")
    Observable<HttpResult<ResponseKpiData>> kpiData(@Body RequestBody body);

    /**
     * Named as a list but decoded into a single HardBattleBean, so any rows sit inside that
     * object.
     */
    @POST("api/ehr-crm/app/transform/performanceDashboard/hardBattleList")
    Observable<HttpResult<HardBattleBean>> transformPerformanceDashboardHardBattleList(@Body RequestBody body);

    /**
     * The tough campaign list decodes into ResponseTalentPortrait, the same bean as the core
     * position portrait list portraitCorePositionsTalentPortraitList.
     */
    @POST("api/ehr-crm/app/transform/tough/reply/toughCampaignList")
    Observable<HttpResult<List<ResponseTalentPortrait>>> toughReplyToughCampaignList(@Body RequestBody body);

    /**
     * Campaign records are paged into ResponseToughCampaign, separate from the campaign list bean.
     */
    @POST("api/ehr-crm/app/transform/tough/reply/toughCampaignRecordList")
    Observable<HttpResult<HttpListResult<ResponseToughCampaign>>> toughReplyToughCampaignRecordList(@Body RequestBody body);

    /**
     * Paged ResponseNrlp, the bean that organization design also uses.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/huntingEmploymentStatistics")
    Observable<HttpResult<HttpListResult<ResponseNrlp>>> huntingEmploymentStatistics(@Body RequestBody body);

    /**
     * The chain list pages ResponseChain.
     */
    @POST("api/ehr-crm/app/organization/design/chainList")
    Observable<HttpResult<HttpListResult<ResponseChain>>> organizationDesignChainList(@Body RequestBody body);

    /**
     * Development statistics are paged into ResponseJpkckftj.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/developStatistics")
    Observable<HttpResult<HttpListResult<ResponseJpkckftj>>> developStatistics(@Body RequestBody body);

    /**
     * One ResponseTalentStatistics. Its nested beans are also the reply types of the leader,
     * review and EQ statistics calls.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/talentStatistics")
    Observable<HttpResult<ResponseTalentStatistics>> talentStatistics(@Body RequestBody body);

    /**
     * Offline courses are paged into ResponseTjxxkc.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/offlineList")
    Observable<HttpResult<HttpListResult<ResponseTjxxkc>>> offlineList(@Body RequestBody body);


    /**
     * niuRenLiePin statistics share ResponseOrganizationList.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/niuRenLiePinList")
    Observable<HttpResult<List<ResponseOrganizationList>>> niuRenLiePinList(@Body RequestBody body);


    /**
     * Tools statistics share ResponseOrganizationList.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/toolsList")
    Observable<HttpResult<List<ResponseOrganizationList>>> toolsList(@Body RequestBody body);

    /**
     * The three learning statistics calls from here on decode into ResponseCompanyStudy.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/learningCourseStatistics")
    Observable<HttpResult<ResponseCompanyStudy>> learningCourseStatistics(@Body RequestBody body);

    /**
     * Camp learning statistics share ResponseCompanyStudy.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/learningCampStatistics")
    Observable<HttpResult<ResponseCompanyStudy>> learningCampStatistics(@Body RequestBody body);

    /**
     * Overall learning statistics share ResponseCompanyStudy.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/learningStatistics")
    Observable<HttpResult<ResponseCompanyStudy>> learningStatistics(@Body RequestBody body);

    //班级管理
    @POST("api/ehr-crm/app/study/trainingCamp/teachingPage")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampTeachingPage(@Body RequestBody body);

    /**
     * Certificate classes, paged as ResponseStudyCommon.
     */
    @POST("api/ehr-crm/app/study/trainingCamp/certificateClassPage")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampCertificateClassPage(@Body RequestBody body);


    /**
     * Camp statistics rows, paged.
     */
    @POST("api/ehr-crm/app/study/trainingCamp/statisticsList")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampStatisticsList(@Body RequestBody body);


    /**
     * All camps come back as a bare List of CoachBean, not ResponseStudyCommon.
     */
    @POST("api/ehr-crm/app/study/trainingCamp/allList")
    Observable<HttpResult<List<CoachBean>>> trainingCampAllList(@Body RequestBody body);

    /**
     * Integral courses come back as CoursePicker rather than ResponseStudyCommon.
     */
    @POST("api/ehr-crm/app/study/integral/courseList")
    Observable<HttpResult<List<CoursePicker>>> integralCourseList(@Body RequestBody body);

    /**
     * Cadre sequences are a List of DashboardBean. The postManage sequenceList uses
     * ResponseSequence.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/sequenceList")
    Observable<HttpResult<List<DashboardBean>>> dashboard_sequenceList(@Body RequestBody body);

    /**
     * EQ evaluation figures, a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/eQEvaluation")
    Observable<HttpResult<List<DashboardBean>>> dashboard_eQEvaluation(@Body RequestBody body);

    /**
     * Achievement motivation figures, a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/managersAchievementMotivation")
    Observable<HttpResult<List<DashboardBean>>> dashboard_managersAchievementMotivation(@Body RequestBody body);


    /**
     * Sequences here decode into ResponseSequence, not DashboardBean.
     */
    @POST("api/ehr-crm/app/organization/postManage/sequenceList")
    Observable<HttpResult<List<ResponseSequence>>> organizationPostManageSequenceList(@Body RequestBody body);


    /**
     * Management skill figures, a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/managementSkill")
    Observable<HttpResult<List<DashboardBean>>> dashboard_managementSkill(@Body RequestBody body);

    /**
     * Manager qualities, a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/qualitiesForManagers")
    Observable<HttpResult<List<DashboardBean>>> dashboard_qualitiesForManagers(@Body RequestBody body);

    /**
     * Value evaluations, a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/valueEvaluation")
    Observable<HttpResult<List<DashboardBean>>> dashboard_valueEvaluation(@Body RequestBody body);

    /**
     * Personal engagement is one DashboardBean, while team engagement below is a List.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/personalEngagement")
    Observable<HttpResult<DashboardBean>> dashboardPersonalEngagement(@Body RequestBody body);

    /**
     * Team engagement is a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/cadreManagement/dashboard/teamEngagement")
    Observable<HttpResult<List<DashboardBean>>> dashboardTeamEngagement(@Body RequestBody body);

    /**
     * General quality evaluation, a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/talentReview/dashboard/generalQualityEvaluation")
    Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_generalQualityEvaluation(@Body RequestBody body);

    /**
     * The talent review copy of personal engagement, also a single DashboardBean, served under a
     * different path.
     */
    @POST("api/ehr-crm/app/talentReview/dashboard/personalEngagement")
    Observable<HttpResult<DashboardBean>> talentReviewDashboardPersonalEngagement(@Body RequestBody body);


    /**
     * Person-job fit entries are paged as ResponseCpxm, shared with leaderShipV2List.
     */
    @POST("api/ehr-crm/app/talent/personJobFit/list")
    Observable<HttpResult<HttpListResult<ResponseCpxm>>> personJobFitList(@Body RequestBody body);


    /**
     * The V2 leadership list shares ResponseCpxm with personJobFitList.
     */
    @POST("api/ehr-crm/app/talent/leaderShipV2/list")
    Observable<HttpResult<HttpListResult<ResponseCpxm>>> leaderShipV2List(@Body RequestBody body);


    //薪酬设计
    @POST("api/ehr-crm/app/salaryIncentive/salaryDesign/list")
    Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignList(@Body RequestBody body);

    /**
     * Adjustments share ResponseSalary with salaryDesignList, so every salary page decodes into
     * one bean.
     */
    @POST("api/ehr-crm/app/salaryIncentive/salaryAdjustment/adjustment/list")
    Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryAdjustmentAdjustmentList(@Body RequestBody body);

    /**
     * Welfare entries also page into ResponseSalary.
     */
    @POST("api/ehr-crm/app/salaryIncentive/welfare/employeeWelfare/list")
    Observable<HttpResult<HttpListResult<ResponseSalary>>> welfareEmployeeWelfareList(@Body RequestBody body);


    /**
     * Qualifications page into ResponseSalary too.
     */
    @POST("api/ehr-crm/app/salaryIncentive/salaryDesign/qualificationsList")
    Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignQualificationsList(@Body RequestBody body);

    /**
     * Evaluation results decode into NineBean, with the JSON header forced.
     */
    @POST("api/ehr-crm/app/instrument/personality/findEvaluationResults")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<NineBean>> findEvaluationResults(@Body RequestBody body);

    /**
     * Posts for the personality tool are a bare List of ResponsePostName.
     */
    @POST("api/ehr-crm/app/instrument/personality/selectPostList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<ResponsePostName>>> selectPostList(@Body RequestBody body);


    /**
     * Learning entries are paged into EnterpriseLearnBean.
     */
    @POST("api/ehr-crm/app/instrument/learn/list")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<EnterpriseLearnBean>>> learnList(@Body RequestBody body);

    /**
     * Person-job matching is a List of DashboardBean. The Choose variant at the same prefix has
     * the same shape.
     */
    @POST("api/ehr-crm/app/talentReview/dashboard/personJobMatching")
    Observable<HttpResult<List<DashboardBean>>> dashboardPersonJobMatching(@Body RequestBody body);

    /**
     * Same path as skillEvaluationList, but the list items are decoded as DashboardBean
     * rather than ResponseSkillEvaluation.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/list")
    Observable<HttpResult<List<DashboardBean>>> skillEvaluation_list(@Body RequestBody body);

    /**
     * Paged ResponseRcpd, the bean that leaderScoreDetail returns unpaged.
     */
    @POST("api/ehr-crm/app/talent/leaderShipV2/leaderScoreList")
    Observable<HttpResult<HttpListResult<ResponseRcpd>>> leaderShipV2LeaderScoreList(@Body RequestBody body);

    /**
     * leaderShip/list and review/list both decode into ResponsePandianStatistic.
     */
    @POST("api/ehr-crm/app/talent/leaderShip/list")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponsePandianStatistic>> leadershipList(@Body RequestBody body);

    /**
     * Push calls leave the payload untyped; the talent review variant is talentReviewPushMsg.
     */
    @POST("api/ehr-crm/app/talent/leaderShip/pushMessage")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> leadershipPushMsg(@Body RequestBody body);

    /**
     * Leader and review user lists share PandianUserBean as their item type.
     */
    @POST("api/ehr-crm/app/talent/leaderShip/LeaderUserList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<PandianUserBean>>> leaderUserList(@Body RequestBody body);

    /**
     * The wrapper is HttpListResultWithHeader, not HttpListResult, so the statistics kpiList
     * parser cannot read this reply even though the items match.
     */
    @POST("api/ehr-crm/app/transform/performanceDashboard/kpiList")
    Observable<HttpResult<HttpListResultWithHeader<ResponseKpiList>>> transformPerformanceDashboardKpiList(@Body RequestBody body);


    /**
     * Forces the JSON header, like the leaderShip list it parallels.
     */
    @POST("api/ehr-crm/app/talent/review/list")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponsePandianStatistic>> talentReviewList(@Body RequestBody body);

    /**
     * The review users page into PandianUserBean with the JSON header forced.
     */
    @POST("api/ehr-crm/app/talent/review/reviewUserList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<PandianUserBean>>> talentReviewUserList(@Body RequestBody body);

    /**
     * Personality evaluations are paged as ResponsePersonality.
     */
    @POST("api/ehr-crm/app/talent/personalityEvaluation/list")
    Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationList(@Body RequestBody body);

    /**
     * Served from dashboard/statistics, paging ResponseRcpd like the talent review lists.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/reviewUserList")
    Observable<HttpResult<HttpListResult<ResponseRcpd>>> reviewUserList(@Body RequestBody body);


    /**
     * This is the organization design document call. Its String reply is unrelated to postManage
     * downloadWord.
     */
    @POST("api/ehr-crm/app/organization/design/downloadWord")
    Observable<HttpResult<String>> downloadWord(@Body RequestBody body);

    /**
     * Leadership dimensions use LeadershipLevelBean, while review dimensions use
     * CommonCheckBean. The two selectors are not interchangeable.
     */
    @POST("api/ehr-crm/app/talent/leaderShip/leaderDimension")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<LeadershipLevelBean>>> leaderDimension(@Body RequestBody body);

    /**
     * Leader info decodes into ResponseStartLeadership. The review counterpart uses
     * ResponseStartPandian.
     */
    @POST("api/ehr-crm/app/talent/leaderShip/leaderInfo")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseStartLeadership>> leaderInfo(@Body RequestBody body);

    /**
     * Returns the same PandianBean as addReview. A field added for one flow appears,
     * unset, in the other flow's decoded object.
     */
    @POST("api/ehr-crm/app/talent/leaderShip/addLeaderV2")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<PandianBean>> addLeader(@Body RequestBody body);

    /**
     * Review dimensions are CommonCheckBean items with the JSON header forced.
     */
    @POST("api/ehr-crm/app/talent/review/reviewDimension")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<CommonCheckBean>>> reviewDimension(@Body RequestBody body);

    /**
     * Review info decodes into ResponseStartPandian.
     */
    @POST("api/ehr-crm/app/talent/review/reviewInfo")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseStartPandian>> reviewInfo(@Body RequestBody body);

    /**
     * Shares PandianBean with addLeader.
     */
    @POST("api/ehr-crm/app/talent/review/addReview")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<PandianBean>> addReview(@Body RequestBody body);

    /**
     * ResponsePandianReport is shared by the color, personality and talent inventory reports
     * colorReport, personalityEvaluationEvaluationReport and talentInventoryReport.
     */
    @POST("api/ehr-crm/app/talent/personJobFit/colorReport")
    Observable<HttpResult<ResponsePandianReport>> colorReport(@Body RequestBody body);

    /**
     * The person-job-fit review users page ResponseRcpd, not the PandianUserBean of the talent
     * review user list.
     */
    @POST("api/ehr-crm/app/talent/personJobFit/reviewUserList")
    Observable<HttpResult<HttpListResult<ResponseRcpd>>> personJobFitReviewUserList(@Body RequestBody body);

    /**
     * The personality report shares ResponsePandianReport.
     */
    @POST("api/ehr-crm/app/talent/personalityEvaluation/evaluationReport")
    Observable<HttpResult<ResponsePandianReport>> personalityEvaluationEvaluationReport(@Body RequestBody body);

    /**
     * Personality entries page ResponsePersonality, like personalityEvaluationList.
     */
    @POST("api/ehr-crm/app/talent/personalityEvaluation/personalityList")
    Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationPersonalityList(@Body RequestBody body);

    /**
     * Course students are paged as ResponseStudyCommon.
     */
    @POST("api/ehr-crm/app/study/course/student/page")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudentPage(@Body RequestBody body);


    /**
     * Property options come back as a bare List of ResponseProperty.
     */
    @POST("api/ehr-crm/baseData/propertyList")
    Observable<HttpResult<List<ResponseProperty>>> baseDataPropertyList(@Body RequestBody body);

    /**
     * Areas come back as AreaTreeBean, a tree type, not the ResponseDyxs used for market
     * compensation areas.
     */
    @POST("api/ehr-crm/baseData/areaList")
    Observable<HttpResult<List<AreaTreeBean>>> baseDataAreaList(@Body RequestBody body);


    /**
     * Company scales come back as a bare List of ResponseScale.
     */
    @POST("api/ehr-crm/baseData/scaleList")
    Observable<HttpResult<List<ResponseScale>>> baseDataScaleList(@Body RequestBody body);

    /**
     * Sends the industry choice and receives an untyped reply with the JSON header forced.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/addIndustryId")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> addIndustryId(@Body RequestBody body);


    /**
     * Adds an evaluation and returns Object, so no record comes back.
     */
    @POST("api/ehr-crm/app/instrument/personality/addCurrencyEvaluation")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> addCurrencyEvaluation(@Body RequestBody body);


    /**
     * A no-parameter POST for the statistics header. The paged detail selectEvaluationStatistics
     * takes a JSON body.
     */
    @POST("api/ehr-crm/app/instrument/personality/selectEvaluationStatisticsInfo")
    Observable<HttpResult<TestHeaderBean>> selectEvaluationStatisticsInfo();

    /**
     * Paged TestStaticsBean with the JSON header forced.
     */
    @POST("api/ehr-crm/app/instrument/personality/selectEvaluationStatistics")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<TestStaticsBean>>> selectEvaluationStatistics(@Body RequestBody body);


    /**
     * Changing the assessment post returns a PostMatchBean, so the caller gets the new match
     * without a second query.
     */
    @POST("api/ehr-crm/app/instrument/personality/updateEmployeeAssessmentPost")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<PostMatchBean>> updateEmployeeAssessmentPost(@Body RequestBody body);

    /**
     * Questions come back as a bare List of QuestionBean.
     */
    @POST("api/ehr-crm/app/instrument/personality/selectEvaluationProblem")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(@Body RequestBody body);

    /**
     * No body, so an empty POST. The reply is one PKInfo.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/selectPkDataRecord")
    Observable<HttpResult<PKInfo>> selectPkDataRecord();

    /**
     * Returns CompanyData, the same bean used by addTalentsAnalyzeNormData, which declares
     * no JSON header.
     */
    @POST("api/ehr-crm/app/instrument/organizationalDevel/addTalentsAnalyze")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<CompanyData>> addTalentsAnalyze(@Body RequestBody body);


    /**
     * The path ends in V3, but the method name omits it. The reply is an ArrayList of
     * CompanyData2, not CompanyData.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/selectTalentsAnalyzePkDataV3")
    Observable<HttpResult<ArrayList<CompanyData2>>> selectTalentsAnalyzePkData(@Body RequestBody body);


    /**
     * Record creation and deletion return untyped payloads, so lists have to be fetched
     * again to reflect the change.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/addTalentsAnalyzeRecord")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> addTalentsAnalyzeRecord(@Body RequestBody body);


    /**
     * Deleting a record also returns Object, so lists must be fetched again to drop the entry.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/deleteTalentsAnalyzeRecord")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> deleteTalentsAnalyzeRecord(@Body RequestBody body);

    //获取视频权限
    @POST("api/ehr-crm/app/study/my/getVideoVoucher")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseAuth>> getAuth(@Body RequestBody body);

    /**
     * Classes page into HryCamp with the JSON header forced.
     */
    @POST("api/ehr-crm/app/study/my/queryClassList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<HryCamp>>> queryClassList(@Body RequestBody body);

    /**
     * Courses page into HryCourse with the JSON header forced.
     */
    @POST("api/ehr-crm/app/study/my/queryCourseList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<HryCourse>>> queryCourseList(@Body RequestBody body);

    /**
     * Reply decoded into ResponseClassShow, a separate type from the class list items of
     * queryClassList.
     */
    @POST("api/ehr-crm/app/study/my/queryClassShow")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseClassShow>> queryClassShow(@Body RequestBody body);

    /**
     * Blackboard info decodes into ResponseBoard, the same type as the camp popup call below.
     */
    @POST("api/ehr-crm/app/study/my/queryBlackboardInfo")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseBoard>> queryBlackboardInfo(@Body RequestBody body);

    //重磅作业+顶部未读消息
    @POST("api/ehr-crm/app/study/my/queryCampPopup")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(@Body RequestBody body);

    /**
     * Unlike most study/my calls, this one sets no JSON header, so the body's own media type is
     * sent.
     */
    @POST("api/ehr-crm/app/study/my/queryCommentInfo")
    Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(@Body RequestBody body);

    /**
     * Recent study decodes into ResponseStudyRecent.
     */
    @POST("api/ehr-crm/app/study/my/queryRecord")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseStudyRecent>> queryRecord(@Body RequestBody body);

    /**
     * Lives under ehr-admin and shares ResponsePoster with the liepin plan info and the post
     * choose tree.
     */
    @POST("api/ehr-admin/branchOffice/queryCompanyProfile")
    Observable<HttpResult<ResponsePoster>> queryCompanyProfile(@Body RequestBody body);

    /**
     * The profile update returns Object, so re-query queryCompanyProfile to show saved values.
     */
    @POST("api/ehr-admin/branchOffice/updateCompanyProfile")
    Observable<HttpResult<Object>> updateCompanyProfile(@Body RequestBody body);

    /**
     * The path is recordStudyRecord, though the method is named uploadStudyData. The reply is
     * untyped.
     */
    @POST("api/ehr-crm/app/study/my/recordStudyRecord")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> uploadStudyData(@Body RequestBody body);

    /**
     * Camp comments are paged as HryCampComment.
     */
    @POST("api/ehr-crm/app/study/my/selectCampCommentList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<HryCampComment>>> selectCampCommentList(@Body RequestBody body);

    /**
     * The video list is one ResponseVideoList object, not a paged list.
     */
    @POST("api/ehr-crm/app/study/my/queryVideoList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseVideoList>> queryVideoList(@Body RequestBody body);

    /**
     * The schedule pages ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/trainingPlan/scheduleList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanScheduleList(@Body RequestBody body);

    /**
     * Program records page ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/trainingProgram/recordList")
    Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramRecordList(@Body RequestBody body);


    /**
     * Posts an empty body and returns PandianBean2 items, the same as enterpriseLearnData.
     */
    @POST("api/ehr-crm/app/data/perspective/reviewData")
    Observable<HttpResult<List<PandianBean2>>> reviewData();

    /**
     * Also posts an empty body into a List of PandianBean2.
     */
    @POST("api/ehr-crm/app/data/perspective/enterpriseLearnData")
    Observable<HttpResult<List<PandianBean2>>> enterpriseLearnData();

    /**
     * The project schedule returns JinduBean items with an empty request body.
     */
    @POST("api/ehr-crm/app/data/perspective/projectSchedule")
    Observable<HttpResult<List<JinduBean>>> projectSchedule();

    /**
     * The path is studyIntegralList, while the method name differs. The reply is one
     * ResponseJiFen.
     */
    @POST("api/ehr-crm/app/myCenter/studyIntegralList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseJiFen>> selectMyJiFenList(@Body RequestBody body);

    /**
     * Benchmark homework pages HryBiaoGan.
     */
    @POST("api/ehr-crm/app/study/my/selectBenchmarkingHomeworkList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(@Body RequestBody body);

    /**
     * The class ranking is one ResponseRank object.
     */
    @POST("api/ehr-crm/app/study/my/myClassRankingList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseRank>> myClassRankingList(@Body RequestBody body);

    /**
     * The training plan dashboard returns a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/trainingPlan")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingPlan(@Body RequestBody body);

    /**
     * One ResponseTalentInventoryStatistics summary.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/talentInventoryStatistics")
    Observable<HttpResult<ResponseTalentInventoryStatistics>> talentInventoryStatistics(@Body RequestBody body);

    /**
     * A bare list of the nested CampAudio type. selectWonderfulSharing wraps the same type
     * in paging.
     */
    @POST("api/ehr-crm/app/study/my/selectShareList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<ResponseCampReview.CampAudio>>> selectShareList(@Body RequestBody body);

    /**
     * The path is addHrMajorRecord, though the name says invite. The reply is a TestCommonBean.
     */
    @POST("api/ehr-crm/app/work/tool/diagnose/addHrMajorRecord")
    Observable<HttpResult<TestCommonBean>> addInviteRecord(@Body RequestBody body);

    /**
     * Paged CampAudio items with the JSON header forced.
     */
    @POST("api/ehr-crm/app/study/my/selectWonderfulSharing")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(@Body RequestBody body);


    /**
     * Version one of the homework commit list, decoded into ResponseHomeworkMine. The V2 call
     * selectMyHomeworkCommitListV2 uses a different bean, so the two cannot be swapped without
     * changing callers.
     */
    @POST("api/ehr-crm/app/study/my/selectMyHomeworkCommitList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseHomeworkMine>> selectMyHomeworkCommitList(@Body RequestBody body);

    /**
     * Posts to the V2 path but keeps the unversioned name, and decodes one HryTask.
     */
    @POST("api/ehr-crm/app/study/my/selectTaskListV2")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HryTask>> selectTaskList(@Body RequestBody body);

    /**
     * Commit records are a bare List of HryHomeworkStatistics.
     */
    @POST("api/ehr-crm/app/study/my/selectHomeworkCommitRecordList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(@Body RequestBody body);

    /**
     * Declared as ArrayList, so callers get a concrete mutable list of HryHomeworkMessageRecord.
     */
    @POST("api/ehr-crm/app/study/my/selectHomeworkMessageRecord")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(@Body RequestBody body);

    /**
     * Great homework entries page into ResponseGreatHomework.
     */
    @POST("api/ehr-crm/app/study/my/selectGreatHomeworkList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<ResponseGreatHomework>>> selectGreatHomeworkList(@Body RequestBody body);

    /**
     * Decodes into ResponseHomeworkMine2, whose shape is independent of selectMyHomeworkCommitList.
     */
    @POST("api/ehr-crm/app/study/my/selectMyHomeworkCommitListV2")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseHomeworkMine2>> selectMyHomeworkCommitListV2(@Body RequestBody body);

    /**
     * A no-parameter POST decoded into ArrayList of ResponseIndustry2. It is not interchangeable
     * with getIndustryTree.
     */
    @POST("api/ehr-admin/index/industryTreeV2")
    Observable<HttpResult<ArrayList<ResponseIndustry2>>> selectHangYeList();


    /**
     * The path uses api/class with no ehr- prefix, and the items are CampFineHomework.
     */
    @POST("api/class/selectCampClassGreatHomeworkList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(@Body RequestBody body);

    /**
     * Receiving a certificate returns a String payload, with no JSON header set.
     */
    @POST("api/ehr-crm/app/study/my/receiveCertificate")
    Observable<HttpResult<String>> receiveCertificate(@Body RequestBody body);

    //申请退营
    @POST("api/ehr-crm/app/study/my/exitCamp")
    Observable<HttpResult<Object>> exitCamp(@Body RequestBody body);

    /**
     * An empty-body POST that returns an ArrayList of ResponseCertificate.
     */
    @POST("api/ehr-crm/app/myCenter/selectCertificateList")
    Observable<HttpResult<ArrayList<ResponseCertificate>>> selectCertificateList();

    //我的消息
    @POST("api/ehr-crm/app/myCenter/systemMessageList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<SystemMessage>>> systemMessageList(@Body RequestBody body);

    /**
     * Adding integral returns Object, so refetch the integral list to see the new total.
     */
    @POST("api/ehr-crm/app/study/my/addIntegral")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> addIntegral(@Body RequestBody body);

    /**
     * The major level result is sent with an untyped reply.
     */
    @POST("api/ehr-crm/app/work/tool/diagnose/addMajorLevelResult")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> addMajorLevelResult(@Body RequestBody body);

    /**
     * Adds the caller's own analysis record, separate from addTalentsAnalyzeRecord.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/addMyTalentsAnalyzeRecord")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> addMyTalentsAnalyzeRecord(@Body RequestBody body);

    /**
     * Shares CompanyData with addTalentsAnalyze, but without the forced JSON Content-Type.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/addTalentsAnalyzeNormData")
    Observable<HttpResult<CompanyData>> addTalentsAnalyzeNormData(@Body RequestBody body);

    /**
     * Adds a user review with an untyped reply.
     */
    @POST("api/ehr-crm/app/talent/review/addUserReview")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> addUserReview(@Body RequestBody body);

    /**
     * Pending approvals page ClockInBean, like the approval application page.
     */
    @POST("api/ehr-crm/app/attendance/approval/pendingApprovalPage")
    Observable<HttpResult<HttpListResult<ClockInBean>>> attendanceApprovalPendingApprovalPage(@Body RequestBody body);

    /**
     * Camp statistics page into ResponseXsgzf.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/campList")
    Observable<HttpResult<HttpListResult<ResponseXsgzf>>> campListStatistics(@Body RequestBody body);

    /**
     * The path is queryByAudiototalId, though the method is catalogList. The reply is one
     * ResponseChapter.
     */
    @POST("api/ehr-crm/app/study/my/queryByAudiototalId")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseChapter>> catalogList(@Body RequestBody body);

    /**
     * changePkData and findDiagnoseResult both decode into MajorLevelBean.
     */
    @POST("api/ehr-crm/app/work/tool/diagnose/changePkData")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<MajorLevelBean>> changePkData(@Body RequestBody body);

    /**
     * An empty-body check returning TestCommonBean.
     */
    @POST("api/ehr-crm/app/work/tool/diagnose/checkHrEvaluation")
    Observable<HttpResult<TestCommonBean>> checkHrEvaluation();

    /**
     * The items are the nested ClassmateCommitList type of ResponseMyStudySchedule, so changing
     * that outer class's nested type changes this reply.
     */
    @POST("api/ehr-crm/app/study/my/classmateCommitList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(@Body RequestBody body);

    /**
     * Offline courses are a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/offlineTrainingCourses")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardOfflineTrainingCourses(@Body RequestBody body);

    /**
     * Offline programs are a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/offlineTrainingPrograms")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardOfflineTrainingPrograms(@Body RequestBody body);

    /**
     * Training products are a List of DashboardBean.
     */
    @POST("api/ehr-crm/app/corporateTraining/dashboard/trainingProduct")
    Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingProduct(@Body RequestBody body);

    /**
     * Course detail decodes into ResponseCourseDetail, not the study common bean.
     */
    @POST("api/ehr-crm/app/study/my/queryCourseById")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseCourseDetail>> courseDetail(@Body RequestBody body);

    /**
     * Recruiting dashboard lists from here on page ResponseNiurenCommon.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/dashboard/candidatesList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardCandidatesList(@Body RequestBody body);

    /**
     * Entry details share the common recruiting item.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/dashboard/entryDetaiList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardEntryDetaiList(@Body RequestBody body);

    /**
     * Person interviews, paged.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/dashboard/personInterviewList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardPersonInterviewList(@Body RequestBody body);

    /**
     * Recruitment progress, paged.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/dashboard/recruitmentProgressList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardRecruitmentProgressList(@Body RequestBody body);

    /**
     * Same path and same return type as hunting_dashboard_recruitmentQuantity. The two
     * methods send identical requests, so a change to one endpoint's contract applies to both
     * callers.
     */
    @POST("api/ehr-crm/app/hunting/dashboard/recruitmentQuantity")
    Observable<HttpResult<List<DashboardBean>>> dashboardRecruitmentQuantity(@Body RequestBody body);

    /**
     * The department, post and role deletes all return Object with the JSON header forced.
     */
    @POST("api/ehr-crm/app/work/tool/dept/del")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> deleteDept(@Body RequestBody body);

    /**
     * Deleting a post returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/post/del")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> deletePost(@Body RequestBody body);

    /**
     * Deleting a role returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/role/del")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> deleteRole(@Body RequestBody body);

    /**
     * Removes benchmark norm data. Re-query selectTalentsAnalyzeNormData to see the result.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/deleteTalentsAnalyzeNormData")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> deleteTalentsAnalyzeNormData(@Body RequestBody body);

    /**
     * deptList, officeDeptTree and the personnel tree all decode into DepartmentBean. getDeptTree
     * uses DeptTreeBean instead.
     */
    @POST("api/ehr-crm/app/work/tool/dept/deptList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<DepartmentBean>>> deptList(@Body RequestBody body);

    /**
     * Staff detail by id decodes into DepartmentUserBean.
     */
    @POST("api/ehr-crm/app/work/tool/staff/id")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<DepartmentUserBean>> deptUserInfo(@Body RequestBody body);

    /**
     * Posts an empty body and returns a List of ResponseHrzd.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/diagnoseStatistics")
    Observable<HttpResult<List<ResponseHrzd>>> diagnoseStatistics();

    /**
     * Follow-up approvals page ResponseNiurenCommon.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/followUp/employmentApprovalList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentApprovalList(@Body RequestBody body);

    /**
     * Follow-up confirmations page ResponseNiurenCommon.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/followUp/employmentConfirmationList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentConfirmationList(@Body RequestBody body);

    /**
     * The exam list is an unpaged List of ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/examination/examinationList")
    Observable<HttpResult<List<ResponseTrainCommon>>> examinationExaminationList(@Body RequestBody body);

    /**
     * The manager's exams page ResponseStudyCommon.
     */
    @POST("api/ehr-crm/app/study/examination/managerList")
    Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationManagerList(@Body RequestBody body);

    /**
     * Posts an empty body. The result shares MajorLevelBean with changePkData.
     */
    @POST("api/ehr-crm/app/work/tool/diagnose/findDiagnoseResult")
    Observable<HttpResult<MajorLevelBean>> findDiagnoseResult();

    /**
     * The department tree uses DeptTreeBean, a separate type from DepartmentBean.
     */
    @POST("api/ehr-crm/app/work/tool/dept/tree")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<DeptTreeBean>>> getDeptTree(@Body RequestBody body);

    /**
     * Hard battle data decodes into ResponseHardBattleData.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/hardBattleData")
    Observable<HttpResult<ResponseHardBattleData>> hardBattleData(@Body RequestBody body);

    /**
     * The path is addDeclaration, though the name says insertCampDeclaration. The reply is
     * untyped.
     */
    @POST("api/ehr-crm/app/study/my/addDeclaration")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> insertCampDeclaration(@Body RequestBody body);

    /**
     * The inserts below return Object with the JSON header forced.
     */
    @POST("api/ehr-crm/app/work/tool/dept/insert")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> insertDept(@Body RequestBody body);

    /**
     * Inserting a post returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/post/insert")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> insertPost(@Body RequestBody body);

    /**
     * Inserting a role returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/role/insert")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> insertRole(@Body RequestBody body);

    /**
     * Inserting a staff member returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/staff/insert")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> insertWorker(@Body RequestBody body);

    /**
     * Plain HttpListResult paging, not the header-carrying wrapper of
     * transformPerformanceDashboardKpiList.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/kpiList")
    Observable<HttpResult<HttpListResult<ResponseKpiList>>> kpiList(@Body RequestBody body);

    /**
     * Core plans page ResponseNiurenCommon.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/liepinPlan/corePlanList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanCorePlanList(@Body RequestBody body);

    /**
     * Offer records page ResponseNiurenCommon.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/followUp/offerRecordList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> offerRecordList(@Body RequestBody body);

    /**
     * Shares DepartmentBean with organizationPersonnelOfficeDeptTree and deptList.
     * Unlike the personnel variant, this call forces a JSON Content-Type.
     */
    @POST("api/ehr-crm/app/work/tool/dept/officeDeptTree")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<DepartmentBean>>> officeDeptTree(@Body RequestBody body);

    /**
     * Posts an empty body and returns one OrgBean. The benchmarking selectTalentsAnalyzeData takes
     * a body and returns MyCompanyInfo.
     */
    @POST("api/ehr-crm/app/instrument/organizationalDevel/selectTalentsAnalyzeData")
    Observable<HttpResult<OrgBean>> orgSelectTalentsAnalyzeData();

    /**
     * Grades are one ResponseGradeList object.
     */
    @POST("api/ehr-crm/app/organization/postManage/gradeList")
    Observable<HttpResult<ResponseGradeList>> organizationPostManageGradeList(@Body RequestBody body);

    /**
     * Position descriptions page ResponsePositionDescription.
     */
    @POST("api/ehr-crm/app/organization/postManage/positionDescriptionList")
    Observable<HttpResult<HttpListResult<ResponsePositionDescription>>> organizationPostManagePositionDescriptionList(@Body RequestBody body);

    /**
     * Staff data is one ResponseStaffData object.
     */
    @POST("api/ehr-crm/app/organization/postManage/staffDataList")
    Observable<HttpResult<ResponseStaffData>> organizationPostManageStaffDataList(@Body RequestBody body);

    /**
     * Performance changes share ResponseOrganizationList.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/performanceChangeList")
    Observable<HttpResult<List<ResponseOrganizationList>>> performanceChangeList(@Body RequestBody body);

    /**
     * Shares ResponseAuth with getAuth, but sets no JSON header.
     */
    @POST("api/ehr-crm/app/study/course/playAuth")
    Observable<HttpResult<ResponseAuth>> playAuth(@Body RequestBody body);

    /**
     * Core positions page ResponseCorePosition.
     */
    @POST("api/ehr-crm/app/transform/portrait/corePositions/corePositionsList")
    Observable<HttpResult<HttpListResult<ResponseCorePosition>>> portraitCorePositionsCorePositionsList(@Body RequestBody body);

    /**
     * Shares ResponseTalentPortrait with toughReplyToughCampaignList.
     */
    @POST("api/ehr-crm/app/transform/portrait/corePositions/talentPortraitList")
    Observable<HttpResult<List<ResponseTalentPortrait>>> portraitCorePositionsTalentPortraitList(@Body RequestBody body);

    /**
     * Decodes into a list of ResponsePoster without a JSON header. postTree uses
     * DepartmentPosBean and forces JSON.
     */
    @POST("api/ehr-crm/app/work/tool/post/postChooseTree")
    Observable<HttpResult<List<ResponsePoster>>> postChooseTree(@Body RequestBody body);

    /**
     * Post tree nodes decode into DepartmentPosBean with the JSON header forced.
     */
    @POST("api/ehr-crm/app/work/tool/post/postTree")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<DepartmentPosBean>>> postTree(@Body RequestBody body);

    /**
     * This path is also declared for salaryDesignPostTree, which decodes into ZylbTreeBean and sets
     * a JSON header.
     * Here the reply is read as PostBean and no header is set. Both classes must keep matching the
     * same server reply, and this variant sends whatever media type the caller's RequestBody
     * carries.
     */
    @POST("api/ehr-crm/app/salaryIncentive/salaryDesign/postTree")
    Observable<HttpResult<List<PostBean>>> regulatePostPostTree(@Body RequestBody body);

    /**
     * Role detail by id is one ResponseRoleDetail.
     */
    @POST("api/ehr-crm/app/work/tool/role/id")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<ResponseRoleDetail>> roleInfo(@Body RequestBody body);

    /**
     * The role tree shares DepartmentPosBean with postTree.
     */
    @POST("api/ehr-crm/app/work/tool/role/roleTree")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<DepartmentPosBean>>> roleTree(@Body RequestBody body);

    /**
     * Updates the users on a role. The reply is untyped.
     */
    @POST("api/ehr-crm/app/work/tool/role/updateUser")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> roleUpdateUser(@Body RequestBody body);

    /**
     * Same endpoint as regulatePostPostTree, but decoded into ZylbTreeBean with the JSON
     * Content-Type forced. A change to the server's tree shape has to be reflected in both bean
     * classes.
     */
    @POST("api/ehr-crm/app/salaryIncentive/salaryDesign/postTree")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<List<ZylbTreeBean>>> salaryDesignPostTree(@Body RequestBody body);

    /**
     * The salary overview pages ResponseSalaryDesign, not ResponseSalary.
     */
    @POST("api/ehr-crm/app/salaryIncentive/salaryDesign/salaryOverviewList")
    Observable<HttpResult<HttpListResult<ResponseSalaryDesign>>> salaryDesignSalaryOverviewList(@Body RequestBody body);

    /**
     * Sequences page into ResponseSalarySequence.
     */
    @POST("api/ehr-crm/app/salaryIncentive/salaryDesign/sequenceList")
    Observable<HttpResult<HttpListResult<ResponseSalarySequence>>> salaryDesignSequenceList(@Body RequestBody body);

    /**
     * ResponseSalaryPkList is also the item type of salaryPkList, which uses a different
     * path.
     */
    @POST("api/ehr-crm/app/salaryIncentive/talentsAnalyze/pkList")
    Observable<HttpResult<List<ResponseSalaryPkList>>> salaryIncentivePkList(@Body RequestBody body);

    /**
     * ResponseRxyxccb is shared with talentsAnalyzeList.
     */
    @POST("api/ehr-crm/app/salaryIncentive/talentsAnalyze/list")
    Observable<HttpResult<List<ResponseRxyxccb>>> salaryIncentiveTalentsAnalyzeList(@Body RequestBody body);

    /**
     * Served under dashboard/statistics rather than talentsAnalyze, and unpaged.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/salaryPkList")
    Observable<HttpResult<List<ResponseSalaryPkList>>> salaryPkList(@Body RequestBody body);

    /**
     * Student study entries page ResponseLR.
     */
    @POST("api/ehr-crm/app/study/my/selectStudentStudyList")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<HttpListResult<ResponseLR>>> selectStudentStudyList(@Body RequestBody body);

    /**
     * Benchmarking company data, one MyCompanyInfo.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/selectTalentsAnalyzeData")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<MyCompanyInfo>> selectTalentsAnalyzeData(@Body RequestBody body);

    /**
     * Posts an empty body and returns an ArrayList of CompanyData, the type that the norm add call
     * returns singly.
     */
    @POST("api/ehr-crm/app/instrument/benchmarking/selectTalentsAnalyzeNormData")
    Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzeNormData();

    /**
     * Shares its endpoint with skillEvaluation_infoList, which decodes the items into
     * DashboardBean instead of ResponseSkillEvaluation.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/infoList")
    Observable<HttpResult<HttpListResult<ResponseSkillEvaluation>>> skillEvaluationInfoList(@Body RequestBody body);

    /**
     * Shares its endpoint with skillEvaluation_list. Renaming a field on either bean only
     * changes what that one method reads.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/list")
    Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationList(@Body RequestBody body);

    /**
     * Same endpoint as skillEvaluationProblemList, decoded into DashboardBean instead of
     * ResponseSkillEvaluation.
     */
    @POST("api/ehr-crm/app/talent/skillEvaluation/problemList")
    Observable<HttpResult<List<DashboardBean>>> skillEvaluation_problemList(@Body RequestBody body);

    /**
     * Resumptions share ResponsePlanManage.
     */
    @POST("api/ehr-crm/app/transform/summary/reply/resumptionList")
    Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyResumptionList(@Body RequestBody body);

    /**
     * Shares its item type with pandiansStatisticsList, but is served from dashboard/statistics.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/talentInventoryList")
    Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> talentInventoryList(@Body RequestBody body);

    /**
     * The inventory report shares ResponsePandianReport.
     */
    @POST("api/ehr-crm/app/talent/statistics/talentInventoryReport")
    Observable<HttpResult<ResponsePandianReport>> talentInventoryReport(@Body RequestBody body);

    /**
     * Review messages are pushed with an untyped reply.
     */
    @POST("api/ehr-crm/app/talent/review/pushMessage")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> talentReviewPushMsg(@Body RequestBody body);

    /**
     * The dashboard copy of the talents analysis list, unpaged.
     */
    @POST("api/ehr-crm/app/dashboard/statistics/talentsAnalyzeList")
    Observable<HttpResult<List<ResponseRxyxccb>>> talentsAnalyzeList(@Body RequestBody body);

    /**
     * Budgets are a bare List of ResponseTrainCommon.
     */
    @POST("api/ehr-crm/app/study/trainingPlan/budgetList")
    Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanBudgetList(@Body RequestBody body);

    /**
     * Tutor records page ResponseNiurenCommon.
     */
    @POST("api/ehr-crm/app/niuRenLiepin/followUp/tutorRecordList")
    Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> tutorRecordList(@Body RequestBody body);

    /**
     * The updates below return Object with the JSON header forced, so refetch to show changes.
     */
    @POST("api/ehr-crm/app/work/tool/dept/update")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> updateDept(@Body RequestBody body);

    /**
     * Updating a post returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/post/update")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> updatePost(@Body RequestBody body);

    /**
     * Updating a role returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/role/update")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> updateRole(@Body RequestBody body);

    /**
     * Updating a staff member returns Object.
     */
    @POST("api/ehr-crm/app/work/tool/staff/update")
    @Headers({"Content-Type:application/json"})
    Observable<HttpResult<Object>> updateWorker(@Body RequestBody body);

}
