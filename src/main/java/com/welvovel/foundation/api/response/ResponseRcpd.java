/*
 * Flat record of one person's evaluation, with department, post and user ids, numbered score
 * parts, aggregate scores, targets and KPIs. Its fields largely overlap those that
 * ResponsePandianReport splits between ColourBean and LeaderBean, with extras such as colorScore,
 * skillLevel and circleTime. All scores are Strings, while ids and type are boxed Integers that
 * stay null when unset.
 */
package com.welvovel.foundation.api.response;

public class ResponseRcpd {


    public Integer id;
    public Integer deptId;
    public String deptName;
    public Integer postId;
    public String postName;
    public Integer userId;
    public String username;
    public String fraction;
    public String evaluate;
    public String category;
    /**
     * createTime and ctime are two separate text fields, and nothing here keeps them equal.
     */
    public String createTime;
    public String ctime;
    public String professionalScoreDes;
    public Integer reviewId;
    public String reviewLevel;
    public String professionalScore;
    public String professionalScore1;
    public String dedicationScore;
    public String dedicationScore1;
    public String dedicationScore2;
    public String dedicationScore3;
    public String savvyScore;
    public String savvyScore1;
    public String savvyScore2;
    public String savvyScore3;
    public Integer pcUserId;
    public String performanceScore;
    public String performanceScore1;
    public String performanceScore2;
    /**
     * colorScore sits beside totalScore and the other parts as its own field, and totalScore is
     * stored rather than computed from them.
     */
    public String colorScore;
    public String totalScore;
    public String percentage;
    public String manageScore;
    public String potentialScore;
    public String eqScore;
    public String identificationScore;
    public String target;
    public String target2;
    public String kpi;
    public String kpi2;
    /**
     * The ten manage, ten potential and three identification parts are stored apart from
     * manageScore, potentialScore and identificationScore; nothing here recomputes those totals.
     */
    public String manage1;
    public String manage2;
    public String manage3;
    public String manage4;
    public String manage5;
    public String manage6;
    public String manage7;
    public String manage8;
    public String manage9;
    public String manage10;
    public String potential1;
    public String potential2;
    public String potential3;
    public String potential4;
    public String potential5;
    public String potential6;
    public String potential7;
    public String potential8;
    public String potential9;
    public String potential10;
    public String identification1;
    public String identification2;
    public String identification3;
    public String mobile;
    public String lastYearPerformanceEvaluation;
    public String performanceObjectives;
    public String education;
    public String experience;
    public String skillLevel;
    public String skillScore;
    public String circleTime;
    public Integer type;



}
