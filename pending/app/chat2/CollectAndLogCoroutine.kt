/*
 * Sends each true value from the view model's limitReached flow to a ChatScreenCollector built
 * with index 1.
 */
package app.chat2

import kotlinx.coroutines.flow.filter

class CollectAndLogCoroutine(private val owner: ChatScreenViewModel) {
    suspend fun run() {
        owner.limitReached.filter { it }.collect(ChatScreenCollector(owner, 1))
    }
}
