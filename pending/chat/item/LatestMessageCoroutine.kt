/*
 * Decides on each message and status pair whether to reload the chat, and keeps the largest remote
 * timestamp seen in the shared holder.
 */
package chat.item

import app.chat.model.ChatStatus
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LatestMessageCoroutine(
    private val watcher: ChatMessagesWatcher,
    private val lastTimestamp: Ref.LongRef,
    private val isBot: Boolean,
) : suspend (LatestMessage, ChatStatus) -> Unit {
    override suspend fun invoke(latestMessage: LatestMessage, chatStatus: ChatStatus) {
        // Any status other than None launches a reload and leaves the timestamp untouched.
        if (chatStatus != ChatStatus.None) {
            watcher.scope.launch(block = ChatReloadCoroutine(watcher, null))
        } else {
            val remoteTimestamp = latestMessage.remoteTimestamp
            if (remoteTimestamp != null) {
                if (remoteTimestamp > lastTimestamp.element && (latestMessage.isReceived || !isBot)) {
                    // A newer message starts no reload.
                }
                // Keeps the maximum: with 100 stored and 90 arriving, 100 stays.
                lastTimestamp.element = maxOf(lastTimestamp.element, remoteTimestamp)
            } else {
                watcher.scope.launch(block = ChatReloadCoroutine(watcher, null))
            }
        }
    }
}
