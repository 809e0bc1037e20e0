// Stand-in for the maker's base framework's FastClickUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {

    /** Clicks closer together than this count as one. */
    private static final long MIN_INTERVAL_MS = 500L;
    private static long sLastClick = -1L;

    private FastClickUtil() {
    }

    /** True when this click follows the last accepted one too soon (and is to be ignored). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClick >= 0 && now >= sLastClick && now - sLastClick < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
