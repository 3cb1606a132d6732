package com.welvovel.foundation.api;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.welvovel.foundation.api.response.ResponseCertificate;
import com.welvovel.foundation.api.response.ResponseChapter;
import com.welvovel.foundation.api.response.ResponseClassShow;
import com.welvovel.foundation.api.response.ResponseComment;
import com.welvovel.foundation.api.response.ResponseCourseDetail;
import com.welvovel.foundation.api.response.ResponseGreatHomework;
import com.welvovel.foundation.api.response.ResponseHomeworkMine;
import com.welvovel.foundation.api.response.ResponseHomeworkMine2;
import com.welvovel.foundation.api.response.ResponseJiFen;
import com.welvovel.foundation.api.response.ResponseLR;
import com.welvovel.foundation.api.response.ResponseMyStudy;
import com.welvovel.foundation.api.response.ResponsePostName;
import com.welvovel.foundation.api.response.ResponseRank;
import com.welvovel.foundation.api.response.ResponseStudyRecent;
import com.welvovel.foundation.bean.CampFineHomework;
import com.welvovel.foundation.bean.HryBiaoGan;
import com.welvovel.foundation.bean.HryCamp;
import com.welvovel.foundation.bean.HryCoachComment;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.bean.HryHomeworkMessageRecord;
import com.welvovel.foundation.bean.HryHomeworkStatistics;
import com.welvovel.foundation.bean.HryTask;
import com.welvovel.foundation.bean.ResponseBoard;
import com.welvovel.foundation.bean.enterpriselearn.EnterpriseLearnBean;
import com.welvovel.foundation.bean.testStatics.NineBean;
import com.welvovel.foundation.bean.testStatics.PostMatchBean;
import com.welvovel.foundation.bean.testStatics.TestHeaderBean;
import com.welvovel.foundation.bean.testStatics.TestStaticsBean;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;
import com.welvovel.foundation.bean.workbench.QuestionBean;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.welvovel.foundation.bean.workbench.TestListBean;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Implements Api by forwarding each call to BaseApiService.getService() and fixing the threading.
 * The request runs on the RxJava io scheduler and results arrive on the Android main thread. Most
 * endpoints also get an overload that takes plain values and builds the request body itself.
 */
public class ApiReporsitory implements Api {

    @Override
    public Observable<HttpResult<ResponseMyStudy>> myStudyInfo() {
        // subscribeOn moves the network call onto the io pool, and observeOn then hands each
        // result to the main thread so subscribers can update views. observeOn affects only what
        // follows it, so any operator chained after these calls runs on the main thread.
        return BaseApiService
                .getService()
                .myStudyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is a paged overload: pages goes to getMap and assessmentType is added beside it.
     * Overloads that take no page pass -1 to getMap instead.
     */
    public Observable<HttpResult<HttpListResult<TestStaticsBean>>> selectEvaluationStatistics(int pages, int assessmentType) {
        HashMap<String, Object> map = getMap(pages);
        map.put("assessmentType", assessmentType);
        return selectEvaluationStatistics(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<TestHeaderBean>> selectEvaluationStatisticsInfo() {
        return BaseApiService
                .getService()
                .selectEvaluationStatisticsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HttpListResult<EnterpriseLearnBean>>> learnList(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .learnList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<EnterpriseLearnBean>>> learnList(int pages) {
        return learnList(getRequestBody(getMap(pages)));
    }

    @Override
    public Observable<HttpResult<List<ResponsePostName>>> selectPostList(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .selectPostList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<ResponsePostName>>> selectPostList() {
        return selectPostList(getRequestBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<PostMatchBean>> updateEmployeeAssessmentPost(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .updateEmployeeAssessmentPost(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All five values are put into the map as given. A null argument still becomes an entry, since
     * HashMap accepts null values.
     */
    public Observable<HttpResult<PostMatchBean>> updateEmployeeAssessmentPost(String employeeAssessmentId, String userId, String postId, String organizationalId, String positionName) {
        HashMap<String, Object> map = getMap(-1);
        map.put("employeeAssessmentId", employeeAssessmentId);
        map.put("userId", userId);
        map.put("postId", postId);
        map.put("organizationalId", organizationalId);
        map.put("positionName", positionName);
        return updateEmployeeAssessmentPost(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<NineBean>> findEvaluationResults(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .findEvaluationResults(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId must not be null, because equals is called on it. The id is added only when it
     * differs from AppConfig's current uid, so a request for the signed-in user carries just
     * currencyType.
     */
    public Observable<HttpResult<NineBean>> findEvaluationResults(int currencyType,String userId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("currencyType", currencyType);
        if (!userId.equals(AppConfig.getInstance().getUid()))
        map.put("userId",userId);
        return findEvaluationResults(getRequestBody(map));
    }


    @Override
    public Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .selectEvaluationProblem(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(String titleCategoryId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("titleCategoryId", titleCategoryId);
        return selectEvaluationProblem(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addMajorLevelResult(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .addMajorLevelResult(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * This writes "type" into the caller's map and replaces any "type" entry already there, so the
     * map stays changed after the call returns. The body is built with RequestBodyUtils.createBody
     * rather than getRequestBody.
     */
    public Observable<HttpResult<Object>> addMajorLevelResult(HashMap<String, Integer> map, int type) {
        map.put("type", type);
        return addMajorLevelResult(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addCurrencyEvaluation(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .addCurrencyEvaluation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Like addMajorLevelResult, this changes the caller's map by adding or overwriting its
     * "currencyType" entry.
     */
    public Observable<HttpResult<Object>> addCurrencyEvaluation(HashMap<String, Integer> map, int currencyType) {
        map.put("currencyType", currencyType);
        return addCurrencyEvaluation(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<MajorLevelBean>> findDiagnoseResult() {
        return BaseApiService
                .getService()
                .findDiagnoseResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<TestCommonBean>> checkHrEvaluation() {
        return BaseApiService
                .getService()
                .checkHrEvaluation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HttpListResult<HryCamp>>> queryClassList(@Body RequestBody requestBody) {
        return BaseApiService
                .getService()
                .queryClassList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The module argument is sent under the key "moduleType".
     */
    public Observable<HttpResult<HttpListResult<HryCamp>>> queryClassList(int pages, int module) {
        HashMap<String, Object> map = getMap(pages);
        map.put("moduleType", module);
        return queryClassList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<HryCourse>>> queryCourseList(@Body RequestBody requestBody) {
        return BaseApiService.getService().queryCourseList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<HttpResult<HttpListResult<HryCourse>>> queryCourseList(int pages, int expireTimeType) {
        HashMap<String, Object> map = getMap(pages);
        map.put("expireTimeType", expireTimeType);
        return queryCourseList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<MajorLevelBean>> changePkData(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .changePkData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * majorId and officeId are sent as given. Only the two ids sit beside what getMap(-1)
     * supplies.
     */
    public Observable<HttpResult<MajorLevelBean>> changePkData(String majorId, String officeId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("majorId", majorId);
        map.put("officeId", officeId);
        return changePkData(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<List<TestListBean>>> myEvaluation() {
        return BaseApiService
                .getService()
                .myEvaluation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<TestCommonBean>> beforeInitiateEvaluation(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .beforeInitiateEvaluation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body matches the one InitiateEvaluation builds: only titleCategoryId is added beside
     * getMap(-1).
     */
    public Observable<HttpResult<TestCommonBean>> beforeInitiateEvaluation(String titleCategoryId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("titleCategoryId", titleCategoryId);
        return beforeInitiateEvaluation(getRequestBody(map));
    }


    @Override
    public Observable<HttpResult<TestCommonBean>> InitiateEvaluation(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .InitiateEvaluation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<TestCommonBean>> InitiateEvaluation(String titleCategoryId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("titleCategoryId", titleCategoryId);
        return InitiateEvaluation(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<HryTask>> selectTaskList(RequestBody requestBody) {
        return BaseApiService.getService().selectTaskList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The int argument is sent as "campId".
     */
    public Observable<HttpResult<HryTask>> selectTaskList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", id);
        return selectTaskList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(RequestBody requestBody) {
        return BaseApiService.getService().selectBenchmarkingHomeworkList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseJiFen>> selectMyJiFenList(RequestBody requestBody) {
        return BaseApiService.getService().selectMyJiFenList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The camp id comes first and the page second. selectCampClassGreatHomeworkList and
     * selectGreatHomeworkList take the page first. Both parameters are int, so swapped arguments
     * still compile.
     */
    public Observable<HttpResult<HttpListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(int campid, int pageid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("campId", campid);
        return selectBenchmarkingHomeworkList(RequestBodyUtils.createBody(map));
    }

    /**
     * page_id goes straight to getMap, and nothing else is added.
     */
    public Observable<HttpResult<ResponseJiFen>> selectMyJiFenList(int page_id) {
        return selectMyJiFenList(RequestBodyUtils.createBody(getMap(page_id)));
    }

    @Override
    public Observable<HttpResult<HttpListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(RequestBody requestBody) {
        return BaseApiService.getService().selectCampClassGreatHomeworkList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(int page_id, int campid) {
        HashMap<String, Object> map = getMap(page_id);
        map.put("campId", campid);
        return selectCampClassGreatHomeworkList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseGreatHomework>>> selectGreatHomeworkList(RequestBody requestBody) {
        return BaseApiService.getService().selectGreatHomeworkList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseGreatHomework>>> selectGreatHomeworkList(int page_id, int campid) {
        HashMap<String, Object> map = getMap(page_id);
        map.put("campId", campid);
        return selectGreatHomeworkList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseHomeworkMine>> selectMyHomeworkCommitList(RequestBody requestBody) {
        return BaseApiService.getService().selectMyHomeworkCommitList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The return type is a raw Observable. Its items are the HttpResult<ResponseHomeworkMine>
     * values of the RequestBody overload, so subscribers need a cast to reach them typed.
     */
    public Observable selectMyHomeworkCommitList(int page_id, int campid) {
        HashMap<String, Object> map = getMap(page_id);
        map.put("campId", campid);
        return selectMyHomeworkCommitList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseHomeworkMine2>> selectMyHomeworkCommitListV2(RequestBody requestBody) {
        return BaseApiService.getService().selectMyHomeworkCommitListV2(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This has the same raw return as above and carries HttpResult<ResponseHomeworkMine2>. It is
     * not paged, so -1 goes to getMap.
     */
    public  Observable selectMyHomeworkCommitListV2(int campid) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campid);
        return selectMyHomeworkCommitListV2(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseBoard>> queryBlackboardInfo(RequestBody requestBody) {
        return BaseApiService.getService().queryBlackboardInfo(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseBoard>> queryBlackboardInfo(int campid) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campid);
        return queryBlackboardInfo(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<ResponseClassShow>> queryClassShow(RequestBody requestBody) {
        return BaseApiService.getService().queryClassShow(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseClassShow>> queryClassShow(int pageid, int campid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("campId", campid);
        return queryClassShow(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseRank>> myClassRankingList(RequestBody requestBody) {
        return BaseApiService.getService().myClassRankingList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three ints go in this order: page, sortType, campId. Keep callers in the same order,
     * because the compiler cannot catch a swap.
     */
    public Observable<HttpResult<ResponseRank>> myClassRankingList(int pageid, int sortType, int campid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("sortType", sortType);
        map.put("campId", campid);
        return myClassRankingList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseLR>>> selectStudentStudyList(RequestBody requestBody) {
        return BaseApiService.getService().selectStudentStudyList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<HttpListResult<ResponseLR>>> selectStudentStudyList(int pageid, int campid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("campId", campid);
        return selectStudentStudyList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseStudyRecent>> queryRecord(RequestBody requestBody) {
        return BaseApiService.getService().queryRecord(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseStudyRecent>> queryRecord(int page_id) {
        return queryRecord(RequestBodyUtils.createBody(getMap(page_id)));
    }


    @Override
    public Observable<HttpResult<ArrayList<ResponseCertificate>>> selectCertificateList() {
        return BaseApiService.getService().selectCertificateList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HryCoachComment>> checkHomeworkComments(RequestBody requestBody) {
        return BaseApiService.getService().checkHomeworkComments(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * campHomeworkId is passed as a String, unlike the int ids the other overloads send.
     */
    public Observable<HttpResult<HryCoachComment>> checkHomeworkComments(String id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campHomeworkId", id);
        return checkHomeworkComments(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(RequestBody requestBody) {
        return BaseApiService.getService().homeworkCommitRecordList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The int argument is sent as "homeworkId", not "campId".
     */
    public Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("homeworkId", id);
        return homeworkCommitRecordList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(RequestBody requestBody) {
        return BaseApiService.getService().blackboardUnReadMessageNum(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The int argument is sent as "campId". The result type is the same ResponseBoard that
     * queryBlackboardInfo returns.
     */
    public Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", id);
        return blackboardUnReadMessageNum(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseCourseDetail>> courseDetail(RequestBody requestBody) {
        return BaseApiService.getService().courseDetail(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * courseid is sent under "audiototalId", the same key that catalogList and commentList use.
     */
    public  Observable<HttpResult<ResponseCourseDetail>> courseDetail(int courseid) {
        HashMap<String, Object> map = getMap(-1);
        map.put("audiototalId", courseid);
        return courseDetail(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseChapter>> catalogList(RequestBody requestBody) {
        return BaseApiService.getService().catalogList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ResponseChapter>> catalogList(int audiototalId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("audiototalId", audiototalId);
        return catalogList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseComment>> commentList(RequestBody requestBody) {
        return BaseApiService.getService().commentList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is paged: pageid goes to getMap, and audiototalId names the course whose comments are
     * listed.
     */
    public Observable<HttpResult<ResponseComment>> commentList(int pageid, int audiototalId) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("audiototalId", audiototalId);
        return commentList(RequestBodyUtils.createBody(map));
    }
    @Override
    public Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(RequestBody requestBody) {
        return BaseApiService.getService().homeworkMessageRecord(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(int campId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campId);
        return homeworkMessageRecord(RequestBodyUtils.createBody(map));
    }
    /**
     * Callers build the request body themselves; this method adds only the threading.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(RequestBody requestBody) {
        return BaseApiService.getService().selectWonderfulSharing(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
