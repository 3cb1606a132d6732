package com.welvovel.foundation.bean.enterpriselearn;

/**
 * @Description: 企业学习实体类
 */
public class EnterpriseLearnBean {

    public String campId; // 训练营id
    public String campName; // 训练营名称
    public String progress; // 进度
    public String star; // 是否已收藏
    public String studentCount; // 学员数量
    public String campCoach; // 顾问
    public String certificateCount; // 证书数量
    public String isSummary; // 是否已总结
    /**
     * Stored as a float so a progress bar can use it directly; nothing here checks the 0~100
     * range.
     */
    public float studyRate; // 学习进度（进度条，0~100）
    public float homeworkRatio; // 作业批阅率（进度条，0~100）
    public int status; // 训练状态
    public String ctime; // 时间
    public String greatStudent; // 优秀学员名称

}
