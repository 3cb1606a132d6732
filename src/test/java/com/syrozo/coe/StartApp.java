/*
 * Runs the whole app from its splash screen under Robolectric, driven by the step list in the
 * "steps" system property. It binds the file-download service first, so the app's bindService
 * connects. A Navigator then follows every screen. After each step it completes pending downloads,
 * lets the app react, and saves a screenshot with the screen's texts. It also prints the newest
 * toast and the intents handed to other apps.
 */
package com.syrozo.coe;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.syrozo.coe.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command (README): the stand-in server and the app from its launcher, under
 * Robolectric. Steps come from -Dsteps, separated by ';':
 *   tap:TEXT | tap:#id | type:#id=TEXT | page:#id=N | tab:TEXT (a bottom tab) | back
 *   wheel:N | wheel:K=N | scroll:#id=N | wait:MS | ime:#id | sms:#id=PHONE | where:LAT,LNG | allow
 * Targets are on-screen views; TEXT@N or #id@N takes the N-th. After each step the phone's
 * download service finishes what the app enqueued, and it prints the latest toast, the intents
 * handed to other apps and the screen's texts, and saves target/screens/NN.png. The screen is a
 * tall phone, so that long lists are laid out whole.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class StartApp extends AppTest {
    /**
     * Steps are numbered only when they run, so printed numbers and file names match: "tap:OK;
     * ;back" yields 01.png and 02.png.
     */
    @Test
    public void run() throws Exception {
        server.verbose(true);
        // Screenshots from an earlier run are removed; listFiles gives null when the folder is
        // missing, which the loop guard covers.
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // Must come before the app starts, or its bindService call would find no binder.
        bindFileDownloader();
        Navigator app = new Navigator().onScreenOnly().start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        show(app, 0, "start");
        // With no property the list is empty: "".split(";") gives one empty step, which is
        // skipped, so only screen 00 is shown.
        String steps = System.getProperty("steps", "");
        int n = 0;
        // The baseline count lets only toasts shown during a step be printed.
        int toasts = ShadowToast.shownToastCount();
        for (String step : steps.split(";")) {
            step = step.trim();
            // Once the app has closed, the remaining steps are skipped without being numbered.
            if (step.isEmpty() || app.current() == null) {
                continue;
            }
            n++;
            if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("tap:")) {
                app.tap(step.substring(4));
            } else if (step.startsWith("tab:")) {
                // Every radio child whose text equals the name is clicked, and none is clicked
                // when nothing matches. Each child must be a RadioButton, or the cast fails.
                RadioGroup tabs = app.current().findViewById(R.id.radiogroup);
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    RadioButton tab = (RadioButton) tabs.getChildAt(i);
                    if (tab.getText().toString().equals(step.substring(4))) {
                        tab.performClick();
                    }
                }
                // performClick bypasses the Navigator, so follow opens what the click started.
                app.follow();
            } else if (step.startsWith("type:")) {
                // The split limit of 2 keeps later '=' in the text: "type:#note=a=b" types "a=b".
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            } else if (step.startsWith("page:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.page(kv[0], Integer.parseInt(kv[1]));
            } else if (step.startsWith("wheel:")) {
                String[] kv = step.substring(6).split("=", 2);
                // "wheel:3" turns the first wheel to item 3; "wheel:2=5" turns the second wheel to
                // item 5.
                app.wheel(kv.length == 2 ? Integer.parseInt(kv[0]) : 1, Integer.parseInt(kv[kv.length - 1]));
            } else if (step.startsWith("scroll:")) {
                String[] kv = step.substring(7).split("=", 2);
                app.scroll(kv[0], Integer.parseInt(kv[1]));
            } else if (step.startsWith("wait:")) {
                app.pass(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("ime:")) {
                app.ime(step.substring(4));
            } else if (step.startsWith("sms:")) {
                String[] kv = step.substring(4).split("=", 2);
                app.type(kv[0], server.codeFor(kv[1]));
            } else if (step.startsWith("where:")) {
                String[] latLng = step.substring(6).split(",", 2);
                // "where:31.2,121.5" sets the position the location client reports; the app sees
                // it on its next location read.
                AMapLocationClient.setLocation(new DPoint(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
            } else if (step.equals("allow")) {
                app.allow();
            } else {
                // An unknown step ends the run with an exception.
                throw new IllegalArgumentException("unknown step " + step);
            }
            // Downloads finish before follow, so the app's reaction to them is on the saved
            // screen.
            completeDownloads();
            app.follow();
            show(app, n, step);
            // Only the newest toast is printed, even when a step showed several.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (Intent out : app.handedOn) {
                System.out.println("   handed on: " + out.getAction() + " " + out.getType() + " " + out.getData());
            }
            // Clearing the list makes each step print only the intents it handed on.
            app.handedOn.clear();
        }
    }

    /** Binds FileDownloader's service as Android would: its binder answers the app's bindService. */
    private static void bindFileDownloader() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, FileDownloadService.SeparateProcessService.class);
        // The service is created before onBind, so the binder it returns is ready to answer.
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
    }

    /**
     * The phone's download service: fetches each pending download from the stand-in, writes it to
     * its destination, marks it done with its size and tells the observers of my_downloads.
     */
    private static void completeDownloads() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Missing ids are skipped, so the scan runs until as many requests as the manager counts
        // have been met.
        for (long id = 0, seen = 0; seen < downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null) {
                continue;
            }
            seen++;
            ShadowDownloadManager.ShadowRequest pending = shadowOf(request);
            // Finished requests are left alone, so the call after each step fetches only new ones.
            if (pending.getStatus() == DownloadManager.STATUS_SUCCESSFUL || pending.getStatus() == DownloadManager.STATUS_FAILED) {
                continue;
            }
            File file = new File(pending.getDestination().getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(pending.getUri().toString()).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Total and received sizes both equal the file length, so the app reads the
                // download as complete.
                pending.setTotalSize(file.length());
                pending.setBytesSoFar(file.length());
                pending.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                pending.setStatus(DownloadManager.STATUS_FAILED);
            }
            // The change is announced once per handled request.
            context.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        }
    }

    private static void show(Navigator app, int n, String step) throws Exception {
        if (app.current() == null) {
            System.out.println("== " + n + ". " + step + " -> (the app has closed)");
            return;
        }
        // Numbers are padded to two digits: step 7 is saved as 07.png, step 100 as 100.png.
        File png = new File(String.format("target/screens/%02d.png", n));
        app.save(png);
        System.out.println("== " + n + ". " + step + " -> " + app.describe() + "\n   (" + png + ")");
    }
}
