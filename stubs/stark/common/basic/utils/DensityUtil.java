// Stand-in for the maker's base framework's DensityUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    /** Screen width in px. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in px. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
