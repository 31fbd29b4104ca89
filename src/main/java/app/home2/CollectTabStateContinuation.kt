/*
 * Mirrors each tabState value into the router's current screen id through TabEventCollector kind
 * 1.
 */
package app.home2

internal suspend fun CollectTabStateContinuation(viewModel: HomeViewModel): Nothing =
    viewModel.tabState.collect(TabEventCollector(1, viewModel))
