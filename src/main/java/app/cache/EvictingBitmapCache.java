/*
 * Cache that receives evicted entries, with their extras and size, and supports lookup and
 * trimming.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface EvictingBitmapCache {
    CacheValue get(CacheKey cacheKey);

    void onEntryEvicted(CacheKey cacheKey, Bitmap bitmap, Map map, int size);

    void trimToSize(int size);
}
