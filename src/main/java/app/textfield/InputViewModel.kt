/*
 * Holds a text field's state: textState carries the wrapped text, textFlow a mapped string view of
 * it, and sharedEvents nullable messages; setText formats its input in a coroutine, while
 * updateText assigns it unformatted right away.
 */
package app.textfield

import app.gems.TextMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InputViewModel(
    val scope: CoroutineScope,
    initialText: String,
    val formatter: (String) -> CharSequence,
    val enabled: Boolean
) {
    val textState: MutableStateFlow<WrappedText> = MutableStateFlow(
        WrappedText(text = initialText)
    )

    val textFlow: StateFlow<String> = TextMapper(
        textState, 10
    ).stateIn(scope, SharingStarted.Eagerly, "")

    private val events = MutableSharedFlow<String?>()

    val sharedEvents: SharedFlow<String?> = events.asSharedFlow()

    fun setText(text: String) {
        scope.launch {
            if (enabled) {
                // A separate coroutine emits null, so formatting does not wait for event
                // subscribers.
                scope.launch {
                    events.emit(null)
                }
            }

            val formatted = formatter(text)
            textState.value = WrappedText(formatted)
        }
    }

    fun updateText(text: String) {
        textState.value = WrappedText(text)
    }

    fun showError(message: String) {
        // Launched because emit on this unbuffered shared flow suspends until subscribers take the
        // message.
        scope.launch {
            events.emit(message)
        }
    }
}
