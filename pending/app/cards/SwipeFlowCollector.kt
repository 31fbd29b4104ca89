/*
 * Collects the swipe limiter's update flow, passing each value to a FeedEventCollector built with
 * 1.
 */
package app.cards

class SwipeFlowCollector(
    private val viewModel: TinderFeedViewModel
) {

    suspend fun run() {
        val swipeLimiter = viewModel.swipeLimiter
        val swipesFlow = swipeLimiter.swipeUpdates()
        swipesFlow.collect(FeedEventCollector(viewModel, 1))
    }
}
