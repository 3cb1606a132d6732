/*
 * Carries one training camp's sale, schedule, progress and course-video data as a Serializable
 * object, plus status codes and a label helper. The two code sets are kept apart: the STATUS_
 * constants match the openStatus values read by getOpenStatusLabel, while the CAMP_STATUS_
 * constants describe the learner's stage held in campStatus.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;

public class HryCamp implements Serializable {

    public final static int STATUS_NOT=0;
    public final static int STATUS_ING=1;
    public final static int STATUS_END=2;

    /**
     * 未购买营
     */
    public static final int CAMP_STATUS_NONE = 0;
    public static final int CAMP_STATUS_ON = 1;//待上营
    // 写日记时候的参数
    public static final int CAMP_STATUS_CHECK = 2;
    // 等待心得时候的参数
    public static final int CAMP_STATUS_WRITE = 3;
    // 待点评时候的参数
    public static final int CAMP_STATUS_WAIT = 4;
    // 失败的参数
    public static final int CAMP_STATUS_FAIL = 5;

    public int buyOrNot;    // 0未购买  1购买
    public int campIsDiscount; // 0 未打折  1 已打折


    /**
     * Read by getOpenStatusLabel; the values 0, 1 and 2 line up with STATUS_NOT, STATUS_ING and
     * STATUS_END.
     */
    public int openStatus;

    public int campId;

    public int campTemplateId;

    public String campName;

    public String campSummary;

    public float campPrice;

    public float campDiscountPrice;

    public String campCoach;
    public String assistantName;

    public String campIntroduction;

    public int campRemainderNumber;

    public String campStartTime;

    public String campEndTime;

    public float campStudentScore;

    public int campStudentNumber;

    public int campIsMessage;

    public String campMessage;

    public int countHomework;//  总量
    public int commitHomework;// 剩余量
    public int greatHomework;//  精品大师作业数量
    public int greatCount;

    public int state;
    public int del;
    public int userId;
    public String username;
    public String headPortrait;
    public int studentDel;

    public String buyInfo;
    public String wechatShareUrl;

    public int studentCount;

    public String cumulativeTime;

    public String videoName;//课程视频名称

    public String videoId;//课程视频id
    public String playAuth;//课程播放凭证
    public String coverUrl;
    public String duration;
    public String durationFormat;

    public int commentNumber;//评论数量

    public String progress;

    public int campStatus;//营的状态(0：未购买营，1：待上营，2：待写日记，3：待心得，4：待点评，5：失败)
    public String joinTime;/// 报名时间
    public int hasCoupon;//是否有红包  1
    public String studyPercentage;//学习期数进度

    public String editorTime;   //修改时间

    public String planTimes;

    public float star;
    public int totalSecond;


    /**
     * Both ids default to -1, so an instance whose ids were never assigned differs from one that
     * holds id 0.
     */
    public int campLogId = -1;
    public int campDetailId = -1;

    /**
     * A static nested class, so it can be built without an HryCamp; its two ids also default to
     * -1.
     */
    public static class CampCourseDetail {
        public int campDetailLogId = -1;
        public int campLogId = -1;
        public String videoId;//课程视频id
        public String campDetailName;
    }

    public String createTime;  //创建时间
    public String campImage;
    /**
     * Maps openStatus 0 to a reserved label, 1 to a running label and 2 to an ended label; any
     * other value, such as 3 or -1, returns an empty string rather than null.
     */
    public String getOpenStatusLabel(){
        switch (openStatus){
            case 0:{
                return "已预约";
            }
            case 1:{
                return "开营中";
            }
            case 2:{
                return "已结营";
            }
            default:{
                return "";
            }
        }
    }
}
