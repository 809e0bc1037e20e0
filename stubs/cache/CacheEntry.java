// Stand-in for a repackaged runtime cache entry (cache.CacheEntry; no registry serves it): only the members this app calls.
package cache;

/**
 * A key, its value, and the next entry in the same chain.
 */
public final class CacheEntry {
    public final Object key;
    public final Object value;
    public final CacheEntry next;

    public CacheEntry(Object key, Object value, CacheEntry next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
