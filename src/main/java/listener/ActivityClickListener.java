package listener;

import android.app.Activity;
import android.view.View;

import app.ad.NoOpPayCallback;
import flc.ast.fragment2.BaseVideoEditActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Click on a button of an activity, chosen by kind: 12 is the editor's back button
 * (BaseVideoEditActivity.performBackClick); 13 is the VIP button of the page-ad confirm dialog
 * (stark.common.basic.utils.DialogUtil.asYNCConfirm), which has closed the dialog already and starts
 * the user system's VIP payment for the activity, its result ignored.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Must be a BaseVideoEditActivity whenever kind is 12, because onClick casts it to that type.
     */
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 12 or 13 makes the click do nothing.
        if (kind == 12) {
            // Throws ClassCastException if an activity of another type was passed with kind 12.
            BaseVideoEditActivity.performBackClick((BaseVideoEditActivity) activity, v);
        } else if (kind == 13) {
            // The payment's outcome is dropped, so nothing on this screen changes when it succeeds
            // or fails.
            UserSysEventProxy.getInstance().payVip(activity, new NoOpPayCallback());
        }
    }
}
