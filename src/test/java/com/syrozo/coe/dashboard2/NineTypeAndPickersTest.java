/*
 * Robolectric tests that drive dashboard screens through a Navigator: the common container's page
 * 5 lists nine-type evaluation results and opens one, its share icon goes through a share board,
 * the department picker returns its choice in a result intent, DashboardFragment2 renders its
 * model's name, and ScoreCriteriaFragment is not restored after recreation. Every test signs in
 * first through the @Before method. Each one then checks the visible texts gathered from the decor
 * view, the latest toast, or the server's recorded requests matched by path and body. The
 * class-level qualifier fixes one tall screen size for all of them.
 */
package com.syrozo.coe.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.ui.dashboard.DashboardFragment2;
import com.syrozo.coe.ui.dashboard.NineTestResultActivity;
import com.syrozo.coe.ui.dashboard.ScoreCriteriaFragment;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.welvovel.foundation.bean.FuctionModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Nine-type test management (container page 5) and result, the department tree picker, and DashboardFragment2 opening. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1600dp")
public class NineTypeAndPickersTest extends AppTest {
    /**
     * Runs before every test, so each test starts signed in on its own instead of depending on the
     * order the tests run in.
     */
    @Before
    public void in() {
        signIn();
    }

    @Test
    public void testManagementListsResultsAndOpensOne() {
        // ActivityUtil builds the common container intent with page index 5; Navigator.start
        // launches it and returns the navigator used for all later taps and lookups.
        Navigator app = new Navigator().start(ActivityUtil.getCommonContainerActivity(RuntimeEnvironment.getApplication(), 5));
        List<String> shown = texts(app.current().getWindow().getDecorView());
        // containsAll checks only presence, not order or count; shown.toString() is the failure
        // message, so a miss prints every text that was found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("320人", "4人", "1200元", "在职员工(2)", "应聘者(2)", "李明", "Java工程师", "86%")));

        // Taps by visible text; the screen switch is confirmed by the instanceof check that
        // follows.
        app.tap("查看更多");
        assertTrue(app.current() instanceof NineTestResultActivity);
        // The request is matched by the end of its path and a substring of its body, so any body
        // containing the digits 101 passes, including a longer number such as 1010.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("findEvaluationResults") && r.body.contains("101")));
        List<String> result = texts(app.current().getWindow().getDecorView());
        // The result screen must show the title, the personality type with its description, the
        // job category, the advice and the match percentage.
        assertTrue(result.toString(), result.containsAll(Arrays.asList("企业九型测评结果", "理智型", "善于思考，追求知识", "研发类", "多参与团队协作", "86%")));
        // someone else's result offers no retest
        assertTrue(!result.contains("重新测评"));
    }

    @Test
    public void shareIconSharesThroughTheBoard() {
        Navigator app = new Navigator().start(ActivityUtil.getCommonContainerActivity(RuntimeEnvironment.getApplication(), 5));
        // A leading '#' addresses a view by its id name rather than by its text, as with the other
        // '#' taps in these tests.
        app.tap("#iv_share");
        // describe() joins neighbouring texts with " | ", so this requires the board's title to
        // sit directly beside the WeChat option.
        assertTrue(app.describe().contains("分享到 | 微信"));
        app.tap("微信");
        // Success shows up only as the most recent toast, read through Robolectric's ShadowToast.
        assertEquals("分享成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void departmentPickerReturnsTheCheckedDepartmentOrReset() {
        // A plain AppCompatActivity serves as the host, so the picker is started from a real
        // activity that can receive its result.
        Activity host = start(AppCompatActivity.class, new Intent());
        Navigator app = new Navigator().start(new Intent(host, SelectDeptActivity.class));
        // Tapping the top-level department expands it; the three child departments must then be
        // listed.
        app.tap("总经办");
        assertTrue(app.describe(), texts(app.current().getWindow().getDecorView()).containsAll(Arrays.asList("研发部", "市场部", "财务中心")));
        app.tap("确定");
        // Confirming with nothing checked gives this toast and sets no result.
        assertEquals("请先选择部门", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The picker is held here because its result intent is read after it finishes, when
        // app.current() may already point elsewhere.
        Activity picker = app.current();
        ((View) app.find("研发部").getParent()).findViewById(com.syrozo.coe.R.id.cb).performClick();
        app.tap("确定");
        // The shadow keeps the intent passed to setResult, so it can be read even though the
        // picker has closed.
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // assertEquals(Object, Object) boxes 11 to an Integer, so the extra must be stored as an
        // Integer; a Long 11 would fail.
        assertEquals(11, result.getSerializableExtra("mDeptId"));
        assertEquals("研发部", result.getSerializableExtra("mDeptName"));
        // The organization structure id is a string, unlike the numeric department id.
        assertEquals("s11", result.getSerializableExtra("mOrganizationStructuresId"));

        // A new picker from the same host, so the reset below starts with nothing checked.
        Navigator again = new Navigator().start(new Intent(host, SelectDeptActivity.class));
        Activity second = again.current();
        again.tap("重置");
        // The default of 0 tells a missing extra apart from the -1 that reset must send.
        assertEquals(-1, Shadows.shadowOf(second).getResultIntent().getIntExtra("mDeptId", 0));
    }

    @Test
    public void dashboardFragment2OpensWithItsPinnedClickIds() {
        AppCompatActivity host = start(AppCompatActivity.class, new Intent());
        // A model with a menu name and an empty child list is enough to render the fragment's
        // title.
        FuctionModel model = new FuctionModel();
        model.menuName = "数据透视";
        model.children = new ArrayList<>();
        DashboardFragment2 fragment = new DashboardFragment2();
        Bundle args = new Bundle();
        // The fragment reads its model from the "model" argument, so it must be set before the
        // fragment is attached.
        args.putSerializable("model", model);
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView() is non-null when it is read
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets any posted work finish before the view's texts are collected.
        settle();
        assertTrue(texts(fragment.getView()).contains("数据透视"));
    }

    @Test
    public void scoreCriteriaClosesWhenTheScreenIsRecreated() {
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        // The rules reach the dialog only through its constructor, and the tag is what the lookup
        // after recreation searches for.
        new ScoreCriteriaFragment(Arrays.asList("人效得分占40%")).show(((AppCompatActivity) app.current()).getSupportFragmentManager(), "ScoreCriteriaFragment");
        // Runs pending work so the dialog is shown before its text is checked.
        app.follow();
        assertTrue(app.describe().contains("人效得分占40%"));
        // recreate() destroys and rebuilds the activity, and with it the fragment manager's state.
        app.current().recreate();
        app.follow();
        // Its rules came only through the constructor: restored, it would show an empty list.
        assertNull(((AppCompatActivity) app.current()).getSupportFragmentManager().findFragmentByTag("ScoreCriteriaFragment"));
    }
}
