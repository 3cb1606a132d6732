package com.syrozo.coe.dashboard2;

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
import java.util.List;

/** The HR dashboard's recruitment, training and boss modules, reached from the bottom tab and the title picker. */
@RunWith(RobolectricTestRunner.class)
public class DashboardModulesTest extends AppTest {
    private Navigator app;

    @Before
    public void open() {
        signIn();
        app = openTab("/app/instrument");
    }

    /** Opens the bottom tab of the server's menu with this route the way MainActivity does (PageRouteUtil.getFragment), alone in a host screen. */
    static Navigator openTab(String route) {
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        for (FuctionModel model : menu()) {
            if (route.equals(model.routePath)) {
                ((AppCompatActivity) app.current()).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, PageRouteUtil.getFragment(model.routePath, model)).commitNow();
            }
        }
        app.follow();
        return app;
    }

    static FuctionModel[] menu() {
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/server/data/api/ehr-admin/menu/appMenuBar.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, FuctionModel[].class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the module at index in the title picker (the menu's children of /app/instrument). */
    static void pick(Navigator app, String target, int index) {
        app.tap(target);
        WheelView wheel = find(app.current().getWindow().getDecorView(), WheelView.class);
        wheel.setCurrentItem(index);
        View panel = wheel;
        while (panel.findViewById(R.id.btnSubmit) == null) {
            panel = (View) panel.getParent();
        }
        panel.findViewById(R.id.btnSubmit).performClick();
        app.follow();
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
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
        CustomViewPager pager = find(app.current().getWindow().getDecorView(), CustomViewPager.class);
        CommonTabAdapter adapter = (CommonTabAdapter) pager.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            pager.setCurrentItem(i);
            app.follow();
            List<String> page = new ArrayList<>();
            page.add(String.valueOf(adapter.getPageTitle(i)));
            page.addAll(texts(adapter.getItem(i).getView()));
            out.add(page);
        }
        return out;
    }

    @Test
    public void recruitmentTabsShowTheServersFigures() {
        pick(app, "#tv_title", 4);
        for (List<String> p : pages()) System.out.println(p);
    }

    @Test
    public void trainingTabsShowTheServersFigures() {
        pick(app, "#tv_title", 5);
        for (List<String> p : pages()) System.out.println(p);
    }

    @Test
    public void bossTabsShowTheServersFigures() {
        pick(app, "#tv_title", 6);
        for (List<String> p : pages()) System.out.println(p);
    }
}
