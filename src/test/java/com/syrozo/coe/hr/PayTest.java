/*
 * Tests for the pay and incentive screens: market pay data, salary design, welfare, talent
 * analysis and pay adjustment. Each one opens a group's tab through the list helper and checks the
 * texts shown. Some tests go further, changing a filter, a year wheel, a page tab or a column
 * chip, and then check the new texts or the request body. Figures in the rows are matched as
 * describe() renders them, with " | " between neighbouring cells.
 */
package com.syrozo.coe.hr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrozo.coe.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pay and incentives: market data, salary design, welfare, talent analysis, adjustment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PayTest extends HrTest {
    /**
     * Each test adds a group name to this prefix to form the menu route.
     */
    private static final String W = "/app/work/salaryIncentive/";

    /**
     * Opens a group's tab, checks the given texts, and returns the navigator for further steps.
     */
    private static Navigator list(String group, String tab, String... texts) {
        Navigator app = openTab(W + group, tab);
        shows(app, texts);
        return app;
    }

    @Test
    public void industryQuantiles() {
        Navigator app = list("marketCompensation", "行业分位值", "10分位", "销售总监", "月度(千元)", "20.8", "年度(万元)", "Java工程师");
        // Switching to the 90th percentile replaces the monthly and yearly figures.
        app.tap("90分位");
        shows(app, "56.7", "68", "35.0", "42");
        // '#cb@3' addresses one of the repeated cb checkboxes by position; the industry is opened
        // first so its sub-items are listed.
        app.tap("#tv_xz").tap("信息技术").tap("#cb@3").tap("确定"); // 软件开发
        // The chosen sub-industry is sent as industryId 21.
        assertTrue(lastBody("api/ehr-crm/app/salaryIncentive/marketCompensation/list").contains("\"industryId\":21"));
        shows(app, "软件开发", "59.2", "71", "40.0", "48");
    }

    @Test
    public void regionalCoefficients() {
        list("marketCompensation", "地区系数", "上海", "浦东新区", "1.25", "徐汇区", "1.15");
    }

    @Test
    public void scaleAndOwnershipCoefficients() {
        list("marketCompensation", "规模性质系数", "企业规模系数 | 规模 | 系数 | 100人以下 | 0.90", "企业性质系数 | 性质 | 系数 | 民营企业", "外资企业 | 1.15");
    }

    @Test
    public void qualificationStandards() {
        list("salaryDesign", "任职资格标准", "销售总监", "查看");
    }

    @Test
    public void postSalariesOpenTheirDetail() {
        // The header row and the first data row must each appear as one joined run of cells.
        Navigator app = list("salaryDesign", "岗位薪酬", "序号 | 岗位 | 预计目标 | 年薪(万) | 月薪(K)", "1 | 营销类 | 销售总监 | 年度营收2000万", "Java工程师");
        // Index 4 is counted in the page's own tab strip, not the hub's, whose names can be the
        // same.
        pageTab(app, 4);
        app.tap("#xcsj");
        shows(app, "22", "20", "P50");
        app.tap("3级"); // B: 336K fixed + 64K floating = 40万, as 岗位薪酬 and 调薪激励 give
        // The three columns run from high to low, P75, P50 and P25; for example the middle column
        // gives 336 + 64 = 400K, the 40万 named above.
        shows(app, "年固定薪资 | 372 | 336 | 300", "年浮动奖金 | 71 | 64 | 57", "年薪分位值 | P75 | P50 | P25");
    }

    @Test
    public void salarySequences() {
        list("salaryDesign", "薪酬序列", "营销序列", "技术序列");
    }

    @Test
    public void professionalGrades() {
        Navigator app = list("salaryDesign", "专业等级", "2级-中级", "能独立完成常规销售", "能独立完成常规开发任务");
        // The job filter is set in three steps: open it, pick the category, check a job.
        app.tap("#tv_xz").tap("技术研发类").tap("#cb@1").tap("确定"); // Java工程师
        // postTypeId is sent as the string "101", not as a number.
        assertTrue(lastBody("api/ehr-crm/app/salaryIncentive/salaryDesign/list").contains("\"postTypeId\":\"101\""));
        shows(app, "能负责模块设计与技术攻关");
        // After filtering to the technical job, the sales grade text is gone.
        assertFalse(app.describe().contains("能独立完成常规销售"));
    }

    @Test
    public void welfarePlan() {
        list("employeeWelfare", "福利设计", "计划时间", "健康体检", "2026-06", "节日礼金");
    }

    @Test
    public void talentPk() {
        list("talentsAnalyze", "人才对比PK", "营收", "星河科技有限公司", "1.2亿", "4000万", "行业标杆", "3.5亿");
    }

    @Test
    public void talentAndLabourCost() {
        Navigator app = list("talentsAnalyze", "人才与人力成本", "1.2亿", "1.0亿", "83%");
        // A year is chosen on the wheel and confirmed with #btnSubmit, as the trailing comment
        // notes.
        app.tap("#tv_select_year").wheel(1, 125).tap("#btnSubmit"); // 2025
        shows(app, "2025年目标", "9500万", "95%");
        // The previous year's 83% must be gone, so the page replaces its figures rather than
        // adding to them.
        assertFalse(app.describe().contains("83%"));
        app.tap("#tv_select_year").wheel(1, 124).tap("#btnSubmit"); // 2024
        shows(app, "2024年目标", "9000万", "8500万", "94%");
        // The other year's target is gone after the second pick as well.
        assertFalse(app.describe().contains("9500万"));
    }

    @Test
    public void adjustmentPlan() {
        Navigator app = list("adjustment", "调薪方案", "姓名", "赵敏", "本科", "周杰");
        app.tap("现年薪(万)/现月薪(K)"); // 3级, within 薪酬序列's bands
        // Each column shows an annual figure in 万 beside a monthly one in K.
        shows(app, "40", "28", "26", "19");
        app.tap("拟调整年薪(万)/拟调整月薪(K)"); // 4级
        shows(app, "52", "36", "33", "24");
    }
}
