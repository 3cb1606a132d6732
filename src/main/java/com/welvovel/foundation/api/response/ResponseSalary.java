/*
 * Flat salary record for a post. It holds the post's identifiers; three lettered tiers A, B and C
 * of floating ratios, fixed-wage quantiles, annual pay and monthly pay; proposed and current pay;
 * requirement texts; a file attachment and a separate xmind attachment; and goods and price ids.
 * Money and ratio values are Strings, while ids, counts and price are Integers.
 */
package com.welvovel.foundation.api.response;

public class ResponseSalary {

    public Integer id;
    public Integer sourceId;
    public Integer userId;
    public Integer officeId;
    public Integer libraryType;
    public Integer moduleId;
    public String type;
    public String year;
    public String name;
    public Integer gradeId;
    public Integer postId;
    public String postName;
    public Integer deptId;
    public String deptName;
    /**
     * Each A/B/C set covers floating ratio, fixed-wage quantile, annual total, fixed part,
     * floating bonus and quantile. A tier's values sit in the fields that share its letter.
     */
    public String floatingRatioA;
    public String floatingRatioB;
    public String floatingRatioC;
    public String experienceRequirements;
    public String qualityAndAbilityRequirement;
    public String fixedWageQuantileA;
    public String fixedWageQuantileB;
    public String fixedWageQuantileC;
    public String annualSalary;
    public String annualSalaryA;
    public String annualFixedSalaryA;
    public String annualFloatingBonusA;
    public String annualSalaryQuantileA;
    public String annualSalaryB;
    public String annualFixedSalaryB;
    public String annualFloatingBonusB;
    public String annualSalaryQuantileB;
    public String annualSalaryC;
    public String annualFixedSalaryC;
    public String annualFloatingBonusC;
    public String annualSalaryQuantileC;
    /**
     * The monthly tiers carry only a total and a fixed part; there is no monthly floating bonus
     * field.
     */
    public String monthlySalary;
    public String monthlySalaryA;
    public String monthlyFixedSalaryA;
    public String monthlySalaryB;
    public String monthlyFixedSalaryB;
    public String monthlySalaryC;
    public String monthlyFixedSalaryC;
    public String annualIncentive;
    public String proposedLevel;
    public String proposedAnnualSalary;
    public String proposedMonthlySalary;
    public String qualificationRequirements;
    public String industryExperienceRequirements;
    public String skillRequirements;
    public String projectExperienceRequirements;
    public String jobExperienceRequirements;
    public String performanceRequirements;
    public String personalityMatchingRequirements;
    public String currentAnnualSalary;
    public String currentMonthlySalary;
    public String currentLevel;
    /**
     * The unlettered floatingRatio sits beside floatingRatioA to C, and nothing here ties it to
     * them.
     */
    public String floatingRatio;
    public String salarySequence;
    public String extra;
    public Integer goodsId;
    public Integer priceId;
    /**
     * This is an Integer, unlike the String salary amounts, so it cannot hold decimal text.
     */
    public Integer price;
    public String remark;
    public String targetPerson;
    public String budgetPerson;
    public Integer plannedNumber;
    public String target;
    public String planTime;
    public String adjustmentTime;
    public String incentiveScheme;
    public String totalBudget;
    public String fileUrl;
    public String ossName;
    public String fileName;
    public String fiveLevel;
    public String fourLevel;
    public String threeLevel;
    public String twoLevel;
    /**
     * The plural postIds is a single String and is separate from the Integer postId.
     */
    public String postIds;
    public Integer postTypeId;
    public String postTypeName;
    public String educationWorkingYears;
    public String keyBehaviors;
    public String workingAttitude;
    public String assessor;
    public String approver;
    public String workingYears;
    public String evaluationLastYear;
    /**
     * Integer flag paired with the xmind file fields. It is null until set.
     */
    public Integer isXmind;
    public String xmindOssName;
    public String xmindFileUrl;
    public String xmindFileName;
    public String education;
    public String previewUrl;
    public String levelName;
    public Integer goodsInfoNo;
}
