package com.welvovel.foundation.api;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.bean.workbench.PostBean;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
        * 参数 -1 表示不传
 */

public class ApiReporsitory implements Api {

    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaIncome(RequestBody requestBody) {
        // subscribeOn puts the request on the IO scheduler. observeOn moves only what follows it,
        // so any operators a caller chains onto the returned Observable also run on the main
        // thread.
        return BaseApiService.getService()
                .salaryDashboardPerCapitaIncome(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaIncome(String year) {
        // The base map comes from getMap with the -1 marker. year is always put, even when it is
        // empty or null.
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryDashboardPerCapitaIncome(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaSalaryCost(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardPerCapitaSalaryCost(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaSalaryCost(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryDashboardPerCapitaSalaryCost(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaSalaryPayable(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardPerCapitaSalaryPayable(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaSalaryPayable(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryDashboardPerCapitaSalaryPayable(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardSalaryCostAnalysis(RequestBody requestBody) {
        return BaseApiService.getService().dashboardSalaryCostAnalysis(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> dashboardSalaryCostAnalysis(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return dashboardSalaryCostAnalysis(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> salaryDashboardFixedFloatingRatio(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardFixedFloatingRatio(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> salaryDashboardFixedFloatingRatio(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryDashboardFixedFloatingRatio(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> salaryDashboardCorePositionPercentileValue(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardCorePositionPercentileValue(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DashboardBean>>> salaryDashboardCorePositionPercentileValue(String year,String postId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        // Only the exact empty string drops postId. A null postId is not equal to "" and is still
        // put into the map.
        if(!"".equals(postId)){
            map.put("postId", postId);
        }
        return salaryDashboardCorePositionPercentileValue(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardAccumulationFund(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardAccumulationFund(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardAccumulationFund(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryDashboardAccumulationFund(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardSocialSecurity(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardSocialSecurity(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardSocialSecurity(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryDashboardSocialSecurity(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardWelfareExpenses(RequestBody requestBody) {
        return BaseApiService.getService().salaryDashboardWelfareExpenses(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DashboardBean>> salaryDashboardWelfareExpenses(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryDashboardWelfareExpenses(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<PostBean>>> regulatePostPostTree(RequestBody requestBody) {
        return BaseApiService.getService().regulatePostPostTree(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body is the base map from getMap(-1) alone, with no filter fields added.
     */
    public Observable<HttpResult<List<PostBean>>> regulatePostPostTree() {
        HashMap<String, Object> map = getMap(-1);
        return regulatePostPostTree(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardProportionOfJobPersonnel(RequestBody requestBody) {
        return BaseApiService.getService().dashboardProportionOfJobPersonnel(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<List<DashboardBean>>> dashboardProportionOfJobPersonnel(int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(-1);
        // A formatId of -1 drops both organization keys together, so organizationStructuresId is
        // never sent on its own. Any other formatId, 0 included, sends organizationStructuresId
        // even when it is empty or null.
        if(organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return dashboardProportionOfJobPersonnel(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardBasicInformation(RequestBody requestBody) {
        return BaseApiService.getService().dashboardBasicInformation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The same -1 rule applies: both organization keys go in together or not at all.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardBasicInformation(int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(-1);
        if(organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return dashboardBasicInformation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> dashboardEntryAndExit(RequestBody requestBody) {
        return BaseApiService.getService().dashboardEntryAndExit(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * year is always put, with no check for empty.
     */
    public Observable<HttpResult<DashboardBean>> dashboardEntryAndExit(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year",year);
        return dashboardEntryAndExit(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardManagerJobMatchingChoose(RequestBody requestBody) {
        return BaseApiService.getService().dashboardManagerJobMatchingChoose(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * year is always sent. The organization keys follow the -1 rule, so with formatId -1 the body
     * holds only the base map and year.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardManagerJobMatchingChoose(String year,int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year",year);
        if(organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return dashboardManagerJobMatchingChoose(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardTeamEngagement(RequestBody requestBody) {
        return BaseApiService.getService().dashboardTeamEngagement(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * There is no -1 check here. category and sourceType go into the body as given, -1 included,
     * unlike the organization filters in the year-and-organization calls.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardTeamEngagement(int category,int sourceType,String type,String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("category",category);
        map.put("sourceType",sourceType);
        map.put("type",type);
        map.put("year",year);
        return dashboardTeamEngagement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> dashboardPersonalEngagement(RequestBody requestBody) {
        return BaseApiService.getService().dashboardPersonalEngagement(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * All four values are always put with no filtering, so a -1 category or sourceType is sent as
     * -1.
     */
    public Observable<HttpResult<DashboardBean>> dashboardPersonalEngagement(int category,int sourceType,String type,String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("category",category);
        map.put("sourceType",sourceType);
        map.put("type",type);
        map.put("year",year);
        return dashboardPersonalEngagement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> dashboardRecruitingPlan(RequestBody requestBody) {
        return BaseApiService.getService().dashboardRecruitingPlan(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sourceType, type and year are always sent as given, with no -1 or empty check.
     */
    public Observable<HttpResult<DashboardBean>> dashboardRecruitingPlan(int sourceType,String type,String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("sourceType",sourceType);
        map.put("type",type);
        map.put("year",year);
        return dashboardRecruitingPlan(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardRecruitmentQuantity(RequestBody requestBody) {
        return BaseApiService.getService().dashboardRecruitmentQuantity(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * category, sourceType, type and year are all sent as given, and nothing is filtered.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardRecruitmentQuantity(int category,int sourceType,String type,String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("category",category);
        map.put("sourceType",sourceType);
        map.put("type",type);
        map.put("year",year);
        return dashboardRecruitmentQuantity(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardTalentPool(RequestBody requestBody) {
        return BaseApiService.getService().dashboardTalentPool(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * There is no category in this body. sourceType, type and year are always sent.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardTalentPool(int sourceType,String type,String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("sourceType",sourceType);
        map.put("type",type);
        map.put("year",year);
        return dashboardTalentPool(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardPersonJobMatchingChoose(RequestBody requestBody) {
        return BaseApiService.getService().dashboardPersonJobMatchingChoose(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Same shape as dashboardManagerJobMatchingChoose: year always, organization keys only when
     * formatId is not -1.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardPersonJobMatchingChoose(String year,int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year",year);
        if(organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return dashboardPersonJobMatchingChoose(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardPersonJobMatching(RequestBody requestBody) {
        return BaseApiService.getService().dashboardPersonJobMatching(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * year is always put, and both organization keys are skipped together when formatId is -1.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardPersonJobMatching(String year,int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year",year);
        if(organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return dashboardPersonJobMatching(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<DashboardBean>> talentReviewDashboardPersonalEngagement(RequestBody requestBody) {
        return BaseApiService.getService().talentReviewDashboardPersonalEngagement(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The body fields match dashboardPersonalEngagement, and all four are always put, with no -1
     * check.
     */
    public Observable<HttpResult<DashboardBean>> talentReviewDashboardPersonalEngagement(int category,int sourceType,String type,String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("category",category);
        map.put("sourceType",sourceType);
        map.put("type",type);
        map.put("year",year);
        return talentReviewDashboardPersonalEngagement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboardCoreProfessionalLevel(RequestBody requestBody) {
        return BaseApiService.getService().dashboardCoreProfessionalLevel(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The same year and organization rule as the other matching calls applies here.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardCoreProfessionalLevel(String year,int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year",year);
        if(organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return dashboardCoreProfessionalLevel(RequestBodyUtils.createBody(map));
    }




    /**
     * This endpoint takes no body, so it has no map-building overload and ignores the -1
     * convention.
     */
    @Override
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_generalLeadership_list() {
        return BaseApiService.getService().personnelAdministration_generalLeadership_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_jobMatchingPage(RequestBody requestBody) {
        return BaseApiService.getService().personnelAdministration_jobMatching_jobMatchingPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The page size is fixed at 10, and only current varies between pages. For current 3 the
     * request asks for the third block of 10 rows under the server's numbering.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_jobMatchingPage(int current,String year,int organizationFormatId,String organizationStructuresId) {
        // The map is built with the page values instead of -1. year and the organization keys are
        // then added on top of it.
        HashMap<String, Object> map = getMap(current, 10);
        map.put("year",year);
        if(organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return personnelAdministration_jobMatching_jobMatchingPage(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_managerMatchingList(RequestBody requestBody) {
        return BaseApiService.getService().personnelAdministration_jobMatching_managerMatchingList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Paging uses getMap(current, 10), so every page holds at most 10 rows.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_managerMatchingList(int current, String year, String type,String searchName) {
        HashMap<String, Object> map = getMap(current, 10);
        // year and searchName are left out only when exactly "", while type is always put, even
        // when it is "" or null. A null year or searchName is still sent.
        if(!"".equals(year)){
            map.put("year",year);
        }
        if(!"".equals(searchName)){
            map.put("searchName",searchName);
        }
        map.put("type",type);
        return personnelAdministration_jobMatching_managerMatchingList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> personnelAdministration_jobMatching_updateKeyWorkObjectives(RequestBody requestBody) {
        return BaseApiService.getService().personnelAdministration_jobMatching_updateKeyWorkObjectives(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * All seven fields are always put as given, with no check for empty or null values.
     */
    public Observable<HttpResult<DashboardBean>> personnelAdministration_jobMatching_updateKeyWorkObjectives(String type,
                                                                                                             String userId,
                                                                                                             String year,
                                                                                                             String performanceAssessment,
                                                                                                             String professionalSavvy,
                                                                                                             String keyWorkObjectives,
                                                                                                             String jobCompetence) {
        HashMap<String, Object> map = getMap(-1);
        map.put("type",type);
        map.put("userId",userId);
        map.put("year",year);
        map.put("performanceAssessment",performanceAssessment);
        map.put("professionalSavvy",professionalSavvy);
        map.put("keyWorkObjectives",keyWorkObjectives);
        map.put("jobCompetence",jobCompetence);
        return personnelAdministration_jobMatching_updateKeyWorkObjectives(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_generalLeadershipList(RequestBody requestBody) {
        return BaseApiService.getService().personnelAdministration_generalLeadership_generalLeadershipList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The fixed page size of 10 also applies here. searchName is omitted only when exactly "", and
     * a null is still put.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_generalLeadershipList(int current,String searchName) {
        HashMap<String, Object> map = getMap(current,10);
        if(!"".equals(searchName)){
            map.put("searchName",searchName);
        }
        return personnelAdministration_generalLeadership_generalLeadershipList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_managerQualityList(RequestBody requestBody) {
        return BaseApiService.getService().personnelAdministration_generalLeadership_managerQualityList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Same paging and searchName rule as the general leadership list: size 10, and the search key
     * is dropped only for "".
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_managerQualityList(int current,String searchName) {
        HashMap<String, Object> map = getMap(current,10);
        if(!"".equals(searchName)){
            map.put("searchName",searchName);
        }
        return personnelAdministration_generalLeadership_managerQualityList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_list(RequestBody requestBody) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_list(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * sourceType is a String here, while the engagement, recruitment and talent pool calls take it
     * as an int.
     */
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_list(String sourceType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("sourceType",sourceType);
        return personnelAdministration_managerialSkills_list(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_infoList(RequestBody requestBody) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_infoList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other paged calls, paging here is nested under a "pageVO" object instead of going
     * through getMap(current, 10). For current 2 the body carries pageVO {current: 2, size: 10}
     * next to id and type, and the page size is fixed at 10.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_infoList(int current, int id, String searchName) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        // type is always the string "0" for this call, so callers cannot choose it.
        map.put("type", "0");
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        // A separate map keeps current and size inside pageVO rather than merging them into the
        // top level of the body.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("current", current);
        map1.put("size", 10);
        map.put("pageVO", map1);
        return personnelAdministration_managerialSkills_infoList(RequestBodyUtils.createBody(map));
    }
}
