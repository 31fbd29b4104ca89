package app.audiocall

import app.chat6.ChatFlowFilter
import app.chat6.MappingCollector
import app.onboarding2.FlowCollector

class ChatFlowCollector(val owner: AudioCallViewModel) {

    /**
     * Suspends until the messages flow completes or this coroutine is cancelled; each message
     * reaches the outermost filter first.
     */
    suspend fun run() {
        val interactor = owner.getChatItemsStreamInteractor
        val chatId = owner.chatId
        val messages = interactor.chatMessagesStream.messages
        // Messages pass through a chain of wrapping collectors that narrow them to this chat
        messages.collect(
            ChatFlowFilter(
                MappingCollector(
                    ChatFlowFilter(FlowCollector(ChatContentBinding(owner, 2), 20), 1),
                    chatId,
                    1
                ),
                0
            )
        )
    }
}
