/*
 * Wraps an InputConnection in one of two modes, chosen by the constructor. In mode 0 it intercepts
 * commit-content private commands sent under either the androidx or the older support-library
 * action name. It unpacks the content URI, description, link URI, flags and options from the
 * Bundle, hands them to the DelegatingCallback, and reports the outcome to any result receiver. In
 * mode 1 it watches deleteSurroundingText and tells the listener when backspace arrives with no
 * text before the cursor. Every call is still forwarded to the wrapped connection.
 */
package inputmethod.commit

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import app.content.ContentInfo
import app.editor.EditorController
import app.input.BackspaceListener
import app.session2.SharedStateHolder
import navigation2.DelegatingCallback

class CommitContentInputConnection : InputConnectionWrapper {

    /**
     * Backspace mode: the wrapper is created mutable (true), and the listener may be null.
     */
    constructor(inputConn: InputConnection, commitMixin: BackspaceListener?) : super(inputConn, true) {
        this.mode = 1
        this.listener = commitMixin
    }
    /**
     * Commit-content mode: the wrapped connection is passed as immutable (false).
     */
    constructor(inputConn: InputConnection?, commitContentDelegate: DelegatingCallback) : super(inputConn, false) {
        this.mode = 0
        this.listener = commitContentDelegate
    }


    // 0: handles commit-content commands, 1: reports backspace on empty text.
    @JvmField
    val mode: Int
    /**
     * Typed Any? because it holds a BackspaceListener in mode 1 and a DelegatingCallback in mode
     * 0, so each method casts it according to mode.
     */
    @JvmField
    val listener: Any?

    override fun performPrivateCommand(action: String?, data: Bundle?): Boolean {
        when (this.mode) {
            0 -> {
                val delegate = this.listener as DelegatingCallback
                // Without a Bundle there is nothing to unpack, so the command falls through
                // unchanged.
                if (data == null) return super.performPrivateCommand(action, data)
                // Set in both branches of the check below. It picks which key prefix, androidx or
                // legacy support, the extras are read with, so the extras must use the same prefix
                // as the action.
                val isLegacyCommand: Boolean
                val isCommand =
                    if (TextUtils.equals("androidx.core.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT", action)) {
                        isLegacyCommand = false
                        true
                    } else {
                        isLegacyCommand = true
                        TextUtils.equals(
                            "android.support.v13.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT",
                            action
                        )
                    }
                // Any other private command is left to the wrapped connection.
                if (!isCommand) return super.performPrivateCommand(action, data)
                var result = false
                val resultReceiverKey = if (isLegacyCommand)
                    "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER" else "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER"
                // Read before the try so the finally block can still report an outcome if
                // unpacking throws.
                val resultReceiver = data.getParcelable<ResultReceiver>(resultReceiverKey)
                try {
                    val contentUriKey = if (isLegacyCommand)
                        "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_URI" else "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI"
                    val contentUri = data.getParcelable<Uri>(contentUriKey)

                    val contentDescriptionKey = if (isLegacyCommand)
                        "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION" else "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION"
                    val contentDescription = data.getParcelable<ClipDescription>(contentDescriptionKey)

                    val linkUriKey = if (isLegacyCommand)
                        "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI" else "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI"
                    val linkUri = data.getParcelable<Uri>(linkUriKey)

                    val flagsKey = if (isLegacyCommand) "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS" else "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS"
                    // getInt returns 0 when the key is absent, so missing flags mean no flags.
                    val flags = data.getInt(flagsKey)

                    val optsKey = if (isLegacyCommand)
                        "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_OPTS" else "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_OPTS"
                    val opts = data.getParcelable<Bundle>(optsKey)

                    // The URI and description are required. If either is missing, nothing is
                    // committed and result stays false.
                    if (contentUri != null && contentDescription != null) {
                        val contentInfo = ContentInfo()
                        // On API 25 (N_MR1) and above one holder type is used, below it another;
                        // both take the same three values.
                        val inputContentInfoCompat = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.NOUGAT_MR1)
                            InterestsUiState(contentUri, contentDescription, linkUri)
                        else
                            SharedStateHolder(contentUri, contentDescription, linkUri)
                        contentInfo.impl = inputContentInfoCompat
                        result = delegate.commitContent(contentInfo, flags, opts)
                    }
                } finally {
                    // Sends 1 on success and 0 otherwise, including when an exception leaves the
                    // try; that exception still propagates after the send.
                    if (resultReceiver != null) {
                        resultReceiver.send(if (result) 1 else 0, null)
                    }
                }
                // A false result from the delegate does not swallow the command: it is also
                // offered to the wrapped connection.
                return if (result) true else super.performPrivateCommand(action, data)
            }
            else -> return super.performPrivateCommand(action, data)
        }
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        when (this.mode) {
            1 -> {
                // Asks for one character before the cursor. An empty but non-null result means
                // nothing precedes the cursor, while a null result does not trigger the callback.
                val textBefore = getTextBeforeCursor(1, 0)
                if (textBefore != null && textBefore.length == 0) {
                    val listener = this.listener as BackspaceListener?
                    if (listener != null) {
                        (listener as EditorController).onEmptyBackspace()
                    }
                }
                // The delete is forwarded in every case, after any notification.
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
            else -> return super.deleteSurroundingText(beforeLength, afterLength)
        }
    }

}
