/*
 * Robolectric tests for the enterprise training work pages, run on a tall 360×1400 dp
 * configuration. Each test opens a page or one of its tabs through hub or hubTab with the route
 * constants below and checks texts with assertShows. It then taps through pickers, dialogs and
 * detail pages. Outcomes are checked in three ways: the last request body posted to an endpoint,
 * the activity now in front, or the Intent that opens returns for a link, so file and photo links
 * are compared by their url extra.
 */
package com.syrozo.coe.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.base.HryFileBrowActivity;
import com.syrozo.coe.ui.MainActivity;
import com.syrozo.coe.ui.workbench.CommonLinkActivity;
import com.syrozo.coe.ui.workbench.enterpriseTrain.SelectCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

/** 企业培训: course management, lecturers, training plans, training projects, yearly statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BusinessTrainingTest extends LearningTest {
    /**
     * Route constants. Tab routes are built by appending a sub-path to their page's route, as in
     * COURSES + "/coursePlan".
     */
    static final String COURSES = "/app/work/businessTraining/courseManagement";
    static final String LECTURERS = "/app/work/businessTraining/lecturerManage";
    static final String PLANS = "/app/work/businessTraining/trainPlan";
    static final String PROJECTS = "/app/work/businessTraining/trainingProgram";
    static final String PERSPECTIVE = "/app/work/businessTraining/trainPerspective";

    /**
     * Checks every text against one describe() snapshot taken before the loop. The failure message
     * carries the whole snapshot, so a missing text can be compared with what was shown.
     */
    private static void assertShows(Navigator app, String... texts) {
        String shown = app.describe();
        for (String t : texts) {
            assertTrue(t + " not in " + shown, shown.contains(t));
        }
    }

    @Test
    public void workbenchGridOpensTheCourseHubWithCategories() {
        // This test alone calls signIn() and starts MainActivity itself instead of opening a
        // route, so the workbench grid is the entry point.
        signIn();
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView groups = app.current().findViewById(R.id.recyclerView);
        // A RecyclerView only lays out rows that are scrolled into view, so the loop scrolls one
        // position at a time until the enterprise training group appears. If it never appears, the
        // loop ends at the last position and the following tap fails.
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            groups.scrollToPosition(i);
            settle();
            if (app.describe().contains("企业培训")) {
                break;
            }
        }
        app.tap("课程管理");
        // The course hub is hosted in CommonLinkActivity.
        assertTrue(app.current() instanceof CommonLinkActivity);
        assertShows(app, "培训分类", "课程计划", "课程开发", "管理技能", "2024-01-08 09:30:00", "通用素质");
    }

    @Test
    public void coursePlanOpensTheCourseListOfAnOfflineCourse() {
        Navigator app = hubTab(COURSES, COURSES + "/coursePlan");
        assertShows(app, "新任经理培训", "部门经理");
        app.tap("课程类别/课程清单");
        assertShows(app, "课程清单", "线下", "线上");
        // The 查看 button of the offline course opens its course list in BaseContainerActivity.
        app.tap("查看");
        assertTrue(app.current() instanceof BaseContainerActivity);
        assertShows(app, "团队管理", "目标设定与分解", "课时", "适合人群", "新任经理");
    }

    @Test
    public void courseDevelopmentLoadsTheFirstCourseOnceAndFollowsThePicker() {
        // Counting developList requests before and after proves that opening the tab sends exactly
        // one; for example, 4 before must become 5. That one request must carry 311.
        int before = posted("courseManagement/developList").size();
        Navigator app = hubTab(COURSES, COURSES + "/courseDevelopment");
        assertEquals(before + 1, posted("courseManagement/developList").size());
        assertTrue(lastPosted("courseManagement/developList").body.contains("311"));
        assertShows(app, "新任经理培训", "计划课时", "目标设定与分解", "2024-03-01");

        app.tap("#tv_select");
        assertTrue(app.current() instanceof SelectCourseActivity);
        // Picking another course in SelectCourseActivity returns to the hub and reloads with 321.
        // The columns change, so the 计划课时/适合人群 header is gone.
        app.tap("全部课程").tap("专业技术").tap("#cb").tap("#btn_add");
        assertTrue(app.current() instanceof CommonLinkActivity);
        assertTrue(lastPosted("courseManagement/developList").body.contains("321"));
        assertShows(app, "数据分析入门", "开发人/课程大纲", "开发人");
        assertFalse(app.describe().contains("计划课时/适合人群"));
    }

    @Test
    public void certifiedLecturersSearchAndOpenTeachingRecords() {
        Navigator app = hub(LECTURERS);
        assertShows(app, "王磊", "13900001111", "人力资源部");
        // Searching sends the typed name in the teacher/list body.
        app.type("#et_search", "王磊").tap("搜索");
        assertTrue(lastPosted("teacher/list").body.contains("王磊"));
        app.tap("讲师简介/授课记录").tap("#skjl");
        assertTrue(app.current() instanceof BaseContainerActivity);
        assertShows(app, "目标设定与分解", "30", "28");
    }

    @Test
    public void externalLecturersShowAssistantsAndOpenTheSyllabus() {
        Navigator app = hubTab(LECTURERS, LECTURERS + "/externalLecturers");
        assertShows(app, "助理姓名", "周洁", "13900002222");
        app.tap("课程大纲/讲师简介/授课记录");
        // opens returns the Intent the syllabus link would start instead of following it, so the
        // viewer class and url extra are checked directly.
        Intent file = opens(app, "#kcdg");
        assertEquals(HryFileBrowActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/files/syllabus-wanglei.pdf", file.getStringExtra("url"));
    }

    @Test
    public void reserveLecturersListByTeacherType() {
        Navigator app = hubTab(LECTURERS, LECTURERS + "/reserveLecturer");
        assertShows(app, "工作年限/主讲课程", "王磊");
        // The reserve tab queries the same teacher/list endpoint as the certified list, told apart
        // by type 3 in the body.
        assertTrue(lastPosted("teacher/list").body.contains("\"type\":3"));
    }

    @Test
    public void annualPlanShowsStatusColumn() {
        Navigator app = hub(PLANS);
        assertShows(app, "中层干部领导力提升", "部门经理");
        app.tap("计划状态");
        assertShows(app, "已完成", "未完成");
    }

    @Test
    public void corePostProgrammeOpensBudgetAndPlan() {
        Navigator app = hubTab(PLANS, PLANS + "/corePostTrainingProgram");
        assertShows(app, "储备店长培养计划", "店长");
        // Each programme row opens its budget and plan from its own buttons. The budget request
        // carries 81, and the total line reads 23000.
        app.tap("项目预算/项目计划/培训海报").tap("#xmys");
        assertShows(app, "讲师费用", "内部讲师课酬", "总计: 23000");
        assertTrue(lastPosted("trainingPlan/budgetList").body.contains("81"));
        // back() returns from the budget to the list, so the plan button of the same row can be
        // tapped.
        app.back().tap("#xmjh");
        assertShows(app, "门店运营管理", "2024-03-04-2024-03-08");
    }

    @Test
    public void singleSessionOpensScheduleAndItsOwnBudget() {
        Navigator app = hubTab(PLANS, PLANS + "/singleTrainingSession");
        app.tap("课程大纲/整体日程清单/培训预算").tap("#ztrcqd");
        assertShows(app, "2024-04-10", "沟通的基本原理", "情景演练", "冲突处理");
        app.back().tap("#pxys");
        assertShows(app, "总计: 10500");
        // Unlike the core-post programme, a single session reads its budget from
        // projectBudgetList.
        assertTrue(lastPosted("trainingPlan/projectBudgetList").body.contains("91"));
    }

    @Test
    public void classroomsOpenTheirPhoto() {
        Navigator app = hub(PROJECTS);
        assertShows(app, "一号培训教室", "总部三楼301");
        app.tap("费用/照片");
        assertEquals("http://127.0.0.1:18080/files/room-301.jpg", opens(app, "#zp").getStringExtra("url"));
    }

    @Test
    public void signInShowsTheQrCodeAndTheTraineesWithTheirRecords() {
        Navigator app = hubTab(PROJECTS, PROJECTS + "/signIn");
        app.tap("签到二维码/学员详情").tap("#qdewm");
        assertShows(app, "签到二维码");
        assertTrue(app.find("#iv_erweima").isShown());
        // 取消 closes the QR code dialog before the trainee details open; later, 关闭 closes the
        // sign-in records before the reflection is opened.
        app.tap("取消").tap("#xyxq");
        assertShows(app, "张伟", "客服部");
        app.tap("满意度/签到记录/心得").tap("#qdjl");
        assertShows(app, "签到记录", "第2次签到:", "2024-04-11 08:47");
        app.tap("关闭").tap("#xd");
        assertShows(app, "心得", "学会了倾听和复述");
    }

    @Test
    public void siteRecordsShowTheScenePhotos() {
        Navigator app = hubTab(PROJECTS, PROJECTS + "/siteRecords");
        app.tap("#xczp");
        RecyclerView grid = app.current().findViewById(R.id.rlv);
        // Three scene photos are listed. The second, at adapter position 1, must open its own
        // photo URL.
        assertEquals(3, grid.getAdapter().getItemCount());
        Intent photo = opens(app, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv));
        assertEquals("http://127.0.0.1:18080/files/scene-2.jpg", photo.getStringExtra("url"));
    }

    @Test
    public void classSummaryKeepsItsColumnsAfterAYearIsChosen() {
        Navigator app = hub(PERSPECTIVE);
        assertShows(app, "2024", "12", "356");
        app.tap("培训小时数/培训满意度");
        assertShows(app, "96", "95%");
        app.tap("#tv_select_year").tap("#btnSubmit");
        // Confirming the year picker without turning it must send the current calendar year. The
        // chosen columns must stay, while 356 from the earlier figures is gone.
        assertTrue(lastPosted("statistics/trainingClassCompletion").body.contains(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))));
        assertShows(app, "96", "95%");
        assertFalse(app.describe().contains("356"));
    }

    @Test
    public void programmeSummaryShowsCompletion() {
        Navigator app = hubTab(PERSPECTIVE, PERSPECTIVE + "/conclude");
        assertShows(app, "中层干部领导力提升", "部门经理");
        app.tap("总人次/计划人次");
        assertShows(app, "38/40", "55/60");
    }

    @Test
    public void developmentStatisticsFilterByCategory() {
        Navigator app = hubTab(PERSPECTIVE, PERSPECTIVE + "/develop");
        assertShows(app, "管理技能", "新任经理培训", "6");
        app.tap("#tv_select").tap("#btnSubmit");
        // Confirming the category picker untouched must select 全部.
        assertShows(app, "全部");
    }

    @Test
    public void lecturerAndProgrammeFigures() {
        Navigator app = hubTab(PERSPECTIVE, PERSPECTIVE + "/lecturer");
        assertShows(app, "认证讲师", "12", "本年授课次数", "46");
        // The lecturer and programme tabs are opened as two separate pages in one test.
        app = hubTab(PERSPECTIVE, PERSPECTIVE + "/programme");
        assertShows(app, "年度培训计划", "75%", "计划完成率", "已开班次", "18");
    }
}
