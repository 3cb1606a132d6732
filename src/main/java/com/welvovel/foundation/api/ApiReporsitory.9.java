package com.welvovel.foundation.api;

import com.welvovel.foundation.api.response.CoachBean;
import com.welvovel.foundation.api.response.CoursePicker;
import com.welvovel.foundation.api.response.ResponseAuth;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Each endpoint comes as a pair. The RequestBody overload sends the body through BaseApiService's
 * service and sets up threading. The typed overload builds a map, turns it into a body with
 * RequestBodyUtils and forwards to the first, so threading is set up in only one place. Int
 * filters use -1 to mean "leave the key out", and string filters use "".
 */
public class ApiReporsitory implements Api {

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStatistics(RequestBody requestBody) {
        // The request runs on the RxJava io scheduler and results are delivered on the Android
        // main thread, so subscribers can touch views directly. Every RequestBody overload below
        // keeps this same pairing.
        return BaseApiService.getService().courseStatistics(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 课程统计
     *
     * @param page
     * @return
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStatistics(int page) {
        // The page size is fixed at 10 here, so page 3 asks for the third block of ten rows.
        HashMap<String, Object> map = getMap(page, 10);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return courseStatistics(requestBody);
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> coursePage(RequestBody requestBody) {
        return BaseApiService.getService().coursePage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 课程管理
     *
     * @param page
     * @return
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> coursePage(int page) {
        // This uses the one-argument getMap, unlike the sibling list calls that pass 10, so the
        // page size is whatever getMap sets by default.
        HashMap<String, Object> map = getMap(page);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return coursePage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudentPage(RequestBody requestBody) {
        return BaseApiService.getService().courseStudentPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudentPage(int page, int audiototalId, String searchName) {
        // getMap gets -1 instead of the page because paging for this endpoint travels in the
        // nested pageVO object built below.
        HashMap<String, Object> map = getMap(-1);
        // -1 means no course filter, and the key is left out rather than sent as -1.
        if (audiototalId != -1) {
            map.put("audiototalId", audiototalId);
        }
        // Only the empty string is skipped. "".equals(null) is false, so a null searchName is
        // still put into the map under its key.
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        // Paging is nested as pageVO {current, size}. For example, page 2 sends pageVO {current:
        // 2, size: 10}.
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        map.put("pageVO", pageMap);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return courseStudentPage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseUserBuyRecordList(RequestBody requestBody) {
        return BaseApiService.getService().courseUserBuyRecordList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseUserBuyRecordList(int page, String content) {
        HashMap<String, Object> map = getMap(page, 10);
        // The search text goes out under the key "searchName", not "content". An empty string
        // omits it, while null is still added.
        if (!"".equals(content)) {
            map.put("searchName", content);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return courseUserBuyRecordList(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseMyCourse(RequestBody requestBody) {
        return BaseApiService.getService().courseMyCourse(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseMyCourse(int page) {
        // Like coursePage, this relies on getMap's default size instead of passing 10.
        HashMap<String, Object> map = getMap(page);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return courseMyCourse(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudyList(RequestBody requestBody) {
        return BaseApiService.getService().courseStudyList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudyList(int page, int type, int totalId, int userId) {
        HashMap<String, Object> map = getMap(page, 10);
        // With type -1, none of type, totalId or userId is sent, whatever values the ids have.
        if (type != -1) {
            map.put("type", type);
            // Type 1 filters by totalId and ignores userId. Type 2 filters by userId and ignores
            // totalId. Any other type sends only the type itself.
            if (type == 1) {
                if (totalId != -1) {
                    map.put("totalId", totalId);
                }
            } else if (type == 2) {
                if (userId != -1) {
                    map.put("userId", userId);
                }
            }
        }

        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return courseStudyList(requestBody);
    }


    @Override
    public Observable<HttpResult<ResponseAuth>> playAuth(RequestBody requestBody) {
        return BaseApiService.getService().playAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseAuth>> playAuth(String videoId) {
        // An empty videoId leaves the body with only what getMap(-1) puts in it.
        HashMap<String, Object> map = getMap(-1);
        if (!"".equals(videoId)) {
            map.put("videoId", videoId);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return playAuth(requestBody);
    }

    @Override
    public Observable<HttpResult<List<ResponseStudyCommon>>> courseCourseChoose(RequestBody requestBody) {
        return BaseApiService.getService().courseCourseChoose(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This call takes no filters, so the body is just getMap(-1). The same holds for the other
     * no-argument overloads below.
     */
    public Observable<HttpResult<List<ResponseStudyCommon>>> courseCourseChoose() {
        RequestBody requestBody = RequestBodyUtils.createBody(getMap(-1));
        return courseCourseChoose(requestBody);
    }

    @Override
    public Observable<HttpResult<ResponseStudyCommon>> resourceVideoInfo(RequestBody requestBody) {
        return BaseApiService.getService().resourceVideoInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseStudyCommon>> resourceVideoInfo(int id) {
        HashMap<String, Object> map = getMap(-1);
        // An id of -1 leaves out the "id" key, so the server gets no id at all.
        if (id != -1) {
            map.put("id", id);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return resourceVideoInfo(requestBody);
    }

    @Override
    public Observable<HttpResult<ResponseStudyCommon>> courseStudyStatistics(RequestBody requestBody) {
        return BaseApiService.getService().courseStudyStatistics(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 学习记录统计
     *
     * @param type
     * @param times
     * @return
     */
    public Observable<HttpResult<ResponseStudyCommon>> courseStudyStatistics(int type, String times) {

        // type and times are independent. Either one can be left out (-1 or "") without affecting
        // the other.
        HashMap<String, Object> map = getMap(-1);
        if (type != -1) {
            map.put("type", type);
        }
        if (!"".equals(times)) {
            map.put("times", times);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return courseStudyStatistics(requestBody);
    }


    @Override
    public Observable<HttpResult<List<ResponseStudyCommon>>> trainingCampQueryStatistics(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampQueryStatistics(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<List<ResponseStudyCommon>>> trainingCampQueryStatistics(int type, String times) {

        // This builds the same body as courseStudyStatistics, but the response is a list rather
        // than a single object.
        HashMap<String, Object> map = getMap(-1);
        if (type != -1) {
            map.put("type", type);
        }
        if (!"".equals(times)) {
            map.put("times", times);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampQueryStatistics(requestBody);
    }

    @Override
    public Observable<HttpResult<ResponseStudyCommon>> trainingCampCampStatisticsInfo(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampCampStatisticsInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<ResponseStudyCommon>> trainingCampCampStatisticsInfo() {
        RequestBody requestBody = RequestBodyUtils.createBody(getMap(-1));
        return trainingCampCampStatisticsInfo(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampStatisticsList(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampStatisticsList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampStatisticsList(int page) {
        HashMap<String, Object> map = getMap(page, 10);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampStatisticsList(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampPage(int page) {
        RequestBody requestBody = RequestBodyUtils.createBody(getMap(page));
        return trainingCampPage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampClassPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampClassPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampClassPage(int page, int campStatus, int userId, int time) {
        // campStatus, userId and time are each dropped on their own when they are -1, so any
        // combination of filters can be sent. Paging goes in pageVO.
        HashMap<String, Object> map = getMap(-1);

        if (campStatus != -1) {
            map.put("campStatus", campStatus);
        }
        if (userId != -1) {
            map.put("userId", userId);
        }
        if (time != -1) {
            map.put("time", time);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        map.put("pageVO", pageMap);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampClassPage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampTeachingPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampTeachingPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampTeachingPage(int page) {
        HashMap<String, Object> map = getMap(page, 10);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampTeachingPage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampMyTrainingPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampMyTrainingPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampMyTrainingPage(int page) {
        HashMap<String, Object> map = getMap(page, 10);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampMyTrainingPage(requestBody);
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampCertificateClassPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampCertificateClassPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampCertificateClassPage(int page, String content) {
        // The search text here is sent under "content", while the other searchable lists use
        // "searchName".
        HashMap<String, Object> map = getMap(-1);
        if (!"".equals(content)) {
            map.put("content", content);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        map.put("pageVO", pageMap);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampCertificateClassPage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationDesignList(RequestBody requestBody) {
        return BaseApiService.getService().examinationDesignList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationDesignList(int page, int typeId) {
        HashMap<String, Object> map = getMap(page, 10);
        if (typeId != -1) {
            map.put("typeId", typeId);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return examinationDesignList(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationManagerList(RequestBody requestBody) {
        return BaseApiService.getService().examinationManagerList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationManagerList(int page) {
        HashMap<String, Object> map = getMap(page, 10);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return examinationManagerList(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationMyPaperList(RequestBody requestBody) {
        return BaseApiService.getService().examinationMyPaperList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 查询答卷列表
     *
     * @param page
     * @param status
     * @return
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationMyPaperList(int page, int status) {
        HashMap<String, Object> map = getMap(page, 10);

        if (status != -1) {
            map.put("status", status);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return examinationMyPaperList(requestBody);
    }

    /**
     * 积分排行榜
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> integralPage(RequestBody requestBody) {
        return BaseApiService.getService().integralPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> integralPage(int page, String content, int coursePickId, int audiototalId) {
        // The parameter names do not match the keys that are sent: coursePickId goes out as
        // "totalId" and audiototalId as "type".
        HashMap<String, Object> map = getMap(-1);
        if (!"".equals(content)) {
            map.put("searchName", content);
        }

        if (coursePickId != -1) {
            // A course picked from the picker becomes the "totalId" filter.
            map.put("totalId", coursePickId);
        }

        if (audiototalId != -1) {
            // audiototalId is sent under "type", not "audiototalId" as in courseStudentPage.
            map.put("type", audiototalId);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        map.put("pageVO", pageMap);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return integralPage(requestBody);
    }

    /**
     * 效能工具分页
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> efficiencyToolsPage(RequestBody requestBody) {
        return BaseApiService.getService().efficiencyToolsPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 效能工具
     *
     * @param page
     * @param coursePickId
     * @param audiototalId
     * @return
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> efficiencyToolsPage(int page, int coursePickId, int audiototalId) {
        HashMap<String, Object> map = getMap(-1);
        if (coursePickId != -1) {
            // Here coursePickId is sent as "parentId", unlike integralPage, which sends it as
            // "totalId".
            map.put("parentId", coursePickId);

        }
        if (audiototalId != -1) {
            map.put("type", audiototalId);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        map.put("pageVO", pageMap);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return efficiencyToolsPage(requestBody);
    }


    /**
     * 班级课程列表
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<HttpResult<List<CoursePicker>>> integralCourseList(RequestBody requestBody) {
        return BaseApiService.getService().integralCourseList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<CoursePicker>>> integralCourseList() {
        RequestBody requestBody = RequestBodyUtils.createBody(getMap(-1));
        return integralCourseList(requestBody);
    }

    @Override
    public Observable<HttpResult<List<ResponseTrainCommon>>> examinationExaminationList(RequestBody requestBody) {
        return BaseApiService.getService().examinationExaminationList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseTrainCommon>>> examinationExaminationList() {
        RequestBody requestBody = RequestBodyUtils.createBody(getMap(-1));
        return examinationExaminationList(requestBody);
    }

    @Override
    public Observable<HttpResult<List<CoachBean>>> trainingCampAllList(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampAllList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<CoachBean>>> trainingCampAllList() {
        RequestBody requestBody = RequestBodyUtils.createBody(getMap(-1));
        return trainingCampAllList(requestBody);
    }

    @Override
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationInfoStatistics(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationInfoStatistics(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationInfoStatistics(int id) {
        HashMap<String, Object> map = getMap(-1);
        if (id != -1) {
            map.put("id", id);
        }
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return skillEvaluationInfoStatistics(requestBody);
    }

    /**
     * 获取业绩达成统计
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardAchievementOfPerformance(RequestBody requestBody) {
        return BaseApiService.getService().dashboardAchievementOfPerformance(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<List<DashboardBean>>> dashboardAchievementOfPerformance(String date) {
        HashMap<String, Object> map = getMap(-1);
        // The date goes out under "year" with no check. An empty or null date is still put into
        // the map.
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return dashboardAchievementOfPerformance(requestBody);
    }

    /**
     * 获取硬仗数据
     *
     * @return
     */
    @Override
    public Observable<HttpResult<DashboardBean>> dashboardHardBattleData(RequestBody requestBody) {
        return BaseApiService.getService().dashboardHardBattleData(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<DashboardBean>> dashboardHardBattleData(int type, int id, String date) {
        HashMap<String, Object> map = getMap(-1);
        // battleType is always sent, even when it is -1. There is no sentinel check here.
        map.put("battleType", type);
        // battle type 2 also sends the department id
        if (type == 2) {
            // For any type other than 2, id is ignored and no "deptId" key is sent.
            map.put("deptId", id);
        }
        // year is added whatever its value, as in the other dashboard calls.
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return dashboardHardBattleData(requestBody);
    }

    /**
     * 获取硬仗列表
     *
     * @return
     */
    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> dashboardHardBattleList(RequestBody requestBody) {
        return BaseApiService.getService().dashboardHardBattleList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<DashboardBean>>> dashboardHardBattleList(int page, int type, int id, String date) {
        // This builds the same body as dashboardHardBattleData, but with paging from getMap(page,
        // 10). battleType and year are always present.
        HashMap<String, Object> map = getMap(page, 10);
        map.put("battleType", type);

        // Only battle type 2 adds "deptId". For other types the id argument is dropped.
        if (type == 2) {
            map.put("deptId", id);
        }
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return dashboardHardBattleList(requestBody);
    }


    /**
     * 获取人效成本
     *
     * @return
     */
    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardHumanEfficiencyCost(RequestBody requestBody) {
        return BaseApiService.getService().dashboardHumanEfficiencyCost(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> dashboardHumanEfficiencyCost(String date) {
        // date is sent unchecked under "year", so callers must pass the format the endpoint
        // expects.
        HashMap<String, Object> map = getMap(-1);
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return dashboardHumanEfficiencyCost(requestBody);
    }

    /**
     * 获取成本收入占比
     *
     * @return
     */
    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostRevenue(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardProportionOfCostRevenue(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostRevenue(String date) {
        // This builds the same year-only body as the other salary dashboard calls.
        HashMap<String, Object> map = getMap(-1);
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return salaryDashboardProportionOfCostRevenue(requestBody);
    }

    /**
     * 获取成本毛利占比
     *
     * @return
     */
    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostGrossProfit(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardProportionOfCostGrossProfit(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostGrossProfit(String date) {
        // year is the only filter. An empty or null date is sent as given.
        HashMap<String, Object> map = getMap(-1);
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return salaryDashboardProportionOfCostGrossProfit(requestBody);
    }

    /**
     * 获取人均净利润
     *
     * @return
     */
    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaNetProfit(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardPerCapitaNetProfit(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaNetProfit(String date) {
        // year is the only filter and is not validated before sending.
        HashMap<String, Object> map = getMap(-1);
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return salaryDashboardPerCapitaNetProfit(requestBody);
    }


}
