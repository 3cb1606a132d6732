/*
 * One assessment-center card: an int category type, title, price, and sign-up and question counts
 * held as strings. It also has four image URLs keyed by type and seen state, plus an int sign-up
 * flag.
 */
package com.welvovel.foundation.bean.workbench;

import java.io.Serializable;

// 评估报名中心
public class TestCommonBean implements Serializable {

    public int type; // 类型id，1：人才培养测评，2：证照认证中心，3：思维测评，4：性格测评

    public String userId; // userId
    public String title; // 中心标题
    public String content; // 内容
    public String imgUrl; // 图片路径
    public String price; // 价格
    public String times;

    public String type1SeeUrl;
    public String type2SeeUrl;
    public String type1NotSeeUrl;
    public String type2NotSeeUrl;
    public String evaluationCount; // 报名
    public String problemCount; // 题目数量

    public int isEvaluation; // 是否报名标识符

}
