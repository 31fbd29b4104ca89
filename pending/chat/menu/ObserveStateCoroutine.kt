package chat.menu

import kotlinx.coroutines.flow.collectLatest

/**
 * Collect chat action events for this chat menu screen.
 */
internal suspend fun ChatMenuFragment.observeStateCoroutine() {
    // collectLatest cancels the handler still running for an earlier event when a newer event
    // arrives.
    chatActionsViewModel.eventFlow.collectLatest(this.chatMenuEventsCollector())
}
