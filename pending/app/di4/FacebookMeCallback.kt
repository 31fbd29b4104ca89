/*
 * Turns a Me-request JSON object into an H4.J_2 profile and hands it to the shared H4.K_2
 * instance; a reported exception is only logged. The companion holds separate helpers. One lists
 * protocol names without HTTP/1.0 and packs them length-prefixed. One deletes text around a
 * collapsed cursor, counted in chars or whole code points, only when that range touches T1.y_2
 * spans. The last checks whether the VM is Dalvik.
 */
package app.di4

import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection
import okhttp3.Protocol
import okio.Buffer
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

class FacebookMeCallback : X4.I_2 {
    override fun c(meObject: JSONObject?) {
        if (meObject == null) {
            Log.w("J", "No user ID returned on Me request")
            return
        }

        // optString returns an empty string for missing id and name fields, while link and
        // profile_picture fall back to null, so a Uri is parsed only when present.
        val id = meObject.optString("id")
        H4.K_2.d.getInstance2().a(
            H4.J_2(
                id,
                meObject.optString("first_name"),
                meObject.optString("middle_name"),
                meObject.optString("last_name"),
                meObject.optString("name"),
                meObject.optString("link", null)?.let { Uri.parse(it) },
                meObject.optString("profile_picture", null)?.let { Uri.parse(it) }
            ),
            true
        )
    }

    override fun q(exception: H4.n_2?) {
        Log.e("J", "Got unexpected exception: $exception")
    }

    companion object {
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): List<String> {
            // The text of each remaining protocol comes from Protocol.toString, keeping the input
            // order.
            return protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
        }

        // Each protocol name is written as a length byte followed by its UTF-8 text
        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (name in protocolNames(protocols)) {
                // The prefix is the char count, which equals the UTF-8 byte count only for ASCII
                // names; for [HTTP_1_1, HTTP_2] the output is 8, "http/1.1", 2, "h2", 12 bytes in
                // all.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reading buffer.size bytes drains the buffer, returning everything written above.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun deleteSurroundingText(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Missing objects or a negative length return false before anything is touched.
            if (editable == null || connection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled; no cursor or a selected range returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            if (inCodePoints) {
                // Step back over whole code points; -1 if a surrogate pair would be split
                start = -1
                // A low surrogate met going backward must be preceded by a high one, and the pair
                // counts once. Example: "ab😀" with the cursor at 4 and beforeLength 2 visits index
                // 3 (low), index 2 (high, remaining 1), index 1 'b' (remaining 0), giving start 1.
                var remaining = max(beforeLength, 0)
                var index = selectionStart
                if (index >= 0 && editable.length >= index && remaining >= 0) {
                    var pendingLowSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            if (!pendingLowSurrogate) {
                                // Running past the text start clamps start to 0 unless a low
                                // surrogate is still unpaired.
                                start = 0
                            }
                            break
                        }
                        val ch = editable[index]
                        if (pendingLowSurrogate) {
                            if (!Character.isHighSurrogate(ch)) {
                                break
                            }
                            remaining--
                            pendingLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                        } else if (Character.isHighSurrogate(ch)) {
                            break
                        } else {
                            pendingLowSurrogate = true
                        }
                    }
                }

                // Step forward over whole code points; -1 if a surrogate pair would be split
                end = -1
                // Mirrors the backward walk: a high surrogate must be followed by a low one, and
                // running past the end clamps end to length unless a pair is half read.
                remaining = max(afterLength, 0)
                index = selectionEnd
                val length = editable.length
                if (index >= 0 && length >= index && remaining >= 0) {
                    var pendingHighSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            end = index
                            break
                        }
                        if (index >= length) {
                            if (!pendingHighSurrogate) {
                                end = length
                            }
                            break
                        }
                        val ch = editable[index]
                        if (pendingHighSurrogate) {
                            if (!Character.isLowSurrogate(ch)) {
                                break
                            }
                            remaining--
                            index++
                            pendingHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                            index++
                        } else if (Character.isLowSurrogate(ch)) {
                            break
                        } else {
                            index++
                            pendingHighSurrogate = true
                        }
                    }
                }

                // A broken surrogate pair on either side stops the call with nothing deleted.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Char mode just clamps to the text: cursor 3 with beforeLength 5 gives start 0.
                start = max(selectionStart - beforeLength, 0)
                end = min(selectionEnd + afterLength, editable.length)
            }
            val spans = editable.getSpans(start, end, T1.y_2::class.java)
            if (spans != null && spans.isNotEmpty()) {
                // Widen the range so that no span is cut in half
                for (span in spans) {
                    // Example: range 4..6 overlapping a span 2..8 widens to 2..8, so the whole
                    // span is removed.
                    start = min(editable.getSpanStart(span), start)
                    end = max(editable.getSpanEnd(span), end)
                }
                val deleteStart = max(start, 0)
                val deleteEnd = min(end, editable.length)
                // The batch bracket lets the connection treat the deletion as one edit.
                connection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                connection.endBatchEdit()
                return true
            }
            // When no T1.y_2 span lies in the range, nothing is deleted and false is returned.
            return false
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Compares the java.vm.name system property exactly, so a missing property gives
            // false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
