package com.welvovel.foundation.api;

import com.welvovel.foundation.api.response.ResponseCorePosition;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.welvovel.foundation.api.response.ResponseDyxs;
import com.welvovel.foundation.api.response.ResponseGmxzxs;
import com.welvovel.foundation.api.response.ResponseHyfwz;
import com.welvovel.foundation.api.response.ResponseJxpj;
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.welvovel.foundation.api.response.ResponsePdtj;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.welvovel.foundation.api.response.ResponseProperty;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.welvovel.foundation.api.response.ResponseSalary;
import com.welvovel.foundation.api.response.ResponseSalaryDesign;
import com.welvovel.foundation.api.response.ResponseSalaryPost;
import com.welvovel.foundation.api.response.ResponseSalarySequence;
import com.welvovel.foundation.api.response.ResponseScale;
import com.welvovel.foundation.api.response.ResponseTalentInventoryList;
import com.welvovel.foundation.api.response.ResponseTalentPortrait;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.welvovel.foundation.api.response.ResponseToughCampaign;
import com.welvovel.foundation.bean.AreaTreeBean;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

/**
 * Builds API requests and wraps them in observables that run on the IO
 * scheduler and deliver on the main thread.
 */
public class ApiReporsitory implements Api {

  /**
   * Paged wrapper that adds filters to getMap(page, 10) and passes the body to the RequestBody
   * overload, which sets the threading. The body is built when this method is called, not when the
   * observable is subscribed, so later changes to the arguments have no effect.
   */
  public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetSchemeList(int page, int deptId, String year) {

    // Every call here that returns HttpListResult passes 10 as the second getMap argument.
    HashMap<String, Object> map = getMap(page, 10);
    // year is always put, even when it is null or empty. Only deptId is optional.
    map.put("year", year);
    // -1 means "no department". In that case the deptId key is left out of the body rather than
    // sent as -1. Any other value, including 0, is sent.
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return kpiTargetPositionKpiTargetSchemeList(RequestBodyUtils.
        createBody(map));
  }

  /**
   * Every RequestBody overload follows this pattern. The subscription, and so the request, runs on
   * the IO scheduler. Items, errors and completion are delivered on the Android main thread, so
   * subscribers may update views. Without observeOn they would arrive on an IO thread.
   */
  @Override
  public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetDutyList(RequestBody body) {
    return BaseApiService.getService().kpiTargetPositionKpiTargetDutyList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Builds the same body as the scheme list: year is always sent, and deptId is left out at -1.
   */
  public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetDutyList(int page, int deptId, String year) {

    HashMap<String, Object> map = getMap(page, 10);
    map.put("year", year);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return kpiTargetPositionKpiTargetDutyList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseCorePosition>>> portraitCorePositionsCorePositionsList(RequestBody body) {
    return BaseApiService.getService().portraitCorePositionsCorePositionsList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * No year is sent here, only the paging entries and the optional deptId.
   */
  public Observable<HttpResult<HttpListResult<ResponseCorePosition>>> portraitCorePositionsCorePositionsList(int page, int deptId) {

    HashMap<String, Object> map = getMap(page, 10);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return portraitCorePositionsCorePositionsList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<List<ResponseTalentPortrait>>> portraitCorePositionsTalentPortraitList(RequestBody body) {
    return BaseApiService.getService().portraitCorePositionsTalentPortraitList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * This request is not paged. It uses the single-argument getMap(-1), as does every method here
   * whose result is a plain List or a single object. deptId is added unless it is -1.
   */
  public Observable<HttpResult<List<ResponseTalentPortrait>>> portraitCorePositionsTalentPortraitList(int deptId) {

    HashMap<String, Object> map = getMap(-1);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return portraitCorePositionsTalentPortraitList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<List<ResponseTalentPortrait>>> toughReplyToughCampaignList(RequestBody body) {
    return BaseApiService.getService().toughReplyToughCampaignList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Sends only what getMap(-1) builds; no filter is added.
   */
  public Observable<HttpResult<List<ResponseTalentPortrait>>> toughReplyToughCampaignList() {
    return toughReplyToughCampaignList(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplySummaryReplyList(RequestBody body) {
    return BaseApiService.getService().summaryReplySummaryReplyList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplySummaryReplyList(int page, int deptId, String year) {

    HashMap<String, Object> map = getMap(page, 10);
    map.put("year", year);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return summaryReplySummaryReplyList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseJxpj>>> summaryReplyKpiTargetProgressList(RequestBody body) {
    return BaseApiService.getService().summaryReplyKpiTargetProgressList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseJxpj>>> summaryReplyKpiTargetProgressList(int page, int deptId, String year, String postName) {

    HashMap<String, Object> map = getMap(page, 10);
    map.put("year", year);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    // postName goes out under the key "content" and is left out when empty. Because "".equals is
    // used, a null postName does not throw. It is not equal to "", so it is put with a null value.
    if (!"".equals(postName)) {
      map.put("content", postName);
    }

    return summaryReplyKpiTargetProgressList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyResumptionList(RequestBody body) {
    return BaseApiService.getService().summaryReplyResumptionList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyResumptionList(int page, int deptId, String year) {

    HashMap<String, Object> map = getMap(page, 10);
    map.put("year", year);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return summaryReplyResumptionList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseToughCampaign>>> toughReplyToughCampaignRecordList(RequestBody body) {
    return BaseApiService.getService().toughReplyToughCampaignRecordList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The id parameter is sent as "toughId" and is left out at -1. year is always sent.
   */
  public Observable<HttpResult<HttpListResult<ResponseToughCampaign>>> toughReplyToughCampaignRecordList(int page, int id, String year) {

    HashMap<String, Object> map = getMap(page, 10);
    map.put("year", year);
    if (id != -1) {
      map.put("toughId", id);
    }
    return toughReplyToughCampaignRecordList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyMeetingList(RequestBody body) {
    return BaseApiService.getService().summaryReplyMeetingList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * id is sent as "resumptionId" and is left out at -1. type is always put, even when null.
   */
  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyMeetingList(int page, int id, String type) {

    HashMap<String, Object> map = getMap(page, 10);
    if (id != -1) {
      map.put("resumptionId", id);
    }
    map.put("type", type);
    return summaryReplyMeetingList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<ResponseHyfwz>> marketCompensationList(RequestBody body) {
    return BaseApiService.getService().marketCompensationList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * At -1 industryId is left out, and the body then holds only the getMap(-1) entries.
   */
  public Observable<HttpResult<ResponseHyfwz>> marketCompensationList(int industryId) {

    HashMap<String, Object> map = getMap(-1);
    if (industryId != -1) {
      map.put("industryId", industryId);
    }
    return marketCompensationList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<List<ResponseDyxs>>> marketCompensationAreaList(RequestBody body) {
    return BaseApiService.getService().marketCompensationAreaList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Here the sentinel is the string "-1", checked by calling equals on postId. A null postId
   * therefore throws NullPointerException before any request is built.
   */
  public Observable<HttpResult<List<ResponseDyxs>>> marketCompensationAreaList(String postId) {

    HashMap<String, Object> map = getMap(-1);
    if (!postId.equals("-1")) {
      map.put("postId", postId);
    }
    return marketCompensationAreaList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<ResponseGmxzxs>> marketCompensationCoefficient(RequestBody body) {
    return BaseApiService.getService().marketCompensationCoefficient(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<ResponseGmxzxs>> marketCompensationCoefficient() {
    return marketCompensationCoefficient(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<List<ResponseSalaryPost>>> marketCompensationPostList(RequestBody body) {
    return BaseApiService.getService().marketCompensationPostList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<List<ResponseSalaryPost>>> marketCompensationPostList() {
    return marketCompensationPostList(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> welfareEmployeeWelfareList(RequestBody body) {
    return BaseApiService.getService().welfareEmployeeWelfareList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Only the paging entries are sent; there are no filters.
   */
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> welfareEmployeeWelfareList(int page) {
    return welfareEmployeeWelfareList(RequestBodyUtils.
        createBody(getMap(page, 10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryAdjustmentAdjustmentList(RequestBody body) {
    return BaseApiService.getService().salaryAdjustmentAdjustmentList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryAdjustmentAdjustmentList(int page) {
    return salaryAdjustmentAdjustmentList(RequestBodyUtils.
        createBody(getMap(page, 10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignList(RequestBody body) {
    return BaseApiService.getService().salaryDesignList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignList(int page, String type) {
    HashMap<String, Object> map = getMap(page, 10);
    // type is a String sent as "postTypeId", and the string "-1" leaves it out. Because equals is
    // called on type, a null type throws NullPointerException.
    if (!type.equals("-1")) {
      map.put("postTypeId", type);
    }
    return salaryDesignList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalaryDesign>>> salaryDesignSalaryOverviewList(RequestBody body) {
    return BaseApiService.getService().salaryDesignSalaryOverviewList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseSalaryDesign>>> salaryDesignSalaryOverviewList(int page) {
    return salaryDesignSalaryOverviewList(RequestBodyUtils.
        createBody(getMap(page, 10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalarySequence>>> salaryDesignSequenceList(RequestBody body) {
    return BaseApiService.getService().salaryDesignSequenceList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseSalarySequence>>> salaryDesignSequenceList(int page) {
    return salaryDesignSequenceList(RequestBodyUtils.
        createBody(getMap(page, 10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignQualificationsList(RequestBody body) {
    return BaseApiService.getService().salaryDesignQualificationsList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignQualificationsList(int page) {
    return salaryDesignQualificationsList(RequestBodyUtils.
        createBody(getMap(page, 10)));
  }

  @Override
  public Observable<HttpResult<List<ResponseSalary>>> salaryDesignInfo(RequestBody body) {
    return BaseApiService.getService().salaryDesignInfo(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * postId is always sent, under the key "id". cityId, propertyId and scaleId are each left out at
   * -1, so any combination of the three filters can be sent. For example, (5, -1, 3, -1) sends id
   * 5 and propertyId 3 only.
   */
  public Observable<HttpResult<List<ResponseSalary>>> salaryDesignInfo(int postId, int cityId, int propertyId, int scaleId) {

    HashMap<String, Object> map = getMap(-1);
    map.put("id", postId);
    if (cityId != -1) {
      map.put("cityId", cityId);
    }
    if (propertyId != -1) {
      map.put("propertyId", propertyId);
    }
    if (scaleId != -1) {
      map.put("scaleId", scaleId);
    }
    return salaryDesignInfo(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<List<AreaTreeBean>>> baseDataAreaList(RequestBody body) {
    return BaseApiService.getService().baseDataAreaList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<List<AreaTreeBean>>> baseDataAreaList() {
    return baseDataAreaList(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<List<ResponseScale>>> baseDataScaleList(RequestBody body) {
    return BaseApiService.getService().baseDataScaleList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<List<ResponseScale>>> baseDataScaleList() {
    return baseDataScaleList(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<List<ResponseProperty>>> baseDataPropertyList(RequestBody body) {
    return BaseApiService.getService().baseDataPropertyList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<List<ResponseProperty>>> baseDataPropertyList() {
    return baseDataPropertyList(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseRcpd>>> personJobFitReviewUserList(RequestBody body) {
    return BaseApiService.getService().personJobFitReviewUserList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseRcpd>>> personJobFitReviewUserList(int page, String searchName) {

    HashMap<String, Object> map = getMap(page, 10);
    // searchName is sent only when it is not empty. A null does not throw here, but it is put with
    // a null value.
    if (!"".equals(searchName)) {
      map.put("searchName", searchName);
    }
    return personJobFitReviewUserList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<ResponseTalentStatistics.ReviewDtoBean>> personJobFitReviewStatistics(RequestBody body) {
    return BaseApiService.getService().personJobFitReviewStatistics(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<ResponseTalentStatistics.ReviewDtoBean>> personJobFitReviewStatistics() {
    return personJobFitReviewStatistics(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseCpxm>>> personJobFitList(RequestBody body) {
    return BaseApiService.getService().personJobFitList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseCpxm>>> personJobFitList(int page) {
    return personJobFitList(RequestBodyUtils.
        createBody(getMap(page, 10)));
  }

  @Override
  public Observable<HttpResult<ResponsePdtj>> statisticsInfo(RequestBody body) {
    return BaseApiService.getService().statisticsInfo(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<ResponsePdtj>> statisticsInfo() {
    return statisticsInfo(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> pandiansStatisticsList(RequestBody body) {
    return BaseApiService.getService().pandiansStatisticsList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The argument order here is page, year, deptId, unlike the page, deptId, year order of the
   * other year-filtered lists. year is always put, and deptId is left out at -1.
   */
  public Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> pandiansStatisticsList(int page, String year, int deptId) {

    HashMap<String, Object> map = getMap(page, 10);
    map.put("year", year);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return pandiansStatisticsList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseCpxm>>> leaderShipV2List(RequestBody body) {
    return BaseApiService.getService().leaderShipV2List(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseCpxm>>> leaderShipV2List(int page) {
    return leaderShipV2List(RequestBodyUtils.
        createBody(getMap(page, 10)));
  }

  @Override
  public Observable<HttpResult<ResponseTalentStatistics.LeaderDtoBean>> leaderShipV2LeaderStatistics(RequestBody body) {
    return BaseApiService.getService().leaderShipV2LeaderStatistics(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<ResponseTalentStatistics.LeaderDtoBean>> leaderShipV2LeaderStatistics() {
    return leaderShipV2LeaderStatistics(RequestBodyUtils.
        createBody(getMap(-1)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseRcpd>>> leaderShipV2LeaderScoreList(RequestBody body) {
    return BaseApiService.getService().leaderShipV2LeaderScoreList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<HttpListResult<ResponseRcpd>>> leaderShipV2LeaderScoreList(int page, String searchName) {

    HashMap<String, Object> map = getMap(page, 10);
    // Same searchName rule as personJobFitReviewUserList: an empty string leaves the key out, and
    // null is put as a null value.
    if (!"".equals(searchName)) {
      map.put("searchName", searchName);
    }
    return leaderShipV2LeaderScoreList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<List<ResponseRcpd>>> leaderShipV2LeaderScoreDetail(RequestBody body) {
    return BaseApiService.getService().leaderShipV2LeaderScoreDetail(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<HttpResult<List<ResponseRcpd>>> leaderShipV2LeaderScoreDetail(int reviewId, String userId) {

    // reviewId and userId are always sent, with no -1 check. userId is passed as a String and
    // reviewId as an int.
    HashMap<String, Object> map = getMap(-1);
    map.put("reviewId", reviewId);
    map.put("userId", userId);
    return leaderShipV2LeaderScoreDetail(RequestBodyUtils.
        createBody(map));
  }

}
