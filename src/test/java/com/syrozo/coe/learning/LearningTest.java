package com.syrozo.coe.learning;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.CommonLinkActivity;
import com.welvovel.foundation.bean.FuctionModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Shared steps of this part's tests: the server menu and the workbench hub it opens. */
public abstract class LearningTest extends AppTest {

    /** The stand-in server's menu, as MainActivity gets it. */
    static List<FuctionModel> menu() {
        try {
            String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/ehr-admin/menu/appMenuBar.json")), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, new TypeToken<List<FuctionModel>>() { }.getType());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first menu node with the route, searched depth first. */
    static FuctionModel node(String route) {
        FuctionModel found = find(menu(), route);
        if (found == null) {
            throw new AssertionError("no menu node " + route);
        }
        return found;
    }

    private static FuctionModel find(List<FuctionModel> list, String route) {
        if (list == null) {
            return null;
        }
        for (FuctionModel m : list) {
            if (route.equals(m.routePath)) {
                return m;
            }
            FuctionModel f = find(m.children, route);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Opens the workbench hub of a grid item as WorkbenchTotalAdapter does: its children as tabs. */
    static Navigator hub(String gridRoute) {
        signIn();
        FuctionModel item = node(gridRoute);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonLinkActivity.class);
        intent.putExtra("mData", (Serializable) item.children);
        intent.putExtra("mTitle", item.menuName);
        return new Navigator().start(intent);
    }

    /** The hub of a grid item with one of its tabs chosen, scrolling the tab row to it first. */
    static Navigator hubTab(String gridRoute, String tabRoute) {
        Navigator app = hub(gridRoute);
        List<FuctionModel> tabs = node(gridRoute).children;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).routePath.equals(tabRoute)) {
                RecyclerView row = app.current().findViewById(R.id.recyclerView_title);
                row.scrollToPosition(i);
                settle();
                app.tap(tabs.get(i).menuName);
                return app;
            }
        }
        throw new AssertionError("no tab " + tabRoute);
    }

    /** The requests the stand-in got for a path ending so, oldest first. */
    static List<StandInServer.Request> posted(String pathEnd) {
        List<StandInServer.Request> out = new ArrayList<>();
        for (StandInServer.Request r : server.requests()) {
            if (r.path.endsWith(pathEnd)) {
                out.add(r);
            }
        }
        return out;
    }

    static StandInServer.Request lastPosted(String pathEnd) {
        List<StandInServer.Request> all = posted(pathEnd);
        if (all.isEmpty()) {
            throw new AssertionError("nothing posted to " + pathEnd);
        }
        return all.get(all.size() - 1);
    }

    /** The view of the first fragment of that class on the current screen, nested ones included. */
    static View fragmentView(Navigator app, Class<? extends Fragment> type) {
        Fragment f = findFragment(((FragmentActivity) app.current()).getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f.getView();
    }

    private static Fragment findFragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = findFragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Turns the first wheel of the open picker to the index. */
    static void wheel(Navigator app, int index) {
        WheelView w = findWheel(app.current().getWindow().getDecorView());
        if (w == null) {
            throw new AssertionError("no picker open");
        }
        w.setCurrentItem(index);
    }

    private static WheelView findWheel(View v) {
        if (v instanceof WheelView && v.isShown()) {
            return (WheelView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = findWheel(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Taps the view without following: the screen it starts, as an intent (file viewer, player...). */
    static Intent opens(Navigator app, String target) {
        return opens(app, app.find(target));
    }

    static Intent opens(Navigator app, View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
        ShadowActivity.IntentForResult started = shadowOf(app.current()).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }
}
