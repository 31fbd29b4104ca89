package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer as KeyFunction
import coil.request.Options as KeyOptions

/** Includes the night-mode bits of the UI mode in the key for resource Uris. */
class UriCacheKeyer : KeyFunction<Uri> {

    override fun key(model: Uri, params: KeyOptions): String {
        // Only resource Uris vary with theme, so day and night variants of one resource get
        // different keys.
        return if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val configuration = params.context.resources.configuration
            "$model-${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            model.toString()
        }
    }
}
