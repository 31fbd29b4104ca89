/*
 * Unless loading is skipped, gathers what the message collector needs and launches it: the bot
 * flag, a chat status flow, the filtered message flow and a timestamp holder shared with
 * LatestMessageCoroutine.
 */
package chat.item

import app.chat.model.ChatStatus
import app.coroutines.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ChatIdLoaderCoroutine(private val watcher: ChatMessagesWatcher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (watcher.chatConfig.skipLoading) {
            return
        }
        val chatId = watcher.getChatId()
        // Suspends until the chat info flow emits once.
        val isBot = Ve.W_2(watcher.chatConfig.chatInfo, 0).first().isBot
        val chatStatus = watcher.chatStatusInteractor.observe(chatId)
            .stateIn(watcher.scope, SharingStarted.Eagerly, ChatStatus.None)
        val latestMessages = MappedFlow(
            Ve.r(Ve.r(watcher.messages, ChatMessagesPreFilter(2, null), 1), ChatMessagesPostFilter(2, null), 1),
            12,
        )
        val lastTimestamp = Ref.LongRef()
        // Launched in watcher.scope, not the passed scope, so invoke returns at once and the
        // collector lives on.
        watcher.scope.launch(
            block = ChatMessagesCollectCoroutine(latestMessages, chatStatus, watcher, lastTimestamp, isBot),
        )
    }
}
