// Stand-in for the obfuscated utility library's u_2 (not served by any registry): only the members this app calls,
// plus what the permission screen (r_2, UtilsTransActivity) needs.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One permission request. Permissions already granted are answered at once; the others are asked
 * for on the permission screen (UtilsTransActivity with r_2), while the request waits in j.
 */
public final class u_2 {

    /** The request the permission screen is working on, or null. */
    public static u_2 j;

    /** Listener of a request's outcome. */
    public interface ResultListener {
        void onGranted();

        void onDenied(boolean permanently);
    }

    /** All permissions of the request. */
    public final List<String> permissions;
    /** The ones not yet granted: these are asked for. */
    public List<String> f = new ArrayList<>();
    /** Shown before the system is asked; empty = asked at once. */
    public final String description;
    public final ResultListener listener;

    public u_2(List<String> permissions, String description, ResultListener listener) {
        this.permissions = new ArrayList<>(permissions);
        this.description = description;
        this.listener = listener;
    }

    public void request() {
        f = notGranted();
        if (f.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        j = this;
        UtilsTransActivity.start(new r_2());
    }

    private List<String> notGranted() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** The system answered: reports granted, or denied (permanently when it will not ask again). */
    public void onResult(Activity activity, String[] asked, int[] results) {
        if (j == this) {
            j = null;
        }
        List<String> askedList = asked == null ? new ArrayList<>() : Arrays.asList(asked);
        List<String> denied = new ArrayList<>();
        for (String permission : notGranted()) {
            int index = askedList.indexOf(permission);
            boolean grantedNow = index >= 0 && results != null && index < results.length
                    && results[index] == PackageManager.PERMISSION_GRANTED;
            if (!grantedNow) {
                denied.add(permission);
            }
        }
        if (listener == null) {
            return;
        }
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        boolean permanently = false;
        for (String permission : denied) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                permanently = true;
            }
        }
        listener.onDenied(permanently);
    }

    /** The screen closed without asking the system (the description was refused). */
    public void onClosed() {
        if (j == this) {
            j = null;
        }
        if (listener != null) {
            listener.onDenied(false);
        }
    }
}
