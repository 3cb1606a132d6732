package com.welvovel.foundation.api;
import com.welvovel.foundation.api.response.ResponseAuth;
import com.welvovel.foundation.api.response.ResponseCampReview;
import com.welvovel.foundation.api.response.ResponsePandianStatistic;
import com.welvovel.foundation.api.response.ResponseRoleDetail;
import com.welvovel.foundation.api.response.ResponseStartPandian;
import com.welvovel.foundation.api.response.ResponseVideoList;
import com.welvovel.foundation.bean.CommonCheckBean;
import com.welvovel.foundation.bean.DepartmentBean;
import com.welvovel.foundation.bean.DepartmentPosBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.HryCampComment;
import com.welvovel.foundation.bean.PandianBean;
import com.welvovel.foundation.bean.PandianUserBean;
import com.welvovel.foundation.bean.workbench.TestCommonBean;
import com.welvovel.foundation.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class ApiReporsitory implements Api {

    public Observable<HttpResult<HttpListResult<ResponseCampReview.CampAudio>>> selectWonderfulSharing(int campid,
            int page, int type) {
        // The caller's page goes to getMap here, unlike the builders that pass -1.
        HashMap<String, Object> map = getMap(page);
        map.put("campId", campid);
        map.put("shareType", type);
        return selectWonderfulSharing(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<HttpListResult<HryCampComment>>> selectCampCommentList(RequestBody body) {
        return BaseApiService.getService().selectCampCommentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Paged: page goes to getMap, and campId is the only extra key.
     */
    public Observable<HttpResult<HttpListResult<HryCampComment>>> selectCampCommentList(int page, int campId) {
        HashMap<String, Object> map = getMap(page);
        map.put("campId", campId);
        return selectCampCommentList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<ResponseVideoList>> queryVideoList(RequestBody body) {
        return BaseApiService.getService().queryVideoList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<ResponseVideoList>> queryVideoList(int totalId, int studyType, int courseType) {
        // Not paged. Like every builder that takes no page argument, this one passes -1 to getMap.
        HashMap<String, Object> map = getMap(-1);
        map.put("totalId", totalId);
        map.put("studyType", studyType);
        map.put("courseType", courseType);
        return queryVideoList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<List<ResponseCampReview.CampAudio>>> selectShareList(RequestBody body) {
        return BaseApiService.getService().selectShareList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * campid and shareType use the same keys as selectWonderfulSharing, but this call is not paged
     * and returns a plain List.
     */
    public Observable<HttpResult<List<ResponseCampReview.CampAudio>>> selectShareList(int campid, int shareType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("campId", campid);
        map.put("shareType", shareType);
        return selectShareList(RequestBodyUtils.createBody(map));
    }

    @Override
    public Observable<HttpResult<Object>> addIntegral(RequestBody body) {
        return BaseApiService.getService().addIntegral(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the only wrapper without observeOn(mainThread). Its result and errors arrive on an
     * io thread, so a subscriber must not touch views from them.
     */
    @Override
    public Observable<HttpResult<Object>> uploadStudyData(RequestBody body) {
        return BaseApiService.getService().uploadStudyData(body)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<HttpResult<ResponseAuth>> getAuth(RequestBody body) {
        return BaseApiService.getService().getAuth(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<ResponseAuth>> getAuth(int totalId, int detailId, int studyType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("totalId", totalId);
        map.put("detailId", detailId);
        map.put("studyType", studyType);
        return getAuth(RequestBodyUtils.createBody(map));
    }
    
    public Observable<HttpResult<Object>> addIntegral(int totalId, String matter) {
        HashMap<String, Object> map = getMap(-1);
        // The totalId argument goes out under the key audiodetailId, not totalId. Whatever is
        // passed here is what the server receives as audiodetailId.
        map.put("audiodetailId", totalId);
        map.put("matter", matter);
        return addIntegral(RequestBodyUtils.createBody(map));
    }

    /**
     * 录入课程的学习记录
     *
     */
    public void uploadStudyData(long position, int totalid, int detailid,  int studyType) {
        HashMap<String, Object> map = getMap(-1);
        map.put("positionTime", position);
        map.put("totalId", totalid);
        map.put("detailId", detailid);
        map.put("studyType", studyType);
        // Both consumers are empty, so the result is ignored. The error consumer still matters:
        // without one, RxJava hands a failed upload to its global error handler, which by default
        // throws. The returned Disposable is dropped, so an upload cannot be cancelled once it
        // starts.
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
    
    @Override
    public Observable<HttpResult<TestCommonBean>> addInviteRecord(RequestBody body) {
        return BaseApiService.getService().addInviteRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<TestCommonBean>> addInviteRecord(String id, String officeScan, String uid) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("id", id);
        objectObjectHashMap.put("officeScan", officeScan);
        objectObjectHashMap.put("uid", uid);
        return addInviteRecord(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<Object>> insertCampDeclaration(RequestBody body) {
        return BaseApiService.getService().insertCampDeclaration(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<Object>> insertCampDeclaration(int campId, String declaration) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("campId", campId);
        objectObjectHashMap.put("declaration", declaration);
        return insertCampDeclaration(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<String>> receiveCertificate(RequestBody body) {
        return BaseApiService.getService().receiveCertificate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<String>> receiveCertificate(int campId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("campId", campId);
        return receiveCertificate(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<Object>> comment(RequestBody body) {
        return BaseApiService.getService().comment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> comment(int audiototalId, String content, int dengji) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("audiototalId", audiototalId);
        objectObjectHashMap.put("content", content);
        objectObjectHashMap.put("dengji", dengji);
        return comment(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<List<DepartmentBean>>> officeDeptTree(RequestBody body) {
        return BaseApiService.getService().officeDeptTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The argument is sent as searchName, the same key that postTree and roleTree use.
     */
    public Observable<HttpResult<List<DepartmentBean>>> officeDeptTree(String content) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("searchName", content);
        return officeDeptTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<List<DepartmentBean>>> deptList(RequestBody body) {
        return BaseApiService.getService().deptList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<DepartmentBean>>> deptList(String parentId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("parentId", parentId);
        return deptList(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<List<DepartmentPosBean>>> postTree(RequestBody body) {
        return BaseApiService.getService().postTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<List<DepartmentPosBean>>> postTree(String searchName) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("searchName", searchName);
        return postTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<List<DepartmentPosBean>>> roleTree(RequestBody body) {
        return BaseApiService.getService().roleTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<List<DepartmentPosBean>>> roleTree(String searchName) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("searchName", searchName);
        return roleTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<ResponseRoleDetail>> roleInfo(RequestBody body) {
        return BaseApiService.getService().roleInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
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
        return BaseApiService.getService().insertWorker(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deptIds and postIds are single Strings sent unchanged. Joining several ids into one String
     * is left to the caller.
     */
    public Observable<HttpResult<Object>> insertWorker(String deptIds, String mobile, String name, String postIds) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("deptIds", deptIds);
        objectObjectHashMap.put("mobile", mobile);
        objectObjectHashMap.put("name", name);
        objectObjectHashMap.put("postIds", postIds);
        return insertWorker(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<Object>> updateWorker(RequestBody body) {
        return BaseApiService.getService().updateWorker(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Same keys as insertWorker plus userId, which selects the worker to update.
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
    
    @Override
    public Observable<HttpResult<Object>> insertDept(RequestBody body) {
        return BaseApiService.getService().insertDept(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * orderNum is fixed at 1, so every department created here gets the same order value.
     */
    public Observable<HttpResult<Object>> insertDept(String parentid, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("parentId", parentid);
        objectObjectHashMap.put("deptName", name);
        objectObjectHashMap.put("orderNum", 1);
        return insertDept(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<Object>> updateDept(RequestBody body) {
        return BaseApiService.getService().updateDept(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Like insertDept, this overload always sends orderNum 1, overwriting any other order the
     * department had.
     */
    public Observable<HttpResult<Object>> updateDept(String deptId, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("deptId", deptId);
        objectObjectHashMap.put("deptName", name);
        objectObjectHashMap.put("orderNum", 1);
        return updateDept(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<Object>> deleteDept(RequestBody body) {
        return BaseApiService.getService().deleteDept(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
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
     * Status is always sent as 0, and callers cannot choose another value through this overload.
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
     * The parameters keep post names but map to role keys: postName goes to roleName, postType to
     * roleType and postLevel to roleLevel. Status is always sent as 0.
     */
    public Observable<HttpResult<Object>> insertRole(String parentid, String postName, int postType, int postLevel) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("parentId", parentid);
        objectObjectHashMap.put("roleLevel", postLevel);
        objectObjectHashMap.put("roleName", postName);
        objectObjectHashMap.put("roleType", postType);
        objectObjectHashMap.put("status", 0);
        return insertRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<Object>> deletePost(RequestBody body) {
        return BaseApiService.getService().deletePost(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id string goes into the plural key postIds exactly as given. Any list of several ids has
     * to be formed by the caller.
     */
    public Observable<HttpResult<Object>> deletePost(String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("postIds", id);
        return deletePost(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<Object>> deleteRole(RequestBody body) {
        return BaseApiService.getService().deleteRole(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as deletePost: the one string goes into roleIds unchanged.
     */
    public Observable<HttpResult<Object>> deleteRole(String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleIds", id);
        return deleteRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<Object>> updatePost(RequestBody body) {
        return BaseApiService.getService().updatePost(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * The first argument is sent as postId despite its name, and orderNum is always 1 whatever the
     * post's position.
     */
    public Observable<HttpResult<Object>> updatePost(String deptId, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("postId", deptId);
        objectObjectHashMap.put("postName", name);
        objectObjectHashMap.put("orderNum", 1);
        return updatePost(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    
    @Override
    public Observable<HttpResult<Object>> updateRole(RequestBody body) {
        return BaseApiService.getService().updateRole(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * The first argument is sent as roleId despite its name, and orderNum is always 1.
     */
    public Observable<HttpResult<Object>> updateRole(String deptId, String name) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", deptId);
        objectObjectHashMap.put("roleName", name);
        objectObjectHashMap.put("orderNum", 1);
        return updateRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    /**
     * Uses the same updateRole endpoint as the rename overload above, but sends only roleId,
     * moduleIds and roleMenuIds, with no roleName or orderNum. The overloads differ only by
     * argument count, so any call with three Strings lands here.
     */
    public Observable<HttpResult<Object>> updateRole(String deptId, String moduleIds, String roleMenuIds) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", deptId);
        objectObjectHashMap.put("moduleIds", moduleIds);
        objectObjectHashMap.put("roleMenuIds", roleMenuIds);
        return updateRole(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<Object>> roleUpdateUser(RequestBody body) {
        return BaseApiService.getService().roleUpdateUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<Object>> roleUpdateUser(String roleId, String userIds) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", roleId);
        objectObjectHashMap.put("userIds", userIds);
        return roleUpdateUser(RequestBodyUtils.createBody(objectObjectHashMap));
    }

    @Override
    public Observable<HttpResult<List<FuctionModel>>> getCurrentOfficeModuleTree(RequestBody body) {
        return BaseApiService.getService().getCurrentOfficeModuleTree(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<List<FuctionModel>>> getCurrentOfficeModuleTree(String roleId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("roleId", roleId);
        return getCurrentOfficeModuleTree(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<DepartmentUserBean>> deptUserInfo(RequestBody body) {
        return BaseApiService.getService().deptUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HttpResult<DepartmentUserBean>> deptUserInfo(String userid) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("userId", userid);
        return deptUserInfo(RequestBodyUtils.createBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<ResponsePandianStatistic>> talentReviewList(RequestBody body) {
        return BaseApiService.getService().talentReviewList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<ResponsePandianStatistic>> talentReviewList(int page, String departId, int status, int type) {
        HashMap<String, Object> objectObjectHashMap = getMap(page);
        objectObjectHashMap.put("departId", departId);
        // A negative status or type leaves that key out of the body altogether, so any negative
        // value means no filter; 0 is a real value and is sent. Example: status -1, type 2 sends
        // departId and type=2 and no status key, on top of whatever getMap added.
        if (status >= 0) {
            objectObjectHashMap.put("status", status);
        }
        if (type >= 0) {
            objectObjectHashMap.put("type", type);
        }
        // From here on the builders make the body with getRequestBody instead of
        // RequestBodyUtils.createBody.
        return talentReviewList(getRequestBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<Object>> talentReviewPushMsg(RequestBody body) {
        return BaseApiService.getService().talentReviewPushMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * All four values are sent as Strings unchanged. None are checked or left out when empty.
     */
    public Observable<HttpResult<Object>> talentReviewPushMsg(String openId, String mobile, String reviewId, String reviewUserId) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("openId", openId);
        objectObjectHashMap.put("mobile", mobile);
        objectObjectHashMap.put("reviewId", reviewId);
        objectObjectHashMap.put("reviewUserId", reviewUserId);
        return talentReviewPushMsg(getRequestBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<HttpListResult<PandianUserBean>>> talentReviewUserList(RequestBody body) {
        return BaseApiService.getService().talentReviewUserList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * id is sent as reviewId, the review whose users are listed.
     */
    public Observable<HttpResult<HttpListResult<PandianUserBean>>> talentReviewUserList(int page, String id, int status, int type) {
        HashMap<String, Object> objectObjectHashMap = getMap(page);
        objectObjectHashMap.put("reviewId", id);
        // Same rule as talentReviewList: a negative status or type drops the key, while 0 and
        // above are sent as given.
        if (status >= 0) {
            objectObjectHashMap.put("status", status);
        }
        if (type >= 0) {
            objectObjectHashMap.put("type", type);
        }
        return talentReviewUserList(getRequestBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<Object>> addUserReview(RequestBody body) {
        return BaseApiService.getService().addUserReview(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * The argument order differs from the key order. comment is sent as evaluate, and level is
     * sent as reviewLevel, as a String rather than a number.
     */
    public Observable<HttpResult<Object>> addUserReview(String target,String comment, String level, String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("id", id);
        objectObjectHashMap.put("evaluate", comment);
        objectObjectHashMap.put("target", target);
        objectObjectHashMap.put("reviewLevel", level);
        return addUserReview(getRequestBody(objectObjectHashMap));
    }
    
    @Override
    public Observable<HttpResult<List<CommonCheckBean>>> reviewDimension(@Body RequestBody body) {
        return BaseApiService.getService().reviewDimension(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<List<CommonCheckBean>>> reviewDimension(String dimension) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("dimension", dimension);
        return reviewDimension(getRequestBody(objectObjectHashMap));
        
    }
    
    @Override
    public Observable<HttpResult<ResponseStartPandian>> reviewInfo(RequestBody body) {
        return BaseApiService.getService().reviewInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<HttpResult<ResponseStartPandian>> reviewInfo(String id) {
        HashMap<String, Object> objectObjectHashMap = getMap(-1);
        objectObjectHashMap.put("id", id);
        return reviewInfo(getRequestBody(objectObjectHashMap));
    }
    
    /**
     * This endpoint has no overload that takes plain arguments, so callers build the whole
     * RequestBody themselves.
     */
    @Override
    public Observable<HttpResult<PandianBean>> addReview(RequestBody body) {
        return BaseApiService.getService().addReview(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
