/*
 * Callable that, per invocation, launches a coroutine asking SharedUtils2.resolveSwipeDirection
 * about deck, cards and threshold; a DefaultState result resets the offset then calls onEmpty, and
 * a SwipedEnough result settles the deck.
 */
package app.cards

import app.proto.SharedUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeckLoadLauncher(
    private val scope: CoroutineScope,
    private val deck: SwipeCardState,
    private val cards: List<DeckCard>,
    private val threshold: Float,
    private val onEmpty: () -> Unit,
    private val onPending: (DefaultState) -> Unit,
    private val onLoaded: (DeckCard) -> Unit,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            when (val settle = SharedUtils2.resolveSwipeDirection(deck, cards, threshold)) {
                is DefaultState -> {
                    deck.resetOffset()
                    onEmpty()
                }

                is SwipedEnough -> {
                    // onPending receives DefaultState before settleTo runs, and onLoaded is called
                    // only after settleTo.
                    onPending(DefaultState)
                    deck.settleTo(settle.direction)
                    onLoaded(settle.direction)
                }
            }
        }
    }
}
