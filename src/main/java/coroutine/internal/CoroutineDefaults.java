/*
 * Holds a shared empty CacheEntry constant and a mutable static current entry.
 */
package coroutine.internal;

import cache.CacheEntry;

public abstract class CoroutineDefaults {
    public static final CacheEntry EMPTY = new CacheEntry(null, null, null);
    public static CacheEntry current;
}
