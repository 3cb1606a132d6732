/*
 * Camp statistics: campDto holds five category lists of percent, name and count rows, and list
 * holds named groups of count rows. The nested types are static, so a parser can build them
 * without an outer instance.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseCampSta {

    /**
     * campDto : {"productList":[{"percent":"0.00","name":"","totalCount":"0"}],"campStatusCounList":[
     * {"percent":"0.00","name":"尚未接触课程","totalCount":"0"},{"percent":"0.00","name":"未认证","totalCount":"0"},
     * {"percent":"0.00","name":"认证不合格","totalCount":"0"},{"percent":"0.00","name":"认证中","totalCount":"0"},
     * {"percent":"0.00","name":"认证合格","totalCount":"0"}],"studentCountList":[{"percent":"0.00",
     * "name":"单次合格（100分）","totalCount":"0"},{"percent":"0.00","name":"多次合格（有做上传）","totalCount":"0"},
     * {"percent":"0.00","name":"学习毅力最佳（投入大量时间精力努力学习）","totalCount":"0"},{"percent":"0.00","name":"未认证（尚未合格）","totalCount":"0"},
     * {"percent":"0.00","name":"吊车尾（没有任何学习数据）","totalCount":"0"}],"certificateCountList":[{"percent":"0.00",
     * "name":"1星","totalCount":"0"},{"percent":"0.00","name":"2星","totalCount":"0"},{"percent":"0.00",
     * "name":"3星","totalCount":"0"},{"percent":"0.00","name":"4星","totalCount":"0"},{"percent":"0.00",
     * "name":"5星","totalCount":"0"},{"percent":"0.00","name":"初级技能认证","totalCount":"0"},{"percent":"0.00",
     * "name":"原理认证","totalCount":"0"},{"percent":"0.00","name":"多认证","totalCount":"0"}],"gradeList":[{"percent":"0.00",
     * "name":"A","totalCount":"0"},{"percent":"0.00","name":"B","totalCount":"0"},{"percent":"0.00","name":"C",
     * "totalCount":"0"}]}
     * list : [{"list":[{"name":"未上课","completeCount":59,"type":1,"isComplete":0,"totalCount":100}],"name":"印象课"}]
     */


    public CampDtoBean campDto;
    public List<ListBean> list;

    public static class CampDtoBean {
        /**
         * percent : 0.00
         * name:
         * totalCount : 0
         */

        public List<ItemListBean> productList;
        public List<ItemListBean> campStatusCounList;
        public List<ItemListBean> studentCountList;
        public List<ItemListBean> certificateCountList;
        public List<ItemListBean> gradeList;

        /**
         * All three values arrive as strings, such as percent "0.00" and totalCount "0" in the
         * sample. Callers must parse them, and Float.parseFloat or Integer.parseInt throws
         * NumberFormatException on an empty or non-numeric value.
         */
        public static class ItemListBean {
            public String percent;
            public String name;
            public String totalCount;
        }

    }

    public static class ListBean {
        /**
         * list : [{"name":"未上课","completeCount":59,"type":1,"isComplete":0,"totalCount":100}]
         * name : 印象课
         */

        public String name;
        public List<ListBean2> list;

        /**
         * Counts are boxed Integers and stay null when a field is absent, so unboxing one throws
         * NullPointerException. In the sample row, completeCount 59 of totalCount 100 gives 59 /
         * 100. Done as integers, that division yields 0, so a ratio needs floating-point math.
         */
        public static class ListBean2 {
            public String name;
            public Integer completeCount;
            public Integer type;
            public Integer totalCount;
            public Integer isComplete;
        }
    }
}
