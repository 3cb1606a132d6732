/*
 * Robolectric tests for the enterprise learning work pages: courses, camp study, the video
 * library, points, coaches and exams. Each test opens a page with hub, or a tab with hubTab, using
 * the route constants, and checks texts with assertShows. It then follows taps, pickers and
 * searches to one of three results: the request body last posted to an endpoint, the activity now
 * in front, or the Intent that opens reports for a link. assertShows and CAMP here are also used
 * by CampTest.
 */
package com.syrozo.coe.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.camp.CampActivity;
import com.syrozo.coe.ui.video.VideoActivity;
import com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource.ResourceVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 企业学习: courses, camps (online university), video library, exams, points, coaches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EnterpriseLearningTest extends LearningTest {
    /**
     * Route constants. Tab routes append a sub-path to them, as in COURSE + "/courseOpening".
     */
    static final String COURSE = "/app/work/enterpriseLearning/course";
    static final String CAMP = "/app/work/enterpriseLearning/trainingCamp";
    static final String VIDEOS = "/app/work/enterpriseLearning/courseResources";
    static final String EXAMS = "/app/work/enterpriseLearning/examination";

    /**
     * Takes one describe() snapshot and fails on the first missing text, with the snapshot in the
     * message.
     */
    static void assertShows(Navigator app, String... texts) {
        String shown = app.describe();
        for (String t : texts) {
            assertTrue(t + " not in " + shown, shown.contains(t));
        }
    }

    @Test
    public void myCoursesContinueOrStartInThePlayer() {
        Navigator app = hub(COURSE);
        assertShows(app, "高效沟通的艺术", "进度: 4/10", "继续学习", "时间管理实战", "开始学习");
        assertFalse(app.describe().contains("进度: 0/8"));
        // 继续学习 must start VideoActivity with totalId 301 and studyType 2.
        Intent play = opens(app, "继续学习");
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(301, play.getIntExtra("totalId", 0));
        assertEquals(2, play.getIntExtra("studyType", 0));
    }

    @Test
    public void courseOpeningSearchesPurchases() {
        Navigator app = hubTab(COURSE, COURSE + "/courseOpening");
        app.tap("是否永久/学习进度");
        assertShows(app, "张伟", "否", "4/10", "是", "8/8");
        // The name is typed with a space on each side, and the body must carry it trimmed in
        // searchName.
        app.type("#et_search", " 刘洋 ").tap("搜索");
        assertTrue(lastPosted("course/userBuyRecordList").body.contains("\"searchName\":\"刘洋\""));
    }

    @Test
    public void learningRecordsByStudentAndBackByCourse() {
        Navigator app = hubTab(COURSE, COURSE + "/learningRecord");
        assertShows(app, "高效沟通的艺术", "张伟", "客服部");
        // The records tab first loads course 301 by totalId.
        assertTrue(lastPosted("course/studyList").body.contains("\"totalId\":301"));
        // Switching to by-student changes the columns. Switching back to by-course must hide the
        // department column, found from the root view of the name cell, and show the progress
        // column again.
        app.tap("学习进度(门)/听课时长(H)").tap("按学员");
        assertShows(app, "课程名称", "时间管理实战", "3.2/3.2");
        app.tap("按课程");
        assertEquals(View.GONE, app.find("#tv_xyxm").getRootView().findViewById(R.id.tv_bm).getVisibility());
        assertEquals(View.VISIBLE, app.find("#tv_xxjd").getVisibility());
        assertShows(app, "4/10", "1.5/4.0");
    }

    @Test
    public void courseProductsManageTheStudentsOfADraft() {
        Navigator app = hubTab(COURSE, COURSE + "/courseManagement");
        assertShows(app, "高效沟通的艺术", "已上架", "门店陈列规范", "草稿", "平台课程");
        // 学员管理 on the draft course opens its students in BaseContainerActivity, requested with
        // audiototalId 303.
        app.tap("学员管理");
        assertTrue(app.current() instanceof BaseContainerActivity);
        assertShows(app, "课程名称: 门店陈列规范", "讲师: 周洁", "张伟", "男", "陈静", "女");
        assertTrue(lastPosted("course/student/page").body.contains("\"audiototalId\":303"));
    }

    @Test
    public void courseStatisticsSummariseAndFollowTheYear() {
        Navigator app = hubTab(COURSE, COURSE + "/courseStatistics");
        assertShows(app, "课程数", "学员人数", "128", "96人", "75%", "高效沟通的艺术", "王磊");
        // Choosing the second year option must send type 2 and replace the figures.
        app.tap("#tv_select_year_2").tap("#btnSubmit");
        assertTrue(lastPosted("course/studyStatistics").body.contains("\"type\":2"));
        assertShows(app, "64人", "60%");
    }

    @Test
    public void pointsListAndSearch() {
        Navigator app = hubTab("/app/work/enterpriseLearning/integral", "/app/work/enterpriseLearning/integral/pointsManagement");
        app.tap("手机号/总积分");
        assertShows(app, "张伟", "320分", "185分");
        // A single character is enough to search, and it goes into searchName unchanged.
        app.type("#et_search", "张").tap("搜索");
        assertTrue(lastPosted("integral/page").body.contains("\"searchName\":\"张\""));
    }

    @Test
    public void videoLibraryOpensFoldersTemplatesAndThePlayer() {
        Navigator app = hub(VIDEOS);
        assertShows(app, "新员工培训视频", "企业文化宣讲", "企业文化讲义.pdf");
        // A resource that is still transcoding does not open; only a 资源有误 toast appears.
        app.tap("产品知识（转码中）");
        assertEquals("资源有误", ShadowToast.getTextOfLatestToast());
        app.tap("模板").tap("#mb");
        assertShows(app, "查看模板", "培训签到表模板.xlsx");
        // Folders and videos take different paths. A folder opens a nested list in
        // BaseContainerActivity by videoLibraryParentId 401. A video opens ResourceVideoActivity
        // after a playAuth request for its vid.
        app.tap("关闭").tap("新员工培训视频");
        assertTrue(app.current() instanceof BaseContainerActivity);
        assertTrue(lastPosted("resourceVideo/page").body.contains("\"videoLibraryParentId\":401"));
        app.back().tap("企业文化宣讲");
        assertTrue(app.current() instanceof ResourceVideoActivity);
        assertTrue(lastPosted("course/playAuth").body.contains("v-culture-402"));
        assertShows(app, "企业文化宣讲", "vid: v-culture-402", "张三:13800000000");
    }

    @Test
    public void myCampStudyOpensTheCamp() {
        Navigator app = hub(CAMP);
        assertShows(app, "管理者成长营第1期", "教练: 王磊", "有待提交作业", "高效沟通工作坊", "已结营");
        // The camp Intent must carry 501 under the lower-case key campid, and openStatus 1.
        Intent camp = opens(app, "管理者成长营第1期");
        assertEquals(CampActivity.class.getName(), camp.getComponent().getClassName());
        assertEquals(501, camp.getIntExtra("campid", 0));
        assertEquals(1, camp.getIntExtra("openStatus", 0));
    }

    @Test
    public void campCertificatesByClass() {
        Navigator app = hubTab(CAMP, CAMP + "/certificate");
        // Tapping a header label switches the table to the column set it names.
        app.tap("班级成员/已发证书/待发证书");
        assertShows(app, "管理者成长营第1期", "30人", "1个", "0个", "销售精英训练营", "24人");
    }

    @Test
    public void workshopProductsShowStatusOrPlatform() {
        Navigator app = hubTab(CAMP, CAMP + "/workshopProducts");
        assertShows(app, "管理者成长营", "已上架", "销售精英训练营", "草稿", "领导力私塾", "平台产品");
    }

    @Test
    public void workshopStatisticsSummariesAndList() {
        Navigator app = hubTab(CAMP, CAMP + "/workshopStatistics");
        assertShows(app, "总数量: 5", "进行中", "60%", "3个", "参加", "120", "已发放", "96个", "高级教练", "2人", "管理者成长营第1期");
        app.tap("优秀人数/优秀率");
        assertShows(app, "3%");
    }

    @Test
    public void teachingManagementByClass() {
        Navigator app = hubTab(CAMP, CAMP + "/teachingManagement");
        app.tap("学员人数/毕业人数");
        assertShows(app, "管理者成长营第1期", "30", "0", "销售精英训练营", "24");
    }

    @Test
    public void classManagementFilters() {
        Navigator app = hubTab(CAMP, CAMP + "/classManagement");
        assertShows(app, "管理者成长营第1期", "王磊", "上架", "待发布");
        app.tap("#tv_select_status");
        // Wheel index 2 must put 上架 in the field and send campStatus 1.
        wheel(app, 2);
        app.tap("#btnSubmit");
        assertEquals("上架", ((android.widget.TextView) app.find("#tv_select_status")).getText().toString());
        assertTrue(lastPosted("trainingCamp/classPage").body.contains("\"campStatus\":1"));
    }

    @Test
    public void certifiedAndReserveCoaches() {
        Navigator app = hub("/app/work/enterpriseLearning/coachManagement");
        assertShows(app, "王磊", "高级", "12", "李娜", "中级");
        // The reserve tab queries coach/list with type 1 in the body.
        app = hubTab("/app/work/enterpriseLearning/coachManagement", "/app/work/enterpriseLearning/coachManagement/reserveCoach");
        assertShows(app, "孙悦", "吴昊");
        assertTrue(lastPosted("coach/list").body.contains("\"type\":1"));
    }

    @Test
    public void myExamsShowScoresAndAdvice() {
        Navigator app = hub(EXAMS);
        assertShows(app, "沟通技巧结业测验", "92", "安全生产知识考试", "--");
        // #jy opens the advice dialog, which is closed before the status picker is used.
        app.tap("#jy");
        assertShows(app, "建议", "倾听环节得分较高");
        app.tap("关闭").tap("#tv_select");
        // Wheel index 3 must select 已结束 and send status 2.
        wheel(app, 3);
        app.tap("#btnSubmit");
        assertShows(app, "已结束");
        assertTrue(lastPosted("examination/myPaperList").body.contains("\"status\":2"));
    }

    @Test
    public void examManagementAndPaperDesignGroupPapersByType() {
        Navigator app = hubTab(EXAMS, EXAMS + "/examinationManagement");
        // Each tab is opened fresh through hubTab. 参考人员 and 对象人群 are column labels tapped to
        // reveal the participant counts and target groups.
        app.tap("参考人员");
        assertShows(app, "结业考试", "30人", "40人", "上岗考试", "80人");
        app = hubTab(EXAMS, EXAMS + "/testPaperDesign");
        app.tap("对象人群");
        assertShows(app, "结业考试", "一线主管", "部门经理", "生产人员");
    }
}
