package com.welvovel.foundation.bean.testStatics;

/**
 * @Description: 企业人才盘点顶部中转实体类
 */
public class TestHeaderBean {

    public String applicantCount; // 候选人
    public String evaluationCount; // 已评估
    public String employeeCount; // 员工
    public String incumbentCount; // 在岗任职者
    /**
     * Declares two separate String fields; both are null until assigned.
     */
    public String totalFee, totalBar; // 总费用

}
