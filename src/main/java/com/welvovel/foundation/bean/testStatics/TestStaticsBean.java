package com.welvovel.foundation.bean.testStatics;

import java.util.ArrayList;

/**
 * @Description: 人才盘点
 */
public class TestStaticsBean {
    public String employeeName;     // 员工姓名
    public String positionName;     // 岗位名称
    public String fraction;         // 分数
    public String percentage;       // 百分比(涉及到合格标准/非合格比的分数因为都是0或1,所以没有百分比)
    public String ctime;            // 创建时间
    /**
     * Also a String code; "1" and "2" are the only values described.
     */
    public String type;             // 类型标识 1:岗位调查表 2:岗位胜任力评估
    public String organizationalId; // 组织id
    public String employeePhone;    // 员工手机号
    public String city;             // 城市
    public String positionId;       // 岗位id
    /**
     * The status codes are strings, so compare them with "0", "1", "2" or "3", not ints.
     */
    public String assessmentStatus; // 评估状态(0:未评估,1:已评估,2:已填写,3:取消)
    public String employeeAssessmentId; // 评估id
    public String organizationalName;   // 组织名称
    public String userId;   // 用户id
    /**
     * One text score per question.
     */
    public ArrayList<String> scores; // 题目成绩

}
