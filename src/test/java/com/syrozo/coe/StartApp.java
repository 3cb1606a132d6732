package com.syrozo.coe;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syrozo.coe.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): the stand-in server and the app from its launcher, under
 * Robolectric. Steps come from -Dsteps, separated by ';':
 *   tap:TEXT | tap:#id | type:#id=TEXT | page:#id=N | tab:TEXT (a bottom tab) | back
 * After each step it prints the screen's texts and saves target/screens/NN.png. The screen is a
 * tall phone, so that long lists are laid out whole.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class StartApp extends AppTest {
    @Test
    public void run() throws Exception {
        server.verbose(true);
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        show(app, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            n++;
            if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("tap:")) {
                app.tap(step.substring(4));
            } else if (step.startsWith("tab:")) {
                RadioGroup tabs = app.current().findViewById(R.id.radiogroup);
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    RadioButton tab = (RadioButton) tabs.getChildAt(i);
                    if (tab.getText().toString().equals(step.substring(4))) {
                        tab.performClick();
                    }
                }
                app.follow();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            } else if (step.startsWith("page:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.page(kv[0], Integer.parseInt(kv[1]));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            show(app, n, step);
        }
    }

    private static void show(Navigator app, int n, String step) throws Exception {
        File png = new File(String.format("target/screens/%02d.png", n));
        app.save(png);
        System.out.println("== " + n + ". " + step + " -> " + app.describe() + "\n   (" + png + ")");
    }
}
