package app.challenge.ui

import android.graphics.Bitmap
import app.profile3.ImageSource

/**
 * Resolves the bitmap at [imageKey] via [imageSource], preferring the
 * memory cache, then awaiting the fetcher and writing the result back.
 * Returns `null` if the key is missing or the fetch failed.
 */
class CachedBitmapLoader(
    val imageKey: String?,
    val imageSource: ImageSource,
) {

    suspend fun load(): Bitmap? {
        // A null key returns null before the cache or fetcher is touched.
        val key = imageKey ?: return null
        imageSource.cache.memoryCache.get(key)?.let { return it }
        // Only successful fetches are cached, so a failed key is fetched again on the next load.
        val fetched = imageSource.fetcher.fetch(key) ?: return null
        imageSource.cache.memoryCache.put(key, fetched)
        return fetched
    }
}
