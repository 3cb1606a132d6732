package com.welvovel.foundation.api;

import android.text.TextUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.welvovel.foundation.R;
import com.welvovel.foundation.api.response.DownloadAuth;
import com.welvovel.foundation.api.response.ResponseIndustry2;
import com.welvovel.foundation.api.response.ResponseProvinceAndCity;
import com.welvovel.foundation.api.response.ResponseValidateImg;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.JinduBean;
import com.welvovel.foundation.bean.PandianBean2;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.bean.org.OrgBean;
import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.bean.pk.CompanyData2;
import com.welvovel.foundation.bean.pk.MyCompanyInfo;
import com.welvovel.foundation.bean.pk.PKInfo;
import com.welvovel.foundation.bean.testStatics.TestStaticsBean;
import com.welvovel.foundation.util.Encipher;
import com.welvovel.foundation.util.RequestBodyUtils;
import com.welvovel.foundation.util.ToastManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

/**
 * Repository over BaseApiService. Every request Observable subscribes on the io scheduler and
 * delivers on the Android main thread, so callers can touch views in onNext without switching
 * threads. The overloads without a RequestBody build the JSON body from typed arguments and
 * delegate to the matching overload.
 */
public class ApiReporsitory implements Api {

    public static final int FIRST_PAGE = 1;
    public static final int LOGIN_MODE_CODE = 2;
    public static final int LOGIN_MODE_PWD = 1;
    public static final int PAGE_SIZE = 20;
    public static final int PAGE_SIZE_10 = 10;

    /**
     * Matches exactly 11 digits: a leading 1, a second digit 3 to 9, then nine more digits. For
     * example, 13800000000 passes, 12800000000 fails on the second digit, and a "+86" prefix or
     * spaces fail because the whole string must match.
     */
    private static final String mPhoneRegex = "^(1[3-9])\\d{9}$";

    private static ApiReporsitory INSTANCE;
    private ApiReporsitory() {

    }
    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static ApiReporsitory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ApiReporsitory();
        }
        return INSTANCE;
    }


    /**
     * Checks run in order and the first failure sets its message on the layout and returns false.
     * TextUtils.isEmpty treats null the same as "".
     */
    public static boolean isPhoneAvailable(TextInputLayout tiPhone, String phone) {

        if (TextUtils.isEmpty(phone)) {
            tiPhone.setError(tiPhone.getContext().getString(R.string.error_invalid_phone_empty));
            return false;
        }

        Pattern regex = Pattern.compile(mPhoneRegex);
        if (!regex.matcher(phone).matches()) {
            tiPhone.setError(tiPhone.getContext().getString(R.string.error_invalid_phone));
            return false;
        }
        return true;
    }
    /**
     * View-free variant: reports failures as toasts instead of field errors, with the same empty
     * and regex rules.
     */
    public static boolean isPhoneAvailable2(String phone) {

        if (TextUtils.isEmpty(phone)) {
            ToastManager.show("手机号不能为空!");
            return false;
        }

        // String.matches also requires the whole string to match, the same as the compiled Matcher
        // above.
        if (!phone.matches(mPhoneRegex)) {
            ToastManager.show("手机号格式有误!");
            return false;
        }
        return true;
    }

    public static boolean isCodeAvailable(TextInputLayout tiCode, String code) {
        if (TextUtils.isEmpty(code)) {
            tiCode.setError(tiCode.getContext().getString(R.string.error_invalid_code_empty));
            return false;
        }
        return true;
    }

    public static boolean isPwdAvailable(TextInputLayout tiPwd, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            tiPwd.setError(tiPwd.getContext().getString(R.string.error_invalid_pwd_empty));
            return false;
        }

        // Length bounds are inclusive: 6 and 16 characters pass, 5 and 17 fail. Only length is
        // checked, not content.
        if (pwd.length() < 6 || pwd.length() > 16) {
            tiPwd.setError(tiPwd.getContext().getString(R.string.error_invalid_pwd_length));
            return false;
        }
        return true;
    }
    /**
     * Same rules as the TextInputLayout variant, but the error goes on the field itself, which
     * also takes focus so the user lands on the bad input.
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
    public static boolean isCodeAvailable(TextInputEditText tiCode, String code) {
        if (TextUtils.isEmpty(code)) {
            tiCode.setError(tiCode.getContext().getString(R.string.error_invalid_code_empty));
            tiCode.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean isNameAvailable(TextInputEditText tiName, String name) {
        if (TextUtils.isEmpty(name)) {
            tiName.setError(tiName.getContext().getString(R.string.error_invalid_name_empty));
            tiName.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Serializes the whole map as a single JSON object. Key order in the output follows HashMap
     * iteration, not insertion order.
     */
    public static RequestBody getRequestBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }


    /**
     * With page > 0 the map starts with paging keys, so getMap(2) gives {current: 2, size: 20}.
     * Any page of 0 or less gives an empty map, which is why callers pass -1 for non-paged
     * requests.
     */
    private HashMap<String, Object> getMap(int page){
        HashMap<String, Object> map = new HashMap<>();
        if (page > 0){
            map.put("current", page);
            map.put("size", PAGE_SIZE);
        }
        return map;
    }
    /**
     * Same as getMap(int), but with a caller-chosen size, so getMap(1, PAGE_SIZE_10) gives
     * {current: 1, size: 10}.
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
     * The password is run through setEncryption, then encode, then has ":" plus the md5 key
     * appended, and is encoded again. The receiving side has to undo exactly this chain, so
     * changing the order or the separator changes every password sent by login, forgetPwd and
     * regist.
     */
    private String getEncordPwd(String pwd) {
        return Encipher.encode(Encipher.encode(Encipher.setEncryption(pwd)) + ":" + Encipher.getMd5Key());
    }

    //获取视频下载权限
    @Override
    public Observable<DownloadAuth> getDownloadAuth(RequestBody requestBody) {
        return BaseApiService.getService().getDownloadAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds {"videoId": ...} directly rather than through getMap or getRequestBody, but the
     * resulting body is the same JSON content type.
     */
    public Observable<DownloadAuth> getDownloadAuth(String videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId",videoId);
        return getDownloadAuth(RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(map)));
    }


    //登录
    @Override
    public Observable<HttpResult<User>> login(RequestBody requestBody) {
        return BaseApiService.getService().login(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<User>> login(String phone, String code, int loginMode){
        HashMap<String, Object> map = getMap(-1);
        map.put("username", phone);
        //登录类型 1:普通账号密码登录 2:短信验证码登录
        map.put("type", loginMode);
        // Only mode 1 (LOGIN_MODE_PWD) encodes the secret. Any other value, including
        // LOGIN_MODE_CODE, sends the SMS code exactly as typed. Passing an encoded value here
        // would therefore break code login.
        if (loginMode == 1) {
            map.put("password", getEncordPwd(code));
        } else {
            map.put("password", code);
        }
        return login(ApiReporsitory.getRequestBody(map));
    }

    //忘记密码
    @Override
    public Observable<HttpResult<String>> forgetPwd(RequestBody requestBody) {
        return BaseApiService.getService().forgetPwd(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the new password is encoded. cellphone and mobileCode are sent as given.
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
        return BaseApiService.getService().regist(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same field rules as forgetPwd: only the password goes through getEncordPwd. The body is
     * built with RequestBodyUtils.createBody instead of getRequestBody.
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
        return BaseApiService.getService().insertCloud(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All six values are always sent, so a caller without a selection still supplies a number for
     * each id.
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
        return BaseApiService.getService().selectHangYeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //更改云空间行业
    @Override
    public Observable<HttpResult<Object>> addIndustryId(RequestBody requestBody) {
        return BaseApiService.getService().addIndustryId(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> addIndustryId(int industryId){
        HashMap<String, Object> map = getMap(-1);
        map.put("industryId", industryId);
        return addIndustryId(getRequestBody(map));
    }
    //获取省市数据
    @Override
    public Observable<HttpResult<ArrayList<ResponseProvinceAndCity>>> getProvinceAndCityList() {
        return BaseApiService.getService().getProvinceAndCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //上传文件
    @Override
    public Observable<HttpResult<User>> uploadAdmin(MultipartBody.Part requestBody) {
        return BaseApiService.getService().uploadAdmin(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The file goes out as one part named "files", with the part's filename taken from
     * file.getName(). OkHttp reads the file only when the request body is written, so the file
     * must still exist when the request runs.
     */
    public Observable<HttpResult<User>> uploadAdmin(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-mList"), file);
        MultipartBody.Part bodyLoG = MultipartBody.Part.createFormData("files",file.getName(),requestBody);
        return uploadAdmin(bodyLoG);
    }

    //修改资料
    @Override
    public Observable<HttpResult<User>> updateInfo(RequestBody requestBody) {
        return BaseApiService.getService().updateInfo(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller's map is sent as given, with no paging keys or other keys added.
     */
    public Observable<HttpResult<User>> updateInfo(HashMap<Object, Object> map){
        return updateInfo(RequestBodyUtils.createBody(map));
    }
    //获取滑块图片接口
    @Override
    public Observable<HttpResult<ResponseValidateImg>> slid(RequestBody requestBody) {
        return BaseApiService.getService().slid(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * rx is always 1 in this request, and type goes as a JSON number.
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
        return BaseApiService.getService().slidV(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type and rx are sent as JSON strings here, so rx 42 goes out as "42".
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
        return BaseApiService.getService().accountList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //选择用户帐号
    @Override
    public Observable<HttpResult<User>> accountToken(RequestBody requestBody) {
        return BaseApiService.getService().accountToken(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<HttpResult<User>> accountToken(String branchOfficeId){
        HashMap<String, Object> map = getMap(-1);
        map.put("branchOfficeId", branchOfficeId);
        return accountToken(getRequestBody(map));
    }

    //获取用户信息
    @Override
    public Observable<HttpResult<User>> getUserInfo() {
        return BaseApiService.getService().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //APP应用配置
    @Override
    public Observable<HttpResult<String>> userConfig(RequestBody requestBody) {
        return BaseApiService.getService().userConfig(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The three flags are forwarded unchanged as numbers. No range check is done here.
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
        return BaseApiService.getService().mySubsystem().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取PK记录
    @Override
    public Observable<HttpResult<PKInfo>> selectPkDataRecord() {
        return BaseApiService.getService().selectPkDataRecord().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //添加标准人效记录
    @Override
    public Observable<HttpResult<CompanyData>> addTalentsAnalyzeNormData(RequestBody requestBody) {
        return BaseApiService.getService().addTalentsAnalyzeNormData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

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
        // Only source and id are skipped when they equal "". A null passes the check and is put
        // into the map, and every other field is always sent, even when empty.
        if (!"".equals(source))
            map.put("source", source);
        if (!"".equals(id))
            map.put("id", id);
        return addTalentsAnalyzeNormData(getRequestBody(map));
    }

    //添加人效分析记录
    @Override
    public Observable<HttpResult<CompanyData>> addTalentsAnalyze(RequestBody requestBody) {
        return BaseApiService.getService().addTalentsAnalyze(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<CompanyData>> addTalentsAnalyze(String year, String companyName, String income, String profit,
                                                         String averagePeoples, String averageIncome, String averageProfit,
                                                         String grossprofit, String emolumentCost, String emolumentForGrossprofit,
                                                         String emolumentForSale, String humanCostAverage, String source, String id){
        HashMap<String, Object> map = getMap(-1);
        map.put("year", year);
        // This overload also drops an empty companyName, unlike addTalentsAnalyzeNormData, which
        // always sends it.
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
        return BaseApiService.getService().selectTalentsAnalyzeNormData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取PK人效数据
    @Override
    public Observable<HttpResult<ArrayList<CompanyData2>>> selectTalentsAnalyzePkData(RequestBody requestBody) {
        return BaseApiService.getService().selectTalentsAnalyzePkData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     *
     * @param content 搜索内容，为空时不传
     * @param industryId 行业id，为0时不传
     * @param mParentId 父级行业id，仅在传行业id时传
     */
    public Observable<HttpResult<ArrayList<CompanyData2>>> selectTalentsAnalyzePkData(String content, int industryId, int mParentId){
        HashMap<String, Object> map = getMap(-1);
        // content must not be null, because equals is called on it.
        if (!content.equals("")) map.put("content", content);
        // parentId is sent only together with a non-zero industryId. An industryId of 0 sends
        // neither key, whatever mParentId holds.
        if (industryId != 0) {
            map.put("industryId", industryId);
            map.put("parentId", mParentId);
        }
        return selectTalentsAnalyzePkData(getRequestBody(map));
    }

    //删除标准人效记录
    @Override
    public Observable<HttpResult<Object>> deleteTalentsAnalyzeNormData(RequestBody requestBody) {
        return BaseApiService.getService().deleteTalentsAnalyzeNormData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> deleteTalentsAnalyzeNormData(String id){
        HashMap<String, Object> map = getMap(-1);
        map.put("id", id);
        return deleteTalentsAnalyzeNormData(getRequestBody(map));
    }

    //批量添加PK记录
    @Override
    public Observable<HttpResult<Object>> addTalentsAnalyzeRecord(RequestBody requestBody) {
        return BaseApiService.getService().addTalentsAnalyzeRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The list is sent under the key "list", and each element is serialized by Gson as it stands.
     */
    public Observable<HttpResult<Object>> addTalentsAnalyzeRecord(List mList){
        HashMap<String, Object> map = getMap(-1);
        map.put("list", mList);
        return addTalentsAnalyzeRecord(getRequestBody(map));
    }

    //添加PK/我的记录
    @Override
    public Observable<HttpResult<Object>> addMyTalentsAnalyzeRecord(RequestBody requestBody) {
        return BaseApiService.getService().addMyTalentsAnalyzeRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * dataId and type both go as strings here.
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
        return BaseApiService.getService().selectTalentsAnalyzeData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<MyCompanyInfo>> selectTalentsAnalyzeData(String userId){
        HashMap<String, Object> map = getMap(-1);
        map.put("userId", userId);
        return selectTalentsAnalyzeData(getRequestBody(map));
    }

    //删除对比分析记录
    @Override
    public Observable<HttpResult<Object>> deleteTalentsAnalyzeRecord(RequestBody requestBody) {
        return BaseApiService.getService().deleteTalentsAnalyzeRecord(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type goes as a JSON number in this request.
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
        return BaseApiService.getService().orgSelectTalentsAnalyzeData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //项目进度
    @Override
    public Observable<HttpResult<List<JinduBean>>> projectSchedule() {
        return BaseApiService.getService().projectSchedule().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //诊断评估
    @Override
    public Observable<HttpResult<List<PandianBean2>>> reviewData() {
        return BaseApiService.getService().reviewData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //企业学习数据
    @Override
    public Observable<HttpResult<List<PandianBean2>>> enterpriseLearnData() {
        return BaseApiService.getService().enterpriseLearnData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取测评统计
    @Override
    public Observable<HttpResult<HttpListResult<TestStaticsBean>>> selectEvaluationStatistics(RequestBody requestBody) {
        return BaseApiService.getService().selectEvaluationStatistics(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
