package com.welvovel.foundation.api.response;

/**
 * Four quarters of income, profit, net profit rate and revenue growth, then completion figures.
 * All are text.
 */
public class ResponseGsyjdc {

    /**
     * id : 3
     * officeId : 1113998544754216960
     * year : null
     * income : null
     * profit : null
     * rateOfNetProfit : null
     * revenueGrowthRate : null
     * firstIncome : 10
     * firstProfit : 10
     * firstRateOfNetProfit : 10
     * firstRevenueGrowthRate : 10
     * secondIncome : 10
     * secondProfit : 10
     * secondRateOfNetProfit : 10
     * secondRevenueGrowthRate : 10
     * thirdIncome : 10
     * thirdProfit : 10
     * thirdRateOfNetProfit : 10
     * thirdRevenueGrowthRate : 10
     * fourthIncome : 10
     * fourthProfit : 10
     * fourthRateOfNetProfit : 10
     * fourthRevenueGrowthRate : 10
     * completionIncome : 50.00
     * completionProfit : 50.00
     * completionRateOfNetProfit : 50.00
     * completionRevenueGrowthRate : 50.00
     * incomeCompletionRate : null
     * profitCompletionRate : null
     */

    public int id;
    public long officeId;
    /**
     * These are null in the sample until entered. Strings keep null distinct from "0".
     */
    public String year;
    public String income;
    public String profit;
    public String rateOfNetProfit;
    public String revenueGrowthRate;
    public String firstIncome;
    public String firstProfit;
    public String firstRateOfNetProfit;
    public String firstRevenueGrowthRate;
    public String secondIncome;
    public String secondProfit;
    public String secondRateOfNetProfit;
    public String secondRevenueGrowthRate;
    public String thirdIncome;
    public String thirdProfit;
    public String thirdRateOfNetProfit;
    public String thirdRevenueGrowthRate;
    public String fourthIncome;
    public String fourthProfit;
    public String fourthRateOfNetProfit;
    public String fourthRevenueGrowthRate;
    /**
     * Kept as text so the two-decimal form sent, such as "50.00", survives unchanged.
     */
    public String completionIncome;
    public String completionProfit;
    public String completionRateOfNetProfit;
    public String completionRevenueGrowthRate;
    /**
     * Also null in the sample, so check for null before parsing.
     */
    public String incomeCompletionRate;
    public String profitCompletionRate;
}
