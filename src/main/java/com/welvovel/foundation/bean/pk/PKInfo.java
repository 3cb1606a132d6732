/*
 * Bundles a company name, the PK list of CompanyData rows, and the user's own row kept separately.
 */
package com.welvovel.foundation.bean.pk;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 薪酬PK中转实体类
 */
public class PKInfo implements Serializable {
    public String company; // 公司名称

    public List<CompanyData> list;

    public CompanyData myData;


}
