/*
 * Reads an image from a content URI, rotates it upright from its EXIF orientation, shrinks it
 * under a pixel limit and encodes it as JPEG. compress opens the URI twice, once for the
 * orientation tag and once to decode the bitmap. It returns the bytes together with the final
 * width and height.
 */
package app.di4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlin.math.sqrt

class ImageCompressor(private val source: ContentResolverHolder, private val uri: Uri, private val maxPixels: Int) {
    suspend fun compress(): CompressedImage {
        // A missing orientation tag counts as normal, which leaves the image unrotated.
        val orientation = source.contentResolver
            .openInputStream(uri)!!
            .use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }

        return source.contentResolver.openInputStream(uri)
            .use { input ->
                val decoded = BitmapFactory.decodeStream(input, null, BitmapFactory.Options().apply { inSampleSize = 1 })!!
                // EXIF orientation value to rotation in degrees
                val matrix = Matrix()
                matrix.postRotate(when (orientation) {
                    6 -> 90f
                    3 -> 180f
                    8 -> -90f
                    else -> 0f
                })
                val bmp = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, false)
                ByteArrayOutputStream().use { baos ->
                    var img = bmp
                    // Example: 4000×3000 against 3,000,000 gives factor 4. Dividing each side by
                    // its square root, 2, yields 2000×1500 with the same aspect ratio.
                    val factor = (bmp.height * bmp.width).toDouble() / maxPixels
                    if (factor > 1) {
                        val sqrtFactor = sqrt(factor)
                        val newHeight = (bmp.height / sqrtFactor).roundToInt()
                        val newWidth = (bmp.width / sqrtFactor).roundToInt()
                        img = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true)
                    }
                    img.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    CompressedImage(baos.toByteArray(), img.width, img.height)
                }
            }
    }
}
