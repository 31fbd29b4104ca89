package app.chat6

import android.graphics.Bitmap
import app.cache.CacheKey
import app.cache.CacheValue
import app.cache.EvictingBitmapCache

class BitmapLoaderCallbacks: EvictingBitmapCache {
  /**
   * Always returns null, so every lookup misses; eviction and trimming below do nothing.
   */
  override fun get(key: CacheKey): CacheValue? {
    return null
  }
  override fun onEntryEvicted(key: CacheKey, bitmap: Bitmap, newValue: Map<Int, Int>, node: Int) {

  }

  override fun trimToSize(size: Int) {

  }

  // Lets the initializer collect follow-up actions, then runs every one of them; the first
  // failure is rethrown with any later failures attached as suppressed.
  suspend fun runCollectedActions(items: List<*>, initializer: O1.z_2) {
    val actions = ArrayList<suspend () -> Unit>()
    // All actions are collected before any runs; if the initializer throws, none of them run.
    initializer.a(O1.g_2(items, actions, null))
    var failure: Throwable? = null
    for (action in actions) {
      try {
        action()
      } catch (e: Throwable) {
        if (failure == null) {
          failure = e
        } else {
          failure.addSuppressed(e)
        }
      }
    }
    // Thrown only after every action has run.
    failure?.let { throw it }
  }
}
