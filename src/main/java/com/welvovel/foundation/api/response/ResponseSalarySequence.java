/*
 * Holds salary targets for one post across four level groups named two, three, four and five. Each
 * group has a target, annual and monthly salary, an annual incentive, and monthly fixed salary in
 * tiers A, B and C. The outer object and every element of list share this shape, but ListBean has
 * no list of its own, so nesting stops one level down.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseSalarySequence {

    public Integer postId;
    public String postName;
    public Integer postTypeId;
    public String postTypeName;
    public Integer id;
    public String name;
    /**
     * Each level group has seven Strings in a fixed order. A new metric has to be added to all
     * four groups and to ListBean to keep the shapes matching.
     */
    public String twoTarget;
    public String twoAnnualSalary;
    public String twoMonthlySalary;
    public String twoAnnualIncentive;
    public String twoMonthlyFixedSalaryA;
    public String twoMonthlyFixedSalaryB;
    public String twoMonthlyFixedSalaryC;
    public String threeTarget;
    public String threeAnnualSalary;
    public String threeMonthlySalary;
    public String threeAnnualIncentive;
    public String threeMonthlyFixedSalaryA;
    public String threeMonthlyFixedSalaryB;
    public String threeMonthlyFixedSalaryC;
    public String fourTarget;
    public String fourAnnualSalary;
    public String fourMonthlySalary;
    public String fourAnnualIncentive;
    public String fourMonthlyFixedSalaryA;
    public String fourMonthlyFixedSalaryB;
    public String fourMonthlyFixedSalaryC;
    public String fiveTarget;
    public String fiveAnnualSalary;
    public String fiveMonthlySalary;
    public String fiveAnnualIncentive;
    public String fiveMonthlyFixedSalaryA;
    public String fiveMonthlyFixedSalaryB;
    public String fiveMonthlyFixedSalaryC;
    /**
     * Null until assigned, since there is no initializer.
     */
    public List<ListBean> list;

    /**
     * Has the same post fields and level groups as the outer class but is a separate type, so
     * converting between them means copying each field.
     */
    public static class ListBean {

        public Integer id;
        public String name;
        public Integer postId;
        public String postName;
        public Integer postTypeId;
        public String postTypeName;
        public String twoTarget;
        public String twoAnnualSalary;
        public String twoMonthlySalary;
        public String twoAnnualIncentive;
        public String twoMonthlyFixedSalaryA;
        public String twoMonthlyFixedSalaryB;
        public String twoMonthlyFixedSalaryC;
        public String threeTarget;
        public String threeAnnualSalary;
        public String threeMonthlySalary;
        public String threeAnnualIncentive;
        public String threeMonthlyFixedSalaryA;
        public String threeMonthlyFixedSalaryB;
        public String threeMonthlyFixedSalaryC;
        public String fourTarget;
        public String fourAnnualSalary;
        public String fourMonthlySalary;
        public String fourAnnualIncentive;
        public String fourMonthlyFixedSalaryA;
        public String fourMonthlyFixedSalaryB;
        public String fourMonthlyFixedSalaryC;
        public String fiveTarget;
        public String fiveAnnualSalary;
        public String fiveMonthlySalary;
        public String fiveAnnualIncentive;
        public String fiveMonthlyFixedSalaryA;
        public String fiveMonthlyFixedSalaryB;
        public String fiveMonthlyFixedSalaryC;
    }
}
