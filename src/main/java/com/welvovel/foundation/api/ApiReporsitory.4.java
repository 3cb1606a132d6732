package com.welvovel.foundation.api;

import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.welvovel.foundation.api.response.ResponseCommentInfo;
import com.welvovel.foundation.api.response.ResponseDiagnoseData;
import com.welvovel.foundation.api.response.ResponseGsyjdc;
import com.welvovel.foundation.api.response.ResponseHardBattleData;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.welvovel.foundation.api.response.ResponseHrzd;
import com.welvovel.foundation.api.response.ResponseJpkckftj;
import com.welvovel.foundation.api.response.ResponseKpiData;
import com.welvovel.foundation.api.response.ResponseKpiList;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.welvovel.foundation.api.response.ResponsePandianStatistic;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.welvovel.foundation.api.response.ResponseRxyxccb;
import com.welvovel.foundation.api.response.ResponseStartLeadership;
import com.welvovel.foundation.api.response.ResponseTalentInventoryList;
import com.welvovel.foundation.api.response.ResponseTalentInventoryStatistics;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.welvovel.foundation.api.response.ResponseTjxxkc;
import com.welvovel.foundation.api.response.ResponseXsgzf;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.DeptTreeBean;
import com.welvovel.foundation.bean.HardBattleBean;
import com.welvovel.foundation.bean.IndustryTreeBean;
import com.welvovel.foundation.bean.LeadershipLevelBean;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.bean.PandianUserBean;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.welvovel.foundation.bean.ZylbTreeBean;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every overload that takes a RequestBody forwards to BaseApiService.getService(), subscribes on
 * the io scheduler and delivers on the Android main thread. Subscribers can update views directly,
 * but must not do blocking work in their callbacks. The other overloads only build a parameter map
 * and hand it to the matching RequestBody overload.
 */
public class ApiReporsitory implements Api {
    public Observable<HttpResult<PandianBean>> addReview(String id, List<DepartmentUserBean> list_bepd, List<DepartmentUserBean> list_pd,
                                                         String cycle, String start, String end, String dimen) {
        // The PandianBean constructor takes its arguments in the order id, start, end, cycle,
        // dimen, not in this method's parameter order. Keep that order if either signature
        // changes.
        PandianBean bean = new PandianBean(id, start, end, cycle, dimen);
        HashMap<String, Object> map = getMap(-1);
        map.put("info", bean);
        // list_pd is sent under "assessorList" and list_bepd under "list". The parameter names do
        // not match the keys, so check them before swapping.
        map.put("assessorList", list_pd);
        map.put("list", list_bepd);
        return addReview(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<PandianUserBean>>> leaderUserList(RequestBody requestBody) {
        return BaseApiService.getService().leaderUserList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<PandianUserBean>>> leaderUserList(int page, String departId) {
        HashMap<String, Object> map = getMap(page);
        // TextUtils.isEmpty covers both null and "", so either one omits the department filter.
        if (!TextUtils.isEmpty(departId)) {
            map.put("departId", departId);
        }
        return leaderUserList(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<ResponsePandianStatistic>> leadershipList(RequestBody requestBody) {
        return BaseApiService.getService().leadershipList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponsePandianStatistic>> leadershipList(int page, int status) {
        HashMap<String, Object> map = getMap(page);
        // A negative status means "no status filter" and leaves the key out. 0 and above are sent
        // as given.
        if (status >= 0) {
            map.put("status", status);
        }
        return leadershipList(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> leadershipPushMsg(RequestBody requestBody) {
        return BaseApiService.getService().leadershipPushMsg(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> leadershipPushMsg(String openId, String mobile, String reviewId, String reviewUserId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("openId", openId);
        map.put("mobile", mobile);
        map.put("reviewId", reviewId);
        map.put("reviewUserId", reviewUserId);
        return leadershipPushMsg(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<List<LeadershipLevelBean>>> leaderDimension(RequestBody requestBody) {
        return BaseApiService.getService().leaderDimension(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<LeadershipLevelBean>>> leaderDimension(String dimension) {
        HashMap<String, Object> map = getMap(-1);
        map.put("dimension", dimension);
        return leaderDimension(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseStartLeadership>> leaderInfo(RequestBody requestBody) {
        return BaseApiService.getService().leaderInfo(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseStartLeadership>> leaderInfo(String id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        return leaderInfo(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<PandianBean>> addLeader(RequestBody requestBody) {
        return BaseApiService.getService().addLeader(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other builders, this serializes the whole bean with Gson straight into an
     * application/json body. No getMap keys are added, so the JSON holds exactly the bean's
     * fields.
     */
    public Observable<HttpResult<PandianBean>> addLeader(ResponseStartLeadership bean) {
        MediaType mediaType = MediaType.parse("application/json");
        String json = new Gson().toJson(bean);
        Log.e("ss", json);
        RequestBody requestBody = RequestBody.create(mediaType, json);
        return addLeader(requestBody);
    }

    @Override
    public Observable<HttpResult<Object>> sendCode(RequestBody requestBody) {
        return BaseApiService.getService().sendCode(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> sendCode(String phone, int type) {
        // A bare HashMap is used instead of getMap, so the body carries only "cellphone" and
        // "type".
        HashMap<String, Object> map = new HashMap<>();
        map.put("cellphone", phone);
        // type goes out as a string, so 2 is sent as "2", not as a number.
        map.put("type", String.valueOf(type));
        return sendCode(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> cancelAccount(RequestBody requestBody) {
        return BaseApiService.getService().cancelAccount(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> cancelAccount(String mobeil, String code) {
        HashMap<String, Object> map = getMap(-1);
        // The mobeil parameter is sent under the key "mobile".
        map.put("mobile", mobeil);
        map.put("mobileCode", code);
        return cancelAccount(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(RequestBody requestBody) {
        return BaseApiService.getService().queryCommentInfo(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(int campHomeworkLogId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campHomeworkLogId", campHomeworkLogId);
        return queryCommentInfo(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(RequestBody requestBody) {
        return BaseApiService.getService().classmateCommitList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(int page, int homeworkId, int sortType) {
        HashMap<String, Object> map = getMap(page);
        map.put("homeworkId", homeworkId);
        // A sortType of -1 leaves the key out, so the server's default order applies.
        if (sortType != -1) {
            map.put("sortType", sortType);
        }
        return classmateCommitList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponseGsyjdc>>> achievedList(RequestBody requestBody) {
        return BaseApiService.getService().achievedList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseGsyjdc>>> achievedList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return achievedList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseGsyjdc>> hardBattleManagePerformanceAchievedList(RequestBody requestBody) {
        return BaseApiService.getService().hardBattleManagePerformanceAchievedList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseGsyjdc>> hardBattleManagePerformanceAchievedList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return hardBattleManagePerformanceAchievedList(RequestBodyUtils.createBody(map));
    }

    /**
     * This endpoint takes no request body, so there is no map-building overload.
     */
    @Override
    public Observable<HttpResult<List<ResponseHrzd>>> diagnoseStatistics() {
        return BaseApiService.getService().diagnoseStatistics()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<ResponseRxyxccb>>> talentsAnalyzeList(RequestBody requestBody) {
        return BaseApiService.getService().talentsAnalyzeList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseRxyxccb>>> talentsAnalyzeList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return talentsAnalyzeList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ResponseRxyxccb>>> salaryIncentiveTalentsAnalyzeList(RequestBody requestBody) {
        return BaseApiService.getService().salaryIncentiveTalentsAnalyzeList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseRxyxccb>>> salaryIncentiveTalentsAnalyzeList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryIncentiveTalentsAnalyzeList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseRcpd>>> reviewUserList(RequestBody requestBody) {
        return BaseApiService.getService().reviewUserList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseRcpd>>> reviewUserList(int page, String year, int type, int deptId) {
        // The paged statistics lists all pass 10 as the second argument to getMap, while
        // leaderUserList and classmateCommitList use the one-argument form.
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        map.put("type", type);
        // deptId is sent only when type is 1 and deptId is not -1. For any other type it is
        // dropped even if set.
        if (type == 1 && deptId != -1) {
            map.put("deptId", deptId);
        }
        return reviewUserList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> huntingEmploymentStatistics(RequestBody requestBody) {
        return BaseApiService.getService().huntingEmploymentStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> huntingEmploymentStatistics(int page, String year) {
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        return huntingEmploymentStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseJpkckftj>>> developStatistics(RequestBody requestBody) {
        return BaseApiService.getService().developStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseJpkckftj>>> developStatistics(int page, String year) {
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        return developStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseTjxxkc>>> offlineList(RequestBody requestBody) {
        return BaseApiService.getService().offlineList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseTjxxkc>>> offlineList(int page, String year) {
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        return offlineList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseXsgzf>>> campListStatistics(RequestBody requestBody) {
        return BaseApiService.getService().campListStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseXsgzf>>> campListStatistics(int page, String year) {
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        return campListStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseKpiData>> kpiData(RequestBody requestBody) {
        return BaseApiService.getService().kpiData(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseKpiData>> kpiData(String year, String grade, int deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        // -1 omits the department filter. Any other value, including 0, is sent.
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        // grade must not be null, because equals is called on it. Only the value "2" is sent. Any
        // other grade leaves the key out, so the server applies its default.
        if (grade.equals("2")) {
            map.put("grade", grade);
        }
        return kpiData(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseKpiList>>> kpiList(RequestBody requestBody) {
        return BaseApiService.getService().kpiList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deptId is an Integer. The comparison with -1 unboxes it, so a null deptId throws a
     * NullPointerException. Pass -1 to omit the filter.
     */
    public Observable<HttpResult<HttpListResult<ResponseKpiList>>> kpiList(int page, String year, String grade, Integer deptId) {
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        // -1 means "no department", so the key is left out. Any other value, including 0, is sent.
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        // Same rule as kpiData: grade must not be null, and only "2" is sent.
        if (grade.equals("2")) {
            map.put("grade", grade);
        }
        return kpiList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResultWithHeader<ResponseKpiList>>> transformPerformanceDashboardKpiList(RequestBody requestBody) {
        return BaseApiService.getService().transformPerformanceDashboardKpiList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same parameter rules as kpiList: a non-null Integer deptId with -1 meaning omit, and a
     * non-null grade where only "2" is sent.
     */
    public Observable<HttpResult<HttpListResultWithHeader<ResponseKpiList>>> transformPerformanceDashboardKpiList(int page, String year, String grade, Integer deptId) {
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        if (grade.equals("2")) {
            map.put("grade", grade);
        }
        return transformPerformanceDashboardKpiList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseHardBattleData>> hardBattleData(RequestBody requestBody) {
        return BaseApiService.getService().hardBattleData(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseHardBattleData>> hardBattleData(String year, String battleType, int deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        // The string "-1" means "all types" and leaves the key out. A null battleType passes this
        // check and is put into the map as null.
        if (!"-1".equals(battleType)) {
            map.put("battleType", battleType);
        }
        // This filter uses deptId > 0, not != -1 as elsewhere, so 0 and every negative id are
        // treated as "no department".
        if (deptId > 0) {
            map.put("deptId", deptId);
        }
        return hardBattleData(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleList(RequestBody requestBody) {
        return BaseApiService.getService().hardBattleList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deptId is an Integer and is unboxed for the comparison, so it must not be null.
     */
    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleList(String year, String battleType, Integer deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        if (!"-1".equals(battleType)) {
            map.put("battleType", battleType);
        }
        // Same rule as hardBattleData: only positive department ids are sent.
        if (deptId > 0) {
            map.put("deptId", deptId);
        }
        return hardBattleList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HardBattleBean>> transformPerformanceDashboardHardBattleList(RequestBody requestBody) {
        return BaseApiService.getService().transformPerformanceDashboardHardBattleList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here battleType is an int and is always sent, with no "-1" sentinel. deptId is an Integer
     * unboxed for the comparison, so it must not be null, and -1 omits it.
     */
    public Observable<HttpResult<HardBattleBean>> transformPerformanceDashboardHardBattleList(String year, int battleType, Integer deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("battleType", battleType);
        // -1 omits the department filter.
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        return transformPerformanceDashboardHardBattleList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DeptTreeBean>>> getDeptTree(RequestBody requestBody) {
        return BaseApiService.getService().getDeptTree(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DeptTreeBean>>> getDeptTree() {
        HashMap<String, Object> map = getMap(-1);
        return getDeptTree(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<IndustryTreeBean>>> getIndustryTree(RequestBody requestBody) {
        return BaseApiService.getService().getIndustryTree(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<IndustryTreeBean>>> getIndustryTree() {
        HashMap<String, Object> map = getMap(-1);
        return getIndustryTree(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ZylbTreeBean>>> salaryDesignPostTree(RequestBody requestBody) {
        return BaseApiService.getService().salaryDesignPostTree(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ZylbTreeBean>>> salaryDesignPostTree() {
        HashMap<String, Object> map = getMap(-1);
        return salaryDesignPostTree(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseTalentStatistics>> talentStatistics(RequestBody requestBody) {
        return BaseApiService.getService().talentStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseTalentStatistics>> talentStatistics() {
        HashMap<String, Object> map = getMap(-1);
        return talentStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseTalentInventoryStatistics>> talentInventoryStatistics(RequestBody requestBody) {
        return BaseApiService.getService().talentInventoryStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseTalentInventoryStatistics>> talentInventoryStatistics() {
        HashMap<String, Object> map = getMap(-1);
        return talentInventoryStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> talentInventoryList(RequestBody requestBody) {
        return BaseApiService.getService().talentInventoryList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> talentInventoryList(int page, String year, int deptId) {
        HashMap<String, Object> map = getMap(page, 10);
        map.put("year", year);
        // -1 omits the department filter. Any other value, including 0, is sent.
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        return talentInventoryList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseDiagnoseData>> diagnoseData(RequestBody requestBody) {
        return BaseApiService.getService().diagnoseData(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseDiagnoseData>> diagnoseData() {
        HashMap<String, Object> map = getMap(-1);
        return diagnoseData(RequestBodyUtils.createBody(map));
    }
}
