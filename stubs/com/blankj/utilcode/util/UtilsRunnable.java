// Stand-in for the obfuscated utility library's UtilsRunnable (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

/**
 * Small task chosen by kind. Kind 1 cancels the toast shown last (ToastUtils.weakToast).
 */
public final class UtilsRunnable implements Runnable {
    public final int kind;

    public UtilsRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AbsToast last = ToastUtils.weakToast == null ? null : ToastUtils.weakToast.get();
            if (last != null) {
                last.cancel();
            }
            ToastUtils.weakToast = null;
        }
    }
}
