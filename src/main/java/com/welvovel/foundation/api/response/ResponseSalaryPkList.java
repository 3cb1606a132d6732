/*
 * One row of yearly company figures, tagged with a company name, a source, a user and an Integer
 * type. Amounts and ratios are Strings, while counts and ids are Integers.
 */
package com.welvovel.foundation.api.response;

public class ResponseSalaryPkList {

    public Integer id;
    public String year;
    public String income;
    public String profit;
    public String emolumentForSale; //工资比销售
    public Integer averagePeoples;  //平均人数
    public String humanCostAverage; //人力成本平均数
    public String companyName;
    public String source;
    public Integer userId;
    public String emolumentCost;    //工资总额
    public String grossprofit;      // 毛利润
    public String emolumentForGrossprofit;  //工资比毛利
    public String averageIncome;    //平均销售额
    public String averageProfit;
    public Integer type;

}
