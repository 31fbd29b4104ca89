/*
 * Suspends collecting hideKeyboardEvents with collectLatest, so each new event cancels handling of
 * the previous one.
 */
package chat

import com.cytero.rolechat.features.chat.messages.coordinator.ChatCoordinatorView
import kotlinx.coroutines.flow.collectLatest

class HideKeyboardCollector(
    val coordinatorView: ChatCoordinatorView
) {
    suspend fun collect (){
        coordinatorView.hideKeyboardEvents.collectLatest(HideKeyboardAction(2, null))
    }
}
