/*
 * Mirrors the model's text state into the EditText, copying spans from the old content and keeping
 * the cursor, with the shared updating flag raised so the user-edit path ignores these writes.
 */
package app.textfield

import android.text.SpannableString
import android.text.TextUtils
import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CollectTextTask(
    private val model: InputViewModel,
    private val editText: EditText,
    private val updating: Ref.BooleanRef
) {
    suspend fun run() {
        // textState is a StateFlow, so its current value is delivered first when collection
        // starts.
        model.textState.collect(object : FlowCollector<WrappedText> {
            override suspend fun emit(value: WrappedText) {
                val newText = value.text
                val current = editText.text
                if (!newText.contentEquals(current)) {
                    updating.element = true
                    // With a null Editable nothing is written, but the flag is still raised and
                    // then cleared.
                    if (current != null) {
                        val spannable = SpannableString(newText)
                        TextUtils.copySpansFrom(current, 0, spannable.length, null, spannable, 0)
                        current.replace(0, current.length, spannable)
                        val cursor = editText.selectionStart
                        editText.setText(current)
                        editText.setSelection(cursor)
                    }
                    updating.element = false
                }
            }
        })
    }
}
