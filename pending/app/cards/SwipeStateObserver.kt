/*
 * Asks the swipe limiter to read the remaining swipes once.
 */
package app.cards

class SwipeStateObserver(
    private val viewModel: TinderFeedViewModel
) {

    suspend fun run() {
        val swipeLimiter = viewModel.swipeLimiter
        swipeLimiter.readSwipesLeft()
    }
}
