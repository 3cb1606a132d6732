package com.welvovel.foundation.bean.pk;

import java.util.List;

/**
 * @Description: 组织诊断-我的公司
 */
public class MyCompanyInfo {

    /**
     * Reuses CompanyData rows; stays null until assigned.
     */
    public List<CompanyData> list;   // 我的公司
    public String company;    // 公司名称
}
