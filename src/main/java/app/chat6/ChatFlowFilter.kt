/*
 * Sits in front of a downstream collector and passes on only what belongs to one chat id, with the
 * integer type choosing the cast: 0 takes screen items and keeps ChatInput ones, 1 takes messages,
 * and any other value takes a wrapper list, which is narrowed to its chat items and emitted even
 * when empty.
 */
package app.chat6

import app.chat.state3.ChatItemWrapper
import app.chat5.ChatScreenItem as ChatAppearance
import app.chat5.ChatInput
import app.chat5.ChatMessage
import app.coroutines.FlowCollector

/**
 * Forwards to [next] only the values that belong to [chatId]; [type] selects the kind of value expected.
 */
class ChatFlowFilter(
    private val next: FlowCollector<Any>,
    private val chatId: String,
    private val type: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> {
                val chat = value as ChatAppearance
                if (chat is ChatInput && chat.chatId == chatId) {
                    next.emit(chat)
                }
            }

            1 -> {
                if ((value as ChatMessage).chatId == this.chatId) {
                    next.emit(value)
                }
            }

            else -> {
                (value as List<ChatItemWrapper>)
                    .filter { it.chatId == chatId }
                    .map { it.chatItem }
                    .let { value ->
                        next.emit(value)
                    }
            }
        }
    }
}
