/*
 * LRU cache from CacheKey to CacheValue, weighed by each value's own size field, that forwards
 * removals to the owner's cache, which must be an EvictingBitmapCache or the cast fails.
 */
package app.cache;

import app.cache.owner.CacheOwner;

import androidx.collection.LruCache;

public final class BitmapLruCache extends LruCache {

    public final CacheOwner callbacks;

    public BitmapLruCache(int maxSize, CacheOwner cacheOwner) {
        super(maxSize);
        this.callbacks = cacheOwner;
    }

    // Hands every entry that leaves this cache over to the evicting cache.
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        CacheKey cacheKey = (CacheKey) key;
        CacheValue cacheValue = (CacheValue) oldValue;
        CacheValue cacheValue2 = (CacheValue) newValue;
        ((EvictingBitmapCache) this.callbacks.cache).onEntryEvicted(cacheKey, cacheValue.bitmap, cacheValue.extras, cacheValue.size);
    }

    /**
     * Each entry weighs its stored size, so maxSize is counted in the same unit.
     */
    public final int sizeOf(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        return ((CacheValue) value).size;
    }
}
