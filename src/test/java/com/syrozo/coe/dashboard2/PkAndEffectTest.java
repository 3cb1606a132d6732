/*
 * Tests for the benchmark comparison on container page 2 and for HumanEffectActivity's efficiency
 * form. The comparison flow goes from the list, to CompanyCheckActivity through "+ 添加对比", to
 * PKChooseCompanyActivity through the filter, and back again. Each step is checked by the current
 * activity and by the request bodies the server recorded. The form tests type into fields, tap
 * save, and read the toast, a derived field or the saved request. A wide 1000dp screen is the
 * default; the scroll test narrows it to 360dp.
 */
package com.syrozo.coe.dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.CompanyCheckActivity;
import com.syrozo.coe.ui.dashboard.HumanEffectActivity;
import com.syrozo.coe.ui.dashboard.PKChooseCompanyActivity;
import com.syrozo.coe.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Benchmark PK (workbench "/app/work/tool/peopleWork", container page 2) and the HR-efficiency form ("/app/work/tool/people"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h1600dp")
public class PkAndEffectTest extends AppTest {
    /**
     * Signs in before every test, so each test opens its screens with a session.
     */
    @Before
    public void in() {
        signIn();
    }

    @Test
    public void benchmarkPkComparesAndAddsCompanies() {
        // Index 2 selects the comparison page inside the common container.
        Navigator app = new Navigator().start(ActivityUtil.getCommonContainerActivity(RuntimeEnvironment.getApplication(), 2));
        List<String> shown = texts(app.current().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("星河科技有限公司", "华南制造业平均", "行业数据", "标杆科技公司", "标杆数据", "10000", "20000", "+ 添加对比")));

        // The add button's text includes the leading "+ ", so the tap must match it exactly.
        app.tap("+ 添加对比");
        assertTrue(app.current() instanceof CompanyCheckActivity);
        // The company list shows the benchmark company with its data years.
        assertTrue(app.describe(), texts(app.current().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("标杆科技公司", "2024", "2025")));
        // The filter opens the industry picker as a separate activity.
        app.tap("筛选");
        assertTrue(app.current() instanceof PKChooseCompanyActivity);
        // tap returns the navigator, so picking the industry and confirming chain; confirming
        // returns to the company list.
        app.tap("信息技术").tap("确定");
        assertTrue(app.current() instanceof CompanyCheckActivity);
        // The body is searched for "\"industryId\":2" with no spaces, so the JSON must be written
        // compactly for this match to hold.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("selectTalentsAnalyzePkDataV3") && r.body.contains("\"industryId\":2")));

        // Picking a year and then the select button posts the record; the body must contain 31.
        app.tap("2024").tap("选择");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("addTalentsAnalyzeRecord") && r.body.contains("31")));
    }

    @Test
    public void hideIdenticalMetricsHidesOnlyTheirLabels() {
        Navigator app = new Navigator().start(ActivityUtil.getCommonContainerActivity(RuntimeEnvironment.getApplication(), 2));
        View root = app.current().getWindow().getDecorView();
        ((Switch) root.findViewById(R.id.sv_hide)).setChecked(true);
        app.follow();
        // every company has gross profit 4000: that row goes; net profit differs and stays
        assertEquals(View.GONE, root.findViewById(R.id.tv_label_grossprofit).getVisibility());
        // Net profit differs between the companies, so its label stays visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_label_profit).getVisibility());
        // Income is checked too, so the hiding must not reach rows beyond gross profit.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_label_income).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void scrollMovesTheFiguresWithTheirHeaders() {
        Navigator app = new Navigator().start(ActivityUtil.getCommonContainerActivity(RuntimeEnvironment.getApplication(), 2));
        // Scrolls the title list by 2, so the two lists are compared after a scroll and not only
        // in their first layout.
        app.scroll("#recyclerView_company_title", 2);
        // each company's figures stand under its header, to the pixel
        View header = ((RecyclerView) app.find("#recyclerView_company_title")).getLayoutManager().findViewByPosition(1);
        // Position 1 in both lists is the same company, so equal left edges show the figures
        // scrolled together with the headers.
        View figures = ((RecyclerView) app.find("#recyclerView_list")).getLayoutManager().findViewByPosition(1);
        assertEquals(header.getLeft(), figures.getLeft());
    }

    @Test
    public void effectFormShowsYearsAndChecksFigures() {
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), HumanEffectActivity.class));
        View root = app.current().getWindow().getDecorView();
        // The income field opens already filled with 10000.
        assertEquals("10000", ((android.widget.TextView) root.findViewById(R.id.tv_income)).getText().toString());

        // A profit of 20000 exceeds the income of 10000 and is refused on save.
        app.type("#tv_profit", "20000").tap("保存");
        assertEquals("利润不能大于收入", ShadowToast.getTextOfLatestToast());
        // Once profit is valid, a head count of 0 is refused on save before anything divides by
        // it.
        app.type("#tv_profit", "1200").type("#tv_per_people", "0").tap("保存");
        assertEquals("人数必须大于0", ShadowToast.getTextOfLatestToast());

        // figures derived as they are typed: per-capita income = income / people
        app.type("#tv_per_people", "400");
        // With income 10000 and 400 people, 10000 / 400 = 25, shown with two decimals as "25.00".
        assertEquals("25.00", ((android.widget.TextView) root.findViewById(R.id.tv_per_income)).getText().toString());
        // The changed income of 11000 is what must be saved, so typing after the earlier figures
        // replaces the field's text.
        app.type("#tv_income", "11000").tap("保存");
        // The id is matched as the string "11", in quotes, not as a number.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("addTalentsAnalyze") && r.body.contains("11000") && r.body.contains("\"id\":\"11\"")));
    }

    @Test
    public void effectFormTakesALoneMinusAsNoProfit() {
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), HumanEffectActivity.class));
        // A lone "-" is not a number, and the form reports it with the empty-profit message on
        // save.
        app.type("#tv_profit", "-").type("#tv_per_people", "400").tap("保存");
        assertEquals("利润不能为空", ShadowToast.getTextOfLatestToast());
    }
}
