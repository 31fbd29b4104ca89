/*
 * Inserts a batch of messages into the cached messages store for the given sync time and swallows
 * failures: cancellation is rethrown, network errors are ignored, and other errors are logged.
 */
package app.chat6

import app.chat5.Message
import app.events.EventBus
import logging.ErrorLogger
import network.NetworkException
import kotlin.coroutines.cancellation.CancellationException

class SyncMessagesCoroutine(val source: MoodMessagesLoader, val lastSyncTime: Long, val messages: List<Message>) {

    suspend fun run() {
        try {
            source.cachedMessagesRepository.insertMessages(lastSyncTime, messages)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e !is NetworkException) {
                ErrorLogger.w(e, EventBus)
            }
        }
    }
}
