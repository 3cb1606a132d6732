/*
 * Holds an organization-function tree three levels deep: the root, its list of ListBean nodes, and
 * each node's list of ChildListBean leaves. Every level repeats the same function fields
 * (department, name, description, content) and the same pricing fields. ChildListBean has no list,
 * so nothing below the third level can be held. A null list at any level means there are no
 * children.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseFunction {

    /**
     * id : 1
     * organizationFormatId : 1
     * organizationFunctionId : 1
     * deptName : group集团*
     * organizationFunctionName : 人力资源*
     * organizationFunctionDesc : 人力资源第一把手*
     * organizationFunctionContent : 始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制*
     * extra :
     * list : [{"id":2,"organizationFormatId":1,"organizationFunctionId":1,"deptName":"group集团_位职能","organizationFunctionName":"人力资源_位职能","organizationFunctionDesc":"人力资源第一把手_位职能","organizationFunctionContent":"始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制_位职能","extra":"","parentId":0,"list":[{"id":5,"organizationFormatId":1,"organizationFunctionId":1,"deptName":"group集团_位职能_位人事助理","organizationFunctionName":"人资助理，综合人资流程的助理和改善_位职能_位人事助理","organizationFunctionDesc":"人事助理","organizationFunctionContent":"始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制_位职能_位人事助理","extra":"","parentId":0,"list":null}]},{"id":3,"organizationFormatId":1,"organizationFunctionId":1,"deptName":"group集团1*","organizationFunctionName":"人力资源1*","organizationFunctionDesc":"人力资源第一把手1*","organizationFunctionContent":"始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制1*","extra":"","parentId":1,"list":null},{"id":4,"organizationFormatId":1,"organizationFunctionId":1,"deptName":"group集团_位职能","organizationFunctionName":"人力资源_位职能","organizationFunctionDesc":"人力资源第一把手_位职能","organizationFunctionContent":"始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制_位职能","extra":"","parentId":2,"list":null}]
     * priceId : 0
     * goodsId : 52
     * goodsInfoNo : 107
     * libraryType : 1
     * moduleId : 2
     * price : 0
     */

    public Integer id;
    public Integer organizationFormatId;
    public Integer organizationFunctionId;
    public String deptName;
    public String organizationFunctionName;
    public String organizationFunctionDesc;
    public String organizationFunctionContent;
    public String extra;
    /**
     * priceId and price are both 0 in the sample. goodsId, goodsInfoNo, libraryType and moduleId
     * repeat the same values at every level of the sample.
     */
    public Integer priceId;
    public Integer goodsId;
    public Integer goodsInfoNo;
    public Integer libraryType;
    public Integer moduleId;
    public Integer price;
    /**
     * parentId is not in the root sample and stays null then. The tree's shape comes from list
     * nesting, not from parentId: in the sample, node 4 sits in the root's list with parentId 2.
     */
    public Integer parentId;
    /**
     * Each ListBean may hold its own list of ChildListBean. In the sample the first node has one
     * child and the other two have null lists, so check for null before iterating.
     */
    public List<ListBean> list;

    /**
     * Middle level: the same fields as the root, plus a list of ChildListBean leaves.
     */
    public static class ListBean {
        /**
         * id : 2
         * organizationFormatId : 1
         * organizationFunctionId : 1
         * deptName : group集团_位职能
         * organizationFunctionName : 人力资源_位职能
         * organizationFunctionDesc : 人力资源第一把手_位职能
         * organizationFunctionContent : 始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制_位职能
         * extra :
         * parentId : 0
         * list : [{"id":5,"organizationFormatId":1,"organizationFunctionId":1,"deptName":"group集团_位职能_位人事助理","organizationFunctionName":"人资助理，综合人资流程的助理和改善_位职能_位人事助理","organizationFunctionDesc":"人事助理","organizationFunctionContent":"始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制_位职能_位人事助理","extra":"","parentId":0,"list":null}]
         * priceId : 0
         * goodsId : 52
         * goodsInfoNo : 107
         * libraryType : 1
         * moduleId : 2
         * price : 0
         */

        public Integer id;
        public Integer organizationFormatId;
        public Integer organizationFunctionId;
        public String deptName;
        public String organizationFunctionName;
        public String organizationFunctionDesc;
        public String organizationFunctionContent;
        public String extra;
        public Integer parentId;
        public Integer priceId;
        public Integer goodsId;
        public Integer goodsInfoNo;
        public Integer libraryType;
        public Integer moduleId;
        public Integer price;
        /**
         * Typed with ChildListBean, not ListBean, which fixes the tree at three levels.
         */
        public List<ChildListBean> list;
    }

    /**
     * Leaf level: nested in ResponseFunction itself, not in ListBean, and without a list field;
     * the sample's leaf sends list as null.
     */
    public static class ChildListBean {
        /**
         * id : 5
         * organizationFormatId : 1
         * organizationFunctionId : 1
         * deptName : group集团_位职能_位人事助理
         * organizationFunctionName : 人资助理，综合人资流程的助理和改善_位职能_位人事助理
         * organizationFunctionDesc : 人事助理
         * organizationFunctionContent : 始终保持对人力资源体系最为专业的思考，不惧争议，承受痛苦，专注于构建专业的人力资源团队和有效能的机制_位职能_位人事助理
         * extra :
         * parentId : 0
         * list : null
         * priceId : 0
         * goodsId : 52
         * goodsInfoNo : 107
         * libraryType : 1
         * moduleId : 2
         * price : 0
         */
        public Integer id;
        public Integer organizationFormatId;
        public Integer organizationFunctionId;
        public String deptName;
        public String organizationFunctionName;
        public String organizationFunctionDesc;
        public String organizationFunctionContent;
        public String extra;
        public Integer parentId;
        public Integer priceId;
        public Integer goodsId;
        public Integer goodsInfoNo;
        public Integer libraryType;
        public Integer moduleId;
        public Integer price;
    }
}
