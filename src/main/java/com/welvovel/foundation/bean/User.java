/*
 * Keeps a user's profile and persists it as one JSON string in a private SharedPreferences file:
 * toJsonString produces the JSON, saveUserInfo stores a given string, getUserInfo parses it back
 * into a new User, and clearUserInfo wipes the file. Edits to an object returned by getUserInfo
 * are not stored until it is turned into JSON and saved again.
 */
package com.welvovel.foundation.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvovel.foundation.AppContext;

import java.io.Serializable;

@SuppressWarnings("serial")
public class User implements Serializable {
	public String pathUrl;
	public String pcUserId;
	public String validityTime;
	public int isContinuity;
	public String cloudName;
	public String sexState;
	public String sexDesc;
	public String version;
	public String statusDesc;
	public String statusState;
	public String fileName;
	public String url;
	public String logo;
	public String fileSize;


	public String userId;
	// 头像
	public String headPortrait;
	// 手机
	public String mobile;
	// 邮箱
	public String email;
	// 姓名
	public String name;
	// 用户名
	public String username;
	// 用户身份(0:学生、1:老师、2:家长)
	public int type;
	public Integer isOwner;
	// 备注
	public String remark;
	// 职务
	public String postNames;
	// token
	public String token;
	// 单位ID
	public String branchOfficeId;
	// 未读消息条数
    public int messageCount; //这个是在我的界面中获取的

	public int isPush ; //是否接收oss推送通知 0：不接收，1：接收
	public int isWifi;  //是否允许非WiFi播放视频0:不允许 1：允许
	/**
	 * Gson writes every non-transient field, including token, so any string saved from it carries
	 * the token too.
	 */
	public String toJsonString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}


	/**
	 * Returns null when nothing is stored or the stored string is empty; otherwise Gson builds a
	 * fresh User on each call, and malformed JSON makes it throw JsonSyntaxException.
	 */
	public static User getUserInfo() {
		SharedPreferences sp = AppContext.getInstance().getSharedPreferences(
				SP_USER, Context.MODE_PRIVATE);
		String info = sp.getString(SP_USERINFO, "");
		if (TextUtils.isEmpty(info)) {
			return null;
		} else {
			Gson gson = new Gson();
			return gson.fromJson(info, User.class);
		}
	}

	/**
	 * Stores the argument unchanged, without parsing it; commit writes synchronously on the
	 * calling thread.
	 */
	public static void saveUserInfo(String userjson) {

		SharedPreferences sp = AppContext.getInstance().getSharedPreferences(
				SP_USER, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(SP_USERINFO, userjson);
		editor.commit();

	}

	/**
	 * clear() removes every key in the file, not only the user entry.
	 */
	public static void clearUserInfo() {
		SharedPreferences sp = AppContext.getInstance().getSharedPreferences(
				SP_USER, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}

	
	private static final String SP_USER = "user_info";
	private static final String SP_USERINFO = "userinfo";
}
