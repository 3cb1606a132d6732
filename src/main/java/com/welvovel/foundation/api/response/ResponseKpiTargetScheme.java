/*
 * Holds a KPI target-distribution tree. The root carries scheme text, salary parts and quarterly
 * targets, childList holds ChildListBean rows, and each row holds ChildListBean2 rows, with
 * parentId pointing at the enclosing row's id. ChildListBean2 has no childList and no salary or
 * duty fields, so the tree ends at three levels.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseKpiTargetScheme {


    public String distributionScheme;
    public Integer id;
    public String extra;
    public Integer parentId;
    public Long deptId;
    public Integer postId;
    /**
     * officeId is text while deptId is Long; both exceed int range in the sample.
     */
    public String officeId;
    public String deptName;
    public String dutyName;
    public String dutyUrl;
    /**
     * Salary parts are decimal text, such as 2.00 and 1; parse them before any arithmetic.
     */
    public String annualSalary;
    public String fixedSalary;
    public String floatingBonus;
    public String chargePerson;

    public String target;
    public String year;
    public Integer userId;
    public String kpi;
    public String postName;
    /**
     * Quarterly targets are text. In the ChildListBean sample they are 0.25 each, summing to 1.0,
     * while the ChildListBean2 sample uses 12 each.
     */
    public String quarterFirstTarget;
    public String quarterSecondTarget;
    public String quarterThirdTarget;
    public String quarterFourthTarget;
    public String complete;
    public String actualCompletion;
    public List<ChildListBean> childList;

    /**
     * Middle level. Its deptName, dutyName and chargePerson each hold several values joined by ^,
     * three each in the sample; split them on ^ and pair the values by position.
     */
    public static class ChildListBean {
        /**
         * actualCompletion : 0.0
         * fixedSalary : 1
         * distributionScheme : 无
         * parentId : 1
         * target : 001
         * dutyName : 岗位1^岗位2^岗位3
         * deptId : 977494914708484098
         * officeId : 970262599098986497
         * year : 2019-01-01
         * quarterSecondTarget : 0.25
         * quarterThirdTarget : 0.25
         * kpi : 002
         * quarterFourthTarget : 0.25
         * userId : 0
         * postName :
         * deptName : 技术开发部^采购部^生产部
         * chargePerson : 王五^赵六^钱七
         * quarterFirstTarget : 0.25
         * id : 2
         * annualSalary : 2.00
         * extra :
         * complete :
         * floatingBonus : 2
         */

        public String actualCompletion;
        public String fixedSalary;
        public String distributionScheme;
        public Integer parentId;
        public String target;
        public String dutyName;
        public Long deptId;
        public Integer postId;
        public String dutyUrl;
        public String officeId;
        public String year;
        public String quarterSecondTarget;
        public String quarterThirdTarget;
        public String kpi;
        public String quarterFourthTarget;
        public Integer userId;
        public String postName;
        public String deptName;
        public String chargePerson;
        public String quarterFirstTarget;
        public Integer id;
        public String annualSalary;
        public String extra;
        public String complete;
        public String floatingBonus;
        /**
         * In the sample, the rows here point back with parentId 2, the id of their ChildListBean.
         */
        public List<ChildListBean2> childList;
    }

    /**
     * Leaf level without a childList. postId is not in the sample and stays null when absent.
     */
    public static class ChildListBean2 {
        /**
         * actualCompletion : 0.0
         * parentId : 2
         * target : eee
         * deptId : 977494914708484098
         * officeId : 970262599098986497
         * year : 2019-01-01
         * quarterSecondTarget : 12
         * quarterThirdTarget : 12
         * kpi : dd
         * quarterFourthTarget : 12
         * userId : 98
         * postName :
         * deptName : 技术开发部^采购部^生产部
         * chargePerson : 89
         * quarterFirstTarget : 12
         * id : 3
         * extra :
         * complete :
         */

        public String actualCompletion;
        public Integer parentId;
        public String target;
        public Long deptId;
        public Integer postId;
        public String officeId;
        public String year;
        public String quarterSecondTarget;
        public String quarterThirdTarget;
        public String kpi;
        public String quarterFourthTarget;
        public Integer userId;
        public String postName;
        public String deptName;
        public String chargePerson;
        public String quarterFirstTarget;
        public Integer id;
        public String extra;
        public String complete;
    }
}
