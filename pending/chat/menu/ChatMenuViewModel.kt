/*
 * Keeps the selected chat menu tab as a read-only state flow seeded with the initial tab, tracks
 * the menu opening at construction, and feeds each chat side effect from the interactor's flow to
 * handleChatSideEffect in scope().
 */
package chat.menu

import analytics.ChatMenuAnalytics
import androidx.lifecycle.BaseViewModel
import app.chat5.ChatMenuTabEvent
import errors.ErrorHandler
import interactor.GetChatSideEffectFlowInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatMenuViewModel(
    initialTab: ChatMenuTabEvent,
    private val chatMenuAnalyticsInteractor: ChatMenuAnalytics,
    getChatSideEffectFlowInteractor: GetChatSideEffectFlowInteractor,
    defaultErrorHandler: ErrorHandler
) : BaseViewModel(defaultErrorHandler) {

    private val _tab = MutableStateFlow(initialTab)
    val tab = _tab.asStateFlow()

    init {
        chatMenuAnalyticsInteractor.trackChatMenuOpened()
        getChatSideEffectFlowInteractor.getFlow()
            .onEach { sideEffect -> handleChatSideEffect(sideEffect) }
            .launchIn(scope())
    }

    fun selectTab(tab: ChatMenuTabEvent) {
        // Reselecting the current tab returns early, so no state write or tab-change event occurs.
        if (_tab.value == tab) return
        _tab.value = tab
        chatMenuAnalyticsInteractor.trackChatMenuTabChanged(tab)
    }
}
