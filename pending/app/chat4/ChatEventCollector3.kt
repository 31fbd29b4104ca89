/*
 * Tracks chats waiting for a bot reply in store.chatStats, which maps each chat id to a
 * millisecond timestamp. ChatEventCollector3 drops a chat's entry on a Remove input or on any
 * message. On each tick, ChatStats reports every entry older than five seconds and then drops it.
 */
package app.chat4

import app.analytics.AnalyticsEvent
import app.chat5.ChatInput
import app.chat5.ChatMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ChatEventCollector3(
    private val store: UserPreferences
) : FlowCollector<ChatInput> {
    override suspend fun emit(input: ChatInput) {
        when (input) {
            is ChatInput.Remove -> {
                store.chatStats.remove(input.chatId)
            }

            is ChatMessage -> {
                store.chatStats.remove(input.chatId)
            }

            ChatInput.Empty -> Unit
        }
    }
}

internal class ChatStats(
    private val store: UserPreferences
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val now = System.currentTimeMillis()
        // The filter copies the expired entries into a list first, so the removals below don't
        // change the map while it is being iterated.
        val expired = store.chatStats.entries.filter { entry ->
            val lastMessageTime = entry.value
            // Example: now 12000 and last 6500 give 5500 > 5000, so the entry expires; a gap of
            // exactly 5000 is kept.
            now - lastMessageTime > 5000L
        }
        expired.forEach { entry ->
            val data = mapOf(
                "type" to "text"
            )
            val event = AnalyticsEvent("bot_does_not_respond_5s_alert", data)
            val expiredChats = store.analytics.statsRepository
            expiredChats.send(event)
            val removedChats = entry.key
            val remainingChats = store.chatStats
            remainingChats.remove(removedChats)
        }
    }
}
