/*
 * When invoked, builds a Coil disk cache limited to maxSize bytes in a fixed subfolder of the app
 * cache directory. If building throws an IOException, it logs the error and returns null.
 */
package image

import android.content.Context
import android.util.Log
import coil.disk.DiskCache
import java.io.File
import java.io.IOException

private class DiskCacheFactory(
    private val context: Context,
    private val maxSize: Long
) : () -> DiskCache? {

    private val cacheDirName = "stripe_image_cache"

    override fun invoke(): DiskCache? {
        return try {
            val path = context.cacheDir.path
            DiskCache.Builder()
                .directory(File(path + File.separator + cacheDirName))
                .maxSizeBytes(maxSize)
                .build()
        } catch (e: IOException) {
            Log.e(
                "stripe_image_disk_cache",
                "error opening cache",
                e
            )
            // A null result means that no disk cache was built.
            null
        }
    }
}
