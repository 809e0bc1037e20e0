// Stand-in for the obfuscated utility library's r_2 (not served by any registry): only the members this app calls,
// plus what the permission screen needs.
package com.blankj.utilcode.util;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import app.dispatch.CallbackDispatcher;

/**
 * The permission screen's behaviour (UtilsTransActivity hands it its events): shows the request's
 * description first, then app.dispatch.CallbackDispatcher.j asks the system or closes the screen;
 * the system's answer goes back to the request u_2.j.
 */
public final class r_2 {

    private u_2 request;

    public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
        request = u_2.j;
        if (request == null) {
            activity.finish();
            return;
        }
        q_2 next = new CallbackDispatcher(this, activity);
        if (TextUtils.isEmpty(request.description)) {
            next.j(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(request.description)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> next.j(true))
                .setNegativeButton("取消", (dialog, which) -> next.j(false))
                .show();
    }

    public void onRequestPermissionsResult(UtilsTransActivity activity, int requestCode,
                                           String[] permissions, int[] grantResults) {
        u_2 answered = request;
        request = null;
        activity.finish();
        if (answered != null) {
            answered.onResult(activity, permissions, grantResults);
        }
    }

    public void onDestroy(UtilsTransActivity activity) {
        if (request != null && !activity.isChangingConfigurations()) {
            u_2 closed = request;
            request = null;
            closed.onClosed();
        }
    }
}
