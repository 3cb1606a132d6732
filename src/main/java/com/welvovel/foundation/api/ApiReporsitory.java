/*
 * Implements Api as a single shared object that turns plain Java arguments into JSON request
 * bodies and passes them to the service object returned by BaseApiService.getService(). Most
 * endpoints come as a pair. An @Override takes a ready RequestBody, subscribes on RxJava's io
 * scheduler and delivers results on the Android main thread. An overload fills a HashMap from
 * getMap, leaves out sentinel values such as -1 or empty strings, and hands the body to the first.
 * Paging travels either as top-level current/size keys or nested under pageVO, and static helpers
 * check phone, code, password and name input on Material text fields.
 */
package com.welvovel.foundation.api;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.R;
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
import com.welvovel.foundation.api.response.ResponseHomeworkMine2;
import com.welvovel.foundation.api.response.ResponseHomeworkMine;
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
import com.welvovel.foundation.bean.PandianBean2;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.bean.PandianUserBean;
import com.welvovel.foundation.bean.PersonnelInfo;
import com.welvovel.foundation.bean.ResponseBoard;
import com.welvovel.foundation.bean.ResponseMyStudySchedule;
import com.welvovel.foundation.bean.SystemMessage;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.bean.ZylbTreeBean;
import com.welvovel.foundation.bean.enterpriselearn.EnterpriseLearnBean;
import com.welvovel.foundation.bean.org.OrgBean;
import com.welvovel.foundation.bean.pk.CompanyData2;
import com.welvovel.foundation.bean.pk.CompanyData;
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
import com.welvovel.foundation.util.Encipher;
import com.welvovel.foundation.util.RequestBodyUtils;
import com.welvovel.foundation.util.ToastManager;
import android.text.TextUtils;
import android.util.Log;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;

/**
 * Apart from the lazily created INSTANCE, the class holds no mutable fields. Each request body is
 * built fresh from the arguments of the call that needs it, so no call depends on an earlier one.
 * Methods return the Observable chain without subscribing; uploadStudyData is the only helper here
 * that subscribes by itself.
 */
public class ApiReporsitory implements Api {

    /**
     * First page number for list screens. The getMap helpers add paging keys only for pages above
     * zero, so 1 is the lowest page they actually send.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Written into the login body's type key. With LOGIN_MODE_PWD (1) login runs the secret
     * through getEncordPwd first; with this mode (2) the code goes out unchanged in the password
     * key.
     */
    public static final int LOGIN_MODE_CODE = 2;
    public static final int LOGIN_MODE_PWD = 1;
    /**
     * Page size that the one-argument getMap adds when a page is given, so getMap(2) produces
     * current=2, size=20.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Page size used by the two-argument getMap callers and by every hand-built pageVO map in this
     * class, e.g. current=3, size=10.
     */
    public static final int PAGE_SIZE_10 = 10;

    /**
     * Matches exactly eleven digits: a leading 1, a second digit from 3 to 9, then nine more
     * digits. "13912345678" passes; "12912345678" fails on the second digit, and a ten- or
     * twelve-digit string fails on length because the pattern is anchored at both ends.
     */
    private static final String mPhoneRegex = "^(1[3-9])\\d{9}$";

    /**
     * Stays null until the first getInstance call creates the one shared object.
     */
    private static ApiReporsitory INSTANCE;
    /**
     * Private so that callers can only reach the object through getInstance.
     */
    private ApiReporsitory() {

    }
    /**
     * Creates the instance on first use and returns the same object on every later call.
     */
    public static ApiReporsitory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ApiReporsitory();
        }
        return INSTANCE;
    }


    /**
     * Returns true only when the phone text is non-empty and matches mPhoneRegex. On the first
     * failure it sets the matching error string on the TextInputLayout and returns false, so the
     * layout shows one message at a time.
     */
    public static boolean isPhoneAvailable(TextInputLayout tiPhone, String phone) {

        // TextUtils.isEmpty treats null and "" alike, so a null phone gets the empty-phone message
        // here and never reaches the regex.
        if (TextUtils.isEmpty(phone)) {
            tiPhone.setError(tiPhone.getContext().getString(R.string.error_invalid_phone_empty));
            return false;
        }

        // matcher().matches() needs the whole string to fit the pattern. "139 1234 5678", with
        // spaces, fails even though its digits alone would pass.
        Pattern regex = Pattern.compile(mPhoneRegex);
        if (!regex.matcher(phone).matches()) {
            tiPhone.setError(tiPhone.getContext().getString(R.string.error_invalid_phone));
            return false;
        }
        return true;
    }
    /**
     * Same rules as the layout versions, but failures are reported through ToastManager instead of
     * a field error, so it suits screens without a TextInputLayout. String.matches also tests the
     * whole string, so the result equals the Pattern-based check.
     */
    public static boolean isPhoneAvailable2(String phone) {

        if (TextUtils.isEmpty(phone)) {
            ToastManager.show("手机号不能为空!");
            return false;
        }

        if (!phone.matches(mPhoneRegex)) {
            ToastManager.show("手机号格式有误!");
            return false;
        }
        return true;
    }

    /**
     * Only emptiness is checked; any non-empty code, whatever its length or characters, is
     * accepted and left for the server to judge.
     */
    public static boolean isCodeAvailable(TextInputLayout tiCode, String code) {
        if (TextUtils.isEmpty(code)) {
            tiCode.setError(tiCode.getContext().getString(R.string.error_invalid_code_empty));
            return false;
        }
        return true;
    }

    /**
     * Rejects an empty password first, then any length outside 6 to 16 characters inclusive.
     * "12345" (5) fails with the length message, while "123456" (6) and a 16-character password
     * pass.
     */
    public static boolean isPwdAvailable(TextInputLayout tiPwd, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            tiPwd.setError(tiPwd.getContext().getString(R.string.error_invalid_pwd_empty));
            return false;
        }

        // Both bounds are inclusive because the test excludes only lengths below 6 or above 16.
        if (pwd.length() < 6 || pwd.length() > 16) {
            tiPwd.setError(tiPwd.getContext().getString(R.string.error_invalid_pwd_length));
            return false;
        }
        return true;
    }
    /**
     * EditText variant of the phone check. Besides setting the error it calls requestFocus, so the
     * cursor jumps to the failing field and the user can correct it directly.
     */
    public static boolean isPhoneAvailable(TextInputEditText tiPhone, String phone) {

        if (TextUtils.isEmpty(phone)) {
            tiPhone.setError(tiPhone.getContext().getString(R.string.error_invalid_phone_empty));
            tiPhone.requestFocus();
            return false;
        }

        Pattern regex = Pattern.compile(mPhoneRegex);
        if (!regex.matcher(phone).matches()) {
            tiPhone.setError(tiPhone.getContext().getString(R.string.error_invalid_phone));
            tiPhone.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Code check for a TextInputEditText: an empty value sets the error and moves focus to the
     * field; anything non-empty passes.
     */
    public static boolean isCodeAvailable(TextInputEditText tiCode, String code) {
        if (TextUtils.isEmpty(code)) {
            tiCode.setError(tiCode.getContext().getString(R.string.error_invalid_code_empty));
            tiCode.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Same emptiness rule for a name field, with focus moved to the field on failure so the error
     * is visible next to the cursor.
     */
    public static boolean isNameAvailable(TextInputEditText tiName, String name) {
        if (TextUtils.isEmpty(name)) {
            tiName.setError(tiName.getContext().getString(R.string.error_invalid_name_empty));
            tiName.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Serializes the map with a new Gson instance and wraps the text as an application/json body.
     * Several helpers use this; others go through RequestBodyUtils.createBody instead.
     */
    public static RequestBody getRequestBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }


    /**
     * Starts each request map. A page above zero adds current and size (PAGE_SIZE). Any other
     * value, conventionally -1, yields an empty map, which is how non-paged endpoints get a body
     * with no paging keys.
     */
    private HashMap<String, Object> getMap(int page){
        HashMap<String, Object> map = new HashMap<>();
        // getMap(-1) and getMap(0) both return {}, while getMap(3) returns {current=3, size=20}.
        if (page > 0){
            map.put("current", page);
            map.put("size", PAGE_SIZE);
        }
        return map;
    }
    /**
     * Same rule as getMap(int) but with the caller's page size. The list screens here pass
     * PAGE_SIZE_10, so getMap(2, 10) gives {current=2, size=10}.
     */
    private HashMap<String, Object> getMap(int page, int pageSize){
        HashMap<String, Object> map = new HashMap<>();
        if (page > 0){
            map.put("current", page);
            map.put("size", pageSize);
        }
        return map;
    }
    /**
     * Builds the transmitted password in three steps: Encipher.setEncryption on the raw text,
     * Encipher.encode of that, then ":" plus Encipher.getMd5Key() appended and the whole string
     * encoded again. Login, forgetPwd and regist share this helper, so all three send the same
     * form of a given password.
     */
    private String getEncordPwd(String pwd) {
        return Encipher.encode(Encipher.encode(Encipher.setEncryption(pwd)) + ":" + Encipher.getMd5Key());
    }

    //获取视频下载权限
    @Override
    public Observable<DownloadAuth> getDownloadAuth(RequestBody requestBody) {
        // Unlike most endpoints here, the result type is DownloadAuth itself rather than an
        // HttpResult wrapper, so callers read the fields directly.
        return BaseApiService.getService().getDownloadAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts the single videoId key into a fresh map and serializes it inline with Gson as
     * application/json, the same way getRequestBody would.
     */
    public Observable<DownloadAuth> getDownloadAuth(String videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId",videoId);
        return getDownloadAuth(RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(map)));
    }


    //登录
    @Override
    public Observable<HttpResult<User>> login(RequestBody requestBody) {
        // Subscribes on the io scheduler and delivers the HttpResult<User> on the main thread, so
        // callers can update views directly in their consumer.
        return BaseApiService.getService().login(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a body with username, type and password. The third argument is a password or an SMS
     * code depending on loginMode; which one it is decides how it is written.
     */
    public Observable<HttpResult<User>> login(String phone, String code, int loginMode){
        HashMap<String, Object> map = getMap(-1);
        map.put("username", phone);
        //登录类型 1:普通账号密码登录 2:短信验证码登录
        map.put("type", loginMode);
        // Any loginMode other than LOGIN_MODE_PWD takes the else branch. A mode of 2, or an
        // unexpected 3, sends the code as typed.
        if (loginMode == LOGIN_MODE_PWD) {
            map.put("password", getEncordPwd(code));
        } else {
            map.put("password", code);
        }
        return login(ApiReporsitory.getRequestBody(map));
    }

    //忘记密码
    @Override
    public Observable<HttpResult<String>> forgetPwd(RequestBody requestBody) {
        // Forgot-password request: scheduling as for the other endpoints, with a String payload in
        // the HttpResult.
        return BaseApiService.getService().forgetPwd(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the SMS code, the phone number and the new password. The password passes through
     * getEncordPwd, so it has the same encoded form as a password login.
     */
    public Observable<HttpResult<String>> forgetPwd(String cellphone, String mobileCode, String password){
        HashMap<String, Object> map = getMap(-1);
        map.put("mobileCode", mobileCode);
        map.put("cellphone", cellphone);
        map.put("password", getEncordPwd(password));
        return forgetPwd(ApiReporsitory.getRequestBody(map));
    }

    //注册
    @Override
    public Observable<HttpResult<String>> regist(RequestBody requestBody) {
        // Registration call, subscribed on io and observed on the main thread.
        return BaseApiService.getService().regist(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same three fields as forgetPwd with the password encoded the same way, but the body comes
     * from RequestBodyUtils.createBody rather than getRequestBody.
     */
    public Observable<HttpResult<String>> regist(String cellphone, String mobileCode, String password){
        HashMap<String, Object> map = getMap(-1);
        map.put("mobileCode", mobileCode);
        map.put("cellphone", cellphone);
        map.put("password", getEncordPwd(password));
        return regist(RequestBodyUtils.createBody(map));
    }

    //创建云空间
    @Override
    public Observable<HttpResult<Object>> insertCloud(RequestBody requestBody) {
        // Cloud-space creation call; the payload type is Object, so callers see the server's data
        // untyped.
        return BaseApiService.getService().insertCloud(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the two names plus the two industry ids and the province and city ids exactly as
     * given; none of the ints is dropped for a sentinel value.
     */
    public Observable<HttpResult<Object>> insertCloud(String cloudName, String name, int industryOne, int industryTwo, int provinceId, int cityId){
        HashMap<String, Object> map = getMap(-1);
        map.put("cloudName", cloudName);
        map.put("name", name);
        map.put("industryOne", industryOne);
        map.put("industryTwo", industryTwo);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        return insertCloud(RequestBodyUtils.createBody(map));
    }

    //获取行业列表
    @Override
    public Observable<HttpResult<ArrayList<ResponseIndustry2>>> selectHangYeList() {
        // No request body: the endpoint is called with no arguments and returns the industry list.
        return BaseApiService.getService().selectHangYeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //更改云空间行业
    @Override
    public Observable<HttpResult<Object>> addIndustryId(RequestBody requestBody) {
        // Industry change call with a caller-built body.
        return BaseApiService.getService().addIndustryId(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps one industryId into a JSON body through getRequestBody.
     */
    public Observable<HttpResult<Object>> addIndustryId(int industryId){
        HashMap<String, Object> map = getMap(-1);
        map.put("industryId", industryId);
        return addIndustryId(getRequestBody(map));
    }
    //获取省市数据
    @Override
    public Observable<HttpResult<ArrayList<ResponseProvinceAndCity>>> getProvinceAndCityList() {
        // Argument-less call for the province and city list.
        return BaseApiService.getService().getProvinceAndCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //上传文件
    @Override
    public Observable<HttpResult<User>> uploadAdmin(MultipartBody.Part requestBody) {
        // Multipart upload: the caller supplies a ready MultipartBody.Part, and the User in the
        // result is delivered on the main thread.
        return BaseApiService.getService().uploadAdmin(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Wraps the file as a multipart/form-data RequestBody, then as a form part named "files" that
     * carries the file's own name, so the server receives the original file name with the bytes.
     */
    public Observable<HttpResult<User>> uploadAdmin(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part bodyLoG = MultipartBody.Part.createFormData("files",file.getName(),requestBody);
        return uploadAdmin(bodyLoG);
    }

    //修改资料
    @Override
    public Observable<HttpResult<User>> updateInfo(RequestBody requestBody) {
        return BaseApiService.getService().updateInfo(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the caller's map straight to RequestBodyUtils.createBody; the caller chooses every
     * key and value of the profile update.
     */
    public Observable<HttpResult<User>> updateInfo(HashMap<Object, Object> map){
        return updateInfo(RequestBodyUtils.createBody(map));
    }
    //意见反馈
    @Override
    public Observable<HttpResult<Object>> feedback(RequestBody requestBody) {
        // Feedback call with a caller-built body.
        return BaseApiService.getService().feedback(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the feedback text and a contact phone. The phone is not checked here;
     * isPhoneAvailable2 can be called first if a check is wanted.
     */
    public Observable<HttpResult<Object>> feedback(String content, String phone){
        HashMap<String, Object> map = getMap(-1);
        map.put("content", content);
        map.put("phone", phone);
        return feedback(getRequestBody(map));
    }
    //获取滑块图片接口
    @Override
    public Observable<HttpResult<ResponseValidateImg>> slid(RequestBody requestBody) {
        // Slider-image request, subscribed on io and observed on the main thread.
        return BaseApiService.getService().slid(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests the slider image for a phone number and purpose type; rx is sent as the constant
     * int 1 rather than taken from the caller.
     */
    public Observable<HttpResult<ResponseValidateImg>> slid(String cellphone, int type){
        HashMap<String, Object> map = getMap(-1);
        map.put("cellphone", cellphone);
        map.put("type", type);
        map.put("rx", 1);
        return slid(getRequestBody(map));
    }

    //校验滑动拖动验证
    @Override
    public Observable<HttpResult<Object>> slidV(RequestBody requestBody) {
        // Slider-check call with a caller-built body.
        return BaseApiService.getService().slidV(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike slid, type and rx are converted to strings before they go into the map, so the JSON
     * holds "2" rather than 2 for these two fields.
     */
    public Observable<HttpResult<Object>> slidV(String cellphone, int type, int rx){
        HashMap<String, Object> map = getMap(-1);
        map.put("cellphone", cellphone);
        map.put("type", String.valueOf(type));
        map.put("rx", String.valueOf(rx));
        return slidV(getRequestBody(map));
    }


    //获取帐号列表
    @Override
    public Observable<HttpResult<List<User>>>  accountList() {
        // Argument-less call for the accounts list.
        return BaseApiService.getService().accountList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //选择用户帐号
    @Override
    public Observable<HttpResult<User>> accountToken(RequestBody requestBody) {
        // Account selection call returning a User.
        return BaseApiService.getService().accountToken(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Selects the account by branchOfficeId; the key is always present, even when the id is empty.
     */
    public Observable<HttpResult<User>> accountToken(String branchOfficeId){
        HashMap<String, Object> map = getMap(-1);
        map.put("branchOfficeId", branchOfficeId);
        return accountToken(getRequestBody(map));
    }

    //获取用户信息
    @Override
    public Observable<HttpResult<User>> getUserInfo() {
        // Argument-less call for the current user's profile.
        return BaseApiService.getService().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //APP应用配置
    @Override
    public Observable<HttpResult<String>> userConfig(RequestBody requestBody) {
        // App settings call with a String payload.
        return BaseApiService.getService().userConfig(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Sends the three setting flags as given ints; no value is filtered out.
     */
    public Observable<HttpResult<String>> userConfig(int isPush, int isContinuity, int isWifi){
        HashMap<String, Object> map = getMap(-1);
        map.put("isPush", isPush);
        map.put("isContinuity", isContinuity);
        map.put("isWifi", isWifi);
        return userConfig(getRequestBody(map));
    }


    //获取子系统列表
    @Override
    public Observable<HttpResult<List<FuctionModel>>> mySubsystem() {
        // Argument-less call for the subsystem list.
        return BaseApiService.getService().mySubsystem().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取PK记录
    @Override
    public Observable<HttpResult<PKInfo>> selectPkDataRecord() {
        // Argument-less call for the PK record.
        return BaseApiService.getService().selectPkDataRecord().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //添加标准人效记录
    @Override
    public Observable<HttpResult<CompanyData>> addTalentsAnalyzeNormData(RequestBody requestBody) {
        // Adds a norm-data record and returns the stored CompanyData.
        return BaseApiService.getService().addTalentsAnalyzeNormData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the twelve figure strings into the body unchanged, whatever they hold. Only source
     * and id are optional, which lets one method cover both with and without those keys.
     */
    public Observable<HttpResult<CompanyData>> addTalentsAnalyzeNormData(String year, String companyName, String income, String profit,
                                                                         String averagePeoples, String averageIncome, String averageProfit,
                                                                         String grossprofit, String emolumentCost, String emolumentForGrossprofit,
                                                                         String emolumentForSale, String humanCostAverage, String source, String id){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("companyName", companyName);
        map.put("income", income);
        map.put("profit", profit);
        map.put("averageIncome", averageIncome);
        map.put("averagePeoples", averagePeoples);
        map.put("averageProfit", averageProfit);
        map.put("grossprofit", grossprofit);
        map.put("emolumentCost", emolumentCost);
        map.put("emolumentForGrossprofit", emolumentForGrossprofit);
        map.put("emolumentForSale", emolumentForSale);
        map.put("humanCostAverage", humanCostAverage);
        // An empty source or id leaves the key out altogether. id "" sends no id, while id "12"
        // sends id=12.
        if (!"".equals(source))
            map.put("source", source);
        if (!"".equals(id))
            map.put("id", id);
        return addTalentsAnalyzeNormData(getRequestBody(map));
    }

    //添加人效分析记录
    @Override
    public Observable<HttpResult<CompanyData>> addTalentsAnalyze(RequestBody requestBody) {
        // Analysis record call returning CompanyData.
        return BaseApiService.getService().addTalentsAnalyze(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same fields as addTalentsAnalyzeNormData, but here companyName is optional as well as source
     * and id.
     */
    public Observable<HttpResult<CompanyData>> addTalentsAnalyze(String year, String companyName, String income, String profit,
                                                         String averagePeoples, String averageIncome, String averageProfit,
                                                         String grossprofit, String emolumentCost, String emolumentForGrossprofit,
                                                         String emolumentForSale, String humanCostAverage, String source, String id){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        // An empty companyName is left out, whereas addTalentsAnalyzeNormData always sends it,
        // even when empty.
        if (!"".equals(companyName))
        map. put("companyName", companyName);
        map.put("income", income);
        map.put("profit", profit);
        map.put("averageIncome", averageIncome);
        map.put("averagePeoples", averagePeoples);
        map.put("averageProfit", averageProfit);
        map.put("grossprofit", grossprofit);
        map.put("emolumentCost", emolumentCost);
        map.put("emolumentForGrossprofit", emolumentForGrossprofit);
        map.put("emolumentForSale", emolumentForSale);
        map.put("humanCostAverage", humanCostAverage);
        if (!"".equals(source))
            map.put("source", source);
        if (!"".equals(id))
            map.put("id", id);
        return addTalentsAnalyze(getRequestBody(map));
    }

    //获取标准人效数据
    @Override
    public Observable<HttpResult<ArrayList<CompanyData>>> selectTalentsAnalyzeNormData() {
        // Argument-less call for the norm data list.
        return BaseApiService.getService().selectTalentsAnalyzeNormData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取PK人效数据
    @Override
    public Observable<HttpResult<ArrayList<CompanyData2>>> selectTalentsAnalyzePkData(RequestBody requestBody) {
        // PK data query with a caller-built body.
        return BaseApiService.getService().selectTalentsAnalyzePkData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     *
     * @param content 搜索内容，为空时不传
     * @param industryId 行业id，为0时不传
     * @param parentId 父级行业id，仅在传行业id时传
     */
    public Observable<HttpResult<ArrayList<CompanyData2>>> selectTalentsAnalyzePkData(String content, int industryId, int parentId){
        // Starts from an empty map; keys are added only for arguments that pass the checks below.
        HashMap<String, Object> map = getMap(-1);
        if (!content.equals("")) map.put("content", content);
        // parentId is sent only together with a non-zero industryId. An industryId of 0 sends
        // neither key, whatever parentId holds.
        if (industryId != 0) {
            map.put("industryId", industryId);
            map.put("parentId", parentId);
        }
        return selectTalentsAnalyzePkData(getRequestBody(map));
    }

    //删除标准人效记录
    @Override
    public Observable<HttpResult<Object>> deleteTalentsAnalyzeNormData(RequestBody requestBody) {
        // Delete call for a norm record.
        return BaseApiService.getService().deleteTalentsAnalyzeNormData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes by the record's string id.
     */
    public Observable<HttpResult<Object>> deleteTalentsAnalyzeNormData(String id){
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        return deleteTalentsAnalyzeNormData(getRequestBody(map));
    }

    //批量添加PK记录
    @Override
    public Observable<HttpResult<Object>> addTalentsAnalyzeRecord(RequestBody requestBody) {
        // Batch add call.
        return BaseApiService.getService().addTalentsAnalyzeRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Places the whole list under "list"; the elements are serialized by Gson with whatever fields
     * they carry.
     */
    public Observable<HttpResult<Object>> addTalentsAnalyzeRecord(List list){
        HashMap<String, Object> map = getMap(-1);
        map.put("list", list);
        return addTalentsAnalyzeRecord(getRequestBody(map));
    }

    //添加PK/我的记录
    @Override
    public Observable<HttpResult<Object>> addMyTalentsAnalyzeRecord(RequestBody requestBody) {
        // Adds a record to the PK or "my" list.
        return BaseApiService.getService().addMyTalentsAnalyzeRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends dataId and type, both as strings.
     */
    public Observable<HttpResult<Object>> addMyTalentsAnalyzeRecord(String dataId, String type){
        HashMap<String, Object> map = getMap(-1);
        map.put("dataId", dataId);
        map.put("type", type);
        return addMyTalentsAnalyzeRecord(getRequestBody(map));
    }

    //获取我的PK记录
    @Override
    public Observable<HttpResult<MyCompanyInfo>> selectTalentsAnalyzeData(RequestBody requestBody) {
        // Query for one user's PK records.
        return BaseApiService.getService().selectTalentsAnalyzeData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends userId only; an empty id is still sent as an empty string.
     */
    public Observable<HttpResult<MyCompanyInfo>> selectTalentsAnalyzeData(String userId){
        HashMap<String, Object> map = getMap(-1);
        map.put("userId", userId);
        return selectTalentsAnalyzeData(getRequestBody(map));
    }

    //删除对比分析记录
    @Override
    public Observable<HttpResult<Object>> deleteTalentsAnalyzeRecord(RequestBody requestBody) {
        // Delete call for comparison records.
        return BaseApiService.getService().deleteTalentsAnalyzeRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike addMyTalentsAnalyzeRecord, type here is an int, so it is sent as a JSON number.
     */
    public Observable<HttpResult<Object>> deleteTalentsAnalyzeRecord(String dataId, int type){
        HashMap<String, Object> map = getMap(-1);
        map.put("dataId", dataId);
        map.put("type", type);
        return deleteTalentsAnalyzeRecord(getRequestBody(map));
    }

    //获取组织人效数据
    @Override
    public Observable<HttpResult<OrgBean>> orgSelectTalentsAnalyzeData() {
        // Argument-less call for the organization's data.
        return BaseApiService.getService().orgSelectTalentsAnalyzeData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //项目进度
    @Override
    public Observable<HttpResult<List<JinduBean>>> projectSchedule() {
        // Argument-less call for the project progress list.
        return BaseApiService.getService().projectSchedule().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //诊断评估
    @Override
    public Observable<HttpResult<List<PandianBean2>>> reviewData() {
        // Argument-less call; the result is a list of PandianBean2.
        return BaseApiService.getService().reviewData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //企业学习数据
    @Override
    public Observable<HttpResult<List<PandianBean2>>> enterpriseLearnData() {
        // Argument-less call returning the same list type as reviewData.
        return BaseApiService.getService().enterpriseLearnData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取测评统计
    @Override
    public Observable<HttpResult<HttpListResult<TestStaticsBean>>> selectEvaluationStatistics(RequestBody requestBody) {
        // Paged statistics call with a caller-built body.
        return BaseApiService.getService().selectEvaluationStatistics(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * Argument-less call for the current user's study summary, delivered on the main thread.
     */
    @Override
    public Observable<HttpResult<ResponseMyStudy>> myStudyInfo() {
        return BaseApiService
                .getService()
                .myStudyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the one-argument getMap, so a page above zero sends 20 items per page; assessmentType
     * is always added.
     */
    public Observable<HttpResult<HttpListResult<TestStaticsBean>>> selectEvaluationStatistics(int pages, int assessmentType) {
        HashMap<String, Object> map = getMap(pages);
        map.put("assessmentType", assessmentType);
        return selectEvaluationStatistics(getRequestBody(map));
    }

    /**
     * Argument-less call for the statistics header.
     */
    @Override
    public Observable<HttpResult<TestHeaderBean>> selectEvaluationStatisticsInfo() {
        return BaseApiService
                .getService()
                .selectEvaluationStatisticsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged learning list with a caller-built body.
     */
    @Override
    public Observable<HttpResult<HttpListResult<EnterpriseLearnBean>>> learnList(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .learnList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the paging keys (20 per page); learnList(-1) posts an empty JSON object.
     */
    public Observable<HttpResult<HttpListResult<EnterpriseLearnBean>>> learnList(int pages) {
        return learnList(getRequestBody(getMap(pages)));
    }

    /**
     * Post list call with a caller-built body.
     */
    @Override
    public Observable<HttpResult<List<ResponsePostName>>> selectPostList(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .selectPostList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an empty JSON object, because getMap(-1) adds no keys.
     */
    public Observable<HttpResult<List<ResponsePostName>>> selectPostList() {
        return selectPostList(getRequestBody(getMap(-1)));
    }

    /**
     * Updates the post of an assessment and returns the match result.
     */
    @Override
    public Observable<HttpResult<PostMatchBean>> updateEmployeeAssessmentPost(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .updateEmployeeAssessmentPost(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the five identifiers as given strings with no filtering.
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

    /**
     * Evaluation result query returning a NineBean.
     */
    @Override
    public Observable<HttpResult<NineBean>> findEvaluationResults(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .findEvaluationResults(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the currencyType and adds userId only when it differs from AppConfig's current uid.
     * For one's own results the key is absent, so the server receives no userId.
     */
    public Observable<HttpResult<NineBean>> findEvaluationResults(int currencyType,String userId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("currencyType", currencyType);
        if (!userId.equals(AppConfig.getInstance().getUid()))
        map.put("userId",userId);
        return findEvaluationResults(getRequestBody(map));
    }


    /**
     * Question list call.
     */
    @Override
    public Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .selectEvaluationProblem(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for the questions of one title category.
     */
    public Observable<HttpResult<List<QuestionBean>>> selectEvaluationProblem(String titleCategoryId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("titleCategoryId", titleCategoryId);
        return selectEvaluationProblem(getRequestBody(map));
    }

    /**
     * Major-level result call.
     */
    @Override
    public Observable<HttpResult<Object>> addMajorLevelResult(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .addMajorLevelResult(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Adds type into the caller's own map before building the body, so the map passed in still
     * holds the type key after the call.
     */
    public Observable<HttpResult<Object>> addMajorLevelResult(HashMap<String, Integer> map, int type) {
        map.put("type", type);
        return addMajorLevelResult(RequestBodyUtils.createBody(map));
    }

    /**
     * Evaluation answer call.
     */
    @Override
    public Observable<HttpResult<Object>> addCurrencyEvaluation(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .addCurrencyEvaluation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * As with addMajorLevelResult, currencyType is written into the caller's map in place and not
     * into a copy.
     */
    public Observable<HttpResult<Object>> addCurrencyEvaluation(HashMap<String, Integer> map, int currencyType) {
        map.put("currencyType", currencyType);
        return addCurrencyEvaluation(RequestBodyUtils.createBody(map));
    }

    /**
     * Argument-less call for the diagnosis result.
     */
    @Override
    public Observable<HttpResult<MajorLevelBean>> findDiagnoseResult() {
        return BaseApiService
                .getService()
                .findDiagnoseResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Argument-less check call returning a TestCommonBean.
     */
    @Override
    public Observable<HttpResult<TestCommonBean>> checkHrEvaluation() {
        return BaseApiService
                .getService()
                .checkHrEvaluation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged class list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<HryCamp>>> queryClassList(@Body RequestBody requestBody) {
        return BaseApiService
                .getService()
                .queryClassList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages at 20 per page and sends module under the key moduleType.
     */
    public Observable<HttpResult<HttpListResult<HryCamp>>> queryClassList(int pages, int module) {
        HashMap<String, Object> map = getMap(pages);
        map.put("moduleType", module);
        return queryClassList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged course list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<HryCourse>>> queryCourseList(@Body RequestBody requestBody) {
        return BaseApiService.getService().queryCourseList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Pages at 20 per page and adds expireTimeType unconditionally.
     */
    public Observable<HttpResult<HttpListResult<HryCourse>>> queryCourseList(int pages, int expireTimeType) {
        HashMap<String, Object> map = getMap(pages);
        map.put("expireTimeType", expireTimeType);
        return queryCourseList(RequestBodyUtils.createBody(map));
    }

    /**
     * Switches the PK data set and returns the new MajorLevelBean.
     */
    @Override
    public Observable<HttpResult<MajorLevelBean>> changePkData(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .changePkData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends majorId and officeId as given strings.
     */
    public Observable<HttpResult<MajorLevelBean>> changePkData(String majorId, String officeId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("majorId", majorId);
        map.put("officeId", officeId);
        return changePkData(getRequestBody(map));
    }

    /**
     * Argument-less call for the user's own evaluations.
     */
    @Override
    public Observable<HttpResult<List<TestListBean>>> myEvaluation() {
        return BaseApiService
                .getService()
                .myEvaluation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pre-check before starting an evaluation.
     */
    @Override
    public Observable<HttpResult<TestCommonBean>> beforeInitiateEvaluation(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .beforeInitiateEvaluation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same titleCategoryId body that InitiateEvaluation sends; only the endpoint
     * differs.
     */
    public Observable<HttpResult<TestCommonBean>> beforeInitiateEvaluation(String titleCategoryId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("titleCategoryId", titleCategoryId);
        return beforeInitiateEvaluation(getRequestBody(map));
    }


    /**
     * Starts an evaluation.
     */
    @Override
    public Observable<HttpResult<TestCommonBean>> InitiateEvaluation(RequestBody requestBody) {
        return BaseApiService
                .getService()
                .InitiateEvaluation(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Body identical to beforeInitiateEvaluation's, so a caller can run the check and the start
     * with the same id.
     */
    public Observable<HttpResult<TestCommonBean>> InitiateEvaluation(String titleCategoryId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("titleCategoryId", titleCategoryId);
        return InitiateEvaluation(getRequestBody(map));
    }

    /**
     * Task list call for a camp.
     */
    @Override
    public Observable<HttpResult<HryTask>> selectTaskList(RequestBody requestBody) {
        return BaseApiService.getService().selectTaskList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The int argument is sent under the key campId.
     */
    public Observable<HttpResult<HryTask>> selectTaskList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", id);
        return selectTaskList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged benchmark-homework list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(RequestBody requestBody) {
        return BaseApiService.getService().selectBenchmarkingHomeworkList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Points list call.
     */
    @Override
    public Observable<HttpResult<ResponseJiFen>> selectMyJiFenList(RequestBody requestBody) {
        return BaseApiService.getService().selectMyJiFenList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages at 20 per page; the camp id goes under campId. The order of arguments is camp first,
     * page second.
     */
    public Observable<HttpResult<HttpListResult<HryBiaoGan>>> selectBenchmarkingHomeworkList(int campid, int pageid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("campId", campid);
        return selectBenchmarkingHomeworkList(RequestBodyUtils.createBody(map));
    }

    /**
     * Sends only paging keys, so a page of -1 posts an empty JSON object.
     */
    public Observable<HttpResult<ResponseJiFen>> selectMyJiFenList(int page_id) {
        return selectMyJiFenList(RequestBodyUtils.createBody(getMap(page_id)));
    }

    /**
     * Paged list of fine homework for a camp class.
     */
    @Override
    public Observable<HttpResult<HttpListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(RequestBody requestBody) {
        return BaseApiService.getService().selectCampClassGreatHomeworkList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the page comes first and the camp id second, the reverse of
     * selectBenchmarkingHomeworkList.
     */
    public Observable<HttpResult<HttpListResult<CampFineHomework>>> selectCampClassGreatHomeworkList(int page_id, int campid) {
        HashMap<String, Object> map = getMap(page_id);
        map.put("campId", campid);
        return selectCampClassGreatHomeworkList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged list of great homework.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseGreatHomework>>> selectGreatHomeworkList(RequestBody requestBody) {
        return BaseApiService.getService().selectGreatHomeworkList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same body shape as selectCampClassGreatHomeworkList: paging keys plus campId.
     */
    public Observable<HttpResult<HttpListResult<ResponseGreatHomework>>> selectGreatHomeworkList(int page_id, int campid) {
        HashMap<String, Object> map = getMap(page_id);
        map.put("campId", campid);
        return selectGreatHomeworkList(RequestBodyUtils.createBody(map));
    }

    /**
     * Call for the user's submitted homework.
     */
    @Override
    public Observable<HttpResult<ResponseHomeworkMine>> selectMyHomeworkCommitList(RequestBody requestBody) {
        return BaseApiService.getService().selectMyHomeworkCommitList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Declared with the raw Observable type, so callers receive no HttpResult type argument. The
     * body holds paging keys and campId.
     */
    public Observable selectMyHomeworkCommitList(int page_id, int campid) {
        HashMap<String, Object> map = getMap(page_id);
        map.put("campId", campid);
        return selectMyHomeworkCommitList(RequestBodyUtils.createBody(map));
    }

    /**
     * Second version of the submitted-homework call with its own result type.
     */
    @Override
    public Observable<HttpResult<ResponseHomeworkMine2>> selectMyHomeworkCommitListV2(RequestBody requestBody) {
        return BaseApiService.getService().selectMyHomeworkCommitListV2(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No paging: the body carries campId alone.
     */
    public  Observable selectMyHomeworkCommitListV2(int campid) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campid);
        return selectMyHomeworkCommitListV2(RequestBodyUtils.createBody(map));
    }

    /**
     * Blackboard info call.
     */
    @Override
    public Observable<HttpResult<ResponseBoard>> queryBlackboardInfo(RequestBody requestBody) {
        return BaseApiService.getService().queryBlackboardInfo(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends campId only.
     */
    public Observable<HttpResult<ResponseBoard>> queryBlackboardInfo(int campid) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campid);
        return queryBlackboardInfo(RequestBodyUtils.createBody(map));
    }


    /**
     * Paged class show call.
     */
    @Override
    public Observable<HttpResult<ResponseClassShow>> queryClassShow(RequestBody requestBody) {
        return BaseApiService.getService().queryClassShow(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages at 20 per page and adds campId.
     */
    public Observable<HttpResult<ResponseClassShow>> queryClassShow(int pageid, int campid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("campId", campid);
        return queryClassShow(RequestBodyUtils.createBody(map));
    }

    /**
     * Class ranking call.
     */
    @Override
    public Observable<HttpResult<ResponseRank>> myClassRankingList(RequestBody requestBody) {
        return BaseApiService.getService().myClassRankingList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends paging keys, sortType and campId; neither int is filtered for a sentinel value.
     */
    public Observable<HttpResult<ResponseRank>> myClassRankingList(int pageid, int sortType, int campid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("sortType", sortType);
        map.put("campId", campid);
        return myClassRankingList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged study list for the camp's students.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseLR>>> selectStudentStudyList(RequestBody requestBody) {
        return BaseApiService.getService().selectStudentStudyList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging keys plus campId.
     */
    public Observable<HttpResult<HttpListResult<ResponseLR>>> selectStudentStudyList(int pageid, int campid) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("campId", campid);
        return selectStudentStudyList(RequestBodyUtils.createBody(map));
    }

    /**
     * Recent study records call.
     */
    @Override
    public Observable<HttpResult<ResponseStudyRecent>> queryRecord(RequestBody requestBody) {
        return BaseApiService.getService().queryRecord(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only paging keys; 20 per page when a page is given.
     */
    public Observable<HttpResult<ResponseStudyRecent>> queryRecord(int page_id) {
        return queryRecord(RequestBodyUtils.createBody(getMap(page_id)));
    }

    /**
     * Paged system message call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<SystemMessage>>> systemMessageList(RequestBody requestBody) {
        return BaseApiService.getService().systemMessageList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only paging keys, 20 per page.
     */
    public Observable<HttpResult<HttpListResult<SystemMessage>>> systemMessageList(int page_id) {
        return systemMessageList(RequestBodyUtils.createBody(getMap(page_id)));
    }


    /**
     * Argument-less certificate list call.
     */
    @Override
    public Observable<HttpResult<ArrayList<ResponseCertificate>>> selectCertificateList() {
        return BaseApiService.getService().selectCertificateList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the coach's comments on a homework.
     */
    @Override
    public Observable<HttpResult<HryCoachComment>> checkHomeworkComments(RequestBody requestBody) {
        return BaseApiService.getService().checkHomeworkComments(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The string id is sent under campHomeworkId.
     */
    public Observable<HttpResult<HryCoachComment>> checkHomeworkComments(String id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campHomeworkId", id);
        return checkHomeworkComments(RequestBodyUtils.createBody(map));
    }

    /**
     * Homework submission statistics call.
     */
    @Override
    public Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(RequestBody requestBody) {
        return BaseApiService.getService().homeworkCommitRecordList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The int id is sent under homeworkId.
     */
    public Observable<HttpResult<List<HryHomeworkStatistics>>> homeworkCommitRecordList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("homeworkId", id);
        return homeworkCommitRecordList(RequestBodyUtils.createBody(map));
    }

    /**
     * Unread blackboard message count call.
     */
    @Override
    public Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(RequestBody requestBody) {
        return BaseApiService.getService().blackboardUnReadMessageNum(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id goes under campId, the same key queryBlackboardInfo uses.
     */
    public Observable<HttpResult<ResponseBoard>> blackboardUnReadMessageNum(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", id);
        return blackboardUnReadMessageNum(RequestBodyUtils.createBody(map));
    }

    /**
     * Course detail call.
     */
    @Override
    public Observable<HttpResult<ResponseCourseDetail>> courseDetail(RequestBody requestBody) {
        return BaseApiService.getService().courseDetail(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The course id is sent under the key audiototalId.
     */
    public  Observable<HttpResult<ResponseCourseDetail>> courseDetail(int courseid) {
        HashMap<String, Object> map = getMap(-1);
        map.put("audiototalId", courseid);
        return courseDetail(RequestBodyUtils.createBody(map));
    }

    /**
     * Chapter list call.
     */
    @Override
    public Observable<HttpResult<ResponseChapter>> catalogList(RequestBody requestBody) {
        return BaseApiService.getService().catalogList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same audiototalId key as courseDetail, so one course id serves both calls.
     */
    public Observable<HttpResult<ResponseChapter>> catalogList(int audiototalId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("audiototalId", audiototalId);
        return catalogList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged comment list for a course.
     */
    @Override
    public Observable<HttpResult<ResponseComment>> commentList(RequestBody requestBody) {
        return BaseApiService.getService().commentList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging keys plus audiototalId.
     */
    public Observable<HttpResult<ResponseComment>> commentList(int pageid, int audiototalId) {
        HashMap<String, Object> map = getMap(pageid);
        map.put("audiototalId", audiototalId);
        return commentList(RequestBodyUtils.createBody(map));
    }
    /**
     * Homework message record call.
     */
    @Override
    public Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(RequestBody requestBody) {
        return BaseApiService.getService().homeworkMessageRecord(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends campId only.
     */
    public Observable<HttpResult<ArrayList<HryHomeworkMessageRecord>>> homeworkMessageRecord(int campId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campId);
        return homeworkMessageRecord(RequestBodyUtils.createBody(map));
    }
    /**
     * Paged sharing list for a camp.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(RequestBody requestBody) {
        return BaseApiService.getService().selectWonderfulSharing(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Pages at 20 per page; the third argument is sent under shareType.
     */
    public Observable<HttpResult<HttpListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(int campid,
            int page, int type) {
        HashMap<String, Object> map = getMap(page);
        map.put("campId", campid);
        map.put("shareType", type);
        return selectWonderfulSharing(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged camp comment list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<HryCampComment>>> selectCampCommentList(RequestBody body) {
        return BaseApiService.getService().selectCampCommentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Paging keys plus campId.
     */
    public Observable<HttpResult<HttpListResult<HryCampComment>>> selectCampCommentList(int page, int campId) {
        HashMap<String, Object> map = getMap(page);
        map.put("campId", campId);
        return selectCampCommentList(RequestBodyUtils.createBody(map));
    }

    /**
     * Video list call.
     */
    @Override
    public Observable<HttpResult<ResponseVideoList>> queryVideoList(RequestBody body) {
        return BaseApiService.getService().queryVideoList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Sends totalId, studyType and courseType exactly as given.
     */
    public Observable<HttpResult<ResponseVideoList>> queryVideoList(int totalId, int studyType, int courseType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("totalId", totalId);
        map.put("studyType", studyType);
        map.put("courseType", courseType);
        return queryVideoList(RequestBodyUtils.createBody(map));
    }

    /**
     * Unpaged share list call.
     */
    @Override
    public Observable<HttpResult<List<ResponseCampReview.CampAudio>>> selectShareList(RequestBody body) {
        return BaseApiService.getService().selectShareList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Same campId and shareType keys as selectWonderfulSharing, without paging.
     */
    public Observable<HttpResult<List<ResponseCampReview.CampAudio>>> selectShareList(int campid, int shareType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campid);
        map.put("shareType", shareType);
        return selectShareList(RequestBodyUtils.createBody(map));
    }

    /**
     * Points award call.
     */
    @Override
    public Observable<HttpResult<Object>> addIntegral(RequestBody body) {
        return BaseApiService.getService().addIntegral(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other endpoints, no observeOn is applied, so results arrive on the io thread. The
     * only caller here ignores them, so no view work follows.
     */
    @Override
    public Observable<HttpResult<Object>> uploadStudyData(RequestBody body) {
        return BaseApiService.getService().uploadStudyData(body)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Playback authorization call.
     */
    @Override
    public Observable<HttpResult<ResponseAuth>> getAuth(RequestBody body) {
        return BaseApiService.getService().getAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Sends totalId, detailId and studyType with no filtering.
     */
    public Observable<HttpResult<ResponseAuth>> getAuth(int totalId, int detailId, int studyType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("totalId", totalId);
        map.put("detailId", detailId);
        map.put("studyType", studyType);
        return getAuth(RequestBodyUtils.createBody(map));
    }
    
    /**
     * The first argument is named totalId but is sent under audiodetailId, together with the
     * matter text.
     */
    public Observable<HttpResult<Object>> addIntegral(int totalId, String matter) {
        HashMap<String, Object> map = getMap(-1);
        map.put("audiodetailId", totalId);
        map.put("matter", matter);
        return addIntegral(RequestBodyUtils.createBody(map));
    }

    /**
     * 录入课程的学习记录
     *
     */
    public void uploadStudyData(long position, int totalid, int detailid,  int studyType) {
        // Records the playback position, together with the course and detail ids, as the study
        // progress.
        HashMap<String, Object> map = getMap(-1);
        map.put("positionTime", position);
        map.put("totalId", totalid);
        map.put("detailId", detailid);
        map.put("studyType", studyType);
        // Subscribes here, so the upload starts as soon as the method is called. Supplying an
        // error consumer means a failed upload reaches that consumer instead of RxJava's
        // unhandled-error path; both consumers do nothing, and the method returns void.
        uploadStudyData(RequestBodyUtils.createBody(map)).subscribe(new Consumer<HttpResult<Object>>() {
            @Override
            public void accept(HttpResult<Object> objectHttpResult) throws Exception {
                
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            
            }
        });
    }
    
    /**
     * Invite record call.
     */
    @Override
    public Observable<HttpResult<TestCommonBean>> addInviteRecord(RequestBody body) {
        return BaseApiService.getService().addInviteRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends id, officeScan and uid as given strings.
     */
    public Observable<HttpResult<TestCommonBean>> addInviteRecord(String id, String officeScan, String uid) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("id", id);
        objectObjectHashMap.put("officeScan", officeScan);
        objectObjectHashMap.put("uid", uid);
        return addInviteRecord(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Camp declaration call.
     */
    @Override
    public Observable<HttpResult<Object>> insertCampDeclaration(RequestBody body) {
        return BaseApiService.getService().insertCampDeclaration(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Sends campId and the declaration text.
     */
    public Observable<HttpResult<Object>> insertCampDeclaration(int campId, String declaration) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("campId", campId);
        objectObjectHashMap.put("declaration", declaration);
        return insertCampDeclaration(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Certificate claim call with a String payload.
     */
    @Override
    public Observable<HttpResult<String>> receiveCertificate(RequestBody body) {
        return BaseApiService.getService().receiveCertificate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends campId only.
     */
    public Observable<HttpResult<String>> receiveCertificate(int campId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("campId", campId);
        return receiveCertificate(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Camp exit call.
     */
    @Override
    public Observable<HttpResult<Object>> exitCamp(RequestBody body) {
        return BaseApiService.getService().exitCamp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends campId only.
     */
    public Observable<HttpResult<Object>> exitCamp(int campId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("campId", campId);
        return exitCamp(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Course comment call.
     */
    @Override
    public Observable<HttpResult<Object>> comment(RequestBody body) {
        return BaseApiService.getService().comment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The rating is sent under the key dengji, next to audiototalId and the text.
     */
    public Observable<HttpResult<Object>> comment(int audiototalId, String content, int dengji) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("audiototalId", audiototalId);
        objectObjectHashMap.put("content", content);
        objectObjectHashMap.put("dengji", dengji);
        return comment(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Department tree call.
     */
    @Override
    public Observable<HttpResult<List<DepartmentBean>>> officeDeptTree(RequestBody body) {
        return BaseApiService.getService().officeDeptTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The search text goes under searchName; an empty string is still sent.
     */
    public Observable<HttpResult<List<DepartmentBean>>> officeDeptTree(String content) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("searchName", content);
        return officeDeptTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Sub-department list call.
     */
    @Override
    public Observable<HttpResult<List<DepartmentBean>>> deptList(RequestBody body) {
        return BaseApiService.getService().deptList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the parentId whose child departments are wanted.
     */
    public Observable<HttpResult<List<DepartmentBean>>> deptList(String parentId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("parentId", parentId);
        return deptList(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Post tree call.
     */
    @Override
    public Observable<HttpResult<List<DepartmentPosBean>>> postTree(RequestBody body) {
        return BaseApiService.getService().postTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Same searchName key as officeDeptTree, but against the post tree endpoint.
     */
    public Observable<HttpResult<List<DepartmentPosBean>>> postTree(String searchName) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("searchName", searchName);
        return postTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Role tree call.
     */
    @Override
    public Observable<HttpResult<List<DepartmentPosBean>>> roleTree(RequestBody body) {
        return BaseApiService.getService().roleTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * searchName filter for the role tree.
     */
    public Observable<HttpResult<List<DepartmentPosBean>>> roleTree(String searchName) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("searchName", searchName);
        return roleTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Role detail call.
     */
    @Override
    public Observable<HttpResult<ResponseRoleDetail>> roleInfo(RequestBody body) {
        return BaseApiService.getService().roleInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Sends roleId only.
     */
    public Observable<HttpResult<ResponseRoleDetail>> roleInfo(String roleId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", roleId);
        return roleInfo(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * 员工部分
     */
    
    @Override
    public Observable<HttpResult<Object>> insertWorker(RequestBody body) {
        // Add employee call.
        return BaseApiService.getService().insertWorker(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deptIds and postIds are each passed as one string, so any joining of several ids is up to
     * the caller.
     */
    public Observable<HttpResult<Object>> insertWorker(String deptIds, String mobile, String name, String postIds) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("deptIds", deptIds);
        objectObjectHashMap.put("mobile", mobile);
        objectObjectHashMap.put("name", name);
        objectObjectHashMap.put("postIds", postIds);
        return insertWorker(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Update employee call.
     */
    @Override
    public Observable<HttpResult<Object>> updateWorker(RequestBody body) {
        return BaseApiService.getService().updateWorker(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Same fields as insertWorker plus userId to select the employee.
     */
    public Observable<HttpResult<Object>> updateWorker(String userId, String deptIds, String mobile, String name,  String postIds) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("userId", userId);
        objectObjectHashMap.put("deptIds", deptIds);
        objectObjectHashMap.put("mobile", mobile);
        objectObjectHashMap.put("name", name);
        objectObjectHashMap.put("postIds", postIds);
        return updateWorker(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Add department call.
     */
    @Override
    public Observable<HttpResult<Object>> insertDept(RequestBody body) {
        return BaseApiService.getService().insertDept(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the parent id and name, with orderNum fixed at 1.
     */
    public Observable<HttpResult<Object>> insertDept(String parentid, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("parentId", parentid);
        objectObjectHashMap.put("deptName", name);
        objectObjectHashMap.put("orderNum", 1);
        return insertDept(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Rename department call.
     */
    @Override
    public Observable<HttpResult<Object>> updateDept(RequestBody body) {
        return BaseApiService.getService().updateDept(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Addresses the department by deptId and sends orderNum 1, the same as insertDept.
     */
    public Observable<HttpResult<Object>> updateDept(String deptId, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("deptId", deptId);
        objectObjectHashMap.put("deptName", name);
        objectObjectHashMap.put("orderNum", 1);
        return updateDept(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Delete department call.
     */
    @Override
    public Observable<HttpResult<Object>> deleteDept(RequestBody body) {
        return BaseApiService.getService().deleteDept(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Sends the id under deptId.
     */
    public Observable<HttpResult<Object>> deleteDept(String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("deptId", id);
        return deleteDept(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    // 添加岗位
    @Override
    public Observable<HttpResult<Object>> insertPost(RequestBody body) {
        return BaseApiService.getService().insertPost(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends parent id, name, type and level as given, plus status fixed at 0.
     */
    public Observable<HttpResult<Object>> insertPost(String parentid, String postName, int postType, int postLevel) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("parentId", parentid);
        objectObjectHashMap.put("postName", postName);
        objectObjectHashMap.put("postType", postType);
        objectObjectHashMap.put("postLevel", postLevel);
        objectObjectHashMap.put("status", 0);
        return insertPost(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    // 添加角色
    @Override
    public Observable<HttpResult<Object>> insertRole(RequestBody body) {
        return BaseApiService.getService().insertRole(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Status is always sent as 0.
     */
    public Observable<HttpResult<Object>> insertRole(String parentid, String roleName, int roleType, int roleLevel) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("parentId", parentid);
        objectObjectHashMap.put("roleLevel", roleLevel);
        objectObjectHashMap.put("roleName", roleName);
        objectObjectHashMap.put("roleType", roleType);
        objectObjectHashMap.put("status", 0);
        return insertRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Delete post call.
     */
    @Override
    public Observable<HttpResult<Object>> deletePost(RequestBody body) {
        return BaseApiService.getService().deletePost(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A single id is sent under the plural key postIds.
     */
    public Observable<HttpResult<Object>> deletePost(String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("postIds", id);
        return deletePost(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Delete role call.
     */
    @Override
    public Observable<HttpResult<Object>> deleteRole(RequestBody body) {
        return BaseApiService.getService().deleteRole(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One id under the plural key roleIds, mirroring deletePost.
     */
    public Observable<HttpResult<Object>> deleteRole(String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleIds", id);
        return deleteRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Rename post call.
     */
    @Override
    public Observable<HttpResult<Object>> updatePost(RequestBody body) {
        return BaseApiService.getService().updatePost(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * orderNum is always 1 whatever the post's position.
     */
    public Observable<HttpResult<Object>> updatePost(String postId, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("postId", postId);
        objectObjectHashMap.put("postName", name);
        objectObjectHashMap.put("orderNum", 1);
        return updatePost(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    
    /**
     * Role update call; both updateRole overloads use it.
     */
    @Override
    public Observable<HttpResult<Object>> updateRole(RequestBody body) {
        return BaseApiService.getService().updateRole(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * orderNum is always 1.
     */
    public Observable<HttpResult<Object>> updateRole(String roleId, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", roleId);
        objectObjectHashMap.put("roleName", name);
        objectObjectHashMap.put("orderNum", 1);
        return updateRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Posts to the same endpoint as the rename overload but carries moduleIds and roleMenuIds
     * instead of roleName and orderNum, so the body's keys decide which kind of update is made.
     */
    public Observable<HttpResult<Object>> updateRole(String roleId, String moduleIds, String roleMenuIds) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", roleId);
        objectObjectHashMap.put("moduleIds", moduleIds);
        objectObjectHashMap.put("roleMenuIds", roleMenuIds);
        return updateRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Assigns users to a role.
     */
    @Override
    public Observable<HttpResult<Object>> roleUpdateUser(RequestBody body) {
        return BaseApiService.getService().roleUpdateUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userIds is passed as one string, as given by the caller.
     */
    public Observable<HttpResult<Object>> roleUpdateUser(String roleId, String userIds) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", roleId);
        objectObjectHashMap.put("userIds", userIds);
        return roleUpdateUser(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    /**
     * Module tree call for the current office.
     */
    @Override
    public Observable<HttpResult<List<FuctionModel>>> getCurrentOfficeModuleTree(RequestBody body) {
        return BaseApiService.getService().getCurrentOfficeModuleTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends roleId so the tree comes back for that role.
     */
    public Observable<HttpResult<List<FuctionModel>>> getCurrentOfficeModuleTree(String roleId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", roleId);
        return getCurrentOfficeModuleTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Department user detail call.
     */
    @Override
    public Observable<HttpResult<DepartmentUserBean>> deptUserInfo(RequestBody body) {
        return BaseApiService.getService().deptUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends userId only.
     */
    public Observable<HttpResult<DepartmentUserBean>> deptUserInfo(String userid) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("userId", userid);
        return deptUserInfo(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Paged review statistics call.
     */
    @Override
    public Observable<HttpResult<ResponsePandianStatistic>> talentReviewList(RequestBody body) {
        return BaseApiService.getService().talentReviewList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Pages at 20 per page and always sends departId.
     */
    public Observable<HttpResult<ResponsePandianStatistic>> talentReviewList(int page, String departId, int status, int type) {
        HashMap<String, Object> objectObjectHashMap = getMap(page);
        objectObjectHashMap.put("departId", departId);
        // Any negative status or type leaves the key out, so 0 is a real filter value.
        // talentReviewList(1, id, -1, 0) sends type=0 but no status.
        if (status >= 0) {
            objectObjectHashMap.put("status", status);
        }
        if (type >= 0) {
            objectObjectHashMap.put("type", type);
        }
        return talentReviewList(getRequestBody(objectObjectHashMap));
    }
    
    /**
     * Review message push call.
     */
    @Override
    public Observable<HttpResult<Object>> talentReviewPushMsg(RequestBody body) {
        return BaseApiService.getService().talentReviewPushMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Sends the four ids and the mobile number as given strings.
     */
    public Observable<HttpResult<Object>> talentReviewPushMsg(String openId, String mobile, String reviewId, String reviewUserId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("openId", openId);
        objectObjectHashMap.put("mobile", mobile);
        objectObjectHashMap.put("reviewId", reviewId);
        objectObjectHashMap.put("reviewUserId", reviewUserId);
        return talentReviewPushMsg(getRequestBody(objectObjectHashMap));
    }
    
    /**
     * Paged review user list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<PandianUserBean>>> talentReviewUserList(RequestBody body) {
        return BaseApiService.getService().talentReviewUserList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Same filter rule as talentReviewList, but keyed by reviewId instead of departId.
     */
    public Observable<HttpResult<HttpListResult<PandianUserBean>>> talentReviewUserList(int page, String id, int status, int type) {
        HashMap<String, Object> objectObjectHashMap = getMap(page);
        objectObjectHashMap.put("reviewId", id);
        if (status >= 0) {
            objectObjectHashMap.put("status", status);
        }
        if (type >= 0) {
            objectObjectHashMap.put("type", type);
        }
        return talentReviewUserList(getRequestBody(objectObjectHashMap));
    }
    
    /**
     * User review call.
     */
    @Override
    public Observable<HttpResult<Object>> addUserReview(RequestBody body) {
        return BaseApiService.getService().addUserReview(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * The parameter names differ from the keys: comment goes out as evaluate and level as
     * reviewLevel.
     */
    public Observable<HttpResult<Object>> addUserReview(String target,String comment, String level, String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("id", id);
        objectObjectHashMap.put("evaluate", comment);
        objectObjectHashMap.put("target", target);
        objectObjectHashMap.put("reviewLevel", level);
        return addUserReview(getRequestBody(objectObjectHashMap));
    }
    
    /**
     * Review dimension list call.
     */
    @Override
    public Observable<HttpResult<List<CommonCheckBean>>> reviewDimension(@Body RequestBody body) {
        return BaseApiService.getService().reviewDimension(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Sends the dimension string as given.
     */
    public Observable<HttpResult<List<CommonCheckBean>>> reviewDimension(String dimension) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("dimension", dimension);
        return reviewDimension(getRequestBody(objectObjectHashMap));
        
    }
    
    /**
     * Review detail call.
     */
    @Override
    public Observable<HttpResult<ResponseStartPandian>> reviewInfo(RequestBody body) {
        return BaseApiService.getService().reviewInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Sends the review id only.
     */
    public Observable<HttpResult<ResponseStartPandian>> reviewInfo(String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("id", id);
        return reviewInfo(getRequestBody(objectObjectHashMap));
    }
    
    /**
     * Creates a review and returns the PandianBean.
     */
    @Override
    public Observable<HttpResult<PandianBean>> addReview(RequestBody body) {
        return BaseApiService.getService().addReview(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * Nests the review info and two user lists in one JSON object: info holds the PandianBean,
     * assessorList the assessors (list_pd), and list those under review (list_bepd).
     */
    public Observable<HttpResult<PandianBean>> addReview(String id, List<DepartmentUserBean> list_bepd, List<DepartmentUserBean> list_pd,
                                                         String cycle, String start, String end, String dimen) {
        // Arguments go to the constructor as (id, start, end, cycle, dimen), which is not this
        // method's parameter order.
        PandianBean bean = new PandianBean(id, start, end, cycle, dimen);
        HashMap<String, Object> map = getMap(-1);
        map.put("info", bean);
        map.put("assessorList", list_pd);
        map.put("list", list_bepd);
        return addReview(getRequestBody(map));
    }

    /**
     * Paged leader user list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<PandianUserBean>>> leaderUserList(RequestBody requestBody) {
        return BaseApiService.getService().leaderUserList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * departId is left out when it is null or empty, since TextUtils.isEmpty covers both.
     */
    public Observable<HttpResult<HttpListResult<PandianUserBean>>> leaderUserList(int page, String departId) {
        HashMap<String, Object> map = getMap(page);
        if (!TextUtils.isEmpty(departId)) {
            map.put("departId", departId);
        }
        return leaderUserList(getRequestBody(map));
    }

    /**
     * Paged leadership list call.
     */
    @Override
    public Observable<HttpResult<ResponsePandianStatistic>> leadershipList(RequestBody requestBody) {
        return BaseApiService.getService().leadershipList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages at 20 per page; as with the talent review lists, a negative status leaves the filter
     * out.
     */
    public Observable<HttpResult<ResponsePandianStatistic>> leadershipList(int page, int status) {
        HashMap<String, Object> map = getMap(page);
        if (status >= 0) {
            map.put("status", status);
        }
        return leadershipList(getRequestBody(map));
    }

    /**
     * Leadership message push call.
     */
    @Override
    public Observable<HttpResult<Object>> leadershipPushMsg(RequestBody requestBody) {
        return BaseApiService.getService().leadershipPushMsg(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same four keys as talentReviewPushMsg, sent to the leadership endpoint.
     */
    public Observable<HttpResult<Object>> leadershipPushMsg(String openId, String mobile, String reviewId, String reviewUserId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("openId", openId);
        map.put("mobile", mobile);
        map.put("reviewId", reviewId);
        map.put("reviewUserId", reviewUserId);
        return leadershipPushMsg(getRequestBody(map));
    }

    /**
     * Leadership dimension list call.
     */
    @Override
    public Observable<HttpResult<List<LeadershipLevelBean>>> leaderDimension(RequestBody requestBody) {
        return BaseApiService.getService().leaderDimension(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the dimension string.
     */
    public Observable<HttpResult<List<LeadershipLevelBean>>> leaderDimension(String dimension) {
        HashMap<String, Object> map = getMap(-1);
        map.put("dimension", dimension);
        return leaderDimension(getRequestBody(map));
    }

    /**
     * Leadership detail call.
     */
    @Override
    public Observable<HttpResult<ResponseStartLeadership>> leaderInfo(RequestBody requestBody) {
        return BaseApiService.getService().leaderInfo(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the id only.
     */
    public Observable<HttpResult<ResponseStartLeadership>> leaderInfo(String id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        return leaderInfo(getRequestBody(map));
    }

    /**
     * Creates a leadership review.
     */
    @Override
    public Observable<HttpResult<PandianBean>> addLeader(RequestBody requestBody) {
        return BaseApiService.getService().addLeader(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Serializes the whole bean with Gson instead of a map, so its field names become the JSON
     * keys. The JSON is also written to the error log under tag "ss".
     */
    public Observable<HttpResult<PandianBean>> addLeader(ResponseStartLeadership bean) {
        MediaType mediaType = MediaType.parse("application/json");
        String json = new Gson().toJson(bean);
        Log.e("ss", json);
        RequestBody requestBody = RequestBody.create(mediaType, json);
        return addLeader(requestBody);
    }

    /**
     * Verification code call.
     */
    @Override
    public Observable<HttpResult<Object>> sendCode(RequestBody requestBody) {
        return BaseApiService.getService().sendCode(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds its map directly rather than through getMap, with the same empty start. The type is
     * sent as a string, like slidV.
     */
    public Observable<HttpResult<Object>> sendCode(String phone, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("type", String.valueOf(type));
        return sendCode(getRequestBody(map));
    }

    /**
     * Account cancellation call.
     */
    @Override
    public Observable<HttpResult<Object>> cancelAccount(RequestBody requestBody) {
        return BaseApiService.getService().cancelAccount(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the mobile number and the SMS code under mobileCode.
     */
    public Observable<HttpResult<Object>> cancelAccount(String mobile, String code) {
        HashMap<String, Object> map = getMap(-1);
        map.put("mobile", mobile);
        map.put("mobileCode", code);
        return cancelAccount(RequestBodyUtils.createBody(map));
    }

    /**
     * Comment detail call for one homework submission.
     */
    @Override
    public Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(RequestBody requestBody) {
        return BaseApiService.getService().queryCommentInfo(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends campHomeworkLogId only.
     */
    public Observable<HttpResult<ResponseCommentInfo>> queryCommentInfo(int campHomeworkLogId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campHomeworkLogId", campHomeworkLogId);
        return queryCommentInfo(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged classmate submission list.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(RequestBody requestBody) {
        return BaseApiService.getService().classmateCommitList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages at 20 per page and always sends homeworkId.
     */
    public Observable<HttpResult<HttpListResult<ResponseMyStudySchedule.ClassmateCommitList>>> classmateCommitList(int page, int homeworkId, int sortType) {
        HashMap<String, Object> map = getMap(page);
        map.put("homeworkId", homeworkId);
        // Only exactly -1 leaves sortType out; -2 or 0 would be sent as given.
        if (sortType != -1) {
            map.put("sortType", sortType);
        }
        return classmateCommitList(RequestBodyUtils.createBody(map));
    }


    /**
     * Yearly achievement list call.
     */
    @Override
    public Observable<HttpResult<List<ResponseGsyjdc>>> achievedList(RequestBody requestBody) {
        return BaseApiService.getService().achievedList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the year string only.
     */
    public Observable<HttpResult<List<ResponseGsyjdc>>> achievedList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return achievedList(RequestBodyUtils.createBody(map));
    }

    /**
     * Single achievement summary call.
     */
    @Override
    public Observable<HttpResult<ResponseGsyjdc>> hardBattleManagePerformanceAchievedList(RequestBody requestBody) {
        return BaseApiService.getService().hardBattleManagePerformanceAchievedList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same year-only body as achievedList, with a single object as the result.
     */
    public Observable<HttpResult<ResponseGsyjdc>> hardBattleManagePerformanceAchievedList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return hardBattleManagePerformanceAchievedList(RequestBodyUtils.createBody(map));
    }

    /**
     * Argument-less diagnosis statistics call.
     */
    @Override
    public Observable<HttpResult<List<ResponseHrzd>>> diagnoseStatistics() {
        return BaseApiService.getService().diagnoseStatistics()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yearly analysis list call.
     */
    @Override
    public Observable<HttpResult<List<ResponseRxyxccb>>> talentsAnalyzeList(RequestBody requestBody) {
        return BaseApiService.getService().talentsAnalyzeList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year-only body.
     */
    public Observable<HttpResult<List<ResponseRxyxccb>>> talentsAnalyzeList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return talentsAnalyzeList(RequestBodyUtils.createBody(map));
    }

    /**
     * Salary incentive analysis list call.
     */
    @Override
    public Observable<HttpResult<List<ResponseRxyxccb>>> salaryIncentiveTalentsAnalyzeList(RequestBody requestBody) {
        return BaseApiService.getService().salaryIncentiveTalentsAnalyzeList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year-only body, like talentsAnalyzeList but sent to its own endpoint.
     */
    public Observable<HttpResult<List<ResponseRxyxccb>>> salaryIncentiveTalentsAnalyzeList(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return salaryIncentiveTalentsAnalyzeList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged review user list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseRcpd>>> reviewUserList(RequestBody requestBody) {
        return BaseApiService.getService().reviewUserList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages at 10 per page and always sends year and type.
     */
    public Observable<HttpResult<HttpListResult<ResponseRcpd>>> reviewUserList(int page, String year, int type, int deptId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        map.put("type", type);
        // deptId is sent only for type 1 and a deptId other than -1. type=2 with deptId=5 sends no
        // deptId; type=1 with deptId=5 sends it.
        if (type == 1 && deptId != -1) {
            map.put("deptId", deptId);
        }
        return reviewUserList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged recruitment statistics call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> huntingEmploymentStatistics(RequestBody requestBody) {
        return BaseApiService.getService().huntingEmploymentStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page plus the year.
     */
    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> huntingEmploymentStatistics(int page, String year) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        return huntingEmploymentStatistics(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged development statistics call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseJpkckftj>>> developStatistics(RequestBody requestBody) {
        return BaseApiService.getService().developStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same body shape as huntingEmploymentStatistics: ten per page plus year.
     */
    public Observable<HttpResult<HttpListResult<ResponseJpkckftj>>> developStatistics(int page, String year) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        return developStatistics(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged offline course list.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTjxxkc>>> offlineList(RequestBody requestBody) {
        return BaseApiService.getService().offlineList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page plus the year.
     */
    public Observable<HttpResult<HttpListResult<ResponseTjxxkc>>> offlineList(int page, String year) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        return offlineList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged camp statistics call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseXsgzf>>> campListStatistics(RequestBody requestBody) {
        return BaseApiService.getService().campListStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page plus the year.
     */
    public Observable<HttpResult<HttpListResult<ResponseXsgzf>>> campListStatistics(int page, String year) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        return campListStatistics(RequestBodyUtils.createBody(map));
    }

    /**
     * KPI summary call.
     */
    @Override
    public Observable<HttpResult<ResponseKpiData>> kpiData(RequestBody requestBody) {
        return BaseApiService.getService().kpiData(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the year, adds deptId unless it is -1, and adds grade only when it is exactly "2".
     */
    public Observable<HttpResult<ResponseKpiData>> kpiData(String year, String grade, int deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        // Any other grade, "1" or "", is left out, so the server gets no grade key for them.
        if (grade.equals("2")) {
            map.put("grade", grade);
        }
        return kpiData(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged KPI list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseKpiList>>> kpiList(RequestBody requestBody) {
        return BaseApiService.getService().kpiList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same filters as kpiData (deptId unless -1, grade only for "2") with ten per page.
     */
    public Observable<HttpResult<HttpListResult<ResponseKpiList>>> kpiList(int page, String year, String grade, Integer deptId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        if (grade.equals("2")) {
            map.put("grade", grade);
        }
        return kpiList(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged KPI list whose result also carries a header block.
     */
    @Override
    public Observable<HttpResult<HttpListResultWithHeader<ResponseKpiList>>> transformPerformanceDashboardKpiList(RequestBody requestBody) {
        return BaseApiService.getService().transformPerformanceDashboardKpiList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Body identical to kpiList's for the same arguments; only the endpoint and result type
     * differ.
     */
    public Observable<HttpResult<HttpListResultWithHeader<ResponseKpiList>>> transformPerformanceDashboardKpiList(int page, String year, String grade, Integer deptId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        if (grade.equals("2")) {
            map.put("grade", grade);
        }
        return transformPerformanceDashboardKpiList(RequestBodyUtils.createBody(map));
    }

    /**
     * Battle data summary call.
     */
    @Override
    public Observable<HttpResult<ResponseHardBattleData>> hardBattleData(RequestBody requestBody) {
        return BaseApiService.getService().hardBattleData(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the year and two optional filters.
     */
    public Observable<HttpResult<ResponseHardBattleData>> hardBattleData(String year, String battleType, int deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        // The string "-1" means no battle type filter, so the key is left out for it and kept for
        // any other value.
        if (!"-1".equals(battleType)) {
            map.put("battleType", battleType);
        }
        // deptId must be above zero to be sent, so 0 is also left out here, unlike the many
        // methods that test only for -1.
        if (deptId > 0) {
            map.put("deptId", deptId);
        }
        return hardBattleData(RequestBodyUtils.createBody(map));
    }

    /**
     * Battle list call.
     */
    @Override
    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleList(RequestBody requestBody) {
        return BaseApiService.getService().hardBattleList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same year, battleType and deptId rules as hardBattleData, with deptId taken as an Integer.
     */
    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleList(String year, String battleType, Integer deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        if (!"-1".equals(battleType)) {
            map.put("battleType", battleType);
        }
        if (deptId > 0) {
            map.put("deptId", deptId);
        }
        return hardBattleList(RequestBodyUtils.createBody(map));
    }

    /**
     * Battle list for the performance dashboard.
     */
    @Override
    public Observable<HttpResult<HardBattleBean>> transformPerformanceDashboardHardBattleList(RequestBody requestBody) {
        return BaseApiService.getService().transformPerformanceDashboardHardBattleList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here battleType is an int and is always sent, while deptId is left out only for -1.
     */
    public Observable<HttpResult<HardBattleBean>> transformPerformanceDashboardHardBattleList(String year, int battleType, Integer deptId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("battleType", battleType);
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        return transformPerformanceDashboardHardBattleList(RequestBodyUtils.createBody(map));
    }

    /**
     * Department tree call.
     */
    @Override
    public Observable<HttpResult<List<DeptTreeBean>>> getDeptTree(RequestBody requestBody) {
        return BaseApiService.getService().getDeptTree(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DeptTreeBean>>> getDeptTree() {
        HashMap<String, Object> map = getMap(-1);
        return getDeptTree(RequestBodyUtils.createBody(map));
    }

    /**
     * Industry tree call.
     */
    @Override
    public Observable<HttpResult<List<IndustryTreeBean>>> getIndustryTree(RequestBody requestBody) {
        return BaseApiService.getService().getIndustryTree(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<IndustryTreeBean>>> getIndustryTree() {
        HashMap<String, Object> map = getMap(-1);
        return getIndustryTree(RequestBodyUtils.createBody(map));
    }

    /**
     * Post tree for salary design.
     */
    @Override
    public Observable<HttpResult<List<ZylbTreeBean>>> salaryDesignPostTree(RequestBody requestBody) {
        return BaseApiService.getService().salaryDesignPostTree(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<ZylbTreeBean>>> salaryDesignPostTree() {
        HashMap<String, Object> map = getMap(-1);
        return salaryDesignPostTree(RequestBodyUtils.createBody(map));
    }

    /**
     * Talent statistics call.
     */
    @Override
    public Observable<HttpResult<ResponseTalentStatistics>> talentStatistics(RequestBody requestBody) {
        return BaseApiService.getService().talentStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<ResponseTalentStatistics>> talentStatistics() {
        HashMap<String, Object> map = getMap(-1);
        return talentStatistics(RequestBodyUtils.createBody(map));
    }

    /**
     * Inventory statistics call.
     */
    @Override
    public Observable<HttpResult<ResponseTalentInventoryStatistics>> talentInventoryStatistics(RequestBody requestBody) {
        return BaseApiService.getService().talentInventoryStatistics(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<ResponseTalentInventoryStatistics>> talentInventoryStatistics() {
        HashMap<String, Object> map = getMap(-1);
        return talentInventoryStatistics(RequestBodyUtils.createBody(map));
    }

    /**
     * Paged inventory list call.
     */
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> talentInventoryList(RequestBody requestBody) {
        return BaseApiService.getService().talentInventoryList(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page, the year, and deptId unless it is -1.
     */
    public Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> talentInventoryList(int page, String year, int deptId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        return talentInventoryList(RequestBodyUtils.createBody(map));
    }

    /**
     * Diagnosis data call.
     */
    @Override
    public Observable<HttpResult<ResponseDiagnoseData>> diagnoseData(RequestBody requestBody) {
        return BaseApiService.getService().diagnoseData(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<ResponseDiagnoseData>> diagnoseData() {
        HashMap<String, Object> map = getMap(-1);
        return diagnoseData(RequestBodyUtils.createBody(map));
    }


    //人力展组织架构概览-取列表
    @Override
    public Observable<HttpResult<List<ResponseOrganizationList>>> organizationList(RequestBody body) {
        return BaseApiService.getService().organizationList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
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

    /**
     * Posts an empty JSON object to the pilot endpoint; the result type matches organizationList.
     */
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

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Posts an empty JSON object.
     */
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
     * Unlike the similar list calls above, this one takes a year and sends it.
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

    /**
     * An empty orderSort leaves the key out so the server's default order applies; any other value
     * is sent.
     */
    public Observable<HttpResult<List<ResponseSalaryPkList>>> salaryPkList(String orderSort) {
        HashMap<String, Object> map = getMap(-1);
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

    /**
     * Same optional orderSort rule as salaryPkList, on the incentive endpoint.
     */
    public Observable<HttpResult<List<ResponseSalaryPkList>>> salaryIncentivePkList(String orderSort) {
        HashMap<String, Object> map = getMap(-1);
        if (!orderSort.equals(""))
            map.put("orderSort", orderSort);
        return salaryIncentivePkList(RequestBodyUtils.createBody(map));
    }

    /**
     * Camp learning statistics call.
     */
    @Override
    public Observable<HttpResult<ResponseCompanyStudy>> learningCampStatistics(RequestBody body) {
        return BaseApiService.getService().learningCampStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty times string leaves the key out.
     */
    public Observable<HttpResult<ResponseCompanyStudy>> learningCampStatistics(String times) {
        HashMap<String, Object> map = getMap(-1);
        if (!times.equals(""))
            map.put("times", times);
        return learningCampStatistics(RequestBodyUtils.createBody(map));
    }

    /**
     * Course learning statistics call.
     */
    @Override
    public Observable<HttpResult<ResponseCompanyStudy>> learningCourseStatistics(RequestBody body) {
        return BaseApiService.getService().learningCourseStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same optional times key as learningCampStatistics.
     */
    public Observable<HttpResult<ResponseCompanyStudy>> learningCourseStatistics(String times) {
        HashMap<String, Object> map = getMap(-1);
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

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<ResponseSmyj>>> organizationTopMissionList() {
        return organizationTopMissionList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-组织看板分位值
    @Override
    public Observable<HttpResult<List<List<String>>>> organizationTopQuantileValue(RequestBody body) {
        // The result is a list of rows, each a list of strings.
        return BaseApiService.getService().organizationTopQuantileValue(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Ten per page; the items come back untyped as Object.
     */
    public Observable<HttpResult<HttpListResult<Object>>> organizationTopFutureList(int page) {
        return organizationTopFutureList(RequestBodyUtils.createBody(getMap(page, PAGE_SIZE_10)));
    }

    //试点-绩效&薪酬总览-组织树顶部下级能力定义详情
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> organizationDesignDefinitionList(RequestBody body) {
        return BaseApiService.getService().organizationDesignDefinitionList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page with no filter.
     */
    public Observable<HttpResult<HttpListResult<ResponseNrlp>>> organizationDesignDefinitionList(int page) {
        return organizationDesignDefinitionList(RequestBodyUtils.createBody(getMap(page, PAGE_SIZE_10)));
    }

    //试点-绩效&薪酬总览-组织树顶部下级能力定结构详情
    @Override
    public Observable<HttpResult<List<ResponseNrlp>>> organizationDesignStructuresList(RequestBody body) {
        return BaseApiService.getService().organizationDesignStructuresList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Ten per page, with deptId left out for -1.
     */
    public Observable<HttpResult<HttpListResult<ResponseChain>>> organizationDesignChainList(int page, int deptId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

    /**
     * Ten per page; organizationFormatId is left out for -1.
     */
    public Observable<HttpResult<HttpListResult<ResponseFunction>>> organizationDesignFunctionsList(int page, int organizationFormatId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

    /**
     * Posts an empty JSON object; the String result is returned as given.
     */
    public Observable<HttpResult<String>> downloadWord() {
        return downloadWord(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-获取关联岗位的系列（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<List<ResponseSequence>>> organizationPostManageSequenceList(RequestBody body) {
        return BaseApiService.getService().organizationPostManageSequenceList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<ResponseSequence>>> organizationPostManageSequenceList() {
        return organizationPostManageSequenceList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-获取关联岗位的职级（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<ResponseGradeList>> organizationPostManageGradeList(RequestBody body) {
        return BaseApiService.getService().organizationPostManageGradeList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<ResponseGradeList>> organizationPostManageGradeList() {
        return organizationPostManageGradeList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-关联公司组织岗位序列等级及任职资格（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<List<ResponsePostStructure>>> organizationPostManagePostFormatList(RequestBody body) {
        return BaseApiService.getService().organizationPostManagePostFormatList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<ResponsePostStructure>>> organizationPostManagePostFormatList() {
        return organizationPostManagePostFormatList(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-下载-公共（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<String>> organizationPostManageDownloadWord(RequestBody body) {
        return BaseApiService.getService().organizationPostManageDownloadWord(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<String>> organizationPostManageDownloadWord() {
        return organizationPostManageDownloadWord(RequestBodyUtils.createBody(getMap(-1)));
    }

    //试点-绩效&薪酬总览-岗位说明书（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<HttpListResult<ResponsePositionDescription>>> organizationPostManagePositionDescriptionList(RequestBody body) {
        return BaseApiService.getService().organizationPostManagePositionDescriptionList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page, with deptId left out for -1.
     */
    public Observable<HttpResult<HttpListResult<ResponsePositionDescription>>> organizationPostManagePositionDescriptionList(int page, int deptId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        if (deptId != -1)
            map.put("deptId", deptId);
        return organizationPostManagePositionDescriptionList(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-编制情况-总览图（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<ResponseStaffData>> organizationPostManageStaffDataList(RequestBody body) {
        return BaseApiService.getService().organizationPostManageStaffDataList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty year leaves staffEstablishingYear out.
     */
    public Observable<HttpResult<ResponseStaffData>> organizationPostManageStaffDataList(String staffEstablishingYear) {
        HashMap<String, Object> map = getMap(-1);
        if (!staffEstablishingYear.equals(""))
            map.put("staffEstablishingYear", staffEstablishingYear);
        return organizationPostManageStaffDataList(RequestBodyUtils.createBody(map));
    }

    // 岗位管理-组织架构概览
    @Override
    public Observable<HttpResult<List<ResponseStructureList>>> organizationPersonnelStructuresList(RequestBody body) {
        return BaseApiService.getService().organizationPersonnelStructuresList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<ResponseStructureList>>> organizationPersonnelStructuresList() {
        return organizationPersonnelStructuresList(RequestBodyUtils.createBody(getMap(-1)));
    }

    /* 机构管理 */
    // 获取机构架构树
    @Override
    public Observable<HttpResult<List<DepartmentBean>>> organizationPersonnelOfficeDeptTree(RequestBody body) {
        return BaseApiService.getService().organizationPersonnelOfficeDeptTree(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the structure id and, if non-empty, the search text.
     */
    public Observable<HttpResult<List<DepartmentBean>>> organizationPersonnelOfficeDeptTree(String organizationStructuresId, String searchName) {
        HashMap<String, Object> map = getMap(-1);
        // hasStaff is fixed at 1 for this call.
        map.put("hasStaff", 1);
        map.put("organizationStructuresId", organizationStructuresId);
        if (!searchName.equals(""))
            map.put("searchName", searchName);
        return organizationPersonnelOfficeDeptTree(RequestBodyUtils.createBody(map));
    }

    //获取员工详细信息
    @Override
    public Observable<HttpResult<PersonnelInfo>> organizationPersonnelInfo(RequestBody body) {
        return BaseApiService.getService().organizationPersonnelInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends userId only.
     */
    public Observable<HttpResult<PersonnelInfo>> organizationPersonnelInfo(String userId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("userId", userId);
        return organizationPersonnelInfo(RequestBodyUtils.createBody(map));
    }

    //试点-绩效&薪酬总览-岗位说明书（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<String>> organizationPostManageDescriptionExcel(RequestBody body) {
        return BaseApiService.getService().organizationPostManageDescriptionExcel(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the description id; the String result is returned as given.
     */
    public Observable<HttpResult<String>> organizationPostManageDescriptionExcel(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        return organizationPostManageDescriptionExcel(RequestBodyUtils.createBody(map));
    }


    //试点-绩效&薪酬总览-年度重点工作（明编制定岗定编-岗位管理）
    @Override
    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleManageHardBattleList(RequestBody body) {
        return BaseApiService.getService().hardBattleManageHardBattleList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always sends battleType and year; deptId is left out for -1.
     */
    public Observable<HttpResult<List<ResponseHardBattleList>>> hardBattleManageHardBattleList(int battleType, int deptId, String year) {
        HashMap<String, Object> map = getMap(-1);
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

    /**
     * Ten per page plus the year, with deptId optional.
     */
    public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> hardBattleManageHardPlanList(int page, int deptId, String year) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

    /**
     * Ten per page, with deptId left out for -1.
     */
    public Observable<HttpResult<HttpListResult<ResponseKpiTarget>>> kpiTargetPositionKpiKpiTargetList(int page, int deptId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        if (deptId != -1)
            map.put("deptId", deptId);
        return kpiTargetPositionKpiKpiTargetList(RequestBodyUtils.createBody(map));
    }

    //职位KPI-职位目标管理-获取年度公司+岗位目标信息
    @Override
    public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiKpiTargetSchemeList(RequestBody body) {
        return BaseApiService.getService().kpiTargetPositionKpiKpiTargetSchemeList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page, the year, and an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiKpiTargetSchemeList(int page, int deptId, String year) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("year", year);
        if (deptId != -1)
            map.put("deptId", deptId);
        return kpiTargetPositionKpiKpiTargetSchemeList(RequestBodyUtils.createBody(map));
    }

    //职位KPI-职位目标管理-设置岗位目标
    @Override
    public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetSchemeList(RequestBody body) {
        return BaseApiService.getService().kpiTargetPositionKpiTargetSchemeList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }



  /**
   * Same body shape as kpiTargetPositionKpiKpiTargetSchemeList but sent to a different endpoint,
   * so the two are easy to confuse.
   */
  public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetSchemeList(int page, int deptId, String year) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
    map.put("year", year);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    return kpiTargetPositionKpiTargetSchemeList(RequestBodyUtils.
        createBody(map));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetDutyList(RequestBody body) {
    return BaseApiService.getService().kpiTargetPositionKpiTargetDutyList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Again paging, year and optional deptId, for the duty list endpoint.
   */
  public Observable<HttpResult<HttpListResult<ResponseKpiTargetScheme>>> kpiTargetPositionKpiTargetDutyList(int page, int deptId, String year) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
   * Ten per page with an optional deptId and no year.
   */
  public Observable<HttpResult<HttpListResult<ResponseCorePosition>>> portraitCorePositionsCorePositionsList(int page, int deptId) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
   * No paging; deptId is sent unless it is -1, and -1 leaves an empty body.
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
   * Posts an empty JSON object; the result reuses the portrait list type.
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

  /**
   * Ten per page, the year, and an optional deptId.
   */
  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplySummaryReplyList(int page, int deptId, String year) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

  /**
   * Ten per page, the year, an optional deptId, and postName sent under content when it is
   * non-empty.
   */
  public Observable<HttpResult<HttpListResult<ResponseJxpj>>> summaryReplyKpiTargetProgressList(int page, int deptId, String year, String postName) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
    map.put("year", year);
    if (deptId != -1) {
      map.put("deptId", deptId);
    }
    // The key is content even though the parameter is postName.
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

  /**
   * Ten per page, the year, and an optional deptId.
   */
  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyResumptionList(int page, int deptId, String year) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
   * Ten per page plus the year; the id goes under toughId unless it is -1.
   */
  public Observable<HttpResult<HttpListResult<ResponseToughCampaign>>> toughReplyToughCampaignRecordList(int page, int id, String year) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
   * The id goes under resumptionId unless it is -1, while type is always sent.
   */
  public Observable<HttpResult<HttpListResult<ResponsePlanManage>>> summaryReplyMeetingList(int page, int id, String type) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
   * industryId is left out for -1, which leaves an empty body.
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
   * The post id arrives as a string, so the sentinel is "-1"; any other string is sent under
   * postId.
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

  /**
   * Posts an empty JSON object.
   */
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

  /**
   * Posts an empty JSON object.
   */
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
   * Ten per page and nothing else.
   */
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> welfareEmployeeWelfareList(int page) {
    return welfareEmployeeWelfareList(RequestBodyUtils.
        createBody(getMap(page, PAGE_SIZE_10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryAdjustmentAdjustmentList(RequestBody body) {
    return BaseApiService.getService().salaryAdjustmentAdjustmentList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Ten per page and nothing else.
   */
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryAdjustmentAdjustmentList(int page) {
    return salaryAdjustmentAdjustmentList(RequestBodyUtils.
        createBody(getMap(page, PAGE_SIZE_10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignList(RequestBody body) {
    return BaseApiService.getService().salaryDesignList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The type string goes under postTypeId unless it is "-1".
   */
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignList(int page, String type) {
    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

  /**
   * Ten per page.
   */
  public Observable<HttpResult<HttpListResult<ResponseSalaryDesign>>> salaryDesignSalaryOverviewList(int page) {
    return salaryDesignSalaryOverviewList(RequestBodyUtils.
        createBody(getMap(page, PAGE_SIZE_10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalarySequence>>> salaryDesignSequenceList(RequestBody body) {
    return BaseApiService.getService().salaryDesignSequenceList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Ten per page.
   */
  public Observable<HttpResult<HttpListResult<ResponseSalarySequence>>> salaryDesignSequenceList(int page) {
    return salaryDesignSequenceList(RequestBodyUtils.
        createBody(getMap(page, PAGE_SIZE_10)));
  }

  @Override
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignQualificationsList(RequestBody body) {
    return BaseApiService.getService().salaryDesignQualificationsList(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Ten per page.
   */
  public Observable<HttpResult<HttpListResult<ResponseSalary>>> salaryDesignQualificationsList(int page) {
    return salaryDesignQualificationsList(RequestBodyUtils.
        createBody(getMap(page, PAGE_SIZE_10)));
  }

  @Override
  public Observable<HttpResult<List<ResponseSalary>>> salaryDesignInfo(RequestBody body) {
    return BaseApiService.getService().salaryDesignInfo(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * postId is always sent, under the key id; cityId, propertyId and scaleId are each left out when
   * -1. salaryDesignInfo(8, -1, 3, -1) sends id=8 and propertyId=3 only.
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

  /**
   * Posts an empty JSON object.
   */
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

  /**
   * Posts an empty JSON object.
   */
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

  /**
   * Posts an empty JSON object.
   */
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

  /**
   * Ten per page; an empty searchName leaves the search out.
   */
  public Observable<HttpResult<HttpListResult<ResponseRcpd>>> personJobFitReviewUserList(int page, String searchName) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

  /**
   * Posts an empty JSON object; the result is the nested review type.
   */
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

  /**
   * Ten per page.
   */
  public Observable<HttpResult<HttpListResult<ResponseCpxm>>> personJobFitList(int page) {
    return personJobFitList(RequestBodyUtils.
        createBody(getMap(page, PAGE_SIZE_10)));
  }

  @Override
  public Observable<HttpResult<ResponsePdtj>> statisticsInfo(RequestBody body) {
    return BaseApiService.getService().statisticsInfo(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Posts an empty JSON object.
   */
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
   * Ten per page, the year, and deptId unless it is -1.
   */
  public Observable<HttpResult<HttpListResult<ResponseTalentInventoryList>>> pandiansStatisticsList(int page, String year, int deptId) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

  /**
   * Ten per page.
   */
  public Observable<HttpResult<HttpListResult<ResponseCpxm>>> leaderShipV2List(int page) {
    return leaderShipV2List(RequestBodyUtils.
        createBody(getMap(page, PAGE_SIZE_10)));
  }

  @Override
  public Observable<HttpResult<ResponseTalentStatistics.LeaderDtoBean>> leaderShipV2LeaderStatistics(RequestBody body) {
    return BaseApiService.getService().leaderShipV2LeaderStatistics(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Posts an empty JSON object.
   */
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

  /**
   * Ten per page with an optional search text.
   */
  public Observable<HttpResult<HttpListResult<ResponseRcpd>>> leaderShipV2LeaderScoreList(int page, String searchName) {

    HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

  /**
   * Sends the reviewId and userId as given.
   */
  public Observable<HttpResult<List<ResponseRcpd>>> leaderShipV2LeaderScoreDetail(int reviewId, String userId) {

    HashMap<String, Object> map = getMap(-1);
    map.put("reviewId", reviewId);
    map.put("userId", userId);
    return leaderShipV2LeaderScoreDetail(RequestBodyUtils.
        createBody(map));
  }




    @Override
    public Observable<HttpResult<ResponsePandianReport>> talentInventoryReport(RequestBody requestBody) {
        return BaseApiService.getService().talentInventoryReport(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Sends the int pcUserId and the string userId together.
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
    /**
     * Same two keys as talentInventoryReport, on the color report endpoint.
     */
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
    /**
     * An empty searchName leaves an empty body.
     */
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationList(String searchName) {
        HashMap<String,Object> map = getMap(-1);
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
     * Posts an empty JSON object.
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
     * Ten per page with an optional search text.
     */
    public Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationList(int page,String searchName) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * Ten per page with deptId left out for -1.
     */
    public Observable<HttpResult<HttpListResult<ResponseEqEvaluation>>> eqEvaluationJobMatchingList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Posts an empty JSON object.
     */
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
     * Ten per page, with deptId and content each optional.
     */
    public Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationList(int page,int deptId,String content) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * Paging is nested: current and size sit inside a pageVO object instead of at the top level,
     * and page is sent as given, so even 0 is sent.
     */
    public Observable<HttpResult<HttpListResult<ResponsePersonality>>> personalityEvaluationPersonalityList(int page,int deptId) {
        HashMap<String,Object> map = getMap(-1);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        // Built apart from getMap, so the two-argument getMap's page-above-zero test does not
        // apply to this inner map.
        HashMap<String,Object> mapPage = new HashMap<>();
        mapPage.put("current",page);
        mapPage.put("size",PAGE_SIZE_10);
        map.put("pageVO",mapPage);
        return personalityEvaluationPersonalityList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseSkillEvaluation>>> skillEvaluationInfoList(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationInfoList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Optional id and searchName at the top level, with paging nested under pageVO.
     */
    public Observable<HttpResult<HttpListResult<ResponseSkillEvaluation>>> skillEvaluationInfoList(int page,int id,String searchName) {
        HashMap<String,Object> map = getMap(-1);
        if (id!=-1){
            map.put("id", id);
        }
        if (!"".equals(searchName)){
            map.put("searchName",searchName);
        }
        HashMap<String,Object> mapPage = new HashMap<>();
        mapPage.put("current",page);
        mapPage.put("size",PAGE_SIZE_10);
        map.put("pageVO",mapPage);
        return skillEvaluationInfoList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationProblemList(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationProblemList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * id is left out for -1; sourceType is fixed at 1.
     */
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationProblemList(int id) {
        HashMap<String,Object> map = getMap(-1);
        if (id!=-1){
            map.put("id", id);
        }
        map.put("sourceType",1);
        return skillEvaluationProblemList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<List<ResponseSkillEvaluation>>> skillEvaluationDetailList(RequestBody requestBody) {
        return BaseApiService.getService().skillEvaluationDetailList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * id is left out for -1 and userId when it is empty; both can be absent, which sends an empty
     * body.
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
    /**
     * Same pcUserId and userId pair as the other report calls.
     */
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
    /**
     * Ten per page with deptId left out for -1.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardRecruitmentProgressList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardPersonInterviewList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardEntryDetaiList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * Ten per page, with deptId and postId each left out for -1.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> dashboardCandidatesList(int page,int deptId,int postId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanCorePlanList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPositionJdList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPosterList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> liepinPlanPlanMappingList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Posts an empty JSON object.
     */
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
     * id is left out for -1, which sends an empty body.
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
     * An empty structure id and a deptId of -1 are each left out.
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
     * Sends branchOfficeId only.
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
     * Sends the profile text and branchOfficeId.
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentApprovalList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> offerRecordList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> tutorRecordList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> employmentConfirmationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> evaluationRecordList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> abilityAnalysisList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
        if (deptId!=-1){
            map.put("deptId", deptId);
        }
        return abilityAnalysisList(RequestBodyUtils.createBody(map));
    }


    // eq测评

    //eq测评结果列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqResultList(RequestBody body) {
        return  BaseApiService.getService().
                eqResultList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Ten per page with an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqResultList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> interviewEvaluationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> professionalEvaluationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> writtenResultsList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> backgroundInvestigationList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Unlike its neighbours, it nests paging under pageVO and sends page as given.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> personalityList(int page,int deptId) {
        HashMap<String,Object> map = getMap(-1);
        if (deptId!=-1)
            map.put("deptId", deptId);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("current", page);
        map2.put("size", PAGE_SIZE_10);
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
    /**
     * Ten per page with top-level paging and an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> eqJobMatchingList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> bishiList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page with an optional deptId.
     */
    public  Observable<HttpResult<HttpListResult<ResponseNiurenCommon>>> missionStatementList(int page,int deptId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * Ten per page; id is left out for -1.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> courseDevelop(int page,int id) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * An empty year leaves an empty body.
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
    /**
     * Same optional year as programPlanCompletion.
     */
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
     * Posts an empty JSON object.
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
    /**
     * Posts an empty JSON object.
     */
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
    /**
     * Posts an empty JSON object.
     */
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
    /**
     * Ten per page with id optional.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> coursePlanList(int page,int id) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * No paging; id is left out for -1.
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
    /**
     * Ten per page with id optional.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> developList(int page,int id) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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

    /**
     * Posts an empty JSON object.
     */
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
     * Ten per page; an empty content is left out, as is a type of -1.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> teacherList(int page, String content, int type) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * teacherId is left out for -1.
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
     * Ten per page.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanList(int page) {
        return  trainingPlanList(RequestBodyUtils.createBody(getMap(page,PAGE_SIZE_10)));
    }
    //我的岗位培训项目
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanPostProgramList(RequestBody body) {
        return BaseApiService.getService().
                trainingPlanPostProgramList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Ten per page.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanPostProgramList(int page) {
        return  trainingPlanPostProgramList(RequestBodyUtils.createBody(getMap(page,PAGE_SIZE_10)));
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
     * projectId is left out for -1.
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
    /**
     * Ten per page.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanProjectList(int page) {
        return  trainingPlanProjectList(RequestBodyUtils.createBody(getMap(page,PAGE_SIZE_10)));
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
     * Ten per page with projectId optional.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingPlanScheduleList(int page,int projectId) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * programId is left out for -1.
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
    /**
     * projectId is left out for -1; same body as trainingPlanProjectBudgetList, on another
     * endpoint.
     */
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
    /**
     * Ten per page.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramList(int page) {
        return  trainingProgramList(RequestBodyUtils.createBody(getMap(page,PAGE_SIZE_10)));
    }
    //我的报名
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramSignList(RequestBody body) {
        return BaseApiService.getService().
                trainingProgramSignList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Ten per page.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramSignList(int page) {
        return  trainingProgramSignList(RequestBodyUtils.createBody(getMap(page,PAGE_SIZE_10)));
    }
    //项目考核列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramRecordList(RequestBody body) {
        return BaseApiService.getService().
                trainingProgramRecordList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Ten per page.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramRecordList(int page) {
        return  trainingProgramRecordList(RequestBodyUtils.createBody(getMap(page,PAGE_SIZE_10)));
    }
    //项目学员列表
    @Override
    public Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramStudentList(RequestBody body) {
        return BaseApiService.getService().
                trainingProgramStudentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Ten per page with id optional.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> trainingProgramStudentList(int page,int id) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * Paging nested under pageVO; videoLibraryParentId is always sent, including -1.
     */
    public  Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> resourceVideoPage(int page,int videoLibraryParentId) {
        HashMap<String,Object> map = getMap(-1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("current", page);
        map2.put("size", PAGE_SIZE_10);
        map.put("pageVO", map2);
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
     * Same filters as teacherList, but content is sent under searchName rather than content.
     */
    public  Observable<HttpResult<HttpListResult<ResponseTrainCommon>>> chubeiCoachList(int page, String content, int type) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
    /**
     * Ten per page; non-empty text is sent under content.
     */
    public  Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> renzhengCoachPage(int page, String content) {
        HashMap<String,Object> map = getMap(page,PAGE_SIZE_10);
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
     * Posts an empty JSON object.
     */
    public  Observable<HttpResult<ResponseStudyCommon>> courseLearningStatistics() {
        return  courseLearningStatistics(RequestBodyUtils.createBody(getMap(-1)));
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStatistics(RequestBody requestBody) {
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
        // Ten per page.
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
        // Uses the one-argument getMap, so pages hold 20 items here, unlike courseStatistics' 10.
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


    /**
     * audiototalId is left out for -1 and searchName when empty; paging sits under pageVO.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudentPage(int page, int audiototalId, String searchName) {
        HashMap<String, Object> map = getMap(-1);
        if (audiototalId != -1) {
            map.put("audiototalId", audiototalId);
        }
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", PAGE_SIZE_10);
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

    /**
     * Ten per page; the content argument is sent under searchName.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseUserBuyRecordList(int page, String content) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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

    /**
     * One-argument getMap, so 20 per page.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseMyCourse(int page) {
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


    /**
     * Ten per page; type picks which id is sent.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> courseStudyList(int page, int type, int totalId, int userId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        // A type of -1 sends neither type nor any id, whatever totalId and userId hold.
        if (type != -1) {
            map.put("type", type);
            // Type 1 pairs with totalId and type 2 with userId, each skipped when -1. type=2,
            // totalId=7, userId=9 sends type=2 and userId=9; type 3 sends type alone.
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

    /**
     * An empty videoId leaves an empty body.
     */
    public Observable<HttpResult<ResponseAuth>> playAuth(String videoId) {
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
     * Posts an empty JSON object.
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

    /**
     * id is left out for -1.
     */
    public Observable<HttpResult<ResponseStudyCommon>> resourceVideoInfo(int id) {
        HashMap<String, Object> map = getMap(-1);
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

        // type is left out for -1 and times when empty.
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

        // Same optional type and times as courseStudyStatistics, on the camp statistics endpoint.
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


    /**
     * Posts an empty JSON object.
     */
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
        // Ten per page.
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
        // One-argument getMap, so 20 per page.
        RequestBody requestBody = RequestBodyUtils.createBody(getMap(page));
        return trainingCampPage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampClassPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampClassPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * campStatus, userId and time are each left out for -1; paging is nested under pageVO.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampClassPage(int page, int campStatus, int userId, int time) {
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
        pageMap.put("size", PAGE_SIZE_10);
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


    /**
     * Ten per page.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampTeachingPage(int page) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampTeachingPage(requestBody);
    }

    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampMyTrainingPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampMyTrainingPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Ten per page.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampMyTrainingPage(int page) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return trainingCampMyTrainingPage(requestBody);
    }


    @Override
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampCertificateClassPage(RequestBody requestBody) {
        return BaseApiService.getService().trainingCampCertificateClassPage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * content is left out when empty; paging is nested under pageVO.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> trainingCampCertificateClassPage(int page, String content) {
        HashMap<String, Object> map = getMap(-1);
        if (!"".equals(content)) {
            map.put("content", content);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", PAGE_SIZE_10);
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


    /**
     * Ten per page with typeId optional.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationDesignList(int page, int typeId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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


    /**
     * Ten per page.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> examinationManagerList(int page) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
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
        // Ten per page; a status of -1 leaves the status filter out.
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);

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


    /**
     * Non-empty content goes under searchName; totalId and type are each left out for -1; paging
     * is under pageVO.
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> integralPage(int page, String content, int totalId, int type) {
        HashMap<String, Object> map = getMap(-1);
        if (!"".equals(content)) {
            map.put("searchName", content);
        }

        if (totalId != -1) {
            map.put("totalId", totalId);
        }

        if (type != -1) {
            map.put("type", type);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", PAGE_SIZE_10);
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
     * @param parentId
     * @param type
     * @return
     */
    public Observable<HttpResult<HttpListResult<ResponseStudyCommon>>> efficiencyToolsPage(int page, int parentId, int type) {
        // parentId and type are each left out for -1; paging is nested under pageVO with page sent
        // as given.
        HashMap<String, Object> map = getMap(-1);
        if (parentId != -1) {
            map.put("parentId", parentId);

        }
        if (type != -1) {
            map.put("type", type);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", PAGE_SIZE_10);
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

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * Posts an empty JSON object.
     */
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

    /**
     * id is left out for -1.
     */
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


    /**
     * The date argument is sent under the key year.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardAchievementOfPerformance(String date) {
        HashMap<String, Object> map = getMap(-1);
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


    /**
     * Always sends battleType and year; the id matters only for one battle type.
     */
    public Observable<HttpResult<DashboardBean>> dashboardHardBattleData(int type, int id, String date) {
        HashMap<String, Object> map = getMap(-1);
        map.put("battleType", type);
        // battle type 2 also sends the department id
        if (type == 2) {
            map.put("deptId", id);
        }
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


    /**
     * Paged version of dashboardHardBattleData: ten per page and the same battle-type rule.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> dashboardHardBattleList(int page, int type, int id, String date) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        map.put("battleType", type);

        // Only battle type 2 sends the id as deptId; for type 1 the id argument is ignored.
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

    /**
     * The date is sent under year.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardHumanEfficiencyCost(String date) {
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


    /**
     * The date is sent under year.
     */
    public Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostRevenue(String date) {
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

    /**
     * The date is sent under year.
     */
    public Observable<HttpResult<DashboardBean>> salaryDashboardProportionOfCostGrossProfit(String date) {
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

    /**
     * The date is sent under year.
     */
    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaNetProfit(String date) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", date);
        RequestBody requestBody = RequestBodyUtils.createBody(map);
        return salaryDashboardPerCapitaNetProfit(requestBody);
    }




    @Override
    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaIncome(RequestBody requestBody) {
        return BaseApiService.getService()
                .salaryDashboardPerCapitaIncome(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year-only body.
     */
    public Observable<HttpResult<DashboardBean>> salaryDashboardPerCapitaIncome(String year) {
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

    /**
     * Year-only body.
     */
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

    /**
     * Year-only body.
     */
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

    /**
     * Year-only body.
     */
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

    /**
     * Year-only body.
     */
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

    /**
     * Sends the year and adds postId only when it is non-empty.
     */
    public Observable<HttpResult<List<DashboardBean>>> salaryDashboardCorePositionPercentileValue(String year,String postId) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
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

    /**
     * Year-only body.
     */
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

    /**
     * Year-only body.
     */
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

    /**
     * Year-only body.
     */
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
     * Posts an empty JSON object.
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
    /**
     * The structure id is sent only together with a format id: a format id of -1 leaves both keys
     * out, whatever organizationStructuresId holds.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboardProportionOfJobPersonnel(int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(-1);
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
     * Same paired format and structure rule as dashboardProportionOfJobPersonnel.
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
     * Year-only body.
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
     * Sends the year plus the paired format and structure ids unless the format id is -1.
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
     * Sends category, sourceType, type and year unfiltered; type is a string and the other two are
     * ints.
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
     * Same four keys as dashboardTeamEngagement, for a single result.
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
     * Sends sourceType, type and year without category.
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
     * Same four keys as the engagement calls.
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
     * sourceType, type and year, with no category.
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
     * Year plus the paired format and structure ids.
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
     * Same body as dashboardPersonJobMatchingChoose, on another endpoint.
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
     * category, sourceType, type and year, unfiltered.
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
     * Year plus the paired format and structure ids.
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
     * No request body.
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
     * Ten per page, the year, and the paired format and structure ids.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_jobMatchingPage(int current,String year,int organizationFormatId,String organizationStructuresId) {
        HashMap<String, Object> map = getMap(current, PAGE_SIZE_10);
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
     * Ten per page; year and searchName are each left out when empty, while type is always sent.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_jobMatching_managerMatchingList(int current, String year, String type,String searchName) {
        HashMap<String, Object> map = getMap(current, PAGE_SIZE_10);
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
    public Observable<HttpResult<DashboardBean>> personnelAdministration_jobMatching_updateKeyWorkObjectives(String type,
                                                                                                             String userId,
                                                                                                             String year,
                                                                                                             String performanceAssessment,
                                                                                                             String professionalSavvy,
                                                                                                             String keyWorkObjectives,
                                                                                                             String jobCompetence) {
        // Sends all seven strings as given, empty ones included.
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
     * Ten per page with an optional searchName.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_generalLeadershipList(int current,String searchName) {
        HashMap<String, Object> map = getMap(current,PAGE_SIZE_10);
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
     * Ten per page with an optional searchName.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_managerQualityList(int current,String searchName) {
        HashMap<String, Object> map = getMap(current,PAGE_SIZE_10);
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
     * sourceType is a string here and is always sent.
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
     * Always sends id, with paging nested under pageVO.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_infoList(int current, int id, String searchName) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        // type is fixed at the string "0" for this call.
        map.put("type", "0");
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("current", current);
        map1.put("size", PAGE_SIZE_10);
        map.put("pageVO", map1);
        return personnelAdministration_managerialSkills_infoList(RequestBodyUtils.createBody(map));
    }


    @Override
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_managerialList(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_managerialList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page with an optional searchName.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_managerialSkills_managerialList(int page, String searchName) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        return personnelAdministration_managerialSkills_managerialList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_problemList(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_problemList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends id with sourceType fixed at the int 4 and type at the string "0".
     */
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_managerialSkills_problemList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        map.put("sourceType", 4);
        map.put("type", "0");
        return personnelAdministration_managerialSkills_problemList(RequestBodyUtils.createBody(map));
    }



    /**
     * No request body.
     */
    @Override
    public Observable<HttpResult<List<DashboardBean>>> personnelAdministration_generalLeadership_managerProblemList() {
        return BaseApiService.getService().personnelAdministration_generalLeadership_managerProblemList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_generalLeadership_evaluationList(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_generalLeadership_evaluationList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page; the search text goes under content, and the structure id is sent only with a
     * format id other than -1.
     */
    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_generalLeadership_evaluationList(int page, String searchName, int organizationFormatId, String organizationStructuresId) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        if (!"".equals(searchName)) {
            map.put("content", searchName);
        }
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

    /**
     * Ten per page with an optional searchName.
     */
    public Observable<HttpResult<HttpListResult<DashboardBean>>> personnelAdministration_generalLeadership_eqPageList(int page, String searchName) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        return personnelAdministration_generalLeadership_eqPageList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_valueAssessment_page(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_valueAssessment_page(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ten per page with an optional searchName.
     */
    public Observable<HttpResult<HttpListResult<CommonDataBeanB>>> personnelAdministration_valueAssessment_page(int page, String searchName) {
        HashMap<String, Object> map = getMap(page, PAGE_SIZE_10);
        if (!"".equals(searchName)) {
            map.put("searchName", searchName);
        }
        return personnelAdministration_valueAssessment_page(RequestBodyUtils.createBody(map));
    }

    /**
     * No request body.
     */
    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_valueAssessment_initiateEvaluation() {
        return BaseApiService.getService().personnelAdministration_valueAssessment_initiateEvaluation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No request body.
     */
    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_eqInitiateEvaluation() {
        return BaseApiService.getService().personnelAdministration_generalLeadership_eqInitiateEvaluation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_InitiateEvaluation(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_generalLeadership_InitiateEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_generalLeadership_InitiateEvaluation() {
        return personnelAdministration_generalLeadership_InitiateEvaluation(RequestBodyUtils.createBody(getMap(-1)));
    }


    @Override
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_managerialSkills_initiateSkillEvaluation(RequestBody body) {
        return BaseApiService.getService().personnelAdministration_managerialSkills_initiateSkillEvaluation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends id and sourceType as given.
     */
    public Observable<HttpResult<CommonDataBeanB>> personnelAdministration_managerialSkills_initiateSkillEvaluation(int id, int sourceType) {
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
     * Always sends year, type, sourceType and category; searchName and deptId are optional; paging
     * is under pageVO.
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
        if (deptId != -1) {
            map.put("deptId", deptId);
        }
        HashMap<String, Object> pageMap = new HashMap<>();
        pageMap.put("current", page);
        pageMap.put("size", PAGE_SIZE_10);
        map.put("pageVO", pageMap);
        return personnelAdministration_engagementAssessment_page(RequestBodyUtils.createBody(map));
    }

    /**
     * No request body.
     */
    @Override
    public Observable<HttpResult<List<CommonDataBeanB>>> personnelAdministration_generalLeadership_managersMotivationStatistics() {
        return BaseApiService.getService().personnelAdministration_generalLeadership_managersMotivationStatistics().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<List<CommonDataBeanB>>> posterResources_chooseList(RequestBody body) {
        return BaseApiService.getService().posterResources_chooseList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the type string.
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
     * sourceType is sent as a string.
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
     * Always sends id and year, with an optional searchName and paging under pageVO.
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
        pageMap.put("size", PAGE_SIZE_10);
        map.put("pageVO", pageMap);
        return skillEvaluation_infoList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> skillEvaluation_problemList(RequestBody body) {
        return BaseApiService.getService().skillEvaluation_problemList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sourceType is fixed at 1, the same fixed value skillEvaluationProblemList sends.
     */
    public Observable<HttpResult<List<DashboardBean>>> skillEvaluation_problemList(int id) {
        HashMap<String, Object> map = getMap(-1);
        map.put("id",id);
        map.put("sourceType",1);
        return skillEvaluation_problemList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_managementSkill(RequestBody body) {
        return BaseApiService.getService().dashboard_managementSkill(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year-only body.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboard_managementSkill(String year) {
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return dashboard_managementSkill(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalList(RequestBody body) {
        return BaseApiService.getService().cadreManagement_dashboard_professionalList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalList(){
        return cadreManagement_dashboard_professionalList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalList(RequestBody body) {
        return BaseApiService.getService().talentReview_dashboard_professionalList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalList(){
        return talentReview_dashboard_professionalList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> cadreManagement_dashboard_professionalEvaluationOfCadres(RequestBody body) {
        return BaseApiService.getService().cadreManagement_dashboard_professionalEvaluationOfCadres(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends year and type unfiltered.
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

    /**
     * Year and type, plus deptId unless it is -1.
     */
    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_professionalEvaluationOfCadres(String year, int type, int deptId){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("type",type);
        if (deptId != -1){
              map.put("deptId",deptId);
        }
        return talentReview_dashboard_professionalEvaluationOfCadres(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_sequenceList(RequestBody body) {
        return BaseApiService.getService().dashboard_sequenceList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> dashboard_sequenceList(){
        return dashboard_sequenceList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> dashboard_managersAchievementMotivation(RequestBody body) {
        return BaseApiService.getService().dashboard_managersAchievementMotivation(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year and type, unfiltered.
     */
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

    /**
     * Year and type, unfiltered.
     */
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

    /**
     * Year and type, unfiltered.
     */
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

    /**
     * Year and type, unfiltered.
     */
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

    /**
     * Year plus the paired format and structure ids.
     */
    public Observable<HttpResult<List<DashboardBean>>> talentReview_dashboard_generalQualityEvaluation(String year,int organizationFormatId,String organizationStructuresId){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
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

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<DashboardBean>> hunting_dashboard_toolsAndQuality(){
        return hunting_dashboard_toolsAndQuality(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewer(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_interviewer(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewer(){
        return hunting_dashboard_interviewer(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_jobRecruitment(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_jobRecruitment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * category, sourceType, type and year, unfiltered.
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
     * Same four keys as hunting_dashboard_jobRecruitment.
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

    /**
     * Year-only body.
     */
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
     * Year, sourceType and type, without category.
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

    /**
     * sourceType, type and year.
     */
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_interviewPassed(int sourceType, String type, String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("sourceType", sourceType);
        map.put("type", type);
        map.put("year", year);
        return hunting_dashboard_interviewPassed(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ClockInBean>>> attendanceApprovalApprovalApplicationPage(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalApprovalApplicationPage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //历史记录, vacationType 1请假 2加班 3外出 4出差
    public Observable<HttpResult<HttpListResult<ClockInBean>>> attendanceApprovalApprovalApplicationPage(int page, int vacationType){
        // One-argument getMap, so history pages hold 20 items.
        HashMap<String, Object> map = getMap(page);
        map.put("vacationType", vacationType);
        return attendanceApprovalApprovalApplicationPage(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ApprovalBean>>> attendanceApprovalVacationList(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalVacationList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<ApprovalBean>>> attendanceApprovalVacationList(){
        return attendanceApprovalVacationList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInStatus(RequestBody body) {
        return BaseApiService.getService().attendanceClockInCheckInStatus(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInStatus(){
        return attendanceClockInCheckInStatus(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<ClockInBean>> attendanceApprovalApprovalDetail(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalApprovalDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the application id.
     */
    public Observable<HttpResult<ClockInBean>> attendanceApprovalApprovalDetail(int id){
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        return attendanceApprovalApprovalDetail(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> attendanceApprovalApprovalApplication(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalApprovalApplication(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller's map goes through getRequestBody, the Gson helper, rather than RequestBodyUtils.
     */
    public Observable<HttpResult<Object>> attendanceApprovalApprovalApplication(Map<String, Object> map){
        return attendanceApprovalApprovalApplication(getRequestBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> attendanceApprovalUpdateApprovalStatus(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalUpdateApprovalStatus(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //status 1同意 2驳回
    public Observable<HttpResult<Object>> attendanceApprovalUpdateApprovalStatus(int id, int status){
        // Sends the id and the new status.
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        map.put("status", status);
        return attendanceApprovalUpdateApprovalStatus(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ClockInBean>>> attendanceApprovalApprovalUserList(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalApprovalUserList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty or null searchName leaves an empty body.
     */
    public Observable<HttpResult<List<ClockInBean>>> attendanceApprovalApprovalUserList(String searchName){
        HashMap<String, Object> map = getMap(-1);
        if (!TextUtils.isEmpty(searchName)) {
            map.put("searchName", searchName);
        }
        return attendanceApprovalApprovalUserList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> attendanceApprovalCancelApplication(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalCancelApplication(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the id of the application to cancel.
     */
    public Observable<HttpResult<Object>> attendanceApprovalCancelApplication(int id){
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        return attendanceApprovalCancelApplication(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInUpdate(RequestBody body) {
        return BaseApiService.getService().attendanceClockInCheckInUpdate(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //type 1上班打卡 2下班打卡
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInUpdate(int id, int type){
        // Sends the record id and the clock type.
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        map.put("type", type);
        return attendanceClockInCheckInUpdate(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ClockInBean>>> attendanceClockInCheckInDayStatistics(RequestBody body) {
        return BaseApiService.getService().attendanceClockInCheckInDayStatistics(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends year and month as given strings.
     */
    public Observable<HttpResult<List<ClockInBean>>> attendanceClockInCheckInDayStatistics(String year, String month){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        map.put("month", month);
        return attendanceClockInCheckInDayStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInWeekOrMonthStatistics(RequestBody body) {
        return BaseApiService.getService().attendanceClockInCheckInWeekOrMonthStatistics(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //按月统计传year/month, 按周统计传startTime/endTime, 空串不传
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInWeekOrMonthStatistics(String year, String month, String startTime, String endTime){
        HashMap<String, Object> map = getMap(-1);
        if (!TextUtils.isEmpty(year)) {
            map.put("year", year);
        }
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        return attendanceClockInCheckInWeekOrMonthStatistics(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ClockInBean>> attendanceClockInCardReplacement(RequestBody body) {
        return BaseApiService.getService().attendanceClockInCardReplacement(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //补卡申请
    public Observable<HttpResult<ClockInBean>> attendanceClockInCardReplacement(String time, int type){
        // Sends the time string and the type int.
        HashMap<String, Object> map = getMap(-1);
        map.put("time", time);
        map.put("type", type);
        return attendanceClockInCardReplacement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInDayData(RequestBody body) {
        return BaseApiService.getService().attendanceClockInCheckInDayData(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the day's time string.
     */
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInDayData(String time){
        HashMap<String, Object> map = getMap(-1);
        map.put("time", time);
        return attendanceClockInCheckInDayData(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInRules(RequestBody body) {
        return BaseApiService.getService().attendanceClockInCheckInRules(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<ClockInBean>> attendanceClockInCheckInRules(){
        return attendanceClockInCheckInRules(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<ClockInBean>>> attendanceClockInWeekList(RequestBody body) {
        return BaseApiService.getService().attendanceClockInWeekList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<ClockInBean>>> attendanceClockInWeekList(){
        return attendanceClockInWeekList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingCampList(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardTrainingCampList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingCampList(){
        return corporateTrainingDashboardTrainingCampList(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardTrainingCampStatistics(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardTrainingCampStatistics(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardTrainingCampStatistics(){
        return corporateTrainingDashboardTrainingCampStatistics(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingCampRanking(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardTrainingCampRanking(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingCampRanking(){
        return corporateTrainingDashboardTrainingCampRanking(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardRankingOfCourseCompletion(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardRankingOfCourseCompletion(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * sourceType, type and year, unfiltered.
     */
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardRankingOfCourseCompletion(int sourceType, String type, String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("sourceType", sourceType);
        map.put("type", type);
        map.put("year", year);
        return corporateTrainingDashboardRankingOfCourseCompletion(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardCurriculumPlanning(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardCurriculumPlanning(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardCurriculumPlanning(){
        return corporateTrainingDashboardCurriculumPlanning(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardCourseStatistics(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardCourseStatistics(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardCourseStatistics(){
        return corporateTrainingDashboardCourseStatistics(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardCourseDevelopment(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardCourseDevelopment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the type string only.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardCourseDevelopment(String type){
        HashMap<String, Object> map = getMap(-1);
        map.put("type", type);
        return corporateTrainingDashboardCourseDevelopment(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardRankingOfLearningDuration(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardRankingOfLearningDuration(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same three keys as the course completion ranking.
     */
    public Observable<HttpResult<DashboardBean>> corporateTrainingDashboardRankingOfLearningDuration(int sourceType, String type, String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("sourceType", sourceType);
        map.put("type", type);
        map.put("year", year);
        return corporateTrainingDashboardRankingOfLearningDuration(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardLecturerManagement(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardLecturerManagement(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the type string only.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardLecturerManagement(String type){
        HashMap<String, Object> map = getMap(-1);
        map.put("type", type);
        return corporateTrainingDashboardLecturerManagement(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_departmentalLevelBattle(RequestBody body) {
        return BaseApiService.getService().performanceChange_dashboard_departmentalLevelBattle(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year plus the paired format and structure ids.
     */
    public Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_departmentalLevelBattle(String year, int organizationFormatId, String organizationStructuresId){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        if (organizationFormatId != -1){
            map.put("organizationFormatId", organizationFormatId);
            map.put("organizationStructuresId", organizationStructuresId);
        }
        return performanceChange_dashboard_departmentalLevelBattle(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_redLightBattle(RequestBody body) {
        return BaseApiService.getService().performanceChange_dashboard_redLightBattle(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //type 季度, 空串为全年; battleType 1公司级 2部门级, "-1"全部
    public Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_redLightBattle(String year, String type, String battleType, int deptId){
        // Year is always sent; the filters below are optional.
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!"-1".equals(battleType)) {
            map.put("battleType", battleType);
        }
        // A deptId of 0 or below is left out, so both 0 and -1 mean no department filter.
        if (deptId > 0) {
            map.put("deptId", deptId);
        }
        return performanceChange_dashboard_redLightBattle(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_companyLevelBattle(RequestBody body) {
        return BaseApiService.getService().performanceChange_dashboard_companyLevelBattle(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year-only body.
     */
    public Observable<HttpResult<List<DashboardBean>>> performanceChange_dashboard_companyLevelBattle(String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return performanceChange_dashboard_companyLevelBattle(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_recruitmentEfficiency(RequestBody body) {
        return BaseApiService.getService().hunting_dashboard_recruitmentEfficiency(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year-only body.
     */
    public Observable<HttpResult<List<DashboardBean>>> hunting_dashboard_recruitmentEfficiency(String year){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        return hunting_dashboard_recruitmentEfficiency(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingPlan(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardTrainingPlan(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingPlan(){
        return corporateTrainingDashboardTrainingPlan(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<HttpListResult<ClockInBean>>> attendanceApprovalPendingApprovalPage(RequestBody body) {
        return BaseApiService.getService().attendanceApprovalPendingApprovalPage(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //type 0待处理 1已处理 2抄送我
    public Observable<HttpResult<HttpListResult<ClockInBean>>> attendanceApprovalPendingApprovalPage(int page, int type){
        // One-argument getMap, so 20 per page.
        HashMap<String, Object> map = getMap(page);
        map.put("type", type);
        return attendanceApprovalPendingApprovalPage(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardOfflineTrainingCourses(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardOfflineTrainingCourses(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardOfflineTrainingCourses(){
        return corporateTrainingDashboardOfflineTrainingCourses(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardOfflineTrainingPrograms(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardOfflineTrainingPrograms(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardOfflineTrainingPrograms(){
        return corporateTrainingDashboardOfflineTrainingPrograms(RequestBodyUtils.createBody(getMap(-1)));
    }

    @Override
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingProduct(RequestBody body) {
        return BaseApiService.getService().corporateTrainingDashboardTrainingProduct(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts an empty JSON object.
     */
    public Observable<HttpResult<List<DashboardBean>>> corporateTrainingDashboardTrainingProduct(){
        return corporateTrainingDashboardTrainingProduct(RequestBodyUtils.createBody(getMap(-1)));
    }
}
