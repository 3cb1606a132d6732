/*
 * Flat holder for one post's personality and ability figures: nine Integer type counts, four
 * bucketed counts each paired with a percent, and text for personality labels, titles, post and
 * department. Every Integer stays null until filled.
 */
package com.welvovel.foundation.api.response;

public class ResponsePersonality {

    public String userId;
    public Integer postId;
    public String postName;
    public Integer departId;
    public String departName;
    public String percentage;
    public Integer totalCount;
    /**
     * type1 to type9 are Integer here but String in ResponseNiurenCommon, so copying between the
     * two needs conversion.
     */
    public Integer type1;
    public Integer type2;
    public Integer type3;
    public Integer type4;
    public Integer type5;
    public Integer type6;
    public Integer type7;
    public Integer type8;
    public Integer type9;
    public Integer abilityCount;
    public Integer percent1Count;
    public Integer percent2Count;
    public Integer percent3Count;
    public Integer percent4Count;
    /**
     * The four percent fields are whole Integers and cannot carry fractions, while avgPercent is
     * kept as text.
     */
    public Integer percent1Percent;
    public Integer percent2Percent;
    public Integer percent3Percent;
    public Integer percent4Percent;
    public String avgPercent;

    public String bestPersonality;
    public String accessoryPersonality;
    public String minorPersonality;
    public String fraction;
    public String extra;
    /**
     * deptName sits beside departName as a separate field, so reading one does not see a value set
     * in the other.
     */
    public String deptName;
    public String expectAbility;
    public String inspectedName;
    public String title;
    public String title1;
    public String title2;
    public String title3;
    public String title4;
    public String jobObj;
    public String currentType;
    public String structuresId;
    public String postionId;
    public String postionName;
    public Integer id;
    public String kpi;
    public String createTime;
    public Integer pcUserId;


}
