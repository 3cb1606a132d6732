/*
 * One employee row in a talent inventory. It holds contact details, department and post, the
 * review cycle, background, a set of scores, KPI and target texts with a second pair, and the
 * userId, pcUserId and reviewId.
 */
package com.welvovel.foundation.api.response;

public class ResponseTalentInventoryList {

    public Integer id;
    public String username;
    public String mobile;
    public String deptName;
    public String postName;
    public String circleTime;
    public String lastYearPerformanceEvaluation;
    public String education;
    public String skillLevel;
    public String evaluate;
    public String experience;
    /**
     * All scores are Strings, so parse them before ranking and expect null or blank values.
     */
    public String potentialScore;
    public String professionalScore;
    public String performanceScore;
    public String eqScore;
    public String dedicationScore;
    public String skillScore;
    public String manageScore;
    public String savvyScore;
    public String performanceObjectives;
    public String kpi;
    public String target;
    public Integer type;
    public String reviewLevel;
    public String kpi2;
    public String target2;
    public Integer userId;
    public Integer pcUserId;
    public Integer reviewId;
    public String percentage;
    public String fraction;
    public String colorScore;
    public String identificationScore;
    public String ctime;

}
