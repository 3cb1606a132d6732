/*
 * Drives the study tab of the main screen and the screens behind it through Navigator, checking
 * both the texts shown and the bodies posted to the test server. Every test starts from a
 * signed-in session. Most reach the tab through studyTab, which starts MainActivity and taps the
 * tab label; the two link tests start CourseDetailActivity directly with a view intent. Request
 * checks go through lastPosted, so each one looks only at the newest request whose path ends with
 * the given suffix, and earlier requests to the same path do not affect it.
 */
package com.syrozo.coe.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.MainActivity;
import com.syrozo.coe.ui.course.CourseDetailActivity;
import com.syrozo.coe.ui.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The study tab (课程学习) with My study, the more-lists behind it, and the course detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class StudyTest extends LearningTest {

    /** The main screen on its study tab, the tab's pages coming from the server menu. */
    static Navigator studyTab() {
        signIn();
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // tap hands back the same Navigator, so callers get the app already on the study tab's
        // page.
        return app.tap("学习");
    }

    @Test
    public void studyTabShowsMyStudyWithChartCampsAndCourses() {
        Navigator app = studyTab();
        EnterpriseLearningTest.assertShows(app, "我的学习", "25.0", "今日学习", "10.0", "小时", "学习排名", "12.16",
                "我的工作坊", "管理者成长营第1期", "开营中  2024-09-01", "45%");
        EnterpriseLearningTest.assertShows(app, "我的课程", "时间管理实战", "讲师:李娜", "/8", "查看更多课程");
    }

    @Test
    @Config(qualifiers = "+de-rDE")
    public void myStudyOpensWhereTheLocaleWritesADecimalComma() {
        Navigator app = studyTab();
        // Only headings are checked here; the test proves the page opens under a comma-decimal
        // locale, not how it formats the figures.
        EnterpriseLearningTest.assertShows(app, "我的学习", "今日学习", "学习排名", "我的课程");
    }

    @Test
    public void moreCampsListsAllMyCamps() {
        Navigator app = studyTab();
        app.tap("查看更多工作坊");
        assertTrue(app.current() instanceof BaseContainerActivity);
        EnterpriseLearningTest.assertShows(app, "管理者成长营第1期", "高效沟通工作坊", "已结营  2024-03-01-2024-04-30", "销售精英训练营", "已预约");
    }

    @Test
    public void moreCoursesFilterExpiredOnes() {
        Navigator app = studyTab();
        app.tap("查看更多课程");
        EnterpriseLearningTest.assertShows(app, "未过期", "高效沟通的艺术", "2027-03-02");
        app.tap("#ll_type").tap("已过期");
        // The unfiltered request sent on opening the list is older, so lastPosted below sees only
        // the request made after choosing the expired filter.
        EnterpriseLearningTest.assertShows(app, "已过期", "职场礼仪", "2026-03-02");
        assertTrue(lastPosted("my/queryCourseList").body.contains("\"expireTimeType\":2"));
    }

    @Test
    public void courseDetailShowsTheCourseAndPlaysAChapter() {
        Navigator app = studyTab();
        app.tap("时间管理实战");
        assertTrue(app.current() instanceof CourseDetailActivity);
        // The course id 302 goes into the detail request here and shows up again as totalId in the
        // play intent below, so one id runs from the list through the detail to the player.
        assertTrue(lastPosted("my/queryCourseById").body.contains("\"audiototalId\":302"));
        // The detail writes the teacher label with a full-width colon, while the list checked
        // earlier uses a plain colon.
        EnterpriseLearningTest.assertShows(app, "课程详情", "时间管理实战", "讲师：李娜", "认识时间、排定优先级、专注执行", "华智咨询", "5200");
        app.tap("课程目录");
        EnterpriseLearningTest.assertShows(app, "第一章 认识时间", "1.2", "四象限法则", "11:30", "第二章 专注执行");
        // opens clicks without following and returns the intent of the screen that would start, so
        // the player's extras can be checked without running it.
        Intent play = opens(app, "四象限法则");
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(302, play.getIntExtra("totalId", 0));
        // 3202 is the id of the tapped chapter, while totalId stays the course's 302.
        assertEquals(3202, play.getIntExtra("detailId", 0));
        assertEquals(2, play.getIntExtra("studyType", 0));
    }

    @Test
    public void courseDetailSurvivesRecreation() {
        Navigator app = studyTab();
        app.tap("时间管理实战");
        app.current().recreate();
        // After recreate the Navigator must follow to pick up the new activity instance before any
        // further lookups.
        app.follow();
        assertTrue(app.current() instanceof CourseDetailActivity);
        EnterpriseLearningTest.assertShows(app, "时间管理实战", "讲师：李娜");
        // The new tabs are shown and wired, not the restored ones beside them.
        EnterpriseLearningTest.assertShows(app, "认识时间、排定优先级、专注执行", "华智咨询");
        // The count of one is what catches duplicated content; the text checks above would still
        // pass if a restored copy sat beside the new one.
        assertEquals(1, ((ViewGroup) app.current().findViewById(R.id.fl_info_container)).getChildCount());
        app.tap("课程目录");
        Intent play = opens(app, "四象限法则");
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void courseDetailFromALinkTakesTheCampIdPart() {
        signIn();
        // The query uses doubled separators and has parameters before and after the id, yet the
        // camp id 304 must still be picked out.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("coe://course?from=share&&trainingCampId=304&&x=1"),
                RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        new Navigator().start(link);
        assertTrue(lastPosted("my/queryCourseById").body.contains("\"audiototalId\":304"));
        // Both the course request and the by-id request must carry the parsed 304.
        assertTrue(lastPosted("my/queryByAudiototalId").body.contains("\"audiototalId\":304"));
    }

    @Test
    public void courseDetailFromALinkWithABadCampIdSaysTheLinkIsInvalid() {
        signIn();
        // Covers a non-numeric value and a key with no value at all; both must end in the same
        // invalid-link toast.
        for (String url : new String[]{"coe://course?trainingCampId=abc", "coe://course?trainingCampId&&x=1"}) {
            new Navigator().start(new Intent(Intent.ACTION_VIEW, Uri.parse(url),
                    RuntimeEnvironment.getApplication(), CourseDetailActivity.class));
            assertEquals("连接无效", ShadowToast.getTextOfLatestToast());
            // Clearing the toasts keeps the second URL's check from passing on the first URL's
            // leftover toast.
            ShadowToast.reset();
        }
    }
}
