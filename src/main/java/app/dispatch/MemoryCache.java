package app.dispatch;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap cache whose budget is counted in bytes.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Each entry counts as its bitmap's bytes, so maxSize is a byte budget.
        return value.getByteCount();
    }
}
