/*
 * Zero-argument click action that, when a card pair is present, reports that card as swiped in one
 * of two directions through AppUtils.maybeLaunchAction.
 */
package app.cards

import app.chat.proto.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

class PairDispatchLambda(
    private val cardPair: Pair<ItemState, SwipeCardState>?,
    private val timedState: TimedState,
    private val scope: CoroutineScope,
    private val onSwiped: (Any?) -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variant 0 swipes Right, and any other value, such as 1 or 5, swipes Left.
        when (variant) {
            0 -> {
                val pair = cardPair
                // With a null pair the action does nothing, and maybeLaunchAction is never
                // reached.
                if (pair != null) {
                    val item = pair.component1()
                    val swipeState = pair.component2()
                    // The pair's first element becomes the SwipedCard's item, and its second is
                    // the swipe state that maybeLaunchAction receives separately.
                    AppUtils.maybeLaunchAction(timedState,
                        scope,
                        onSwiped,
                        swipeState,
                        SwipedCard(item, DeckCard.Right, ChatRepository.DEFAULT))
                }
            }
            else -> {
                val pair = cardPair
                if (pair != null) {
                    val item = pair.component1()
                    val swipeState = pair.component2()
                    AppUtils.maybeLaunchAction(timedState,
                        scope,
                        onSwiped,
                        swipeState,
                        SwipedCard(item, DeckCard.Left, ChatRepository.DEFAULT))
                }
            }
        }
    }
}
