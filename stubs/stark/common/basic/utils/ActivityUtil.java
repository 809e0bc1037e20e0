// Stand-in for the maker's base framework's ActivityUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ActivityUtil {

    private ActivityUtil() {
    }

    /**
     * Starts cls with the extras from an Activity, a Fragment or another Context; for a result
     * when requestCode is not null (an Activity or Fragment only).
     */
    public static void startActivityForRet(Object context, Class<?> cls, Bundle bundle, Integer requestCode) {
        if (context instanceof Fragment) {
            Fragment fragment = (Fragment) context;
            Intent intent = new Intent(fragment.requireContext(), cls);
            if (bundle != null) intent.putExtras(bundle);
            if (requestCode == null) {
                fragment.startActivity(intent);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, cls);
            if (bundle != null) intent.putExtras(bundle);
            if (requestCode == null) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } else {
            Context ctx = (Context) context;
            Intent intent = new Intent(ctx, cls);
            if (bundle != null) intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
}
