package app.chat4

import chat.Collapsed
import chat.item.ChatAction
import app.chat5.AudioMessage
import app.chat5.Message
import kotlinx.coroutines.flow.FlowCollector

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
                    viewModel.chatCoordinatorController.dialogState.value = Collapsed(null)
                    viewModel.audioRecorder.cancelRecording(false)
                }
            }
            1 -> {
                if (value as Boolean) {
                    val value = viewModel.chatCoordinatorController
                    value.collapse()
                }
            }
            //PENDING kinds 2 and 3 feed the chat's state machine and reactions (chatStateMachine, reactionsState), which exist nowhere
//PENDING            2 -> {
//PENDING                val message = value as Message
//PENDING                val finished = message.isFinished()
//PENDING                if (finished) {
//PENDING                    val value = viewModel.chatCoordinatorController
//PENDING                    value.collapse()
//PENDING                }
//PENDING                if (message is AudioMessage) {
//PENDING                    val set = viewModel.reactionsState
//PENDING                    set.value = kotlin.collections.g0_2.f(set.value, message.id)
//PENDING                }
//PENDING                val machine = viewModel.chatStateMachine
//PENDING                machine.lastAction.value = ChatAction.MESSAGE_RECEIVED
//PENDING                // Append the message, retrying until the state update wins
//PENDING                do {
//PENDING                    // The value is read inside the loop so each retry builds on the newest list
//PENDING                    // and no concurrent update is lost.
//PENDING                    val stateFlow = machine.messages
//PENDING                    val value = stateFlow.value
//PENDING                } while (!stateFlow.compareAndSet(value, CollectionsKt.X(message, value)))
//PENDING            }
//PENDING            3 -> {
//PENDING                val messages = value as List<Message>
//PENDING                val machine = viewModel.chatStateMachine
//PENDING                machine.lastAction.value = ChatAction.MESSAGE_SENT
//PENDING                // The emitted list replaces pendingMessages outright, so an empty list clears
//PENDING                // them.
//PENDING                machine.pendingMessages.value = messages
//PENDING            }
            else -> {
                // Any kind above 3 ignores the value and only makes sure messages are loaded.
                viewModel.ensureMessagesLoaded()
            }
        }
    }
}
