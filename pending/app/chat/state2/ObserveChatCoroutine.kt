/*
 * Collects the repository's chats flow into a DispatchingCollector for the holder, wrapped in a
 * ChatFlowFilter keyed by the holder's current chat id; the call suspends for as long as the
 * collection runs.
 */
package app.chat.state2

import app.chat6.ChatFlowFilter
import app.chat6.CollectChatInputStateHolder
import app.chatstate.ChatStateHolder
import app.cards.DispatchingCollector

internal suspend fun observeChatCoroutine(holder: ChatStateHolder) {
    val interactor = (holder.inputStateHolder as CollectChatInputStateHolder).collectChatInputStateInteractor
    // The id is read once, so a later change in chatIdProvider does not affect the running filter.
    val chatId = holder.chatIdProvider() as String
    interactor.chatsRepository.chatsFlow.collect(
        ChatFlowFilter(
            DispatchingCollector(holder, 10),
            chatId,
            0
        )
    )
}
