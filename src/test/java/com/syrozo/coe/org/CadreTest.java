/*
 * Robolectric tests of the cadre management screens, opened from the workbench through OrgTest's
 * workbench and hub helpers. Each test checks shown text with assertShows and the requests a
 * screen posts through lastBody or assertBody. Detail screens are reached by tapping a person's
 * row, and back returns to the list so a launch button can be tested after it. countPickers is the
 * one local helper. It tells whether a picker's submit button exists by catching the
 * AssertionError that app.find throws when nothing matches.
 */
package com.syrozo.coe.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.ui.workbench.ganbuguanli.GljnpgPjjgDetailActivity;
import com.syrozo.coe.ui.workbench.ganbuguanli.GlzrgpppjDetailActivity;
import com.syrozo.coe.ui.workbench.ganbuguanli.GlzsexszDetailActivity;
import com.syrozo.coe.ui.workbench.ganbuguanli.JzgpgDetailActivity;
import com.syrozo.coe.ui.workbench.ganbuguanli.QscpDetailActivity;
import com.syrozo.coe.ui.workbench.ganbuguanli.SelectPictureActivity;
import com.syrozo.coe.ui.workbench.ganbuguanli.SzgbzynlDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cadre management: general leadership, cadre inventory, professional competence and manager portraits. */
@RunWith(RobolectricTestRunner.class)
public class CadreTest extends OrgTest {

    @Test
    public void digitalLeadershipShowsTheChosenDimension() {
        Navigator app = workbench("干部管理", "通用领导力");
        assertShows(app, "管理者12项素质评价", "财务部-李明", "86分", "人力资源部-赵强", "78分");
        app.tap("#tv_select");
        // Picking entry 2 switches the leadership list to the 情商测评 scores of the same two people.
        pick(app, 2);
        assertShows(app, "情商测评", "82分", "76分");
    }

    @Test
    public void eqEvaluationDetailAndLaunch() {
        Navigator app = hub("干部管理", "通用领导力", "情商测评");
        app.tap("人力资源部-赵强");
        assertEquals(QscpDetailActivity.class, app.current().getClass());
        assertShows(app, "人力资源部-赵强", "76", "79%", "建立与他人关系", "3.8", "面对冲突", "3.4");
        app.back().tap("发起测评");
        assertShows(app, "情商测评");
        // Launching an evaluation posts to eqInitiateEvaluation. Only that a body was sent is
        // checked, not what it holds.
        assertTrue(lastBody("generalLeadership/eqInitiateEvaluation") != null);
    }

    @Test
    public void achievementMotivationModulesAndList() {
        Navigator app = hub("干部管理", "通用领导力", "成就动机");
        assertShows(app, "追求成功", "目标设定", "6人", "60%", "坚持性", "财务部-李明", "匹配度：86%", "1号 完美型");
        app.tap("#tv_select_type");
        // Entry 1 of the type picker turns the modules from 追求成功 to 避免失败, with their own shares.
        pick(app, 1);
        assertShows(app, "避免失败", "风险偏好", "40%");
    }

    @Test
    public void twelveQualitiesScoredPerQuestion() {
        Navigator app = hub("干部管理", "通用领导力", "十二项素质");
        app.tap("财务部-李明");
        assertEquals(GlzsexszDetailActivity.class, app.current().getClass());
        assertShows(app, "管理者十二项素质", "86分", "正直诚信", "90", "自我管理", "88");
    }

    @Test
    public void engagementByYearMonthAndDepartment() {
        Navigator app = hub("干部管理", "通用领导力", "敬业度评估");
        assertShows(app, "个人系数", "财务部-李明", "1.2", "团队排名", "5");
        // The company account has no validity time: the year picker stays closed.
        app.tap("#tv_select_year");
        // Zero means tapping the year field opened no picker with a #btnSubmit button.
        assertEquals(0, countPickers(app));
    }

    @Test
    public void valuesAssessmentDetailAndLaunch() {
        Navigator app = hub("干部管理", "通用领导力", "价值观评估");
        app.tap("财务部-李明");
        assertEquals(JzgpgDetailActivity.class, app.current().getClass());
        assertShows(app, "价值观评估", "88分", "客户第一", "90", "团队合作", "86");
        app.back().tap("发起测评");
        // The launch screen's title differs from the list's: 价值观评价 rather than 价值观评估.
        assertShows(app, "价值观评价");
    }

    @Test
    public void managerPortraitsPerLevel() {
        Navigator app = workbench("干部管理", "管理者画像");
        assertShows(app, "使命感", "认同企业使命", "团队领导", "带领团队达成目标", "激励", "公平分配");
        // Each tab swaps the portrait text for that management level.
        tab(app, "基层管理者");
        assertShows(app, "基层管理者：带领小组完成任务", "任务管理", "过程督导");
        tab(app, "高层管理者");
        assertShows(app, "高层管理者：制定方向，打造组织", "搭建梯队");
    }

    @Test
    public void managerSkillsResultsAndPosterLaunch() {
        Navigator app = workbench("干部管理", "干部盘点");
        assertShows(app, "财务管理技能", "82分", "90分以上", "50%", "财务部-李明", "88分");
        app.tap("财务部-李明");
        assertEquals(GljnpgPjjgDetailActivity.class, app.current().getClass());
        assertShows(app, "计划与组织", "90", "辅导下属", "86");
        app.back().tap("管理技能");
        assertShows(app, "基层管理", "适用于班组长", "中层管理");
        app.tap("生成海报");
        // The poster launch posts the skill's id 1 with sourceType 4.
        assertBody("{\"id\":1,\"sourceType\":4}", "managerialSkills/initiateSkillEvaluation");
    }

    @Test
    public void skillsWithoutDimensionsCannotBeLaunched() {
        Navigator app = workbench("干部管理", "干部盘点").tap("管理技能");
        String before = lastBody("managerialSkills/initiateSkillEvaluation");
        ((android.view.View) app.find("中层管理").getParent()).findViewById(com.syrozo.coe.R.id.schb).performClick();
        app.follow();
        assertEquals("请去PC端完善评价维度", ShadowToast.getTextOfLatestToast());
        // The body is the same as before the click, so the refused launch posted nothing new.
        assertEquals(before, lastBody("managerialSkills/initiateSkillEvaluation"));
    }

    @Test
    public void jobMatchingIsReviewedAndEdited() {
        Navigator app = hub("干部管理", "干部盘点", "人岗匹配评价");
        assertShows(app, "财务部-李明", "A类 能打赢硬仗", "B类 勉强胜任");
        app.tap("财务部-李明");
        assertEquals(GlzrgpppjDetailActivity.class, app.current().getClass());
        assertShows(app, "88%", "M2", "下一年重点工作目标", "完成预算体系建设");
        app.back().tap("评定");
        app.type("#et_goal", "搭建财务共享中心").tap("#tv_sure");
        String body = lastBody("jobMatching/updateKeyWorkObjectives");
        // The saved goal body holds the typed text together with 21 and 2024 taken from the
        // record.
        assertTrue(body, body.contains("搭建财务共享中心") && body.contains("21") && body.contains("2024"));
    }

    @Test
    public void jobMatchingStatisticsInCountsOrShares() {
        Navigator app = hub("干部管理", "干部盘点", "人岗匹配统计");
        assertShows(app, "A类干部", "财务部", "2", "3", "人力资源部");
        app.tap("#tv_select_type");
        pick(app, 1);
        // Entry 1 of the type picker turns the counts into percentage shares.
        assertShows(app, "占比", "33%", "50%", "20%");
    }

    @Test
    public void professionalCompetenceByCategory() {
        Navigator app = workbench("干部管理", "干部专业测评");
        assertShows(app, "财务专业能力测评", "82分", "90分以上", "财务部-李明", "88分");
        app.tap("财务部-李明");
        assertEquals(SzgbzynlDetailActivity.class, app.current().getClass());
        assertShows(app, "高级财务", "财务知识", "90", "财务态度", "86");
        // The questions are those of the chosen category (id 1), not of the person's record.
        assertBody("{\"id\":1,\"sourceType\":1}", "skillEvaluation/problemList");
    }

    @Test
    public void posterBackgroundIsChosen() {
        Navigator app = hub("干部管理", "通用领导力", "价值观评估").tap("发起测评").tap("#tv_change_img");
        assertEquals(SelectPictureActivity.class, app.current().getClass());
        // The picker asks for poster resources with a body that includes 5.
        assertTrue(lastBody("posterResources/chooseList").contains("5"));
        android.app.Activity picker = app.current();
        app.tap("#iv_poster").tap("确定");
        // The picker's chosen image URL comes back to the caller as the posterUrl result extra.
        assertEquals("http://127.0.0.1:18080/files/poster-1.png",
                org.robolectric.Shadows.shadowOf(picker).getResultIntent().getStringExtra("posterUrl"));
    }

    /**
     * Turns app.find's AssertionError into a count of 0 or 1 submit buttons.
     */
    private static int countPickers(Navigator app) {
        try {
            app.find("#btnSubmit");
            return 1;
        } catch (AssertionError e) {
            return 0;
        }
    }
}
