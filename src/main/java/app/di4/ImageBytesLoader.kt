package app.di4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.ImageLoader
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import java.io.ByteArrayOutputStream

class ImageBytesLoader(
    val context: Context,
    val imageLoader: ImageLoader,
) {

    /**
     * Loads the bitmap at [uri] using the [ImageLoader] and returns it as a
     * JPEG-compressed byte array, halving its size until half of each side is
     * below 1080 px.
     */
    suspend fun loadImageBytes(uri: Uri): ByteArray {
        val requestBuilder = ImageRequestBuilder(context)
        requestBuilder.data(uri)
        val request = requestBuilder.build()

        val result = imageLoader.execute(request)
        // Throws if the drawable is not a BitmapDrawable or its bitmap is null.
        val bitmap = (result.drawable as BitmapDrawable).bitmap!!
        return compressBitmap(bitmap)
    }

    internal fun compressBitmap(bitmap: Bitmap): ByteArray {
        var divisor = 1f
        // Example: 4000x3000 gives divisor 2 (half-sides 1000 and 750), so the output is
        // 2000x1500. Sides can stay just under 2160.
        while (bitmap.width / divisor / 2 >= 1080f || bitmap.height / divisor / 2 >= 1080f) {
            divisor *= 2
        }
        // Filtering is off, so scaling uses nearest-neighbour sampling.
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / divisor).toInt(),
            (bitmap.height / divisor).toInt(),
            false,
        )
        // JPEG has no alpha channel, so transparency in the source is lost.
        return ByteArrayOutputStream().use { stream ->
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.toByteArray()
        }
    }
}
