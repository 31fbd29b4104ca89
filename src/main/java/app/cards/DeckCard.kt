package app.cards

/**
 * The directions a card of the swipe deck can be swiped to.
 */
enum class DeckCard {
    LEFT,
    RIGHT,
    UP,
    DOWN,
}
