/*
 * Compresses the image at the given URI first, then passes the compressed result and the same URI
 * to sendImage.
 */
package app.chat4

import android.net.Uri

internal suspend fun ImageAttachmentSender.loadAttachment(uri: Uri) = sendImage(compressImageInteractor.compressImage(uri), uri)
