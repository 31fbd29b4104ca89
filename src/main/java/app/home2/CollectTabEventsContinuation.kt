/*
 * Feeds home events to TabEventCollector kind 0, which switches tabs; it never returns normally.
 */
package app.home2

internal suspend fun CollectTabEventsContinuation(viewModel: HomeViewModel): Nothing =
    viewModel.homeEvents.collect(TabEventCollector(0, viewModel))
