/*
 * Robolectric tests for the recruiting screens, run on a 360×800 dp configuration. Each test opens
 * one tab under the W route prefix through list, which also checks the expected texts in the page
 * description and returns the Navigator. Most tests stop there. The rest go on to tap pickers,
 * type text or click a row button. They then check both the body last sent to an endpoint (under
 * API, or spelled out in full) and what the page still shows.
 */
package com.syrozo.coe.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syrozo.coe.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recruiting ("niuRenLiepin"): dashboards, plans, question bank, interview records, onboarding. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecruitingTest extends HrTest {
    /**
     * Prefix of the backend endpoints whose last request bodies are checked with lastBody. The
     * company profile save is the one request spelled out in full under a different prefix.
     */
    private static final String API = "api/ehr-crm/app/niuRenLiepin/";
    /**
     * Route prefix for the recruiting work pages; list appends a group such as dashboard or
     * liepinPlan to it.
     */
    private static final String W = "/app/work/niuRenLiepin/";

    /**
     * Opens one tab of a recruiting group and fails unless every given text appears. It returns
     * the Navigator so a test can keep tapping on the same page.
     */
    private static Navigator list(String group, String tab, String... texts) {
        Navigator app = openTab(W + group, tab);
        shows(app, texts);
        return app;
    }

    @Test
    public void recruitmentProgress() {
        list("dashboard", "招聘进度", "计划招聘人数", "面试人数", "区域经理", "5", "12");
    }

    @Test
    public void onboardingList() {
        list("dashboard", "入职名单", "发offer日期", "赵敏", "2026-11-20");
    }

    @Test
    public void interviewers() {
        list("dashboard", "面试官", "赵敏", "区域经理", "周杰");
    }

    @Test
    public void candidatesFilterByPost() {
        // A row is matched as one string with its cells joined by ' | ', so the cells must appear
        // in that order.
        Navigator app = list("dashboard", "候选人", "拟应聘部门", "1 | 赵敏 | 销售部 | 区域经理", "周杰");
        app.tap("#tv_xzbm").tap("总经办").tap("#cb@3").tap("确定"); // 销售部
        // Confirming the post picker untouched must still fill the post field and send postId 11.
        // The other candidate must then drop out of the list.
        app.tap("#tv_xzgw").tap("确定");
        assertEquals("区域经理", ((TextView) app.find("#tv_xzgw")).getText().toString());
        assertTrue(lastBody(API + "dashboard/candidatesList").contains("\"postId\":11"));
        assertFalse(app.describe().contains("周杰"));
    }

    @Test
    public void listsNarrowToThePickedDepartment() {
        // Each entry is group, tab label and the endpoint, relative to API, that the tab queries.
        String[][] lists = {{"dashboard", "招聘进度", "dashboard/recruitmentProgressList"}, {"dashboard", "面试官", "dashboard/personInterviewList"},
                {"liepinPlan", "核心岗位需求", "liepinPlan/corePlanList"}, {"liepinPlan", "人才地图", "liepinPlan/planMappingList"},
                {"onboardingFollowUp", "任用确认", "followUp/employmentConfirmationList"}, {"dashboard", "入职名单", "dashboard/entryDetaiList"},
                {"onboardingFollowUp", "Offer记录", "followUp/offerRecordList"}, {"questionBank", "岗位性格匹配", "liepinQuestionBank/personalityList"}};
        // Every list follows the same flow. It first shows 销售部 rows; picking another department
        // must send deptId 11 and leave no 销售部 row. The tab label is the failure message, so a
        // broken tab names itself.
        for (String[] l : lists) {
            Navigator app = list(l[0], l[1], "销售部");
            app.tap("#tv_xzbm").tap("总经办").tap("#cb@1").tap("确定"); // 研发部
            assertTrue(lastBody(API + l[2]).contains("\"deptId\":11"));
            shows(app, "研发部", "Java工程师");
            assertFalse(l[1], app.describe().contains("销售部"));
        }
    }

    @Test
    public void coreHiringDemand() {
        list("liepinPlan", "核心岗位需求", "序号 | 部门 | 岗位 | 人数", "1 | 销售部 | 区域经理 | 5 | 25K");
    }

    @Test
    public void talentMapping() {
        list("liepinPlan", "人才地图", "目标公司", "某某科技");
    }

    @Test
    public void positionJdOpensItsPoster() {
        Navigator app = list("liepinPlan", "职位JD", "薪资类型", "销售部", "区域经理", "月薪");
        pageTab(app, 4);
        ((android.view.View) app.find("区域经理").getParent()).findViewById(com.syrozo.coe.R.id.zphb).performClick();
        // The poster button was clicked on the view itself, not through the Navigator. follow()
        // brings the Navigator onto the page that click opened before its texts are read.
        app.follow();
        shows(app, "区域经理(上海)", "星河科技有限公司", "月薪:", "20-30K", "保存海报");
        // The poster page must load its data with id 1 in the request body.
        assertTrue(lastBody(API + "liepinPlan/info").contains("\"id\":1"));
    }

    @Test
    public void recruitmentPosters() {
        list("liepinPlan", "招聘海报", "销售部", "区域经理", "查看");
    }

    @Test
    public void companyProfileIsEditedAndSaved() {
        Navigator app = list("liepinPlan", "企业简介", "星河科技有限公司", "互联网", "100-499人", "民营企业", "专注企业人才发展的科技公司。");
        app.type("#et_content", "新的企业简介");
        app.tap("保存");
        // Saving sends the typed text to the company profile endpoint under ehr-admin, not under
        // API.
        assertTrue(lastBody("api/ehr-admin/branchOffice/updateCompanyProfile").contains("新的企业简介"));
    }

    @Test
    public void positionPersonalityMatch() {
        list("questionBank", "岗位性格匹配", "主要工作对象", "区域经理", "客户、团队");
    }

    @Test
    public void positionEqMatch() {
        list("questionBank", "岗位情商匹配", "沟通场景", "客户谈判");
    }

    @Test
    public void writtenQuestionBank() {
        list("questionBank", "笔试题库", "区域经理", "查看");
    }

    @Test
    public void professionalEvaluationAssignment() {
        list("questionBank", "专业测评安排", "区域经理");
    }

    @Test
    public void comprehensiveEvaluation() {
        Navigator app = list("interviewRecord", "综合测评", "手机号", "赵敏", "13900000001");
        // Tapping this header label switches the table to the column set it names. After that,
        // both rows show their evaluation, match level and written score.
        app.tap("面试评估/专业评价/笔试分数");
        shows(app, "专业评价", "非常匹配", "匹配一部分", "笔试分数 | 1 | 赵敏 | 沟通能力突出 | 非常匹配 | 88 | 2 | 周杰 | 技术功底扎实 | 匹配一部分 | 88");
    }

    @Test
    public void enneagramRecord() {
        // The cell separators around 85% make the match cover a whole cell rather than part of a
        // longer number.
        list("interviewRecord", "九型人格", "岗位匹配度", "赵敏", "3号", "| 85% |");
    }

    @Test
    public void eqRecord() {
        list("interviewRecord", "情商测评", "岗位匹配度", "赵敏", "| 85% |");
    }

    @Test
    public void interviewEvaluation() {
        list("interviewRecord", "面试评估", "应聘岗位", "赵敏", "区域经理");
    }

    @Test
    public void professionalEvaluationRecord() {
        Navigator app = list("interviewRecord", "专业测评", "手机号", "赵敏", "13900000001");
        app.tap("评价得分/岗位匹配度/评价人"); // 周杰 as 综合测评 rates him
        shows(app, "1 | 赵敏 | 90 | 非常匹配 | 李娜 | 2 | 周杰 | 78 | 匹配一部分 | 张伟");
    }

    @Test
    public void writtenResults() {
        list("interviewRecord", "笔试成绩", "手机号", "赵敏", "13900000001");
    }

    @Test
    public void backgroundCheck() {
        list("interviewRecord", "背景调查", "手机号", "赵敏", "13900000001");
    }

    @Test
    public void offers() {
        list("onboardingFollowUp", "Offer记录", "拟定部门", "赵敏", "销售部");
    }

    @Test
    public void employmentApproval() {
        list("onboardingFollowUp", "录用审批", "拟定部门", "赵敏", "销售部");
    }

    @Test
    public void mentorRecords() {
        list("onboardingFollowUp", "导师辅导", "部门", "赵敏", "销售部");
    }

    @Test
    public void employmentConfirmation() {
        list("onboardingFollowUp", "任用确认", "赵敏");
    }
}
