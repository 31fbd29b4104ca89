/*
 * Suspends while collecting the coordinator's keyboardVisibleState through a GemsCollector built
 * with mode 14.
 */
package chat

import com.cytero.rolechat.features.chat.messages.coordinator.ChatCoordinatorView
import gems.GemsCollector
import kotlinx.coroutines.flow.collect

class ChatStateCollector(
    val coordinatorView: ChatCoordinatorView
) {
    suspend fun collect (){
        GemsCollector(coordinatorView.keyboardVisibleState, 14).collect()
    }
}
