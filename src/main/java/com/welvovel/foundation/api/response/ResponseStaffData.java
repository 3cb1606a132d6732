/*
 * Combines monthly headcount totals with staffing-plan rows. personNumber holds twelve Integer
 * month counts plus a current number and an organization plan. Each list row holds the same twelve
 * months as Strings, along with post, grade, section, company, office, department and year. Rows
 * nest child rows through childList with no fixed depth, so code that walks them has to recurse
 * and stop on null or empty lists.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseStaffData {
    public List<HrStaffEstablishingListBean> hrStaffEstablishingList;
    public PersonNumberBean personNumber;


    public static class PersonNumberBean {
        public Integer january;
        public Integer february;
        public Integer march;
        public Integer april;
        public Integer may;
        public Integer june;
        public Integer july;
        public Integer august;
        public Integer september;
        public Integer october;
        public Integer november;
        public Integer december;
        /**
         * This is an Integer here, while each row's organization plan is a String, so convert when
         * comparing totals with rows.
         */
        public Integer currentNumber;
        public Integer organizationPlan;

    }


    public static class HrStaffEstablishingListBean {
        public Integer staffEstablishingId;
        /**
         * The months are spelled out from one to twelve and held as Strings, unlike the Integer
         * months in PersonNumberBean.
         */
        public String staffEstablishingOnemonth;
        public String staffEstablishingTwomonth;
        public String staffEstablishingThreemonth;
        public String staffEstablishingFourmonth;
        public String staffEstablishingFivemonth;
        public String staffEstablishingSixmonth;
        public String staffEstablishingSevenmonth;
        public String staffEstablishingEightmonth;
        public String staffEstablishingNinemonth;
        public String staffEstablishingTenmonth;
        public String staffEstablishingElevenmonth;
        public String staffEstablishingTwelvemonth;
        public String staffEstablishingPostname;
        public String staffEstablishingPostgrade;
        public String staffEstablishingPostsection;
        /**
         * The row's current number is an Integer even though its monthly values are Strings.
         */
        public Integer staffEstablishingCurrentnumber;
        public String staffEstablishingOrganizationplan;
        public String staffEstablishingConpanyname;
        public Integer branchOfficeId;
        public Integer deptId;
        public String staffEstablishingYear;
        public String extra;
        /**
         * Generic extra columns; nothing here fixes their meaning.
         */
        public String attr2;
        public String attr3;
        public String attr4;
        public String attr5;
        public List<ChildListBean> childList;
        public Integer grabId;

    }

    /**
     * Has the same fields as HrStaffEstablishingListBean but is an unrelated type, so code that
     * handles both must treat them separately or copy field by field.
     */
    public static class ChildListBean {
        public Integer staffEstablishingId;
        public String staffEstablishingOnemonth;
        public String staffEstablishingTwomonth;
        public String staffEstablishingThreemonth;
        public String staffEstablishingFourmonth;
        public String staffEstablishingFivemonth;
        public String staffEstablishingSixmonth;
        public String staffEstablishingSevenmonth;
        public String staffEstablishingEightmonth;
        public String staffEstablishingNinemonth;
        public String staffEstablishingTenmonth;
        public String staffEstablishingElevenmonth;
        public String staffEstablishingTwelvemonth;
        public String staffEstablishingPostname;
        public String staffEstablishingPostgrade;
        public String staffEstablishingPostsection;
        public Integer staffEstablishingCurrentnumber;
        public String staffEstablishingOrganizationplan;
        public String staffEstablishingConpanyname;
        public Integer branchOfficeId;
        public Integer deptId;
        public String staffEstablishingYear;
        public String extra;
        public String attr2;
        public String attr3;
        public String attr4;
        public String attr5;
        /**
         * Refers to its own type, which is what allows nesting to any depth.
         */
        public List<ChildListBean> childList;
        public Integer grabId;

    }
}
