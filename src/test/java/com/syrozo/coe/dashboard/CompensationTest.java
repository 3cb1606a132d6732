/*
 * Robolectric tests for the seven tabs of the 薪酬激励 module, each reached by open(tab), which opens
 * the board, switches module and returns that tab's page. Tests check the figures shown, bar and
 * line chart values or visibility, and what the tb_2 toggle and the post picker change. One test
 * reaches into the first tab's fragment by reflection to set its year and rerun its load. Another
 * follows the bodies sent to the core-position endpoint through a pick and a cancel.
 */
package com.syrozo.coe.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.syrozo.coe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** 薪酬激励: the seven tabs of the compensation module. */
@RunWith(RobolectricTestRunner.class)
public class CompensationTest extends BoardTest {

    private View open(int tab) {
        openBoard();
        module("薪酬激励");
        return tab(tab);
    }

    @Test
    public void hrEfficiencyShowsStaffRevenueProfitAndSalaryCostWithTheirSwitches() {
        View page = open(0);
        assertTrue(texts(page).containsAll(List.of("320人", "6.7%", "85W", "12W", "-7.7%", "3600W", "13.2%", "0.94W")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_tag_1).getVisibility());
        BarChart chart = page.findViewById(R.id.bar_chart_1);
        // Entry index 1 of the first bar data set holds 85, the value shown as 85W.
        assertEquals(85f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);

        // tb_2 refills the same chart object, so the reference taken above now reads 12, shown as
        // 12W.
        tap(page, R.id.tb_2);
        assertEquals(12f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
    }

    @Test
    public void hrEfficiencyKeepsTheStaffGrowthWhenAYearHasNone() throws Exception {
        View page = open(0);
        // instantiateItem returns the fragment at position 0, the one behind the page, so the
        // field set below changes what that page loads.
        ViewPager pager = (ViewPager) app.find("#viewpager");
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        // The year picker opens only with a validity time, so the year is set as a pick sets it.
        Field year = fragment.getClass().getDeclaredField("currentYear");
        year.setAccessible(true);
        year.set(fragment, "2020");
        Method load = fragment.getClass().getDeclaredMethod("getRxfxData");
        load.setAccessible(true);
        load.invoke(fragment);
        app.follow();
        // The texts are the assertion message so a failure prints what the page held; 6.7% is the
        // same growth the default year shows, while staff, revenue and profit take the 2020
        // values.
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("298人", "6.7%", "80W", "3.9%", "11W", "-8.3%")));
    }

    @Test
    public void costRatiosShowTargetDoneAndLastYearForRevenueAndGrossProfit() {
        View page = open(1);
        assertTrue(texts(page).containsAll(List.of("14%", "13.2%", "13.8%", "35%", "33.5%", "36.1%")));
        LineChart chart = page.findViewById(R.id.line_chart_2);
        // Axis index 1 of line_chart_2 is 实际完成, and the first data set holds 33.5 there, matching
        // the 33.5% text.
        assertEquals("实际完成", xLabel(page, R.id.line_chart_2, 1));
        assertEquals(33.5f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
    }

    @Test
    public void perCapitaRevenueAndProfitShowTheirPlans() {
        View page = open(2);
        assertTrue(texts(page).containsAll(List.of("90W", "85W", "78W", "15W", "12W", "13W")));
    }

    @Test
    public void perCapitaSalarySwitchesBetweenYearAndQuarters() {
        View page = open(3);
        assertTrue(texts(page).containsAll(List.of("11.3W", "10.6W", "2.7W", "9.8W", "2.5W")));
        // The year view comes first: bar_chart_2 stays GONE until tb_2 switches to quarters, which
        // hides bar_chart_1.
        assertEquals(View.GONE, page.findViewById(R.id.bar_chart_2).getVisibility());

        tap(page, R.id.tb_2);
        assertEquals(View.GONE, page.findViewById(R.id.bar_chart_1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bar_chart_2).getVisibility());
        // The quarter chart's label at index 1 is 第一季度.
        assertEquals("第一季度", xLabel(page, R.id.bar_chart_2, 1));
    }

    @Test
    public void fixedFloatingRatioShowsEachPosition() {
        View page = open(4);
        assertTrue(texts(page).containsAll(List.of("总经理", "5:5", "员工", "9:1")));
        // bar_chart carries exactly two data sets.
        assertEquals(2, ((BarChart) page.findViewById(R.id.bar_chart)).getBarData().getDataSetCount());
    }

    @Test
    public void corePositionPercentilesFollowThePickedPost() {
        int from = server.requests().size();
        View page = open(5);
        BarChart chart = page.findViewById(R.id.bar_chart);
        // Before any pick the chart holds five data sets, with Java工程师 at axis index 1.
        assertEquals(5, chart.getBarData().getDataSetCount());
        assertEquals("Java工程师", xLabel(page, R.id.bar_chart, 1));

        tap(page, R.id.tv_select_zylb);
        // Post families without posts are left out of the picker.
        assertEquals(List.of("技术研发类", "市场营销类"), wheelItems());
        pick("市场营销类", "销售经理");
        // The pick is the second request to this endpoint (index 1), and it carries the post id as
        // the string "201".
        assertTrue(posted(from, "salary/dashboard/corePositionPercentileValue").get(1).contains("\"postId\":\"201\""));
        // Only the picked post is drawn.
        assertEquals(1, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals("销售经理", xLabel(page, R.id.bar_chart, 1));

        tap(page, R.id.tv_select_zylb);
        // Cancelling the picker still sends a third request, and it has no postId at all.
        app.tap("取消");
        assertFalse(posted(from, "salary/dashboard/corePositionPercentileValue").get(2).contains("postId"));
    }

    @Test
    public void fundSocialSecurityAndWelfareShowThisAndLastYear() {
        View page = open(6);
        assertTrue(texts(page).containsAll(List.of("公积金", "268W", "241W", "702W", "156W", "132W")));
    }
}
