/*
 * Describes one course with its pricing, coupon, access and progress data as a Serializable
 * object. Grouped int constants give the codes for purchase type, listing status and course
 * module. Values repeat between groups (1 is both COURSE_STATUS_UP and COURSE_TYPE_CAPTHER), so
 * each code must be compared against the field it belongs to.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;

public class HryCourse implements Serializable {
    //课程购买类型
    public static final int COURSE_PAY_USER = 12;            //个人
    public static final int COURSE_PAY_INSTITUTION = 14;       //机构
    public static final int COURSE_PAY_GOODS = 15;       //商品
    public static final int COURSE_PAY_VIP = 16;       //VIP

    //课程状态
    public static final int COURSE_STATUS_DOWN = 0;
    public static final int COURSE_STATUS_UP = 1;

    //课程模块（类型）
    public static final int COURSE_TYPE_CAPTHER = 1;
    public static final int COURSE_TYPE_SECTION = 2;

    /**
     * 课程ID
     */
    public int id;
    /**
     * 课程ID
     */
    public int detailId;
    /**
     * 所属机构ID
     */
    public int userId;
    /**
     * 录入人ID
     */
    public String creater;
    /**
     * 课程名称
     */
    public String detailName;
    /**
     * 音频ID
     */
    public int audiototalId;
    /**
     * 音频课程名称
     */
    public String audioName;
    /**
     * 章节名称
     */
    public String chapterName;

    /**
     * 课程图片
     */
    public String image;
    /**
     * 消息通知内容
     */
    public String message;
    /**
     * 课程内容
     */
    public String details;
    public String introduction;
    /**
     * 销售人
     */
    public String teacherName;
    /**
     * 课时
     */
    public int classhour;
    /**
     * 有效时间(天)
     */
    public int validDay;
    /**
     * 是否有券
     */
    public int hasCoupon;
    /**
     * 券类型(1:学习券,2:作业券,3:已使用)
     */
    public int couponType;
    /**
     * 课程价格(元)
     */
    public float price;
    /**
     * 口碑价格(元)
     */
    public float hPrice;
    /**
     * 类型（1:分章节学习,2:按章节收费,
     */
    public int type;
    /**
     * 注意...点播课程type:2;其余课程type:1
     */
    public int moduleType;
    /**
     * courseType has no codes defined here; moduleType follows the note above, 2 for on-demand
     * courses and 1 otherwise.
     */
    public int courseType;
    /**
     * 创建时间
     */
    public String createTime;
    public String expire_time;
    public int audioPowerType; //音频课程是否有开机密码（1：有0：没有）

    public int isFree;            //是否试听（0:否，1:是）
    public int isEffective;       //是否有效（1：有效，0：时间用完）
    public int totalSecond;
    public String time;

    public String expireTimeName;
    public int studyType;

    public int totalId;
    public int click;
    public int buynum;
    public int studyCount;//学习数量
    /**
     * New instances start as COURSE_STATUS_UP (1), not 0, so an object built without a status
     * counts as up.
     */
    public int status = COURSE_STATUS_UP;
    public float progress;
    public String buyInfo;
    public int isVip;

}
