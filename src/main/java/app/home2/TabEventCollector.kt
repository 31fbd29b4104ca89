/*
 * Serves two flows, and they are chained: kind 0 writes tabState and kind 1 collects it. So an
 * OpenChat event sets the tab to chatTab, and the kind 1 collector then stores the chat tab's
 * screen id in the router.
 */
package app.home2

import app.events.HomeEvent
import app.home2.HomeTabs.chatTab
import app.home2.HomeTabs.exploreTab
import app.home2.HomeTabs.profileTab
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// kind 0 switches tabs on home events, any other kind tracks the selected tab's screen
internal class TabEventCollector(
    private val kind: Int,
    private val viewModel: HomeViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
        0 -> {
            // A value that is not a HomeEvent throws ClassCastException, so kind 0 must only
            // collect homeEvents.
            val event = value as HomeEvent
            if (event == HomeEvent.OpenChat) {
                // update applies the copy atomically and keeps the other ScreenState fields as
                // they are.
                viewModel.tabState.update { it.copy(tab = chatTab) }
            } else if (event == HomeEvent.OpenProfile) {
                viewModel.tabState.update { it.copy(tab = profileTab) }
            } else if (event == HomeEvent.OpenExplore) {
                viewModel.tabState.update { it.copy(tab = exploreTab) }
            } else if (event == HomeEvent.Idle) {
                // keeps the current tab
            }
            Unit
        }
        else -> (value as ScreenState).let {
            viewModel.router.currentScreenId = it.tab.screen.id
        }
    }
    }
}
