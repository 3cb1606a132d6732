package com.syrozo.coe.hr;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrozo.coe.AppTest;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.ui.workbench.CommonLinkActivity;
import com.welvovel.foundation.bean.FuctionModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.StandInServer;

/**
 * This part's screens as the workbench opens them: a grid item of the server's menu starts its
 * screen with the item's children (mData) and name (mTitle), as WorkbenchTotalAdapter does.
 */
public abstract class HrTest extends AppTest {

    /** The workbench grid item with this route, from the stand-in's menu. */
    static FuctionModel menuItem(String routePath) {
        try {
            String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/ehr-admin/menu/appMenuBar.json")), StandardCharsets.UTF_8);
            List<FuctionModel> tabs = new Gson().fromJson(json, new TypeToken<List<FuctionModel>>() { }.getType());
            for (FuctionModel group : tabs.get(0).children) {
                for (FuctionModel item : group.children) {
                    if (routePath.equals(item.routePath)) {
                        return item;
                    }
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no menu item " + routePath);
    }

    /** Signs in and opens the grid item's screen (CommonLinkActivity unless told otherwise). */
    static Navigator open(String routePath, Class<?> screen) {
        signIn();
        FuctionModel item = menuItem(routePath);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("mData", (Serializable) item.children);
        intent.putExtra("mTitle", item.menuName);
        return new Navigator().start(intent);
    }

    /** Opens the hub of the grid item and taps its tab (the first tab is shown at once). */
    static Navigator openTab(String routePath, String tab) {
        Navigator app = open(routePath, CommonLinkActivity.class);
        List<FuctionModel> tabs = menuItem(routePath).children;
        for (int i = 1; i < tabs.size(); i++) {
            if (tabs.get(i).menuName.equals(tab)) {
                // the hub's own tab bar comes before the page's in the tree
                ((RecyclerView) app.current().findViewById(com.syrozo.coe.R.id.recyclerView_title)).scrollToPosition(i);
                app.follow();
                app.tap(tab);
            }
        }
        return app;
    }

    /** Taps a tab of the page's own strip (its names may repeat the hub's). */
    static void pageTab(Navigator app, int index) {
        RecyclerView tabs = shown(app.current().findViewById(com.syrozo.coe.R.id.frameLayout), com.syrozo.coe.R.id.recyclerView_title);
        tabs.scrollToPosition(index);
        app.follow();
        tabs.findViewHolderForAdapterPosition(index).itemView.performClick();
        app.follow();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to the item, as a swipe would. */
    static void scrollTo(Navigator app, String list, int position) {
        ((RecyclerView) app.find(list)).scrollToPosition(position);
        app.follow();
    }

    /** The body of the last request to the path, or null. */
    static String lastBody(String path) {
        String body = null;
        for (StandInServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                body = r.body;
            }
        }
        return body;
    }

    static int count(String path) {
        int n = 0;
        for (StandInServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Fails unless the screen (or a dialog on it) shows each text. */
    static void shows(Navigator app, String... texts) {
        String screen = app.describe();
        for (String text : texts) {
            if (!screen.contains(text)) {
                throw new AssertionError("no \"" + text + "\" on " + screen);
            }
        }
    }

    static String toast() {
        settle();
        return ShadowToast.getTextOfLatestToast();
    }
}
