package com.welvovel.foundation.bean.pk;

/**
 * @Description: 组织诊断vs 企业价值vs 组织匹配
 */
public class CompanyRecordBean {

    /**
     * Plain ints, so a value that is never set reads as 0.
     */
    public int dataId;
    public int type;
    
}
