// Stand-in for the obfuscated utility library's ToastUtils (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * A toast "maker": the settings a toast is built with. app.dispatch2.ActionRunnable (kind 5) builds
 * every toast from defaultMaker.
 */
public final class ToastUtils {

    public static final ToastUtils defaultMaker = new ToastUtils();

    /** The toast shown last, held weakly; cancelled before the next one is shown. */
    public static WeakReference<AbsToast> weakToast;

    /** Icons around the text: 0 left, 1 top, 2 right, 3 bottom; null = none. */
    public final Drawable[] icons = new Drawable[4];
}
