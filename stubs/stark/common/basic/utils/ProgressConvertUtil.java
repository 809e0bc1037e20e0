// Stand-in for the maker's base framework (stark.common), not served by any registry: maps a seek bar's
// progress onto a value range, with only the members this app calls.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /**
     * Linear map of progress 0..maxProgress onto min..max; e.g. progress 40 of 90 on 0.1..1.0 gives 0.5.
     */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
