/*
 * Robolectric tests that walk through one camp as a student would. camp() opens camp 501 from the
 * camp study list, and every test starts from the resulting CampActivity. From there the tests tap
 * through the home actions, classmates, the task pager, coach comments, homework lists, ranking
 * and the blackboard. They check shown texts, toasts, the Intents links would start and the bodies
 * posted to my/ endpoints. Some states are set up by reflection instead of through the UI: a
 * private camp info object, a fragment's page number and a private link listener.
 */
package com.syrozo.coe.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.base.BaseImageReaderActivity;
import com.syrozo.coe.ui.camp.CampActivity;
import com.syrozo.coe.ui.camp.WriteDeclarationActivity;
import com.syrozo.coe.ui.camp.mate.ClassmateShowFragment;
import com.syrozo.coe.ui.camp.mission.MissionFragment;
import com.syrozo.coe.ui.camp.mission.MoreHomeworkFragment;
import com.syrozo.coe.ui.camp.mission.CoachCommentActivity;
import com.syrozo.coe.ui.camp.mission.CommentDetailActivity;
import com.syrozo.coe.ui.me.UserInfoActivity;
import com.syrozo.coe.ui.video.VideoActivity;
import com.syrozo.coe.util.ShowAllSpan;
import com.syrozo.coe.widget.ShowAllTextView;
import com.welvovel.foundation.activity.BaseAgentActivity;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.bean.ResponseBoard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/** A camp (工作坊) as a student sees it: tasks, homework and comments, blackboard, classmates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CampTest extends LearningTest {

    /** Opens camp 501 from My camp study, as a student does. */
    static Navigator camp() {
        // The camp is reached by tapping its title in the camp study list. The helper fails early
        // unless CampActivity is in front.
        Navigator app = hub(EnterpriseLearningTest.CAMP);
        app.tap("管理者成长营第1期");
        assertTrue(app.current() instanceof CampActivity);
        return app;
    }

    /**
     * Reuses the text check of EnterpriseLearningTest, whose failure message includes the whole
     * page description.
     */
    static void assertShows(Navigator app, String... texts) {
        EnterpriseLearningTest.assertShows(app, texts);
    }

    @Test
    public void campHomeOffersSummaryAndCertificate() {
        Navigator app = camp();
        assertShows(app, "学习任务", "班级黑板", "我的同学", "填写心得", "领取证书");
        // The summary link opens a web page in BaseAgentActivity. Its url carries user 1, camp 501
        // and type 1 as query parameters.
        Intent web = opens(app, "填写心得");
        assertEquals(BaseAgentActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("userId=1&totalId=501&type=1"));
        // The blackboard request count is taken first, so the certificate tap can be shown to
        // trigger exactly one blackboard reload after it succeeds.
        int boards = posted("my/queryBlackboardInfo").size();
        app.tap("领取证书");
        assertTrue(lastPosted("my/receiveCertificate").body.contains("501"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(boards + 1, posted("my/queryBlackboardInfo").size());
        app.tap("班级黑板");
        // The blackboard's ViewFlipper must hold two items.
        assertEquals(2, ((ViewFlipper) app.current().findViewById(R.id.vf)).getChildCount());
    }

    @Test
    public void leavingTheCampAsksThenSendsItsId() {
        Navigator app = camp();
        int exits = posted("my/exitCamp").size();
        app.tap("申请退出");
        assertShows(app, "确定要申请退出该工作坊吗？");
        // The first tap only asks. No exit request may be sent until 确定 is pressed; then the body
        // must be exactly the camp id and the camp page must close.
        assertEquals(exits, posted("my/exitCamp").size());
        app.tap("确定");
        assertEquals("{\"campId\":501}", lastPosted("my/exitCamp").body);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.current() instanceof CampActivity);
    }

    @Test
    public void firstTimeFlagsEachOpenTheirOwnPrompt() throws Exception {
        Navigator app = camp();
        CampActivity camp = (CampActivity) app.current();
        // dealDialog reads its flags from the private mCampInfo, so a fresh ResponseBoard is put
        // there directly. The first call sets only isFirstComment and must show the evaluation
        // prompt.
        Field info = CampActivity.class.getDeclaredField("mCampInfo");
        info.setAccessible(true);
        ResponseBoard board = new ResponseBoard();
        board.isFirstComment = 1;
        info.set(camp, board);
        camp.dealDialog();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("本次工作坊学习已经顺利结束，请您对本次学习进行评价"));

        // The first dialog is cancelled and the same board is reused with the comment flag off,
        // the certificate flag on and certificateType 2. This must show the graduation certificate
        // text instead.
        app.tap("取消");
        board.isFirstComment = 0;
        board.isFirstCertificate = 1;
        board.certificateType = 2;
        camp.dealDialog();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("经COE私塾专家一致评审通过 为您颁发\"毕业证书\""));
    }

    @Test
    public void classmatesLeadToMyDeclarationAndProfile() {
        Navigator app = camp();
        app.tap("我的同学");
        assertShows(app, "张三", "部门经理", "去填写宣言", "刘洋", "每天进步一点点", "---");
        View mates = fragmentView(app, ClassmateShowFragment.class);
        // The edit icon in the classmates view must open UserInfoActivity.
        assertEquals(UserInfoActivity.class.getName(), opens(app, mates.findViewById(R.id.iv_edit)).getComponent().getClassName());
        app.tap("去填写宣言");
        assertTrue(app.current() instanceof WriteDeclarationActivity);
        // Submitting empty text only shows a toast. After typing, the declaration is posted and
        // the page returns to the camp.
        app.tap("提交");
        assertEquals("请填写宣言", ShadowToast.getTextOfLatestToast());
        app.type("#et_declaration", "坚持每天学习一小时").tap("提交");
        assertTrue(lastPosted("my/addDeclaration").body.contains("坚持每天学习一小时"));
        assertTrue(app.current() instanceof CampActivity);
    }

    @Test
    public void tasksShowVideosFilesAndHomework() {
        Navigator app = camp();
        assertShows(app, "45.5%", "1小时30分钟", "任务1", "任务2", "第一周：目标设定与分解", "目标的力量", "目标设定讲义.pdf",
                "完成本部门季度目标分解表", "18份", "目标分解表模板.xlsx", "我的目标分解表.xlsx", "得分:90(优秀)", "同学作业", "查看更多 >");
        // The video link must carry detailId 6012 and studyType 1 for the player. The template
        // file link carries its download URL.
        Intent video = opens(app, "SMART原则");
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(6012, video.getIntExtra("detailId", 0));
        assertEquals(1, video.getIntExtra("studyType", 0));
        assertEquals("http://127.0.0.1:18080/files/goal-template.xlsx", opens(app, "目标分解表模板.xlsx").getStringExtra("url"));
        ViewPager tasks = fragmentView(app, MissionFragment.class).findViewById(R.id.viewpager);
        // The tab is matched by its full label, including the two leading spaces. The tap must
        // move the pager to index 1, the second task.
        app.tap("  任务2");
        assertEquals(1, tasks.getCurrentItem());
        // The second task's fragment is fetched through the pager adapter to reach its record
        // link. Tapping that link must start nothing, so opens returns null.
        View task2 = ((Fragment) tasks.getAdapter().instantiateItem(tasks, 1)).getView();
        assertNull(opens(app, task2.findViewById(R.id.tv_record)));
    }

    @Test
    public void coachCommentsShowScoreTextAndVoices() {
        // Registering 45000 ms for the voice file before the page loads lets the shadow media
        // player report a duration. That duration is shown as 00:45 (45000 / 1000 = 45 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:18080/files/voice-12.mp3"), new ShadowMediaPlayer.MediaInfo(45000, 0));
        Navigator app = camp();
        app.tap("教练点评");
        assertTrue(app.current() instanceof CoachCommentActivity);
        assertTrue(lastPosted("my/queryCommentInfo").body.contains("901"));
        assertShows(app, "作业1 我的目标分解表.xlsx", "得分: 90.0(优秀)", "点评1", "点评2", "目标拆分清晰", "语音1：", "00:45", "01:10");
        app.tap("#iv_press");
        // After one tap, the play button must show the voice_start image resource.
        assertEquals(R.mipmap.voice_start, shadowOf(((ImageView) app.find("#iv_press")).getDrawable()).getCreatedFromResId());
        // Switching to the second comment replaces the first one's content, so its voice label
        // disappears.
        app.tap("点评2");
        assertShows(app, "修改后的版本很好");
        assertFalse(app.describe().contains("语音1："));
    }

    @Test
    public void homeworkRecordsAndClassmatesHomeworkBySort() {
        Navigator app = camp();
        // The submission records open in BaseContainerActivity and list earlier attempts with
        // their scores.
        app.tap("提交记录");
        assertTrue(app.current() instanceof BaseContainerActivity);
        assertShows(app, "作业：完成本部门季度目标分解表的提交记录", "90(优秀)", "目标分解表初稿.xlsx", "75");
        app.back().tap("查看更多 >");
        assertShows(app, "按时间", "按分数", "吴昊的目标分解表.xlsx");
        app.tap("按分数");
        assertTrue(lastPosted("my/classmateCommitList").body.contains("\"sortType\":1"));
    }

    @Test
    public void changingTheSortAsksForTheFirstPageAgain() throws Exception {
        Navigator app = camp();
        app.tap("查看更多 >");
        // The list stands as after scrolling on to a second page.
        Field page = BaseRefreshFragment.class.getDeclaredField("page");
        page.setAccessible(true);
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreHomeworkFragment) {
                page.setInt(f, 2);
            }
        }
        app.tap("按分数");
        assertTrue(lastPosted("my/classmateCommitList").body.contains("\"current\":1"));
    }

    @Test
    public void studyTimeAndClassRanking() {
        Navigator app = camp();
        app.tap("学习时长 >");
        assertShows(app, "目标的力量", "30.0", "80%", "SMART原则", "2.0", "小时", "25%");
        app.back().tap("班级排名 >");
        assertShows(app, "班级人数:30", "张三", "1小时30分钟", "刘洋", "2小时30分钟", "4", "吴昊");
        app.tap("#tv_action_rank");
        // The ranking menu is a PopupWindow with its own window. Its second item is therefore
        // found through the shadow application and clicked directly, and follow() then moves the
        // Navigator on.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu2).performClick();
        app.follow();
        assertTrue(lastPosted("my/myClassRankingList").body.contains("\"sortType\":1"));
        assertShows(app, "优秀作业", "3个");
    }

    @Test
    public void blackboardShowsCampInfoReviewsHomeworkAndReflections() throws Exception {
        Navigator app = camp();
        app.tap("班级黑板");
        assertShows(app, "刘洋 提交了作业「目标分解表」", "王磊", "周洁", "30人", "优秀证书", "坚持就是胜利", "第一周作业总评", "03:20");
        assertEquals(2, ((ViewFlipper) app.current().findViewById(R.id.vf)).getChildCount());
        // The certificate link opens the image reader. The review link carries detailId 1001 and
        // studyType 3.
        assertEquals(BaseImageReaderActivity.class.getName(), opens(app, "查看证书").getComponent().getClassName());
        Intent review = opens(app, "第一周作业总评");
        assertEquals(1001, review.getIntExtra("detailId", 0));
        assertEquals(3, review.getIntExtra("studyType", 0));
        app.tap("优秀作业");
        // The excellent-homework tab's watch link must open the classmate's file URL.
        assertEquals("http://127.0.0.1:18080/files/mate-1.xlsx", opens(app, "#tv_homework_watch").getStringExtra("url"));
        app.tap("学员心得");
        assertShows(app, "2位学员已写心得", "刘洋", "销售经理 5年 上海", "收获很大，感谢教练！");
        // Legacy graphics lay text out on one line, so the 全文 link that opens the whole reflection
        // never shows here: its listener, which the list sets, is called directly.
        ShowAllTextView text = (ShowAllTextView) app.find("#tv_comment_content");
        // Reflection reads the private onAllSpanClickListener of this ShowAllTextView. follow()
        // after the call moves onto CommentDetailActivity, which shows the full reflection.
        Field link = ShowAllTextView.class.getDeclaredField("onAllSpanClickListener");
        link.setAccessible(true);
        ((ShowAllSpan.OnAllSpanClickListener) link.get(text)).onClick(text);
        app.follow();
        assertTrue(app.current() instanceof CommentDetailActivity);
        assertShows(app, "详情", "希望以后还能参加类似的学习。");
    }
}
