/*
 * Holds the chat dialog's state in a StateFlow that starts as Collapsed with no screen, next to an
 * event SharedFlow. Outside code reads their read-only views. showCollapsed records a screen,
 * while collapse, hideDialog and onGoalCompleted all reset the state to Collapsed(null).
 */
package chat

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.chat4.ChatScreen

class DialogController {
    /**
     * With one extra slot and DROP_OLDEST, emit never suspends: a slow collector loses the older
     * buffered event.
     */
    val dialogEvents = MutableSharedFlow<DialogEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dialogState = MutableStateFlow<DialogState>(
        Collapsed(null)
    )

    val dialogStateFlow: StateFlow<DialogState> = dialogState.asStateFlow()
    val dialogEventFlow: SharedFlow<DialogEvent> = dialogEvents.asSharedFlow()

    fun showCollapsed(dialog: ChatScreen){
        dialogState.value = Collapsed(dialog)
    }

    /**
     * Collapsed is left untouched and ExpandedState becomes Collapsed(null). Any other state
     * subtype stays as it is.
     */
    fun collapseIfExpanded() {
        val state = dialogState.value

        if (state is Collapsed) {
            return
        }

        if (state is ExpandedState) {

            dialogState.value = Collapsed(null)
        }
    }

    fun collapse() {
        dialogState.value = Collapsed(null)
    }

    fun hideDialog() {
        dialogState.value = Collapsed(null)
    }

    /**
     * A completed goal closes the goals dialog before the completed-goal screen opens.
     */
    fun onGoalCompleted() = hideDialog()
}
