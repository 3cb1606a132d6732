/*
 * Groups a post's salary design rows. The outer object names the post and its type, and list holds
 * one ListBean per grade row with year, level name, A/B/C tier pay, incentive, requirement texts
 * and floating ratios. The row fields repeat ResponseSalary's names and types, so values can be
 * copied field by field.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseSalaryDesign {

    public Integer id;
    public String name;
    public Integer postId;
    public String postName;
    public Integer postTypeId;
    public String postTypeName;
    /**
     * It has no initializer, so it is null until assigned; check it before iterating.
     */
    public List<ListBean> list;

    /**
     * Static nested class, so rows can be created without an outer instance.
     */
    public static class ListBean {

        public Integer id;
        /**
         * gradeId and levelName identify the row's grade; the outer object holds no grade.
         */
        public Integer gradeId;
        public String year;
        public String type;
        public String levelName;
        public String experienceRequirements;
        public String qualityAndAbilityRequirement;
        public String fixedWageQuantileA;
        public String fixedWageQuantileB;
        public String fixedWageQuantileC;
        public String monthlySalary;
        public String monthlySalaryA;
        public String monthlyFixedSalaryA;
        public String monthlySalaryB;
        public String monthlyFixedSalaryB;
        public String monthlySalaryC;
        public String monthlyFixedSalaryC;
        /**
         * The annual figures for each tier split into fixed salary, floating bonus and quantile.
         */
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
        public String annualIncentive;
        public String jobExperienceRequirements;
        public String projectExperienceRequirements;
        public String industryExperienceRequirements;
        public String skillRequirements;
        public String performanceRequirements;
        public String qualificationRequirements;
        public String educationWorkingYears;
        public String keyBehaviors;
        public String personalityMatchingRequirements;
        public String target;
        public String incentiveScheme;
        public String floatingRatio;
        public String floatingRatioA;
        public String floatingRatioB;
        public String floatingRatioC;
    }
}
