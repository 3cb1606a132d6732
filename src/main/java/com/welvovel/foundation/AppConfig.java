package com.welvovel.foundation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvovel.foundation.bean.User;

/**
 * The app's stored state: tokens, the signed-in user (User's own "user_info" file), the chosen
 * company account and the first-launch and consent flags, all in SharedPreferences.
 */
public class AppConfig {
    private static final String SP_CONFIG = "app_config";
    private static AppConfig sInstance;

    public static AppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    private SharedPreferences sp() {
        return AppContext.getInstance().getSharedPreferences(SP_CONFIG, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return sp().getString(key, "");
    }

    private void put(String key, String value) {
        sp().edit().putString(key, value).commit();
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getCompanyToken() {
        return get("companyToken");
    }

    public void setCompanyToken(String companyToken) {
        put("companyToken", companyToken);
    }

    public String getValidityTime() {
        return get("validityTime");
    }

    public void setValidityTime(String validityTime) {
        put("validityTime", validityTime);
    }

    public String getBranchOfficeId() {
        return get("branchOfficeId");
    }

    public void setBranchOfficeId(String branchOfficeId) {
        put("branchOfficeId", branchOfficeId);
    }

    public String getCompanyName() {
        return get("companyName");
    }

    public void setCompanyName(String companyName) {
        put("companyName", companyName);
    }

    public boolean isFirstLaunch() {
        return sp().getBoolean("firstLaunch", false);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        sp().edit().putBoolean("firstLaunch", firstLaunch).commit();
    }

    public boolean isAgree() {
        return sp().getBoolean("agree", false);
    }

    public void setAgree(boolean agree) {
        sp().edit().putBoolean("agree", agree).commit();
    }

    /**
     * Logged in once both tokens are stored: the user's, and the chosen company account's.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getCompanyToken());
    }

    /**
     * Never null: with no stored user an empty User is returned.
     */
    public User getUserInfo() {
        User user = User.getUserInfo();
        return user == null ? new User() : user;
    }

    /**
     * Stores the user; null logs out: the user, the tokens and the company account are cleared.
     */
    public void updateUserInfo(User user) {
        if (user == null) {
            User.clearUserInfo();
            sp().edit().remove("token").remove("companyToken").remove("validityTime")
                    .remove("branchOfficeId").remove("companyName").commit();
        } else {
            User.saveUserInfo(user.toJsonString());
        }
    }

    public String getUid() {
        return getUserInfo().userId;
    }

    public String getPCUid() {
        return getUserInfo().pcUserId;
    }

    public String getUmobile() {
        return getUserInfo().mobile;
    }

    public String getUname() {
        return getUserInfo().name;
    }
}
