/*
 * Holds a learner's study dashboard. It includes rank, streak, total hours and countDuration as
 * primitives, sign-in state, the learner's camps and courses, and sevenData as dated
 * study-duration points. Primitive fields read as 0 when their keys are absent.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.bean.HryCamp;
import com.welvovel.foundation.bean.HryCourse;

import java.util.List;

public class ResponseMyStudy {

    public int studyRank;//学习排名
    public int continuityStudy;//连续学习天数
    public int totalStudyHour;//累计学习时间(小时)
    public SignInfo signInfo;
    public List<HryCamp> myClasses;
    public List<HryCourse> myCourse;
    public List<ChartData> sevenData;

    /**
     * Sign-in counters; as ints they read 0 when absent, so a missing signStatus looks the same as
     * a sent 0.
     */
    public static class SignInfo {
        public int signStatus;
        public int totalSign;
    }


    /**
     * A recently studied item; progress is a float. editorTime is kept as the text the server
     * sends, which in the sample is the form java.util.Date.toString produces, so parsing needs
     * that pattern.
     */
    public static class LearnRecent {
        /**
         * totalId : 2
         * audioPowerType : 1
         * moduleType : 3
         * courseType : 0
         * progress : 0
         * editorTime : Sun Jan 07 00:00:00 CST 2018
         * userId : 1001
         * createTime : null
         * status : 0
         */

        public int totalId;
        public String audioName;
        public String image;
        public int audioPowerType;
        public int moduleType;
        public int courseType;
        public int userId;
        public float progress;
        public String createTime;
        public String editorTime;
        public int status;//2已学完，1正在学，0未达解锁条件 新增3免费课、-1未学习
        public int isVip;
    }

    public static class ChartData {
        public int studyDuration;//学习时长（秒）
        public String time;//日期
    }

    /**
     * A top-level field like the others, despite sitting after the nested types.
     */
    public int countDuration;

}
