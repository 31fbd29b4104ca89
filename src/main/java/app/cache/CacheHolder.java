/*
 * Pairs a BitmapCache with an EvictingBitmapCache so both travel together as one holder.
 */
package app.cache;

public final class CacheHolder {

    public final BitmapCache readableCache;
    public final EvictingBitmapCache writableCache;

    public CacheHolder(BitmapCache bitmapCache, EvictingBitmapCache evictingBitmapCache) {
        this.readableCache = bitmapCache;
        this.writableCache = evictingBitmapCache;
    }
}
