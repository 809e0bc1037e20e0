package util;

import java.util.HashMap;

/**
 * Fills a layout lookup two entries at a time: each layout id maps to its binding tag.
 */
public final class BindingMapFiller {
    /**
     * Keys are boxed Integers. If both ids are equal, secondTag overwrites firstTag.
     */
    public static void putPair(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
        map.put(firstId, firstTag);
        map.put(secondId, secondTag);
    }
}
