package com.welvovel.foundation.api.response;

import java.util.List;

/**
 * Org tree: this node, ChildListBean children, then ChildListBean2 grandchildren. Each parentId
 * equals the id of the node above it, as in the sample chain 1, 2, 3.
 */
public class ResponseCorePosition {


    /**
     * id : 1
     * kpi : 高层，执行面向股东
     * extra : 本组织所有工作的
     * keyProjects : 商
     * keyActions : 牛
     * postId : 37872
     * year : 2016
     * officeId : 1538
     * kpi2 : 2
     * postName : 副总经理（副总裁）
     * kpi3 : 3
     * parentId : 0
     * deptName : XX公司
     * headCount : 1
     * childList : [{"id":2,"kpi":"中层、执行面向高层","extra":"本部门工作","keyProjects":"商流","keyActions":"牛","postId":37925,
     * "year":"2016","officeId":1539,"kpi2":"2","postName":"品牌总监","kpi3":"3","parentId":1,"deptName":"X事业部",
     * "headCount":1,"childList":[{"id":3,"kpi":"基层，执行面向中层","extra":"本组织中层负责人","keyProjects":"流","keyActions":"需要牛",
     * "postId":43098,"year":"2016","officeId":1542,"kpi2":"2","postName":"创意部门助理","kpi3":"3","parentId":2,
     * "deptName":"XX子公司","headCount":1}]}]
     */

    public Integer id;
    public String kpi;
    public String extra;
    public String keyProjects;
    public String keyActions;
    public Integer postId;
    /**
     * Kept as text.
     */
    public String year;
    public Integer officeId;
    /**
     * kpi2 and kpi3 are strings, such as "2" and "3".
     */
    public String kpi2;
    public String postName;
    public String kpi3;
    public Integer parentId;
    public String deptName;
    /**
     * deptId is not in the sample, so it stays null unless the response sends it.
     */
    public Integer deptId;
    public Integer headCount;
    /**
     * Holds ChildListBean, not this class, so a top node cannot be used where a child is expected.
     */
    public List<ChildListBean> childList;

    /**
     * Repeats the outer fields, so a new field has to be added to all three levels.
     */
    public static class ChildListBean {
        /**
         * id : 2
         * kpi : 中层、执行面向高层
         * extra : 本部门工作
         * keyProjects : 商流
         * keyActions : 牛
         * postId : 37925
         * year : 2016
         * officeId : 1539
         * kpi2 : 2
         * postName : 品牌总监
         * kpi3 : 3
         * parentId : 1
         * deptName : X事业部
         * headCount : 1
         * childList : [{"id":3,"kpi":"基层，执行面向中层","extra":"本组织中层负责人","keyProjects":"流","keyActions":"需要牛","postId":43098,
         * "year":"2016","officeId":1542,"kpi2":"2","postName":"创意部门助理","kpi3":"3","parentId":2,"deptName":"XX子公司","headCount":1}]
         */

        public Integer id;
        public String kpi;
        public String extra;
        public String keyProjects;
        public String keyActions;
        public Integer postId;
        public String year;
        public Integer officeId;
        public String kpi2;
        public String postName;
        public String kpi3;
        public Integer parentId;
        public String deptName;
        public Integer deptId;
        public Integer headCount;
        /**
         * ChildListBean2 has no childList field, so the tree stops at the third level.
         */
        public List<ChildListBean2> childList;


    }

    /**
     * Leaf level, with the same fields as the levels above minus childList.
     */
    public static class ChildListBean2 {
        /**
         * id : 3
         * kpi : 基层，执行面向中层
         * extra : 本组织中层负责人
         * keyProjects : 流
         * keyActions : 需要牛
         * postId : 43098
         * year : 2016
         * officeId : 1542
         * kpi2 : 2
         * postName : 创意部门助理
         * kpi3 : 3
         * parentId : 2
         * deptName : XX子公司
         * headCount : 1
         */

        public Integer id;
        public String kpi;
        public String extra;
        public String keyProjects;
        public String keyActions;
        public Integer postId;
        public String year;
        public Integer officeId;
        public String kpi2;
        public String postName;
        public String kpi3;
        public Integer parentId;
        public String deptName;
        public Integer deptId;
        public Integer headCount;
    }
}
