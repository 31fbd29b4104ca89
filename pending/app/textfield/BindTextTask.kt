/*
 * Forwards user edits from an EditText to a MappingCollector built around the model, dropping any
 * made while the shared updating flag is set or that already match the model's text.
 */
package app.textfield

import android.widget.EditText
import app.chat6.MappingCollector
import app.session2.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlin.jvm.internal.Ref

internal class BindTextTask(
    private val editText: EditText,
    private val updating: Ref.BooleanRef,
    private val model: InputViewModel
) {
    suspend fun run() {
        // drop(1) discards the first value this flow emits, so only later changes are forwarded.
        val afterFlow = AppUtils.observeTextAsFlow(editText).textChanges.drop(1)
        val mapped = ProfileAvatarInfo(model, 0)
        val collected = MappingCollector(
            mapped,
            17
        )
        afterFlow.collect(object : FlowCollector<CharSequence> {
            override suspend fun emit(value: CharSequence) {
                // Skip changes made while the text is set programmatically
                if (!updating.element) {
                    val currentState = model.textFlow.value
                    // Equal text is skipped, so content the model already holds is not sent back
                    // to it.
                    if (!currentState.contentEquals(value)) {
                        collected.emit(value)
                    }
                }
            }
        })
    }
}
