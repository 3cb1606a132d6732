/*
 * Holds a talent inventory statistics response as plain public fields: a list of named totals,
 * each with a count and an added count, per-department rows of headcounts split by category, and
 * per-department totals. There is no logic here; callers read and write the fields directly.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseTalentInventoryStatistics {
    public List<TotalDtoBean> totalDto;
    public List<ListBean> list;
    public List<DeptListBean> deptList;

    public static class TotalDtoBean {
        public String name;
        public Integer num;
        public Integer addNum;
    }

    public static class ListBean {
        public String deptName;
        public Integer totalCount;
        public Integer skillCount;//技术骨干数
        public Integer leaderCount;//领军人才
        public Integer eqCount;//EQ生力军人数
        public Integer evaluationCount;//测评人数
        public Integer colorCount;//标注人数
    }

    public static class DeptListBean {
        public String deptName;
        public Integer totalCount;
    }
}
