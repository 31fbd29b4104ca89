package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager

/**
 * Holds the ClipboardManager passed in by the caller.
 */
class ClipboardHelper(
    val clipboardManager: ClipboardManager,
) {
    /** Puts [text] on the clipboard as plain text (the chat's copy of selected messages). */
    fun copyTextToClipboard(text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
