/*
 * Holds the chat counters in a state flow, starting at zero with no chats. At construction it
 * wraps that flow in a SwitchableFlow and shares it eagerly in the app scope with a null start
 * value.
 */
package app.chat.state3

import app.cards.SwitchableFlow
import app.startup.AppCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class FeedViewModel(
    appCoroutineScope: AppCoroutineScope
) {

    val state = MutableStateFlow(
        ChatState(
            messagesSent = 0,
            greetingsSent = 0,
            chats = null
        )
    )

    init {
        // keep the derived flow shared eagerly in the app scope
        SwitchableFlow(state, 24).stateIn(
            appCoroutineScope,
            SharingStarted.Eagerly,
            null
        )
    }

    fun incrementMessagesSent() {
        // Builds a copy with messagesSent one higher, so collectors get a new, unequal value and
        // other fields carry over.
        state.value = state.value.copy(
            messagesSent = state.value.messagesSent + 1
        )
    }
}
