/*
 * Tests for the performance screens reached under the transform routes: core posts, talent
 * portraits, KPI design and targets, battle plans, dashboards, appraisals, review meetings and
 * campaigns. Each one opens a tab with openTab and checks texts with shows(). Some then change a
 * column chip, a page or a search and check the texts or the last request body. Paging tests check
 * both the row numbers shown and the current page sent in the request.
 */
package com.syrozo.coe.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.base.BaseContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Performance ("transform"): posts and portraits, KPI targets, hard battles, dashboards, reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PerformanceTest extends HrTest {
    /**
     * Endpoint prefix; it has no leading slash because lastBody and count compare whole paths.
     */
    private static final String API = "api/ehr-crm/app/transform/";
    /**
     * Route prefix under which each tab's menu item is found.
     */
    private static final String W = "/app/work/transform/";

    @Test
    public void corePostSettings() {
        Navigator app = openTab(W + "portrait", "核心岗位设置");
        // All four departments on one page, numbered 1-4; 下一页 asks for nothing more.
        shows(app, "KPI与目标", "销售部", "销售总监", "华东市场开拓", "大客户攻坚", "1/1");
        // Scrolls to the fourth row, so the last department is laid out before it is checked.
        scrollTo(app, "#recyclerView", 3);
        shows(app, "4 | 财务部 | 财务经理");
        // Counted before paging, so a request sent by the next-page tap would raise this count.
        int asked = count(API + "portrait/corePositions/corePositionsList");
        app.tap("下一页");
        // On page 1/1 the next-page tap sends no request.
        assertEquals(asked, count(API + "portrait/corePositions/corePositionsList"));
        // The column chip switches the rows to year and headcount columns.
        app.tap("年份/编制人数");
        shows(app, "年份", "编制人数");
    }

    @Test
    public void talentPortrait() {
        Navigator app = openTab(W + "portrait", "精准人才画像");
        shows(app, "销售总监", "营收达成率≥95%", "技术总监");
        app.tap("年薪(固定+激励)");
        shows(app, "60万(40+20)", "70万(50+20)");
    }

    @Test
    public void postKpiDesignPagesOnward() {
        Navigator app = openTab(W + "kpiTarget", "岗位指标设计");
        // Rows are numbered from 1 and the pager reads 1/2.
        shows(app, "一句话定位", "1 | 销售部 | 销售总监 | 负责销售总监的业绩与团队", "1/2");
        app.tap("下一页");
        // Moving on asks the server for page 2 through current.
        assertTrue(lastBody(API + "kpiTarget/positionKpi/kpiTargetList").contains("\"current\":2"));
        // Page 2 has its own rows, numbered on from page 1's ten.
        shows(app, "11 | 销售部 | 区域经理", "12 | 财务部 | 财务经理", "2/2");
        app.tap("KPI指标");
        shows(app, "KPI1", "营收达成率", "客户满意度");
    }

    @Test
    public void postTargets() {
        Navigator app = openTab(W + "kpiTarget", "岗位目标方案");
        shows(app, "营收达成", "销售总监", "王强");
        // The year is only required to start with "20".
        assertTrue(lastBody(API + "kpiTarget/positionKpi/kpiTargetSchemeList").contains("\"year\":\"20"));
        app.tap("季度目标分解");
        // The quarterly chip shows the first to the fourth quarter.
        shows(app, "第1季度", "第4季度");
    }

    @Test
    public void incentiveScheme() {
        Navigator app = openTab(W + "kpiTarget", "目标激励方案");
        shows(app, "按季度考核发放", "区域经理");
        app.tap("年薪(万)/月固定工资(万)/浮动奖金(万)");
        // Monthly fixed pay times 12 plus the bonus gives the annual pay: 3.33 × 12 ≈ 40 and 40 +
        // 20 = 60; 4.17 × 12 ≈ 50 and 50 + 20 = 70.
        shows(app, "60", "3.33", "20", "70", "4.17");
    }

    @Test
    public void responsibilityLetterOpensItsDocument() {
        Navigator app = openTab(W + "kpiTarget", "目标责任书");
        shows(app, "年度责任状", "销售部", "王强", "研发部");
        app.tap("查看");
        // The document viewer is matched by simple class name, so that class does not need to be
        // imported.
        assertEquals("HryFileBrowActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void battlePlans() {
        Navigator app = openTab(W + "hardBattle", "作战计划");
        shows(app, "2026 | 销售部 | 销售总监 | 王强 | 王强年度作战计划.pdf", "李娜", "陈刚");
        // The chip switches the row to the quarterly plan files.
        app.tap("第1季度计划/第2季度计划");
        shows(app, "Q1计划.pdf", "Q2计划.pdf");
    }

    @Test
    public void hardBattleListsByCompanyAndDepartment() {
        Navigator app = openTab(W + "hardBattle", "公司级硬仗");
        shows(app, "市场", "华东市场开拓", "渠道覆盖率80%", "新品上市");
        // The company tab sends battleType 1 and the department tab sends 2.
        assertTrue(lastBody(API + "hardBattle/manage/hardBattleList").contains("\"battleType\":1"));
        app.tap("部门级硬仗");
        assertTrue(lastBody(API + "hardBattle/manage/hardBattleList").contains("\"battleType\":2"));
    }

    @Test
    public void performanceAchieved() {
        Navigator app = openTab(W + "hardBattle", "公司业绩达成");
        shows(app, "营收收入", "1.2亿", "1.0亿", "83%", "净利润");
    }

    @Test
    public void performanceAchievedChipNamesThePickedYear() {
        Navigator app = openTab(W + "hardBattle", "公司业绩达成");
        // A year is chosen on the wheel; the header chip must then name that year.
        app.tap("#tv_select_year").wheel(1, 125).tap("#btnSubmit"); // 2025
        shows(app, "2025年目标/累计达成/目标完成率");
    }

    @Test
    public void kpiDashboard() {
        Navigator app = openTab(W + "performanceDashboard", "KPI达成");
        // The summary row gives department, KPI and achieved counts with the rate, and the pager
        // reads 1/2.
        shows(app, "公司级", "5 | 部门数 | 23 | KPI指标数 | 15 | 已达成 | 65%", "销售部", "销售总监", "研发部", "王强", "1/2");
        // Scrolls to position 9, the tenth and last row of page 1.
        scrollTo(app, "#recyclerView_kpidc", 9);
        shows(app, "10 | 财务部 | 会计 | 王芳");
        app.tap("第一季度");
        // The first-quarter chip switches the columns to target value and completion rate.
        shows(app, "目标值", "完成率");
        // Ten rows a page: page 2 numbers its rows 11 and 12.
        app.tap("下一页");
        // Rows 11 and 12 come with their target figure, and the pager reads 2/2.
        shows(app, "11 | 销售部 | 区域经理 | 李娜", "12 | 财务部 | 财务经理 | 李明", "750万", "2/2");
    }

    @Test
    public void hardBattleProgress() {
        Navigator app = openTab(W + "performanceDashboard", "公司硬仗进度");
        shows(app, "硬仗项目数量", "3", "62%", "华东市场开拓", "渠道覆盖率80%");
        app.tap("年达成率/负责人");
        // The chip switches to the yearly rate and the owner.
        shows(app, "85%", "王强");
    }

    @Test
    public void appraisalSearchesByPost() {
        Navigator app = openTab(W + "summary", "绩效评价");
        // The list shows department and post together, the figures and a grade.
        shows(app, "销售部/销售总监", "营收达成", "1.2亿", "1.0亿", "C");
        app.type("#et_search", "总监");
        app.tap("搜索");
        // The typed text is sent in the search request body.
        assertTrue(lastBody(API + "summary/reply/kpiTargetProgressList").contains("总监"));
    }

    @Test
    public void reviewMeetingsOpenTheirSchedule() {
        Navigator app = openTab(W + "summary", "复盘会议");
        shows(app, "销售部", "研发部", "查看");
        app.tap("查看");
        // The schedule opens in a BaseContainerActivity.
        assertTrue(app.current() instanceof BaseContainerActivity);
        shows(app, "一季度业绩复盘", "王强", "2026-04-08");
        String body = lastBody(API + "summary/reply/meetingList");
        // The request carries 601 and the quoted "1"; both are substring checks.
        assertTrue(body, body.contains("601") && body.contains("\"1\""));
        // back() returns the navigator, so another row's "查看", addressed by position, can be
        // tapped at once.
        app.back().tap("查看@6");
        shows(app, "二季度研发交付复盘", "陈刚", "2026-07-09");
    }

    @Test
    public void workSummaries() {
        Navigator app = openTab(W + "summary", "工作总结");
        shows(app, "年度总结", "销售部", "2026", "王强", "李娜", "查看", "研发部");
    }

    @Test
    public void toughCampaignsOpenTheirProjectDesign() {
        Navigator app = openTab(W + "tough", "攻坚项目");
        shows(app, "百日攻坚战", "2026-03-01", "年末冲刺战");
        app.tap("未完成处罚/项目设计");
        app.tap("查看");
        assertTrue(app.current() instanceof BaseContainerActivity);
        shows(app, "华东渠道拓展", "新增渠道30家", "5万");
        // Opening a campaign's design sends its toughId, 1.
        assertTrue(lastBody(API + "tough/reply/toughCampaignRecordList").contains("\"toughId\":1"));
    }

    @Test
    public void projectReviewPicksAProject() {
        Navigator app = openTab(W + "tough", "项目复盘");
        shows(app, "全部", "华东渠道拓展", "库存清理");
        // With "全部" selected the request carries no toughId filter.
        assertFalse(lastBody(API + "tough/reply/toughCampaignRecordList").contains("toughId"));
        app.tap("实际完成/是否完成/项目总结");
        // The chip switches to actual completion, completion status and summary columns.
        shows(app, "完成", "未完成", "32家");
    }
}
