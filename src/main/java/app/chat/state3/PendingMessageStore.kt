/*
 * Tracks messages waiting to be sent, keyed by message id, and mirrors them to a flow. Every
 * change to the map is followed by publishing a fresh list of its values, so collectors see
 * entries in insertion order.
 */
package app.chat.state3

import chat.item.SubscriptionDetails
import app.errors.reportErrorMessage
import app.errors.reportException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PendingMessageStore {

    val pendingMessages = LinkedHashMap<Long, ChatItemWrapper>()

    val pendingState = MutableStateFlow<List<ChatItemWrapper>>(emptyList())
    val pendingFlow = pendingState.asStateFlow()

    fun addPending(messageId: Long, chatId: String, pendingMessage: SubscriptionDetails) {
        // A duplicate id is only reported, not rejected: the new wrapper still replaces the old,
        // and the key keeps its first insertion position.
        if (pendingMessages.containsKey(messageId)) {
            reportException(
                IllegalStateException(
                    ErrorMessageLambda.duplicateLocalId.invoke()
                )
            )
        }
        pendingMessages[messageId] =
            ChatItemWrapper(
                pendingMessage,
                chatId
            )
        // A new list copy is published so the flow sees a changed value even when only one entry
        // changed.
        pendingState.value = pendingMessages.values.toList()
    }

    fun updatePending(key: Long, item: SubscriptionDetails) {
        val current = pendingMessages[key]

        if (current == null) {
            reportErrorMessage(ErrorMessageLambda.missingChatItem)
            return
        }
        // Keeps the chat id already stored; only the item is replaced.
        pendingMessages[key] = ChatItemWrapper(item, current.chatId)
        pendingState.value = pendingMessages.values.toList()
    }
}
