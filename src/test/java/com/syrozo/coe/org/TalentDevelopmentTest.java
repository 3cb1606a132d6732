/*
 * Checks the talent-development evaluations reached from the workbench in the same way: each test
 * opens an item or one of its tabs, compares the shown text and, for reports, checks that a
 * BaseContainerActivity opened and which ids its request carried. Ids are matched as substrings of
 * the last matching request body. The current year comes from Calendar at run time, so the
 * inventory checks hold in any year.
 */
package com.syrozo.coe.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Talent development: leadership, EQ, personality, skill and person-job-fit evaluations and the inventory. */
@RunWith(RobolectricTestRunner.class)
public class TalentDevelopmentTest extends OrgTest {

    @Test
    public void leadershipEvaluationItemsListTheirReviewers() {
        // Start and end dates share one text with a line break between them; each reviewer is
        // followed by a role and a count pair such as "2/3".
        assertShows(workbench("人才发展", "领导力测评"), "2024-03-01\n2024-03-31", "李明", "自评", "1/1", "赵强", "领导评", "2/3", "陈静", "0/2");
    }

    @Test
    public void leadershipResultsByColumnGroupWithDetail() {
        Navigator app = hub("人才发展", "领导力测评", "测评结果");
        assertShows(app, "高分段", "30%", "3人", "60%", "6人", "自我效能", "李明", "88分", "87分", "王芳", "76分");
        // Tapping the grouped column title moves the table on to the next group of abilities.
        app.tap("全局思想/意识 献身精神/系统思考能力");
        assertShows(app, "意识 献身精神", "系统思考能力");
        // The leading # names a view by id; the search must send the typed name in leaderScoreList
        // with paging back at "current" 1.
        app.type("#et_search", "王芳").tap("搜索");
        assertTrue(lastBody("leaderShipV2/leaderScoreList").contains("王芳"));
        assertTrue(lastBody("leaderShipV2/leaderScoreList").contains("\"current\":1"));
        // The other person must vanish, so the search answer replaces the list instead of adding
        // to it.
        assertFalse(app.describe().contains("李明"));

        app.tap("领导力测评详情").tap("查看");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        assertShows(app, "评价人", "评价身份", "王芳", "自评", "李明", "领导评", "77分");
        String body = lastBody("leaderShipV2/leaderScoreDetail");
        // The detail request body must contain both 102 and 22.
        assertTrue(body, body.contains("102") && body.contains("22"));
    }

    @Test
    public void eqResultsWithScorePieAndPostMatch() {
        Navigator app = hub("人才发展", "情商测评", "测评结果");
        assertShows(app, "自信", "情绪控制", "高", "李明", "4.2", "3.8");
        // The post-match column swaps in the match percentages.
        app.tap("岗位匹配度");
        assertShows(app, "86%", "72%");
    }

    @Test
    public void eqMatchingByPost() {
        assertShows(hub("人才发展", "情商测评", "岗位匹配"), "财务经理", "内部团队", "跨部门协调", "招聘专员", "面试沟通");
    }

    @Test
    public void personalityStatisticsAndReport() {
        Navigator app = workbench("人才发展", "人格测评");
        // The page opens on statistics: the total, the count in each match band, then each person
        // with a dominant type and match.
        assertShows(app, "12人", "匹配度90%以上", "3人", "60%以下", "李明", "1号-完美型", "92%", "6号-忠诚型");
        app.tap("测评报告").tap("查看报告");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        assertShows(app, "姓名: 李明", "匹配度: 92%", "主导人格", "1号-完美型", "职业匹配建议", "财务经理", "人格分析", "做事严谨，追求完美");
        String body = lastBody("personalityEvaluation/evaluationReport");
        // The report request body must contain both 301 and 21.
        assertTrue(body, body.contains("301") && body.contains("21"));
    }

    @Test
    public void personalityMatchingByPost() {
        Navigator app = hub("人才发展", "人格测评", "岗位匹配");
        assertShows(app, "财务经理", "内部团队", "预算达成率", "招聘到岗率");
        // Tapping this title swaps in the columns for the main, second and third types.
        app.tap("主人格/辅人格/次人格");
        assertShows(app, "1号-完美型", "6号-忠诚型", "5号-理智型", "7号-活跃型");
    }

    @Test
    public void skillEvaluationsDownToOnePerson() {
        Navigator app = workbench("人才发展", "专业测评");
        assertShows(app, "财务专业能力测评", "82分", "10人", "优秀", "40%", "人力资源专业测评");
        app.tap("查看详情");
        assertShows(app, "综合得分", "评定等级", "财务知识", "财务态度", "李明", "高级财务", "90", "王芳", "初级财务");
        app.tap("查看");
        assertShows(app, "评审人", "赵强", "88", "陈静", "84");
        // The detailList body for the chosen person must contain 21.
        assertTrue(lastBody("skillEvaluation/detailList").contains("21"));
    }

    @Test
    public void personJobFitItemsWithTheirWindow() {
        Navigator app = workbench("人才发展", "人岗匹配");
        assertShows(app, "2024上半年人岗匹配", "半年", "赵强", "2/3", "财务部人岗匹配", "0/1");
        // Tapping this column title shows the review window as one start-end text.
        app.tap("可评审时间");
        assertShows(app, "2024-06-01-2024-06-30");
    }

    @Test
    public void personJobFitMatchingAndReport() {
        Navigator app = hub("人才发展", "人岗匹配", "匹配度");
        assertShows(app, "业绩评估", "40%", "4人", "专业水平", "A档", "李明", "高手", "86");
        app.tap("岗位胜任度/测评报告");
        assertShows(app, "A完全胜任", "C可培养");
        app.tap("查看报告");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        assertShows(app, "姓名: 李明", "86分", "评定等级: A完全胜任", "专业水平: 高手", "关键KPI产出", "92", "预算达成率", "业绩突出，团队认可度高");
    }

    @Test
    public void inventoryResultsAndFullReport() {
        Navigator app = workbench("人才发展", "盘点统计");
        assertShows(app, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), "李明", "92%", "82分", "86分", "王芳", "81%", "74分", "73分");
        // The current year is both shown as the default and sent in the statistics/list body.
        assertTrue(lastBody("statistics/list").contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        app.tap("评价等级/测评报告").tap("查看报告");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        assertShows(app, "人格测评", "情商测评", "82分", "认识自我A", "人岗匹配", "管理技能评价", "领导力潜质评估", "注重细节");
        // The white 情商 labels stand on a backdrop behind the radar.
        assertNotNull(((ViewGroup) app.current().findViewById(R.id.chart_group)).getChildAt(0).getBackground());
    }

    @Test
    public void departmentStatistics() {
        assertShows(hub("人才发展", "盘点统计", "部门统计"), "人格测评", "12", "人岗匹配", "财务部", "5", "4/5", "人力资源部", "2/4");
    }
}
