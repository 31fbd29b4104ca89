package app.screenshot

import android.content.ContentResolver
import android.provider.MediaStore
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The screenshot detector the main view model holds; screenshots are reported through `ScreenshotTracker`.
 * The chat's own saved screenshots are added here so they are known as the app's, not the user's.
 */
class ScreenshotDetector {
    /** The pictures already accounted for: the chat's own saved screenshots and each screenshot already reported. */
    val screenshotPaths = mutableSetOf<String>()

    /** One event for each screenshot the user takes while the app is shown. */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The gallery's reader while the app is shown. */
    var contentResolver: ContentResolver? = null

    private val observer by lazy { ScreenshotObserver(this) }

    fun addScreenshotPath(path: String) {
        screenshotPaths += path
    }

    /** Watches the gallery for new pictures while the app is shown (MainActivity's start to its stop). */
    fun start(contentResolver: ContentResolver) {
        this.contentResolver = contentResolver
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stop(contentResolver: ContentResolver) {
        contentResolver.unregisterContentObserver(observer)
        this.contentResolver = null
    }
}
