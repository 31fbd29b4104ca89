package app.clipboard

import android.content.ClipboardManager

/**
 * Holds the ClipboardManager passed in by the caller.
 */
class ClipboardHelper(
    val clipboardManager: ClipboardManager,
) {
}
