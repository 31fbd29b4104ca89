package app.chat4

import chat.CollapsedState
import chat.item.ChatAction
import app.chat5.AudioMessage
import app.chat5.Message
import app.coroutines.FlowCollector
import kotlin.collections.CollectionsKt

/**
 * kind picks how each value is handled; each branch casts to its flow's type, and a value of the
 * wrong type throws ClassCastException.
 */
internal class ChatEventCollector2(
    private val viewModel: ChatViewModel,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any): Unit {
        when (kind) {
            0 -> {
                if (value as Boolean) {
                    viewModel.chatCoordinatorController.state.value = CollapsedState(null)
                    viewModel.recorderController.stop(false)
                }
            }
            1 -> {
                if (value as Boolean) {
                    val value = viewModel.chatCoordinatorController
                    value.collapse()
                }
            }
            2 -> {
                val message = value as Message
                val finished = message.isFinished()
                if (finished) {
                    val value = viewModel.chatCoordinatorController
                    value.collapse()
                }
                if (message is AudioMessage) {
                    val set = viewModel.reactionsState
                    set.value = kotlin.collections.g0_2.f(set.value, message.id)
                }
                val machine = viewModel.chatStateMachine
                machine.lastAction.value = ChatAction.MESSAGE_RECEIVED
                // Append the message, retrying until the state update wins
                do {
                    // The value is read inside the loop so each retry builds on the newest list
                    // and no concurrent update is lost.
                    val stateFlow = machine.messages
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, CollectionsKt.X(message, value)))
            }
            3 -> {
                val messages = value as List<Message>
                val machine = viewModel.chatStateMachine
                machine.lastAction.value = ChatAction.MESSAGE_SENT
                // The emitted list replaces pendingMessages outright, so an empty list clears
                // them.
                machine.pendingMessages.value = messages
            }
            else -> {
                // Any kind above 3 ignores the value and only makes sure messages are loaded.
                viewModel.ensureMessagesLoaded()
            }
        }
    }
}
