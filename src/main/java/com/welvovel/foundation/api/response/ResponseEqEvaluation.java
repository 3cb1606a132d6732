/*
 * Holds one person's evaluation result: identity and position fields, the raw extra text, and
 * seven dimension fields plus totalScore, all as text. The sample's extra object nests the same
 * seven dimension keys and totalScore.
 */
package com.welvovel.foundation.api.response;

public class ResponseEqEvaluation {

    /**
     * id : 1
     * userId : 1236147383868059649
     * username : 张三
     * extra : {"behaviorControl":{"PJ":"ADCDB","DF":"BACCB","ZF":12,"DJ":"B"},"buildRelationships":{"PJ":"CBDDA","DF":"CDBCA","ZF":11,"DJ":"B"},"communicationScenario":{"PJ":"DDDED","DF":"CDDBC","ZF":10,"DJ":"C"},"selfConfidence":{"PJ":"ADCDA","DF":"ACBAA","ZF":11,"DJ":"B"},"faceConflict":{"PJ":"BDDEB","DF":"ADDCC","ZF":6,"DJ":"D"},"knowingOthers":{"PJ":"DDACB","DF":"DDDBA","ZF":3,"DJ":"E"},"totalScore":"57","emotionalControl":{"PJ":"DBBAC","DF":"AADCC","ZF":6,"DJ":"D"}}
     * deptId : 1236147394211606530
     * postId : 1236147397413859330
     * postName : 数据分析
     * createTime : 2019-03-22 10:20:11
     * pcUserId : 1106506634104364545
     */

    public Integer id;
    /**
     * Ids such as 1236147383868059649 exceed Integer.MAX_VALUE (2147483647), so userId, deptId,
     * postId and pcUserId are Long.
     */
    public Long userId;
    public String username;
    public String extra;
    public Long deptId;
    public String deptName;
    public Long postId;
    public String postName;
    public String mobile;
    public String createTime;
    public Long pcUserId;

    /**
     * Each dimension is kept as text. The sample nests four coded values per dimension inside
     * extra rather than sending these keys at the top level.
     */
    public String emotionalControl;
    public String selfConfidence;
    public String buildRelationships;
    public String communicationScenario;
    public String faceConflict;
    public String knowingOthers;
    public String behaviorControl;
    public String totalScore;
    public String jobObj;
    public String percentage;
}
