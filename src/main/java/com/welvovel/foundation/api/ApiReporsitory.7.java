package com.welvovel.foundation.api;
import com.welvovel.foundation.api.response.ResponseEqEvaluation;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.api.response.ResponsePandianReport;
import com.welvovel.foundation.api.response.ResponsePersonality;
import com.welvovel.foundation.api.response.ResponsePoster;
import com.welvovel.foundation.api.response.ResponseSkillEvaluation;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Wraps BaseApiService.getService(). Each endpoint has two overloads: the Api override takes a
 * ready RequestBody, and a second one builds that body from a HashMap. In the map-building
 * overloads an int of -1 or a String equal to "" leaves its key out of the body. Paged lists
 * always ask for 10 rows per page.
 */
public class ApiReporsitory implements Api {


    /**
     * Every RequestBody overload has this shape. subscribeOn(Schedulers.io()) runs the request on
     * RxJava's IO scheduler. observeOn(AndroidSchedulers.mainThread()) delivers results and errors
     * on the Android main thread, so subscribers can update views directly. Dropping subscribeOn
     * would leave the network work on the subscribing thread. Dropping observeOn would deliver
     * callbacks off the main thread.
     */
    @Override
    public Observable<HttpResult<ResponsePandianReport>> talentInventoryReport(RequestBody requestBody) {
        return BaseApiService.getService().talentInventoryReport(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * pcUserId and userId are always sent, with no sentinel check. A null userId goes into the map
     * as a null value. colorReport and personalityEvaluationEvaluationReport build the same
     * two-key body.
     */
    public Observable<HttpResult<ResponsePandianReport>> talentInventoryReport(int pcUserId,String userId) {
        HashMap<String,Object> map = getMap(-1);
        map.put("pcUserId",pcUserId);
        map.put("userId",userId);
        return talentInventoryReport(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponsePandianReport>> colorReport(RequestBody requestBody) {
        return BaseApiService.getService().colorReport(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<ResponsePandianReport>> colorReport(int pcUserId,String userId) {
        HashMap<String,Object> map = getMap(-1);
        map.put("pcUserId",pcUserId);
        map.put("userId",userId);
        return colorReport(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationList(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationList(String searchName) {
        HashMap<String,Object> map = getMap(-1);
        // Only the empty string drops the filter. Null passes this check and is put as a null
        // value, and RequestBodyUtils.createBody decides how it is written.
        if (!"".equals(searchName)){
            map.put("searchName",searchName);
        }
        return skillEvaluationList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponseTalentStatistics.EqDtoBean>>> eqEvaluationStatistics(RequestBody requestBody) {
        return BaseApiService.getService().eqEvaluationStatistics(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Takes no caller input, so the body holds only what getMap(-1) provides.
     */
    public Observable<HttpResult<List<ResponseTalentStatistics.EqDtoBean>>> eqEvaluationStatistics( ) {
        HashMap<String,Object> map = getMap(-1);
        return eqEvaluationStatistics(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationList(RequestBody requestBody) {
        return BaseApiService.getService().eqEvaluationList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The page is passed to getMap with a fixed size of 10. A searchName of "" sends no search
     * key.
     */
    public Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationList(int page,String searchName) {
        HashMap<String,Object> map = getMap(page,10);
        if (!"".equals(searchName)){
            map.put("searchName",searchName);
        }
        return eqEvaluationList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationJobMatchingList(RequestBody requestBody) {
        return BaseApiService.getService().eqEvaluationJobMatchingList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * A deptId of -1 sends no deptId key. The department lists below (dashboard, liepinPlan,
     * employment, offer, tutor, evaluation, ability) use the same rule and the same page size of
     * 10.
     */
    public Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationJobMatchingList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId",deptId);
        }
        return eqEvaluationJobMatchingList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponsePersonality>> personalityEvaluationStatistics(RequestBody requestBody) {
        return BaseApiService.getService().personalityEvaluationStatistics(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<ResponsePersonality>> personalityEvaluationStatistics( ) {
        HashMap<String,Object> map = getMap(-1);
        return personalityEvaluationStatistics(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationList(RequestBody requestBody) {
        return BaseApiService.getService().personalityEvaluationList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The two filters are independent: deptId -1 and content "" each leave their key out. With
     * both absent, the body carries only what getMap(page, 10) provides.
     */
    public Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationList(int page,int deptId,String content) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        if (!"".equals(content)){
            map.put("content",content);
        }
        return personalityEvaluationList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationPersonalityList(RequestBody requestBody) {
        return BaseApiService.getService().personalityEvaluationPersonalityList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Paging goes into the nested "pageVO" built below, so getMap is called with -1 rather than
     * with the page. A deptId of -1 sends no deptId key.
     */
    public Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationPersonalityList(int page,int deptId) {
        HashMap<String,Object> map = getMap(-1);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        // This endpoint takes paging as a nested "pageVO" object with "current" and "size", not
        // through getMap(page, 10) as the other list calls do. Switching it to getMap would change
        // the request shape. For page 2 the body holds pageVO = {current: 2, size: 10}.
        HashMap<String,Object> mapPage = new HashMap<>();
        mapPage.put("current",page);
        mapPage.put("size",10);
        map.put("pageVO",mapPage);
        return personalityEvaluationPersonalityList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseSkillEvaluation>>> skillEvaluationInfoList(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationInfoList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * id and searchName are optional: -1 and "" each leave their key out. A null searchName is not
     * skipped, because "".equals(null) is false, so the key is put with a null value.
     */
    public Observable<HttpResult<HttpListResult<ResponseSkillEvaluation>>> skillEvaluationInfoList(int page,int id,String searchName) {
        HashMap<String,Object> map = getMap(-1);
        if (id!=-1){
            map.put("id", id);
        }
        if (!"".equals(searchName)){
            map.put("searchName",searchName);
        }
        // Same nested "pageVO" shape as personalityEvaluationPersonalityList, with the page size
        // fixed at 10.
        HashMap<String,Object> mapPage = new HashMap<>();
        mapPage.put("current",page);
        mapPage.put("size",10);
        map.put("pageVO",mapPage);
        return skillEvaluationInfoList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationProblemList(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationProblemList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * An id of -1 leaves the id key out, but sourceType is still sent.
     */
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationProblemList(int id) {
        HashMap<String,Object> map = getMap(-1);
        if (id!=-1){
            map.put("id", id);
        }
        // sourceType is always 1 for this call. It is put last, so it replaces any same-named key
        // already in the map.
        map.put("sourceType",1);
        return skillEvaluationProblemList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationDetailList(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationDetailList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Both filters are optional. With id -1 and userId "", only the contents of getMap(-1) are
     * sent.
     */
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationDetailList(int id,String userId) {
        HashMap<String,Object> map = getMap(-1);
        if (id!=-1){
            map.put("id", id);
        }
        if (!"".equals(userId)){
            map.put("userId", userId);
        }
        return skillEvaluationDetailList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponsePandianReport>> personalityEvaluationEvaluationReport(RequestBody requestBody) {
        return BaseApiService.getService().personalityEvaluationEvaluationReport(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<ResponsePandianReport>> personalityEvaluationEvaluationReport(int pcUserId,String userId) {
        HashMap<String,Object> map = getMap(-1);
        map.put("pcUserId",pcUserId);
        map.put("userId",userId);
        return personalityEvaluationEvaluationReport(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardRecruitmentProgressList(RequestBody requestBody) {
        return BaseApiService.getService().dashboardRecruitmentProgressList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardRecruitmentProgressList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return dashboardRecruitmentProgressList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardPersonInterviewList(RequestBody requestBody) {
        return BaseApiService.getService().dashboardPersonInterviewList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardPersonInterviewList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return dashboardPersonInterviewList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardEntryDetaiList(RequestBody requestBody) {
        return BaseApiService.getService().dashboardEntryDetaiList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardEntryDetaiList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return dashboardEntryDetaiList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardCandidatesList(RequestBody requestBody) {
        return BaseApiService.getService().dashboardCandidatesList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * deptId and postId are checked separately, so either can be sent alone. For example, (1, -1,
     * 7) sends postId 7 and no deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardCandidatesList(int page,int deptId,int postId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        if (postId!=-1){
            map.put("postId", postId);
        }
        return dashboardCandidatesList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanCorePlanList(RequestBody requestBody) {
        return BaseApiService.getService().liepinPlanCorePlanList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanCorePlanList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return liepinPlanCorePlanList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPositionJdList(RequestBody requestBody) {
        return BaseApiService.getService().liepinPlanPositionJdList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPositionJdList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return liepinPlanPositionJdList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPosterList(RequestBody requestBody) {
        return BaseApiService.getService().liepinPlanPosterList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPosterList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return liepinPlanPosterList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPlanMappingList(RequestBody requestBody) {
        return BaseApiService.getService().liepinPlanPlanMappingList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPlanMappingList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return liepinPlanPlanMappingList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponsePoster>> liepinPlanPlanPosterImg(RequestBody requestBody) {
        return BaseApiService.getService().liepinPlanPlanPosterImg(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<ResponsePoster>> liepinPlanPlanPosterImg( ) {
        HashMap<String,Object> map = getMap(-1);
        return liepinPlanPlanPosterImg(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponsePoster>> liepinPlanPlanInfo(RequestBody requestBody) {
        return BaseApiService.getService().liepinPlanPlanInfo(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * An id of -1 leaves the id key out, so the request then carries no id at all.
     */
    public Observable<HttpResult<ResponsePoster>> liepinPlanPlanInfo(int id) {
        HashMap<String,Object> map = getMap(-1);
        if (id!=-1){
            map.put("id", id);
        }
        return liepinPlanPlanInfo(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponsePoster>>> postChooseTree(RequestBody requestBody) {
        return BaseApiService.getService().postChooseTree(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Each parameter has its own "absent" value: "" for the String organizationStructuresId and -1
     * for the int deptId. This call has no paging.
     */
    public Observable<HttpResult<List<ResponsePoster>>> postChooseTree(String organizationStructuresId,int deptId) {
        HashMap<String,Object> map = getMap(-1);
        if (!"".equals(organizationStructuresId)){
            map.put("organizationStructuresId", organizationStructuresId);
        }
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return postChooseTree(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponsePoster>> queryCompanyProfile(RequestBody requestBody) {
        return BaseApiService.getService().queryCompanyProfile(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * branchOfficeId is put unconditionally, even when it is empty or null.
     */
    public Observable<HttpResult<ResponsePoster>> queryCompanyProfile(String branchOfficeId) {
        HashMap<String,Object> map = getMap(-1);
        map.put("branchOfficeId", branchOfficeId);
        return queryCompanyProfile(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<Object>> updateCompanyProfile(RequestBody requestBody) {
        return BaseApiService.getService().updateCompanyProfile(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Both fields are always sent. An empty companyProfile goes out as "" rather than being left
     * out, unlike the optional search strings elsewhere in this class.
     */
    public Observable<HttpResult<Object>> updateCompanyProfile(String companyProfile,String branchOfficeId) {
        HashMap<String,Object> map = getMap(-1);
        map.put("companyProfile", companyProfile);
        map.put("branchOfficeId", branchOfficeId);
        return updateCompanyProfile(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentApprovalList(RequestBody requestBody) {
        return BaseApiService.getService().employmentApprovalList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentApprovalList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return employmentApprovalList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> offerRecordList(RequestBody requestBody) {
        return BaseApiService.getService().offerRecordList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> offerRecordList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return offerRecordList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> tutorRecordList(RequestBody requestBody) {
        return BaseApiService.getService().tutorRecordList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> tutorRecordList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return tutorRecordList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentConfirmationList(RequestBody requestBody) {
        return BaseApiService.getService().employmentConfirmationList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentConfirmationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return employmentConfirmationList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> evaluationRecordList(RequestBody requestBody) {
        return BaseApiService.getService().evaluationRecordList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> evaluationRecordList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return evaluationRecordList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> abilityAnalysisList(RequestBody requestBody) {
        return BaseApiService.getService().abilityAnalysisList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> abilityAnalysisList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return abilityAnalysisList(RequestBodyUtils.createBody(map));
    }

}
