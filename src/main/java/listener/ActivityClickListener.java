package listener;

import android.app.Activity;
import android.view.View;

import flc.ast.fragment2.BaseVideoEditActivity;

/**
 * Click on a button of an activity, chosen by kind: 12 is the editor's back button
 * (BaseVideoEditActivity.performBackClick); 13 is the cancel button of the page-ad confirm dialog
 * (stark.common.basic.utils.DialogUtil.asYNCConfirm), which has closed the dialog already, so
 * nothing more is done.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 12) {
            BaseVideoEditActivity.performBackClick((BaseVideoEditActivity) activity, v);
        }
    }
}
