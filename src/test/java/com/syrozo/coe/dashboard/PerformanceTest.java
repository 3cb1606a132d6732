/*
 * Robolectric tests for the four tabs of the 绩效变革 module, each reached by open(tab), which opens
 * the board, switches module and returns that tab's page. They check signed growth texts and chart
 * entries. They also check how the tb_2 toggle, department taps and the quarter and level pickers
 * change what is drawn or sent. pull acts out a pull-to-refresh by reading SwipeRefreshLayout's
 * private listener and calling it directly, so a refresh runs without a touch gesture.
 */
package com.syrozo.coe.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.syrozo.coe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** 绩效变革: the four tabs of the performance module. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest extends BoardTest {

    private View open(int tab) {
        openBoard();
        module("绩效变革");
        return tab(tab);
    }

    @Test
    public void achievementShowsRevenueAndProfitWithSignedGrowth() {
        View page = open(0);
        // Growth is shown with an explicit sign, + for a rise and - for a fall.
        assertEquals("+15.7%", ((TextView) page.findViewById(R.id.tv_yysrtbzzl)).getText().toString());
        assertEquals("-7.1%", ((TextView) page.findViewById(R.id.tv_jlrtbzzl)).getText().toString());
        assertTrue(texts(page).containsAll(List.of("27200", "97.1%", "3900", "81.3%")));
        BarChart chart = page.findViewById(R.id.bar_chart);
        assertEquals(27200f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);

        // tb_2 swaps revenue for profit in the same chart, 27200 becoming 3900 at index 1.
        tap(page, R.id.tb_2);
        assertEquals(3900f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
    }

    @Test
    public void achievementKeepsTheProfitChartAfterAPullToRefresh() throws Exception {
        int from = server.requests().size();
        View page = open(0);
        // Profit is picked before the refresh, so the later check shows the reload keeps the
        // profit chart and does not fall back to revenue.
        tap(page, R.id.tb_2);
        pull(page.findViewById(R.id.swipeLayout));
        // Two requests to this endpoint: the first load and the refresh.
        assertEquals(2, posted(from, "dataOverview/dashboard/achievementOfPerformance").size());
        BarChart chart = page.findViewById(R.id.bar_chart);
        assertEquals(3900f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
    }

    /** A pull-to-refresh: the spinner shows and the page's refresh listener runs, as the widget does. */
    private void pull(SwipeRefreshLayout swipe) throws Exception {
        // mListener is the private field holding the page's refresh listener; if the library
        // renames it, getDeclaredField throws and the test fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, in the same order the widget uses before it calls
        // onRefresh.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        app.follow();
    }

    @Test
    public void companyBattlesShowTheBattleFirstAndChartOnlyItsParts() {
        View page = open(1);
        assertTrue(texts(page).containsAll(List.of("年度营收攻坚战", "86%", "2.8亿", "华东市场", "92%", "成本优化战役", "能耗降本")));
        // The search starts in recyclerview because the barChart sits inside its items; axis index
        // 1 is a part, 华东市场.
        assertEquals("华东市场", xLabel(page.findViewById(R.id.recyclerview), R.id.barChart, 1));
    }

    @Test
    public void departmentBattlesChartThePickedDepartmentButNotTheTotal() {
        View page = open(2);
        assertTrue(texts(page).containsAll(List.of("全部部门", "78%", "研发中心", "85%", "生产部")));
        LineChart chart = page.findViewById(R.id.lineChart);
        // Index 3 of the first line is 85, the 研发中心 rate, not the 全部部门 total of 78.
        assertEquals(85f, chart.getData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.001f);

        app.tap("市场部");
        assertEquals(72f, chart.getData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.001f);
        // Tapping 全部部门 leaves the chart on 市场部 at 72, so the total is never drawn.
        app.tap("全部部门");
        assertEquals(72f, chart.getData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.001f);
        assertEquals("4月", xLabel(page, R.id.lineChart, 3));
    }

    @Test
    public void redLightProjectsShowNoAchievedTagBelowTargetAndFilterByQuarterAndLevel() {
        int from = server.requests().size();
        View page = open(3);
        assertTrue(texts(page).containsAll(List.of("红灯项目总计", "3项", "新品上市项目", "38%", "5000万")));
        assertFalse(texts(page).contains("已达成")); // 38%, 52%, 41%: none has reached its target
        // Three entries, matching the 3项 total.
        assertEquals(3, ((BarChart) page.findViewById(R.id.barChart)).getBarData().getDataSetByIndex(0).getEntryCount());
        // The first request carries no battleType.
        assertFalse(posted(from, "performanceChange/dashboard/redLightBattle").get(0).contains("battleType"));

        tap(page, R.id.tv_select_jd);
        pick("第二季度");
        // 第二季度 is sent as the string "2" in type.
        assertTrue(posted(from, "performanceChange/dashboard/redLightBattle").get(1).contains("\"type\":\"2\""));

        tap(page, R.id.tv_xzbm);
        app.tap("公司级");
        assertEquals("公司级", ((TextView) page.findViewById(R.id.tv_xzbm)).getText().toString());
        String body = posted(from, "performanceChange/dashboard/redLightBattle").get(2);
        // 公司级 is sent as battleType "1" and with no deptId.
        assertTrue(body, body.contains("\"battleType\":\"1\"") && !body.contains("deptId"));

        // A department pick goes through the department screen: opening 总经办, ticking 市场部's cb and
        // confirming sends battleType "2" with deptId 12 as a number.
        tap(page, R.id.tv_xzbm);
        app.tap("总经办");
        ((View) app.find("市场部").getParent()).findViewById(R.id.cb).performClick();
        app.tap("确定");
        body = posted(from, "performanceChange/dashboard/redLightBattle").get(3);
        assertTrue(body, body.contains("\"battleType\":\"2\"") && body.contains("\"deptId\":12"));
    }
}
