package app.screenshot

import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore

/**
 * Told of each picture added to the gallery: one named as a screenshot, and not one the app saved itself,
 * is reported once to [detector]'s events.
 */
class ScreenshotObserver(private val detector: ScreenshotDetector) : ContentObserver(null) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // Only a single picture's Uri names a new picture; the gallery's own Uri is told of other changes too.
        if (uri?.lastPathSegment?.toLongOrNull() == null || uri.toString() in detector.screenshotPaths) return
        val name = detector.contentResolver?.query(uri, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        if (name?.contains("screenshot", ignoreCase = true) == true) {
            detector.addScreenshotPath(uri.toString())
            detector.events.tryEmit(Unit)
        }
    }
}
