/*
 * Statistics holder with three lists. deptList gives one total per department, totalDto gives
 * named figures with a num and an addNum, and list splits each department's total into evaluation,
 * eq, skill, leader and color counts. All counts are boxed Integers and may be null.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponsePdtj {



    public List<DeptListBean> deptList;
    public List<TotalDtoBean> totalDto;
    public List<ListBean> list;

    public static class DeptListBean {

        public String deptName;
        public Integer totalCount;
    }

    public static class TotalDtoBean {

        public String name;
        public Integer num;
        public Integer addNum;
    }

    public static class ListBean {

        public String deptName;
        public Integer totalCount;
        public Integer evaluationCount;
        public Integer eqCount;
        public Integer skillCount;
        public Integer leaderCount;
        public Integer colorCount;
    }
}
