/*
 * Unless the config disables it, waits for the chat id and then feeds throttled message updates
 * into a ChatEventCollector bound to the reducer and that id.
 */
package app.chat2

import app.chatflow.ChatEventCollector
import app.flowutil.throttled
import kotlinx.coroutines.flow.first

class DelayedEmitCoroutine(private val owner: ChatScreenViewModel) {
    suspend fun run() {
        if (owner.config.isDisabled) return
        val messages = owner.messagesStore.messages
        val reducer = owner.reducer
        // first() suspends until a chat id arrives, so nothing is collected before then.
        val chatId = owner.chatIdFlow.first()
        // Updates arrive at most once every two seconds.
        Ve.W_2(messages, 29).throttled(2000L).collect(ChatEventCollector(15, reducer, chatId))
    }
}
