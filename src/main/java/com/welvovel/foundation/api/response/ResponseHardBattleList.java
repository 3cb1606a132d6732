/*
 * Holds one yearly task item and its breakdown rows. The root carries the title, target, owner,
 * quarterly completion text and overall percent. childList holds one ChildListBean per breakdown
 * row, each ordered by xuhao and pointing back to the root's id through parentId. Children add
 * xuhao, keyModel and isFirst to the root's fields.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseHardBattleList {

    /**
     * id : 2
     * officeId : 970262599098986497
     * title : 将任务分解、落地到组织各层级
     * name : 2019年
     * battleType : 1
     * quarterFirstComplete : 50
     * quarterSecondComplete : 50
     * quarterThirdComplete : 50
     * quarterFourthComplete : 50
     * target : 50
     * deptId : 970262599115763713
     * chargePerson : 张三
     * extra : 具体关联第一类、第二类硬仗，各层级任务要求如下表
     * percent : 50
     * type : 1
     * year : 2019-01-01
     * parentId : 0
     * completeTime : 2019-12-31
     * childList : [{"id":19,"deptId":981037326280380418,"xuhao":1,"battleType":1,"name":"1、公司层面","chargePerson":"1号人物","target":"1、占占","quarterFirstComplete":"1","quarterSecondComplete":"1","quarterThirdComplete":"1","quarterFourthComplete":"1","completeTime":"2019-01-01","percent":"1","officeId":970262599098986497,"type":1,"parentId":2,"extra":"无","keyModel":"","title":"将任务分解、落地到组织各层级","year":"2019-01-01"},{"id":20,"deptId":981037326280380418,"xuhao":2,"battleType":1,"name":"2、部门层面（填写几个部门即投影到客户案例库关联职能，如研发 采购 生产 质量 等）","chargePerson":"2号人物","target":"2、占占","quarterFirstComplete":"2","quarterSecondComplete":"2","quarterThirdComplete":"2","quarterFourthComplete":"2","completeTime":"2019-01-02","percent":"2","officeId":970262599098986497,"type":1,"parentId":2,"extra":"2","keyModel":"","title":"将任务分解、落地到组织各层级","year":"2019-01-02"},{"id":21,"deptId":977494914708484098,"xuhao":3,"battleType":1,"name":"3、岗位层面（或在“是否关联职能中填写即可）","chargePerson":"3号人物","target":"3、占占","quarterFirstComplete":"3","quarterSecondComplete":"3","quarterThirdComplete":"3","quarterFourthComplete":"3","completeTime":"2019-01-03","percent":"3","officeId":970262599098986497,"type":1,"parentId":2,"extra":"3","keyModel":"","title":"将任务分解、落地到组织各层级","year":"2019-01-03"},{"id":27,"deptId":971287420031176705,"xuhao":4,"battleType":1,"name":"4、个人层面（不是全部人，而是有代表性的人，这儿放的是具体案例）","chargePerson":"4号人物","target":"4、占占","quarterFirstComplete":"4","quarterSecondComplete":"4","quarterThirdComplete":"4","quarterFourthComplete":"4","completeTime":"2019-01-04","percent":"4","officeId":970262599098986497,"type":1,"parentId":2,"extra":"4","keyModel":"","title":"将任务分解、落地到组织各层级","year":"2019-01-04"}]
     */

    public Integer id;
    public String title;
    public String name;
    public Integer battleType;
    /**
     * Quarterly completions, target and percent are text. The sample sends numbers at the root and
     * strings such as "1" in the children.
     */
    public String quarterFirstComplete;
    public String quarterSecondComplete;
    public String quarterThirdComplete;
    public String quarterFourthComplete;
    public String target;
    /**
     * deptId values such as 970262599115763713 are beyond int range, hence Long. The sample's
     * officeId has no field here.
     */
    public Long deptId;
    public String chargePerson;
    public String extra;
    public String percent;
    public Integer type;
    public String year;
    public Integer parentId;
    /**
     * completeTime and year are kept as unparsed date text.
     */
    public String completeTime;
    /**
     * In the sample, all four children carry parentId 2, the root's id, and xuhao 1 to 4 in list
     * order.
     */
    public List<ChildListBean> childList;

    /**
     * Child rows repeat the root's title and year fields, and any boxed field stays null when its
     * key is absent.
     */
    public static class ChildListBean {
        /**
         * id : 19
         * deptId : 981037326280380418
         * xuhao : 1
         * battleType : 1
         * name : 1、公司层面
         * chargePerson : 1号人物
         * target : 1、占占
         * quarterFirstComplete : 1
         * quarterSecondComplete : 1
         * quarterThirdComplete : 1
         * quarterFourthComplete : 1
         * completeTime : 2019-01-01
         * percent : 1
         * officeId : 970262599098986497
         * type : 1
         * parentId : 2
         * extra : 无
         * keyModel :
         * title : 将任务分解、落地到组织各层级
         * year : 2019-01-01
         */

        public Integer id;
        public Long deptId;
        /**
         * Runs 1 through 4 in the sample, following list order.
         */
        public Integer xuhao;
        public Integer battleType;
        public String name;
        public String chargePerson;
        public String target;
        public String quarterFirstComplete;
        public String quarterSecondComplete;
        public String quarterThirdComplete;
        public String quarterFourthComplete;
        public String completeTime;
        public String percent;
        public Integer type;
        public Integer parentId;
        public String extra;
        public String keyModel;
        public String title;
        public String year;
        /**
         * isFirst is not in the sample; as a boxed Integer it is null whenever the key is absent.
         */
        public Integer isFirst;
    }
}
