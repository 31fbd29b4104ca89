/*
 * Forwards every isGoalsVisible emission to ChatEventCollector2(viewModel, 4), suspending while
 * collection runs.
 */
package app.chat4

class LatestStatsCollector(
    private val viewModel: ChatViewModel
) {

    suspend fun collect() {
        viewModel.isGoalsVisible
            .collect(ChatEventCollector2(viewModel, 4))
    }
}
