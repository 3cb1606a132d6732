/*
 * Plan record with scheduling fields, a year plan, four quarter documents and a summary, each
 * given as a name and URL pair, plus a childList of per-department entries. ChildListBean repeats
 * the document pairs but has no childList of its own, so the structure is exactly two levels deep.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponsePlanManage {


    public Integer id;
    public String name;
    public String address;
    public String chargePerson;
    public String participants;
    public String startTime;
    public String topics;
    public String modes;
    /**
     * plannedNumber is an Integer here, whereas ResponseNiurenCommon stores a field of the same
     * name as a String.
     */
    public Integer plannedNumber;
    public String times;
    public String speaker;
    public String extra;
    public String yearPlanName;
    public String yearPlanUrl;
    /**
     * Each document is a name field and a URL field kept side by side; nothing ties them together,
     * so one can be set while the other is null.
     */
    public String quarterFirstName;
    public String quarterFirstUrl;
    public String quarterSecondName;
    public String quarterSecondUrl;
    public String quarterThirdName;
    public String quarterThirdUrl;
    public String quarterFourthName;
    public String quarterFourthUrl;
    public String summaryName;
    public String summaryUrl;
    public Integer deptId;
    public String deptName;
    public String postName;
    public Integer officeId;
    public Integer postId;

    public String year;


    /**
     * Child entries carry their own department, post and year, so they do not inherit those values
     * from the parent record.
     */
    public List<ChildListBean> childList;
    public Integer type;
    public Integer resumptionId;


    public static class ChildListBean {

        public String extra;
        public Integer id;
        public Integer deptId;
        public String deptName;
        public String postName;
        public String year;



        public String name;
        public String chargePerson;
        public String quarterFirstName;
        public String quarterFirstUrl;
        public String quarterSecondName;
        public String quarterSecondUrl;
        public String quarterThirdName;
        public String quarterThirdUrl;
        public String quarterFourthName;
        public String quarterFourthUrl;
        public String summaryName;
        public String summaryUrl;
        public String yearPlanName;
        public String yearPlanUrl;
        public Integer officeId;
        public Integer postId;
    }
}
