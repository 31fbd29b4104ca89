/*
 * Suspending block that settles the swipe toward the card's direction, then hands the card to
 * onSwiped.
 */
package app.cards

import kotlinx.coroutines.CoroutineScope

class SuspendDispatchLambda(
    private val swipeState: SwipeCardState,
    private val swipedCard: SwipedCard,
    private val onSwiped: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        swipeState.settleTo(swipedCard.direction)
        // This line is reached only once settleTo returns normally.
        onSwiped(swipedCard)
    }
}
