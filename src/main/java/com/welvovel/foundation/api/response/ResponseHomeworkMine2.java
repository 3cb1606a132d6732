/*
 * Carries the same camp homework counters as ResponseHomeworkMine plus campStudentName. It holds
 * the commit list directly as an ArrayList of HomeworkCommitList2 instead of inheriting a list
 * result.
 */
package com.welvovel.foundation.api.response;

import java.util.ArrayList;

public class ResponseHomeworkMine2 {
    public int commitHomework;//提交作业数
    public int countHomework;//总作业数
    public float campStudentScore;//学分
    public int campStudentId;
    public String campStudentName;
    public int campId;//营员班期id
    public String campName;//营名字名字
    public int greatHomework;//优秀作业
    public String joinTime;//报名时间
    public int studentCount;//营员数量
    public ArrayList<HomeworkCommitList2> homeworkCommitList;
}
