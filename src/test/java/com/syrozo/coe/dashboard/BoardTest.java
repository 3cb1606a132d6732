package com.syrozo.coe.dashboard;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.Chart;
import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The steps the dashboard tests share: open the HR dashboard tab, pick a module, a tab, a wheel item. */
public abstract class BoardTest extends AppTest {
    protected Navigator app;

    /** Signed in, the HR dashboard tab as the main screen builds it from the server menu. */
    protected Navigator openBoard() {
        signIn();
        app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), BoardHost.class));
        return app;
    }

    /** The module picker in the title: tap it, turn the wheel to the module, confirm. */
    protected void module(String name) {
        app.tap("#tv_title");
        pick(name);
    }

    /** Turns the shown picker's wheels to the given items (first wheel first) and confirms. */
    protected void pick(String... items) {
        List<WheelView> wheels = new ArrayList<>();
        wheels(app.current().getWindow().getDecorView(), wheels);
        for (int w = 0; w < items.length; w++) {
            WheelView wheel = wheels.get(w);
            for (int i = 0; i < wheel.getItemsCount(); i++) {
                if (items[w].equals(((IPickerViewData) wheel.getAdapter().getItem(i)).getPickerViewText())) {
                    wheel.setCurrentItem(i);
                }
            }
        }
        app.tap("确定");
    }

    /** The labels the shown picker's first wheel offers; empty when no picker is shown. */
    protected List<String> wheelItems() {
        List<WheelView> wheels = new ArrayList<>();
        wheels(app.current().getWindow().getDecorView(), wheels);
        List<String> out = new ArrayList<>();
        for (int i = 0; !wheels.isEmpty() && i < wheels.get(0).getItemsCount(); i++) {
            out.add(((IPickerViewData) wheels.get(0).getAdapter().getItem(i)).getPickerViewText());
        }
        return out;
    }

    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView && v.isShown()) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Opens tab i of the module shown and returns that tab's page. */
    protected View tab(int i) {
        app.page("#viewpager", i);
        ViewPager pager = (ViewPager) app.find("#viewpager");
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        return page.getView();
    }

    /** Taps a view of one tab's page (pages beside it hold views with the same ids). */
    protected void tap(View page, int id) {
        page.findViewById(id).performClick();
        app.follow();
    }

    /** The x-axis label the chart draws at x. */
    protected static String xLabel(View page, int chartId, float x) {
        Chart<?> chart = page.findViewById(chartId);
        return chart.getXAxis().getValueFormatter().getAxisLabel(x, chart.getXAxis());
    }

    /** The request bodies posted to the path (e.g. "talentReview/dashboard/personJobMatching") since request number from. */
    protected static List<String> posted(int from, String path) {
        List<String> out = new ArrayList<>();
        List<standin.StandInServer.Request> all = server.requests();
        for (int i = from; i < all.size(); i++) {
            if (all.get(i).path.equals("api/ehr-crm/app/" + path)) {
                out.add(all.get(i).body);
            }
        }
        return out;
    }
}
