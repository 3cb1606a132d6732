// Stand-in for XUpdate 2.x (com.xuexiang.xupdate): a small working replacement written from this app's calls.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.pm.PackageInfoCompat;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Update check: newBuild(context).updateUrl(url)...update() fetches the JSON at the URL on a
 * background thread and, only when it names a newer version than this app's versionCode, shows
 * an AlertDialog whose "update" button opens the download URL. No answer, a bad answer or an
 * older version (or no downloadUrl): nothing is shown.
 *
 * The JSON the URL must serve (plain object, these fields):
 * <pre>
 * {
 *   "versionCode": 2,                  // int, compared with the app's versionCode
 *   "versionName": "1.1",              // shown in the title
 *   "content": "what is new",          // dialog message
 *   "downloadUrl": "https://.../x.apk" // opened with ACTION_VIEW when the user taps update
 * }
 * </pre>
 */
public final class XUpdate {

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String updateUrl;
        private float promptWidthRatio;
        // Kept: the download is handed to the system, which always runs it in the background.
        private boolean supportBackgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** Width of the prompt as a fraction of the screen width; 0 keeps the platform width. */
        public Builder promptWidthRatio(float ratio) {
            this.promptWidthRatio = ratio;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            this.supportBackgroundUpdate = support;
            return this;
        }

        public void update() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    JSONObject json = new JSONObject(fetch(updateUrl));
                    long current = PackageInfoCompat.getLongVersionCode(
                            context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                    if (json.optLong("versionCode", 0) > current && !json.optString("downloadUrl").isEmpty()) {
                        main.post(() -> prompt(json.optString("versionName"), json.optString("content"),
                                json.optString("downloadUrl")));
                    }
                } catch (Exception e) {
                    // no answer or an error: no prompt
                }
            }, "xupdate").start();
        }

        private static String fetch(String url) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        }

        private void prompt(String versionName, String content, String downloadUrl) {
            if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + versionName)
                    .setMessage(content)
                    .setNegativeButton("以后再说", null)
                    .setPositiveButton("立即更新", (d, which) ->
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))))
                    .show();
            Window window = dialog.getWindow();
            if (promptWidthRatio > 0 && window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * promptWidthRatio);
                window.setAttributes(params);
            }
        }
    }
}
