/*
 * Joins the message flow with the chat status, runs LatestMessageCoroutine on each pair, and hands
 * the results to ChatUpdateAction.
 */
package chat.item

import app.chat.model.ChatStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlin.jvm.internal.Ref

class ChatMessagesCollectCoroutine(
    private val latestMessagesFlow: Flow<LatestMessage>,
    private val chatStatus: StateFlow<ChatStatus>,
    private val watcher: ChatMessagesWatcher,
    private val lastTimestamp: Ref.LongRef,
    private val isBot: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // combine runs the transform whenever either side emits, using the newest value of each;
        // collectLatest cancels an unfinished action when a new value arrives.
        latestMessagesFlow
            .combine(chatStatus, LatestMessageCoroutine(watcher, lastTimestamp, isBot))
            .collectLatest(ChatUpdateAction(2, null))
    }
}
