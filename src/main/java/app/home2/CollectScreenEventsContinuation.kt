/*
 * Passes each home screen event to MoodsDialogCollector; collectLatest cancels any unfinished
 * handling as soon as a newer event arrives.
 */
package app.home2

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CollectScreenEventsContinuation(viewModel: HomeViewModel) =
    viewModel.homeScreenEvents.homeScreenEventsRepository.eventFlow.collectLatest {
        @Suppress("UNCHECKED_CAST")
        (MoodsDialogCollector(viewModel, null) as suspend (Any?) -> Any?)(it)
    }
