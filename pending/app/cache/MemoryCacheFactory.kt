/*
 * Builds a bitmap cache and its policy in one call to createCache. The share of memory for the
 * cache, cachePercent, is worked out once at construction from whether the device is low-RAM.
 * createCache turns that share into a byte budget from the app's memory class. A positive budget
 * gives a MemoryCache backed by an LruCache, and any other budget gives a Location that wraps the
 * policy. Both results come back in a CacheHolder together with the same policy object.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import app.chat6.BitmapLoaderCallbacks
import app.common.Location
import app.logging.EventCache
import app.memory.MemoryCache

class MemoryCacheFactory(val context: Context) {

    /**
     * The share starts at 0.2 and drops to 0.15 on low-RAM devices. If the service lookup throws,
     * the 0.2 default stays. Because this is a var, a value set before createCache is what
     * createCache uses.
     */
    var cachePercent: Double = run {
        var percent = 0.2
        try {
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            // Low-RAM devices get a smaller share of the memory
            if (activityManager.isLowRamDevice) {
                percent = 0.15
            }
        } catch (e: Exception) {
        }
        percent
    }
    val enabled: Boolean = true
    val useDefaultPolicy: Boolean = true

    fun createCache(): CacheHolder {
        var lruPolicy: CachePolicy = if (useDefaultPolicy) EventCache(5, false) else BitmapLoaderCallbacks()
        val cache: BitmapCache = if (enabled) {
            // For example, 0.2 of a 256 MB memory class gives 0.2 × 256 × 1024 × 1024 = 53,687,091
            // bytes after truncation. A share of zero or less gives 0, which selects the Location
            // fallback.
            val maxSize = if (cachePercent > 0) {
                // Memory class in megabytes, 256 when it cannot be read
                var memoryClass = 256
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // The manifest's large-heap flag selects largeMemoryClass. If either lookup
                    // throws, memoryClass keeps 256.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                }
                (cachePercent * memoryClass * 1024 * 1024).toInt()
            } else 0
            if (maxSize > 0) {
                val memoryCache = MemoryCache()
                memoryCache.weakReferenceCache = lruPolicy
                // The MemoryCache is passed into its own LruCache, so both parts are wired before
                // the cache is returned.
                memoryCache.lruCache = LruCache(maxSize, memoryCache)
                memoryCache
            } else {
                // This fallback is used when the computed budget is not positive.
                Location(lruPolicy, 10)
            }
        } else {
            Location(lruPolicy, 10)
        }
        return CacheHolder(cache, lruPolicy)
    }
}
