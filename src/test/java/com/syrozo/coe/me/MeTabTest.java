/*
 * Walks the Me tab and the profile, settings, feedback, account, message, record, certificate,
 * points and evaluation screens it leads to, driving the UI with Navigator on a signed-in session.
 * Most tests open the tab through tab, which starts TabHost with a path extra; one test goes
 * through MainActivity instead so that logout and a fresh login can run end to end. Requests are
 * checked with this class's own posted, which takes a request count captured before an action and
 * keeps only the bodies sent afterwards to that exact path. Traffic from opening the screens is
 * therefore left out. Server-side user edits carry over between tests, so a test that renames the
 * user renames them back.
 */
package com.syrozo.coe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseImageReaderActivity;
import com.syrozo.coe.ui.MainActivity;
import com.syrozo.coe.ui.login.LoginActivity;
import com.syrozo.coe.ui.me.NameActivity;
import com.syrozo.coe.ui.me.UserInfoActivity;
import com.syrozo.coe.ui.me.set.AccountCancellationActivity;
import com.syrozo.coe.ui.me.set.FeedbackActivity;
import com.syrozo.coe.ui.me.set.SetActivity;
import com.syrozo.coe.ui.video.VideoActivity;
import com.syrozo.coe.ui.workbench.CareerTestListActivity;
import com.syrozo.coe.ui.workbench.LaunchTestActivity;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.welvovel.foundation.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** The Me tab as the server's menu builds it, and the screens its entries open (on a phone-sized screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MeTabTest extends AppTest {

    /**
     * Every test here passes "/app/my", the path TabHost is asked to show.
     */
    static Navigator tab(String path) {
        signIn();
        return new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), TabHost.class).putExtra("path", path));
    }

    static String screen(Navigator app) {
        // The tests match runs of labels joined by " | ", so the order of adjacent texts in this
        // string matters, not only their presence.
        return app.describe();
    }
    /** Bodies posted to the path since the given request count. */
    static List<String> posted(int since, String path) {
        // Unlike LearningTest's suffix match, the path must match exactly; since must not exceed
        // the current request count, or subList throws IndexOutOfBoundsException.
        return server.requests().subList(since, server.requests().size()).stream()
                .filter(r -> r.path.equals(path)).map(r -> r.body).collect(Collectors.toList());
    }

    @Test
    public void profileShowsAndEditsTheUser() {
        Navigator app = tab("/app/my");
        String me = screen(app);
        for (String s : new String[]{"张三", "人力资源经理", "星河科技有限公司", "我的功能", "我的消息", "学习记录", "我的证书", "我的积分", "我的测评", "通用", "设置"}) {
            assertTrue(s + " in " + me, me.contains(s));
        }

        app.tap("#iv_avatar");
        assertTrue(app.current() instanceof UserInfoActivity);
        assertTrue(screen(app).contains("真实姓名 | 张三 | 性别 | 男 | 职位 | 人力资源部 经理 | 手机号 | 13800000000"));

        app.tap("真实姓名");
        assertTrue(app.current() instanceof NameActivity);
        assertTrue(screen(app).contains("修改真实姓名"));
        assertEquals("张三", ((EditText) app.find("#et_name")).getText().toString());
        // The count is taken after the name screen is open, so only the save's request is
        // collected.
        int since = server.requests().size();
        app.type("#et_name", "李雷").tap("确定");
        // The update body carries only the changed field, with no other user fields.
        assertEquals(List.of("{\"name\":\"李雷\"}"), posted(since, "api/ehr-admin/user/updateInfo"));
        assertTrue(app.current() instanceof UserInfoActivity);
        // The server keeps the edit (put back afterwards for the other tests).
        assertTrue(screen(app).contains("真实姓名 | 李雷"));
        // Restores the original name on the server so tests that expect it still pass.
        app.tap("真实姓名").type("#et_name", "张三").tap("确定");
    }

    @Test
    public void nicknameRowOpensTheNicknameEdit() {
        Navigator app = tab("/app/my").tap("#iv_avatar").tap("昵称");
        assertTrue(app.current() instanceof NameActivity);
        assertTrue(screen(app).contains("修改昵称"));
        // The nickname field starts with the phone number, the value the served user has for that
        // field.
        assertEquals("13800000000", ((EditText) app.find("#et_name")).getText().toString());
        int since = server.requests().size();
        app.type("#et_name", "小张").tap("确定");
        assertEquals(List.of("{\"username\":\"小张\"}"), posted(since, "api/ehr-admin/user/updateInfo"));
        assertTrue(app.current() instanceof UserInfoActivity);
    }

    @Test
    public void nameRulesAndSexPicker() {
        Navigator app = tab("/app/my").tap("#iv_avatar").tap("真实姓名");
        int since = server.requests().size();
        // Spaces alone count as empty.
        app.type("#et_name", "  ").tap("确定");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // Eleven characters, one over the limit of ten.
        app.type("#et_name", "一二三四五六七八九十一").tap("确定");
        assertEquals("请输入不超过10个字符!", ShadowToast.getTextOfLatestToast());
        assertTrue(posted(since, "api/ehr-admin/user/updateInfo").isEmpty());
        app.tap("#iv_clear");
        assertEquals("", ((EditText) app.find("#et_name")).getText().toString());

        // The sex picker sends 1 for 男 (the first choice) and 0 for 女.
        app.back().tap("性别").tap("确定");
        // since dates from before the rejected names, so a list holding only the sex update also
        // shows that neither rejected name was sent.
        assertEquals(List.of("{\"sex\":1}"), posted(since, "api/ehr-admin/user/updateInfo"));
    }

    @Test
    public void settingsMirrorAndSendTheFlags() throws Exception {
        Navigator app = tab("/app/my").tap("设置");
        assertTrue(app.current() instanceof SetActivity);
        assertTrue(screen(app).contains("版本号：1.0"));
        // From the user the Me tab fetched: push 1, Wi-Fi 0, continuous play 1.
        assertTrue(((Switch) app.find("#sv_push")).isChecked());
        assertFalse(((Switch) app.find("#sv_wifi")).isChecked());
        assertTrue(((Switch) app.find("#sv_play")).isChecked());

        int since = server.requests().size();
        // One toggle sends all three flags together: push flipped to 0 and the other two left as
        // they were.
        app.tap("#sv_push");
        List<String> sent = posted(since, "api/ehr-admin/user/updateInfo");
        assertEquals(1, sent.size());
        for (String flag : new String[]{"\"isPush\":0", "\"isWifi\":0", "\"isContinuity\":1"}) {
            assertTrue(sent.get(0), sent.get(0).contains(flag));
        }
        // The locally kept user follows the toggle too, not only the server.
        assertEquals(0, AppConfig.getInstance().getUserInfo().isPush);

        // The cache goes only once the dialog is confirmed.
        File junk = new File(app.current().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        // Recreating first means the clear-cache dialog is checked on a rebuilt settings screen.
        app.current().recreate();
        app.follow();
        app.tap("清除缓存");
        assertTrue(screen(app).contains("确定要清除缓存吗?"));
        app.tap("确定");
        assertFalse(junk.exists());
        // With the file gone, the size label resets to zero.
        assertEquals("0.00KB", ((TextView) app.find("#tv_cache")).getText().toString());
    }

    @Test
    public void feedbackChecksContentThenContact() {
        Navigator app = tab("/app/my").tap("设置").tap("意见反馈");
        assertTrue(app.current() instanceof FeedbackActivity);
        app.tap("提交");
        // Missing input is reported as an error on the field itself rather than a toast; content
        // is checked before the contact field.
        assertEquals("请输入反馈内容", ((EditText) app.find("#et_content")).getError().toString());
        app.type("#et_content", "希望增加夜间模式").tap("提交");
        assertEquals("请输入联系方式", ((EditText) app.find("#et_phone")).getError().toString());
    }

    @Test
    public void feedbackSendsContentAndPhone() {
        Navigator app = tab("/app/my").tap("设置").tap("意见反馈");
        int since = server.requests().size();
        // Filling the phone first does not get past the content check.
        app.type("#et_phone", PHONE).tap("提交");
        assertEquals("请输入反馈内容", ((EditText) app.find("#et_content")).getError().toString());
        app.type("#et_content", "希望增加夜间模式").tap("提交");
        // One request, with the phone ahead of the content in the body.
        assertEquals(List.of("{\"phone\":\"" + PHONE + "\",\"content\":\"希望增加夜间模式\"}"), posted(since, "api/ehr-admin/user/feedback"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A successful send closes the feedback screen back to settings.
        assertTrue(app.current() instanceof SetActivity);
    }

    @Test
    public void logoutOpensLoginAndLoggingInAgainWorks() {
        signIn();
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.tap("我的").tap("设置").tap("退出登录");
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(AppConfig.getInstance().isLogin());
        // The service checkbox is ticked before logging in, and the last tap picks the company
        // entry offered after login.
        app.type("#et_phone", PHONE).type("#et_pwd", PASSWORD).tap("#cb_service").tap("登录").tap("星河科技有限公司");
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(AppConfig.getInstance().isLogin());
    }

    @Test
    public void accountCancellationSendsCodeThenCancels() {
        Navigator app = tab("/app/my").tap("设置").tap("账号注销");
        assertTrue(app.current() instanceof AccountCancellationActivity);
        assertEquals(PHONE, ((EditText) app.find("#et_phone")).getText().toString());
        TextView cancel = (TextView) app.find("#btn_cancellation");
        // The confirm button stays disabled until a correct code is typed.
        assertFalse(cancel.isEnabled());

        int since = server.requests().size();
        app.tap("获取验证码");
        // The type goes as the string "6", not a number.
        assertEquals(List.of("{\"cellphone\":\"" + PHONE + "\",\"type\":\"6\"}"), posted(since, "api/ehr-admin/user/sendCode"));
        // Sending the code starts the countdown at 60 seconds.
        assertEquals("60S", ((TextView) app.find("#tv_getcode")).getText().toString());

        app.type("#et_code", "123");
        // A wrong code leaves the button disabled.
        assertFalse(cancel.isEnabled());
        // The server reports the code it issued for the phone, so the test can type the right one.
        String code = server.codeFor(PHONE);
        app.type("#et_code", code);
        assertTrue(cancel.isEnabled());
        app.tap("确认注销");
        assertEquals(1, posted(since, "api/ehr-admin/user/cancelAccount").size());
        assertTrue(posted(since, "api/ehr-admin/user/cancelAccount").get(0).contains("\"mobileCode\":\"" + code + "\""));
        // After cancelling, the app is back on settings and logged out.
        assertTrue(app.current() instanceof SetActivity);
        assertFalse(AppConfig.getInstance().isLogin());
    }

    @Test
    public void messagesListReadAndUnread() {
        Navigator app = tab("/app/my");
        int since = server.requests().size();
        app.tap("我的消息");
        // The page extra tells the host which list to show; 1 is the messages list.
        assertEquals(1, app.current().getIntent().getIntExtra("page", -1));
        // The first fetch asks for page 1 with 20 rows.
        assertEquals(List.of("{\"current\":1,\"size\":20}"), posted(since, "api/ehr-crm/app/myCenter/systemMessageList"));
        assertTrue(screen(app), screen(app).contains("我的消息 | 【课业消息】您在管理者成长营第1期的作业「目标分解表」已被教练点评 | 2024-05-21 09:12 | 未读"));
        assertTrue(screen(app).contains("【系统消息】欢迎使用COE，完善个人资料可获得10积分 | 2024-04-12 08:00 | 已读"));
    }

    @Test
    public void studyRecordRowOpensThePlayerAtItsLesson() {
        Navigator app = tab("/app/my").tap("学习记录");
        int since = server.requests().size();
        app.tap("第二章 过程辅导");
        assertTrue(app.current() instanceof VideoActivity);
        assertEquals(2, app.current().getIntent().getIntExtra("studyType", 0));
        // The lesson row's course and lesson ids go into the voucher request along with studyType
        // 2.
        assertEquals(List.of("{\"totalId\":31,\"studyType\":2,\"detailId\":312}"), posted(since, "api/ehr-crm/app/study/my/getVideoVoucher"));
    }

    @Test
    public void renewedPlayAuthArrivingAfterThePlayerViewIsGoneIsDropped() throws Exception {
        Navigator app = tab("/app/my").tap("学习记录");
        app.tap("第二章 过程辅导");
        FragmentActivity player = (FragmentActivity) app.current();
        Fragment video = player.getSupportFragmentManager().findFragmentById(R.id.fl_video);
        // The player view keeps its expiry listener in a private field, so reflection fires the
        // expiry directly and starts a play-auth renewal.
        Field expired = AliyunVodPlayerView.class.getDeclaredField("timeExpiredErrorListener");
        expired.setAccessible(true);
        ((AliyunVodPlayerView.OnTimeExpiredErrorListener) expired.get(video.getView().findViewById(R.id.video_view))).onTimeExpiredError();
        // Detaching right away removes the player view before the renewal reply is handled.
        player.getSupportFragmentManager().beginTransaction().detach(video).commitNow();
        // Following only after the detach lets the reply arrive with the view gone; the test
        // passes if the app survives and stays on the player.
        app.follow();
        assertTrue(app.current() instanceof VideoActivity);
    }

    @Test
    public void studyRecordsShowFiguresAndDays() {
        Navigator app = tab("/app/my").tap("学习记录");
        // Page 6 is the study record list.
        assertEquals(6, app.current().getIntent().getIntExtra("page", -1));
        // The host's head is hidden; the page has its own.
        assertEquals(android.view.View.GONE, app.current().findViewById(R.id.head_layout).getVisibility());
        String s = screen(app);
        // 2700 s today -> 45.0 min, a 5-day streak, 45000 s -> 12.5 h in all.
        assertTrue(s, s.contains("我的学习记录 | 学而不思则罔，思而不学则殆。 | 45.0 | 今日学习(分钟) | 5 | 连续学习(天) | 12.5 | 累计学习(小时)"));
        assertTrue(s, s.contains("2024-05-20 | 绩效管理实务 | 第一章 目标设定 | 09:30 | 绩效管理实务 | 第二章 过程辅导 | 10:05 | 招聘面试技巧 | 结构化面试 | 14:20 | 2024-05-18 | 薪酬体系设计"));
        // The page's own back button returns to the tab host.
        app.tap("#iv_back");
        assertTrue(app.current() instanceof TabHost);
    }

    @Test
    public void certificatesOpenTheImageReader() {
        Navigator app = tab("/app/my").tap("我的证书");
        // Page 8 is the certificate list.
        assertEquals(8, app.current().getIntent().getIntExtra("page", -1));
        assertTrue(screen(app).contains("我的证书 | 规则 | HRBP实战训练营 | 获得时间:2024-04-12 | 绩效管理工作坊 | 获得时间:2024-05-06"));

        app.tap("绩效管理工作坊");
        assertTrue(app.current() instanceof BaseImageReaderActivity);
        ViewPager pager = (ViewPager) app.find("#viewpager");
        // Both certificates are in the reader, opened at index 1 because the tapped one is second
        // in the list.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        app.back();
        ((TextView) app.find("规则")).performClick();
        Intent rules = nextStarted(app.current());
        assertEquals("https://app.example/mobile/certificateRules.html#/", rules.getStringExtra("url"));
    }

    @Test
    public void pointsShowTotalAndEntries() {
        Navigator app = tab("/app/my").tap("我的积分");
        // Page 49 is the points list.
        assertEquals(49, app.current().getIntent().getIntExtra("page", -1));
        assertTrue(screen(app), screen(app).contains("我的积分 | 150.0分 | 我的积分 | 绩效管理实务-第一章 目标设定 | 2024-05-20 09:45 | +10"));
        assertTrue(screen(app).contains("完成HRBP实战训练营 | 2024-04-12 18:00 | +130"));
        // One page with lastPage: no second request.
        assertEquals(0, server.requests().stream().filter(r -> r.path.equals("api/ehr-crm/app/myCenter/studyIntegralList")
                && r.body.contains("\"current\":2")).count());
    }

    @Test
    public void myEvaluationsOpenOnlyTheNineTypeTest() {
        Navigator app = tab("/app/my").tap("我的测评");
        assertTrue(app.current() instanceof CareerTestListActivity);
        assertTrue(screen(app).contains("九型人格测评 | 了解自己的性格类型与行为偏好，共36道题。 | 发起测评 | 测评管理 | 我的测评 | 情商测评"));

        app.tap("情商测评");
        // Idling the main looper lets the posted toast show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof CareerTestListActivity);

        int since = server.requests().size();
        app.tap("九型人格测评");
        assertTrue(app.current() instanceof TestCenterActivity);
        // The category id goes as the string "2".
        assertEquals(List.of("{\"titleCategoryId\":\"2\"}"), posted(since, "api/ehr-crm/app/instrument/personality/selectEvaluationProblem"));
        assertTrue(screen(app).contains("Q1. 我做事追求尽善尽美，容不得差错。 | 是 | 否 | 1/36"));
        // Leaving the questionnaire asks first.
        app.back();
        // Leaving the questionnaire does not close it at once.
        assertTrue(screen(app).contains("确定要退出吗?"));
        app.tap("确定");
        assertTrue(app.current() instanceof CareerTestListActivity);

        app.tap("#tv_company_test");
        assertTrue(app.current() instanceof LaunchTestActivity);
        assertTrue(screen(app).contains("发起测评 | 九型人格测评 | ·36道精选题 | ·约15分钟 | ·已有128人参与测评"));
        app.tap("#tv_test");
        // since still dates from before the questionnaire, so this single entry shows that the
        // launch screen sent exactly one initiate request.
        assertEquals(List.of("{\"titleCategoryId\":\"2\"}"), posted(since, "api/ehr-crm/app/work/tool/evaluation/InitiateEvaluation"));
        assertTrue(screen(app).contains("邀请测评 | 员工 | 候选人 | (二维码7天内有效) | 受邀人可查看测评报告"));
        app.tap("候选人");
        // Choosing candidates shows the candidate status and hides the staff one.
        assertTrue(app.find("#candidate_status").isShown());
        assertFalse(app.find("#ll_staff").findViewById(R.id.staff_status).isShown());
        app.tap("#iv_close");
        // Closing removes the invite dialog from the screen.
        assertFalse(screen(app).contains("邀请测评"));
    }
}
