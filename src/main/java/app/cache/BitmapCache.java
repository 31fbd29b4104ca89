/*
 * Bitmap cache keyed by CacheKey: lookup, insert with an extras map, and trimming.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CacheValue get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map map);

    void trimToSize(int size);
}
