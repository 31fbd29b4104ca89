/*
 * Handles one swipe on a deck card, run as a suspend function inside a coroutine. It records the
 * swipe and turns the card's direction into a decision. It then starts the match request in a
 * separate coroutine on the view model's activity scope, so the rest of this method does not wait
 * for it. On a right swipe it also puts the swiped user's similar bots into the card list.
 * Advancing the index is the last step, so the insertion point is worked out from the card that
 * was just swiped.
 */
package app.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import swipes.SwipeDecision

internal class CardApplyCoroutine(
    private val viewModel: TinderFeedViewModel,
    private val item: UserPageKey,
    private val state: SwipedCard,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.cacheUserCardSwiped.also {
            it.tinderRepository.recordSwipe()
        }

        // Any direction other than Left or Right maps to null, so no match request is sent.
        when (state.direction) {
            DeckCard.Left -> SwipeDecision.DECLINE
            DeckCard.Right -> SwipeDecision.ACCEPT
            else -> null
        }?.let { swipeDirection ->
            // Runs the match request under its own exception handler.
            viewModel.activityScope.launch(androidx.lifecycle.d_2 { }) {
                viewModel.apply {
                    sendMatchState(
                        item = item,
                        swipeDirection = swipeDirection,
                    )
                }
            }
        }

        if (state.direction == DeckCard.Right) {
            viewModel.cardsState.update {
                it.apply {
                    // Insertion starts two past the current card, so the next card stays in place.
                    // With currentIndex 5, similar bots go in from 7; on the last card they are appended.
                    val insertIndex = minOf(viewModel.currentIndex + 2, size)
                    // Each key joins the profile id, the bot's final list position and the request
                    // hash, so repeated bots still get distinct keys. With insertIndex 7, the
                    // second bot gets key "<profileId>_8_<requestHash>".
                    addAll(
                        index = insertIndex,
                        elements = item.user.similarBots.mapIndexed { index, user ->
                            UserPageKey(
                                user = user,
                                pageHash = viewModel.requestHash,
                                key = "${user.profileId}_${insertIndex + index}_${viewModel.requestHash}",
                            )
                        },
                    )
                }
            }
        }
        // This runs for every direction, not only the ones that send a match request.
        viewModel.advanceIndex()
    }

}
