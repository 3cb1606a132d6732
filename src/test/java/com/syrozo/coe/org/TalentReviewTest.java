/*
 * Exercises the start, progress, edit and comment flows of the person-job match review
 * (PandianTabActivity) and the leadership assessment (LeadershipTabActivity). Start forms check
 * their fields in a fixed order: each confirm with a field missing shows a toast, read back
 * through ShadowToast, and the test fills that field before confirming again. Wheel pickers are
 * set through pick, which with no indices simply confirms the wheels where they stand. Progress
 * sits on the second page of "#viewpager", and tapIn keeps a search inside one fragment's view so
 * a text on another page is not hit.
 */
package com.syrozo.coe.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.workbench.leadership.LeadershipStatisticFragment;
import com.syrozo.coe.ui.workbench.leadership.LeadershipTabActivity;
import com.syrozo.coe.ui.workbench.pandian.PandianStartFragment;
import com.syrozo.coe.ui.workbench.pandian.PandianStatisticFragment;
import com.syrozo.coe.ui.workbench.pandian.PandianTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Talent review (person-job match) and leadership assessment: start, edit, progress and statistics. */
@RunWith(RobolectricTestRunner.class)
public class TalentReviewTest extends OrgTest {

    /** Picks people in the person picker the field opens: 李明 and 王芳 of 财务部. */
    private static void choosePeople(Navigator app, String field) {
        // The picker is walked department by department; the group nested inside the department
        // holds the second person.
        app.tap(field).tap("财务部(2)").tap("李明").tap("会计组(1)").tap("王芳");
        // The counter must read two before #btn_add confirms the choice.
        assertShows(app, "选择(2)人");
        app.tap("#btn_add");
    }

    @Test
    public void personJobMatchReviewIsStartedAndShared() {
        Navigator app = workbench("人才评审", "人岗匹配评审");
        assertEquals(PandianTabActivity.class, app.current().getClass());
        assertShows(app, "被评审人员", "业绩", "敬业度", "专业水平", "领导力");
        app.tap("#btn_add");
        assertEquals("请选择盘点人员", ShadowToast.getTextOfLatestToast());
        // People reviewed are checked first, reviewers next; each refused confirm leaves the form
        // as it was.
        choosePeople(app, "#tv_beipandian");
        app.tap("#btn_add");
        assertEquals("请选择评审人员", ShadowToast.getTextOfLatestToast());
        app.tap("#tv_pandian").tap("人力资源部(2)").tap("赵强").tap("#btn_add");
        // The two fields now show their counts: two reviewed, one reviewer.
        assertShows(app, "2人", "1人");
        app.tap("#btn_add");
        assertEquals("请选择盘点周期", ShadowToast.getTextOfLatestToast());
        app.tap("#tv_pandianzhouqi");
        // Index 1 on the cycle wheel is the choice the body later must carry as "半年".
        pick(app, 1);
        app.tap("#tv_pandianstart");
        // With no indices, pick confirms the start time as the wheels offer it; the end time is
        // confirmed the same way.
        pick(app);
        app.tap("#tv_pandianend");
        pick(app);
        // Tapping a dimension toggles it before the final confirm.
        app.tap("专业水平").tap("#btn_add");

        String body = lastBody("review/addReview");
        // The body must hold the cycle text and the text "1,2,3,", both as substring matches.
        assertTrue(body, body.contains("\"cycle\":\"半年\"") && body.contains("1,2,3,"));
        assertEquals("发起成功!", ShadowToast.getTextOfLatestToast());
        assertShows(app, "https://review.example/r9", "保存二维码", "复制链接");
    }

    @Test
    public void timePickersOfferTheCurrentYearOnHalfHours() {
        Navigator app = workbench("人才评审", "人岗匹配评审");
        app.tap("#tv_pandianstart");
        pick(app);
        // The time is read from the start field of PandianStartFragment itself.
        String start = ((TextView) fragment(app, PandianStartFragment.class).getView().findViewById(R.id.tv_pandianstart)).getText().toString();
        assertTrue(start, start.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        // The default must fall in the current year and on a whole or half hour.
        assertTrue(start, start.endsWith(":00") || start.endsWith(":30"));
    }

    @Test
    public void reviewProgressRemindsOnlyUnfinishedReviewers() {
        Navigator app = workbench("人才评审", "人岗匹配评审").page("#viewpager", 1);
        assertShows(app, "星河科技有限公司:5/12", "进行中", "已逾期", "评审时间：2024-06-01 09:00-2024-06-30 18:00", "可评审时间：半年", "赵强", "/2");
        // The first remind button inside the statistics page is tapped; the push body must carry
        // that reviewer's phone number.
        tapIn(app, fragment(app, PandianStatisticFragment.class).getView(), "提醒");
        assertEquals("提醒成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(lastBody("review/pushMessage").contains("13900000003"));
        // 陈静 has finished 2 of 2: no reminder goes out.
        String before = lastBody("review/pushMessage");
        // The toast count lets a silent refusal be told apart from a repeated success toast.
        int toasts = ShadowToast.shownToastCount();
        ((android.view.View) app.find("陈静").getParent()).findViewById(R.id.tv_tixing).performClick();
        app.follow();
        assertEquals(before, lastBody("review/pushMessage"));
        // Tapping remind beside the finished reviewer must add neither a push request nor a toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void progressFiltersByTheSelectedDepartment() {
        Navigator app = workbench("人才评审", "人岗匹配评审").page("#viewpager", 1);
        // A refused second department leaves the first one chosen.
        app.tap("部门筛选").tap("财务部").tap("人力资源部").tap("#btn_add");
        assertShows(app, "财务部:5/12");
        // The department goes as the string "11" under departId.
        assertTrue(lastBody("review/list").contains("\"departId\":\"11\""));
        // A department selected and deselected again leaves no filter.
        app.tap("#tv_top_dept").tap("人力资源部").tap("人力资源部").tap("#btn_add");
        assertShows(app, "星河科技有限公司:5/12", "部门筛选");
        // With the filter cleared, departId "0" is sent and the header returns to the top unit and
        // the filter label.
        assertTrue(lastBody("review/list").contains("\"departId\":\"0\""));
    }

    @Test
    public void reviewIsEditedFromItsProgressCard() {
        Navigator app = workbench("人才评审", "人岗匹配评审").page("#viewpager", 1);
        tapIn(app, fragment(app, PandianStatisticFragment.class).getView(), "人岗匹配修改");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        assertShows(app, "修改人岗匹配", "半年", "2024-06-01 09:00");
        // Two reviewed (李明, 王芳) and the two reviewers its progress card lists (赵强, 陈静).
        assertEquals("2人", ((TextView) app.find("#tv_beipandian")).getText().toString());
        // The reviewers field counts the two listed on the progress card.
        assertEquals("2人", ((TextView) app.find("#tv_pandian")).getText().toString());
        // The reviewInfo request must contain the review's id r1.
        assertTrue(lastBody("review/reviewInfo").contains("r1"));
    }

    @Test
    public void reviewStatisticsAreCommentedAndGraded() {
        // remark taps the note beside the group title, opening the review statistics in
        // BaseContainerActivity.
        Navigator app = remark("人才评审");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        assertShows(app, "李明", "评审等级:A", "岗位:财务经理", "92", "业绩", "87%", "王芳", "评审等级");
        app.tap("评审等级:A");
        // Tapping a grade opens the comment form already filled with the target and comment.
        assertShows(app, "完成预算管理体系建设", "业绩突出");
        app.type("#et_target", "").tap("确定");
        // An empty target is refused with a toast.
        assertEquals("请输入未来目标", ShadowToast.getTextOfLatestToast());
        app.type("#et_target", "独立负责集团预算").tap("B").tap("确定");
        String body = lastBody("review/addUserReview");
        // The comment body must carry the new target, the quoted grade and the user id u1.
        assertTrue(body, body.contains("独立负责集团预算") && body.contains("\"B\"") && body.contains("u1"));
        assertEquals("点评成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leadershipAssessmentIsStartedWithItsReviewWindow() {
        Navigator app = workbench("人才评审", "领导力评估");
        assertEquals(LeadershipTabActivity.class, app.current().getClass());
        app.tap("#tv_pandianstart");
        pick(app);
        app.tap("#tv_pandianend");
        pick(app);
        app.tap("发起并查看二维码");
        assertEquals("请添加评审项", ShadowToast.getTextOfLatestToast());
        app.tap("添加评审项").tap("发起并查看二维码");
        // Leadership checks go in order: an item must exist, then its type, then its reviewer,
        // each message naming the item number.
        assertEquals("请选择评审项 1 的评审类型", ShadowToast.getTextOfLatestToast());
        app.tap("#tv_type");
        pick(app, 1);
        // Index 1 on the type wheel shows 领导评, which the body later carries as category "2".
        assertShows(app, "领导评");
        choosePeople(app, "#tv_beipingshenren");
        app.tap("发起并查看二维码");
        assertEquals("请选择评审项 1 的评审人", ShadowToast.getTextOfLatestToast());
        app.tap("#tv_pingshenren").tap("人力资源部(2)").tap("赵强").tap("#btn_add");
        app.tap("#tv_pandianzhouqi_start");
        pick(app);
        app.tap("发起并查看二维码");

        String body = lastBody("leaderShip/addLeaderV2");
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // cycleStart must begin with the current year, following the start picker's default.
        assertTrue(body, body.contains("\"cycleStart\":\"" + year) && body.contains("\"category\":\"2\""));
        assertShows(app, "https://review.example/l9");
    }

    @Test
    public void leadershipProgressAndEdit() {
        Navigator app = workbench("人才评审", "领导力评估").page("#viewpager", 1);
        assertShows(app, "数量:3/8", "可评审时间：2024-05-10 09:00-2024-05-20 18:00", "被评审人：李明、王芳", "领导评", "自评", "下属评");
        // The department filter stays hidden on this statistics page, unlike the review progress
        // page.
        assertFalse(fragment(app, LeadershipStatisticFragment.class).getView().findViewById(R.id.tv_top_dept).isShown());
        tapIn(app, fragment(app, LeadershipStatisticFragment.class).getView(), "提醒");
        // The leadership push also goes to the unfinished reviewer's phone number.
        assertTrue(lastBody("leaderShip/pushMessage").contains("13900000003"));
        tapIn(app, fragment(app, LeadershipStatisticFragment.class).getView(), "领导力测评修改");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        // The edit page comes filled with the saved window and review items.
        assertShows(app, "修改并查看二维码", "2024-05-10 09:00", "2024-05-20 18:00", "评审项2", "自评");
    }
}
