/*
 * Holds a duty-and-KPI target record and its childList of records with the same shape. Each record
 * has a duty name and text, a grade, a department and post, a year, three kpi strings and the
 * pricing fields. ChildListBean repeats every root field except childList, so the tree has two
 * levels.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseKpiTarget {

    /**
     * id : 1
     * libraryType : 1
     * moduleId : 11
     * goodsId : 5
     * goodsInfoNo : 144
     * priceId : 0
     * price : 0
     * dutyName : 人力资源
     * describes : 对人力资源体系架构进行专业的设计和执行。<br>为了担任人力资源最高管理者，您不仅要具备专业经验、专业技能，更要具备相应的经历和经验，才能保证做出得体、恰当的决策，而不是导致“冒进”之举。
     * grade : 3
     * createTime : 2019-03-18 16:49:37
     * extra : 【B级】以人力资源副总等岗位亲身经历人力资源体系构建和迭代的近10年的优秀HR管理者等。
     * officeId : 970262599098986497
     * deptId : 970262599115763713
     * deptName : 人力资源中心
     * postId : 4395
     * postName : 董事长
     * year : 2019-01-01
     * kpi1 : 00001
     * kpi2 : 00001
     * kpi3 : 00001
     * childList : [{"id":2,"libraryType":1,"moduleId":11,"goodsId":5,"goodsInfoNo":144,"priceId":0,"price":0,"dutyName":"人力资源未定2","describes":"对人力资源体系架构进行专业的设计和执行。<br>为了担任人力资源最高管理者，您不仅要具备专业经验、专业技能，更要具备相应的经历和经验，才能保证做出得体、恰当的决策，而不是导致“冒进”之举。","grade":3,"createTime":"2019-03-12 00:00:00","extra":"【B级】以人力资源副总等岗位亲身经历人力资源体系构建和迭代的近10年的优秀HR管理者等。","officeId":970262599098986497,"deptId":970262599115763713,"deptName":"人力资源中心","postId":4395,"postName":"董事长","year":"2019-03-01","kpi1":"00001","kpi2":"00001","kpi3":"00001"}]
     */

    public Integer id;
    public Integer libraryType;
    public Integer moduleId;
    public Integer goodsId;
    public Integer goodsInfoNo;
    public Integer priceId;
    public Integer price;
    public String dutyName;
    /**
     * dutyUrl and chargePerson are not in the sample and stay null when their keys are absent.
     */
    public String dutyUrl;
    /**
     * Text that can contain an HTML <br> break, as the sample does.
     */
    public String describes;
    public Integer grade;
    public String createTime;
    public String extra;
    /**
     * officeId and deptId are text here, while other responses hold such ids as Long. Values like
     * 970262599098986497 exceed int range either way, so never parse them into an int.
     */
    public String officeId;
    public String deptId;
    public String deptName;
    public Integer postId;
    public String postName;
    public String chargePerson;
    public String year;
    /**
     * kpi1 to kpi3 are text with leading zeros, such as 00001, which would be lost if parsed to a
     * number.
     */
    public String kpi1;
    public String kpi2;
    public String kpi3;
    public List<ChildListBean> childList;

    /**
     * Child records repeat the root's fields. In the sample the child's createTime and year differ
     * from the root's, while its department and post match.
     */
    public static class ChildListBean {
        /**
         * id : 2
         * libraryType : 1
         * moduleId : 11
         * goodsId : 5
         * goodsInfoNo : 144
         * priceId : 0
         * price : 0
         * dutyName : 人力资源未定2
         * describes : 对人力资源体系架构进行专业的设计和执行。<br>为了担任人力资源最高管理者，您不仅要具备专业经验、专业技能，更要具备相应的经历和经验，才能保证做出得体、恰当的决策，而不是导致“冒进”之举。
         * grade : 3
         * createTime : 2019-03-12 00:00:00
         * extra : 【B级】以人力资源副总等岗位亲身经历人力资源体系构建和迭代的近10年的优秀HR管理者等。
         * officeId : 970262599098986497
         * deptId : 970262599115763713
         * deptName : 人力资源中心
         * postId : 4395
         * postName : 董事长
         * year : 2019-03-01
         * kpi1 : 00001
         * kpi2 : 00001
         * kpi3 : 00001
         */

        public Integer id;
        public Integer libraryType;
        public Integer moduleId;
        public Integer goodsId;
        public Integer goodsInfoNo;
        public Integer priceId;
        public Integer price;
        public String dutyName;
        public String dutyUrl;
        public String describes;
        public Integer grade;
        public String createTime;
        public String extra;
        public String officeId;
        public String deptId;
        public String deptName;
        public Integer postId;
        public String postName;
        public String chargePerson;
        public String year;
        public String kpi1;
        public String kpi2;
        public String kpi3;
    }
}
