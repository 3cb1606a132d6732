/*
 * Flat holder for a post and its department, with text fields for an organization definition and
 * an organization structure (their ids are Strings) and boxed Integer counts and rates that stay
 * null when unset.
 */
package com.welvovel.foundation.api.response;

public class ResponseNrlp {


    public Integer postId;
    public String postName;
    public Integer deptId;
    public String deptName;

    public String organizationDefinitionName;
    public String organizationDefinitionGrade;
    public String organizationDefinitionDefinition;
    public String organizationDefinitionId;

    public String organizationStructuresName;
    public String organizationStructuresImage;
    public String organizationStructuresDescribe;
    public String organizationStructuresId;
    public Integer numberOfEmployees;
    /**
     * Both rates are Integer, so they can hold only whole numbers.
     */
    public Integer onDutyAchievementRate;
    public Integer numberOfVerifiers;

    public Integer numberOfRecruits;
    public Integer huntingAchievementRate;

}
