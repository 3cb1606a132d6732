/*
 * Robolectric tests for the eight tabs of the 任用管理 module, each reached through open(tab), which
 * opens the board, switches to the module and returns the page at that tab index. Each test checks
 * texts from the stubbed server answers and chart labels or data. The typed tabs also check the
 * body of the request the page sends, counting requests first so that posted skips earlier ones.
 */
package com.syrozo.coe.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.syrozo.coe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 任用管理: the eight tabs of the cadre module. */
@RunWith(RobolectricTestRunner.class)
public class CadreTest extends BoardTest {

    /**
     * The board must be open before module can switch modules, and only then is the tab page
     * returned; every test calls this with an index from 0 to 7.
     */
    private View open(int tab) {
        openBoard();
        module("任用管理");
        return tab(tab);
    }

    @Test
    public void managerJobMatchShowsTheCadreClassesWithShortChartLabels() {
        View page = open(0);
        assertTrue(texts(page).containsAll(List.of("A类干部", "12人", "30%", "C2类干部", "同比下降")));
        // Axis labels are shortened forms of the class names, so 'A类干部' in the texts is drawn as
        // 'A类' at axis index 1.
        assertEquals("A类", xLabel(page, R.id.bar_chart, 1));
        assertEquals("C1类", xLabel(page, R.id.bar_chart, 3));
    }

    @Test
    public void managementSkillShowsEachSkillsScore() {
        View page = open(1);
        assertTrue(texts(page).containsAll(List.of("计划组织", "4.2分", "团队激励", "3.5分")));
        assertEquals("沟通协调", xLabel(page, R.id.bar_chart, 2));
    }

    @Test
    public void cadreEngagementShowsTeamLinesAndPersonalRankingButNotTheBossSection() {
        View page = open(2);
        // On this tab ll_container must stay GONE, so only the team and personal sections show.
        assertEquals(View.GONE, page.findViewById(R.id.ll_container).getVisibility());
        assertTrue(texts(page).containsAll(List.of("团队敬业度", "孙伟", "1.42", "林峰", "0.66")));
        LineChart chart = page.findViewById(R.id.lineChart);
        // The first line data set is labelled 当前月份, and its x labels are department names.
        assertEquals("当前月份", chart.getData().getDataSetByIndex(0).getLabel());
        assertEquals("市场部", xLabel(page, R.id.lineChart, 1));
    }

    @Test
    public void cadreProfessionalLevelShowsTheFirstTypesScoreBands() {
        // Requests sent before the page opens are skipped by passing this count to posted.
        int from = server.requests().size();
        View page = open(3);
        assertEquals("高层管理者", ((TextView) page.findViewById(R.id.tv_select_type)).getText().toString());
        assertTrue(texts(page).containsAll(List.of("90分以上", "25%", "14人")));
        // The first type in the picker, 高层管理者, goes out as type 21 in the first request.
        assertTrue(posted(from, "cadreManagement/dashboard/professionalEvaluationOfCadres").get(0).contains("\"type\":21"));
    }

    @Test
    public void achievementMotivationShowsTheLevelsOfTheFirstSequence() {
        int from = server.requests().size();
        View page = open(4);
        assertTrue(texts(page).containsAll(List.of("管理序列", "高成就", "12人", "40%")));
        assertEquals("高成就", xLabel(page, R.id.lineChart, 0));
        // The default 管理序列 is sent as type 31; after picking 技术序列, the second request carries type
        // 32.
        assertTrue(posted(from, "cadreManagement/dashboard/managersAchievementMotivation").get(0).contains("\"type\":31"));

        tap(page, R.id.tv_select_type);
        pick("技术序列");
        assertTrue(posted(from, "cadreManagement/dashboard/managersAchievementMotivation").get(1).contains("\"type\":32"));
    }

    @Test
    public void eqAssessmentShowsScoresAndBarsOutOfFive() {
        View page = open(5);
        assertTrue(texts(page).containsAll(List.of("自我认知", "4.1分", "人际关系", "4.3分")));
        RecyclerView bars = page.findViewById(R.id.recyclerView2);
        ProgressBar first = bars.getChildAt(0).findViewById(R.id.progressBar);
        // 82 matches a score out of five turned into a percentage, e.g. 4.1 / 5 × 100 = 82.
        assertEquals(82, first.getProgress());
    }

    @Test
    public void valuesAssessmentShowsEachValuesScore() {
        View page = open(6);
        assertTrue(texts(page).containsAll(List.of("客户至上", "4.5分", "创新进取", "3.6分")));
    }

    @Test
    public void twelveQualitiesShowsScoresAndTheirLine() {
        View page = open(7);
        assertTrue(texts(page).containsAll(List.of("战略思维", "3.8分", "客户导向", "4.2分")));
        LineChart chart = page.findViewById(R.id.lineChart);
        // The line holds six entries; index 2 is compared with 4.4 within a 0.001 tolerance for
        // float rounding.
        assertEquals(6, chart.getData().getEntryCount());
        assertEquals(4.4f, chart.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.001f);
    }
}
