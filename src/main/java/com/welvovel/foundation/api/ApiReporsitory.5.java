package com.welvovel.foundation.api;
import com.welvovel.foundation.api.response.ResponseChain;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.welvovel.foundation.api.response.ResponseDiagnoseStatistics;
import com.welvovel.foundation.api.response.ResponseFunction;
import com.welvovel.foundation.api.response.ResponseGradeList;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.welvovel.foundation.api.response.ResponseJzgBean;
import com.welvovel.foundation.api.response.ResponseKpiTarget;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.welvovel.foundation.api.response.ResponseOrganizationList;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.welvovel.foundation.api.response.ResponsePositionDescription;
import com.welvovel.foundation.api.response.ResponsePostStructure;
import com.welvovel.foundation.api.response.ResponseSalaryPkList;
import com.welvovel.foundation.api.response.ResponseSequence;
import com.welvovel.foundation.api.response.ResponseSmyj;
import com.welvovel.foundation.api.response.ResponseStaffData;
import com.welvovel.foundation.api.response.ResponseStructureList;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.PersonnelInfo;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Implements Api by forwarding each call to the service from BaseApiService.getService() and
 * adding the same thread switch. Most endpoints also get an overload of the same name that builds
 * the RequestBody from plain arguments through getMap and RequestBodyUtils.createBody.
 */
public class ApiReporsitory implements Api {

    //人力展组织架构概览-取列表
    @Override
    public Observable<HttpResult<List<ResponseOrganizationList>>> organizationList(RequestBody body) {
        // Every endpoint here uses this chain: the request is subscribed on the RxJava io
        // scheduler and results arrive on the Android main thread, so subscribers can touch views
        // directly. Keep observeOn last, because any operator added after it runs on the main
        // thread.
        return BaseApiService.getService().organizationList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This overload builds the body from getMap(-1) alone, with no extra keys. The other
     * no-argument overloads below follow the same pattern.
     */
    public Observable<HttpResult<List<ResponseOrganizationList>>> organizationList() {
        return organizationList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-人力展组织架构概览-取列表
    @Override
    public Observable<HttpResult<List<ResponseOrganizationList>>> performanceChangeList(RequestBody body) {
        return BaseApiService.getService().performanceChangeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseOrganizationList>>> performanceChangeList() {
        return performanceChangeList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-薪酬激励及结果_列表
    @Override
    public Observable<HttpResult<List<ResponseOrganizationList>>> salaryIncentiveList(RequestBody body) {
        return BaseApiService.getService().salaryIncentiveList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseOrganizationList>>> salaryIncentiveList() {
        return salaryIncentiveList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-人力工具-牛人猎聘--列表
    @Override
    public Observable<HttpResult<List<ResponseOrganizationList>>> niuRenLiePinList(RequestBody body) {
        return BaseApiService.getService().niuRenLiePinList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseOrganizationList>>> niuRenLiePinList() {
        return niuRenLiePinList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //个人工具--榜单/牛人猎聘列表
    @Override
    public Observable<HttpResult<List<ResponseOrganizationList>>> toolsList(RequestBody body) {
        return BaseApiService.getService().toolsList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * year is always put in the map, even when empty or null. Unlike the orderSort and times
     * overloads, there is no empty check here.
     */
    public Observable<HttpResult<List<ResponseOrganizationList>>> toolsList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return toolsList(RequestBodyUtils.createBody(map));
    }

    //试点-学习地图-学习统计
    @Override
    public Observable<HttpResult<ResponseCompanyStudy>> learningStatistics(RequestBody body) {
        return BaseApiService.getService().learningStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCompanyStudy>> learningStatistics() {
        return learningStatistics(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-考核排名-绩效考核
    @Override
    public Observable<HttpResult<List<ResponseSalaryPkList>>> salaryPkList(RequestBody body) {
        return BaseApiService.getService().salaryPkList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseSalaryPkList>>> salaryPkList(String orderSort) {
        HashMap<String, Object> map = getMap(-1);
        // An empty orderSort leaves the key out of the body instead of sending an empty value. A
        // null orderSort throws NullPointerException here before any request is built. Whitespace
        // such as " " is not treated as empty and is sent as is.
        if (!orderSort.equals(""))
            map.put("orderSort", orderSort);
        return salaryPkList(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-绩效&薪酬总览-绩效考核
    @Override
    public Observable<HttpResult<List<ResponseSalaryPkList>>> salaryIncentivePkList(RequestBody body) {
        return BaseApiService.getService().salaryIncentivePkList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseSalaryPkList>>> salaryIncentivePkList(String orderSort) {
        HashMap<String, Object> map = getMap(-1);
        // This follows the same rule as salaryPkList: an empty orderSort omits the key and a null
        // one throws NullPointerException.
        if (!orderSort.equals(""))
            map.put("orderSort", orderSort);
        return salaryIncentivePkList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCompanyStudy>> learningCampStatistics(RequestBody body) {
        return BaseApiService.getService().learningCampStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCompanyStudy>> learningCampStatistics(String times) {
        HashMap<String, Object> map = getMap(-1);
        // An empty times omits the key, and a null one throws NullPointerException.
        if (!times.equals(""))
            map.put("times", times);
        return learningCampStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCompanyStudy>> learningCourseStatistics(RequestBody body) {
        return BaseApiService.getService().learningCourseStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseCompanyStudy>> learningCourseStatistics(String times) {
        HashMap<String, Object> map = getMap(-1);
        // The rule for times matches learningCampStatistics: empty omits the key, and null throws.
        if (!times.equals(""))
            map.put("times", times);
        return learningCourseStatistics(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-组织看板指标数据统计
    @Override
    public Observable<HttpResult<List<ResponseJzgBean>>> organizationTopValueList(RequestBody body) {
        return BaseApiService.getService().organizationTopValueList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseJzgBean>>> organizationTopValueList() {
        return organizationTopValueList(RequestBodyUtils.createBody(getMap(-1)));
    }

    /**
     * 组织树顶部使命
     */
    //试点-绩效&薪酬总览-组织看板部门发展目标-发展战略
    @Override
    public Observable<HttpResult<List<ResponseSmyj>>> organizationTopMissionList(RequestBody body) {
        return BaseApiService.getService().organizationTopMissionList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseSmyj>>> organizationTopMissionList() {
        return organizationTopMissionList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-组织看板分位值
    @Override
    public Observable<HttpResult<List<List<String>>>> organizationTopQuantileValue(RequestBody body) {
        return BaseApiService.getService().organizationTopQuantileValue(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<List<String>>>> organizationTopQuantileValue() {
        return organizationTopQuantileValue(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-组织看板诊断分析
    @Override
    public Observable<HttpResult<List<ResponseDiagnoseStatistics>>> organizationTopDiagnoseStatisticsList(RequestBody body) {
        return BaseApiService.getService().organizationTopDiagnoseStatisticsList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseDiagnoseStatistics>>> organizationTopDiagnoseStatisticsList() {
        return organizationTopDiagnoseStatisticsList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-组织树顶部诊断
    @Override
    public Observable<HttpResult<List<ResponseDiagnoseStatistics>>> organizationTopTitleList(RequestBody body) {
        return BaseApiService.getService().organizationTopTitleList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseDiagnoseStatistics>>> organizationTopTitleList() {
        return organizationTopTitleList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-组织树顶部未来支撑与成长
    @Override
    public Observable<HttpResult<HttpListResult<Object>>> organizationTopFutureList(RequestBody body) {
        return BaseApiService.getService().organizationTopFutureList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<Object>>> organizationTopFutureList(int page) {
        // This is the paged variant. page goes to getMap together with a fixed 10, the same pair
        // used by every paged overload in this class. page is passed through unchecked, so 0 or a
        // negative value goes out as given.
        return organizationTopFutureList(RequestBodyUtils.createBody(getMap(page, 10)));
    }

    //试点-绩效&薪酬总览-组织树顶部下级能力定义详情
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> organizationDesignDefinitionList(RequestBody body) {
        return BaseApiService.getService().organizationDesignDefinitionList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> organizationDesignDefinitionList(int page) {
        // This is paged like organizationTopFutureList, with page and the fixed 10 and no other
        // keys.
        return organizationDesignDefinitionList(RequestBodyUtils.createBody(getMap(page, 10)));
    }

    //试点-绩效&薪酬总览-组织树顶部下级能力定结构详情
    @Override
    public Observable<HttpResult<List<ResponseNrlp>>> organizationDesignStructuresList(RequestBody body) {
        return BaseApiService.getService().organizationDesignStructuresList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseNrlp>>> organizationDesignStructuresList() {
        return organizationDesignStructuresList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-根据部门获取相关任职资格（明编制定岗定编）
    @Override
    public Observable<HttpResult<HttpListResult<ResponseChain>>> organizationDesignChainList(RequestBody body) {
        return BaseApiService.getService().organizationDesignChainList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseChain>>> organizationDesignChainList(int page, int deptId) {
        HashMap<String, Object> map = getMap(page, 10);
        // A deptId of -1 means no department filter: the key is omitted, not sent as -1. Any other
        // value, including 0, is sent.
        if (deptId != -1)
            map.put("deptId", deptId);
        return organizationDesignChainList(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-根据部门获取相关专业发展通道（明编制定岗定编）
    @Override
    public Observable<HttpResult<HttpListResult<ResponseFunction>>> organizationDesignFunctionsList(RequestBody body) {
        return BaseApiService.getService().organizationDesignFunctionsList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseFunction>>> organizationDesignFunctionsList(int page, int organizationFormatId) {
        HashMap<String, Object> map = getMap(page, 10);
        // An organizationFormatId of -1 omits the key. Every other value, including 0, is sent.
        if (organizationFormatId != -1)
            map.put("organizationFormatId", organizationFormatId);
        return organizationDesignFunctionsList(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-下载组织专用,部门提供能力文档（明编制定岗定编）
    @Override
    public Observable<HttpResult<String>> downloadWord(RequestBody body) {
        return BaseApiService.getService().downloadWord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> downloadWord() {
        return downloadWord(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-获取关联岗位的系列（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<List<ResponseSequence>>> organizationPostManageSequenceList(RequestBody body) {
        // From here on the chain is written on one line, but it is the same io subscribe and
        // main-thread observe as above.
        return BaseApiService.getService().organizationPostManageSequenceList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseSequence>>> organizationPostManageSequenceList() {
        return organizationPostManageSequenceList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-获取关联岗位的职级（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<ResponseGradeList>> organizationPostManageGradeList(RequestBody body) {
        return BaseApiService.getService().organizationPostManageGradeList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseGradeList>> organizationPostManageGradeList() {
        return organizationPostManageGradeList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-关联公司组织岗位序列等级及任职资格（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<List<ResponsePostStructure>>> organizationPostManagePostFormatList(RequestBody body) {
        return BaseApiService.getService().organizationPostManagePostFormatList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponsePostStructure>>> organizationPostManagePostFormatList() {
        return organizationPostManagePostFormatList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-下载-公共（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<String>> organizationPostManageDownloadWord(RequestBody body) {
        return BaseApiService.getService().organizationPostManageDownloadWord(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> organizationPostManageDownloadWord() {
        return organizationPostManageDownloadWord(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-岗位说明书（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<HttpListResult<ResponsePositionDescription>>> organizationPostManagePositionDescriptionList(RequestBody body) {
        return BaseApiService.getService().organizationPostManagePositionDescriptionList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponsePositionDescription>>> organizationPostManagePositionDescriptionList(int page, int deptId) {
        HashMap<String, Object> map = getMap(page, 10);
        // A deptId of -1 omits the key, as in organizationDesignChainList.
        if (deptId != -1)
            map.put("deptId", deptId);
        return organizationPostManagePositionDescriptionList(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-编制情况-总览图（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<ResponseStaffData>> organizationPostManageStaffDataList(RequestBody body) {
        return BaseApiService.getService().organizationPostManageStaffDataList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseStaffData>> organizationPostManageStaffDataList(String staffEstablishingYear) {
        HashMap<String, Object> map = getMap(-1);
        // An empty staffEstablishingYear omits the key, and a null one throws
        // NullPointerException.
        if (!staffEstablishingYear.equals(""))
            map.put("staffEstablishingYear", staffEstablishingYear);
        return organizationPostManageStaffDataList(RequestBodyUtils.createBody(map));
    }

    // 岗位管理-组织架构概览
    @Override
    public Observable<HttpResult<List<ResponseStructureList>>> organizationPersonnelStructuresList(RequestBody body) {
        return BaseApiService.getService().organizationPersonnelStructuresList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseStructureList>>> organizationPersonnelStructuresList() {
        return organizationPersonnelStructuresList(RequestBodyUtils.createBody(getMap(-1)));
    }

    /* 机构管理 */
    // 获取机构架构树
    @Override
    public Observable<HttpResult<List<DepartmentBean>>> organizationPersonnelOfficeDeptTree(RequestBody body) {
        return BaseApiService.getService().organizationPersonnelOfficeDeptTree(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DepartmentBean>>> organizationPersonnelOfficeDeptTree(String organizationStructuresId, String searchName) {
        HashMap<String, Object> map = getMap(-1);
        // hasStaff is fixed at 1 for every call through this overload. A caller needing another
        // value must build the body and use the RequestBody overload.
        map.put("hasStaff", 1);
        map.put("organizationStructuresId", organizationStructuresId);
        // organizationStructuresId is always put in the map, even when empty or null, while
        // searchName is only added when non-empty. A null searchName throws NullPointerException
        // before the request is made.
        if (!searchName.equals(""))
            map.put("searchName", searchName);
        return organizationPersonnelOfficeDeptTree(RequestBodyUtils.createBody(map));
    }

    //获取员工详细信息
    @Override
    public Observable<HttpResult<PersonnelInfo>> organizationPersonnelInfo(RequestBody body) {
        return BaseApiService.getService().organizationPersonnelInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<PersonnelInfo>> organizationPersonnelInfo(String userId) {
        HashMap<String, Object> map = getMap(-1);
        // userId is always put in the body with no empty check, so an empty string is sent as an
        // empty value.
        map.put("userId", userId);
        return organizationPersonnelInfo(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-岗位说明书（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<String>> organizationPostManageDescriptionExcel(RequestBody body) {
        return BaseApiService.getService().organizationPostManageDescriptionExcel(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> organizationPostManageDescriptionExcel(int id) {
        HashMap<String, Object> map = getMap(-1);
        // id is always sent. There is no -1 check here, so -1 is sent like any other value.
        map.put("id", id);
        return organizationPostManageDescriptionExcel(RequestBodyUtils.createBody(map));
    }


    //试点-绩效&薪酬总览-年度重点工作（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleManageHardBattleList(RequestBody body) {
        return BaseApiService.getService().hardBattleManageHardBattleList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleManageHardBattleList(int battleType, int deptId, String year) {
        HashMap<String, Object> map = getMap(-1);
        // battleType and year are always sent, and year has no empty check. Only deptId is
        // optional, and -1 leaves it out.
        map.put("battleType", battleType);
        map.put("year", year);
        if (deptId != -1)
            map.put("deptId", deptId);
        return hardBattleManageHardBattleList(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-年度重点工作-组织目标分解（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> hardBattleManageHardPlanList(RequestBody body) {
        return BaseApiService.getService().hardBattleManageHardPlanList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> hardBattleManageHardPlanList(int page, int deptId, String year) {
        HashMap<String, Object> map = getMap(page, 10);
        // This is paged with page and the fixed 10. year is always sent, and deptId is left out
        // when it is -1.
        map.put("year", year);
        if (deptId != -1)
            map.put("deptId", deptId);
        return hardBattleManageHardPlanList(RequestBodyUtils.createBody(map));
    }

    // 职位KPI-职位目标管理-获取KPI指标库
    @Override
    public Observable<HttpResult<HttpListResult<ResponseKpiTarget>>> kpiTargetPositionKpiKpiTargetList(RequestBody body) {
        return BaseApiService.getService().kpiTargetPositionKpiKpiTargetList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseKpiTarget>>> kpiTargetPositionKpiKpiTargetList(int page, int deptId) {
        HashMap<String, Object> map = getMap(page, 10);
        // This is paged. A deptId of -1 leaves the department key out.
        if (deptId != -1)
            map.put("deptId", deptId);
        return kpiTargetPositionKpiKpiTargetList(RequestBodyUtils.createBody(map));
    }

    //职位KPI-职位目标管理-获取年度公司+岗位目标信息
    @Override
    public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiKpiTargetSchemeList(RequestBody body) {
        return BaseApiService.getService().kpiTargetPositionKpiKpiTargetSchemeList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiKpiTargetSchemeList(int page, int deptId, String year) {
        HashMap<String, Object> map = getMap(page, 10);
        // This is paged. year is always sent, and deptId is dropped when it is -1.
        map.put("year", year);
        if (deptId != -1)
            map.put("deptId", deptId);
        return kpiTargetPositionKpiKpiTargetSchemeList(RequestBodyUtils.createBody(map));
    }

    //职位KPI-职位目标管理-设置岗位目标
    @Override
    public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetSchemeList(RequestBody body) {
        // This has no convenience overload, so callers build the RequestBody themselves. The name
        // differs from kpiTargetPositionKpiKpiTargetSchemeList only by one "Kpi", and both return
        // the same type, so check which endpoint is meant before calling.
        return BaseApiService.getService().kpiTargetPositionKpiTargetSchemeList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
