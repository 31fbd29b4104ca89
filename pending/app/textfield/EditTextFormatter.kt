/*
 * Writes each emitted text into the EditText's own Editable, keeping spans and the cursor and
 * applying bold matching, with the shared updating flag raised so the edit listener ignores the
 * write.
 */
package app.textfield

import android.text.SpannableString
import android.text.TextUtils
import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class EditTextFormatter(
    private val editText: EditText,
    private val updating: Ref.BooleanRef
) : FlowCollector<WrappedText> {
    override suspend fun emit(value: WrappedText) {
        val newText = value.text
        val current = editText.text
        if (!newText.contentEquals(current)) {
            updating.element = true
            if (current != null) {
                val spannable = SpannableString(newText)
                // Spans in the first newText.length characters of the old text are copied onto the
                // new one.
                TextUtils.copySpansFrom(current, 0, spannable.length, null, spannable, 0)
                current.replace(0, current.length, spannable)
                boldMatches(current)
                // Read before setText and restored after it, since setText can move the selection.
                val cursor = editText.selectionStart
                editText.setText(current)
                editText.setSelection(cursor)
            }
            updating.element = false
        } else {
            // Equal text skips the rewrite but still reapplies bold matching.
            boldMatches(current!!)
        }
    }
}
