/*
 * Builds a static sparse array whose key 0 maps to the string "_all".
 */
package ui.scroll;

import android.util.SparseArray;

public abstract class TagRegistry {
    public static final SparseArray<Object> tagMap;

    static {
        tagMap = new SparseArray<>(1);
        tagMap.put(0, "_all");
    }
}
