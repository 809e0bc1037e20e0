// Stand-in for the obfuscated utility library's h_2 (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class h_2 {

    private h_2() {
    }

    /** The application context. */
    public static Context i() {
        return Utils.getApp();
    }

    /** Whether the app is built debuggable. */
    public static boolean y() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** dp to px, rounded. */
    public static int e(float dp) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** px to dp, rounded. */
    public static int C(float px) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /** Screen width in px (the whole display). */
    public static int s() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return m();
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /** Screen width in px available to the app. */
    public static int m() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /** A byte count as text with the given decimals, e.g. b(2, 1536) = "1.50KB". */
    public static String b(int precision, long bytes) {
        String format = "%." + precision + "f";
        if (bytes < 1024L) {
            return String.format(format + "B", (double) bytes);
        } else if (bytes < 1024L * 1024L) {
            return String.format(format + "KB", (double) bytes / 1024L);
        } else if (bytes < 1024L * 1024L * 1024L) {
            return String.format(format + "MB", (double) bytes / (1024L * 1024L));
        }
        return String.format(format + "GB", (double) bytes / (1024L * 1024L * 1024L));
    }

    /**
     * The local file behind a uri: a file uri's path, a media row's file, or else a copy of the
     * uri's content in the cache folder. Null when none can be had.
     */
    public static File D(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path == null ? null : new File(path);
        }
        if ("content".equals(scheme)) {
            File file = dataColumnFile(uri);
            if (file != null) {
                return file;
            }
        }
        return copyToCache(uri);
    }

    private static File dataColumnFile(Uri uri) {
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    return new File(path);
                }
            }
        } catch (RuntimeException e) {
            // no data column: the content is copied instead
        }
        return null;
    }

    private static File copyToCache(Uri uri) {
        String name = uri.getLastPathSegment();
        File file = new File(Utils.getApp().getCacheDir(), "uri_" + (name == null ? "file" : name));
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    /** Leaves the app: finishes every live activity, newest first. */
    public static void g() {
        List<Activity> activities = Utils.getActivityList();
        for (int k = activities.size() - 1; k >= 0; k--) {
            activities.get(k).finish();
        }
    }
}
