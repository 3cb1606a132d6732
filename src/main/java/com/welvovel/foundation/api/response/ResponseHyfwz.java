/*
 * Holds a salary-quantile table. dataCount gives the total and the industry and type it covers,
 * and list holds one MyList row per post with five quantile values kept as decimal text. A row can
 * also carry a nested quantileValueList of named quantile sets. The sample's fields key has no
 * field here.
 */
package com.welvovel.foundation.api.response;

import java.util.ArrayList;
import java.util.List;

public class ResponseHyfwz {

    /**
     * dataCount : {"totalCount":0,"industryId":996812570598150145,"type":20}
     * list : [{"id":23,"monthlySalary":"20-20000","industryId":996812570598150145,"quantileValue90":"0.247681313","quantileValue50":"0.018301359","postName":"程序员","deptName":"部门2","quantileValue25":"0.008517781","name":"","quantileValue10":"0.003141302","quantileValue75":"0.102956403"}]
     * fields : {"totalCount":0,"industryId":996812570598150145,"type":20}
     */
    public DataCount dataCount;
    public ArrayList<MyList> list;

    /**
     * Not static, so each DataCount belongs to an enclosing ResponseHyfwz. industryId is Long
     * because ids like 996812570598150145 exceed int range.
     */
    public class DataCount {
        /**
         * totalCount : 0
         * industryId : 996812570598150145
         * type : 20
         */
        public Integer totalCount;
        public Long industryId;
        public Integer type;
    }

    public static class MyList {

        public Integer id;
        public Integer type;
        /**
         * Range text such as 20-20000, not a number.
         */
        public String monthlySalary;
        public Long industryId;
        public String industryName;
        /**
         * Quantiles are text; in the sample they rise from 0.003141302 at 10 to 0.247681313 at 90.
         * Parse them as decimals before comparing, since string order would put 10.0 before 9.0.
         */
        public String quantileValue90;
        public String quantileValue50;
        public String quantileValue10;
        public String quantileValue75;
        public String quantileValue25;
        public String postName;
        public String deptName;
        public String name;

        public List<QuantileValueListBean> quantileValueList;

        public static class QuantileValueListBean {
            /**
             * name :
             * quantileValue90 : 0.247681313
             * quantileValue50 : 0.018301359
             * quantileValue75 : 0.102956401
             * quantileValue25 : 0.008517781
             * quantileValue10 : 0.003141302
             */

            public String name;
            public String quantileValue90;
            public String quantileValue50;
            public String quantileValue75;
            public String quantileValue25;
            public String quantileValue10;
        }
    }

}
