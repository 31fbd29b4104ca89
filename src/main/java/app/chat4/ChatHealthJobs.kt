package app.chat4

import app.chat5.ChatMessage
import kotlinx.coroutines.CoroutineScope

/**
 * ChatMessagesCoordinator's stream job: a message that arrives in a chat drops that chat's pending
 * timestamp, so the chat is not reported as unanswered.
 */
internal class MessageLoadingJob(private val coordinator: ChatMessagesCoordinator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.chatMessagesStream.events.collect { event ->
            if (event is ChatMessage) coordinator.pendingMessages.remove(event.chatId)
        }
    }
}

/**
 * ChatMessagesCoordinator's tick job: each second, the chats whose sent message has waited more
 * than 5000 ms for an answer are reported once and dropped.
 */
internal class MessageStatsJob(private val coordinator: ChatMessagesCoordinator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.ticker.collect {
            val now = System.currentTimeMillis()
            val expired = coordinator.pendingMessages.entries.filter { now - (it.value as Long) > 5000L }
            expired.forEach { entry ->
                coordinator.sendBotDoesNotRespondStatsInteractor()
                coordinator.pendingMessages.remove(entry.key)
            }
        }
    }
}
