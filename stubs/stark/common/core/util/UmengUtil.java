// Stand-in for the maker's base framework's UmengUtil, the Umeng statistics (not served by any registry): only the
// members this app calls.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Statistics events: logged here (no statistics service). */
public final class UmengUtil {

    private UmengUtil() {
    }

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
        Log.d("UmengUtil", eventId + " " + params);
    }
}
