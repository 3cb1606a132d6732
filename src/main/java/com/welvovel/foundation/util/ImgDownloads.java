/*
 * Saves a bitmap as a JPEG the gallery can see, and reports the result with a toast. From Android
 * 10 it writes through MediaStore; before that it writes a file and sends a scanner broadcast.
 * donwloadImg fetches a URL with Glide on a worker thread and uses isAdndroidQ to pick the path.
 */
package com.welvovel.foundation.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves posters and QR codes to the gallery.
 */
public class ImgDownloads {
    /**
     * True from API 29 (Android 10), the level at which the RELATIVE_PATH column below is
     * accepted.
     */
    public static boolean isAdndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Android 10 and later: through MediaStore into Pictures.
     */
    public static void saveQUp(Context context, Bitmap bitmap, String name, int quality) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName(name));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // A null Uri means no gallery entry was created, so nothing is written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastManager.show("保存失败");
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // quality runs from 0 to 100, as Bitmap.compress takes it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            ToastManager.show("已保存到相册");
        } catch (Exception e) {
            ToastManager.show("保存失败");
        }
    }

    /**
     * Before Android 10: a file in the app's pictures folder, announced to the gallery.
     */
    public static void saveCodeFile(Context context, Bitmap bitmap, String name, int quality) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Without external storage the file goes into the internal files folder.
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, fileName(name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastManager.show("已保存到相册");
    }

    /**
     * Loads the image at the URL off the main thread, then saves it.
     */
    public static void donwloadImg(Context context, String url) {
        // The application context keeps the worker thread from holding on to the calling screen.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                // submit().get() blocks until the image is loaded, which is why this runs on its
                // own thread. Any failure, including a bad URL, ends in the failure toast.
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                if (isAdndroidQ()) {
                    saveQUp(app, bitmap, "", 100);
                } else {
                    saveCodeFile(app, bitmap, "", 100);
                }
            } catch (Exception e) {
                ToastManager.show("保存失败");
            }
        }).start();
    }

    private static String fileName(String name) {
        // An empty name gives "img_" plus the current time in milliseconds, so saves at different
        // moments get different names; "poster" gives "poster.jpg".
        return (TextUtils.isEmpty(name) ? "img_" + System.currentTimeMillis() : name) + ".jpg";
    }
}
