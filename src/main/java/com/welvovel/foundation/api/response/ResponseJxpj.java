/*
 * Holds a person's performance record and, in list, the records it groups. ListBean repeats every
 * root field, and the sample's first list entry repeats the root record itself (id 2). Each record
 * pairs a weight, quarterly targets and completions, and an actual completion with a letter level
 * and a numeric grade.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseJxpj {

    /**
     * id : 2
     * officeId : 970262599098986497
     * year : 2019-01-01
     * userId : 4395
     * postName : 董事长
     * deptId : 970262599115763713
     * deptName : 人力资源中心
     * kpi : 正职
     * target : 第一季度绩效目标
     * percent : 60
     * quarterFirstTarget : 0.35
     * quarterSecondTarget : 0
     * quarterThirdTarget : 0
     * quarterFourthTarget : 0
     * quarterFirstComplete : 25
     * quarterSecondComplete : 0
     * quarterThirdComplete : 0
     * quarterFourthComplete : 0
     * actualCompletion : 9
     * level : C
     * grade : 3
     * quarterFirstLevel :
     * quarterSecondLevel :
     * quarterThirdLevel :
     * quarterFourthLevel :
     * firstPercent :
     * secondPercent :
     * thirdPercent :
     * fourthPercent :
     * complete :
     * list : [{"id":2,"officeId":970262599098986497,"year":"2019-01-01","userId":4395,"postName":"董事长","deptId":970262599115763713,"deptName":"人力资源中心","kpi":"正职","target":"第一季度绩效目标","percent":60,"quarterFirstTarget":0.35,"quarterSecondTarget":0,"quarterThirdTarget":0,"quarterFourthTarget":0,"quarterFirstComplete":25,"quarterSecondComplete":0,"quarterThirdComplete":0,"quarterFourthComplete":0,"actualCompletion":9,"level":"C","grade":3,"quarterFirstLevel":"","quarterSecondLevel":"","quarterThirdLevel":"","quarterFourthLevel":"","firstPercent":"","secondPercent":"","thirdPercent":"","fourthPercent":"","complete":""},{"id":3,"officeId":970262599098986497,"year":"2019-01-01","userId":4395,"postName":"董事长","deptId":970262599115763713,"deptName":"人力资源中心","kpi":"正职1","target":"第二季度绩效目标","percent":50,"quarterFirstTarget":"","quarterSecondTarget":"","quarterThirdTarget":"","quarterFourthTarget":"","quarterFirstComplete":0,"quarterSecondComplete":0,"quarterThirdComplete":0,"quarterFourthComplete":0,"actualCompletion":0,"level":"E","grade":5,"quarterFirstLevel":"","quarterSecondLevel":"","quarterThirdLevel":"","quarterFourthLevel":"","firstPercent":"","secondPercent":"","thirdPercent":"","fourthPercent":"","complete":""}]
     */

    public Integer id;
    /**
     * year is date text. The sample's officeId has no field at either level.
     */
    public String year;
    public Integer userId;
    public String postName;
    /**
     * deptId values such as 970262599115763713 exceed int range, hence Long; userId fits in an
     * Integer.
     */
    public Long deptId;
    public String deptName;
    public String kpi;
    public String target;
    /**
     * percent is text, although the sample sends numbers such as 60 and 50.
     */
    public String percent;
    /**
     * Quarterly targets and completions are text because the sample mixes numbers such as 0.35
     * with empty strings. Check for "" before parsing them for arithmetic.
     */
    public String quarterFirstTarget;
    public String quarterSecondTarget;
    public String quarterThirdTarget;
    public String quarterFourthTarget;
    public String quarterFirstComplete;
    public String quarterSecondComplete;
    public String quarterThirdComplete;
    public String quarterFourthComplete;
    public String actualCompletion;
    /**
     * level and grade travel together: the samples pair C with 3, E with 5 and B with 2.
     */
    public String level;
    public Integer grade;
    /**
     * chargePerson is not in the sample and stays null when its key is absent.
     */
    public String chargePerson;
    /**
     * Per-quarter levels and percents are empty in this sample. In the ResponseKpiList sample they
     * carry letters and 25 for each quarter.
     */
    public String quarterFirstLevel;
    public String quarterSecondLevel;
    public String quarterThirdLevel;
    public String quarterFourthLevel;
    public String firstPercent;
    public String secondPercent;
    public String thirdPercent;
    public String fourthPercent;
    /**
     * complete is empty here; in the ResponseKpiList sample it carries Y.
     */
    public String complete;
    /**
     * Holds the records grouped under this one. ListBean has no list, so nesting ends one level
     * below the root.
     */
    public List<ListBean> list;

    /**
     * The same fields as the root without list, so a list key inside an entry has no field to bind
     * to.
     */
    public static class ListBean {
        /**
         * id : 2
         * officeId : 970262599098986497
         * year : 2019-01-01
         * userId : 4395
         * postName : 董事长
         * deptId : 970262599115763713
         * deptName : 人力资源中心
         * kpi : 正职
         * target : 第一季度绩效目标
         * percent : 60
         * quarterFirstTarget : 0.35
         * quarterSecondTarget : 0
         * quarterThirdTarget : 0
         * quarterFourthTarget : 0
         * quarterFirstComplete : 25
         * quarterSecondComplete : 0
         * quarterThirdComplete : 0
         * quarterFourthComplete : 0
         * actualCompletion : 9
         * level : C
         * grade : 3
         * quarterFirstLevel :
         * quarterSecondLevel :
         * quarterThirdLevel :
         * quarterFourthLevel :
         * firstPercent :
         * secondPercent :
         * thirdPercent :
         * fourthPercent :
         * complete :
         */

        public Integer id;
        public String year;
        public Integer userId;
        public String postName;
        public Long deptId;
        public String deptName;
        public String kpi;
        public String target;
        public String percent;
        public String quarterFirstTarget;
        public String quarterSecondTarget;
        public String quarterThirdTarget;
        public String quarterFourthTarget;
        public String quarterFirstComplete;
        public String quarterSecondComplete;
        public String quarterThirdComplete;
        public String quarterFourthComplete;
        public String actualCompletion;
        public String level;
        public Integer grade;
        public String chargePerson;
        public String quarterFirstLevel;
        public String quarterSecondLevel;
        public String quarterThirdLevel;
        public String quarterFourthLevel;
        public String firstPercent;
        public String secondPercent;
        public String thirdPercent;
        public String fourthPercent;
        public String complete;
    }
}
