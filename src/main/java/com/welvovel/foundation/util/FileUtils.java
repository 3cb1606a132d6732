/*
 * Picks app-specific storage folders, preferring external storage and falling back to internal
 * storage when that is unavailable, and creates them. It also takes file names from URLs, empties
 * cache folders and copies files.
 */
package com.welvovel.foundation.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where downloaded documents and their cache copies live, and the file helpers the viewers use.
 */
public class FileUtils {
    /**
     * The last path segment of a URL, without query or fragment.
     */
    public static String parseName(String url) {
        if (url == null) {
            return "";
        }
        String name = url.replaceAll("[?#].*$", "");
        return name.substring(name.lastIndexOf('/') + 1);
    }

    public static String getExternalFilePath(Context context) {
        return dir(context.getExternalFilesDir(null), context.getFilesDir());
    }

    public static String getExternalFilePath2(Context context) {
        return dir(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(context.getFilesDir(), "download"));
    }

    public static String getExternalCachePath(Context context) {
        return dir(context.getExternalCacheDir(), context.getCacheDir());
    }

    private static String dir(File preferred, File fallback) {
        File dir = preferred != null ? preferred : fallback;
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void clearCacheDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Subfolders are emptied first because File.delete fails on a folder that still has
        // entries; the folder passed in is kept.
        for (File f : files) {
            if (f.isDirectory()) {
                clearCacheDir(f);
            }
            f.delete();
        }
    }

    public static void copyFile(File from, File to) {
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            L.e("copyFile", e.toString());
            to.delete();
        }
    }
}
