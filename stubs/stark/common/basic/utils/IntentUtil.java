// Stand-in for the maker's base framework's IntentUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtil {

    private IntentUtil() {
    }

    /** Opens this app's page in an app market; throws ActivityNotFoundException when none is installed. */
    public static void appReview(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new ActivityNotFoundException("No app market for " + intent.getData());
        }
        context.startActivity(intent);
    }
}
