/*
 * Holds one camp review with the reviewer's profile, star rating and recommended class hours; the
 * type field records the reviewer's role as noted on it.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;

public class HryCampComment implements Serializable {
    public int commentId;

    public String campName;
    public int campId;
    public String homeworkName;
    //    0为掌门  1为教练
    public int type;

    public String cdate;

    public String createTime;

    public String content;

    public String post;
    public String working;

    public String username;

    public String name;
    public String headImgUrl;

    public String classHourRecord;//推荐课时

    public String address;//评价地址

    /**
     * del is a String here, while HryCamp holds its del as an int.
     */
    public String del;

    public int sex;

    public float star; //评分

    public int userId;
    public String headPortrait;//头像链接
    public String recordingPoint;
}
