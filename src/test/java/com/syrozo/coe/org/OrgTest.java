package com.syrozo.coe.org;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.WorkbenchFragment;
import com.syrozo.coe.ui.workbench.adapter.WorkbenchTotalAdapter;
import com.syrozo.coe.ui.workbench.organization.adapter.TabbarAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.welvovel.foundation.bean.FuctionModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The way a person reaches this part's screens: the workbench tab of the main screen, from the
 * server's menu. A tall screen, so that whole grids and tables are laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class OrgTest extends AppTest {

    /** Signs in, opens the main screen and taps the grid item in the workbench group (by their menu names). */
    protected Navigator workbench(String group, String item) {
        Navigator app = open(group);
        View row = row(app, group);
        RecyclerView grid = row.findViewById(R.id.listview);
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (item.equals(((FuctionModel) items.get(i)).menuName)) {
                grid.scrollToPosition(i);
                settle();
            }
        }
        View cell = find(grid, item);
        if (cell == null) {
            throw new AssertionError("no item " + item + " in " + group + ": " + texts(row));
        }
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        app.follow();
        return app;
    }

    /** As workbench, then taps the hub tab (scrolling the tab bar to it). */
    protected Navigator hub(String group, String item, String tab) {
        return tab(workbench(group, item), tab);
    }

    /** Taps the tab of the hub on screen (scrolling the tab bar to it). */
    protected Navigator tab(Navigator app, String tab) {
        RecyclerView tabs = tabBar(app.current().getWindow().getDecorView());
        List<?> items = ((BaseQuickAdapter<?, ?>) tabs.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (tab.equals(((FuctionModel) items.get(i)).menuName)) {
                tabs.scrollToPosition(i);
                settle();
            }
        }
        return app.tap(tab);
    }

    /** Taps the remark beside the workbench group's title. */
    protected Navigator remark(String group) {
        Navigator app = open(group);
        row(app, group).findViewById(R.id.tv_fuction_title_detail).performClick();
        app.follow();
        return app;
    }

    /**
     * The workbench tab as the main screen builds it (WorkbenchFragment over the menu's "/app/work"
     * node), hosted alone so that the other tabs' pages don't come into it.
     */
    private Navigator open(String group) {
        signIn();
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        FuctionModel work = null;
        for (FuctionModel tab : menu()) {
            if ("/app/work".equals(tab.routePath)) {
                work = tab;
            }
        }
        ((FragmentActivity) app.current()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WorkbenchFragment.getInstantce(work)).commitNow();
        app.follow();
        return app;
    }

    /** The menu the server answers (api/ehr-admin/menu/appMenuBar). */
    protected static List<FuctionModel> menu() {
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/data/api/ehr-admin/menu/appMenuBar.json"))) {
            return new Gson().fromJson(in, new TypeToken<List<FuctionModel>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private View row(Navigator app, String group) {
        RecyclerView list = null;
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkbenchFragment) {
                list = f.getView().findViewById(R.id.recyclerView);
            }
        }
        WorkbenchTotalAdapter adapter = (WorkbenchTotalAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (group.equals(adapter.getData().get(i).menuName)) {
                list.scrollToPosition(i);
                settle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no workbench group " + group);
    }

    /** Fails unless the screen (dialogs included) shows each text. */
    protected static void assertShows(Navigator app, String... texts) {
        String screen = app.describe();
        for (String text : texts) {
            if (!screen.contains(text)) {
                throw new AssertionError("no \"" + text + "\" on " + screen);
            }
        }
    }

    /** Taps the view showing the text under the root (one page of a pager, say), or its nearest clickable parent. */
    protected static void tapIn(Navigator app, View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.follow();
    }

    /** Turns the shown picker's visible wheels to the items (in wheel order), then confirms it with its own #btnSubmit. */
    protected static void pick(Navigator app, int... items) {
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(app.current().getWindow().getDecorView(), wheels);
        for (int i = 0; i < items.length; i++) {
            wheels.get(i).setCurrentItem(items[i]);
        }
        View picker = wheels.get(0);
        while (picker.findViewById(R.id.btnSubmit) == null) {
            picker = (View) picker.getParent();
        }
        picker.findViewById(R.id.btnSubmit).performClick();
        app.follow();
    }

    private static void collectWheels(View v, List<WheelView> out) {
        if (v instanceof WheelView && v.isShown()) {
            out.add((WheelView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The body of the last request to the API path ending in the suffix, or null. */
    protected static String lastBody(String pathSuffix) {
        String body = null;
        for (StandInServer.Request r : server.requests()) {
            if (r.path.endsWith(pathSuffix)) {
                body = r.body;
            }
        }
        return body;
    }

    /** Fails unless the last request to the path carried this JSON body (key order aside). */
    protected static void assertBody(String json, String pathSuffix) {
        String body = lastBody(pathSuffix);
        if (body == null || !JsonParser.parseString(json).equals(JsonParser.parseString(body))) {
            throw new AssertionError("expected " + json + " to " + pathSuffix + " but was " + body);
        }
    }

    /** The fragment of the given type on the current screen. */
    protected static <T extends Fragment> T fragment(Navigator app, Class<T> type) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + app.describe());
    }

    private static RecyclerView tabBar(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof TabbarAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = tabBar(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
