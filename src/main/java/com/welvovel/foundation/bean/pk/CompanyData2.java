/*
 * Groups organisation-diagnosis PK entries by company: each CompanyData2 holds a company id and
 * name plus a list of ChildList rows carrying the same figure fields as CompanyData. Here
 * companyId is an int, while ChildList keeps it as a String.
 */
package com.welvovel.foundation.bean.pk;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 组织诊断pk
 */
public class CompanyData2 implements Serializable {

    public int companyId; // id
    public String companyName; // 名称
    public ArrayList<ChildList> childList;

    /**
     * As an inner class, each ChildList holds a reference to its enclosing CompanyData2, so
     * serializing a row also writes that outer object and would fail if the outer class stopped
     * being Serializable.
     */
    public class ChildList implements Serializable {
        public int id;
        public int type; // 1:我所在的组织
        public String userId; // 用户id
        public String userName; // 用户名称
        public String conclusion1; // 结论1
        public String conclusion2; // 结论2
        public String company;
        public String companyId;
        public String companyName;
        public String cdate;
        public String edate;
        public String del;
        public String salaryTotal;
        public String averagePeoples;
        public String monthlyAverage;
        public String salaryAverage;
        public String grossprofit;
        public String grossprofitAv;
        public String grossProfitRatio;
        public String saleroom;
        public String profit;
        public String source;
        public String year;
        public String income;
        public String averageIncome;
        public String averageProfit;
        public String emolumentForGrossprofit;
        public String emolumentForSale;
        public String emolumentCost;
        public String humanCostAverage;
        public String sort;
        public int isSelected; // 是否选中
        public float percent1;
        public float percent2;
    }
}
