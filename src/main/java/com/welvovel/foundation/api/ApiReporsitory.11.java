package com.welvovel.foundation.api;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Implements Api by forwarding each call to the service from BaseApiService and fixing the
 * threads. Subscription runs on the RxJava io scheduler and results arrive on the Android main
 * thread, so subscribers may update views directly. Without observeOn, onNext would run on an io
 * thread. Overloads without a RequestBody build a HashMap, turn it into a body with
 * RequestBodyUtils.createBody and hand it to the RequestBody form, so the scheduling is set in one
 * place.
 */
public class ApiReporsitory implements Api {

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_managerialList(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_managerialList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_managerialList(int page, String searchName) {
        // getMap receives the page and a page size of 10; callers of this overload cannot change
        // the size.
        HashMap<String, Object> map = getMap(page, 10);
        // Only the empty string leaves the key out. A null searchName is not equal to "" and is
        // put into the map as null.
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        return personnelAdministration_managerialSkills_managerialList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_problemList(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_problemList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_problemList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        // sourceType 4 and type "0" are fixed for this call. type goes in as the String "0", not
        // as an int.
        map.put("sourceType", 4);
        map.put("type", "0");
        return personnelAdministration_managerialSkills_problemList(RequestBodyUtils.createBody(map));
    }



    /**
     * This endpoint takes no body, so there is no map-building overload.
     */
    @Override
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_generalLeadership_managerProblemList() {
        return BaseApiService.getService().personnelAdministration_generalLeadership_managerProblemList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_generalLeadership_evaluationList(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_generalLeadership_evaluationList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_generalLeadership_evaluationList(int page, String searchName, int organizationFormatId, String organizationStructuresId) {
        HashMap<String, Object> map = getMap(page, 10);
        // This endpoint takes the search text under the key "content", not "searchName" as the
        // other list calls do.
        if (!"".equals(searchName)) {
            map.put("content", searchName);
        }
        // -1 means no organization filter and leaves both keys out. organizationFormatId and
        // organizationStructuresId travel together: once the format id is set, the structures id
        // is sent as given, even if empty or null.
        if (organizationFormatId != -1) {
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return personnelAdministration_generalLeadership_evaluationList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_eqPageList(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_generalLeadership_eqPageList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_eqPageList(int page, String searchName) {
        HashMap<String, Object> map = getMap(page, 10);
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        return personnelAdministration_generalLeadership_eqPageList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_valueAssessment_page(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_valueAssessment_page(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_valueAssessment_page(int page, String searchName) {
        HashMap<String, Object> map = getMap(page, 10);
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        return personnelAdministration_valueAssessment_page(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_valueAssessment_initiateEvaluation() {
        return BaseApiService.getService().personnelAdministration_valueAssessment_initiateEvaluation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_eqInitiateEvaluation() {
        return BaseApiService.getService().personnelAdministration_generalLeadership_eqInitiateEvaluation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_InitiateEvaluation(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_generalLeadership_InitiateEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_InitiateEvaluation() {
        // Sends a body built only from getMap(-1). The interface method needs a body even though
        // this overload takes no arguments.
        return personnelAdministration_generalLeadership_InitiateEvaluation(RequestBodyUtils.createBody(getMap(-1)));
    }


    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_managerialSkills_initiateSkillEvaluation(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_initiateSkillEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_managerialSkills_initiateSkillEvaluation(int id, int sourceType) {
        // id and sourceType are put after getMap(-1), so they replace any value getMap may have
        // stored under the same keys.
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        map.put("sourceType", sourceType);
        return personnelAdministration_managerialSkills_initiateSkillEvaluation(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_engagementAssessment_page(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_engagementAssessment_page(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Paging here goes in a nested "pageVO" object rather than through getMap, which gets -1. For
     * page 3 the body holds "pageVO": {"current": 3, "size": 10} next to year, type, sourceType
     * and category. The page size is fixed at 10.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_engagementAssessment_page(int page, int deptId, int category, String type, int sourceType, String year, String searchName) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type", type);
        map.put("sourceType", sourceType);
        map.put("category", category);
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        // deptId -1 means no department filter and leaves the key out.
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        map.put("pageVO", pageMap);
        return personnelAdministration_engagementAssessment_page(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<CommonDataBeanB>>> personnelAdministration_generalLeadership_managersMotivationStatistics() {
        return BaseApiService.getService().personnelAdministration_generalLeadership_managersMotivationStatistics().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<CommonDataBeanB>>> posterResources_chooseList(RequestBody body) {
        return BaseApiService.getService().posterResources_chooseList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is passed through unchecked; an empty string is still sent.
     */
    public Observable<HttpResult<List<CommonDataBeanB>>> posterResources_chooseList(String type) {
        HashMap<String, Object> map = getMap(-1);
        map.put("type", type);
        return posterResources_chooseList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> skillEvaluation_list(RequestBody body) {
        return BaseApiService.getService().skillEvaluation_list(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sourceType is a String here, whereas the other builders put it as an int; the map keeps
     * whichever Java type it is given.
     */
    public Observable<HttpResult<List<DashboardBean>>> skillEvaluation_list(String sourceType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("sourceType",sourceType);
        return skillEvaluation_list(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> skillEvaluation_infoList(RequestBody body) {
        return BaseApiService.getService().skillEvaluation_infoList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same nested "pageVO" paging as the engagement assessment page, with the size fixed
     * at 10. id and year are always sent; searchName is sent only when it is not empty.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> skillEvaluation_infoList(int page, int id, String year, String searchName) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id",id);
        map.put("year",year);
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", 10);
        map.put("pageVO", pageMap);
        return skillEvaluation_infoList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> skillEvaluation_problemList(RequestBody body) {
        return BaseApiService.getService().skillEvaluation_problemList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> skillEvaluation_problemList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id",id);
        // sourceType is fixed to the int 1 here, while skillEvaluation_list passes it as a String.
        map.put("sourceType",1);
        return skillEvaluation_problemList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_managementSkill(RequestBody body) {
        return BaseApiService.getService().dashboard_managementSkill(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> dashboard_managementSkill(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return dashboard_managementSkill(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalList(RequestBody body) {
        return BaseApiService.getService().cadreManagement_dashboard_professionalList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalList(){
        return cadreManagement_dashboard_professionalList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalList(RequestBody body) {
        return BaseApiService.getService().talentReview_dashboard_professionalList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalList(){
        return talentReview_dashboard_professionalList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalEvaluationOfCadres(RequestBody body) {
        return BaseApiService.getService().cadreManagement_dashboard_professionalEvaluationOfCadres(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * year and type are always sent; no filter value leaves either one out.
     */
    public Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalEvaluationOfCadres(String year,int type){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type",type);
        return cadreManagement_dashboard_professionalEvaluationOfCadres(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalEvaluationOfCadres(RequestBody body) {
        return BaseApiService.getService().talentReview_dashboard_professionalEvaluationOfCadres(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalEvaluationOfCadres(String year, int type, int deptId){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type",type);
        // deptId -1 leaves the key out, so the call is not narrowed to a department.
        if (deptId != -1){
              map.put("deptId",deptId);
        }
        return talentReview_dashboard_professionalEvaluationOfCadres(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_sequenceList(RequestBody body) {
        return BaseApiService.getService().dashboard_sequenceList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> dashboard_sequenceList(){
        return dashboard_sequenceList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_managersAchievementMotivation(RequestBody body) {
        return BaseApiService.getService().dashboard_managersAchievementMotivation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> dashboard_managersAchievementMotivation(String year,int type){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type",type);
        return dashboard_managersAchievementMotivation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_eQEvaluation(RequestBody body) {
        return BaseApiService.getService().dashboard_eQEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<HttpResult<List<DashboardBean>>> dashboard_eQEvaluation(String year,int type){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type",type);
        return dashboard_eQEvaluation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_valueEvaluation(RequestBody body) {
        return BaseApiService.getService().dashboard_valueEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> dashboard_valueEvaluation(String year,int type){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type",type);
        return dashboard_valueEvaluation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_qualitiesForManagers(RequestBody body) {
        return BaseApiService.getService().dashboard_qualitiesForManagers(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<HttpResult<List<DashboardBean>>> dashboard_qualitiesForManagers(String year,int type){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type",type);
        return dashboard_qualitiesForManagers(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_generalQualityEvaluation(RequestBody body) {
        return BaseApiService.getService().talentReview_dashboard_generalQualityEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_generalQualityEvaluation(String year,int organizationFormatId,String organizationStructuresId){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        // Uses the same paired organization filter as the evaluation list; -1 omits both keys.
        if (organizationFormatId != -1){
            map.put("organizationFormatId",organizationFormatId);
            map.put("organizationStructuresId",organizationStructuresId);
        }

        return talentReview_dashboard_generalQualityEvaluation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> hunting_dashboard_toolsAndQuality(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_toolsAndQuality(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> hunting_dashboard_toolsAndQuality(){
        return hunting_dashboard_toolsAndQuality(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewer(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_interviewer(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewer(){
        return hunting_dashboard_interviewer(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_jobRecruitment(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_jobRecruitment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four fields are always sent, with no -1 or empty-string filter, unlike the list
     * builders.
     */
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_jobRecruitment(int category,int sourceType,String type, String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("category", category);
        map.put("sourceType", sourceType);
        map.put("type", type);
        map.put("year", year);
        return  hunting_dashboard_jobRecruitment(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_recruitmentQuantity(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_recruitmentQuantity(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Builds the same body as the job recruitment call.
     */
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_recruitmentQuantity(int category,int sourceType,String type, String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("category", category);
        map.put("sourceType", sourceType);
        map.put("type", type);
        map.put("year", year);
        return  hunting_dashboard_recruitmentQuantity(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_channel(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_channel(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_channel(String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return hunting_dashboard_channel(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_employmentConfirmation(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_employmentConfirmation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends the same fields as the job recruitment call, without category.
     */
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_employmentConfirmation(int sourceType,String type, String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("sourceType", sourceType);
        map.put("type", type);
        return  hunting_dashboard_employmentConfirmation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewPassed(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_interviewPassed(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
