// Stand-in for the maker's base framework (stark.common), not served by any registry: time text for the
// players, with only the members this app calls.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * Milliseconds as minutes and seconds, e.g. 65000 gives "01:05".
     */
    public static String getMmss(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
