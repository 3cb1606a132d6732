/*
 * Holds one institution's profile together with its rating, student, course, comment and praise
 * counts as a Serializable object.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;

/**
 * scores is a String while praisePercent is a float, so the two ratings need different handling
 * when compared or formatted.
 */
public class HryInstitution implements Serializable {
    /**
     * 机构ID
     */
    public String institutionId;
    /**
     * 业务创建者
     */
    public String userId;
    /**
     * 介绍
     */
    public String introduce;
    /**
     * 机构logo
     */
    public String logoUrl;
    /**
     * 评分
     */
    public String scores;
    /**
     * 好评率
     */
    public float praisePercent;
    /**
     * 学员数
     */
    public int studentNumber;
    /**
     * 课程数
     */
    public int courseNumber;
    /**
     * 评论数
     */
    public int commentNumber;
    /**
     * 点赞数
     */
    public int praiseNumber;
    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 修改时间
     */
    public String updateTime;

    public String applicationName;
 }
