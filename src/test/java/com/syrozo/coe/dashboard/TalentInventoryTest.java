/*
 * Robolectric tests for the four tabs of 人才盘点, the module shown when the board opens, so tabs are
 * taken right after openBoard with no module switch. Besides each tab's figures and chart labels,
 * they cover the department filter, reached through SelectDeptActivity, and the engagement period
 * picker, and check how both change the request body.
 */
package com.syrozo.coe.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 人才盘点: the four tabs of the first module, with their filters. */
@RunWith(RobolectricTestRunner.class)
public class TalentInventoryTest extends BoardTest {

    @Test
    public void personJobMatchShowsTheClassesWithoutTheTotalRowAndDepartmentsInTheChart() {
        openBoard();
        View page = tab(0);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.containsAll(List.of("A类人才", "36人", "30%", "同比增长", "C2类人才", "同比下降")));
        // The 全部人才 total row is not among the shown texts.
        assertFalse(shown.contains("全部人才"));
        assertEquals("研发中心", xLabel(page, R.id.bar_chart, 1));
        // The x axis holds departments, 研发中心 at 1 and 人力资源部 at 4.
        assertEquals("人力资源部", xLabel(page, R.id.bar_chart, 4));
    }

    @Test
    public void personalEngagementShowsFiveRowsEachForTheRisingAndTheFalling() {
        openBoard();
        View page = tab(1);
        assertTrue(texts(page).containsAll(List.of("李明", "研发中心", "1.35", "周涛", "0.62")));
        // recyclerView2's adapter holds five rows.
        assertEquals(5, ((RecyclerView) page.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
    }

    @Test
    public void professionalBriefShowsTheFirstCategorysScoreBands() {
        int from = server.requests().size();
        openBoard();
        View page = tab(2);
        assertEquals("技术研发类", ((TextView) page.findViewById(R.id.tv_select_type)).getText().toString());
        assertTrue(texts(page).containsAll(List.of("90分以上", "10人", "20%", "60分以下", "3人")));
        // The first category, 技术研发类, is sent as type 11, and picking 市场营销类 sends 12.
        assertTrue(posted(from, "talentReview/dashboard/professionalEvaluationOfCadres").get(0).contains("\"type\":11"));

        tap(page, R.id.tv_select_type);
        pick("市场营销类");
        assertTrue(posted(from, "talentReview/dashboard/professionalEvaluationOfCadres").get(1).contains("\"type\":12"));
    }

    @Test
    public void generalQualityShowsCountsOfTheTotalAndTheirChart() {
        openBoard();
        View page = tab(3);
        assertTrue(texts(page).containsAll(List.of("优秀", "18/120", "15%", "待提升")));
        assertEquals("优秀", xLabel(page, R.id.bar_chart, 1));
    }

    @Test
    public void departmentFilterNarrowsTheRequestsAndResetWidensThemAgain() {
        openBoard();
        // Counted after openBoard, so the first personJobMatching body is the one the filter
        // sends.
        int from = server.requests().size();
        app.tap("#tv_xzbm");
        assertTrue(app.current() instanceof SelectDeptActivity);
        app.tap("总经办");
        ((View) app.find("研发部").getParent()).findViewById(R.id.cb).performClick();
        app.tap("确定");
        assertEquals("研发部", ((TextView) app.find("#tv_xzbm")).getText().toString());
        String body = posted(from, "talentReview/dashboard/personJobMatching").get(0);
        // The filter goes out as a numeric organizationFormatId and a string
        // organizationStructuresId.
        assertTrue(body, body.contains("\"organizationFormatId\":11") && body.contains("\"organizationStructuresId\":\"s11\""));

        // The chained tap presses 重置 on the screen the first tap opens.
        app.tap("#tv_xzbm").tap("重置");
        assertEquals("", ((TextView) app.find("#tv_xzbm")).getText().toString());
        // After the reset the label is empty and the next request has no organizationFormatId.
        assertFalse(posted(from, "talentReview/dashboard/personJobMatching").get(1).contains("organizationFormatId"));
    }

    @Test
    public void engagementPeriodCanBeAQuarterWhileTheYearStaysBehindTheValidityGate() {
        openBoard();
        View page = tab(1);
        int from = server.requests().size();
        tap(page, R.id.tv_select_month);
        pick("第二季度");
        assertEquals("第二季度", ((TextView) page.findViewById(R.id.tv_select_month)).getText().toString());
        String body = posted(from, "talentReview/dashboard/personalEngagement").get(0);
        // A quarter sets sourceType 2 and sends the quarter as the string "2".
        assertTrue(body, body.contains("\"sourceType\":2") && body.contains("\"type\":\"2\""));

        tap(page, R.id.tv_select_year);
        // Without a validity time the year wheel has no items, and tapping it sends no new
        // request.
        assertTrue(wheelItems().isEmpty());
        assertEquals(1, posted(from, "talentReview/dashboard/personalEngagement").size());
    }
}
