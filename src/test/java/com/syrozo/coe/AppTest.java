package com.syrozo.coe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.bean.User;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Shared by the tests: the stand-in server on the port the app's api_base_url names, and the
 * few steps a test takes on the running app.
 */
public abstract class AppTest {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "coe123456";
    protected static StandInServer server;

    static {
        // Another test JVM on this machine may hold the port for a while: wait for it.
        long end = System.currentTimeMillis() + 15 * 60 * 1000;
        while (server == null) {
            try {
                server = new StandInServer(18080, Paths.get("stubs/server/data")).start();
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("stand-in server", e);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    throw new IllegalStateException(ie);
                }
            }
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles the looper and pending replies for a moment. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-in user with a chosen company account, as after the login screens. */
    public static void signIn() {
        AppConfig config = AppConfig.getInstance();
        config.setAgree(true);
        config.setFirstLaunch(true);
        String token = server.issueToken(PHONE);
        config.setToken(token);
        config.setCompanyToken("c-test");
        config.setCompanyName("星河科技有限公司");
        config.setBranchOfficeId("1");
        User user = new User();
        user.userId = "1";
        user.name = "张三";
        user.mobile = PHONE;
        config.updateUserInfo(user);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The visible texts under the view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The next activity the app started from this one. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
