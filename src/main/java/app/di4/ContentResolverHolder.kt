package app.di4

import android.content.ContentResolver
import android.net.Uri

/**
 * Wraps a ContentResolver so ImageCompressor can open the image URI twice.
 */
class ContentResolverHolder(@JvmField val contentResolver: ContentResolver) {
    /** The image at [uri], turned upright and scaled to at most 3,000,000 pixels, as JPEG. */
    suspend fun compressImage(uri: Uri): CompressedImage = ImageCompressor(this, uri, 3_000_000).compress()
}
