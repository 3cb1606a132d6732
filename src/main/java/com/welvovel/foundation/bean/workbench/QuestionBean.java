package com.welvovel.foundation.bean.workbench;

public class QuestionBean {

    public int type; // 1:单选 2:多选
    /**
     * Starts at -1 so an unanswered question differs from the int default of 0.
     */
    public int answer = -1; // 正确答案 为负1：未答题
    public String id; // 题目id
    public String titleCategoryId; // 题库id
    public String numberKey; // 问题选项序号A，B，C，D，E，F
    public String problemName; // 名字/问题名称
    public String remark; // 备注 问题描述
    public int sort; // 排序

}
