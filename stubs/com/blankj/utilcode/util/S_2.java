// Stand-in for the obfuscated utility library's S_2 (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

import app.dispatch2.ActionRunnable;

/** Short toasts; app.dispatch2.ActionRunnable (kind 5) builds and shows them on the UI thread. */
public final class S_2 {

    private S_2() {
    }

    public static void a(int resId) {
        b(Utils.getApp().getText(resId));
    }

    public static void b(CharSequence text) {
        ThreadUtils.runOnUiThread(new ActionRunnable(text));
    }
}
