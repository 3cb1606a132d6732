/*
 * Builds explicit Intents for the app's screens, carrying their arguments as extras under fixed
 * keys; callers start them. Most builders target BaseContainerActivity, always with a "page" int
 * followed by extras named "id", "str", "str1" and onward. The others target the video player, the
 * web screen and the file browser. Only getLearnRecentIntent can return null or show a toast.
 */
package com.syrozo.coe.util;

import android.content.Context;
import android.content.Intent;

import com.welvovel.foundation.activity.BaseAgentActivity;
import com.welvovel.foundation.util.ToastManager;
import com.welvovel.foundation.api.response.ResponseRecommend;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.base.HryFileBrowActivity;
import com.syrozo.coe.ui.video.VideoActivity;

import java.io.Serializable;

/**
 * activity跳转工具类
 */

public class ActivityUtil {

    //学习中心最近学习跳转
    public static Intent getLearnRecentIntent(Context context, int status, int moduleType, int totalid, int detailid,
                                              int powerType, int courseType, int couponType, int vip) {
        // Status 0 toasts that the item is off the shelf, and moduleType 2 with couponType other
        // than 1 toasts that the user has left the class; both return null, which callers must
        // handle. A camp record opens its task as the camp task lists do, any other record as
        // CourseDetailActivity does.
        if (status == 0) {
            ToastManager.show("该商品已下架");
            return null;
        }
        if (moduleType == 2) {
            if (couponType != 1) {
                ToastManager.show("您已退营，无法进入该班级");
                return null;
            }
            // A camp record always opens with courseType 0, whatever courseType was passed; e.g.
            // status 1, moduleType 2 and couponType 1 give a camp intent with courseType 0.
            return getVideoIntent(context, totalid, detailid, ResponseRecommend.STUDY_TYPE_CAMP, 0);
        }
        // Any moduleType other than 2 opens as a course and passes courseType through.
        return getVideoIntent(context, totalid, detailid, ResponseRecommend.STUDY_TYPE_COURSE, courseType);
    }

    /**
     * Packs the four values as int extras, each under its parameter's own name.
     */
    public static Intent getVideoIntent(Context ctx, int totalId, int detailId, int studyType, int courseType) {
        Intent intent = new Intent(ctx, VideoActivity.class);
        intent.putExtra("totalId", totalId);
        intent.putExtra("detailId", detailId);
        intent.putExtra("studyType", studyType);
        intent.putExtra("courseType", courseType);
        return intent;
    }
    //通用公共页面跳转
    public static Intent getCommonContainerActivity(Context ctx, int page) {
        // The container overloads differ only in which extras follow "page".
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        return intent;
    }
    //通用跳转带id
    public static Intent getCommonContainerActivityWidthId(Context ctx, int page, int id) {
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("id", id);
        return intent;
    }

    //通用跳转带str
    public static Intent getCommonContainerActivityWidthStr(Context ctx, int page, String id) {
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        // The String parameter named id is stored under "str", not "id".
        intent.putExtra("str", id);
        return intent;
    }

    //通用跳转带id
    public static Intent getCommonContainerActivityWidthId(Context ctx, int page, int id, String str) {
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("id", id);
        intent.putExtra("str", str);
        return intent;
    }

    //通用跳转带id
    public static Intent getCommonContainerActivityWidthId(Context ctx, int page, int id, String str, int str2) {
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("id", id);
        intent.putExtra("str", str);
        // Here "str2" holds an int, while the longer overloads put a String under "str2", so the
        // receiver must read it with getIntExtra for this overload.
        intent.putExtra("str2", str2);
        return intent;
    }

    //通用跳转带id
    public static Intent getCommonContainerActivityWidthId(Context ctx, int page, int id, String str1, String str2, String str3, String str4) {
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("id", id);
        // Keys run one step behind the parameter names: str1 goes to "str", str2 to "str1", str3
        // to "str2" and str4 to "str3".
        intent.putExtra("str", str1);
        intent.putExtra("str1", str2);
        intent.putExtra("str2", str3);
        intent.putExtra("str3", str4);
        return intent;
    }

    //通用跳转带id
    public static Intent getCommonContainerActivityWidthId(Context ctx, int page, int id, String str1, String str2, String str3, String str4, String str5) {
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("id", id);
        intent.putExtra("str", str1);
        intent.putExtra("str1", str2);
        intent.putExtra("str2", str3);
        intent.putExtra("str3", str4);
        // The fifth string follows the same shift and lands under "str4".
        intent.putExtra("str4", str5);
        return intent;
    }

    //通用跳转带obj
    public static Intent getCommonContainerActivity(Context ctx, int page, Serializable bean) {
        Intent intent = new Intent(ctx, BaseContainerActivity.class);
        intent.putExtra("page", page);
        // The bean must be Serializable to travel as an extra.
        intent.putExtra("bean", bean);
        return intent;
    }

    //WEB
    public static Intent getWebIntent(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, BaseAgentActivity.class);
        // The URL is passed as given; TestCenterActivity can pass an empty one.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }
    //文件浏览
    public static Intent getFileBrowIntent(Context ctx, String url) {
        Intent intent = new Intent(ctx, HryFileBrowActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    //文件浏览
    public static Intent getFileBrowIntent2(Context ctx, String url,String title,int needDownload) {
        Intent intent = new Intent(ctx, HryFileBrowActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // needDownload is an int extra, read alongside the url and title.
        intent.putExtra("needDownload", needDownload);
        return intent;
    }
}
