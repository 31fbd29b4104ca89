package app.images

import android.content.Context
import android.net.Uri
import coil.ImageLoader
import coil.request.ImageRequest

/** Loads images ahead of their showing, into the image loader's caches. */
class LoadImageHelper(private val context: Context, private val imageLoader: ImageLoader) {
    fun preload(uris: List<Uri>) {
        uris.forEach { imageLoader.enqueue(ImageRequest.Builder(context).data(it).build()) }
    }
}
