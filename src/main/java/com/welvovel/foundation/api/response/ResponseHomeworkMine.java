/*
 * Adds a camp's homework summary counters to the list result that
 * HttpListResultWithHeader<HryMyHomework> provides. The counters are primitives, so absent numeric
 * keys read as 0.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.bean.HryMyHomework;

public class ResponseHomeworkMine  extends HttpListResultWithHeader<HryMyHomework> {

    public int commitHomework;//提交作业数
    public int countHomework;//总作业数
    public float campStudentScore;//学分
    public int campStudentId;
    public int campId;//营员班期id
    public String campName;//营名字名字
    public int greatHomework;//优秀作业
    public String joinTime;//报名时间
    public int studentCount;//营员数量
}
