// Stand-in for the obfuscated utility library's AbsToast (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

/**
 * Base of the system and window toasts. app.dispatch2.ActionRunnable (kind 5) puts the view into
 * toastView and toast, then calls onToastViewSet() and show().
 */
public abstract class AbsToast {

    public ToastUtils utils;
    public Toast toast;
    public View toastView;

    public AbsToast(ToastUtils maker) {
        utils = maker;
        toast = new Toast(Utils.getApp());
    }

    /** Sets the duration once the view is in place: toasts here are short. */
    public void onToastViewSet() {
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    /** How long a short toast stays, in milliseconds. */
    public long getDurationMillis() {
        return 2000L;
    }

    public abstract void show();

    public void cancel() {
        toast.cancel();
    }
}
