/*
 * Robolectric tests that open the /app/instrument bottom tab on its own and walk the recruitment,
 * training and boss modules chosen from the title picker. openTab reads the stubbed menu JSON and
 * adds the fragment PageRouteUtil builds for the matching route to a bare AppCompatActivity. pick
 * spins the picker's WheelView to an index and presses its submit button. pages then visits every
 * pager tab and collects its title followed by its texts, which the tests match against the stub
 * figures. signIn runs in the @Before step before openTab.
 */
package com.syrozo.coe.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.google.gson.Gson;
import com.syrozo.coe.util.PageRouteUtil;
import com.syrozo.coe.widget.CustomViewPager;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.welvovel.foundation.bean.FuctionModel;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The HR dashboard's recruitment, training and boss modules, reached from the bottom tab and the title picker. */
@RunWith(RobolectricTestRunner.class)
public class DashboardModulesTest extends AppTest {
    /**
     * Navigator for the host screen, made anew before each test.
     */
    private Navigator app;

    @Before
    public void open() {
        signIn();
        app = openTab("/app/instrument");
    }

    /** Opens the bottom tab of the server's menu with this route the way MainActivity does (PageRouteUtil.getFragment), alone in a host screen. */
    static Navigator openTab(String route) {
        // The host is a plain AppCompatActivity, and the tab's fragment goes into its content
        // view.
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        for (FuctionModel model : menu()) {
            // Every menu item whose routePath equals route adds a fragment; if none match, the
            // host stays empty and later finds return null.
            if (route.equals(model.routePath)) {
                ((AppCompatActivity) app.current()).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, PageRouteUtil.getFragment(model.routePath, model)).commitNow();
            }
        }
        app.follow();
        return app;
    }

    static FuctionModel[] menu() {
        // The path is relative to the working directory of the test run; an IOException is
        // rethrown as an AssertionError so the test fails with its cause.
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/server/data/api/ehr-admin/menu/appMenuBar.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, FuctionModel[].class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the module at index in the title picker (the menu's children of /app/instrument). */
    static void pick(Navigator app, String target, int index) {
        app.tap(target);
        // find returns the topmost shown WheelView, since children are searched from last to
        // first.
        WheelView wheel = find(app.current().getWindow().getDecorView(), WheelView.class);
        wheel.setCurrentItem(index);
        View panel = wheel;
        // Climbs from the wheel to the first ancestor holding btnSubmit, the picker's confirm
        // button.
        while (panel.findViewById(R.id.btnSubmit) == null) {
            panel = (View) panel.getParent();
        }
        panel.findViewById(R.id.btnSubmit).performClick();
        app.follow();
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Only shown views match, so hidden pickers or pages left in the tree are skipped; a shown
        // match returns before its own children are searched.
        if (type.isInstance(v) && v.isShown()) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            // Children are scanned from last to first, so the last added, top-drawn match wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of each page of the shown module, and its tab titles. */
    private List<List<String>> pages() {
        // The module's pager is the topmost shown CustomViewPager.
        CustomViewPager pager = find(app.current().getWindow().getDecorView(), CustomViewPager.class);
        CommonTabAdapter adapter = (CommonTabAdapter) pager.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each page is made current and the app settled before reading it, so each tab has
            // shown its loaded data.
            pager.setCurrentItem(i);
            app.follow();
            List<String> page = new ArrayList<>();
            // Element 0 of each list is the tab title, which is why the tests read titles as
            // p.get(n).get(0).
            page.add(String.valueOf(adapter.getPageTitle(i)));
            page.addAll(texts(adapter.getItem(i).getView()));
            out.add(page);
        }
        return out;
    }

    @Test
    public void recruitmentTabsShowTheServersFigures() {
        // Index 4 is 企业招聘 in the picker order MainBoardTest checks; it has ten tabs.
        pick(app, "#tv_title", 4);
        List<List<String>> p = pages();
        assertEquals(10, p.size());
        assertTrue(p.get(0).toString(), p.get(0).containsAll(Arrays.asList("招聘效率", "1月", "3天")));
        assertTrue(p.get(1).containsAll(Arrays.asList("牛人招聘总数", "23人", "研发部", "12人")));
        assertTrue(p.get(3).contains("研发部平均试用天数"));
        assertTrue(p.get(4).contains("研发部入职人数"));
        assertTrue(p.get(5).containsAll(Arrays.asList("人才总数", "72人", "同比增长", "同比下降")));
        assertTrue(p.get(6).containsAll(Arrays.asList("李明", "面试岗位：Java工程师", "王芳")));
        assertTrue(p.get(7).contains("内部推荐入职转换率"));
        assertTrue(p.get(8).containsAll(Arrays.asList("合计招聘岗位数量", "60人")));
        assertTrue(p.get(9).containsAll(Arrays.asList("合计问题人数", "6人")));
    }

    @Test
    public void recruitmentEfficiencyGridKeepsTheFirstEntry() {
        pick(app, "#tv_title", 4);
        // the chart leaves out each group's first entry; the grid keeps it
        assertTrue(pages().get(0).containsAll(Arrays.asList("平均", "3天", "1月", "6月")));
    }

    @Test
    public void trainingTabsShowTheServersFigures() {
        // Index 5 is 企业培训.
        pick(app, "#tv_title", 5);
        List<List<String>> p = pages();
        // The titles are compared by taking element 0 of the first five pages.
        assertEquals(Arrays.asList("课程管理", "讲师管理", "培训计划", "线上课程", "线上工作营"),
                Arrays.asList(p.get(0).get(0), p.get(1).get(0), p.get(2).get(0), p.get(3).get(0), p.get(4).get(0)));
        assertTrue(p.get(0).containsAll(Arrays.asList("通用类", "17门", "已开发", "18门")));
        assertTrue(p.get(1).containsAll(Arrays.asList("讲师总数", "18人")));
        assertTrue(p.get(2).containsAll(Arrays.asList("新员工入职培训", "沟通技巧", "11")));
        assertTrue(p.get(3).containsAll(Arrays.asList("42门", "1260小时", "张伟", "100%")));
        assertTrue(p.get(4).containsAll(Arrays.asList("领导力训练营", "新人训练营第3期")));
        // the camp ranking's second metric group swaps the shown columns
        assertTrue(p.get(4).contains("李老师"));
    }

    @Test
    public void bossTabsShowTheServersFigures() {
        // Index 6 is 老板看看; its seven pages repeat figures from other modules, such as 27200 and
        // 320人.
        pick(app, "#tv_title", 6);
        List<List<String>> p = pages();
        assertEquals(7, p.size());
        // The first page's texts are the assertion message, so a failure prints them.
        assertTrue(p.get(0).toString(), p.get(0).containsAll(Arrays.asList("27200", "+15.7%", "-7.1%", "华东市场拓展", "1/1")));
        assertTrue(p.get(1).containsAll(Arrays.asList("320人", "85W", "3600W")));
        assertTrue(p.get(2).containsAll(Arrays.asList("管理者人岗匹配", "A类干部", "孙伟")));
        assertTrue(p.get(3).containsAll(Arrays.asList("A类人才", "优秀", "周涛")));
        assertTrue(p.get(4).containsAll(Arrays.asList("30人", "牛人招聘总数", "人才总数")));
        assertTrue(p.get(5).containsAll(Arrays.asList("320人", "5.6%")));
        assertTrue(p.get(6).containsAll(Arrays.asList("技术岗", "160人", "男", "180人", "女")));
    }
}
