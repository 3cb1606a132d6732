/*
 * Holds a person's KPI record tree three levels deep: the root, ListBean items and ListBean2
 * items. All three levels share the same fields: target, percent, quarterly targets, completions,
 * levels and percents, actual completion, level and completion flag. ListBean2 has no list, so
 * nesting ends there. No level has a grade field, so a grade key in the response has nowhere to
 * go.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseKpiList {


    /**
     * The root has no sample; its fields mirror ListBean, which carries the sample for the middle
     * level.
     */
    public Integer id;
    public String year;
    public Integer userId;
    public String postName;
    /**
     * deptId is Long because ids such as 970262599115763713 exceed Integer.MAX_VALUE (2147483647).
     */
    public Long deptId;
    public String deptName;
    public String kpi;
    public String target;
    /**
     * percent is text; the two ListBean2 sample entries carry 60 and 40, which add up to 100.
     */
    public String percent;
    /**
     * Quarterly targets are text: the sample sends "0" in one entry and "" in another, so check
     * for empty before parsing.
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
     * level is a letter; the samples use B and E.
     */
    public String level;
    public String chargePerson;
    /**
     * Per-quarter levels pair with per-quarter completions. In the sample, quarterFirstComplete 50
     * comes with quarterFirstLevel B, and completions of 0 come with E.
     */
    public String quarterFirstLevel;
    public String quarterSecondLevel;
    public String quarterThirdLevel;
    public String quarterFourthLevel;
    /**
     * Quarter percents are text. The sample's filled entry has 25 for each quarter, totalling 100,
     * and the other entry leaves all four empty.
     */
    public String firstPercent;
    public String secondPercent;
    public String thirdPercent;
    public String fourthPercent;
    /**
     * complete is Y in the filled sample entry and empty in the other, so a non-null check alone
     * doesn't tell the two cases apart.
     */
    public String complete;
    /**
     * Null when the key is absent; check for null before iterating.
     */
    public List<ListBean> list;

    /**
     * Like ListBean2, it is not static, so instances need an enclosing ResponseKpiList. The list
     * key in its sample binds to the list of ListBean2 below.
     */
    public class ListBean {
        /**
         * id : 11
         * officeId : 970262599098986497
         * year : 2019-01-01
         * userId : 4396
         * postName : 人力资源专员
         * deptId : 970262599115763713
         * deptName : 人力资源中心
         * kpi : 人才计划承接结果：
         * target : 1、公司人才培养计划分解到各职能、各个人的执行过程
         * percent : 50
         * quarterFirstTarget : 0
         * quarterSecondTarget : 0
         * quarterThirdTarget : 0
         * quarterFourthTarget : 0
         * quarterFirstComplete : 0
         * quarterSecondComplete : 0
         * quarterThirdComplete : 0
         * quarterFourthComplete : 0
         * actualCompletion : 0
         * level : E
         * grade : 5
         * quarterFirstLevel :
         * quarterSecondLevel :
         * quarterThirdLevel :
         * quarterFourthLevel :
         * firstPercent :
         * secondPercent :
         * thirdPercent :
         * fourthPercent :
         * complete :
         * list : [{"id":17,"officeId":970262599098986497,"year":"2019-01-01","userId":4396,"postName":"人力资源专员","deptId":970262599115763713,"deptName":"人力资源中心","kpi":"人才计划结果","target":"研发管理人员本季度60%完成公司人才培养计划上述三类（必修类、通用类、管理类）培训内容学习","percent":60,"quarterFirstTarget":"0","quarterSecondTarget":"0","quarterThirdTarget":"0","quarterFourthTarget":"0","quarterFirstComplete":50,"quarterSecondComplete":0,"quarterThirdComplete":0,"quarterFourthComplete":0,"actualCompletion":100,"level":"B","grade":2,"quarterFirstLevel":"B","quarterSecondLevel":"E","quarterThirdLevel":"E","quarterFourthLevel":"E","firstPercent":"25","secondPercent":"25","thirdPercent":"25","fourthPercent":"25","complete":"Y"},{"id":18,"officeId":970262599098986497,"year":"2019-01-01","userId":4396,"postName":"人力资源专员","deptId":970262599115763713,"deptName":"人力资源中心","kpi":"人才计划结果","target":"首季度内完成员工能力解码的调查问卷制定，包括岗位、人工成本、经营能力、人员效率、企业发展等","percent":40,"quarterFirstTarget":"","quarterSecondTarget":"","quarterThirdTarget":"","quarterFourthTarget":"","quarterFirstComplete":0,"quarterSecondComplete":0,"quarterThirdComplete":0,"quarterFourthComplete":0,"actualCompletion":0,"level":"E","grade":5,"quarterFirstLevel":"","quarterSecondLevel":"","quarterThirdLevel":"","quarterFourthLevel":"","firstPercent":"","secondPercent":"","thirdPercent":"","fourthPercent":"","complete":""}]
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
        /**
         * actualCompletion is text; the middle sample sends 0 and the filled leaf sends 100.
         */
        public String actualCompletion;
        public String level;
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
        /**
         * Children are ListBean2, which has no list field.
         */
        public List<ListBean2> list;
    }

    /**
     * Leaf level: the same fields as ListBean without list; its sample holds the filled
     * per-quarter values.
     */
    public class ListBean2 {
        /**
         * id : 17
         * officeId : 970262599098986497
         * year : 2019-01-01
         * userId : 4396
         * postName : 人力资源专员
         * deptId : 970262599115763713
         * deptName : 人力资源中心
         * kpi : 人才计划结果
         * target : 研发管理人员本季度60%完成公司人才培养计划上述三类（必修类、通用类、管理类）培训内容学习
         * percent : 60
         * quarterFirstTarget : 0
         * quarterSecondTarget : 0
         * quarterThirdTarget : 0
         * quarterFourthTarget : 0
         * quarterFirstComplete : 50
         * quarterSecondComplete : 0
         * quarterThirdComplete : 0
         * quarterFourthComplete : 0
         * actualCompletion : 100
         * level : B
         * grade : 2
         * quarterFirstLevel : B
         * quarterSecondLevel : E
         * quarterThirdLevel : E
         * quarterFourthLevel : E
         * firstPercent : 25
         * secondPercent : 25
         * thirdPercent : 25
         * fourthPercent : 25
         * complete : Y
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
