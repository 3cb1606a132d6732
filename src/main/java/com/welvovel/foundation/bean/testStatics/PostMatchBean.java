package com.welvovel.foundation.bean.testStatics;

/**
 * @Description: 岗位匹配
 */
public class PostMatchBean {

    public String organizationalId; // 组织id
    public String userId; // 用户id
    public String positionName; // 岗位名称
    public String postId; // 岗位id
    public String employeeAssessmentId; // 评估id
    /**
     * Kept as text; parse it before any numeric comparison.
     */
    public String percentage; // 匹配度

}
