/*
 * Carries one year of company figures as public fields: income, profit, per-capita averages and
 * growth rates, salary-to-sales ratio, salary cost and total, headcount and average salary. A
 * completion group repeats those metrics and adds completion rates for income, profit, salary
 * cost, headcount and salary total. Four numbered groups, first to fourth, each repeat the same
 * thirteen metrics in the same order. Every figure except id and averagePeoples is a String, so
 * callers must parse it before any arithmetic and must expect null or non-numeric text.
 */
package com.welvovel.foundation.api.response;

public class ResponseRxyxccb {
        /**
         * Integer key. There is no constructor or default, so it stays null until something
         * assigns it.
         */
        public Integer id;
        public String year;
        public String income;
        public String profit;
        public String averageIncome;
        public String averageProfit;
        public String perCapitaRevenueGrowthRate;
        public String perCapitaNetProfitGrowthRate;
        public String emolumentForSale;
        public String compensationCostGrowth;
        public String emolumentCost;
        public String salaryTotal;
        /**
         * This is the only Integer headcount. completionPeoples and the numbered counterparts such
         * as firstPeoples hold the same measure as a String, so code that copies between them has
         * to convert.
         */
        public Integer averagePeoples;
        public String salaryAverage;
        public String growthRateOfHeadcount;
        public String completionIncome;
        public String completionProfit;
        public String completionAverageIncome;
        public String completionAverageProfit;
        public String completionPerCapitaRevenueGrowthRate;
        public String completionPerCapitaNetProfitGrowthRate;
        /**
         * Rates exist only in the completion group; the numbered groups carry no completion rates.
         */
        public String incomeCompletionRate;
        public String profitCompletionRate;
        public String completionEmolumentForSale;
        public String completionCompensationCostGrowth;
        public String completionEmolumentCost;
        public String completionSalaryTotal;
        public String completionPeoples;
        public String completionSalaryAverage;
        public String completionGrowthRateOfHeadcount;
        public String completionRateOfEmolumentCost;
        public String completionRateOfPeoples;
        public String completionRateOfSalaryTotal;
        /**
         * Each numbered group has thirteen fields. A field added to one group is not mirrored into
         * the others, so the four groups have to be kept in step by hand.
         */
        public String firstIncome;
        public String firstProfit;
        public String firstAverageIncome;
        public String firstAverageProfit;
        public String firstPerCapitaRevenueGrowthRate;
        public String firstPerCapitaNetProfitGrowthRate;
        public String firstEmolumentForSale;
        public String firstCompensationCostGrowth;
        public String firstEmolumentCost;
        public String firstSalaryTotal;
        public String firstPeoples;
        public String firstSalaryAverage;
        public String firstGrowthRateOfHeadcount;
        public String secondIncome;
        public String secondProfit;
        public String secondAverageIncome;
        public String secondAverageProfit;
        public String secondPerCapitaRevenueGrowthRate;
        public String secondPerCapitaNetProfitGrowthRate;
        public String secondEmolumentForSale;
        public String secondCompensationCostGrowth;
        public String secondEmolumentCost;
        public String secondSalaryTotal;
        public String secondPeoples;
        public String secondSalaryAverage;
        public String secondGrowthRateOfHeadcount;
        public String thirdIncome;
        public String thirdProfit;
        public String thirdAverageIncome;
        public String thirdAverageProfit;
        public String thirdPerCapitaRevenueGrowthRate;
        public String thirdPerCapitaNetProfitGrowthRate;
        public String thirdEmolumentForSale;
        public String thirdCompensationCostGrowth;
        public String thirdEmolumentCost;
        public String thirdSalaryTotal;
        public String thirdPeoples;
        public String thirdSalaryAverage;
        public String thirdGrowthRateOfHeadcount;
        public String fourthIncome;
        public String fourthProfit;
        public String fourthAverageIncome;
        public String fourthAverageProfit;
        public String fourthPerCapitaRevenueGrowthRate;
        public String fourthPerCapitaNetProfitGrowthRate;
        public String fourthEmolumentForSale;
        public String fourthCompensationCostGrowth;
        public String fourthEmolumentCost;
        public String fourthSalaryTotal;
        public String fourthPeoples;
        public String fourthSalaryAverage;
        public String fourthGrowthRateOfHeadcount;



}
