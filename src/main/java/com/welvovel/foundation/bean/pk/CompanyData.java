/*
 * Carries one company's salary and performance figures for a PK ranking. Besides the empty
 * constructor, two constructors build table rows that set only the year and four ratio columns,
 * one filled with column titles and one with values.
 */
package com.welvovel.foundation.bean.pk;

import java.io.Serializable;

/**
 * PK榜
 */
public class CompanyData implements Serializable {

    public String userName; // 用户名
    public String userId; // 用户id
    public String salaryTotal; // 薪资总额
    public String averagePeoples; // 平均人数
    public String monthlyAverage; // 月薪平均
    public String salaryAverage; // 薪资平均
    public String grossprofit; // 毛利
    public String grossprofitAv; // 毛利av
    public String grossProfitRatio; // 薪酬毛占比
    public String saleroom; // 销售
    public String profit; // 利润
    public String id; // 业绩数据表id
    public String emolumentCost; // 人力成本费用
    public String humanCostAverage; // 人力成本费用
    public String sort; // 排序
    public String source; // 数据来源
    public String year; // 年份
    public String income; // 营业总收入
    public String averageIncome; // 人均产值
    public String averageProfit; // 人均利润
    public String emolumentForGrossprofit; // 薪酬占比毛利额
    public String emolumentForSale; // 薪酬占比销售额
    public String companyId; // 公司id
    public String companyName; // 公司名称
    public String cdate; // 初始化时间
    public String edate; // 修改时间
    public String del; // 是否删除1表示删除
    public int type;
    public String conclusion1; // 结论1
    public String conclusion2; // 结论2
    public String company; // 公司
    public float percent1; // 百分比
    public float percent2; // 百分比
    public int isSelected; // 是否选中

    public CompanyData() {
    }

    // 表头行，只填列标题文字
    public CompanyData(boolean flag) {
        // The flag's value is never read: passing true or false gives the same header row, and
        // every other field stays null or zero.
        this.year = "年份";
        this.averageIncome = "人均产值";
        this.averageProfit = "人均利润";
        // The embedded newline splits these two longer titles over two lines in the header cell.
        this.emolumentForGrossprofit = "薪酬占比\n毛利额";
        this.emolumentForSale = "薪酬占比\n销售额";
    }

    public CompanyData(String averageIncome, String averageProfit, String emolumentForGrossprofit, String emolumentForSale) {
        // An empty year keeps the first column blank, so a value row built here lines up under the
        // header's year column without showing a year.
        this.year = "";
        this.averageIncome = averageIncome;
        this.averageProfit = averageProfit;
        this.emolumentForGrossprofit = emolumentForGrossprofit;
        this.emolumentForSale = emolumentForSale;
    }

}
