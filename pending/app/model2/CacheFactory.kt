/*
 * Builds one of the two caches for the Coil image loader from the context in a ContextHolder;
 * ServiceFactory passes one instance of each kind to Lazies.create.
 */
package app.model2

import app.di4.PathUtils
import coil.disk.DiskCache.Builder as DiskCacheBuilder
import files.FileUtils
import holders.ContextHolder
import kotlin.jvm.internal.Lambda
import coil.memory.MemoryCache.Builder as MemoryCacheBuilder

// kind 0 builds the memory cache, any other kind the disk cache.
class CacheFactory(
  val holder: ContextHolder,
  val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    val holder = holder
    return when (kind) {
      0 -> {
        val builder = MemoryCacheBuilder(holder.context)
        // Caps the memory cache at a quarter of the app's available memory.
        builder.maxSizePercent = 0.25
        builder.build()
      }

      else -> {
        val builder = DiskCacheBuilder()
        val filesDir = holder.context.filesDir
        val file = FileUtils.resolveCacheDir(filesDir)
        builder.directory = PathUtils.toPath(file)
        // Caps the disk cache at 2% of the space on its directory's volume.
        builder.maxSizePercent = 0.02
        builder.build()
      }
    }
  }
}
