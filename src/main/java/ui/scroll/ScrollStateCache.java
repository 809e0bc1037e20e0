/*
 * Shares one static raw HashMap, created with an initial capacity of zero.
 */
package ui.scroll;

import java.util.HashMap;

public abstract class ScrollStateCache {
    public static final HashMap map = new HashMap<>(0);
}
