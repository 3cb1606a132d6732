package com.welvovel.foundation.bean.workbench;

// 评估报名中心
public class TestListBean {

    public String titleCategoryId; // 题库id
    public String title; // 类型标题
    public String content; // 内容
    public String url; // 图片路径
    public String totalCount;
    /**
     * 0 marks signed up, the reverse of a 1-means-true flag; compare as text.
     */
    public String isEvaluation; // 是否报名标识符,1不是0是

}
