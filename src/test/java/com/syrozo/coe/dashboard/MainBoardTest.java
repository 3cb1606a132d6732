/*
 * Robolectric tests for the board home opened by openBoard. The title picker switches between
 * seven modules and brings back the first module's page without reloading it. The head action
 * opens CaptureActivity and sends a scanned code, and a highlighted bar shows a marker. scan taps
 * the head action, types the code into the first EditText under the capture screen's decor view
 * and presses 确定, so the capture screen reads text instead of a camera image. Camera and storage
 * permissions are granted at the start of each scan test.
 */
package com.syrozo.coe.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.syrozo.coe.base.CaptureActivity;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The HR dashboard home: module picker from the menu, QR-scan invite, chart value popup. */
@RunWith(RobolectricTestRunner.class)
public class MainBoardTest extends BoardTest {

    @Test
    public void homeShowsTheFirstModuleAndThePickerSwitchesModules() {
        int from = server.requests().size();
        openBoard();
        // The head layout shows the board title, while tv_title names the first module.
        assertTrue(texts(app.find("#head_layout")).contains("HR仪表盘"));
        assertEquals("人才盘点", ((TextView) app.find("#tv_title")).getText().toString());
        ViewPager pager = (ViewPager) app.find("#viewpager");
        // The first module has four tabs.
        assertEquals(4, pager.getAdapter().getCount());

        app.tap("#tv_title");
        assertEquals(Arrays.asList("人才盘点", "任用管理", "薪酬激励", "绩效变革", "企业招聘", "企业培训", "老板看看"), wheelItems());
        pick("任用管理");
        assertEquals("任用管理", ((TextView) app.find("#tv_title")).getText().toString());
        // The pager is looked up again after the switch, and its first title belongs to the new
        // module.
        assertEquals("管理者人岗匹配评价", ((ViewPager) app.find("#viewpager")).getAdapter().getPageTitle(0));

        // Back to the first module: the same page is shown again, not built and loaded anew.
        module("人才盘点");
        // assertSame shows the first pager object is back, and a single personJobMatching request
        // since from shows its data was not fetched twice.
        assertSame(pager, app.find("#viewpager"));
        assertEquals(1, posted(from, "talentReview/dashboard/personJobMatching").size());
    }

    @Test
    public void scannedInviteIsRegisteredAndOpensTheHrDiagnosis() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openBoard();
        int from = server.requests().size();
        // The code carries three query parameters in the order officeScan, uid, id; each value is
        // sent as a string.
        scan("https://coe.example/invite?officeScan=7&uid=3&id=9");

        String body = posted(from, "work/tool/diagnose/addHrMajorRecord").get(0);
        // body is the assertion message, so a failure prints the posted JSON.
        assertTrue(body, body.contains("\"officeScan\":\"7\"") && body.contains("\"uid\":\"3\"") && body.contains("\"id\":\"9\""));
        assertTrue(app.current() instanceof TestCenterActivity);
        assertEquals("HR诊断", app.current().getIntent().getStringExtra("title"));
        // The diagnosis screen gets the title HR诊断 and titleCategoryId "5", both as string extras.
        assertEquals("5", app.current().getIntent().getStringExtra("titleCategoryId"));
    }

    @Test
    public void codesWithoutThreeParametersLedByOfficeScanAreIgnored() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openBoard();
        int from = server.requests().size();
        // Four codes are rejected: no query, only officeScan, two parameters, and all three with
        // officeScan last instead of first.
        for (String code : new String[]{"https://coe.example/invite", "x?officeScan=7", "x?officeScan=7&uid=3",
                "x?id=9&uid=3&officeScan=7"}) {
            scan(code);
            // After each ignored code the current screen is BoardHost, not TestCenterActivity.
            assertTrue(app.current() instanceof BoardHost);
        }
        assertEquals(0, posted(from, "work/tool/diagnose/addHrMajorRecord").size());
    }

    @Test
    public void chartPopupShowsTheTappedGroupsValues() {
        BarChart chart = (BarChart) openBoard().find("#bar_chart");
        // The x of the first entry in data set 0 picks the first group; Highlight(x, 0) points at
        // data set 0.
        float x = chart.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getX();
        chart.highlightValue(new Highlight(x, 0));
        // MPAndroidChart refreshes the marker's content while it draws highlights, so the chart is
        // drawn once onto a 400×300 bitmap before the marker is read.
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));

        View marker = (View) chart.getMarker();
        // The marker lists the group name, then one 'class：count' line per class.
        assertEquals(Arrays.asList("研发中心", "A类：12", "B类：15", "C1类：6", "C2类：3"), texts(marker));
    }

    private void scan(String code) {
        app.tap("#iv_head_action");
        assertTrue(app.current() instanceof CaptureActivity);
        editText(app.current().getWindow().getDecorView()).setText(code);
        app.tap("确定");
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null if the tree has
     * none; scan would then fail calling setText on null.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        // The loop condition also checks that v is a ViewGroup, so a leaf that is not an EditText
        // skips the loop and returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
