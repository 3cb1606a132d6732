/*
 * Robolectric tests that open the workbench tab with MeTabTest.tab, or start a screen from an
 * ActivityUtil intent, then drive it through a Navigator by visible text or "#id". They check what
 * each screen shows, which activity it starts, and the JSON bodies it posts. A test reads posted
 * bodies by taking server.requests().size() as a mark before an action and passing that mark and
 * an endpoint path to MeTabTest.posted, so earlier requests are not counted. Timed behaviour is
 * driven by advancing the paused main looper with later. tapStarting checks grid cells whose
 * targets are only recorded, not opened.
 */
package com.syrozo.coe.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.base.HryFileBrowActivity;
import com.syrozo.coe.dialog.SelectMonthDialog;
import com.syrozo.coe.dialog.StaffingPreviewDialog;
import com.syrozo.coe.dialog.XiaLaDialog;
import com.syrozo.coe.ui.dashboard.HumanEffectActivity;
import com.syrozo.coe.ui.workbench.CommonLinkActivity;
import com.syrozo.coe.ui.workbench.ProfessionalLevelResultActivity;
import com.syrozo.coe.ui.workbench.adapter.WorkbenchTotalAdapter;
import com.syrozo.coe.ui.workbench.department.DepartmentActivity;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.syrozo.coe.ui.workbench.test.TestNineTabActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.FuctionModel;
import com.welvovel.foundation.bean.User;
import com.welvovel.foundation.bean.workbench.QuestionBean;
import com.welvovel.foundation.widget.question.QuestionCardContainer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** The workbench tab, its hubs, the evaluation centre, HR tools, the viewers and the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WorkbenchTest extends AppTest {

    /** Taps a grid cell without following: most targets are other parts' screens. */
    static Intent tapStarting(Navigator app, String text) {
        // The found view is usually the label inside a cell, so the loop climbs the parent chain
        // to the nearest clickable ancestor and clicks that.
        View v = app.find(text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Takes the pending for-result start off the activity's shadow record before nextStarted
        // reads the intent. The HR诊断 case with check -1 depends on getting null when the tap
        // starts nothing.
        shadowOf(app.current()).getNextStartedActivityForResult();
        return nextStarted(app.current());
    }

    /**
     * Moves the main looper's clock forward by the given milliseconds, which runs every message
     * posted with a delay inside that span. For example, later(600) lets a 600 ms auto-advance
     * fire.
     */
    static void later(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void toolGroupsRouteTheirItems() {
        Navigator app = MeTabTest.tab("/app/work");
        // The describe text joins the visible labels with " | ", so this checks the order in which
        // the tab lists its tools.
        assertTrue(app.describe().contains("工作台 | 诊断分析 | HR诊断 | 人效分析 | 标杆对比 | 九型人格测评"));

        String[] cells = {"部门管理", "岗位管理", "员工管理"};
        // The three cells open the same DepartmentActivity and differ only by their "page" extra,
        // which is their index here: 0, 1 and 2.
        for (int page = 0; page < cells.length; page++) {
            Intent i = tapStarting(app, cells[page]);
            assertEquals(DepartmentActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(page, i.getIntExtra("page", -1));
        }
        // 权限管理 goes through the same page extra with the value 50. 标杆对比 reuses page 2.
        assertEquals(50, tapStarting(app, "权限管理").getIntExtra("page", -1));
        assertEquals(2, tapStarting(app, "标杆对比").getIntExtra("page", -1));
        assertEquals(HumanEffectActivity.class.getName(), tapStarting(app, "人效分析").getComponent().getClassName());
        assertEquals(TestNineTabActivity.class.getName(), tapStarting(app, "九型人格测评").getComponent().getClassName());

        // HR诊断 follows checkHrEvaluation: 0 (the stand-in's) starts the test, 1 the report, unknown nothing.
        Intent test = tapStarting(app, "HR诊断");
        assertEquals(TestCenterActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("5", test.getStringExtra("titleCategoryId"));
        // Setting the adapter's check state directly chooses which branch the next HR诊断 tap takes,
        // without asking the server again.
        WorkbenchTotalAdapter groups = (WorkbenchTotalAdapter) ((RecyclerView) app.find("#recyclerView")).getAdapter();
        groups.setCheck(1);
        assertEquals(ProfessionalLevelResultActivity.class.getName(), tapStarting(app, "HR诊断").getComponent().getClassName());
        groups.setCheck(-1);
        assertNull(tapStarting(app, "HR诊断"));
    }

    @Test
    public void hrDiagnosisSumsAnswersPerKeyAndShowsTheReport() {
        Navigator app = MeTabTest.tab("/app/work").tap("HR诊断");
        assertTrue(app.current() instanceof TestCenterActivity);
        // The first question card is open, showing its category heading and its answer options.
        assertTrue(app.describe().contains("HR诊断 | 测评须知 | [ 组织与岗位 ] | Q1. 公司是否有清晰的组织结构图和部门职责说明？ | 从未开展"));
        // Scores of the diagnosis options: 0, 1, 3, 5. Keys A, A, B, C.
        for (String option : new String[]{"系统做过，部分使用/使用中", "目前全力推进，效果很好", "做过一部分，基本没用", "从未开展"}) {
            // Each answer needs its own 600 ms step because the card advances on a delay. follow
            // then lets the next question's view settle before the next tap.
            app.tap(option);
            later(600);
            app.follow();
        }
        assertTrue(app.describe().contains("[ 人才发展 ] | Q4. 公司是否定期开展人才盘点？"));
        // From this mark on, only the submit request is counted. That is why exactly one body is
        // expected.
        int since = server.requests().size();
        app.tap("提交");
        List<String> sent = MeTabTest.posted(since, "api/ehr-crm/app/work/tool/diagnose/addMajorLevelResult");
        assertEquals(1, sent.size());
        // The four taps score 3, 5, 1 and 0 on questions keyed A, A, B and C. The per-key sums are
        // therefore A = 3 + 5 = 8, B = 1 and C = 0, and type 2 marks the HR diagnosis.
        for (String sum : new String[]{"\"A\":8", "\"B\":1", "\"C\":0", "\"type\":2"}) {
            assertTrue(sent.get(0), sent.get(0).contains(sum));
        }

        assertTrue(app.current() instanceof ProfessionalLevelResultActivity);
        String report = app.describe();
        assertTrue(report, report.contains("您公司的HR诊断报告 | 综合得分 | 3.6分 | 贵公司人力资源管理处于规范化阶段"));
        assertTrue(report.contains("组织与岗位 | 4.5分 | 组织结构清晰，岗位职责明确。"));
        // The bar holds the overall score times ten: 3.6分 gives 36.
        assertEquals(36, ((ProgressBar) app.find("#progressBar")).getProgress());

        app.tap("选择对比企业").tap("确定");
        // The same mark as the submit is reused. Only one changePkData body has been posted since
        // then, carrying the chosen company's majorId and officeId.
        assertEquals(List.of("{\"majorId\":\"11\",\"officeId\":\"2\"}"), MeTabTest.posted(since, "api/ehr-crm/app/work/tool/diagnose/changePkData"));
        // Mine against theirs: gap without sign, 势均力敌 when equal.
        report = app.describe();
        // Each row reads gap, then mine, then theirs. Organisation 4.5 against 4.0 and performance
        // 3.0 against 3.5 both show 0.5分, so which side is higher is not shown. Talent development
        // scores the same on both sides and shows 势均力敌.
        assertTrue(report, report.contains("同行对比 | 远山教育集团 | 组织与岗位 | 0.5分 | 4.5 | 4.0分 | 绩效与激励 | 0.5分 | 3.0 | 3.5分 | 人才发展 | 势均力敌"));
    }

    @Test
    public void questionOfAnUnknownCategoryKeepsTheYesNoOptions() {
        QuestionBean question = new QuestionBean();
        question.titleCategoryId = "1";
        question.sort = 1;
        question.problemName = "我喜欢提前做计划。";
        question.answer = 0;
        // The container only needs an activity context, so a bare AppCompatActivity is started for
        // it. No workbench screen is involved.
        QuestionCardContainer cards = new QuestionCardContainer(start(AppCompatActivity.class, new Intent()));
        cards.setData(List.of(question));
        // A stored 0 is the answer "否".
        CheckedTextView no = cards.findViewById(com.syrozo.coe.R.id.answer2);
        assertEquals("否", no.getText().toString());
        assertTrue(no.isChecked());
    }

    @Test
    public void hrToolHubPagesDocumentsAndOpensThem() {
        Navigator app = MeTabTest.tab("/app/work");
        // The tool groups are rows of one RecyclerView. The HR工具 row has to be scrolled into view
        // before its cells exist to be found. If several rows bore that name, the last one would
        // win.
        RecyclerView groups = (RecyclerView) app.find("#recyclerView");
        List<FuctionModel> rows = ((WorkbenchTotalAdapter) groups.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).menuName.equals("HR工具")) {
                groups.scrollToPosition(i);
            }
        }
        // Lets the scroll lay out the newly bound row before its cell is tapped.
        app.follow();
        int since = server.requests().size();
        app.tap("制度流程");
        assertTrue(app.current() instanceof CommonLinkActivity);
        String s = app.describe();
        assertTrue(s, s.contains("制度流程 | 组织岗位类 | 绩效变革类"));
        assertTrue(s.contains("序号 | 名称 | 大小 | 格式 | 1 | 岗位说明书模板.docx | 56KB | docx | 2 | 组织架构图示例.pdf | 1.2MB | pdf | 3 | 部门职责清单.xlsx"));
        String page = "api/ehr-crm/app/tool/resource/efficiencyTools/page";
        // Opening the screen asks for the first tab's type 1 at page 1, size 10, under parentId 0.
        assertEquals(List.of("{\"type\":1,\"parentId\":0,\"pageVO\":{\"current\":1,\"size\":10}}"), MeTabTest.posted(since, page));

        // Each tab asks once for its own type; a tab seen before is only shown again.
        app.tap("绩效变革类");
        assertTrue(app.describe().contains("1 | 绩效考核管理制度.docx | 48KB | docx"));
        app.tap("组织岗位类");
        // Going back to a tab seen before adds no request, so two bodies remain, and the second
        // one is for type 2.
        assertEquals(2, MeTabTest.posted(since, page).size());
        assertTrue(MeTabTest.posted(since, page).get(1).contains("\"type\":2"));
        // One page only: neither button asks for another.
        app.tap("下一页").tap("上一页");
        assertEquals(2, MeTabTest.posted(since, page).size());

        // A row without a file opens nothing; a row with one opens the viewer.
        app.tap("部门职责清单.xlsx");
        assertTrue(app.current() instanceof CommonLinkActivity);
        app.tap("组织架构图示例.pdf");
        assertTrue(app.current() instanceof HryFileBrowActivity);
        assertEquals("http://127.0.0.1:18080/files/org-chart.pdf", app.current().getIntent().getStringExtra("url"));
        assertTrue(app.describe().contains("文档预览 | 加载中..."));
        // The spinner shows while the viewer waits for storage permission and the download.
        assertEquals(View.VISIBLE, app.find("#pb_download").getVisibility());
        // The viewer asks for storage; once granted, it downloads the file from the server.
        ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting at the application level and then calling the permission callback stands in for
        // the user's answer. Only after that does the viewer queue its download.
        app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        app.follow();
        DownloadManager downloads = (DownloadManager) app.current().getSystemService(Context.DOWNLOAD_SERVICE);
        // The DownloadManager shadow records each enqueued request, so the count and the URI prove
        // that exactly this one file was fetched.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://127.0.0.1:18080/files/org-chart.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void documentViewerPlaysMediaAndOffersDownload() {
        // Permission is granted before the viewer starts, so no permission request interrupts it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        Navigator app = new Navigator().start(ActivityUtil.getFileBrowIntent2(RuntimeEnvironment.getApplication(),
                "https://files.example/material/intro.mp4", "课程介绍", 0));
        // A media URL makes the viewer show its video view and hide the document download area.
        assertEquals(View.VISIBLE, app.current().findViewById(com.syrozo.coe.R.id.videoview).getVisibility());
        assertEquals(View.GONE, app.current().findViewById(com.syrozo.coe.R.id.ll_download).getVisibility());
        // The last argument to getFileBrowIntent2 still lets the viewer offer 下载文档 for media.
        assertTrue(app.describe().contains("下载文档"));
        // Without needDownload (getFileBrowIntent) there is no download button.
        app = new Navigator().start(ActivityUtil.getFileBrowIntent(RuntimeEnvironment.getApplication(), "https://files.example/material/intro.mp4"));
        assertFalse(app.describe().contains("下载文档"));
    }

    /** The viewer's copy of an earlier file that shares only the base name is not opened. */
    @Test
    public void viewerFetchesFilesThatOnlyShareTheBaseName() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        new Navigator().start(ActivityUtil.getFileBrowIntent2(context, "http://127.0.0.1:18080/files/a1.pdf", "方案", 0));
        // Writing bytes at the first request's destination plays the part of a finished download.
        // Later starts can then find an existing copy.
        Files.write(Paths.get(shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getPath()), "earlier".getBytes());
        // Another extension, then another origin: each is fetched.
        new Navigator().start(ActivityUtil.getFileBrowIntent2(context, "http://127.0.0.1:18080/files/a1.docx", "方案", 0));
        new Navigator().start(ActivityUtil.getFileBrowIntent2(context, "https://files.example/other/a1.pdf", "方案", 0));
        // a1.docx differs by extension and the https URL by origin, so neither reuses the copy of
        // a1.pdf. Each adds a request, for three in all.
        assertEquals(3, shadowOf(downloads).getRequestCount());
        assertEquals("https://files.example/other/a1.pdf", shadowOf(shadowOf(downloads).getRequest(2)).getUri().toString());
        // The same URL again opens the earlier copy.
        new Navigator().start(ActivityUtil.getFileBrowIntent2(context, "http://127.0.0.1:18080/files/a1.pdf", "方案", 0));
        // Only the exact same URL maps to the written file, so no fourth request is made.
        assertEquals(3, shadowOf(downloads).getRequestCount());

        // The foundation's viewer keeps its copies apart the same way.
        for (String url : new String[]{"http://127.0.0.1:18080/files/a2.pdf", "http://127.0.0.1:18080/files/a2.png"}) {
            // Each pass hosts the foundation's HryFileBrowFragment in a bare activity and then
            // writes the copy left at request 3's destination. The a2.png start after a2.pdf's
            // copy still fetches, which makes five requests.
            start(AppCompatActivity.class, new Intent()).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, com.welvovel.foundation.activity.HryFileBrowFragment.getInstance(url)).commitNow();
            settle();
            Files.write(Paths.get(shadowOf(shadowOf(downloads).getRequest(3)).getDestination().getPath()), "earlier".getBytes());
        }
        assertEquals(5, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void videoPlayerLoadsLessonsAuthsAndAutoplays() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int since = server.requests().size();
        // Opening lesson list 31 loads the course, then asks for a play voucher for the lesson the
        // server marks.
        Navigator app = new Navigator().start(ActivityUtil.getVideoIntent(RuntimeEnvironment.getApplication(), 31, -1, 1, 1));
        String s = app.describe();
        assertTrue(s, s.contains("绩效管理实务 | 共3个课时 | 课程目录"));
        assertTrue(s.contains("第一章 目标设定 | 目标设定讲义"));
        // The server's detailId (311) picks the first lesson: auth, then points for it.
        assertEquals(List.of("{\"totalId\":31,\"studyType\":1,\"detailId\":311}"), MeTabTest.posted(since, "api/ehr-crm/app/study/my/getVideoVoucher"));
        assertTrue(s.contains("vid: v-311"));

        since = server.requests().size();
        app.tap("第二章 过程辅导");
        assertTrue(MeTabTest.posted(since, "api/ehr-crm/app/study/my/getVideoVoucher").get(0).contains("\"detailId\":312"));
        // Tapping a lesson requests its voucher and posts points. The points body names the lesson
        // as course title, a hyphen, then chapter title.
        assertTrue(MeTabTest.posted(since, "api/ehr-crm/app/study/my/addIntegral").get(0).contains("绩效管理实务-第二章 过程辅导"));

        // A finished lesson moves on only when the user plays continuously.
        User user = AppConfig.getInstance().getUserInfo();
        user.isContinuity = 1;
        // Continuous play is read from the stored user, so the flag is written back through
        // updateUserInfo before the lesson ends.
        AppConfig.getInstance().updateUserInfo(user);
        AliyunVodPlayerView player = (AliyunVodPlayerView) app.find("#video_view");
        since = server.requests().size();
        player.setDuration(1000);
        // Advancing 1500 ms past the 1000 ms duration lets the lesson finish. With isContinuity 1
        // the player then asks for lesson 313's voucher.
        later(1500);
        app.follow();
        assertTrue(MeTabTest.posted(since, "api/ehr-crm/app/study/my/getVideoVoucher").get(0).contains("\"detailId\":313"));

        // The course is bought (vo.hasBuy 1), so a lesson's material opens.
        app.tap("考核表模板");
        assertTrue(app.current() instanceof HryFileBrowActivity);
        assertEquals("http://127.0.0.1:18080/files/review.pdf", app.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void audioListPlaysTheChosenShare() {
        signIn();
        int since = server.requests().size();
        // With 3 in place of 1 among the intent arguments, the same id 31 is sent to the share
        // list as campId with shareType 1.
        Navigator app = new Navigator().start(ActivityUtil.getVideoIntent(RuntimeEnvironment.getApplication(), 31, -1, 3, 1));
        assertEquals(List.of("{\"campId\":31,\"shareType\":1}"), MeTabTest.posted(since, "api/ehr-crm/app/study/my/selectShareList"));
        assertTrue(app.describe().contains("学员分享：我的绩效面谈 | 课时 | 教练点评：目标拆解"));
        assertTrue(app.describe().contains("http://127.0.0.1:18080/files/camp-share-1.mp3"));
        app.tap("教练点评：目标拆解");
        // Each share row carries its own audio URL, and tapping a row swaps the shown URL to that
        // share's file.
        assertTrue(app.describe().contains("http://127.0.0.1:18080/files/camp-share-2.mp3"));
    }

    @Test
    public void staffCardAndExpiryChoiceShowTheirData() {
        Navigator app = MeTabTest.tab("");
        DepartmentUserBean staff = new DepartmentUserBean();
        staff.deptName = "人力资源部";
        staff.name = "王芳";
        staff.postNames = "招聘专员";
        staff.mobile = "13900000000";
        staff.state = 1;
        // The dialog renders the bean's fields. State 1 is shown as 试用.
        new StaffingPreviewDialog(app.current(), staff).show();
        app.follow();
        assertTrue(app.describe(), app.describe().contains("人力资源部 | 姓名 | 王芳 | 岗位 | 招聘专员 | 手机号 | 13900000000 | 状态 | 试用 | 关闭"));
        app.tap("关闭");

        int[] chosen = {0};
        // Type 2 gives the course-expiry choice titled 我的课程. The callback receives the index of
        // the tapped option.
        new XiaLaDialog(app.current(), 2, type -> chosen[0] = type).show();
        app.follow();
        assertTrue(app.describe(), app.describe().contains("我的课程 | 已过期 | 未过期 | 已过期"));
        app.tap("未过期");
        // 未过期 is option 1. Choosing it also closes the dialog, so its title is gone.
        assertEquals(1, chosen[0]);
        assertFalse(app.describe().contains("我的课程"));
    }

    @Test
    public void monthPickerStopsAtThePreviousMonth() {
        Navigator app = MeTabTest.tab("");
        Calendar now = Calendar.getInstance();
        int[] picked = new int[2];
        // The dialog opens on the current year and month. Calendar.MONTH counts from 0, hence the
        // + 1.
        new SelectMonthDialog(app.current(), String.valueOf(now.get(Calendar.YEAR)), String.valueOf(now.get(Calendar.MONTH) + 1),
                (year, month) -> {
                    picked[0] = year;
                    picked[1] = month;
                }).show();
        app.follow();
        // Confirming without scrolling yields the latest month the picker allows, which is the
        // month before the one passed in.
        app.tap("确定");
        Calendar previous = Calendar.getInstance();
        // Calendar.add rolls back across the year, so in January the expected pick is December of
        // the previous year.
        previous.add(Calendar.MONTH, -1);
        assertEquals(previous.get(Calendar.YEAR), picked[0]);
        assertEquals(previous.get(Calendar.MONTH) + 1, picked[1]);
    }
}
