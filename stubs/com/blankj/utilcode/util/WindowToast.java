// Stand-in for the obfuscated utility library's WindowToast (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.dispatch2.ActionRunnable;

/**
 * A toast whose view is added to a window itself: with a window type, to the application's window
 * manager; with type 0 (the maker constructor), to the top activity's window. It removes itself
 * after the toast duration through app.dispatch2.ActionRunnable kind 6 (own window) or 7 (activity
 * window).
 */
public final class WindowToast extends AbsToast {

    public final int type;
    private WindowManager windowManager;

    public WindowToast(int type) {
        this(ToastUtils.defaultMaker, type);
    }

    public WindowToast(ToastUtils maker, int type) {
        super(maker);
        this.type = type;
    }

    @Override
    public void show() {
        if (toastView == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.y = Utils.getApp().getResources().getDisplayMetrics().heightPixels / 8;
        params.windowAnimations = android.R.style.Animation_Toast;
        Context context;
        if (type != 0) {
            params.type = type;
            context = Utils.getApp();
        } else {
            Activity top = Utils.getTopActivity();
            if (top == null) {
                // No window to put the view on: the system toast shows it instead.
                toast.show();
                return;
            }
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            params.token = top.getWindow().getDecorView().getWindowToken();
            context = top;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(toastView, params);
        ThreadUtils.runOnUiThreadDelayed(new ActionRunnable(this, type != 0 ? 6 : 7), getDurationMillis());
    }

    @Override
    public void cancel() {
        dismiss();
        super.cancel();
    }

    /** Removes the view from its window; a second call does nothing. */
    public void dismiss() {
        if (windowManager != null && toastView != null && toastView.getParent() != null) {
            windowManager.removeViewImmediate(toastView);
        }
        windowManager = null;
    }
}
