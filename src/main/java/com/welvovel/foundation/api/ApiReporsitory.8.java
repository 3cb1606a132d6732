package com.welvovel.foundation.api;
import com.welvovel.foundation.api.response.CourseChooseList;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Wraps each endpoint of the service from BaseApiService.getService(). Every method that takes a
 * RequestBody forwards it unchanged and only sets threading. Each overload with plain parameters
 * builds a HashMap, turns it into a body with RequestBodyUtils.createBody, and calls the
 * RequestBody variant of the same name, so threading is set in one place per endpoint.
 */
public class ApiReporsitory implements Api {
    // eq测评

    //eq测评结果列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqResultList(RequestBody body) {
        // subscribeOn(Schedulers.io()) keeps the request off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers results and errors on the Android
        // main thread, so subscribers may update views directly. Removing observeOn would move
        // those callbacks onto the io thread.
        return  BaseApiService.getService().
                eqResultList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Page size is fixed at 10. A deptId of -1 means no department filter: the key is left out of
     * the body rather than sent as -1, so a department id of -1 can never be requested through
     * this overload.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqResultList(int page,int deptId) {
        // Passes the page and the fixed size 10 to getMap. The other paged overloads below follow
        // this pattern, except personalityList and resourceVideoPage.
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  eqResultList(RequestBodyUtils.createBody(map));
    }
    //面试测评列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> interviewEvaluationList(RequestBody body) {
        return BaseApiService.getService().
                interviewEvaluationList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> interviewEvaluationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  interviewEvaluationList(RequestBodyUtils.createBody(map));
    }
    //专业考核列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> professionalEvaluationList(RequestBody body) {
        return BaseApiService.getService().
                professionalEvaluationList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> professionalEvaluationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  professionalEvaluationList(RequestBodyUtils.createBody(map));
    }
    //笔试测评列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> writtenResultsList(RequestBody body) {
        return BaseApiService.getService().
                writtenResultsList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> writtenResultsList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  writtenResultsList(RequestBodyUtils.createBody(map));
    }
    //背调列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> backgroundInvestigationList(RequestBody body) {
        return BaseApiService.getService().
                backgroundInvestigationList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> backgroundInvestigationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  backgroundInvestigationList(RequestBodyUtils.createBody(map));
    }
    //个人爱好(性格测评)列表列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> personalityList(RequestBody body) {
        return BaseApiService.getService().
                personalityList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> personalityList(int page,int deptId) {
        // Paging is not handed to getMap here; getMap gets -1 and the page goes into the nested
        // object built below.
        HashMap<String,Object> map = getMap(-1);
        if (deptId!=-1)
            map.put("deptId", deptId);
        // The body nests paging under "pageVO". For example, page 2 with deptId 5 gives {"deptId":
        // 5, "pageVO": {"current": 2, "size": 10}} on top of what getMap(-1) returns. Switching to
        // getMap(page, 10) would change the body's shape.
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("current", page);
        map2.put("size", 10);
        map.put("pageVO", map2);
        return  personalityList(RequestBodyUtils.createBody(map));
    }
    //职务匹配列表列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqJobMatchingList(RequestBody body) {
        return BaseApiService.getService().
                eqJobMatchingList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqJobMatchingList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  eqJobMatchingList(RequestBodyUtils.createBody(map));
    }
    //bishi列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> bishiList(RequestBody body) {
        return BaseApiService.getService().
                bishiList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> bishiList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  bishiList(RequestBodyUtils.createBody(map));
    }
    //任务说明书列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> missionStatementList(RequestBody body) {
        return BaseApiService.getService().
                missionStatementList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> missionStatementList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1)
            map.put("deptId", deptId);
        return  missionStatementList(RequestBodyUtils.createBody(map));
    }

    //课程培养
    //培养分析
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> courseDevelop(RequestBody body) {
        return BaseApiService.getService().
                courseDevelop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * An id of -1 means none was chosen, and the "id" key is then omitted.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> courseDevelop(int page,int id) {
        HashMap<String,Object> map = getMap(page,10);
        if (id!=-1)
            map.put("id", id);
        return  courseDevelop(RequestBodyUtils.createBody(map));
    }
    //培养计划完成情况分析
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> programPlanCompletion(RequestBody body) {
        return BaseApiService.getService().
                programPlanCompletion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Not paged, and the response is a plain List rather than HttpListResult. An empty year omits
     * the "year" key. Because the test is "".equals(year), a null year is not skipped: "year" is
     * put into the map with a null value.
     */
    public  Observable<HttpResult<List<ResponseTrainCommon>>> programPlanCompletion(String year) {
        HashMap<String,Object> map = getMap(-1);
        if (!"".equals(year))
            map.put("year", year);
        return  programPlanCompletion(RequestBodyUtils.createBody(map));
    }
    //行业培训
        //培训班完成情况分析
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> trainingClassCompletion(RequestBody body) {
        return BaseApiService.getService().
                trainingClassCompletion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<List<ResponseTrainCommon>>> trainingClassCompletion(String year) {
        HashMap<String,Object> map = getMap(-1);
        if (!"".equals(year))
            map.put("year", year);
        return  trainingClassCompletion(RequestBodyUtils.createBody(map));
    }
    //课程与讲师情况统计
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> lecturerStatistics(RequestBody body) {
        return BaseApiService.getService().
                lecturerStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Takes no parameters; the body holds only what getMap(-1) returns.
     */
    public  Observable<HttpResult<List<ResponseTrainCommon>>> lecturerStatistics() {
        return  lecturerStatistics(RequestBodyUtils.createBody(getMap(-1)));
    }

    //课程规划
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> coursePlan(RequestBody body) {
        return BaseApiService.getService().
                coursePlan(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<List<ResponseTrainCommon>>> coursePlan() {
        return  coursePlan(RequestBodyUtils.createBody(getMap(-1)));
    }
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> classifyList(RequestBody body) {
        return BaseApiService.getService().
                classifyList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<List<ResponseTrainCommon>>> classifyList() {
        return  classifyList(RequestBodyUtils.createBody(getMap(-1)));
    }
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> coursePlanList(RequestBody body) {
        return BaseApiService.getService().
                coursePlanList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> coursePlanList(int page,int id) {
        HashMap<String,Object> map = getMap(page,10);
        if (id!=-1)
            map.put("id", id);
        return  coursePlanList(RequestBodyUtils.createBody(map));
    }
    //课程运维
    //课程明细
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> courseDetailList(RequestBody body) {
        return BaseApiService.getService().
                courseDetailList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Not paged: the body comes from getMap(-1) rather than getMap(page, 10), and the response is
     * a plain List. An id of -1 omits the "id" key.
     */
    public  Observable<HttpResult<List<ResponseTrainCommon>>> courseDetailList(int id) {
        HashMap<String,Object> map = getMap(-1);
        if (id!=-1)
            map.put("id", id);
        return  courseDetailList(RequestBodyUtils.createBody(map));
    }
    //课程研发
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> developList(RequestBody body) {
        return BaseApiService.getService().
                developList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> developList(int page,int id) {
        HashMap<String,Object> map = getMap(page,10);
        if (id!=-1)
            map.put("id", id);
        return  developList(RequestBodyUtils.createBody(map));
    }
    //课程选择列表
    @Override
    public Observable<HttpResult<List<CourseChooseList>>> courseManagementChooseList(RequestBody body) {
        return BaseApiService.getService().
                courseManagementChooseList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<CourseChooseList>>> courseManagementChooseList() {
        return courseManagementChooseList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //讲师库
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> teacherList(RequestBody body) {
        return BaseApiService.getService().
                teacherList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The search text goes under "content" and is omitted only when it equals "" (a null content
     * is still put). A type of -1 means no type filter.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> teacherList(int page, String content, int type) {
        HashMap<String,Object> map = getMap(page,10);
        if (!"".equals(content))
            map.put("content", content);
        if (type!=-1)
            map.put("type", type);
        return  teacherList(RequestBodyUtils.createBody(map));
    }
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> teacherRecordList(RequestBody body) {
        return BaseApiService.getService().
                teacherRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Returns the whole record list unpaged. A teacherId of -1 leaves the key out, so the request
     * then carries no teacher filter.
     */
    public  Observable<HttpResult<List<ResponseTrainCommon>>> teacherRecordList(int teacherId) {
        HashMap<String,Object> map = getMap(-1);
        if (teacherId!=-1)
            map.put("teacherId", teacherId);
        return  teacherRecordList(RequestBodyUtils.createBody(map));
    }
    //我的计划
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Only paging can be set through this overload; the body carries no filter keys.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanList(int page) {
        return  trainingPlanList(RequestBodyUtils.createBody(getMap(page,10)));
    }
    //我的岗位培训项目
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanPostProgramList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanPostProgramList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanPostProgramList(int page) {
        return  trainingPlanPostProgramList(RequestBodyUtils.createBody(getMap(page,10)));
    }
    //项目预算列表
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanProjectBudgetList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanProjectBudgetList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * A projectId of -1 omits the key. The response is an unpaged List.
     */
    public  Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanProjectBudgetList(int projectId) {
        HashMap<String,Object> map = getMap(-1);
        if (projectId!=-1)
            map.put("projectId", projectId);
        return  trainingPlanProjectBudgetList(RequestBodyUtils.createBody(map));
    }
    //项目培训
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanProjectList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanProjectList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanProjectList(int page) {
        return  trainingPlanProjectList(RequestBodyUtils.createBody(getMap(page,10)));
    }
    //项目进度
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanScheduleList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanScheduleList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Paged like the other lists; a projectId of -1 leaves the project filter out.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanScheduleList(int page,int projectId) {
        HashMap<String,Object> map = getMap(page,10);
        if (projectId!=-1)
            map.put("projectId", projectId);
        return  trainingPlanScheduleList(RequestBodyUtils.createBody(map));
    }
    //项目计划
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanPlanList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanPlanList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Filters by "programId", not "projectId" like the budget and schedule calls. A value of -1
     * omits it.
     */
    public  Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanPlanList(int programId) {
        HashMap<String,Object> map = getMap(-1);
        if (programId!=-1)
            map.put("programId", programId);
        return  trainingPlanPlanList(RequestBodyUtils.createBody(map));
    }
    //预算列表
    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanBudgetList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanBudgetList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<List<ResponseTrainCommon>>> trainingPlanBudgetList(int projectId) {
        HashMap<String,Object> map = getMap(-1);
        if (projectId!=-1)
            map.put("projectId", projectId);
        return  trainingPlanBudgetList(RequestBodyUtils.createBody(map));
    }

    //行业报名
    //培训项目报名
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramList(RequestBody body) {
        return BaseApiService.getService().
                trainingProgramList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramList(int page) {
        return  trainingProgramList(RequestBodyUtils.createBody(getMap(page,10)));
    }
    //我的报名
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramSignList(RequestBody body) {
        return BaseApiService.getService().
                trainingProgramSignList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramSignList(int page) {
        return  trainingProgramSignList(RequestBodyUtils.createBody(getMap(page,10)));
    }
    //项目考核列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramRecordList(RequestBody body) {
        return BaseApiService.getService().
                trainingProgramRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramRecordList(int page) {
        return  trainingProgramRecordList(RequestBodyUtils.createBody(getMap(page,10)));
    }
    //项目学员列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramStudentList(RequestBody body) {
        return BaseApiService.getService().
                trainingProgramStudentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramStudentList(int page,int id) {
        HashMap<String,Object> map = getMap(page,10);
        if (id!=-1)
            map.put("id", id);
        return  trainingProgramStudentList(RequestBodyUtils.createBody(map));
    }
    //视频
    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> resourceVideoPage(RequestBody body) {
        return BaseApiService.getService().
                resourceVideoPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Uses the nested "pageVO" paging form, as personalityList does.
     */
    public  Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> resourceVideoPage(int page,int videoLibraryParentId) {
        HashMap<String,Object> map = getMap(-1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("current", page);
        map2.put("size", 10);
        map.put("pageVO", map2);
        // Sent without a -1 check, unlike the id filters elsewhere in this class, so any value
        // including -1 reaches the request as is.
        map.put("videoLibraryParentId",videoLibraryParentId);
        return  resourceVideoPage(RequestBodyUtils.createBody(map));
    }
    /*个人中心*/
    //我的储备
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> chubeiCoachList(RequestBody body) {
        return BaseApiService.getService().
                chubeiCoachList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Takes the same parameters as teacherList, but the search text is sent under "searchName"
     * instead of "content". Renaming the key to match teacherList would change the request this
     * endpoint receives. An empty string omits it, and type -1 means no type filter.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> chubeiCoachList(int page, String content, int type) {
        HashMap<String,Object> map = getMap(page,10);
        if (!"".equals(content))
            map.put("searchName", content);
        if (type!=-1)
            map.put("type", type);
        return  chubeiCoachList(RequestBodyUtils.createBody(map));
    }
    //学习认证课程
    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> renzhengCoachPage(RequestBody body) {
        return BaseApiService.getService().
                renzhengCoachPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> renzhengCoachPage(int page, String content) {
        // Search text goes under "content" and is left out when it equals "".
        HashMap<String,Object> map = getMap(page,10);
        if (!"".equals(content))
            map.put("content", content);
        return  renzhengCoachPage(RequestBodyUtils.createBody(map));
    }
    //课程学习统计
    @Override
    public Observable<HttpResult<ResponseStudyCommon>> courseLearningStatistics(RequestBody body) {
        return BaseApiService.getService().
                courseLearningStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Returns a single ResponseStudyCommon rather than a list. The body carries nothing beyond
     * what getMap(-1) returns.
     */
    public  Observable<HttpResult<ResponseStudyCommon>> courseLearningStatistics() {
        return  courseLearningStatistics(RequestBodyUtils.createBody(getMap(-1)));
    }
}
