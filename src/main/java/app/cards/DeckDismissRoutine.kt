/*
 * Resets the deck's offset first, then calls onDismissed, in that order.
 */
package app.cards

suspend fun DeckDismissRoutine(
    deck: SwipeCardState,
    onDismissed: () -> Unit,
) {
    deck.resetOffset()
    onDismissed()
}
