// Stand-in for the maker's base framework's MathUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import java.util.Random;

public final class MathUtil {

    private static final Random RANDOM = new Random();

    private MathUtil() {
    }

    /** A random int from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
