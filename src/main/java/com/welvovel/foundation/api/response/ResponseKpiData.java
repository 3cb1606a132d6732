package com.welvovel.foundation.api.response;

public class ResponseKpiData {

    /**
     * deptCount : 0
     * totalCount : 0
     * completeCount : 0
     * percent : 0
     */

    public Integer deptCount;//部门数量
    public Integer totalCount;//岗位数量
    public Integer completeCount;//完成数量
    /**
     * Whole-number percent, unlike the String percent used in the other KPI responses.
     */
    public Integer percent;//完成率
}
