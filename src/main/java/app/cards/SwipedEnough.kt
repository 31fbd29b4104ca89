/*
 * SwipeEnough subtype holding the DeckCard given as swipe direction.
 */
package app.cards

data class SwipedEnough(val direction: DeckCard) : SwipeEnough()
