/*
 * Copies each received chat message into the message-event repository under the given chat id, but
 * only while the chat-cache flag is on.
 */
package app.chat6

import app.chat4.ChatMessagesStream
import app.chat5.ChatMessage as MessageReceived
import app.config.FeatureFlagChecker
import app.di.MessageEventRepository
import app.feature.subscription.FeatureFlag

internal class CachedMessagesCollector(
    private val chatMessagesStream: ChatMessagesStream,
    private val cachedMessagesRepository: MessageEventRepository,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
) {
    suspend fun collectMessages(chatId: Long) {
        // The flag is read once per call, so if it is off nothing is collected, and turning it on
        // later does not affect this call.
        if (!isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbChatCache)) {
            return
        }

        // collect suspends until the events flow completes or the coroutine is cancelled; events
        // that are not received messages are ignored.
        chatMessagesStream.events.collect { event ->
            when (event) {
                is MessageReceived -> cachedMessagesRepository.insertMessage(chatId, event.message)
                else -> {  }
            }
        }
    }
}
